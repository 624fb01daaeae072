/*
 * Lists the topics of an office meeting and drives their progress through a per-row operation
 * button. A tap either opens a popup with start and end choices, or sends the resolution tracking
 * notice when the row's label equals btn_str. Each popup choice is confirmed in a hint dialog and
 * then reported to the office URL with status "1" or "3". Successful replies rewrite the item's
 * btn_str and refresh the list, which shows or hides the button on the next bind. setxwma_id must
 * be called before any tap so that requests carry the meeting id.
 */
package com.yq.moduleoffice.base.ui.details.sign.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.worker.office.detail.sign.PopShow;
import com.yq008.partyschool.base.utils.HintDialog;

/**
 * 议题
 */

public class YTAdapter extends RecyclerBindingAdapter<DataOfficeSignDetail.Data.ApplyInfo.ChooseOfficeContent> {
    private AbBindingAct act;
    /**
     * Label that selects the tracking notice instead of the popup; it is compared with each item's
     * btn_str on tap.
     */
    public String btn_str="决议追踪";
    private HintDialog hintDialog;
    private MyDialog dialog;
    /**
     * Meeting id sent with both notices; it stays null until setxwma_id runs.
     */
    private String xwma_id;
    public YTAdapter(AbBindingAct act) {
        super(R.layout.item_office_yt);
        this.act=act;
        hintDialog=new HintDialog(act);
        dialog=new MyDialog(act);
    }

    public void setxwma_id(String xwma_id){
        this.xwma_id=xwma_id;
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataOfficeSignDetail.Data.ApplyInfo.ChooseOfficeContent item) {

        binding.setVariable(BR.data,item);
        LinearLayout operation_layout=holder.getView(R.id.operation_layout);
        // A null btn_str hides the button, which is how a finished tracking notice removes it.
        if(item.btn_str==null){
           operation_layout.setVisibility(View.GONE);
        }else {
            operation_layout.setVisibility(View.VISIBLE);
        }
        operation_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comparison starts from the field, so a null item label falls into the popup
                // branch instead of throwing, though such rows are hidden.
                if (btn_str.equals(item.btn_str)) {
                        xwMeetEndNotice(holder,item);
                } else {
                    DilogShow(holder,operation_layout,item);
                }
            }
        });

    }

    /**
     * 弹出选择框
     */
    private void DilogShow(final RecycleBindingHolder holder, LinearLayout operation_layout, final DataOfficeSignDetail.Data.ApplyInfo.ChooseOfficeContent item){
        // Flips isShow on the row at this position and rebinds. The popup opens only when that
        // flip turns it on, and the dismiss listener resets it so the next tap opens it again.
        getData().get(holder.getLayoutPosition()).isShow=!getData().get(holder.getLayoutPosition()).isShow;
        notifyDataSetChanged();
        if (getData().get(holder.getLayoutPosition()).isShow){
            PopShow popShow = new PopShow(act, operation_layout);
            popShow.show();
            popShow.setPopShowLinsner(new PopShow.PopShowLinsner() {
                @Override
                public void Start() {
                   hintDialog.setHead_text("确认议题开始？");
                    hintDialog.setBtnText("是","否");
                    hintDialog.show();
                    hintDialog.onListener(new HintDialog.HintDialogBack() {
                        @Override
                        public void Back() {
                            // Status "1" reports the topic as started, and "3" below reports it as
                            // ended.
                            xwReportReadyNotice(holder,item,"1");

                        }
                    });
                }

                @Override
                public void End() {
                    hintDialog.setHead_text("确认议题结束？");
                    hintDialog.setBtnText("是","否");
                    hintDialog.show();
                    hintDialog.onListener(new HintDialog.HintDialogBack() {
                        @Override
                        public void Back() {
                            xwReportReadyNotice(holder,item,"3");
                        }
                    });
                }
            });
            popShow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Resetting here keeps isShow false after any dismissal, so a later tap flips
                    // it back to true.
                    item.isShow=false;
                }
            });
        }

    }

    /**
     * OA会议-报告进行情况通知
     */
    private void xwReportReadyNotice(final RecycleBindingHolder holder, final DataOfficeSignDetail.Data.ApplyInfo.ChooseOfficeContent item, final String status){
        dialog.setCancelable(false);
        // On success the label becomes 操作, which differs from btn_str, so later taps keep opening
        // the start/end popup; the server message is toasted whether or not the call succeeded.
        ParamsString paramsString=new ParamsString("xwReportReadyNotice");
        paramsString.add("xwma_id",xwma_id);
        paramsString.add("xwra_id",item.xwra_id);
        paramsString.add("status",status);
        act.sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, paramsString, new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int resultCode, BaseBean response) {
                if (response.isSuccess()){
                    item.btn_str="操作";
                   notifyDataSetChanged();
                }
                dialog.dismiss();
                Toast.show(response.msg);
            }
        });
    }

    /**
     * OA会议-决议追踪通知
     */
    private void xwMeetEndNotice(final RecycleBindingHolder holder, final DataOfficeSignDetail.Data.ApplyInfo.ChooseOfficeContent item){
        dialog.setCancelable(false);
        ParamsString paramsString=new ParamsString("xwMeetEndNotice");
        paramsString.add("xwma_id",xwma_id);
        paramsString.add("xwra_id",item.xwra_id);
        // The current user's id goes as p_id alongside the meeting and topic ids.
        paramsString.add("p_id",act.user.id);
        act.sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, paramsString, new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int resultCode, BaseBean response) {
                if (response.isSuccess()){
                    // Clearing the label makes the next bind hide the button, so tracking can be
                    // sent only once per topic in this list.
                    item.btn_str=null;
                    notifyDataSetChanged();
                }
                dialog.dismiss();
                Toast.show(response.msg);
            }
        });
    }


}
