/*
 * Binds one answer option of a questionnaire question to its row: the option text, the checkbox
 * state from isSelect, and a text box for a custom answer. Taps on the ll_option row go to the
 * adapter's child-click listener, so selection changes happen outside this class and show up on
 * the next bind. Text typed in the box is written straight into the bound item's custom_value by a
 * watcher that is kept in the box's tag.
 */
package com.yq008.partyschool.base.ui.student.home.questionnaire.adapter;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_questionnaire.DataQuestionnaireAnswer;

/**
 * 答问卷的一道题的选项：点一行（ll_option）交给子控件点击回调去选中/取消；
 * 选中了可自定义的选项时出现输入框，输入的内容存进custom_value。
 */
public class QuestionnaireAnswerAdapter extends RecyclerAdapter<DataQuestionnaireAnswer.DataBean.ItemsBean.SuiKeysBean> {

    public QuestionnaireAnswerAdapter() {
        super(R.layout.item_questionnaire_answer);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, final DataQuestionnaireAnswer.DataBean.ItemsBean.SuiKeysBean item) {
        holder.setText(R.id.tv_answer, item.itemname);
        CheckBox cb_select = holder.getView(R.id.cb_select);
        cb_select.setChecked(item.isSelect());
        holder.addOnClickListener(R.id.ll_option);

        EditText et_custom = holder.getView(R.id.et_custom);
        // 复用的行先去掉上一条的监听，再填这一条的内容
        Object oldWatcher = et_custom.getTag();
        if (oldWatcher instanceof TextWatcher) {
            et_custom.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The box shows only for a custom option (custom == 1) that is selected; an unselected
        // custom option hides its text but does not clear custom_value.
        boolean showCustom = item.custom == 1 && item.isSelect();
        holder.getView(R.id.et_custom).setVisibility(showCustom ? View.VISIBLE : View.GONE);
        // This runs before the new watcher is attached, so filling the box does not write back
        // into the item. Without the removal above, this setText would fire the previous item's
        // watcher and copy this text into that item.
        et_custom.setText(item.custom_value == null ? "" : item.custom_value);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.custom_value = s.toString();
            }
        };
        et_custom.addTextChangedListener(watcher);
        et_custom.setTag(watcher);
    }
}
