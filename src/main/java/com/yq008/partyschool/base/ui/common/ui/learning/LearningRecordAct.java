/*
 * A study calendar for one user, with the day's videos and task progress. Intent extras supply the
 * class id, the user id and two flags; teacher mode replaces the class id with "0" and sends user
 * type "2". Each calendar selection updates the weekday, title and date labels and reloads that
 * day's data. Month data, which colours the calendar dots, is reloaded only when the month number
 * changes. The make-up button checks the remaining allowance on the server, then offers a dialog
 * that opens the role's online classroom grid for the selected day. addParams adds the same
 * identity fields to every request.
 */
package com.yq008.partyschool.base.ui.common.ui.learning;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.necer.ncalendar.calendar.NCalendar;
import com.necer.ncalendar.listener.OnCalendarChangedListener;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.common.DataDayStudyInfo;
import com.yq008.partyschool.base.databean.common.DataMonthStudyInfo;
import com.yq008.partyschool.base.ui.common.ui.dialog.CommonHintDialog;
import com.yq008.partyschool.base.ui.common.ui.learning.adapter.LearningRecordAdapter;
import com.yq008.partyschool.base.ui.student.study.StudyOnlineClassroomGridAct;
import com.yq008.partyschool.base.ui.worker.home.newOnlineClass.TeaOnlineClassroomGridAct;
import com.yq008.partyschool.base.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;
import org.json.JSONException;

/**
 * 学习记录
 */
public class LearningRecordAct extends AbActivity implements View.OnClickListener, OnCalendarChangedListener {
   String classId;
   String userId;
   private boolean isTeacher;
   /**
    * Starts at 0 and months run 1 to 12, so the first calendar callback always loads month data.
    */
   private int currentMonth;
   /**
    * Read from the "isShow" extra (default true); it decides whether the summary button in the
    * title bar is visible.
    */
   private boolean isShowRightText;
   private String userType;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The intent must be read before init, because init uses isShowRightText. init must run
      // before initListener, because the listeners go on views that init looks up.
      initIntentData();
      init();
      initListener();
   }

   private void initIntentData() {
      classId = getIntent().getStringExtra(Extra.classId);
      userId = getIntent().getStringExtra(Extra.userId);
      isShowRightText = getIntent().getBooleanExtra("isShow", true);
      isTeacher = getIntent().getBooleanExtra("isTeacher", false);
      // Teacher mode sends class id "0" and user type "2"; everyone else gets type "1". addParams
      // sends userType only for non-students.
      if (isTeacher) {
         classId = "0";
         userType = "2";
      } else {
         userType = "1";
      }
   }

   @Override
   public int setContentView() {
      return R.layout.common_learning_record_act;
   }

   @Override
   public String setTitle() {
      // No fixed title; onCalendarChanged sets it to the selected month.
      return null;
   }

   private void initListener() {
      btnConfirm.setOnClickListener(this);
      calendar.setOnCalendarChangedListener(this);
   }

   private void init() {
      helper = new RecyclerViewHelper<>();
      calendar = (NCalendar) findViewById(R.id.nc_calender);
      recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
      rlParent = (RelativeLayout) findViewById(R.id.rl_parent);
      tvTask = (TextView) findViewById(R.id.tv_task);
      tvWeek = (TextView) findViewById(R.id.tv_week);
      tvCalender = (TextView) findViewById(R.id.tv_calender);
      btnConfirm = (Button) findViewById(R.id.btn_confirm);
      tvTaskDay = (TextView) findViewById(R.id.tv_task_day);
      // tv_task_day is detached from rlParent so it can be added again as the list header, since a
      // view can belong to only one parent.
      for (int i = 0; i < rlParent.getChildCount(); i++) {
         View view = rlParent.getChildAt(i);
         if (view.getId() == R.id.tv_task_day) {
            rlParent.removeViewAt(i);
         }
      }
      helper.setRecyclerView(recyclerView);
      helper.setAdapter(new LearningRecordAdapter());
      helper.addHeaderView(tvTaskDay);
      tvTaskDay.setVisibility(View.VISIBLE);
      // The list is empty at first. getDayData later refills this same list object.
      helper.setListData(list);
      // Opens the statistics screen. Students also pass the class id. "isShow" false hides that
      // screen's link back to this calendar.
      titleBar.setRightText("汇总", com.yq008.partyschool.base.R.color.white).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (user.isStutent()) {
               openActivity(LearningStatisticsAct.class, Extra.classId, classId, Extra.userId, userId, "isTeacher", isTeacher, "isShow", false);
            } else {
               openActivity(LearningStatisticsAct.class, Extra.userId, userId, "isTeacher", isTeacher, "isShow", false);
            }
         }
      });
      if (isShowRightText) {
         titleBar.getRightTextView().setVisibility(View.VISIBLE);
      } else {
         titleBar.getRightTextView().setVisibility(View.GONE);
      }
   }


   @Override
   public boolean isAddBackButton() {
      return true;
   }

   @Override
   public void onClick(View v) {
      int viewId = v.getId();
      if (viewId == R.id.btn_confirm) {
         getFillSee();
      }
   }

   @Override
   public void onCalendarChanged(LocalDate dateTime) {
      tvWeek.setText(week(dateTime.getDayOfWeek()));
      // Day and month are not zero-padded, so month 3, day 5 becomes "year-3-5". This string is
      // both shown and sent as the day parameter.
      selectedDay = dateTime.getYear() + "-" + dateTime.getMonthOfYear() + "-" + dateTime.getDayOfMonth();
      titleBar.setTitle("学习月历(" + dateTime.getMonthOfYear() + "月)");
      // Month data is fetched again only when the month number differs from the last one loaded.
      // Day data, below, is fetched on every selection.
      if (currentMonth != dateTime.getMonthOfYear()) {
         currentMonth = dateTime.getMonthOfYear();
         getMonthData(dateTime.getYear() + "-" + dateTime.getMonthOfYear());
      }
      tvCalender.setText(selectedDay);
      getDayData();
   }

   /*  星期*/
   private String week(int dayOfWeek) {
      String week = "";
      switch (dayOfWeek) {
         case 1:
            week = "星期一";
            break;
         case 2:
            week = "星期二";
            break;
         case 3:
            week = "星期三";
            break;
         case 4:
            week = "星期四";
            break;
         case 5:
            week = "星期五";
            break;
         case 6:
            week = "星期六";
            break;
         case 7:
            week = "星期日";
            break;
      }
      return week;
   }

   /*每日学习情况*/
   private void getDayData() {
      // Sends c_id and the selected day, plus the identity fields from addParams.
      sendBeanPost(DataDayStudyInfo.class, addParams(new ParamsString(API.Method.Common.getDayStudyInfo)
              .add("c_id", classId)
              .add("day", selectedDay)), new HttpCallBack<DataDayStudyInfo>() {
         @Override
         public void onSucceed(int method, DataDayStudyInfo result) {
            if (result.isSuccess()) {
               DataDayStudyInfo.DataBean data = result.data;
               // Only students and teacher mode control the make-up button; for other users its
               // visibility is left as it was. For example, sum 2 and task 3 shows the button,
               // while 3 of 3 hides it.
               if (user.isStutent() || isTeacher) {//显示补看按钮
                  if (data.sum < data.task) {//完成任务数<总任务数  显示补看按钮
                     btnConfirm.setVisibility(View.VISIBLE);
                  } else {
                     btnConfirm.setVisibility(View.GONE);
                  }
               }
               tvTaskDay.setText("每日任务:" + data.sum + "/" + data.task);
               // The list the helper already holds is cleared and refilled, then handed back to
               // the helper so the rows redraw.
               list.clear();
               list.addAll(data.video_list);
               helper.setListData(list);
            }
         }
      });
   }

   private void getMonthData(String month) {
      // The month parameter has the same unpadded "year-month" form as selectedDay.
      sendBeanPost(DataMonthStudyInfo.class, addParams(new ParamsString(API.Method.Common.getMonthlyStudyStatus)
              .add("c_id", classId)
              .add("month", month)), new HttpCallBack<DataMonthStudyInfo>() {
         @Override
         public void onSucceed(int method, DataMonthStudyInfo result) {
            if (result.isSuccess()) {
               tvTask.setText("总任务:" + result.data.sum + "/" + result.data.task);
               // Cleared first so dots from the previously loaded month do not remain.
               map.clear();
               for (DataMonthStudyInfo.DataBean.StatusBean bean : result.data.statusX) {
                  String color = null;
                  // Status 1 gives green and 2 gives red; 3 and any unknown status give white.
                  switch (bean.task_status) {//任务类型 1完成 2未完成 3无任务
                     case 1:
                        color = "#009944";
                        break;
                     case 2:
                        color = "#ff0000";
                        break;
                     case 3:
                        color = "#ffffff";
                        break;
                     default:
                        color = "#ffffff";
                        break;
                  }
                  // Each key is the date turned into a string and converted by DateUtils.timesTwo,
                  // so it must match the key format the calendar expects.
                  map.put(DateUtils.timesTwo(bean.date + ""), color);
               }
               calendar.setPointAndColor(map);
            }
         }
      });
   }

   /*获取点击补看的剩余晚看次数*/
   private void getFillSee() {
      sendJsonObjectPost(addParams(new ParamsString(API.Method.Common.getFillSee)
              .add("c_id", classId)), new HttpCallBack<MyJsonObject>() {
         @Override
         public void onSucceed(int method, MyJsonObject result) {
            if (result.isSuccess()) {
               try {
                  // optInt returns 0 when the key is absent, so a missing count is treated as no
                  // make-up views left and shows the error toast.
                  remaining = result.getJsonDataObject().optInt(Extra.remaining);
                  if (remaining == 0) {
                     MyToast.showError("您的补看次数已用完");
                  } else {
                     showHintDialog();
                  }
               } catch (JSONException e) {
                  e.printStackTrace();
               }
            }
         }
      });
   }

   /*提示弹窗*/
   CommonHintDialog hintDialog;
   /**
    * Kept in a field so the dialog text, built later, can show the count.
    */
   private int remaining;

   private void showHintDialog() {
      // The dialog is built once. Its buttons and listener do not change, so later calls only
      // refresh the count in the content text before showing it again.
      if (hintDialog == null) {
         hintDialog = new CommonHintDialog(this).setBtnLeftText("取消")
                 .setBtnRightText("确定")
                 .setTitle("提示")
                 .setContent("您还有" + remaining + "次补看机会,是否去补看?")
                 .setListener(new CommonHintDialog.OnClickListener() {
                    @Override
                    public void onClickUpdate() {
                    }

                    @Override
                    public void onClickLeft() {

                    }

                    @Override
                    public void onClickRight() {
                       // selectedDay is read when the button is pressed, so the classroom grid
                       // opens for the day selected at that moment, with isRain true.
                       if (user.isStutent()) {
                          openActivity(StudyOnlineClassroomGridAct.class, "isShow", false, "isRain", true, "rainDay", selectedDay);
                       } else {
                          openActivity(TeaOnlineClassroomGridAct.class, "isShow", false, "isRain", true, "rainDay", selectedDay);
                       }

                    }
                 });
         hintDialog.show();
      } else {
         hintDialog.setContent("您还有" + remaining + "次补看机会,是否去补看?");
         hintDialog.show();
      }
   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      // Bottom padding equals the confirm button's height, plus its bottom padding, plus 10dp
      // converted to pixels. It is computed here rather than in onCreate because view heights are
      // still 0 before layout.
      int i = (int) (btnConfirm.getHeight() + btnConfirm.getPaddingBottom() + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
      recyclerView.setPadding(0, 0, 0, i);
   }


   NCalendar calendar;
   RecyclerViewHelper<DataDayStudyInfo.DataBean.VideoListBean, LearningRecordAdapter> helper;
   RecyclerView recyclerView;
   List<DataDayStudyInfo.DataBean.VideoListBean> list = new ArrayList<>();
   /**
    * Empty until the first calendar callback sets it.
    */
   private String selectedDay = "";  //选中的天
   Map<String, String> map = new HashMap<>();//点标记的集合
   RelativeLayout rlParent;  //父布局
   TextView tvTask;
   TextView tvWeek;
   TextView tvCalender;
   Button btnConfirm;
   TextView tvTaskDay;

   /*需要补一些 参数*/
   private ParamsString addParams(ParamsString params) {
      // Students are identified by s_id; others by user_id and user_type. The caller supplies c_id
      // and the other fields.
      if (user.isStutent()) {
         params.add("s_id", userId);
      } else {
         params.add("user_id", userId);
         params.add("user_type", userType);
      }
      return params;
   }
}
