/*
 * Shows exam results as a list of questions, each holding its own nested list of answer options.
 * The outer convert numbers the question, then builds a fresh non-scrolling inner RecyclerView
 * with the private option adapter and hands it the question's keys. The option adapter labels each
 * option with a letter from str and styles it by its select code.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import android.graphics.BitmapFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataExamDetailsList;

public class StudyOnlineExamDetailsAdapter extends RecyclerAdapter<DataExamDetailsList.DataBean> {

    public StudyOnlineExamDetailsAdapter() {
        super(R.layout.item_student_study_online_exam_details);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, final DataExamDetailsList.DataBean item) {
        // The number is the layout position plus one, so the first row reads "1." followed by the
        // topic label and the title.
        holder.setText(R.id.tv_topic, holder.getLayoutPosition() + 1 + "." + mContext.getString(R.string.topic) + item.title);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler);
        // Vertical scrolling is switched off so the inner option list does not scroll on its own
        // inside the outer list. With a single column it lays out as a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        StudyOnlineExamDetailsListAdapter adapter = new StudyOnlineExamDetailsListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.keys);
    }

    private class StudyOnlineExamDetailsListAdapter extends RecyclerAdapter<DataExamDetailsList.DataBean.KeysBean> {

        public StudyOnlineExamDetailsListAdapter() {
            super(R.layout.item_student_study_online_exam_details2);
        }

        @Override
        protected void convert(RecyclerViewHolder holder, DataExamDetailsList.DataBean.KeysBean item) {
            ImageView iv_status = (ImageView) holder.getView(R.id.iv_status);
            // Visibility is reset first because a recycled row may have been hidden by case 1, and
            // cases 2 and 3 rely on the icon being visible.
            iv_status.setVisibility(View.VISIBLE);
            // The letter comes from str by position, so the option at position 2 reads "C."
            // followed by its key_name.
            holder.setText(R.id.tv_answer, str[holder.getLayoutPosition()] + item.key_name);
            // Select code 1 hides the icon and greys the text, 2 shows the selected icon with blue
            // text, and 3 shows the close icon with red text.
            switch (item.select) {
                case 1:
                    iv_status.setVisibility(View.GONE);
                    holder.setTextColor(R.id.tv_answer, mContext.getResources().getColor(R.color.text_gray6));
                    break;
                case 2:
                    iv_status.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.student_login_sex_selected));
                    holder.setTextColor(R.id.tv_answer, mContext.getResources().getColor(R.color.text_blue));
                    break;
                case 3:
                    iv_status.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.close));
                    holder.setTextColor(R.id.tv_answer, mContext.getResources().getColor(R.color.red));
                    break;
            }
        }
    }

    private String[] str = {"A.", "B.", "C.", "D.", "E.", "F.", "G.", "H.", "I.", "J.", "K.", "L.", "M.", "N.", "O.", "P.", "Q.", "R.", "S.", "T.", "U.", "V.", "W.", "X.", "Y.", "Z."};
}
