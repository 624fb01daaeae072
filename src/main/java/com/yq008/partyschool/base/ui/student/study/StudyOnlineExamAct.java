/*
 * Shows the student's best score for one exam and starts or resumes that exam. getData asks for
 * the score history on create and again on every resume. Its reply fills the score text and stores
 * the page, the exam number and the unfinished flag, or shows the error and closes the screen. The
 * start button resumes an unfinished exam with the stored number and page. Otherwise it requests a
 * new exam number from startExam. Either way openExamPage hands over to the exam screen and closes
 * this one.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databean.stu_study.DataGetHistoryScore;
import com.yq008.partyschool.base.databinding.StudentStudyOnlineExamBinding;

import org.json.JSONException;

public class StudyOnlineExamAct extends AbBackBindingActivity<StudentStudyOnlineExamBinding>{

   /**
    * Exam id taken from the "EXAM_ID" extra and sent with both the history and start requests.
    */
   private String qa_id;
   /**
    * Set from the history reply and replaced by the startExam reply before the exam page opens.
    */
   private String exam_num;
   private String unfinished_status;
   /**
    * Page handed to the exam screen; stays 1 unless the history reply carries a non-null page.
    */
   private int page = 1;

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        qa_id = getIntent().getStringExtra("EXAM_ID");
        binding.setAct(this);
        // Android calls onResume right after onCreate, so a fresh launch sends the history request
        // twice.
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    public void onStartExamClick(View view) {
        // unfinished_status is set only by a successful getData reply; before that reply arrives
        // the tap is ignored.
        if (unfinished_status == null){
            return;
        }
        // "1" marks an unfinished exam, which is reopened with the stored exam_num and page
        // instead of starting a new one.
        if (unfinished_status.equals("1")){
            openExamPage();
        }else {
            onStartExam();
        }

    }

    private void onStartExam(){
        ParamsString paramsString = new ParamsString("startExam");
        paramsString.add("s_id",user.id);
        paramsString.add("qa_id",qa_id);
        sendJsonObjectPost(paramsString, getResources().getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int i, MyJsonObject jsonObject) {
                try {
                    if (jsonObject.isSuccess()){
                        // The new exam number is read from the reply's "data" string before the
                        // exam page opens.
                        exam_num = jsonObject.getString("data");
                        openExamPage();
                    }else {
                        MyToast.showError(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A malformed reply is only printed; the user gets no message and stays on
                    // this screen.
                    System.out.println(e.getMessage());
                }
            }
        });
    }

    private void openExamPage(){
        Intent intent = new Intent(this, StudyExamineAct.class);
        intent.putExtra("page",page);
        intent.putExtra("exam_num",exam_num);
        intent.putExtra("EXAM_TYPE",getIntent().getStringExtra("EXAM_TYPE"));
        intent.putExtra("EXAM_ID",qa_id);
        openActivity(intent);
        // This screen closes after handing over, so going back from the exam does not return here.
        finish();
    }

    private void getData(){
        ParamsString paramsString = new ParamsString("getHistoryScore");
        paramsString.add("s_id",user.id);
        paramsString.add("qa_id",qa_id);
        sendBeanPost(DataGetHistoryScore.class, paramsString, getResources().getString(R.string.loading), new HttpCallBack<DataGetHistoryScore>() {
            @Override
            public void onSucceed(int i, DataGetHistoryScore dataGetHistoryScore) {
                if (dataGetHistoryScore.isSuccess()){
                    // Score status "1" shows the stored best score; any other status shows the
                    // no-records text and a score of 0.
                    if (dataGetHistoryScore.data.score_status.equals("1")){
                        binding.tvExamMsg.setText(getResources().getString(R.string.best_result));
                        binding.tvScore.setText(dataGetHistoryScore.data.score);
                    }else {
                        binding.tvExamMsg.setText(getResources().getString(R.string.no_related_records));
                        binding.tvScore.setText("0");
                    }
                    if (dataGetHistoryScore.data.page != null){
                        page = dataGetHistoryScore.data.page;
                    }
                    exam_num = dataGetHistoryScore.data.exam_num;
                    unfinished_status = dataGetHistoryScore.data.unfinished_status;
                }else {
                    MyToast.showError(dataGetHistoryScore.msg);
                    // An unsuccessful history reply shows the error and closes the screen.
                    finish();
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.student_study_online_exam;
    }
    //添加右侧文字
    private void addTextViewRight() {
        // The right title text opens the rank screen with rank_type 2.
        titleBar.setRightText(getString(R.string.rank)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(new Intent(StudyOnlineExamAct.this,StudyRankAct.class).putExtra("rank_type",2));
            }
        });
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.online_exam);
    }
}
