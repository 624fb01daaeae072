/*
 * Shows one class's report. onCreate reads the class id from the intent and posts a
 * getClassInfoForHadoop request. A successful reply is stored and pushed into the bound views by
 * notifyDataView. Each percentage figure also resizes a bar through changeViewSize. The reload
 * listener repeats the request, and onClick opens student, attendance or ranking screens for the
 * same class id.
 */
package com.yq008.partyschool.base.ui.worker.home.report;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBackWithLoadingLayout;
import com.yq008.basepro.http.extra.listener.ILoadingLayout;
import com.yq008.basepro.http.extra.listener.OnReloadListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.tea_report.DataClassReportDetails;
import com.yq008.partyschool.base.databinding.TeaHomeReportBinding;
import com.yq008.partyschool.base.ui.worker.home.attendance.HomeAttendanceRecodAct;
import com.yq008.partyschool.base.ui.worker.home.attendance.ScoreCheckStudentListAct;
import com.yq008.partyschool.base.ui.worker.home.record.HomeRecordStudentListAct;
import com.yq008.partyschool.base.utils.DateUtils;
import com.yq008.partyschool.base.utils.OperationUtil;

/**
 * 班级报告
 */

public class HomeReportAct extends AbBindingAct<TeaHomeReportBinding> {

    /**
     * This id is set once in onCreate and is sent with the request and with every screen opened
     * from onClick.
     */
    String classId;

    /**
     * Stays null until the first successful reply; isShowLoading relies on that.
     */
    DataClassReportDetails.DataBean data;

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        binding.setAct(this);
        classId = getIntent().getStringExtra(Extra.classId);
        getReportData();
    }

    private void getReportData() {
        sendBeanPost(DataClassReportDetails.class, new ParamsString(API.Method.getClassInfoForHadoop).add(API.Params.c_id, classId), new HttpCallBackWithLoadingLayout<DataClassReportDetails>() {
            @Override
            public void onSucceed(DataClassReportDetails data) {
                // A reply that is not a success leaves the stored data untouched and only shows
                // its message.
                if (data.isSuccess()) {
                    HomeReportAct.this.data = data.data;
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

            // The loading layout is shown only before any data has arrived, so a reload after a
            // success does not blank the page.
            @Override
            public boolean isShowLoading() {
                return HomeReportAct.this.data == null;
            }
        });
    }

    /**
     * Used by the loading layout's retry, which reruns the same request with the same class id.
     */
    OnReloadListener onReloadListener = new OnReloadListener() {
        @Override
        public void onReload(View v) {
            getReportData();
        }
    };

    private void notifyDataView() {
        binding.tvTitle.setText(data.c_name);
        // Both timestamps are formatted by DateUtils.timesTwo and joined with a hyphen to form the
        // training period.
        binding.tvTime.setText(DateUtils.timesTwo(data.c_traintimebegin) + "-" + DateUtils.timesTwo(data.c_traintimeend));
        binding.tvTeacherName.setText(data.teacher);
        binding.tvAge.setText(data.age + "岁");
        binding.tvProportionMan.setText(data.man + "%");
        binding.tvProportionWoman.setText(data.woman + "%");
        binding.tvCurriculum.setText(data.course + "次");
        binding.tvMaxFraction.setText(data.top + "分");
        binding.tvMinFraction.setText(data.lowest + "分");
        binding.tvAverageFraction.setText(data.average + "分");

        // Every bar is scaled against 100, so each field is treated as a percentage, and the same
        // value is shown as text.
        changeViewSize(data.late, 100, binding.tvLateNum, data.late + "%", binding.tvLate);//迟到

        changeViewSize(data.truant, 100, binding.tvTruantNum, data.truant + "%", binding.tvTruant);//旷课

        changeViewSize(data.leave, 100, binding.tvLeaveNum, data.leave + "%", binding.tvLeave);//请假

        changeViewSize(data.score_80, 100, binding.tvScoreEightNum, data.score_80 + "%", binding.tvScoreEight);//80-100分

        changeViewSize(data.score_60, 100, binding.tvScoreSixNum, data.score_60 + "%", binding.tvScoreSix);//60-80分

        changeViewSize(data.attendance, 100, binding.tvCqNum, data.attendance + "%", binding.tvCq);//出勤率

    }

    @Override
    public boolean hasWindowFocus() {
        return super.hasWindowFocus();
    }

    @Override
    public String setTitle() {
        return "班级档案";
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_report;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    /**
     * The layout's click binding calls this through setAct. Ids other than the three below do
     * nothing.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_all_student) {//全部学员
            openActivity(HomeRecordStudentListAct.class, Extra.classId, classId);
        } else if (id == R.id.tv_all_cq) {//全部出勤
            HomeAttendanceRecodAct.actionStart(this, classId);
        } else if (id == R.id.tv_all_rank) {//全部排名
            openActivity(ScoreCheckStudentListAct.class, Extra.classId, classId);
        }
    }

    /**
     * Sets the percentage text and sizes the bar proportionally to frontNum / backNum.
     */
    public void changeViewSize(float frontNum, float backNum, TextView itemSize, String text, TextView lateTemp) {
        lateTemp.setText(text);
        try {
            // Every call in this screen passes 100 as backNum, so a value of 40 gives a ratio of
            // 0.4.
            double result = OperationUtil.div(Float.valueOf(frontNum).doubleValue(), Float.valueOf(backNum).doubleValue(), 2);
            // An exact 100% fills the parent instead of using the computed width.
            if (frontNum == backNum) {
                itemSize.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                // The width is the screen width minus 73dp converted to pixels and a further 210,
                // times the ratio. Example: a 1080 px screen at density 3 gives (1080 − 219 − 210)
                // × 0.4 = 260.4, cast to 260.
                itemSize.getLayoutParams().width = (int) ((AutoLayoutConifg.getInstance().getScreenWidth() - (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 73, getResources().getDisplayMetrics())) - 210) * result);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
