/*
 * Shows a month of study statistics for one user: a header with avatar, name and label, then four
 * count rows. onCreate reads the intent, prepares the list, defaults the month to the current
 * "yyyy-MM", and requests data. When the reply arrives, the header is filled and the rows are
 * rebuilt. onClick is not registered in this code; the binding receives this activity through
 * setAct. From there, the month label opens a picker that reloads data, and the calendar label
 * opens LearningRecordAct.
 */
package com.yq008.partyschool.base.ui.common.ui.learning;

import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.common.DataLearningStatistics;
import com.yq008.partyschool.base.databean.common.DataStatistics;
import com.yq008.partyschool.base.databinding.CommonLearningStatisticsActBinding;
import com.yq008.partyschool.base.ui.common.ui.learning.adapter.LearningStatisticsAdapter;
import com.yq008.partyschool.base.utils.DateUtils;
import com.yq008.partyschool.base.utils.PickerItemUtils;
import com.yq008.partyschool.base.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 学习统计
 */
public class LearningStatisticsAct extends AbBindingAct<CommonLearningStatisticsActBinding> {
   private RecyclerViewHelper<DataStatistics, LearningStatisticsAdapter> helper;
   private String selectMonth;  //选中的 月份
   private List<DataStatistics> list = new ArrayList<>();
   private boolean isShowCalendar;
   private boolean isTeacher;
   private String userType;
   String classId;
   String userId;
   DataLearningStatistics.DataBean data;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Set first so layout binding expressions, including click handlers, can reach the activity.
      binding.setAct(this);
      init();
      // Runs after init because the request uses selectMonth, classId and userType, which init
      // sets.
      getData();
   }

   @Override
   public int setContentView() {
      return R.layout.common_learning_statistics_act;
   }

   private void init() {
      classId = getIntent().getStringExtra(Extra.classId);
      userId = getIntent().getStringExtra(Extra.userId);
      isShowCalendar = getIntent().getBooleanExtra("isShow", true);
      isTeacher = getIntent().getBooleanExtra("isTeacher", false);
      helper = new RecyclerViewHelper<>();
      helper.setRecyclerView(binding.rvList);
      helper.setItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.gray_line)).size(1).build());
      helper.setAdapter(new LearningStatisticsAdapter());
      helper.setListData(list);
      // Same rule as the calendar screen: teacher mode sends class id "0" and user type "2".
      if (isTeacher) {
         classId = "0";
         userType = "2";
      } else {
         userType = "1";
      }
      // Starts at the current month, zero-padded as "yyyy-MM", and is sent as the month parameter.
      selectMonth = DateUtils.getDateTimeByMillisecond(System.currentTimeMillis() + "", "yyyy-MM");
      if (isShowCalendar) {
         binding.tvCalender.setVisibility(View.VISIBLE);
      } else {
         binding.tvCalender.setVisibility(View.GONE);
      }
   }

   private void initData() {
      binding.tvTime.setText(selectMonth);
      // A null head, or one already starting with "http", is passed through unchanged; anything
      // else is treated as a relative path and made into a full URL by Utils.getHeadUrl.
      ImageLoader.showCircleImage(binding.ivHead, data.head == null || data.head.startsWith("http") ? data.head : Utils.getHeadUrl(data.head));
      binding.tvName.setText(data.name);
      // For teachers the label is shown as a job title; for everyone else it is shown as a class.
      if (isTeacher) {
         binding.tvDescribe.setText("职务:" + data.label);
      } else {
         binding.tvDescribe.setText("班级:" + data.label);
      }
      createModel();
      helper.setListData(list);
      // The helper holds the same list that createModel rebuilt in place, so the adapter is told
      // to redraw.
      helper.getAdapter().notifyDataSetChanged();
   }

   private void createModel() {
      list.clear();
      // Rows are in a fixed order, each carrying the whole data bean and a type from 4 down to 1
      // for the adapter. The two task rows show done/total: for example, sum 12 and task_sum 20
      // shows "12/20".
      list.add(new DataStatistics("已观看视频", data.video_finis.sum + "", new DataStatistics.DataStatisticsMultiItem(4, data)));
      list.add(new DataStatistics("观看中视频", data.watch_record.sum + "", new DataStatistics.DataStatisticsMultiItem(3, data)));
      list.add(new DataStatistics("已完成日任务", data.task_finis.sum + "/" + data.task_finis.task_sum, new DataStatistics.DataStatisticsMultiItem(2, data)));
      list.add(new DataStatistics("未完成日任务", data.task_unfinis.sum + "/" + data.task_unfinis.task_sum, new DataStatistics.DataStatisticsMultiItem(1, data)));
   }

   private void getData() {
      // Uses selectMonth as it is when called, so a month picked in onClick takes effect on the
      // reload.
      sendBeanPost(DataLearningStatistics.class, addParams(new ParamsString(API.Method.Common.getStudyStatistical)
              .add("month", selectMonth)
              .add("c_id", classId)), new HttpCallBack<DataLearningStatistics>() {
         @Override
         public void onSucceed(int method, DataLearningStatistics result) {
            // No isSuccess check is made here; a reply without data is skipped, and initData
            // assumes the nested counters of result.data are present.
            if (result.data == null) {
               return;
            }
            data = result.data;
            initData();
         }
      });
   }


   @Override
   public String setTitle() {
      return "学习统计";
   }

   @Override
   public boolean isAddBackButton() {
      return true;
   }


   /*需要补一些 参数*/
   private ParamsString addParams(ParamsString params) {
      if (user.isStutent()) {
         params.add("s_id", userId);
      } else {
         params.add("user_id", userId);
         params.add("user_type", userType);
      }
      return params;
   }

   public void onClick(View v) {
      int viewId = v.getId();
      if (viewId == R.id.tv_time) {
         PickerItemUtils.with(this).showTimePicker(true, true, false, false, false, false, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
               // The picked date becomes "yyyy-MM". The header and rows are replaced only when the
               // new reply arrives.
               selectMonth = DateUtils.getDateTimeByMillisecond(date, "yyyy-MM");
               getData();
            }
         });
      } else if (viewId == R.id.tv_calender) {
         // "isShow" false hides the summary button on the calendar screen, so it cannot open this
         // screen again.
         openActivity(LearningRecordAct.class, Extra.classId, classId, Extra.userId, userId, "isTeacher", isTeacher, "isShow", false);
      }
   }
}
