/*
 * Binds one selectable person row, showing the name with an empty-string fallback for null.
 */
package com.yq008.partyschool.base.ui.worker.work.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.worker.work.model.WorkMeetingSelectPeopleModel;
import com.yq008.partyschool.base.utils.Utils;

public class WorkMeetingPeopleAdapter extends RecyclerAdapter<WorkMeetingSelectPeopleModel.People> {

    public WorkMeetingPeopleAdapter() {
        super(R.layout.item_tea_work_meeting_people);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, WorkMeetingSelectPeopleModel.People item) {
        holder.setText(R.id.tv_name, ConvertTools.convertToString(item.name, ""));
        // The avatar URL is built from head_portrait by Utils.getHeadUrl and drawn as a circle.
        ImageLoader.showCircleImage(holder.getView(R.id.iv_head), Utils.getHeadUrl(item.head_portrait));

    }
}
