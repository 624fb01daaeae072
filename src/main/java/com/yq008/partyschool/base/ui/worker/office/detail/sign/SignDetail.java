/*
 * Shows one office item on a tabbed screen, where a RadioGroup of tabs drives a ViewPager of
 * fragments and each keeps the other in sync. The activity reads id, type, typeFlag and isMyOffice
 * from its Intent and fetches a Detail_Bean from the office URL. On success it builds the tab set
 * and gives each fragment its part of the response. A "Change" event on the Rx bus and a
 * successful dialog request both call getData again, so the same fragment instances are refilled
 * rather than recreated. The title bar's right button opens a HintDialog, and its Back callback
 * acts on the stored hintDialogstate.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.sign;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.ActivityOfficeDetailBinding;
import com.yq008.partyschool.base.ui.common.ui.PdfFm;
import com.yq008.partyschool.base.ui.worker.office.bean.DeletBean;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;
import com.yq008.partyschool.base.ui.worker.office.detail.FmData;
import com.yq008.partyschool.base.ui.worker.office.detail.FmProcess;
import com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingSelectPeopleAct;
import com.yq008.partyschool.base.utils.HintDialog;
import com.yq008.partyschool.base.utils.Viewpager_Adapter;
import com.yq008.partyschool.base.utils.dynamicradio.DynamicRadioBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SignDetail extends AbBackBindingActivity<ActivityOfficeDetailBinding> implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener, HintDialog.HintDialogBack {

    /**
     * The list given to the adapter. Pages are appended here in tab order, and then the adapter is
     * notified.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private Viewpager_Adapter adapter;
    private FmData fmData;
    private FmContent fmContent;
    private PdfFm pdfFm;
    private FmState fmState;

    public String id;//信息 id
    public String type;//信息 type
    public String typeFlag;
    public String apply_info_id;

    /**
     * 审批详情
     */
    private Detail_Bean detail_bean;
    private FmYt fmYt;
    private FmProcess fmProcess;
    private HintDialog hintDialog;
    /**
     * Selects what Back does. The title bar button sets "0", and the switch in Back also handles
     * "1", "2" and "3".
     */
    private String hintDialogstate;
    /**
     * The request method name, chosen in getData from isMyOffice.
     */
    private String medth;

    /**
     * Read from the Intent with a default of false. It picks the request method and decides
     * whether onDestroy posts the delet event.
     */
    private boolean isMyOffice;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        typeFlag = getIntent().getStringExtra("typeFlag");
        isMyOffice = getIntent().getBooleanExtra("isMyOffice",false);
        binding.radio.setOnCheckedChangeListener(this);
        binding.viewpager.addOnPageChangeListener(this);

        adapter = new Viewpager_Adapter(getSupportFragmentManager(), fragments);
        binding.viewpager.setAdapter(adapter);
        // This is only the starting limit. It is raised to the page count once the pages are
        // known.
        binding.viewpager.setOffscreenPageLimit(4);

        getData();

        hintDialog = new HintDialog(activity);
        hintDialog.onListener(this);
        // Any "Change" event refetches the detail. Pages are only created when null, so a refetch
        // refills the existing pages instead of adding new ones.
        getRxManager().add("Change", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                getData();
            }
        });
    }

    /**
     * Posts typeFlag, id and type to the method operateContent, or to myApplyInfo when isMyOffice
     * is true. The response replaces detail_bean before setFmData runs, because setFmData reads
     * only that field.
     */
    public void getData(){
        if(!isMyOffice){
            medth = "operateContent";
        }else {
            medth = "myApplyInfo";
        }
        ParamsString paramsString = new ParamsString(medth);
        paramsString.add("typeFlag", typeFlag);
        paramsString.add("id", id);
        paramsString.add("type", type);
        sendBeanPost(AppUrl.getOfficeUrl(), Detail_Bean.class, paramsString, getString(R.string.loading), new HttpCallBack<Detail_Bean>() {

            @Override
            public void onSucceed(int code, Detail_Bean detail_bean) {
                SignDetail.this.detail_bean = detail_bean;
                setFmData();
            }
        });
    }

    /**
     * 有PDF的处理
     */
    private void ALL() {
        // Each page is created once behind its null check, so a refetch adds no duplicates. The
        // add order must match the radio order below, because tab i shows page i.
        if (fmContent == null) {
            fragments.add(fmContent = new FmContent());
        }
        if(pdfFm==null){
            fragments.add(pdfFm=new PdfFm());
        }

        if (fmYt == null && type.equals("10")) {
            fragments.add(fmYt = new FmYt());
        }
        if (fmData == null) {
            fragments.add(fmData = new FmData());
        }
        if (fmState == null) {
            fragments.add(fmState = new FmState());
        }
        if (fmProcess == null&&detail_bean.data.look_notice.equals("1")) {
            fragments.add(fmProcess = new FmProcess());
        }

        adapter.notifyDataSetChanged();
        // Keeps every page in memory, so no page is destroyed when it is swiped away.
        binding.viewpager.setOffscreenPageLimit(fragments.size());

        // Example: with type "10" and look_notice "1" there are six tabs, content, signed content,
        // topic list, related materials, flow chart and receipts. They match fmContent, pdfFm,
        // fmYt, fmData, fmState and fmProcess.
        List<DynamicRadioBean> radioBeans = new ArrayList<>();
        radioBeans.add(addRadioBtn("内容", R.drawable.btn_blueleftstroke_selector));
        radioBeans.add(addRadioBtn("签批内容", R.drawable.btn_blue_no_radius_corner_selector));
        if (type.equals("10")) {
            radioBeans.add(addRadioBtn("议题列表", R.drawable.btn_blue_no_radius_corner_selector));
        }
        radioBeans.add(addRadioBtn("相关资料", R.drawable.btn_blue_no_radius_corner_selector));
        //添加回执情况
        if(detail_bean.data.look_notice.equals("1")){
            // When look_notice is "1", a receipts tab is added and takes the right-edge
            // background. Otherwise the flow chart tab comes last but keeps the square background.
            radioBeans.add(addRadioBtn("流程图", R.drawable.btn_blue_no_radius_corner_selector));
            radioBeans.add(addRadioBtn("回执情况", R.drawable.btn_bluerightstroke_selector));
        }else {
            radioBeans.add(addRadioBtn("流程图", R.drawable.btn_blue_no_radius_corner_selector));
        }
        // The whole radio list is replaced on every call. Checking the first tab then moves the
        // pager to page 0 through onCheckedChanged.
        binding.radio.setList(radioBeans);
        //刷新后选择第一个
        ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);
    }

    /**
     * 无PDF的处理
     */
    private void PDF() {
        // Does the same as ALL but without the pdfFm page and its signed-content tab, so every
        // later page sits one index lower.
        if (fmContent == null) {
            fragments.add(fmContent = new FmContent());
        }
        if (fmYt == null && type.equals("10")) {
            fragments.add(fmYt = new FmYt());
        }
        if (fmData == null) {
            fragments.add(fmData = new FmData());
        }
        if (fmState == null) {
            fragments.add(fmState = new FmState());
        }
        if (fmProcess == null&&detail_bean.data.look_notice.equals("1")) {
            fragments.add(fmProcess = new FmProcess());
        }

        adapter.notifyDataSetChanged();
        binding.viewpager.setOffscreenPageLimit(fragments.size());

        // Example: with a type other than "10" and look_notice other than "1", this gives three
        // tabs, content, related materials and flow chart. They match fmContent, fmData and
        // fmState.
        List<DynamicRadioBean> radioBeans = new ArrayList<>();
        radioBeans.add(addRadioBtn("内容", R.drawable.btn_blueleftstroke_selector));
        if (type.equals("10")) {
            radioBeans.add(addRadioBtn("议题列表", R.drawable.btn_blue_no_radius_corner_selector));
        }
        radioBeans.add(addRadioBtn("相关资料", R.drawable.btn_blue_no_radius_corner_selector));
        //添加回执情况
        if(detail_bean.data.look_notice.equals("1")){
            radioBeans.add(addRadioBtn("流程图", R.drawable.btn_blue_no_radius_corner_selector));
            radioBeans.add(addRadioBtn("回执情况", R.drawable.btn_bluerightstroke_selector));
        }else {
            radioBeans.add(addRadioBtn("流程图", R.drawable.btn_blue_no_radius_corner_selector));

        }


        binding.radio.setList(radioBeans);
        //刷新后选择第一个
        ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);
    }

    /**
     * Builds a tab description from the label, the background drawable and the shared text color
     * selector. Nothing appears in the group until setList is called.
     */
    private DynamicRadioBean addRadioBtn(String text, int Background) {
        DynamicRadioBean dynamicRadioBean = new DynamicRadioBean();
        dynamicRadioBean.Background = Background;
        dynamicRadioBean.TextColor = getResources().getColorStateList(R.color.text_witle_selector);
        dynamicRadioBean.str = text;

        return dynamicRadioBean;
    }

    /**
     * 签批后状态更改
     */
    private void addRightText(String status) {

        // A null status hides the right text. "1" shows the 分办 action, whose click stores state
        // "0" and opens the confirm dialog. Any other value hides the right text.
        if(status==null){
            titleBar.getRightTextView().setVisibility(View.GONE);
        }else {
            if (status.equals("1")) {
                titleBar.setRightText("分办").setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hintDialogstate="0";
                        hintDialog.setHead_text("您确定要添加下一审批人吗？（新增审批将会销毁原有固定流程）");
                        hintDialog.setBtnText("否", "是");
                        hintDialog.show();
                    }
                });
            } else if (status.equals("2")) {
                titleBar.getRightTextView().setVisibility(View.GONE);
            } else {
                titleBar.getRightTextView().setVisibility(View.GONE);
            }
        }
    }

    /**
     * 根据状态选择tab
     */
    private void setFmData() {
        // A failed response or a null data leaves the existing pages and tabs untouched.
        if (detail_bean.isSuccess()&&detail_bean.data!=null) {
            //有PDF的情况
            if(detail_bean.data.apply_info!=null&&detail_bean.data.apply_info.examine_pdf_url!=null&&!detail_bean.data.apply_info.examine_pdf_url.equals("")){
                // A non-null, non-empty examine_pdf_url leads to ALL, which includes the PDF page.
                // Otherwise PDF builds the tab set without it.
                ALL();
            }else {
                PDF();
            }

            // is_operate decides whether the title bar offers the 分办 action.
            addRightText(detail_bean.data.is_operate);

            //议题
            if(fmYt != null && detail_bean.data.apply_info != null)
            fmYt.setList(detail_bean.data.apply_info.chooseContent,detail_bean.data.apply_info.xwma_id,detail_bean.data.special);
            //相关资料
            if(detail_bean.data.apply_info != null){
                // fmData exists after both ALL and PDF. It gets the three file lists, or nulls
                // when apply_info is missing.
                fmData.setList(detail_bean.data.apply_info.main_file,detail_bean.data.apply_info.other_file,detail_bean.data.apply_info.file);
            }else {
                fmData.setList(null, null,null);
            }
            //流程
            fmState.setData(detail_bean.data.rule);
            //内容
            if (detail_bean.data.apply_info != null) {
                // The content page needs apply_info, so it is not updated when apply_info is null.
                fmContent.setContent(type, detail_bean,id);
            }
            //PDF
            if(pdfFm!=null)
                pdfFm.setPdf(AppUrl.getDomain()+detail_bean.data.pdf);

            // fmProcess may not exist when look_notice is not "1", so its data
            // is set only when it does.
            if(fmProcess!=null){
                fmProcess.setData(detail_bean.data.receipt);
            }
        }

    }

    /**
     * 最后一个滚动到流程
     */
    public void showProcess() {
        ((RadioButton) binding.radio.getChildAt(fragments.size() - 1)).setChecked(true);
    }

    @Override
    public int setContentView() {
        return R.layout.activity_office_detail;
    }

    @Override
    public String setTitle() {
        return "待办详情";
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Finds the index of the checked button and shows the page at that same index. This relies
        // on tabs and pages being in the same order.
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) group.getChildAt(i);
            if (radioButton.isChecked()) {
                binding.viewpager.setCurrentItem(i);
                break;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Checks the tab at the page index the user swiped to. CompoundButton ignores setChecked on a
     * button that is already checked, so the echo from onCheckedChanged stops here.
     */
    @Override
    public void onPageSelected(int position) {
        ((RadioButton) binding.radio.getChildAt(position)).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only when isMyOffice is false, posts a delet event on the Rx bus carrying type and
        // apply_info_id.
        if(!isMyOffice)
            getRxManager().post("delet",new DeletBean(type,apply_info_id));
    }

    /**
     * Callback from HintDialog. It branches on the hintDialogstate that was stored before the
     * dialog was shown.
     */
    @Override
    public void Back() {
        ParamsString paramsString=null;
        switch (hintDialogstate){
            //会议转办
            case "0":
                // Opens the people picker with the item's id, type, apply_info_id and is_office
                // set. No request is sent in this case.
                Intent intent = new Intent(activity, WorkMeetingSelectPeopleAct.class);
                intent.putExtra("id", id);
                intent.putExtra("type", type);
                intent.putExtra("apply_info_id",apply_info_id);
                intent.putExtra("is_office",true);
                startActivity(intent);
                break;
            //发送通知
            case "1":
                paramsString = new ParamsString("xwMeetSendNotice");
                paramsString.add("id", apply_info_id);
                break;
            case "2":
                // Picks tab 1 without the PDF page and tab 2 with it, because the PDF tab shifts
                // the later tabs by one. It then hides the right button.
                if(pdfFm==null)
                    ((RadioButton) binding.radio.getChildAt(1)).setChecked(true);
                else
                    ((RadioButton) binding.radio.getChildAt(2)).setChecked(true);
                titleBar.getRightTextView().setVisibility(View.GONE);
                break;
            //结束流程
            case "3":
                paramsString = new ParamsString("xwMeetEnd");
                paramsString.add("xwma_id", apply_info_id);
                break;
        }

        // Only cases "1" and "3" build a request. On success the detail is refetched, so the pages
        // and the right button show the new state.
        if(paramsString!=null){
            sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, paramsString, new HttpCallBack<BaseBean>() {
                @Override
                public void onSucceed(int what, BaseBean bean) {
                    if (bean.isSuccess()) {
                        getData();
                    }
                }
            });

        }
    }
}
