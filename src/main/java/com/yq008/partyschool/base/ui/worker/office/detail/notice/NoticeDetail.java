/*
 * Opens one office notice, fetches its detail and shows it as tabs: a radio group on top and a
 * ViewPager below. The two are kept in step by index. It chooses the "operateContent" or
 * "myApplyInfo" action based on the isMyOffice extra. In the only-topics mode it shows a single
 * FmYt page. Otherwise NOT and ALL build the 内容 tab, a 议题列表 tab for type "10", 相关资料, and 回执情况 when
 * look_notice is "1". setFmData then pushes the response into each fragment that was created.
 * Radio button i always opens fragment i, so the fragments list and radioBeans must be filled in
 * the same order.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.notice;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.action.Extras;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.ActivityNoticeDetailBinding;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;
import com.yq008.partyschool.base.ui.worker.office.detail.FmData;
import com.yq008.partyschool.base.ui.worker.office.detail.FmProcess;
import com.yq008.partyschool.base.ui.worker.office.detail.sign.FmYt;
import com.yq008.partyschool.base.utils.Viewpager_Adapter;
import com.yq008.partyschool.base.utils.dynamicradio.DynamicRadioBean;

import java.util.ArrayList;
import java.util.List;

public class NoticeDetail extends AbBackBindingActivity<ActivityNoticeDetailBinding> implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    /**
     * Backs the ViewPager adapter; index n here must be the page opened by radio child n.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FmContent fmContent;
    private FmData fmData;
    private FmProcess fmProcess;
    private Viewpager_Adapter adapter;

    /**
     * Notice id from the intent; Fm_Notice_Base sends it as "n_id".
     */
    public String id;
    /**
     * Filled by Fm_Notice_Base.setContent with the id of the application type being shown, then
     * sent back as "id".
     */
    public String apply_info_id;
    public String type;
    private FmYt fmYt;
    public String typeFlag;
    /**
     * Chooses the request action in getData and the "我的申请" title.
     */
    private boolean isMyOffice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        typeFlag = getIntent().getStringExtra("typeFlag");
        isMyOffice = getIntent().getBooleanExtra("isMyOffice", false);
        isOnlyShowYT = getIntent().getBooleanExtra(Extras.isOnlyShowYT, false);
        binding.radio.setOnCheckedChangeListener(this);
        binding.viewpager.addOnPageChangeListener(this);
        adapter = new Viewpager_Adapter(getSupportFragmentManager(), fragments);
        binding.viewpager.setAdapter(adapter);
        // There are at most four tabs, so a limit of 4 keeps every page's view alive while the
        // user switches tabs.
        binding.viewpager.setOffscreenPageLimit(4);
        getData();
    }

    private Detail_Bean detail_bean;
    boolean isOnlyShowYT = false;

    /**
     * Sends typeFlag, id and type under "operateContent" for a to-do item, or under "myApplyInfo"
     * for the user's own application. A failed response only shows its message.
     */
    public void getData() {
        ParamsString paramsString;
        if (!isMyOffice) {
            paramsString = new ParamsString("operateContent");
        } else {
            paramsString = new ParamsString("myApplyInfo");
        }
        paramsString.add("typeFlag", typeFlag);
        paramsString.add("id", id);
        paramsString.add("type", type);
        sendBeanPost(AppUrl.getOfficeUrl(), Detail_Bean.class, paramsString, getString(R.string.loading), new HttpCallBack<Detail_Bean>() {
            @Override
            public void onSucceed(int i, Detail_Bean detail_bean) {
                if (detail_bean.isSuccess()) {
                    NoticeDetail.this.detail_bean = detail_bean;
                    if (isOnlyShowYT) {
                        // In only-topics mode nothing is built unless data and apply_info are both
                        // present.
                        if (detail_bean.data != null && detail_bean.data.apply_info != null)
                            initOnlyShowYT();
                    } else {
                        setFmData();
                    }

                } else {
                    Toast.show(detail_bean.msg);
                }
            }
        });
    }

    /**
     * Only-topics mode: one FmYt page and no radio buttons, with its content section hidden.
     */
    private void initOnlyShowYT() {
        fragments.add(fmYt = new FmYt());
        adapter.notifyDataSetChanged();
        fmYt.setIsShowContent(false);
        fmYt.setList(detail_bean.data.apply_info.chooseContent, detail_bean.data.apply_info.xwma_id, detail_bean.data.special);
    }

    /**
     * NOT(false) builds the base tabs with 相关资料 in the middle style, then the receipt tab is added
     * as the last, right-rounded button. Example: type "10" gives 内容, 议题列表, 相关资料, 回执情况, matching
     * FmContent, FmYt, FmData, FmProcess.
     */
    private void ALL() {
        NOT(false);
        if (fmProcess == null) {
            fragments.add(fmProcess = new FmProcess());
        }
        adapter.notifyDataSetChanged();
        // The radio list is set again after the extra button is added, so the group shows all
        // tabs.
        radioBeans.add(addRadioBtn("回执情况", R.drawable.btn_bluerightstroke_selector));
        binding.radio.setList(radioBeans);
        ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);
    }

    /**
     * isend says whether 相关资料 is the last tab; if so it gets the right-rounded background,
     * otherwise a square one.
     */
    private void NOT(boolean isend) {
        // Tab labels are rebuilt from scratch each time. The null checks keep a single FmContent
        // and FmData, and each is added to fragments at the same position as its button.
        radioBeans.clear();
        if (fmContent == null) {
            fragments.add(fmContent = new FmContent());
        }
        radioBeans.add(addRadioBtn("内容", R.drawable.btn_blueleftstroke_selector));
        // Only type "10" gets a topic list tab. Its button and fragment sit between 内容 and 相关资料 so
        // the indexes still match.
        if (type.equals("10") ) {
            //向外与会添加议题列表
            radioBeans.add(addRadioBtn("议题列表", R.drawable.btn_blue_no_radius_corner_selector));
            fragments.add(fmYt = new FmYt());
        }
        if (isend) {
            radioBeans.add(addRadioBtn("相关资料", R.drawable.btn_bluerightstroke_selector));
        } else {
            radioBeans.add(addRadioBtn("相关资料", R.drawable.btn_blue_no_radius_corner_selector));
        }
        if (fmData == null) {
            fragments.add(fmData = new FmData());
        }
        binding.radio.setList(radioBeans);
        adapter.notifyDataSetChanged();
        ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);
    }

    List<DynamicRadioBean> radioBeans = new ArrayList<>();

    /**
     * Every tab button uses the same text color selector; only the label and background differ.
     */
    private DynamicRadioBean addRadioBtn(String str, int BackGround) {
        DynamicRadioBean dynamicRadioBean = new DynamicRadioBean();
        dynamicRadioBean.Background = BackGround;
        dynamicRadioBean.TextColor = getResources().getColorStateList(R.color.text_witle_selector);
        dynamicRadioBean.str = str;
        return dynamicRadioBean;
    }

    /**
     * Builds the tabs first so the fragments exist, then fills them. fmData is always set by NOT,
     * while fmYt and fmProcess exist only for type "10" and for look_notice "1".
     */
    private void setFmData() {
        if (detail_bean.isSuccess()) {
            if (detail_bean.data != null) {
                if (detail_bean.data.look_notice.equals("1")) {
                    ALL();
                } else {
                    NOT(true);
                }
                if (detail_bean.data.apply_info != null) {
                    // Passes the three file lists of apply_info; with no apply_info the data tab
                    // gets nulls.
                    fmData.setList(detail_bean.data.apply_info.main_file, detail_bean.data.apply_info.other_file, detail_bean.data.apply_info.file);
                } else {
                    fmData.setList(null, null, null);
                }
                if (detail_bean.data.apply_info != null) {
                    // Content is filled only when apply_info exists, as is the fmYt list below.
                    fmContent.setContent(type, detail_bean, id);
                }
                if (fmYt != null && detail_bean.data.apply_info != null) {
                    fmYt.setList(detail_bean.data.apply_info.chooseContent, detail_bean.data.apply_info.xwma_id, detail_bean.data.special);
                }
                if (fmProcess != null) {
                    fmProcess.setData(detail_bean.data.receipt);
                }

                // The title is set again after loading, using the same rule as setTitle.
                if (titleBar != null) {
                    titleBar.setTitle(setTitle());
                }
            }
        }
    }

    @Override
    public int setContentView() {
        return R.layout.activity_notice_detail;
    }

    @Override
    public String setTitle() {
        // The only-topics flag comes first, then isMyOffice; with neither set the title is "待办详情".
        return getIntent().getBooleanExtra(Extras.isOnlyShowYT, false) ? "议题列表" : getIntent().getBooleanExtra("isMyOffice", false) ? "我的申请" : "待办详情";
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        for (int n = 0; n < radioGroup.getChildCount(); n++) {
            RadioButton childAt = (RadioButton) radioGroup.getChildAt(n);
            if (childAt.isChecked()) {
                binding.viewpager.setCurrentItem(n);
                break;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps the radio group in step when the user swipes, by checking the button at the selected
     * page index.
     */
    @Override
    public void onPageSelected(int position) {
        ((RadioButton) binding.radio.getChildAt(position)).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
