/*
 * Builds the student study tab: a carousel banner at the top and entry tiles that open course,
 * exam, practice and collection screens. On view creation it sets tile visibility from local
 * permission and flag values, then loads the carousel. On each resume in grid-video mode it
 * fetches the learning column list. That response overrides tile visibility and is kept in
 * dataBean, so isTask and showTask can answer from it. The layout binding receives this fragment,
 * so the public open methods that take a View serve as click handlers referenced from the layout.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.yq008.basepro.applib.widget.banner.BannerBean;
import com.yq008.basepro.applib.widget.banner.BannerView;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databean.common.DataHomeCarousel;
import com.yq008.partyschool.base.databean.stu_study.DataStudentStudyList;
import com.yq008.partyschool.base.databinding.StudentTabStudyFragmentBinding;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.common.ui.web.WebJsAct;
import com.yq008.partyschool.base.ui.student.study.practice.Practice_TestAct;
import com.yq008.partyschool.base.ui.student.study.practice.StudyExamListErrorAct;
import com.yq008.partyschool.base.utils.Utils;

import java.util.ArrayList;

public class TabStudyFragment extends AbBindingFragment<StudentTabStudyFragmentBinding> {
    /**
     * Holds the last successful learning-column response. It stays null until getFunctionList
     * succeeds, which is why isTask and showTask check for null first and return false in that
     * case.
     */
    DataStudentStudyList.DataBean dataBean;

    @Override
    public int setContentView() {
        return R.layout.student_tab_study_fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands this fragment to the layout binding so the layout can call its click-handler
        // methods.
        binding.setTabStudyFragment(this);
        setIsOnTouch(false);
        binding.bvBanner.setBannerStyle(1);
        // Either permission flag shows the classical course tile. When neither flag holds, the
        // tile keeps the visibility the layout declares.
        if (student.permission.hasClassicalCoursePermission) {
            binding.rlClassicalCourse.setVisibility(View.VISIBLE);
        } else if (student.permission.hasClassicalCourseIcon) {
            binding.rlClassicalCourse.setVisibility(View.VISIBLE);
        }

        // A true flag hides the old exam and old error-question tiles, and false shows them.
        if (MBoolean.isExamination) {
            binding.examination.setVisibility(View.GONE);
            binding.examinationErr.setVisibility(View.GONE);
        }else {
            binding.examination.setVisibility(View.VISIBLE);
            binding.examinationErr.setVisibility(View.VISIBLE);
        }
        // The same rule applies to the new exam and new error-question tiles: true hides them and
        // false shows them.
        if (MBoolean.isNewExamination) {
            binding.newExaminationErr.setVisibility(View.GONE);
            binding.newExamination.setVisibility(View.GONE);
        }else {
            binding.newExamination.setVisibility(View.VISIBLE);
            binding.newExaminationErr.setVisibility(View.VISIBLE);
        }

        // The carousel request runs once per view creation, while the column list reloads on every
        // resume.
        setCarouselData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The column list is requested only in grid-video mode. Otherwise the tiles keep the
        // visibility set in onViewCreated.
        if (MBoolean.isGridVideo) {
            getFunctionList();
        }
    }

    private void getFunctionList() {
        sendBeanPost(DataStudentStudyList.class, new ParamsString(API.Method.getLearningColumnList).add(API.Params.c_id, student.classId).add(API.Params.s_id, student.id), new HttpCallBack<DataStudentStudyList>() {
            @Override
            public void onSucceed(int what, DataStudentStudyList responseData) {
                // Responses that are not successful are dropped without notice, so tile state and
                // dataBean stay as they were.
                if (responseData.isSuccess()) {
                    // Tiles are updated and dataBean is assigned before the "StudyTasks" event is
                    // posted, so at posting time isTask and showTask already answer from this
                    // response.
                    initFunction(responseData.data);
                    dataBean = responseData.data;
                    getRxManager().post("StudyTasks");
                }
            }
        });
    }

    /**
     * Maps each server flag to its tile. Any value other than "1" or "2" leaves that tile as it
     * was, because isVisibility does nothing for it.
     */
    private void initFunction(DataStudentStudyList.DataBean data) {
        isVisibility(data.online_classroom, binding.rlOnlineClassroom);  //在线课堂
        isVisibility(data.good_course, binding.rlClassicalCourse);   //精品课程
        isVisibility(data.my_collection, binding.rlCollection); //我的收藏
        isVisibility(data.live_broadcast, binding.rlLivePlay); //直播回放
        isVisibility(data.old_exam, binding.examination); //旧在线考试
        isVisibility(data.old_wrong, binding.examinationErr); //旧在线错题
        isVisibility(data.new_exam, binding.newExamination); //在线考试
        isVisibility(data.new_wrong, binding.newExaminationErr); //在线错题
    }

    /**
     * @return true 有正在执行的任务
     */
    public boolean isTask() {
        // True only after data has loaded and is_task equals 2. Before the first successful load
        // it is false.
        return dataBean != null && dataBean.is_task == 2;
    }

    /**
     * @return true 展示本期任务
     */
    public boolean showTask() {
        // True only after data has loaded and task equals 1.
        return dataBean != null ? dataBean.task == 1 : false;
    }

    /**
     * 是否显示
     *
     * @param status ：1.显示，2.隐藏
     * @param view   待操作view
     */
    public void isVisibility(String status, View view) {
        // Only "1" (show) and "2" (hide with GONE, so the tile takes no space) change the view.
        // Any other string falls through and nothing changes.
        switch (status) {
            case "1":   //显示
                view.setVisibility(View.VISIBLE);
                break;
            case "2":   //隐藏
                view.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected String setTitle() {
        return null;
    }

    /**
     * 判断是否为网格化学习
     *
     * @param view
     */
    public void openOnlineClassroom(View view) {
        // Grid-video mode opens the grid version of the online classroom. Otherwise the list
        // version opens.
        if (MBoolean.isGridVideo) {
            openActivity(StudyOnlineClassroomGridAct.class);
        } else {
            openActivity(StudyOnlineClassroomAct.class);
        }
    }

    /**
     * 在线点播
     *
     * @param view
     */
    public void openOnlineDibbing(View view) {
        // Without the permission, a toast shows the permission's message and the screen does not
        // open.
        if (student.permission.hasClassicalCoursePermission) {
            openActivity(StudyOnlineDibblingAct.class);
        } else {
            MyToast.showError(student.permission.classicalCourseMsg);
        }
    }

    public void openOnlineExam(View view) {
        // Opens the exam page in the JavaScript-capable web activity, at a path under the current
        // app domain.
        WebJsAct.actionStart(activity, "在线考试", AppUrl.getDomain() + "/index.php/StuExam/H5/examIndex");
    }

    public void openExamError(View view) {
        openActivity(StudyExamErrorAct.class);
    }

    public void openPractice_error(View view) {
        openActivity(StudyExamListErrorAct.class);
    }

    public void openTest_practice(View view) {
        openActivity(Practice_TestAct.class);
    }

    /**
     * 我的收藏
     *
     * @param view
     */
    public void openExamCollection(View view) {
        openActivity(StudyCollectionAct.class);
    }

    private void setCarouselData() {
        // Requests carousel items of type "1". The request goes through the host activity and
        // shows the loading string while it runs.
        ParamsString params = new ParamsString("carousel");
        params.add("car_type", "1");
        activity.sendBeanPost(DataHomeCarousel.class, params, getString(R.string.loading), new HttpCallBack<DataHomeCarousel>() {

            @Override
            public void onSucceed(int what, DataHomeCarousel responseData) {
                if (responseData.isSuccess()) {
                    ArrayList<BannerBean> banners = new ArrayList<>();
                    BannerBean bannerBean;
                    for (DataHomeCarousel.DataBean dataBean : responseData.data) {
                        bannerBean = new BannerBean();
                        // Utils.getHeadUrl turns the image path into the URL the banner loads. The
                        // link address fills both linkUrl and content, and content is the field
                        // the click handler tests.
                        bannerBean.setImageUrl(Utils.getHeadUrl(dataBean.car_src));
                        bannerBean.setLinkUrl(dataBean.car_address);
                        bannerBean.setContent(dataBean.car_address);
                        bannerBean.setTitle(dataBean.car_title);
                        banners.add(bannerBean);
                    }
                    // Installs the list built above. An empty data list produces no banners.
                    binding.bvBanner.setBanners(banners);
                    //点击事件
                    binding.bvBanner.setOnBannerClickListener(new BannerView.OnBannerClickListener() {
                        @Override
                        public void OnBannerClick(BannerBean bannerBean, int position) {
                            // Tapping a banner with an empty address does nothing. Other banners
                            // open their link in the plain web activity, titled with the banner
                            // title.
                            if (!TextUtils.isEmpty(bannerBean.getContent())) {  //如果content内容不为空，则跳转
                                WebAct.actionStart(activity, bannerBean.getTitle(), bannerBean.getLinkUrl());
                            }

                        }
                    });
                }
            }
        });
    }
}
