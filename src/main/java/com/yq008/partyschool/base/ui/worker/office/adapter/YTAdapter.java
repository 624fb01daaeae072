/*
 * Binds topic rows (ChooseContent) into item_yt and runs each row's operation button through one
 * of two server calls. convert shows the button only while the row's btn_str is non-null. On a tap
 * it compares that label with the adapter's btn_str. A match calls xwMeetEndNotice. Any other
 * label toggles the row's isShow flag; when the flag turns true, a PopShow opens whose Start and
 * End choices go through the shared HintDialog to xwReportReadyNotice. Both requests post to the
 * office URL with the id given to setxwma_id, and each success rewrites the row's btn_str and
 * redraws the list.
 */
package com.yq008.partyschool.base.ui.worker.office.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;
import com.yq008.partyschool.base.ui.worker.office.detail.sign.PopShow;
import com.yq008.partyschool.base.utils.HintDialog;

/**
 * 会前准备提交按钮
 */
public class YTAdapter extends RecyclerBindingAdapter<Detail_Bean.Data.ApplyInfo.ChooseContent> {
    /**
     * Host activity: it supplies the dialogs' context, the sendBeanPost helper and the logged-in
     * user's id.
     */
    private AbBindingAct act;
    /**
     * One confirmation dialog shared by every row; each Start or End choice sets its title, button
     * texts and listener again before showing it.
     */
    private HintDialog hintDialog;
    /**
     * Shared dialog; both request methods make it non-cancelable and dismiss it inside their
     * success callback.
     */
    private MyDialog dialog;
    /**
     * Meeting id sent with both requests; it stays null until setxwma_id is called.
     */
    private String xwma_id;
    /**
     * Label compared with each row's btn_str in the click handler; an equal label sends the tap to
     * xwMeetEndNotice instead of the popup.
     */
    public String btn_str="决议追踪";

    public void setxwma_id(String xwma_id) {
        this.xwma_id = xwma_id;
    }
    /**
     * Both dialogs are built once here from the activity, so all rows share the same two
     * instances.
     */
    public YTAdapter(AbBindingAct act) {
        super(R.layout.item_yt);
        this.act=act;
        hintDialog = new HintDialog(act);
        dialog = new MyDialog(act);
    }
    @Override
    protected void convert(final RecycleBindingHolder holder, ViewDataBinding binding, final Detail_Bean.Data.ApplyInfo.ChooseContent item) {
        binding.setVariable(BR.data,item);
        final LinearLayout operation_layout = holder.getView(R.id.operation_layout);
        // A null btn_str hides the button, and xwMeetEndNotice retires a row this way by nulling
        // the label and redrawing.
        if(item.btn_str==null){
            operation_layout.setVisibility(View.GONE);
        }else{
            operation_layout.setVisibility(View.VISIBLE);
        }
        // A fresh listener is set on every bind, so a recycled view always acts on the item and
        // holder of its latest bind.
        operation_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//按钮为决议追踪时走独立接口，否则弹出议题开始/结束选择
                // The null test guards the equals call; a null or different label falls through to
                // the popup branch.
                if (item.btn_str != null && item.btn_str.equals(btn_str)){
                    xwMeetEndNotice(holder, item);//决议追踪，成功后按钮隐藏
                }else {
                    DilogShow(holder, operation_layout, item);
                }
            }
        });
    }

    /**
     * Flips isShow on the row at the holder's layout position and opens the popup only when the
     * flag becomes true. For example, a tap at false sets true and shows the popup, while a tap at
     * true sets it back to false and shows nothing.
     */
    private void DilogShow(final RecycleBindingHolder holder, LinearLayout operation_layout, final Detail_Bean.Data.ApplyInfo.ChooseContent item) {
// holder.getLayoutPosition() 数据的点位
        getData().get(holder.getLayoutPosition()).isShow=!getData().get(holder.getLayoutPosition()).isShow;
        notifyDataSetChanged();
        if (getData().get(holder.getLayoutPosition()).isShow) {
            //个人点击展示
            PopShow popShow = new PopShow(act, operation_layout);
            popShow.show();
            popShow.setPopShowLinsner(new PopShow.PopShowLinsner() {
                @Override
                public void Start() {
                    hintDialog.setHead_text("确认议题开始？");
                    hintDialog.setBtnText("是", "否");
                    hintDialog.show();
                    hintDialog.onListener(new HintDialog.HintDialogBack() {
                        @Override
                        public void Back() {
                            // The start choice sends status "1".
                            xwReportReadyNotice(holder, item, "1");
                        }
                    });
                }

                @Override
                public void End() {
                    hintDialog.setHead_text("确认议题结束？");
                    hintDialog.setBtnText("是", "否");
                    hintDialog.show();
                    hintDialog.onListener(new HintDialog.HintDialogBack() {
                        @Override
                        public void Back() {
                            // The end choice sends status "3"; xwReportReadyNotice handles both
                            // values the same way on success.
                            xwReportReadyNotice(holder, item, "3");
                        }
                    });

                }
            });
            popShow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Clears the flag on the captured row object rather than by position, so the
                    // next tap on this row opens the popup again.
                    item.isShow=false;
                }
            });
        }
    }
    //      01.议题开始与结束接口xwReportReadyNotice，传:{"xwra_id":"","xwma_id":"","status":1}
    private void xwReportReadyNotice(final RecycleBindingHolder holder,final Detail_Bean.Data.ApplyInfo.ChooseContent item, final String status){
        dialog.setCancelable(false);
        ParamsString paramsString = new ParamsString("xwReportReadyNotice");
        paramsString.add("xwma_id", xwma_id);
        paramsString.add("xwra_id", item.xwra_id);
        paramsString.add("status", status);
        act.sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, paramsString, new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int id, BaseBean bean) {
                // Only a successful bean changes the row; the dismiss and the toast of bean.msg
                // run for failures too.
                if (bean.isSuccess()){
                    // The tapped item itself is updated, even if the list has scrolled since the tap.
                    item.btn_str = "操作";
                    notifyDataSetChanged();
                }
                dialog.dismiss();
                Toast.show(bean.msg);

            }

        });
    }
    //02.会前准备决议，参数：{"xwma_id":"","xwra_id":"","p_id":"登录id"}
    private void xwMeetEndNotice(final RecycleBindingHolder holder,final Detail_Bean.Data.ApplyInfo.ChooseContent item){
        dialog.setCancelable(false);
        ParamsString paramsString = new ParamsString("xwMeetEndNotice");
        paramsString.add("xwma_id",xwma_id);
        paramsString.add("xwra_id",item.xwra_id);
        // The user is read from the activity when the request is built, not when the adapter is
        // created.
        paramsString.add("p_id",act.user.id);
        act.sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, paramsString, new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int id, BaseBean bean) {
                if (bean.isSuccess()){
                    item.btn_str = null;
                    notifyDataSetChanged();
                }
                dialog.dismiss();
                Toast.show(bean.msg);

            }

        });
    }
}
