/*
 * Pages through the student's wrongly answered exam questions, one question per page. The
 * constructor requests page 1. Next and previous clicks move page within 1..max_page and request
 * again. Each reply rebuilds the explanation text, the student's chosen-answer text, the title and
 * progress in the model, and the option list with correct options flagged. max_page starts at 1
 * and is changed only by the server's max_count in each reply.
 */
package com.yq008.partyschool.base.ui.student.study.viewmodel;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataGetErrorQuestion;
import com.yq008.partyschool.base.databinding.StudentStudyExamineErrorBinding;
import com.yq008.partyschool.base.tools.OtherTools;
import com.yq008.partyschool.base.ui.student.study.StudyExamErrorAct;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyExamErrorAdapter;
import com.yq008.partyschool.base.ui.student.study.model.StudyExamineModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class StudyExamErrorVM {
    private StudentStudyExamineErrorBinding binding;
    private StudyExamErrorAct act;
    private StudyExamErrorAdapter adp;
    public StudyExamineModel model;
    /**
     * Current question number, 1-based, sent as the "page" parameter and used in the title and
     * progress text.
     */
    private Integer page = 1;
    private int max_page = 1;
    private Observable observable = Observable.interval(1500, TimeUnit.MILLISECONDS).take(1);

    public StudyExamErrorVM(Context ctx, StudentStudyExamineErrorBinding binding) {
        act = ((StudyExamErrorAct) ctx);
        this.binding = binding;
        binding.setVm(this);
        // Starts loading page 1; its callback uses model and adp, which the following lines
        // create.
        onGetErrorQuestion();
        model = new StudyExamineModel();
        binding.rvList.setLayoutManager(new LinearLayoutManager(act));
        binding.rvList.addItemDecoration(
                new HorizontalDividerItemDecoration
                        .Builder(act)
                        .margin(AutoUtils.getWidthSize(40), 0)
                        .size((int) AutoUtils.getWidth1px())
                        .color(ContextCompat.getColor(act, R.color.gray_line))
                        .build());
        adp = new StudyExamErrorAdapter();
        // The adapter is bound to the model's key list, which each reply clears and refills.
        model.setKeys(new ArrayList<StudyExamineModel.Keys>());
        adp.setNewData(model.getKeys());
        binding.rvList.setAdapter(adp);

    }

    public void onNextClick(View view) {
        // page unboxes here, so the comparison is numeric; before the first reply max_page is 1,
        // so Next only shows the final-question toast.
        if (page == max_page) {
            com.yq008.basepro.widget.Toast.show(act.getResources().getString(R.string.question_final));
        } else {
            // page is incremented before the request, and the reply's data is shown under the new
            // number.
            page++;
            onGetErrorQuestion();
        }
    }


    public void onLastClick(View view) {
        if (page == 1) {
            com.yq008.basepro.widget.Toast.show(act.getResources().getString(R.string.question_first));
        } else {
            page--;
            onGetErrorQuestion();
        }

    }


    private void onGetErrorQuestion() {
        ParamsString params = new ParamsString("getErrorQuestion");
        params.add("s_id", act.user.id);
        params.add("page", page.toString());
        act.sendBeanPost(DataGetErrorQuestion.class, params, act.getResources().getString(R.string.loading), new HttpCallBack<DataGetErrorQuestion>() {
            @Override
            public void onSucceed(int what, final DataGetErrorQuestion data) {
                if (data.isSuccess()) {
                    String explain = data.getData().getExam_data().getRight_explain();
                    // The explanation line is shown only when the text is not null, not empty and
                    // not "无"; otherwise tvRight is blanked.
                    if (explain != null && !explain.equals("") && !explain.equals("无")) {
                        String expan = act.getResources().getString(R.string.best_explanation);
                        expan = expan + "\"" + data.getData().getExam_data().getRight_explain() + "\"";
                        SpannableStringBuilder style = new SpannableStringBuilder(expan);
                        // Colours only the first five characters of the combined text, the start
                        // of the best_explanation label.
                        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(act, R.color.text_blue)), 0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        binding.tvRight.setText(style);
                    } else {
                        binding.tvRight.setText("");
                    }


                    adp.getData().clear();
                    model.getKeys().clear();
                    String choiceAnswer = "你选择的答案:";
                    // error_key is a comma-separated list of chosen key_val values; each option
                    // whose key_val matches any entry has its name appended on a new line, in
                    // option order, e.g. "A,C" with options A, B, C appends the names of A and C.
                    String[] errorkey = data.getData().getExam_data().getError_key().split(",");
                    for (int n = 0; n < data.getData().getExam_data().getKeys().size(); n++) {
                        for (int m = 0; m < errorkey.length; m++) {
                            if (data.getData().getExam_data().getKeys().get(n).getKey_val().equals(errorkey[m])) {
                                choiceAnswer = choiceAnswer + "\n" + data.getData().getExam_data().getKeys().get(n).getKey_name();
                                break;
                            }
                        }
                    }
                    SpannableStringBuilder choiceAnswerStype = new SpannableStringBuilder(choiceAnswer);
                    // The span 0 to 7 covers exactly the seven-character label that choiceAnswer
                    // starts with.
                    choiceAnswerStype.setSpan(new ForegroundColorSpan(ContextCompat.getColor(act, R.color.text_blue)), 0, 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    binding.tvChoice.setText(choiceAnswerStype);
                    // The type code picks the suffix added to the title, and any code other than
                    // "0", "1" or "2" gets the last suffix; for page 3 the title reads
                    // "3.<title>(suffix)".
                    switch (data.getData().getExam_data().getType()) {
                        case "0":
                            model.setTitle(String.valueOf(page) + "." + data.getData().getExam_data().getTitle() + "(单选题)");
                            break;
                        case "1":
                            model.setTitle(String.valueOf(page) + "." + data.getData().getExam_data().getTitle() + "(多选题)");
                            break;
                        case "2":
                            model.setTitle(String.valueOf(page) + "." + data.getData().getExam_data().getTitle() + "(判断题)");
                            break;
                        default:
                            model.setTitle(String.valueOf(page) + "." + data.getData().getExam_data().getTitle() + "(附加题)");
                            break;

                    }
                    // max_page is refreshed from max_count on every reply, and onNextClick uses it
                    // as the upper bound.
                    max_page = data.getData().getMax_count();
                    model.setTitle_id(data.getData().getExam_data().getId());
                    // Progress reads as current over total, e.g. "3/12".
                    model.setProgress(String.valueOf(page) + "/" + max_page);
                    model.setRight_key(data.getData().getExam_data().getRight_key());
                    for (int j = 0; j < data.getData().getExam_data().getKeys().size(); j++) {
                        StudyExamineModel.Keys key = new StudyExamineModel.Keys();


                        if (data.getData().getExam_data().getRight_key().equals(data.getData().getExam_data().getKeys().get(j).getKey_val())) {
                            key.setIs_select("1");
                        }
                        // This charInStr check runs after the equality check above and overrides
                        // it, so it alone sets is_select to "1" or "0" for each option.
                        if (OtherTools.charInStr(data.getData().getExam_data().getKeys().get(j).getKey_val(), data.getData().getExam_data().getRight_key())) {
                            key.setIs_select("1");
                        } else {
                            key.setIs_select("0");
                        }

                        key.setKey_name(data.getData().getExam_data().getKeys().get(j).getKey_name());
                        key.setType(data.getData().getExam_data().getType());
                        model.getKeys().add(key);
                    }
                    // The refilled key list is handed back to the adapter and redrawn.
                    adp.setNewData(model.getKeys());
                    adp.notifyDataSetChanged();
                } else {
                    // A reply that is not successful shows the server message and leaves the
                    // displayed question unchanged.
                    Toast.show(data.msg);
                }
            }
        });
    }
}
