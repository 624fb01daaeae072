/*
 * Shows topic details as a ViewPager of up to three pages (content, related files, receipt
 * status), kept in step with a radio group built at runtime. The "isShowContent" extra (default
 * true) decides whether both the content page and its radio button are added, so page positions
 * and button positions match. After setup, one request for the "id" extra fetches the details and
 * passes each part to its page.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.xw;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.ActivityYtBinding;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;
import com.yq008.partyschool.base.ui.worker.office.detail.FmData;
import com.yq008.partyschool.base.ui.worker.office.detail.sign.FmState;
import com.yq008.partyschool.base.utils.Viewpager_Adapter;
import com.yq008.partyschool.base.utils.dynamicradio.DynamicRadioBean;

import java.util.ArrayList;
import java.util.List;

public class YTAct extends AbBackBindingActivity<ActivityYtBinding> implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Set by Fm_YT.setAdapter from the xwra_id of the fetched details; stays null until then.
     */
    public String apply_info_id;
    boolean isShowContent;//是否显示内容列表
    private String id;
    /**
     * Order here is page order and must match the order of the radio buttons added below.
     */
    private List<Fragment> data = new ArrayList<>();

    private Viewpager_Adapter viewpager_adapter;

    private Fm_YT fm_yt;
    private FmState fmState;
    private FmData fmData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        id = getIntent().getStringExtra("id");
        isShowContent = getIntent().getBooleanExtra("isShowContent", true);
        // The adapter wraps this same list, which is filled afterwards; notifyDataSetChanged tells
        // it about the added pages.
        viewpager_adapter = new Viewpager_Adapter(getSupportFragmentManager(), data);
        if (isShowContent) {
            data.add(fm_yt = new Fm_YT());
        }
        data.add(fmData = new FmData());
        data.add(fmState = new FmState());
        // A limit equal to the page count keeps every page alive, so results delivered to a page
        // that is off-screen are not lost.
        binding.viewpager.setOffscreenPageLimit(data.size());
        binding.viewpager.setAdapter(viewpager_adapter);
        viewpager_adapter.notifyDataSetChanged();
        binding.viewpager.addOnPageChangeListener(this);
        binding.radio.setOnCheckedChangeListener(this);
        List<DynamicRadioBean> list = new ArrayList<>();
        if (isShowContent) {

            list.add(addRadioBtn("内容", R.drawable.btn_blueleftstroke_selector));
        }
        list.add(addRadioBtn("相关资料", R.drawable.btn_blue_no_radius_corner_selector));
        list.add(addRadioBtn("回执情况", R.drawable.btn_bluerightstroke_selector));

        binding.radio.setList(list);
        ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);
        getData();
    }

    /**
     * 添加RadioButton
     **/
    private DynamicRadioBean addRadioBtn(String name, int background) {
        DynamicRadioBean radioBean = new DynamicRadioBean();
        radioBean.Background = background;
        radioBean.TextColor = getResources().getColorStateList(R.color.text_witle_selector);
        radioBean.str = name;
        return radioBean;
    }

    private void getData() {
        // Asks for findApplyInfo with type "9" and the id from the intent.
        ParamsString smsString = new ParamsString("findApplyInfo");
        smsString.add("type", "9");
        smsString.add("id", id);
        sendBeanPost(AppUrl.getOfficeUrl(), Detail_Bean.class, smsString, new HttpCallBack<Detail_Bean>() {
            @Override
            public void onSucceed(int what, Detail_Bean bean) {
                if (bean.isSuccess()) {
                    // With no apply_info, the files page is given three nulls.
                    if (bean.data.apply_info != null)
                        fmData.setList(bean.data.apply_info.main_file, bean.data.apply_info.other_file, bean.data.apply_info.file);
                    else
                        fmData.setList(null, null, null);
                    if (fmState != null)
                        fmState.setData(bean.data.rule);
                    // fm_yt is null when the content page was left out, so setAdapter is skipped
                    // in that case.
                    if (fm_yt != null)
                        fm_yt.setAdapter(bean);
                }

            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.activity_yt;
    }

    @Override
    public String setTitle() {
        return "议题详情";
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Checking the button fires onCheckedChanged, which sets the current item to the page that is
     * already shown.
     */
    @Override
    public void onPageSelected(int position) {
        ((RadioButton) binding.radio.getChildAt(position)).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Finds the checked button by its position instead of by checkedId, so the position is
        // used directly as the page index.
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton rb = (RadioButton) group.getChildAt(i);
            if (rb.isChecked()) {
                binding.viewpager.setCurrentItem(i);
            }
        }
    }
}
