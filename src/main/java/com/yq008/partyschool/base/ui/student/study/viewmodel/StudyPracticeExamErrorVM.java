/*
 * Shows a student's wrongly answered practice questions one at a time, fetching them page by page
 * from the "errorQuestionList" request and appending each page to data. nowpage indexes the
 * question on screen: onNextClick moves it forward and, once it passes the loaded list, requests
 * the next page, whose callback appends the results and displays the question at nowpage.
 * onLastClick steps back through questions already loaded. setList clears and refills model's key
 * list and the adapter for each question, and also sets the explanation, the chosen-answer text,
 * the title and the progress.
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
import com.yq008.partyschool.base.databean.stu_study.DataGetPracticeEorrorQuestion;
import com.yq008.partyschool.base.databinding.ActivityStudyPracticeErrorBinding;
import com.yq008.partyschool.base.tools.OtherTools;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyExamErrorAdapter;
import com.yq008.partyschool.base.ui.student.study.model.StudyExamineModel;
import com.yq008.partyschool.base.ui.student.study.practice.Study_PracticeError_Act;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 错题集ViewModel
 */
public class StudyPracticeExamErrorVM {
    /**
     * Holds the title, progress, right key and option rows for the question on screen; setList
     * overwrites all of them each time.
     */
    public StudyExamineModel model;
    private Observable observable;
    private Study_PracticeError_Act act;
    private ActivityStudyPracticeErrorBinding binding;
    private StudyExamErrorAdapter adp;
    /**
     * page is the server page sent with the next request and also the number put in front of each
     * title; nowpage is the zero-based index into data; max_page takes the question total from the
     * latest reply.
     */
    private Integer page = 1;
    private int max_page = 1;
    private int nowpage = 0;
    /**
     * Every page received is appended here in order, so stepping back never sends a new request.
     */
    private List<DataGetPracticeEorrorQuestion.DataBean> data = new ArrayList<>();

    /**
     * 初始化
     *
     * @param Act
     * @param mbinding
     */
    public StudyPracticeExamErrorVM(Context Act, ActivityStudyPracticeErrorBinding mbinding) {
        observable = Observable.interval(1500, TimeUnit.MILLISECONDS).take(1);
        //加载布局
        act = (Study_PracticeError_Act) Act;
        binding = mbinding;
        binding.setVm(this);
        //获取题目信息列表
        onGetErrorQuestion();
        model = new StudyExamineModel();
        //设置列表
        binding.rvList.setLayoutManager(new LinearLayoutManager(act));
        // Divider inset by 40 scaled units on the left and none on the right, one scaled pixel
        // thick.
        binding.rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(act).margin(AutoUtils.getWidthSize(40), 0).size((int) AutoUtils.getWidth1px())
                .color(ContextCompat.getColor(act, R.color.gray_line)).build());
        adp = new StudyExamErrorAdapter();
        // The adapter is given the model's key list, which setList clears and refills for each
        // question.
        model.setKeys(new ArrayList<StudyExamineModel.Keys>());
        adp.setNewData(model.getKeys());
        binding.rvList.setAdapter(adp);
    }

    /**
     * 下一题点击事件
     *
     * @param view
     */
    public void onNextClick(View view) {
        // Example: with 3 questions loaded and count 5, going from index 2 makes nowpage 3, which
        // is not below 3 and not 5, so page 2 is requested.
        nowpage++;
        if (nowpage < data.size()) {
            setList(data.get(nowpage));
        } else {
            // With all 5 of 5 loaded, index 4 becomes 5, which equals max_page, so only the
            // last-question notice shows and nowpage stays at 5.
            if (nowpage == max_page) {
                Toast.show(act.getResources().getString(R.string.question_final));
            } else {
                page++;
                onGetErrorQuestion();
            }
        }
    }

    /**
     * 上一题事件
     *
     * @param view
     */
    public void onLastClick(View view) {
        if (nowpage <= 0) {
            Toast.show(act.getResources().getString(R.string.question_first));
        } else {
            nowpage--;
            setList(data.get(nowpage));
        }

    }

    /**
     * 获取错题列表
     */
    private void onGetErrorQuestion() {
        ParamsString params = new ParamsString("errorQuestionList");
        params.add("qb_id", act.qb_id);
        params.add("s_id", act.user.id);
        params.add("page", page.toString());
        act.sendBeanPost(DataGetPracticeEorrorQuestion.class, params, act.getResources().getString(R.string.loading),
                new HttpCallBack<DataGetPracticeEorrorQuestion>() {

                    @Override
                    public void onSucceed(int what, DataGetPracticeEorrorQuestion dataGetErrorQuestion) {
                        if (dataGetErrorQuestion.isSuccess()) {
                            data.addAll(dataGetErrorQuestion.data);
                            // An empty page adds nothing, so nowpage can sit past the end;
                            // clamping it to size minus 1 redisplays the last loaded question
                            // instead of indexing out of range.
                            if (data.size() >= 1) {
                                if (nowpage >= data.size()) {
                                    nowpage = data.size() - 1;
                                }
                                setList(data.get(nowpage));
                            }
                        } else {
                            Toast.show(dataGetErrorQuestion.msg);
                        }
                    }

                });
    }

    /**
     * 显示列表
     *
     * @param mdata
     */
    private void setList(DataGetPracticeEorrorQuestion.DataBean mdata) {
        String explain = mdata.q_right_explain;
        //最佳解释设置
        if (explain != null && !explain.equals("") && !explain.equals("无")) {
            String expan = act.getResources().getString(R.string.best_explanation);
            expan = expan + "\"" + mdata.q_right_explain + "\"";
            SpannableStringBuilder style = new SpannableStringBuilder(expan);
            // Colours characters 0 to 4 of the result, the start of the resource label; the quoted
            // explanation after them keeps the default colour.
            style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(act, R.color.text_blue)), 0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            binding.tvRight.setText(style);
        } else {
            binding.tvRight.setText("");
        }

        //选择的答案设置
        adp.getData().clear();
        model.getKeys().clear();
        String choiceAnswer = "你选择的答案:";
        // The stored wrong answer may list several values, e.g. "A,C": each option whose key_val
        // matches a part adds its name on a new line, in option order, and break stops a second
        // match from listing it twice.
        String[] errorkey = mdata.qsee_erroranswer.split(",");
        for (int n = 0; n < mdata.q_keys.size(); n++) {
            for (int m = 0; m < errorkey.length; m++) {
                if (mdata.q_keys.get(n).key_val.equals(errorkey[m])) {
                    choiceAnswer = choiceAnswer + "\n" + mdata.q_keys.get(n).key_name;
                    break;
                }
            }
        }
        SpannableStringBuilder choiceAnswerStype = new SpannableStringBuilder(choiceAnswer);
        // Seven characters cover the "你选择的答案:" prefix exactly.
        choiceAnswerStype.setSpan(new ForegroundColorSpan(ContextCompat.getColor(act, R.color.text_blue)), 0, 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvChoice.setText(choiceAnswerStype);

        //设置标题
        switch (mdata.q_type) {
            case "1":
                model.setTitle(page + "." + mdata.q_title + "(单选题)");
                break;
            case "2":
                model.setTitle(page + "." + mdata.q_title + "(多选题)");
                break;
            case "3":
                model.setTitle(page + "." + mdata.q_title + "(判断题)");
                break;
            default:
                model.setTitle(page + "." + mdata.q_title + "(附加题)");
                break;
        }
        model.setTitle_id(mdata.qsee_id);
        // Feeds the nowpage == max_page check in onNextClick.
        max_page = mdata.count;
        model.setProgress(mdata.curId + "/" + mdata.count);
        model.setRight_key(mdata.q_right_key);
        //选项设置
        for (int j = 0; j < mdata.q_keys.size(); j++) {
            StudyExamineModel.Keys key = new StudyExamineModel.Keys();
            // An option is marked when its value is found within the right key, which for
            // multiple choice holds several values, e.g. "A,C".
            if (OtherTools.charInStr(mdata.q_keys.get(j).key_val, mdata.q_right_key)) {
                key.setIs_select("1");
            } else {
                key.setIs_select("0");
            }

            key.setKey_name(mdata.q_keys.get(j).key_name);
            model.getKeys().add(key);
        }
        // The adapter is refreshed with the rebuilt list so the marks match the question just
        // shown.
        adp.setNewData(model.getKeys());
        adp.notifyDataSetChanged();
    }

}
