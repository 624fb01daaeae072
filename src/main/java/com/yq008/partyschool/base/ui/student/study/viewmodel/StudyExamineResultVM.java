/*
 * Backs the exam result screen. On construction it binds itself to the layout and at once requests
 * the final result for the exam number in the launching intent. It copies the returned counts,
 * score and point fields into the model. One click handler opens the error review screen; the
 * other asks the server to start a new attempt for the same exam id and, on success, opens the
 * question screen with the new exam number. Each path that opens another screen also finishes this
 * one.
 */
package com.yq008.partyschool.base.ui.student.study.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataGetExamFinally;
import com.yq008.partyschool.base.databinding.StudentStudyExamineResultBinding;
import com.yq008.partyschool.base.ui.student.study.StudyExamErrorAct;
import com.yq008.partyschool.base.ui.student.study.StudyExamineAct;
import com.yq008.partyschool.base.ui.student.study.StudyExamineResultAct;
import com.yq008.partyschool.base.ui.student.study.model.StudyExamineResultModel;

import org.json.JSONException;

public class StudyExamineResultVM{
	/**
	 * The constructor casts the context, so it must be a StudyExamineResultAct; any other context
	 * throws ClassCastException.
	 */
	private StudyExamineResultAct act;
	public StudyExamineResultModel model;

	public StudyExamineResultVM(Context context,StudentStudyExamineResultBinding binding){
		act = (StudyExamineResultAct)context;
		binding.setVm(this);

		// The model is created before the request is sent because the reply callback writes
		// straight into it.
		model = new StudyExamineResultModel();
		onGetExamFinally();
	}

	//错误查看
	public void onErrorLookClick(View view){
		act.openActivity(StudyExamErrorAct.class);

		act.finish();
	}

	//再次考试
	public void onExamAgainClick(View view){
		onStartExam();
	}
	private void onStartExam(){
		ParamsString params = new ParamsString("startExam");
		params.add("s_id",act.user.id);
		params.add("qa_id",act.getIntent().getStringExtra("EXAM_ID"));
		act.sendJsonObjectPost(params, act.getResources().getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
			@Override
			public void onSucceed(int what, MyJsonObject result) {
				try{
					if(result.isSuccess()){
						// On success the data field is taken as the new attempt's exam number,
						// which the question screen reads back as exam_num.
						String exam_num = result.getString("data");

						Intent intent = new Intent(act,StudyExamineAct.class);
						intent.putExtra("page","1");
						intent.putExtra("exam_num",exam_num);
						// EXAM_TYPE and EXAM_ID are forwarded so the question screen can hand them
						// on to the result screen again when the new attempt ends.
						intent.putExtra("EXAM_TYPE",act.getIntent().getStringExtra("EXAM_TYPE"));
						intent.putExtra("EXAM_ID",act.getIntent().getStringExtra("EXAM_ID"));
						act.openActivity(intent);
						
						act.finish();
					}else{
						MyToast.showError(result.getString("msg"));
						act.finish();
					}
				}catch (JSONException e){
					System.out.println(e.getMessage());
				}
			}
		});
	}
	private void onGetExamFinally(){
		ParamsString params = new ParamsString("getExamFinally");
		params.add("s_id",act.user.id);
		params.add("exam_num",act.getIntent().getStringExtra("exam_num"));
		act.sendBeanPost(DataGetExamFinally.class, params, act.getResources().getString(R.string.loading), new HttpCallBack<DataGetExamFinally>() {
			@Override
			public void onSucceed(int what, DataGetExamFinally result) {
				if(result.isSuccess()){
					model.setError_num(result.getData().getError_num());
					model.setPoint(result.getData().getPoint());
					// isShowPoint is true only for the exact string "1"; any other status hides
					// the point.
					model.isShowPoint = result.getData().getPoint_status().equals("1");
					model.setRight_num(result.getData().getRight_num());
					model.setNone_num(result.getData().getNone_num());
					model.setScore(result.getData().getScore());
				}else{
					MyToast.showError(result.msg);
				}
			}
		});
	}
}
