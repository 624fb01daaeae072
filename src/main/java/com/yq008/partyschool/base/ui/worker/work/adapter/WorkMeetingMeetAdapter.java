/*
 * Binds meeting rows in one of three display modes chosen by the type field. Mode 1 shows attendee
 * details with join and call actions. Mode 2 shows a progress line with a delete icon. Mode 3
 * shows agree and against actions. After the mode-specific part, the shared text fields, the
 * publish time and the avatar are set, and the join and call areas are registered as child-click
 * targets.
 */
package com.yq008.partyschool.base.ui.worker.work.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_work.DataGetMeetingList;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.utils.Utils;

public class WorkMeetingMeetAdapter extends RecyclerAdapter<DataGetMeetingList.DataBean.MeetingListBean> {
    /**
     * Chooses the branch in convert; the values 1, 2 and 3 are handled, and any other value skips
     * the mode-specific setup.
     */
    private int type = 1;

    public WorkMeetingMeetAdapter() {
        super(R.layout.item_fragment_tea_work_meeting_meet);
    }

    /**
     * Only rows bound after this call use the new mode.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataGetMeetingList.DataBean.MeetingListBean item) {
        TextView tv_name = holder.getView(R.id.tv_name);
        // Reset to blue on every bind, so a reused view does not keep the black or red colour set
        // by mode 2.
        tv_name.setTextColor(mContext.getResources().getColor(R.color.text_blue));
        switch (type) {
            case 1:
                holder.setVisible(R.id.iv_head, true);
                holder.setVisible(R.id.tv_type, true);
                holder.setVisible(R.id.ll_bottom, true);
                holder.setVisible(R.id.tv_describe, true);
                holder.setVisible(R.id.iv_delete, false);

                ImageLoader.showImage(holder.getView(R.id.iv_left), R.mipmap.tea_work_qiqi);
                ImageLoader.showImage(holder.getView(R.id.iv_right), R.mipmap.tea_work_phone);

                // A null or non-numeric is_attend becomes 0 and shows the "join" text; any other
                // number shows "already joined".
                if (ConvertTools.convertToInt(item.getIs_attend(), 0) == 0) {
                    holder.setText(R.id.tv_left, mContext.getString(R.string.meeting_join));
                } else {
                    holder.setText(R.id.tv_left, mContext.getString(R.string.meeting_join_already));
                }
                holder.setText(R.id.tv_right, mContext.getString(R.string.meeting_call));
                holder.setTextColor(R.id.tv_right, ContextCompat.getColor(mContext, R.color.text_gray6));


                holder.setText(R.id.tv_name, item.getP_name());


                break;
            case 2:
                holder.setVisible(R.id.iv_head, false);
                holder.setVisible(R.id.tv_type, false);
                holder.setVisible(R.id.tv_describe, false);
                holder.setVisible(R.id.ll_bottom, false);
                // A null or non-numeric m_status parses as 1, so the delete icon shows; for
                // example "2" hides it.
                if (ConvertTools.convertToInt(item.getM_status(), 1) == 1) {
                    holder.setVisible(R.id.iv_delete, true);
                } else {
                    holder.setVisible(R.id.iv_delete, false);
                }
                // Registers the delete icon as a child-click target for the activity's item-child
                // listener.
                holder.addOnClickListener(R.id.iv_delete);


                String status = item.getM_status();
                // A null status or "1" shows "under review" in blue, "2" shows "agreed" in black,
                // and any other value, such as "3", shows "not passed" in red.
                if (status == null || status.equals("1")) {
                    status = "进度: 审核中";
                    tv_name.setTextColor(mContext.getResources().getColor(R.color.text_blue));
                } else if (status.equals("2")) {
                    status = "进度: 同意";
                    tv_name.setTextColor(mContext.getResources().getColor(R.color.text_black3));
                } else {
                    status = "进度: 未通过";
                    tv_name.setTextColor(mContext.getResources().getColor(R.color.text_red));
                }

                // In this mode the name view shows the progress text instead of a person's name.
                tv_name.setText(status);
                break;
            case 3:
                holder.setVisible(R.id.iv_head, true);
                holder.setVisible(R.id.tv_type, true);
                holder.setVisible(R.id.ll_bottom, true);
                holder.setVisible(R.id.tv_describe, true);
                holder.setVisible(R.id.iv_delete, false);

                ImageLoader.showImage(holder.getView(R.id.iv_left), R.mipmap.tea_work_laugh);
                ImageLoader.showImage(holder.getView(R.id.iv_right), R.mipmap.tea_work_cry);

                holder.setText(R.id.tv_left, mContext.getString(R.string.meeting_agree)).setText(R.id.tv_right, mContext.getString(R.string.meeting_against));
                holder.setTextColor(R.id.tv_right, ContextCompat.getColor(mContext, R.color.text_red));


                holder.setText(R.id.tv_name, item.getP_name());
                break;
        }
        // Set in every mode, including views that mode 2 has just hidden.
        holder.setText(R.id.tv_type, ConvertTools.convertToString(item.getP_zw(), ""))
                .setText(R.id.tv_meetTime, ConvertTools.convertToString(item.getM_time(), ""))
                .setText(R.id.tv_address, ConvertTools.convertToString(item.getCr_name(), ""))
                .setText(R.id.tv_title, ConvertTools.convertToString(item.getM_title(), ""))
                .setText(R.id.tv_describe, ConvertTools.convertToString(item.getM_content(), ""));
        // Shows the verify time when it is present and non-empty, and falls back to the add time
        // otherwise.
        if (ConvertTools.convertToString(item.getM_verify_time(), "").equals("")) {
            holder.setText(R.id.tv_timePublish, ConvertTools.convertToString(item.getM_add_time(), ""));
        } else {
            holder.setText(R.id.tv_timePublish, ConvertTools.convertToString(item.getM_verify_time(), ""));
        }
        ImageLoader.showCircleImage(holder.getView(R.id.iv_head), Utils.getHeadUrl(item.getP_photourl()));

        // The join and call areas are registered in every mode, even when mode 2 hides the bottom
        // bar.
        holder.addOnClickListener(R.id.ll_join);
        holder.addOnClickListener(R.id.ll_call);

    }
}
