/*
 * Binds a leave-notice card and lets the user cancel the leave. Besides the date range, it shows
 * or hides rows for whether the leave was cancelled and when, driven by is_eliminate_vacation and
 * eliminate_vacation_time. Tapping tv_cx opens a shared confirmation dialog. Confirming posts an
 * eliminateVacation request with the vacationa_id, and a status of 1 in the reply closes the
 * hosting activity.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.utils.HintDialog;

import java.util.Date;

public class QJNoticeApplyAdapter extends ContentBaseAdapter {

    /**
     * The hosting activity: parent of the confirmation dialog and sender of the cancel request. It
     * is finished after a successful cancel.
     */
    AppActivity mAppActivity;

    public QJNoticeApplyAdapter(AppActivity appActivity) {

        addItemType(0, R.layout.item_office_content_apply_notice_qj);
        mAppActivity = appActivity;
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        super.convert(holder, binding, item);
        if (item.getItemType() == 0) {
            final DataOfficeSignDetail.Data.ApplyInfo detail_bean = (DataOfficeSignDetail.Data.ApplyInfo) item;
            binding.setVariable(BR.data, detail_bean);

            String st = sdf.format(new Date(Long.parseLong(detail_bean.vacationa_starttime) * 1000L));
            String et = sdf.format(new Date(Long.parseLong(detail_bean.vacationa_endtime) * 1000L));
            holder.setText(R.id.time, st + " - " + et);

            TextView tv_xj = holder.getView(R.id.tv_is_xj);
            TextView tv_xj_time = holder.getView(R.id.tv_xj_time);

            LinearLayout ll_xj_time = holder.getView(R.id.ll_xj_time);
            LinearLayout ll_is_xj = holder.getView(R.id.ll_is_xj);

            // The value is concatenated with "" before comparing, so the number 1 and the string
            // "1" both match. Only "1" shows the row, with the text 是.
            if ("1".equals(""+detail_bean.is_eliminate_vacation)) {
                tv_xj.setText("是");
                ll_is_xj.setVisibility(View.VISIBLE);
            } else {
                tv_xj.setText("否");
                ll_is_xj.setVisibility(View.GONE);
            }

            // A non-null time shows its row, with the seconds value scaled and formatted like the
            // range. Null hides the row.
            if (detail_bean.eliminate_vacation_time != null) {
                ll_xj_time.setVisibility(View.VISIBLE);
                String xj_time = sdf.format(new Date(Long.parseLong(detail_bean.eliminate_vacation_time) * 1000L));
                tv_xj_time.setText(xj_time);
            } else {
                ll_xj_time.setVisibility(View.GONE);
            }

            TextView tv_cx = holder.getView(R.id.tv_cx);
            LinearLayout ll_xj = holder.getView(R.id.ll_xj);

            // This check compares the raw field itself, and ll_xj is shown only for the value "2".
            if ("2".equals(detail_bean.is_eliminate_vacation)) {
                ll_xj.setVisibility(View.VISIBLE);
            } else {
                ll_xj.setVisibility(View.GONE);
            }

            tv_cx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The dialog is created on the first tap and reused for later taps in any row.
                    // Its text and listener are set again on every tap, so confirming acts on the
                    // row tapped last.
                    if (hintDialog == null) {
                        hintDialog = new HintDialog(mAppActivity);
                    }
                    hintDialog.setHead_text("请确认是否撤销休假");
                    hintDialog.setBtnText("取消", "确定");
                    hintDialog.show();
                    hintDialog.onListener(new HintDialog.HintDialogBack() {
                        @Override
                        public void Back() {
                            ParamsString paramsString = new ParamsString("eliminateVacation");
                            paramsString.add("vacationa_id", detail_bean.vacationa_id);
                            mAppActivity.sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, paramsString, "请等待", new HttpCallBack<BaseBean>() {
                                @Override
                                public void onSucceed(int i, BaseBean baseBean) {

                                    // Status 1 means the cancel succeeded: a toast asks the user
                                    // to refresh the list and the activity is finished. The
                                    // general message toast below still runs afterwards, so a
                                    // success shows two toasts.
                                    if (baseBean.status == 1) {
                                        Toast.makeText(mContext, baseBean.msg + ",请刷新列表", Toast.LENGTH_LONG).show();
                                        mAppActivity.finish();
                                    }
                                    Toast.makeText(mContext, baseBean.msg, Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    });
                }
            });



        }
    }

    /**
     * The shared confirmation dialog, null until the first cancel tap.
     */
    HintDialog hintDialog;

}
