/*
 * Binds one comment on a home-style post to a row, filling the commenter's name, time and text and
 * loading their avatar as a circle.
 */
package com.yq008.partyschool.base.ui.student.home.adapters;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_home.DataCommentList;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.utils.Utils;

public class HomeStyleCommentsAdapter extends RecyclerAdapter<DataCommentList.DataBean.CommentBean> {

    public HomeStyleCommentsAdapter() {
        super(R.layout.item_stu_home_style_comments);
    }


    @Override
    protected void convert(RecyclerViewHolder helper, DataCommentList.DataBean.CommentBean item) {
        // Each text field passes through ConvertTools.convertToString with an empty-string
        // default, so an absent name, time or content gives a blank label.
        helper.setText(R.id.tv_commentsName, ConvertTools.convertToString(item.spc_username, ""))
                .setText(R.id.tv_commentsDate, ConvertTools.convertToString(item.spc_time, ""))
                .setText(R.id.tv_commentsContent, ConvertTools.convertToString(item.spc_context, ""));

        // The raw user_pic value is turned into a full address by Utils.getHeadUrl before the
        // circular image is loaded into the head view.
        ImageLoader.showCircleImage(helper.getView(R.id.iv_commentsHead), Utils.getHeadUrl(item.user_pic));

    }
}
