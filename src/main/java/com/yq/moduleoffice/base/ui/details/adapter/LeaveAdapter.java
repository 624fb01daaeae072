/*
 * Binds a leave request's detail card: data binding fills the layout, and name, content, class,
 * attendance rate and approval result are also set by hand. Leave periods are listed in a nested,
 * non-scrolling RecyclerView fed by LeaveTimeAdapter. A long list starts collapsed to three
 * periods, with a toggle to expand it. Tapping the phone number asks for the call-phone permission
 * through the hosting activity and, once it is granted, opens the dialer with the applicant's
 * number.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.ui.details.sign.OfficeSignDetailAct;
import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

import java.util.List;

public class LeaveAdapter extends ContentBaseAdapter {

    /**
     * Serves as the host for the call-phone permission request and its callback.
     */
    public OfficeSignDetailAct act;

    public LeaveAdapter(OfficeSignDetailAct act) {
        this.act = act;
        addItemType(0, R.layout.item_office_content_leave);
    }

    LinearLayout ll_zk;
    RecyclerView mRecyclerView;
    TextView tv_phone;
    /**
     * Tracks whether the long leave list is currently expanded. It starts false (collapsed), and
     * the toggle listener reads it before flipping it.
     */
    boolean flag;

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        super.convert(holder, binding, item);
        if (item.getItemType() == 0) {

            final DataOfficeSignDetail.Data.ApplyInfo detail_bean = (DataOfficeSignDetail.Data.ApplyInfo) item;
            binding.setVariable(BR.data, detail_bean);

            ll_zk = (LinearLayout) holder.getView(R.id.ll_zk);

            TextView tv_name = holder.getView(R.id.tv_name);
            tv_name.setText(detail_bean.s_name);


            TextView tv_content = holder.getView(R.id.tv_content);
            tv_content.setText(detail_bean.content);

            final TextView tv_span = holder.getView(R.id.tv_span);

            mRecyclerView = holder.getView(R.id.rl_times);
            // Vertical scrolling is turned off so the nested list does not scroll on its own
            // inside the outer list.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };


            final LeaveTimeAdapter adapter = new LeaveTimeAdapter();
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setLayoutManager(linearLayoutManager);


            final List<DataOfficeSignDetail.Data.LeaveTimeList> leaveTimes = detail_bean.leaveTime.list;
            // One to four periods are shown in full and the toggle is hidden. With five or more,
            // only the first three are shown at first (subList(0, 3)): 6 periods show 3, and 展开
            // reveals all 6. An empty list matches neither branch, so the toggle keeps whatever
            // visibility the recycled view had.
            if (leaveTimes.size() > 0 && leaveTimes.size() <= 4) {
                ll_zk.setVisibility(View.GONE);
                adapter.setNewData(leaveTimes);
            } else if (leaveTimes.size() > 4) {
                adapter.setNewData(leaveTimes.subList(0, 3));
                ll_zk.setVisibility(View.VISIBLE);
                tv_span.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // First tap: flag is false, so all periods are shown and the label becomes
                        // 关闭. The next tap restores the first three and the label 展开.
                        if (flag) {
                            tv_span.setText("展开");
                            adapter.setNewData(leaveTimes.subList(0, 3));
                        } else {
                            tv_span.setText("关闭");
                            adapter.setNewData(leaveTimes);
                        }
                        flag = !flag;
                    }
                });
            }
            TextView tv_count_day = holder.getView(R.id.tv_count_day);
            tv_count_day.setText("请假总天数：" + detail_bean.leaveTime.leaveCount + "天");

            TextView tv_phone = holder.getView(R.id.tv_phone);
            tv_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dial intent is built only inside onSucceed, after the permission is
                    // granted. ACTION_DIAL opens the dialer with the number filled in rather than
                    // placing the call.
                    new PermissionCallPhone(act, new PermissionCallback(act) {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + detail_bean.s_tel));
                            mContext.startActivity(dialIntent);
                        }
                    });
                }
            });

            TextView tv_class_name = holder.getView(R.id.tv_class_name);
            tv_class_name.setText("" + detail_bean.c_name);

            TextView tv_present = holder.getView(R.id.tv_present);
            tv_present.setText("" + detail_bean.rate);

            // The percent sign is stripped from a rate such as "52.5%" and the rest is parsed.
            // Values above 45 turn red, so "45%" stays gray and "45.1%" is red. A non-numeric
            // remainder makes parseDouble throw.
            if (detail_bean.rate != null) {
                String strDouble = (detail_bean.rate).replace("%", "");
                Double d = Double.parseDouble(strDouble);
                if (d > 45) {
                    tv_present.setTextColor(mContext.getResources().getColor(R.color.red));
                } else {
                    tv_present.setTextColor(mContext.getResources().getColor(R.color.text_gray6));
                }
            }


            TextView tv_result = holder.getView(R.id.tv_result);
            // Only codes 1, 2 and 3 set a label. Any other status leaves tv_result with whatever
            // text it already had.
            if ("2".equals(detail_bean.status)) {
                tv_result.setText("同意");
            } else if ("3".equals(detail_bean.status)) {
                tv_result.setText("不同意");
            } else if ("1".equals(detail_bean.status)) {
                tv_result.setText("未审批");
            }
        }
    }

}
