/*
 * Shows one office approval item as a row of tabs over a ViewPager of fragment pages, loaded from
 * the office endpoint. onCreate reads the intent extras and calls getData, which picks a request
 * method from type and isMyOffice, posts it and hands the response to setLeave for type "20" or
 * otherwise to setFmData, which builds the pages through ALL or PDF and feeds each page its part
 * of the response. Tab i and page i are kept paired by onCheckedChanged and onPageSelected, so
 * tabs and fragments must be built in the same order. A "Change" event and a successful dialog
 * request both reload the data; the dialog's action is picked by hintDialogstate.
 */
package com.yq.moduleoffice.base.ui.details.sign;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.databinding.OfficeSignDetailActBinding;
import com.yq.moduleoffice.base.ui.details.sign.fragment.FmContent;
import com.yq.moduleoffice.base.ui.details.sign.fragment.FmData;
import com.yq.moduleoffice.base.ui.details.sign.fragment.FmProcess;
import com.yq.moduleoffice.base.ui.details.sign.fragment.FmRevise;
import com.yq.moduleoffice.base.ui.details.sign.fragment.FmState;
import com.yq.moduleoffice.base.ui.details.sign.fragment.FmYt;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.common.ui.PdfFm;
import com.yq008.partyschool.base.ui.worker.office.bean.DeletBean;
import com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingSelectPeopleAct;
import com.yq008.partyschool.base.utils.ARouterUtils;
import com.yq008.partyschool.base.utils.HintDialog;
import com.yq008.partyschool.base.utils.Viewpager_Adapter;
import com.yq008.partyschool.base.utils.dynamicradio.DynamicRadioBean;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path; callers supply id, type, typeFlag, status, title and
 * isMyOffice as intent extras.
 */
@Route(path = "/office/OfficeSignDetail")
public class OfficeSignDetailAct extends AbBackBindingActivity<OfficeSignDetailActBinding> implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener, HintDialog.HintDialogBack {
    /**
     * Item id, sent as the id request parameter and forwarded to the people-selection screen.
     */
    public String id;
    /**
     * Sent with the xwMeetSendNotice and xwMeetEnd requests, passed to the selection screen and
     * carried in the delet event on destroy.
     */
    public String apply_info_id;
    /**
     * Item kind as a code string: "20" gives the two-page leave layout, "10" adds the topic page
     * and tab, "18" only relabels the material tab.
     */
    public String type;
    public String status;

    private HintDialog hintDialog;
    /**
     * Chooses what Back does once the dialog is confirmed; the 分办 click sets it to "0".
     */
    private String hintDialogstate;
    /**
     * Latest successful response; setLeave and setFmData read it after getData stores it.
     */
    private DataOfficeSignDetail detailBean;
    public String title;
    private FmContent fmContent;
    private FmYt fmYt;
    private FmData fmData;
    private FmState fmState;
    private PdfFm pdfFm;
    private FmProcess fmProcess;
    private FmRevise fmRevise;
    private Viewpager_Adapter adapter;
    /**
     * Pages backing the adapter; each is appended once, when its field is still null, and none is
     * removed, so page order is fixed by the first load.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Request method name chosen in getData from type and isMyOffice.
     */
    private String medth;
    private boolean isMyOffice;
    /**
     * Tab list for the leave layout, replaced with an empty list at the start of every getData.
     */
    List<DynamicRadioBean> radioPointBeans;
    public String typeFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so routed values are in place before the extras below are read.
        ARouterUtils.inject(this);
        // title is read ahead of super.onCreate; setTitle falls back to a default when it is null
        // or empty.
        title = getIntent().getStringExtra("title");
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        typeFlag = getIntent().getStringExtra("typeFlag");
        status = getIntent().getStringExtra("status");
        isMyOffice = getIntent().getBooleanExtra("isMyOffice", false);
        binding.radio.setOnCheckedChangeListener(this);
        binding.viewpager.addOnPageChangeListener(this);
        // The adapter holds the shared fragments list, so pages appended later appear once
        // notifyDataSetChanged is called.
        adapter = new Viewpager_Adapter(getSupportFragmentManager(), fragments);
        binding.viewpager.setAdapter(adapter);
        // Starting limit only; ALL and PDF raise it to the page count so no page is torn down
        // while swiping.
        binding.viewpager.setOffscreenPageLimit(4);
        getData();
        hintDialog = new HintDialog(activity);
        hintDialog.onListener(this);
        // Any "Change" event posted on the Rx manager refetches the detail and refills the pages.
        getRxManager().add("Change", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                getData();
            }
        });
        // Announces the opened item's id to other subscribers of ON_CHECKED.
        getRxManager().post("ON_CHECKED", id);
    }

    /**
     * Picks the request method, e.g. type "12" with isMyOffice true gives myApplyInfo, while type
     * "20" gives approvalDetailList whatever isMyOffice is; then posts typeFlag, id, type and the
     * user id.
     */
    public void getData() {
        radioPointBeans = new ArrayList<>();
        if ("20".equals(type)) {
            medth = "approvalDetailList";
        } else {
            if (!isMyOffice) {
                medth = "operateContent";
            } else {
                medth = "myApplyInfo";
            }
        }
        ParamsString paramsString = new ParamsString(medth);
        paramsString.add("typeFlag", typeFlag);
        paramsString.add("id", id);
        paramsString.add("type", type);
        paramsString.add("p_id", user.id);
        sendBeanPost(AppUrl.getOfficeUrl(), DataOfficeSignDetail.class, paramsString, getString(R.string.loading), new HttpCallBack<DataOfficeSignDetail>() {
            @Override
            public void onSucceed(int code, DataOfficeSignDetail detailBean) {
                // Stored on the activity before dispatch because setLeave and setFmData read the
                // field, not the callback argument.
                OfficeSignDetailAct.this.detailBean = detailBean;
                if ("20".equals(type)) {
                    setLeave();
                } else {
                    setFmData();
                }
            }
        });
    }

    /**
     * Builds the two-tab leave layout; a response without data leaves the screen unchanged.
     */
    private void setLeave() {
        if (detailBean.data == null) {
            return;
        }
        radioPointBeans.add(addRadioBtn("内容", R.drawable.btn_blue_no_radius_corner_selector));
        // The right-stroke background marks a tab that ends the bar; it falls back to the plain
        // background when a revise page exists.
        radioPointBeans.add(addRadioBtn("流程图", fmRevise != null ? R.drawable.btn_blue_no_radius_corner_selector : R.drawable.btn_bluerightstroke_selector));
        binding.radio.setList(radioPointBeans);
        ((RadioButton)binding.radio.getChildAt(0)).setChecked(true);
        // Pages are built only on the first load and receive the response through arguments, so
        // later reloads rebuild the tabs but not these pages.
        if (fmContent == null) {
            fmContent = new FmContent();
            Bundle bundleContent = new Bundle();
            bundleContent.putSerializable("fmContent", detailBean);
            bundleContent.putSerializable("id", id);
            bundleContent.putSerializable("type", type);
            fmContent.setArguments(bundleContent);
            fragments.add(fmContent);
        }
        if (fmState == null) {
            fmState = new FmState();
            Bundle reviseBundle = new Bundle();
            reviseBundle.putSerializable("leave", (Serializable) detailBean.data.rule);
            fmState.setArguments(reviseBundle);
            fragments.add(fmState);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Layout used when the response carries an approval PDF; it adds the PDF page at index 1 so
     * the pages line up with the 审批文件 tab. For type "10", look_notice "1" and no update records,
     * the pages are content, PDF, topics, data, state, process and the tabs are 内容, 审批文件, 议题列表,
     * 相关资料, 流程图, 回执情况, six of each.
     */
    private void ALL() {
        if (fmContent == null){
            fmContent = new FmContent();
            fragments.add(fmContent);
        }
        if (pdfFm == null) {
            pdfFm = new PdfFm();
            fragments.add(pdfFm);
        }
        if (fmYt == null && type.equals("10")){
            fmYt = new FmYt();
            fragments.add(fmYt);
        }
        if (fmData == null) {
            fmData = new FmData();
            fragments.add(fmData);
        }
        if (fmState == null){
            fmState = new FmState();
            fragments.add(fmState);
        }
        if (fmProcess == null && "1".equals(detailBean.data.look_notice)) {
            fmProcess = new FmProcess();
            fragments.add(fmProcess);
        }
        if (fmRevise == null && detailBean.data.update_record != null && detailBean.data.update_record.size() != 0) {
            fmRevise = new FmRevise();
            fragments.add(fmRevise);
        }

        adapter.notifyDataSetChanged();
        // Keeps every page alive, since the limit now equals the page count.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        List<DynamicRadioBean> radioBeans = new ArrayList<>();
        // The first tab uses the left-stroke background as the start of the bar.
        radioBeans.add(addRadioBtn("内容", R.drawable.btn_blueleftstroke_selector));
        radioBeans.add(addRadioBtn("审批文件", R.drawable.btn_blue_no_radius_corner_selector));
        if (type.equals("10")) {
            radioBeans.add(addRadioBtn("议题列表", R.drawable.btn_blue_no_radius_corner_selector));
        }
        if (type.equals("18")) {
            radioBeans.add(addRadioBtn("材料正文", R.drawable.btn_blue_no_radius_corner_selector));
        } else {
            radioBeans.add(addRadioBtn("相关资料", R.drawable.btn_blue_no_radius_corner_selector));
        }
        if (detailBean.data.look_notice.equals("1")) {
            radioBeans.add(addRadioBtn("流程图", R.drawable.btn_blue_no_radius_corner_selector));
            // 回执情况 pairs with the process page, which exists only when look_notice is "1".
            radioBeans.add(addRadioBtn("回执情况", fmRevise != null ? R.drawable.btn_blue_no_radius_corner_selector : R.drawable.btn_bluerightstroke_selector));
        } else {
            radioBeans.add(addRadioBtn("流程图", fmRevise != null ? R.drawable.btn_blue_no_radius_corner_selector : R.drawable.btn_bluerightstroke_selector));
        }
        // Tab added only when the revise page was created, keeping tab and page counts equal.
        if (fmRevise != null) {
            radioBeans.add(addRadioBtn("修改记录", R.drawable.btn_blue_no_radius_corner_selector));
        }
        binding.radio.setList(radioBeans);
        ((RadioButton)binding.radio.getChildAt(0)).setChecked(true);
    }

    /**
     * Same layout as ALL without the PDF page and its 审批文件 tab, so every later tab sits one index
     * lower.
     */
    private void PDF() {
        if (fmContent == null){
            fmContent = new FmContent();
            fragments.add(fmContent);
        }
        if (fmYt == null && type.equals("10")){
            fmYt = new FmYt();
            fragments.add(fmYt);
        }
        if (fmData == null) {
            fmData = new FmData();
            fragments.add(fmData);
        }
        if (fmState == null){
            fmState = new FmState();
            fragments.add(fmState);
        }
        if (fmProcess == null && detailBean.data.look_notice.equals("1")) {
            fmProcess = new FmProcess();
            fragments.add(fmProcess);
        }
        if (fmRevise == null && detailBean.data.update_record != null && detailBean.data.update_record.size() != 0) {
            fmRevise = new FmRevise();
            fragments.add(fmRevise);
        }

        adapter.notifyDataSetChanged();
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        List<DynamicRadioBean> radioBeans = new ArrayList<>();
        radioBeans.add(addRadioBtn("内容", R.drawable.btn_blueleftstroke_selector));
        if (type.equals("10")) {
            radioBeans.add(addRadioBtn("议题列表", R.drawable.btn_blue_no_radius_corner_selector));
        }
        if (type.equals("18")) {
            radioBeans.add(addRadioBtn("材料正文", R.drawable.btn_blue_no_radius_corner_selector));
        } else {
            radioBeans.add(addRadioBtn("相关资料", R.drawable.btn_blue_no_radius_corner_selector));
        }
        if (detailBean.data.look_notice.equals("1")) {
            radioBeans.add(addRadioBtn("流程图", R.drawable.btn_blue_no_radius_corner_selector));
            radioBeans.add(addRadioBtn("回执情况", fmRevise != null ? R.drawable.btn_blue_no_radius_corner_selector : R.drawable.btn_bluerightstroke_selector));
        } else {
            radioBeans.add(addRadioBtn("流程图", fmRevise != null ? R.drawable.btn_blue_no_radius_corner_selector : R.drawable.btn_bluerightstroke_selector));
        }
        // Same condition that created the revise page, so this tab is present exactly when that
        // page is.
        if (detailBean.data.update_record != null && detailBean.data.update_record.size() != 0) {
            radioBeans.add(addRadioBtn("修改记录", R.drawable.btn_bluerightstroke_selector));
        }
        binding.radio.setList(radioBeans);
        ((RadioButton)binding.radio.getChildAt(0)).setChecked(true);
    }

    /**
     * Builds one tab descriptor from its label and background drawable, all sharing one text
     * colour selector.
     */
    private DynamicRadioBean addRadioBtn(String text, int BackGround) {
        DynamicRadioBean dynamicRadioBean = new DynamicRadioBean();
        dynamicRadioBean.Background = BackGround;
        dynamicRadioBean.TextColor = getResources().getColorStateList(R.color.text_witle_selector);
        dynamicRadioBean.str = text;
        return dynamicRadioBean;
    }

    /**
     * Shows the 分办 action in the title bar only when status is "1"; null or any other value hides
     * the right text.
     */
    private void addRightText(String status) {
        if (status == null) {
            titleBar.getRightTextView().setVisibility(View.GONE);
        } else if ("1".equals(status)) {
            String rightText = "分办";
            titleBar.setRightText(rightText).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hintDialogstate = "0";
                    // Confirming the dialog calls Back, which for state "0" opens the
                    // people-selection screen.
                    hintDialog.setHead_text("您确定要" + rightText + "给下一审批人吗？（新增审批将会销毁原有固定流程）");
                    hintDialog.setBtnText("否", "是");
                    hintDialog.show();
                }
            });
        } else {
            titleBar.getRightTextView().setVisibility(View.GONE);
        }
    }

    /**
     * Runs only for a successful response with data; builds the pages first so the fields used
     * below are set before data is pushed into them.
     */
    private void setFmData() {
        if (detailBean.isSuccess() && detailBean.data != null) {
            // A non-empty examine_pdf_url chooses the layout with the PDF page; a null or empty
            // one chooses PDF().
            if (detailBean.data.apply_info != null && detailBean.data.apply_info.examine_pdf_url != null && !detailBean.data.apply_info.examine_pdf_url.equals("")) {
                ALL();
            } else {
                PDF();
            }
            // is_operate drives the title-bar action, "1" showing 分办.
            addRightText(detailBean.data.is_operate);
            if (fmYt != null && detailBean.data.apply_info != null){
                fmYt.setList(detailBean.data.apply_info.chooseContent, detailBean.data.apply_info.xwma_id, detailBean.data.special);
            }
            if (detailBean.data.apply_info != null) {
                // fmData exists after both ALL and PDF, so it is always filled, with nulls when
                // apply_info is absent.
                fmData.setList(detailBean.data.apply_info.main_file, detailBean.data.apply_info.other_file, detailBean.data.apply_info.file);
            } else {
                fmData.setList(null, null, null);
            }
            fmState.setData(detailBean.data.rule);
            if (detailBean.data.apply_info != null) {
                fmContent.setContent(type, detailBean, id, status);
            }
            if (pdfFm != null) {
                // The PDF address is the domain joined with the relative path from the response.
                pdfFm.setPdf(AppUrl.getDomain() + detailBean.data.apply_info.examine_pdf_url);
            }
            if (fmProcess != null) {
                fmProcess.setData(detailBean.data.receipt);
            }
            if (fmRevise != null) {
                fmRevise.setData(detailBean.data.update_record);
            }
        }
    }

    /**
     * Checks the last tab, and so shows the last page added, e.g. 修改记录 when a revise page exists.
     */
    public void showProcess() {
        ((RadioButton)binding.radio.getChildAt(fragments.size() - 1)).setChecked(true);
    }

    @Override
    public int setContentView() {
        return R.layout.office_sign_detail_act;
    }

    @Override
    public String setTitle() {
        // Default title used when no usable title extra was supplied.
        return title != null && !"".equals(title) ? title : "待办详情";
    }

    /**
     * Buttons are built at runtime, so the checked one is found by scanning children instead of
     * using checkedId; its child index becomes the page index.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for(int i = 0; i < group.getChildCount(); i++){
            RadioButton radioButton = (RadioButton) group.getChildAt(i);
            if(radioButton.isChecked()){
                binding.viewpager.setCurrentItem(i);
                break;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Mirrors swipes back onto the tabs; the radio must have at least as many children as the
     * pager has pages.
     */
    @Override
    public void onPageSelected(int position) {
        ((RadioButton)binding.radio.getChildAt(position)).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only items opened from another list announce their removal, through the delet event
        // carrying type and apply_info_id.
        if (!isMyOffice){
            getRxManager().post("delet", new DeletBean(type, apply_info_id));
        }
    }

    /**
     * Dialog confirmation: hintDialogstate must already be set, as the switch runs on it. States
     * "0" and "2" act locally, "1" and "3" build a request, "4" does nothing.
     */
    @Override
    public void Back() {
        ParamsString paramsString = null;
        switch (hintDialogstate) {
            case "0":
                Intent intent = new Intent(activity, WorkMeetingSelectPeopleAct.class);
                intent.putExtra("id",id);
                intent.putExtra("type",type);
                intent.putExtra("apply_info_id",apply_info_id);
                intent.putExtra("is_office",true);
				startActivity(intent);
                break;
            case "1":
                paramsString = new ParamsString("xwMeetSendNotice");
                paramsString.add("id", apply_info_id);
                break;
            // Moves to the page after content, index 2 when the PDF page takes index 1, and hides
            // the title-bar action.
            case "2":
                if (pdfFm == null){
                    ((RadioButton)binding.radio.getChildAt(1)).setChecked(true);
                } else {
                    ((RadioButton)binding.radio.getChildAt(2)).setChecked(true);
                }
                titleBar.getRightTextView().setVisibility(View.GONE);
                break;
            case "3":
                paramsString = new ParamsString("xwMeetEnd");
                paramsString.add("xwma_id", apply_info_id);
                break;
            case "4":
                break;
        }
        // Only states that built parameters send a request, and a successful reply reloads the
        // detail.
        if (paramsString != null) {
            sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, paramsString, new HttpCallBack<BaseBean>() {
                @Override
                public void onSucceed(int code, BaseBean baseBean) {
                    if (baseBean.isSuccess()) {
                        getData();
                    }
                }
            });
        }
    }
}
