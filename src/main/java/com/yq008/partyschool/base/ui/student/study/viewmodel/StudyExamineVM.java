/*
 * Drives one exam attempt, one question per page. The constructor reads exam_num and the starting
 * page from the intent, fetches that page, and sets up an adapter whose click listener edits the
 * options' selection flags. Next and Submit join the selected option values with commas and send
 * them with setExamQuestion. On success they either fetch the following page or, on the last page,
 * open the result screen. page and max_page are the shared state: max_page is refreshed from every
 * question reply and decides the is_last flag, the Submit button and when to leave. A status of 2
 * from either request leads to the result screen.
 */
package com.yq008.partyschool.base.ui.student.study.viewmodel;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.widget.dialog.DialogClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataGetExamQuestion;
import com.yq008.partyschool.base.databinding.StudentStudyExamineBinding;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.student.study.StudyExamineAct;
import com.yq008.partyschool.base.ui.student.study.StudyExamineResultAct;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyExamineAdapter;
import com.yq008.partyschool.base.ui.student.study.model.StudyExamineModel;
import com.yq008.partyschool.base.utils.CountDown;
import com.yq008.partyschool.base.utils.MyDate;

import java.util.ArrayList;

public class StudyExamineVM{
	private StudyExamineAct act;
	private StudentStudyExamineBinding binding;
	public StudyExamineModel model;

	private final int QUESTION_SINGLE = 0;		//单选题
	private final int QUESTION_MANY = 1;		//多选题
	private final int QUESTION_JUDGMENT = 2;	//判断题
	private int page = 1;						//页码
	private int max_page = 1;					//最大页码
	private String exam_num;					//考试编号
	private StudyExamineAdapter adp;

	private CountDown countDown;
	MyDate myDate;
	/**
	 * -1 means the countdown has not been built yet. The first countdown reply replaces it with
	 * exam_time, so later pages do not build another timer.
	 */
	private int time = -1;
	public StudyExamineVM(Context context,StudentStudyExamineBinding binding){
		act = (StudyExamineAct)context;
		this.binding = binding;
		model = new StudyExamineModel();

		binding.rvList.setLayoutManager(new LinearLayoutManager(act));
		binding.rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(act).margin(AutoUtils.getWidthSize(40),0).size((int)AutoUtils.getWidth1px()).color(ContextCompat.getColor(act,R.color.gray_line)).build());

		// exam_num identifies this attempt and is sent with every request; page falls back to 1
		// when the intent has no int page extra.
		exam_num = act.getIntent().getStringExtra("exam_num");
		page = act.getIntent().getIntExtra("page",1);

		// The keys list must exist before the request and the adapter, since the adapter is given
		// this list and the reply callback refills it.
		model.setKeys(new ArrayList<StudyExamineModel.Keys>());
		onGetExamQuestion();

		adp = new StudyExamineAdapter();
		adp.setNewData(model.getKeys());
		binding.rvList.setAdapter(adp);
		binding.setVm(this);

		adp.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(RecyclerBaseAdapter adapter, View view, int position) {
				// The type on each option is the question's type: "0" single choice and "2"
				// true/false act like radio buttons, while "1" multiple choice toggles.
				StudyExamineModel.Keys item = (StudyExamineModel.Keys) adapter.getItem(position);
				//单选 判断
				if(item.getType().equals("0") || item.getType().equals("2")){
					// Clicking an already selected option changes nothing. Otherwise the option
					// whose key_val matches is set to "1" and all others to "0". Example: with
					// options A, B, C and B selected, clicking C leaves only C selected.
					if(item.getIs_select().equals("0")){
						for(int i = 0;i < adapter.getData().size(); i++){
							StudyExamineModel.Keys keys = (StudyExamineModel.Keys)adapter.getItem(i);
							if(keys.getKey_val().equals(item.getKey_val())){
								keys.setIs_select("1");
							}else{
								keys.setIs_select("0");
							}
						}
					}
				}else if(item.getType().equals("1")){
					//多选
					if(item.getIs_select().equals("0")){
						// Multiple choice flips only the clicked option between "0" and "1"; other
						// is_select values are left as they are.
						item.setIs_select("1");
					}else if(item.getIs_select().equals("1")){
						item.setIs_select("0");
					}
				}

				// The whole list is redrawn because a single-choice click can change every row.
				adapter.notifyDataSetChanged();
			}
		});
	}

	//提交
	public void onSubmitClick(View view){
		// Builds a comma-prefixed string: selected A and C give ",A,C", and substring(1) below
		// turns it into "A,C".
		String answer = "";
		for(int i = 0;i < adp.getData().size(); i++){
			if(adp.getData().get(i).getIs_select().equals("1")){
				answer += ","+adp.getData().get(i).getKey_val();
			}
		}

		//验证是否选择答案
		if(answer.length() > 0){
			answer = answer.substring(1);
			// Submit always marks the answer as the last one with is_last "2".
			onSetExamQuestion(model.getTitle_id(),answer,"2","3");
		}else {
			MyToast.showError(act.getResources().getString(R.string.please_select_the_answer));
		}
	}

	//上一题
	public void onLastClick(View view){
		// Going back sends no answer; the earlier page is fetched again with the is_select flags
		// the server returns.
		if(page == 1){
			MyToast.showError(act.getResources().getString(R.string.is_the_first_question));
		}else {
			page--;
			onGetExamQuestion();
		}
	}

	//下一题
	public void onNextClick(View view){
		String answer = "";
		for(int i = 0;i < adp.getData().size(); i++){
			if(adp.getData().get(i).getIs_select().equals("1")){
				answer += ","+adp.getData().get(i).getKey_val();
			}
		}
		//验证答案是否填写
		if(answer.length() > 0){
			answer = answer.substring(1);
			// is_last is "2" only when the current page equals max_page, e.g. page 5 of 5;
			// otherwise it is "1".
			String is_last = page == max_page ? "2":"1";
			onSetExamQuestion(model.getTitle_id(),answer,is_last,"2");
		}else {
			MyToast.showError(act.getResources().getString(R.string.please_select_the_answer));
		}
	}

	//获取题库问题
	private void onGetExamQuestion(){
		ParamsString params = new ParamsString("getExamQuestion");
		params.add("s_id",act.user.id);
		params.add("exam_num",exam_num);
		params.add("page",page + "");
		act.sendBeanPost(DataGetExamQuestion.class, params, act.getResources().getString(R.string.loading), new HttpCallBack<DataGetExamQuestion>() {
			@Override
			public void onSucceed(int what, DataGetExamQuestion result) {
				if(result.isSuccess()){
					//倒计时章节
					if(act.isCountDown){
						if(time == -1){
							time = result.data.exam_time;
							myDate = new MyDate();
							countDown = new CountDown(act.getRxManager(),time) {
								@Override
								public void onCountStart() {
								}

								@Override
								public void onCountNext(Long aLong) {
									act.titleBar.setRightText(myDate.formatTimeToMinute(aLong));
								}

								@Override
								public void onCountCompleted() {
								}
							};
						}
					}

					// Old options are cleared before refilling so a page never keeps the previous
					// question's options.
					adp.getData().clear();
					model.getKeys().clear();

					// Example: type "1" on page 3 gives "3.<title>(多选题)". Any converted value
					// other than 0, 1 or 2 gets the additional-question label.
					int type = ConvertTools.convertToInt(result.data.exam_data.type,0);
					switch (type){
						case 0:
							model.setTitle(page + "." + result.data.exam_data.title+"(单选题)");
							break;
						case 1:
							model.setTitle(page + "." + result.data.exam_data.title+"(多选题)");
							break;
						case 2:
							model.setTitle(page + "." + result.data.exam_data.title+"(判断题)");
							break;
						default:
							model.setTitle(page + "." + result.data.exam_data.title+"(附加题)");
							break;
					}

					// max_page is refreshed from every reply; the progress text uses the server's
					// page, e.g. "3/10".
					max_page = result.data.max_count;
					model.setTitle_id(result.data.exam_data.id);
					model.setProgress(result.data.page + "/" + max_page);
					model.setRight_key(result.data.exam_data.right_key);
					for(int i=0;i < result.data.exam_data.keys.size();i++){
						StudyExamineModel.Keys keys = new StudyExamineModel.Keys();
						keys.setIs_select(result.data.exam_data.keys.get(i).is_select);
						keys.setKey_name(result.data.exam_data.keys.get(i).key_name);
						keys.setKey_val(result.data.exam_data.keys.get(i).key_val);
						// The question's type is copied onto each option so the click listener can
						// choose radio or toggle behaviour from the clicked item alone.
						keys.setType(result.data.exam_data.type);

						model.getKeys().add(keys);
					}
					adp.setNewData(model.getKeys());
					adp.notifyDataSetChanged();

					// On the last page only Submit is offered: it becomes visible and Next is
					// disabled.
					if(page == max_page){
						binding.tvSubmit.setVisibility(View.VISIBLE);
						binding.tvNext.setEnabled(false);
					}else {
						binding.tvSubmit.setVisibility(View.GONE);
						binding.tvNext.setEnabled(true);
					}
				}else if(result.status == 2){		//考试已结束
					openExamResultPage();
				}else{
					// Any other failure shows the message and closes the exam screen.
					MyToast.showError(result.msg);
					act.finish();
				}
			}
		});
	}

	//提交制定答案
	private void onSetExamQuestion(String title_id,final String answer,String is_last,String type){
		ParamsString params = new ParamsString("setExamQuestion");
		params.add("s_id",act.user.id);
		params.add("exam_num",exam_num);
		params.add("exam_id",title_id);
		params.add("value",answer);
		params.add("is_last",is_last);
		act.sendBeanPost(BaseBean.class, params, new HttpCallBack<BaseBean>() {
			@Override
			public void onSucceed(int what, BaseBean result) {
				if(result.isSuccess()){
					// page still holds the answered page here, because it only advances after a
					// successful save; e.g. saving page 4 of 10 then loads page 5.
					if(max_page == page){
						openExamResultPage();
					}else{
						page ++;
						onGetExamQuestion();
					}
				}else if(result.status == 2){		//考试已结束
					// A status of 2 shows a time-over dialog whose middle button opens the result
					// page.
					MyDialog myDialog = new MyDialog(act);
					myDialog.showCancle("考试时间已结束!").setOnClickView(R.id.btn_mid, new DialogClickListener() {
						@Override
						public void onClick(View view) {
							openExamResultPage();
						}
					}).setCancelable(false);
				}else{
					// Other failures leave the user on the same page, so the answer can be sent
					// again.
					MyToast.showError(result.msg);
				}
			}
		});
	}

	//跳转结果页面
	private void openExamResultPage(){
		// exam_num, EXAM_ID and EXAM_TYPE are passed on so the result screen can load the result
		// and start a new attempt. This screen is then finished so it does not stay behind it.
		act.openActivity(StudyExamineResultAct.class,"exam_num",exam_num,"EXAM_ID",act.getIntent().getStringExtra("EXAM_ID"),
				"EXAM_TYPE",act.getIntent().getStringExtra("EXAM_TYPE"));
		act.finish();
	}
}
