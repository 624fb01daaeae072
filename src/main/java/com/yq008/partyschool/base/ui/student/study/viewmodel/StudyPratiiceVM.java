/*
 * Runs a practice test one question at a time through the "getQuestion" request. Each reply's
 * isSubmit, count, right key, curId and q_id are kept in fields and sent back with the next
 * request, together with the chosen answer and a flag: the constructor sends act.status with no
 * question or answer, onNextClick sends "3" and onLastClick "4". Each successful reply replaces
 * the title, the progress text and the option list, ticking options found in the stored answer.
 * Tapping an option changes the is_select values in the adapter's list, which the navigation
 * handlers read back to build the answer.
 */
package com.yq008.partyschool.base.ui.student.study.viewmodel;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.Practice_Test_Detail_Bean;
import com.yq008.partyschool.base.databinding.ActivityPracticeTestDetailBinding;
import com.yq008.partyschool.base.ui.student.study.StudyExamineResultAct;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyPraticeAdapter;
import com.yq008.partyschool.base.ui.student.study.practice.Practice_Test_Detail_Act;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 练习测试详细
 */
public class StudyPratiiceVM {
    private final int QUESTION_SINGLE = 0;//选择类题
    private final int QUESTION_MANY = 1;//选择类题
    private final int QUESTION_JUDGMENT = 2;//判断题

    /**
     * These fields are null until the first reply with a count arrives; they are sent to the
     * server as received and never computed here.
     */
    private String isSubmit;
    private String q_id;
    private String count;
    private String right;
    private String curId;

    private Practice_Test_Detail_Act act;
    private ActivityPracticeTestDetailBinding binding;

    private StudyPraticeAdapter adp;

    public StudyPratiiceVM(Context Act, ActivityPracticeTestDetailBinding mbinding) {
        act = (Practice_Test_Detail_Act) Act;
        binding = mbinding;
        binding.rvList.setLayoutManager(new LinearLayoutManager(act));
        binding.rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(act).margin(AutoUtils.getWidthSize(40), 0).size((int) AutoUtils.getWidth1px())
                .color(ContextCompat.getColor(act, R.color.gray_line)).build());
        // The first request carries the activity's status as the flag and null question and
        // answer; its reply fills the option list.
        onSetExamQuestion(null, null, act.status);
        adp = new StudyPraticeAdapter();
        binding.rvList.setAdapter(adp);
        binding.setVm(this);
        adp.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter adapter, View view, int i) {
                // Each row's type is copied from the question's q_type when the reply is
                // processed, so every row of one question has the same type.
                List<Practice_Test_Detail_Bean.Data.Q_keys> datas = (List<Practice_Test_Detail_Bean.Data.Q_keys>) adapter.getData();
                Practice_Test_Detail_Bean.Data.Q_keys it = (Practice_Test_Detail_Bean.Data.Q_keys) adapter.getItem(i);
                //判断题和选择题
                if (!it.type.equals("2")) {
                    // For any type other than "2", every other row is cleared and the tapped row
                    // is set to "1" whether or not it was already set, so tapping a chosen option
                    // keeps it chosen.
                    for (int j = 0; j < datas.size(); j++) {
                        if (i != j) {
                            datas.get(j).is_select = "0";
                        } else {
                            if (it.is_select.equals("1")) {
                                datas.get(j).is_select = "1";
                            } else {
                                datas.get(j).is_select = "1";
                            }
                        }
                    }
                    //多选题
                } else {
                    // Type "2" allows several answers, so only the tapped row flips between "0"
                    // and "1".
                    if (!it.is_select.equals("1")) {
                        datas.get(i).is_select = "1";
                    } else {
                        datas.get(i).is_select = "0";
                    }
                }
                // The same list is passed back to the adapter so the changed marks are redrawn.
                adapter.setNewData(datas);
            }
        });
    }

    /**
     * 提交按钮
     *
     * @param view
     */
    public void onSubmitClick(View view) {
    }

    /**
     * 上一题按钮
     *
     * @param view
     */
    public void onLastClick(View view) {
        // curId comes from the server as a string; it is null until the first reply, in which case
        // the tap is ignored.
        if (curId == null) {
            return;
        }
        // curId counts from 1, so going back is refused on the first question.
        if (Integer.parseInt(curId) <= 1) {
            Toast.show("已经是第一题");
        } else {
            String answer = null;
            // Selected values are joined in row order, e.g. rows A and C ticked give "A,C".
            for (int n = 0; n < adp.getData().size(); n++) {
                if (adp.getData().get(n).is_select.equals("1")) {
                    if (answer == null) {
                        answer = adp.getData().get(n).key_val;
                    } else {
                        answer += "," + adp.getData().get(n).key_val;
                    }
                }
            }
            // Going back needs a selection; onNextClick below sends a null answer when nothing is
            // ticked.
            if (answer == null) {
                Toast.show("请选择答案");
            } else {
                onSetExamQuestion(q_id, answer, "4");
            }
        }
    }

    /**
     * 下一题按钮
     *
     * @param view
     */
    public void onNextClick(View view) {
        if (count == null) {
            return;
        }
        // Compares the strings as sent by the server, e.g. curId "10" with count "10" on the last
        // of ten questions.
        if (count.equals(curId)) {
            Toast.show("已经是最后一题了");
        } else {
            String answer = null;
            for (int n = 0; n < adp.getData().size(); n++) {
                if (adp.getData().get(n).is_select.equals("1")) {
                    if (answer == null) {
                        answer = adp.getData().get(n).key_val;
                    } else {
                        answer += "," + adp.getData().get(n).key_val;
                    }
                }
            }
            onSetExamQuestion(q_id, answer, "3");
        }
    }


    /**
     * 获取开始答题页面的题目内容
     */
    private void onSetExamQuestion(String q_id, String answer, String flag) {
        ParamsString params = new ParamsString("getQuestion");
        params.add("qb_id", act.qb_id);
        params.add("q_id", q_id);
        params.add("s_id", act.user.id);
        params.add("right", right);
        params.add("answer", answer);
        params.add("isSubmit", isSubmit);
        params.add("curId", curId);
        params.add("count", count);
        params.add("flag", flag);
        // The reply's count decides the outcome: without it the message is shown and all kept
        // state and the displayed question stay as they were.
        act.sendBeanPost(Practice_Test_Detail_Bean.class, params, new HttpCallBack<Practice_Test_Detail_Bean>() {


            @Override
            public void onSucceed(int what, Practice_Test_Detail_Bean bean) {
                if (bean.isSuccess()) {
                    Practice_Test_Detail_Bean.Data data = bean.data;
                    if (data.count == null) {
                        MyToast.showError(bean.msg);
                    } else {
                        // Stored for the next request, which sends these values back along with
                        // the next flag.
                        isSubmit = data.isSubmit;
                        count = data.count;
                        binding.tvTitle.setText(data.q_title);
                        right = data.q_right_key;
                        curId = data.curId;
                        StudyPratiiceVM.this.q_id = data.q_id;
                        binding.tvPage.setText(curId + "/" + data.count);
                        //设置选择项目
                        List<Practice_Test_Detail_Bean.Data.Q_keys> key_data = new ArrayList<Practice_Test_Detail_Bean.Data.Q_keys>();
                        for (int n = 0; n < data.q_keys.size(); n++) {
                            // Q_keys is an inner class of Data, itself an inner class of the bean,
                            // so each row needs a new bean and Data to create it.
                            Practice_Test_Detail_Bean.Data.Q_keys q_keys = new Practice_Test_Detail_Bean().new Data().new Q_keys();
                            q_keys.key_name = data.q_keys.get(n).key_name;
                            q_keys.key_val = data.q_keys.get(n).key_val;
                            // Each option found in the stored answer is preselected, so a
                            // multi-answer such as "A,C" ticks both.
                            if (data.answer != null && data.answer.contains(q_keys.key_val)) {
                                q_keys.is_select = "1";
                            } else {
                                q_keys.is_select = "0";
                            }
                            q_keys.type = data.q_type;
                            key_data.add(q_keys);
                        }
                        // Builds fresh rows rather than reusing the reply's, so is_select and type
                        // are set here for every option.
                        adp.setNewData(key_data);
                    }
                } else {
                    MyToast.showError(bean.msg);
                }
            }
        });
    }

    /**
     * 打开考试考试结果页面
     */
    private void openExamResultPage() {
        //转跳到考试结果页面
        act.openActivity(StudyExamineResultAct.class, "exam_num", "", "EXAM_ID", act.getIntent().getStringExtra("EXAM_ID"), "EXAM_TYPE", act.getIntent().getStringExtra("EXAM_TYPE"));
        // Closing this screen after opening the result page removes it from the back stack, so
        // Back does not return to the finished test.
        act.finish();
    }
}
