/*
 * Shows one office item as tabbed pages. onCreate copies the intent extras, links the RadioGroup
 * and ViewPager over the shared fragments list, and calls getData. The POST response is stored in
 * detail_bean and then either builds a single topic-list page (only-YT mode) or, through
 * setFmData, builds tabs with ALL or NOT and passes parts of the response into each fragment.
 * radioBeans and fragments are filled in the same order, so button n and page n stand for the same
 * tab, which both listeners rely on.
 */
package com.yq.moduleoffice.base.ui.details.notice;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.databinding.OfficeNoticeDetailActBinding;
import com.yq.moduleoffice.base.ui.details.notice.fragment.FmContent;
import com.yq.moduleoffice.base.ui.details.sign.fragment.FmData;
import com.yq.moduleoffice.base.ui.details.sign.fragment.FmProcess;
import com.yq.moduleoffice.base.ui.details.sign.fragment.FmYt;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.action.Extras;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.utils.ARouterUtils;
import com.yq008.partyschool.base.utils.Viewpager_Adapter;
import com.yq008.partyschool.base.utils.dynamicradio.DynamicRadioBean;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/office/OfficeNoticeDetail")
public class OfficeNoticeDetailAct extends AbBackBindingActivity<OfficeNoticeDetailActBinding> implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    public String apply_info_id;
    /**
     * Copied from the intent in onCreate and sent as request parameters; type "10" also adds the
     * topic tab.
     */
    public String id,type,typeFlag,status;
    private Viewpager_Adapter adapter;
    /**
     * Given to the pager adapter in onCreate and grown later, each addition followed by
     * notifyDataSetChanged.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Created when their tabs are built: fmYt only for type "10" or only-YT mode, fmProcess only
     * when the receipt tab is shown.
     */
    private FmData fmData;
    private FmContent fmContent;
    private FmYt fmYt;
    private FmProcess fmProcess;

    private DataOfficeSignDetail detail_bean;
    private boolean isMyOffice;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouterUtils.inject(this);
        super.onCreate(savedInstanceState);

        binding.setAct(this);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        typeFlag = getIntent().getStringExtra("typeFlag");
        status = getIntent().getStringExtra("status");
        isMyOffice = getIntent().getBooleanExtra("isMyOffice", false);


        // Read before getData, which uses it to choose the request action; setTitle reads the same
        // extra on its own.
        isOnlyShowYT = getIntent().getBooleanExtra(Extras.isOnlyShowYT,false);
        binding.radio.setOnCheckedChangeListener(this);
        binding.viewpager.addOnPageChangeListener(this);
        adapter = new Viewpager_Adapter(getSupportFragmentManager(), fragments);
        binding.viewpager.setAdapter(adapter);
        // With at most four tabs (content, topics, data, receipt), a limit of 4 keeps every page
        // alive while the user switches tabs.
        binding.viewpager.setOffscreenPageLimit(4);

        // Pages are built only when the response arrives, so the pager starts empty.
        getData();

    }


    /**
     * Uses myApplyInfo for the user's own applications, otherwise xwMeetReportList in only-YT mode
     * or operateContent; all three send the same four parameters, with p_id taken from the
     * logged-in user.
     */
    public void getData() {
        ParamsString paramsString;
        if (!isMyOffice) {
            paramsString = new ParamsString(isOnlyShowYT?"xwMeetReportList":"operateContent");
        } else {
            paramsString = new ParamsString("myApplyInfo");
        }
        paramsString.add("typeFlag", typeFlag);
        paramsString.add("id", id);
        paramsString.add("p_id", user.id);
        paramsString.add("type", type);
        sendBeanPost(AppUrl.getOfficeUrl(), DataOfficeSignDetail.class, paramsString, getString(R.string.loading), new HttpCallBack<DataOfficeSignDetail>() {
            @Override
            public void onSucceed(int i, DataOfficeSignDetail detail_bean) {
                OfficeNoticeDetailAct.this.detail_bean = detail_bean;
                // Posted for every response handled here, before isSuccess is checked, carrying
                // the item id.
                getRxManager().post("ON_CHECKED", id);

                // Only-YT mode needs apply_info for its list, so it checks it here; setFmData
                // makes its own checks on isSuccess and data.
                if(isOnlyShowYT) {
                    if (detail_bean.isSuccess() && detail_bean.data != null && detail_bean.data.apply_info != null)
                        initOnlyShowYT();
                } else
                    setFmData();
            }

        });
    }

    /**
     * Builds a single page with no radio buttons: the topic list without its content part, fed
     * from apply_info and special.
     */
    private void initOnlyShowYT(){
        fragments.add(fmYt = new FmYt());
        adapter.notifyDataSetChanged();
        fmYt.setIsShowContent(false);
        fmYt.setList(detail_bean.data.apply_info.chooseContent, detail_bean.data.apply_info.xwma_id, detail_bean.data.special);
    }

    /**
     * NOT(false) builds content, optional topics and data, with a middle-style data button; the
     * receipt page and a right-edge button are then appended so receipt is last, which showProcess
     * relies on.
     */
    private void ALL() {
        NOT(false);

        //回执
        if (fmProcess == null)
            fragments.add(fmProcess = new FmProcess());
        adapter.notifyDataSetChanged();
        radioBeans.add(addRadioBtn("回执情况", R.drawable.btn_bluerightstroke_selector));
        // setList runs again because NOT set it before the receipt button existed; checking button
        // 0 then shows page 0.
        binding.radio.setList(radioBeans);
        ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);
    }


    /**
     * Rebuilds the buttons in the order content, topics (type "10" only), data; isend is true when
     * data is the last tab, giving its button the right-edge style.
     */
    private void NOT(boolean isend) {
        radioBeans.clear();


        //内容
        if (fmContent == null)
            fragments.add(fmContent = new FmContent());

        radioBeans.add(addRadioBtn("内容", R.drawable.btn_blueleftstroke_selector));

        //议题列表
        if(type.equals("10")){
            radioBeans.add(addRadioBtn("议题列表", R.drawable.btn_blue_no_radius_corner_selector));
            fragments.add(fmYt = new FmYt());
        }

        //相关资料
        if (isend)
            radioBeans.add(addRadioBtn("相关资料", R.drawable.btn_bluerightstroke_selector));
        else
            radioBeans.add(addRadioBtn("相关资料", R.drawable.btn_blue_no_radius_corner_selector));
        // fmContent and fmData are created only if absent, so a repeated call does not add them
        // twice.
        if (fmData == null)
            fragments.add(fmData = new FmData());


        binding.radio.setList(radioBeans);
        adapter.notifyDataSetChanged();
        ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);
    }


    List<DynamicRadioBean> radioBeans = new ArrayList<>();
    /**
     * Packs label, background selector and the shared text colour selector into one button
     * description; it adds nothing to any list.
     */
    private DynamicRadioBean addRadioBtn(String str, int BackGround) {
        DynamicRadioBean dynamicRadioBean = new DynamicRadioBean();
        dynamicRadioBean.Background = BackGround;
        dynamicRadioBean.TextColor = getResources().getColorStateList(R.color.text_witle_selector);
        dynamicRadioBean.str = str;
        return dynamicRadioBean;
    }

    boolean isOnlyShowYT = false;
    /**
     * Runs only for a successful response with data; look_notice "1" adds the receipt tab, and any
     * other value, null included, leaves data as the last tab.
     */
    private void setFmData() {

        if (detail_bean.isSuccess() && detail_bean.data != null) {


            //合理进行radio的分配
            if (detail_bean.data.look_notice!=null && detail_bean.data.look_notice.equals("1")) {
                ALL();
            } else {
                NOT(true);
            }

            // fmData exists here because NOT creates it; without apply_info it gets three nulls.
            if (detail_bean.data.apply_info != null)
                fmData.setList(detail_bean.data.apply_info.main_file, detail_bean.data.apply_info.other_file, detail_bean.data.apply_info.file);
            else
                fmData.setList(null, null, null);

            // fmContent receives the whole response plus type, id and status, not only apply_info.
            if (detail_bean.data.apply_info != null)
                fmContent.setContent(type, detail_bean, id,status);

            // fmYt is non-null only for type "10". This call is skipped when apply_info is absent.
            if (fmYt != null && detail_bean.data.apply_info != null)
                fmYt.setList(detail_bean.data.apply_info.chooseContent, detail_bean.data.apply_info.xwma_id, detail_bean.data.special);


            // fmProcess exists only once ALL has run, so receipts are set only when that tab was
            // built.
            if (fmProcess != null) {
                fmProcess.setData(detail_bean.data.receipt);
            }

            if (titleBar != null) {
                titleBar.setTitle(setTitle());
            }
        }

    }


    @Override
    public int setContentView() {
        return R.layout.office_notice_detail_act;
    }

    @Override
    public String setTitle() {

        // Only-YT mode gives 议题列表, else isMyOffice gives 我的申请, else 待办详情; the intent is read
        // directly, so the result does not depend on onCreate having copied the extras yet.
        return getIntent().getBooleanExtra(Extras.isOnlyShowYT,false)?"议题列表":getIntent().getBooleanExtra("isMyOffice", false) ? "我的申请" : "待办详情";
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Ignores the id argument and uses the checked button's child index as the page index, so
        // the third button shows page 2.
        for (int n = 0; n < radioGroup.getChildCount(); n++) {

            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(n);
            if (radioButton.isChecked()) {

                binding.viewpager.setCurrentItem(n);
                return;
            }

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Mirrors a swipe back onto the buttons; the resulting onCheckedChanged selects the page
     * already shown.
     */
    @Override
    public void onPageSelected(int position) {
        ((RadioButton) binding.radio.getChildAt(position)).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Selects the last button, which is the receipt tab when ALL built the tabs.
     */
    public void showProcess() {
        ((RadioButton) binding.radio.getChildAt(fragments.size() - 1)).setChecked(true);
    }


}
