/*
 * Shows one year's summary report for a training school: class totals, student count, average age,
 * gender split, course count, score range and six percentage rates. onCreate binds the activity to
 * the layout and requests the report, and every later load goes through getReportData with the
 * current year field. A successful response is stored in data and pushed into the views by
 * notifyDataView. Tapping the title opens a picker whose choice overwrites year and reloads, and
 * the loading layout's reload button repeats the same request.
 */
package com.yq008.partyschool.base.ui.worker.home.report;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBackWithLoadingLayout;
import com.yq008.basepro.http.extra.listener.ILoadingLayout;
import com.yq008.basepro.http.extra.listener.OnReloadListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.tea_report.DataYearReportDetails;
import com.yq008.partyschool.base.databinding.TeaHomeReportYearBinding;
import com.yq008.partyschool.base.ui.worker.home.course.ScoreCheckClassListFrgmt;
import com.yq008.partyschool.base.utils.OperationUtil;
import com.yq008.partyschool.base.utils.PickerItemUtils;

import java.util.Date;

/**
 * 年报
 */

public class HomeReportYearAct extends AbBindingAct<TeaHomeReportYearBinding> {


    /**
     * Empty until the picker is used, so the first request sends an empty year parameter.
     */
    String year = "";

    /**
     * Null until the first successful response; isShowLoading relies on this to decide whether the
     * full-screen loading layout appears.
     */
    DataYearReportDetails.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        getReportData();
    }

    private void getReportData() {
        sendBeanPost(DataYearReportDetails.class,
                new ParamsString(API.Method.getAnnualReportForHadoop)
                        .add(API.Params.year, year),
                new HttpCallBackWithLoadingLayout<DataYearReportDetails>() {
                    @Override
                    public void onSucceed(DataYearReportDetails data) {
                        // On a failure flag only the server message is shown, so data and the
                        // views keep whatever the previous successful load put there.
                        if (data.isSuccess()) {
                            HomeReportYearAct.this.data = data.data;
                            notifyDataView();
                        } else {
                            MyToast.showError(data.msg);
                        }
                    }

                    @Override
                    public ILoadingLayout getLoadingLayout() {
                        return binding.loadingLayout;
                    }

                    @Override
                    public OnReloadListener getOnReloadListener() {
                        return onReloadListener;
                    }

                    // This data is the activity's field, not the onSucceed parameter, so the
                    // loading layout shows only until one report has arrived and later reloads
                    // keep the old content visible.
                    @Override
                    public boolean isShowLoading() {
                        return data == null;
                    }
                });

    }

    private void notifyDataView() {
        // Passed straight to setText, so class_count has to be a String; an int would be read as a
        // string resource id.
        binding.tvTrainNum.setText(data.class_count);//培训班总数
        binding.tvTrainInside.setText("\u5185\u57f9 " + data.class_inside);
        binding.tvTrainExternal.setText("\u5916\u57f9 " + data.class_outside);
        binding.tvTitle.setText(data.year+"\u5e74");// 年度综合情况报告
        binding.tvStudentNum.setText(data.sum);// 学员总人数
        binding.tvAge.setText(data.age+"\u5c81");// 学员平均年龄
        //学员性别比例
        binding.tvProportionMan.setText(data.man+"%");
        binding.tvProportionWoman.setText(data.woman+"%");
        //课程安排
        binding.tvCurriculum.setText(data.course+"\u6b21");
        //成绩总览
        binding.tvMaxFraction.setText(data.top+ "\u5206");
        binding.tvMinFraction.setText(data.lowest + "\u5206");
        binding.tvAverageFraction.setText(data.average + "\u5206");

        //迟到率
        changeViewSize(data.late, 100, binding.tvLateNum,
                data.late + "%", binding.tvLate);
        //旷课
        changeViewSize(data.truant, 100, binding.tvTruantNum,
                data.truant + "%", binding.tvTruant);
        //请假
        changeViewSize(data.leave, 100, binding.tvLeaveNum,
                data.leave + "%", binding.tvLeave);
        //成绩优秀率
        changeViewSize(data.score_80, 100, binding.tvScoreEightNum,
                data.score_80 + "%", binding.tvScoreEight);
        //成绩不合格率
        changeViewSize(data.score_60, 100, binding.tvScoreSixNum,
                data.score_60 + "%", binding.tvScoreSix);
        //出勤率
        changeViewSize(data.attendance, 100, binding.tvCqNum,
                data.attendance + "%", binding.tvCq);
    }

    OnReloadListener onReloadListener = new OnReloadListener() {
        @Override
        public void onReload(View v) {
            getReportData();
        }
    };


    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_title) {
            PickerItemUtils.with(this)
                    .showTimePicker(true, false, false,
                            false, false, false, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // The chosen date is sent as whole seconds since the epoch, as a
                            // string, in the year parameter.
                            year = date.getTime() / 1000 + "";
                            getReportData();
                        }
                    });
        } else if (id == R.id.tv_all_rank) {
            // Opens the class ranking list.
            openFragment(ScoreCheckClassListFrgmt.class);
        }
    }


    @Override
    public int setContentView() {
        return R.layout.tea_home_report_year;
    }

    @Override
    public String setTitle() {
        return "\u5e74\u5ea6\u62a5\u544a";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }


    /**
     * allNum is the rate and num the full-scale value (always 100 here); textView is the bar and
     * textView1 the label. The ratio allNum / num is rounded to 2 decimals. A rate equal to the
     * scale fills the parent; any other rate scales the usable width, which is the screen width
     * minus 73dp minus 210px. For example, late = 25 on a 1080px screen at density 3 gives 0.25 ×
     * (1080 − 219 − 210) = 162px.
     */
    public void changeViewSize(float allNum, float num, TextView textView,
                               String text, TextView textView1) {
        textView1.setText(text);
        float num1 = num;
        float num2 = allNum;

        try {
            double i = OperationUtil.div(Float.valueOf(num2).doubleValue(),
                    Float.valueOf(num1).doubleValue(), 2);
            if (num2 == num1) {
                // Only the layout params object is changed and requestLayout is not called, so the
                // new width shows up on the next layout pass.
                textView.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
            } else {
                textView.getLayoutParams().width = (int) ((AutoLayoutConifg
                        .getInstance().getScreenWidth()
                        - TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 73, getResources()
                                .getDisplayMetrics()) - 210) * i);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }


}
