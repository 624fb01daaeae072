/*
 * Shows each answered question with a numbered title and a nested, non-scrolling list of its
 * options. The option adapter is rebuilt on every bind and reads useNumbers from that question. It
 * labels each row by its position, marks the options the user chose, and shows any typed answer
 * under a chosen custom option.
 */
package com.yq008.partyschool.base.ui.student.home.questionnaire.adapter;

import android.view.View;
import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_questionnaire.DataQuestionnaireFinishDetails;

/**
 * 已完成问卷的详情：每题题目和选项，标出自己选的选项，自定义答案显示填写的内容。
 */
public class HomeQuestonnarieDetailsAdapter extends RecyclerAdapter<DataQuestionnaireFinishDetails.DataBean> {
    /**
     * Letter labels indexed by option position, 26 in all; longer lists switch to numbers.
     */
    private static final String[] OPTION_LABELS = {"A.", "B.", "C.", "D.", "E.", "F.", "G.", "H.", "I.", "J.", "K.", "L.", "M.",
            "N.", "O.", "P.", "Q.", "R.", "S.", "T.", "U.", "V.", "W.", "X.", "Y.", "Z."};
    private Activity activity;

    public HomeQuestonnarieDetailsAdapter(Activity activity) {
        super(R.layout.item_home_questonnarie_details);
        this.activity = activity;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataQuestionnaireFinishDetails.DataBean item) {
        // Numbering follows the row position, so the first question reads 1.
        holder.setText(R.id.tv_topic, (holder.getLayoutPosition() + 1) + "." + item.sui_name);
        RecyclerView recyclerView = holder.getView(R.id.recycler);
        // 选项随题目一起滚动
        recyclerView.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // With 26 options or fewer the labels are A. to Z.; with 27 they are 1. to 27., so the
        // table index never passes 25.
        final boolean useNumbers = item.sui_keys != null && item.sui_keys.size() > OPTION_LABELS.length;
        RecyclerAdapter<DataQuestionnaireFinishDetails.DataBean.SuiKeysBean> optionAdapter =
                new RecyclerAdapter<DataQuestionnaireFinishDetails.DataBean.SuiKeysBean>(R.layout.item_home_questonnarie_details_option) {
                    @Override
                    protected void convert(RecyclerViewHolder holder, DataQuestionnaireFinishDetails.DataBean.SuiKeysBean key) {
                        int position = holder.getLayoutPosition();
                        String label = useNumbers ? (position + 1) + "." : OPTION_LABELS[position];
                        boolean selected = key.is_select == 1;
                        // Chosen options get one fixed text colour and the rest another, and the
                        // check mark shows only for chosen ones.
                        holder.setText(R.id.tv_answer, label + key.itemname)
                                .setTextColor(R.id.tv_answer, selected ? 0xFF1E88E5 : 0xFF666666)
                                .setVisible(R.id.iv_selected, selected);
                        // Typed text shows only for a chosen option with custom equal to 1 and a
                        // non-empty custom_value; visibility is set both ways because option rows
                        // are reused.
                        boolean showCustom = selected && key.custom == 1 && !TextUtils.isEmpty(key.custom_value);
                        holder.getView(R.id.tv_custom).setVisibility(showCustom ? View.VISIBLE : View.GONE);
                        if (showCustom) {
                            holder.setText(R.id.tv_custom, key.custom_value);
                        }
                    }
                };
        recyclerView.setAdapter(optionAdapter);
        optionAdapter.setNewData(item.sui_keys);
    }
}
