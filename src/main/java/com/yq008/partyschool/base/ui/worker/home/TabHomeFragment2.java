/*
 * Builds a home tab with a banner header above a one-column list of function groups loaded from
 * the server. getListData sends a carousel request for the banner and an "appIndex" request for
 * the groups. onSucceed resolves each child item's name to a target activity class through
 * getActivityClass, where a subclass may step in first through getCustomActivityClass, before the
 * groups reach the list. When an item is tapped, Back chooses a web page, a router path or an
 * activity from the item's funtype, h5 url, name and resolved class. bv_banner must be assigned
 * before getListData runs, because the carousel callback fills it.
 */
package com.yq008.partyschool.base.ui.worker.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.yq008.basepro.applib.widget.banner.BannerBean;
import com.yq008.basepro.applib.widget.banner.BannerView;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.listener.HttpListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.constant.Act;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databean.common.DataHomeCarousel;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.common.ui.TabHomeBean2;
import com.yq008.partyschool.base.ui.common.ui.adapter.HomeFunctionAdapter2;
import com.yq008.partyschool.base.ui.common.ui.adapter.HomeFunctionAdapter2_2;
import com.yq008.partyschool.base.ui.common.ui.style.HomeStyleAct;
import com.yq008.partyschool.base.ui.common.ui.web.WebJsAct;
import com.yq008.partyschool.base.ui.common.ui.web.WebJsLocationAct;
import com.yq008.partyschool.base.ui.student.home.dynamic.HomeYbDynamicListAct;
import com.yq008.partyschool.base.ui.worker.home.attendance.HomeAttendanceClassListAct;
import com.yq008.partyschool.base.ui.worker.home.attendance.HomeAttendanceClassListByDeductionAct;
import com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct;
import com.yq008.partyschool.base.ui.worker.home.course.ScoreCheckIndexAct;
import com.yq008.partyschool.base.ui.worker.home.courselibrary.HomeCourseLibraryAct;
import com.yq008.partyschool.base.ui.worker.home.document.HomeDocumentIndexAct;
import com.yq008.partyschool.base.ui.worker.home.eating.EatingIndexAct;
import com.yq008.partyschool.base.ui.worker.home.evaluation.HomeEvaluationAct;
import com.yq008.partyschool.base.ui.worker.home.evaluation.HomeEvaluationClassAct;
import com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Class_Act;
import com.yq008.partyschool.base.ui.worker.home.material.HomeMaterialTabAct;
import com.yq008.partyschool.base.ui.worker.home.newOnlineClass.TeaOnlineClassroomGridAct;
import com.yq008.partyschool.base.ui.worker.home.onlineclass.HomeClassicalCourseAct;
import com.yq008.partyschool.base.ui.worker.home.onlineclass.HomeOnlineClassAct;
import com.yq008.partyschool.base.ui.worker.home.record.HomeRecordClassListAct;
import com.yq008.partyschool.base.ui.worker.home.report.HomeReportClassListAct;
import com.yq008.partyschool.base.ui.worker.home.report.HomeReportYearAct;
import com.yq008.partyschool.base.ui.worker.home.score.ScoreManagerAct;
import com.yq008.partyschool.base.ui.worker.home.zgrz.GzrzAct;
import com.yq008.partyschool.base.ui.worker.my.MySystemOnlyTextAct;
import com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM;
import com.yq008.partyschool.base.ui.worker.my.feedback.MyFeedBackListAct;
import com.yq008.partyschool.base.ui.worker.office.OfficeAgency;
import com.yq008.partyschool.base.ui.worker.office.fileManage.FileManageAct;
import com.yq008.partyschool.base.utils.ARouterUtils;
import com.yq008.partyschool.base.utils.Utils;

import java.util.ArrayList;

/**
 * 程序首页,使用RecylerView
 */

public class TabHomeFragment2 extends AbListFragment<TabHomeBean2, TabHomeBean2.Data, HomeFunctionAdapter2>
        implements HttpListener<TabHomeBean2>, HomeFunctionAdapter2_2.HomeFunctionAdapter2_2Back {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment is passed to the adapter as its second argument; it implements
        // HomeFunctionAdapter2_2Back, whose Back method opens the page for an item.
        initListView(0, new HomeFunctionAdapter2(activity, this), null);
        // A count of 1 lays the list out as a single column, so each function group takes a full
        // row.
        setGridLayoutCount(1);
        // The header is inflated without a parent; it is attached to the list later through
        // addHeaderView.
        View headview = LayoutInflater.from(getActivity()).inflate(R.layout.tab_home_banner_head_view, null);
        // Assigned here, before getListData below, so the carousel success callback never finds
        // the banner field unset.
        bv_banner = headview.findViewById(R.id.bv_banner);
        bv_banner.setBannerStyle(1);

        ll_content = view.findViewById(R.id.ll_content);

        // The header is added before any data loads, so the banner stays above the groups once
        // setListData fills the list.
        getRecyclerViewHelper().addHeaderView(headview);
        // Starts the first load; the same method issues both the banner request and the list
        // request.
        getListData();
    }

    @Override
    public int setContentView() {
        return R.layout.student_tab_home_fragment;
    }

    @Override
    protected String setTitle() {
        // A null title together with isAddBackButton returning false gives this top-level tab no
        // title text and no back button.
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    BannerView bv_banner;
    LinearLayout ll_content;

    @Override
    public void getListData() {
        // The banner is requested first and has its own callback, so a banner failure does not
        // affect the list request that follows.
        setCarouselData();

        ParamsString params = new ParamsString("appIndex");
        params.add("type", "2");
        // user is inherited from the base fragment; the server list is fetched for this user's id.
        params.add("id", user.id);
        // This fragment is the listener, so the response arrives in onSucceed or onFailed below.
        activity.sendBeanPost(TabHomeBean2.class, params, getString(R.string.loading), this);
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onSucceed(int what, TabHomeBean2 tabHomeBean2) {
        // A response with null data leaves the current list as it is.
        if (tabHomeBean2.data != null) {
            for (int n = 0; n < tabHomeBean2.data.size(); n++) {
                for (int j = 0; j < tabHomeBean2.data.get(n).son.size(); j++) {
                    // Every child item gets its class before setListData, so the adapter and Back
                    // already see the resolved target. For example, a child named "考勤情况" gets
                    // HomeAttendanceClassListAct, and a name not listed in the switch gets
                    // WebJsAct.
                    tabHomeBean2.data.get(n).son.get(j).aClass = getActivityClass(tabHomeBean2.data.get(n).son.get(j).pa_name);
                }
            }
            setListData(tabHomeBean2.data);
        }
    }

    /**
     * A failed list request does nothing here, so the items already shown stay on screen.
     */
    @Override
    public void onFailed(int what, Exception e, Response<TabHomeBean2> response) {

    }

    /**
     * 方法的返回结果是对应项对应执行的单击事件
     *
     * @param item_name 根据模块项名称处理事件
     * @return 单击事件, 如果返回Object则说明此项没有跳转(比如里面功能未开始进行开发)
     */
    protected Class getActivityClass(String item_name) {

        // A non-null class from the subclass hook wins outright and skips the shared switch.
        // Otherwise item_name must not be null, since a Java switch on a null String throws
        // NullPointerException.
        Class clazz = getCustomActivityClass(item_name);
        if (clazz == null) { // 本方法实现的是通用,子类可以重写方法自定义逻辑
            switch (item_name) {

                case ITEM_KCAP: // 老师,课程安排
                    clazz = Act.CourseIndexAct;
                    break;
                case ITEM_JXPJ: //老师,教学评价
                    clazz = HomeEvaluationClassAct.class;
                    break;
                case ITEM_KQQK: //老师,考勤情况
                    clazz = HomeAttendanceClassListAct.class;
                    break;
                case ITEM_KQKF: //老师,考勤扣分
                    clazz = HomeAttendanceClassListByDeductionAct.class;
                    break;
                case ITEM_WJDC: //问卷调查
                    clazz = Act.HomeQuestionnaireListAct;
                    break;
                case ITEM_XYFC: //学员风采
                    clazz = HomeStyleAct.class;
                    break;
                case ITEM_SWZLk: //老师,市委资料库
                    clazz = HomeMaterialTabAct.class;
                    break;
                case ITEM_DXXW: //老师,市委党校新闻
                    clazz = WebJsAct.class;
                    break;
                case ITEM_YCDJ: //老师,用餐登记
                    clazz = EatingIndexAct.class;
                    break;
                case ITEM_KCK: //老师、工人
                    clazz = HomeCourseLibraryAct.class;
                    break;
                case ITEM_TSDZ: //老师用户
                    clazz = WebJsAct.class;
                    break;
                case ITEM_ZXKD:
                    // The global MBoolean.isGridVideo flag decides between the grid and the list
                    // screen for online classes.
                    if (MBoolean.isGridVideo)
                        clazz = TeaOnlineClassroomGridAct.class;
                    else
                        clazz = HomeOnlineClassAct.class;
                    break;

                case ITEM_JPKDB:
                    clazz = HomeClassicalCourseAct.class;
                    break;
                // These four names share Act.MyClassListAct. Back later tells three of them apart
                // by an intentType extra (-1, -2, -3), and "考试统计" opens it with no extra.
                case ITEM_KSTJ:
                    clazz = Act.MyClassListAct;
                    break;
                case ITEM_ZHCJ:
                    clazz = Act.MyClassListAct;
                    break;
                case ITEM_TJBG:
                    clazz = Act.MyClassListAct;
                    break;
                case ITEM_JXZL:
                    clazz = Act.MyClassListAct;
                    break;
                case ITEM_ZGKQ:
                    clazz = ZGKQAct.class;
                    break;
                case ITEM_CJKH:
                    clazz = ScoreCheckIndexAct.class;
                    break;
                case ITEM_DYTZ:
                    //待阅通知
                    clazz = OfficeAgency.class;
                    break;
                case ITEM_WJGL:
                    //文件管理
                    clazz = FileManageAct.class;
                    break;
                case ITEM_GWGL:
                    clazz = HomeDocumentIndexAct.class;
                    break;
                case ITEM_CJGL:
                    clazz = ScoreManagerAct.class;
                    break;
                case ITEM_YJJY: //老师,意见建议
                    clazz = MyFeedBackListAct.class;
                    break;
                case ITEM_GZRZ: //老师用户，职工日志
                    clazz = GzrzAct.class;
                    break;
                case ITEM_KHJD: //老师 用户 考核鉴定
                    clazz = KHJD_Class_Act.class;
                    break;
                case ITEM_YBDT: //老师用户   党校动态
                    clazz = HomeYbDynamicListAct.class;
                    break;
                case ITEM_SWZY: //市委党校资源
                    clazz = HomeMaterialTabAct.class;
                    break;
                case ITEM_XYDA: //老师权限，可拓展人员
                    clazz = HomeRecordClassListAct.class;
                    break;
                case ITEM_BJBG: //老师，班级报告
                    clazz = HomeReportClassListAct.class;
                    break;
                case ITEM_NDBG: //老师 所有教职工人员
                    clazz = HomeReportYearAct.class;
                    break;

                case ITEM_DSJ:
                    clazz = MySystemOnlyTextAct.class;
                    break;
                case ITEM_TJSJ:
                    clazz = MySystemOnlyTextAct.class;
                    break;
                case ITEM_YBDXDT: //老师,渝北党校动态
                    clazz = HomeYbDynamicListAct.class;
                    break;
                case ITEM_SWDXZL:
                    clazz = HomeMaterialTabAct.class;
                    break;
                // Any name not matched above, including the office names such as "我的申请" or "发起集合",
                // resolves to WebJsAct. Back handles those names by name or by the WebJsAct
                // branch, so this default affects only names that no branch there catches.
                default:
                    //用户有可能新增一些调调研，这里对于新增的url做 全跳ｗｅｂ的处理。
                    clazz = WebJsAct.class;
                    break;
            }
        }
        return clazz;
    }

    /**
     * 子类可以自定义
     */
    protected Class getCustomActivityClass(String item_name) {
        // The base version returns null, so for this class the shared switch always runs.
        return null;
    }

    /**
     * The labels are compared by exact String equality against the pa_name sent by the server, so
     * a label that differs even by a space falls to the default case in getActivityClass.
     */
    private final String ITEM_KCAP = "课程安排";
    private final String ITEM_JXPJ = "教学评价";
    private final String ITEM_KQQK = "考勤情况";
    private final String ITEM_KQKF = "考勤扣分";
    private final String ITEM_WJDC = "问卷调查";
    private final String ITEM_XYFC = "学员风采";
    private final String ITEM_SWZLk = "市委资料库";
    private final String ITEM_DXXW = "市委党校新闻";
    private final String ITEM_YCDJ = "用餐登记";
    private final String ITEM_ZSAP = "住宿安排";
    private final String ITEM_KCK = "课程库";
    private final String ITEM_TSDZ = "特色定制";

    private final String ITEM_ZXKD = "在线课堂";
    private final String ITEM_JPKDB = "精品课点播";
    private final String ITEM_KSTJ = "考试统计";
    private final String ITEM_ZHCJ = "综合成绩";
    private final String ITEM_TJBG = "统计报告";
    private final String ITEM_JXZL = "教学资料";

    private final String ITEM_ZGKQ = "职工考勤";
    private final String ITEM_CJKH = "量化考核";

    private final String ITEM_SWDXZL = "市委党校资料";
    private final String ITEM_GWGL = "公文管理";
    private final String ITEM_GZRZ = "职工日志";
    private final String ITEM_KHJD = "考核鉴定";
    private final String ITEM_YBDT = "党校动态";
    private final String ITEM_SWZY = "市委党校资源";
    private final String ITEM_XYDA = "学员档案";
    private final String ITEM_BJBG = "班级报告";
    private final String ITEM_NDBG = "年度报告";

    private final String ITEM_DSJ = "大数据";
    private final String ITEM_TJSJ = "统计数据";
    private final String ITEM_YBDXDT = "渝北党校动态";
    private final String  ITEM_YJJY = "意见建议";
    private final String ITEM_YYSP = "用印";
    private final String ITEM_QJ = "职工请假";
    private final String ITEM_WDSQ = "我的申请";
    private final String ITEM_DYTZ = "待阅通知";
    private final String ITEM_WJGL = "文件管理";
    private final String ITEM_CJGL  = "成绩管理";
    private final String ITEM_DBSX = "待办事项";
    private final String ITEM_GZJH = "一周计划表";
    private final String ITEM_ZYSX = "重要事项报送";
    private final String ITEM_HYSQ = "会议申请";
    private final String ITEM_FQTZ = "发起通知";
    private final String ITEM_KQDK = "考勤打卡";
    private final String ITEM_QJSQ = "请假申请";
    private final String ITEM_FQJH = "发起集合";


    private void setCarouselData() {
        ParamsString params = new ParamsString("carousel");
        // car_type is sent as the literal "2"; the response is used only when isSuccess() holds,
        // otherwise the banner keeps what it showed before.
        params.add("car_type", "2");
        activity.sendBeanPost(DataHomeCarousel.class, params, getString(R.string.loading),
                new HttpCallBack<DataHomeCarousel>() {
                    @Override
                    public void onSucceed(int what, DataHomeCarousel responseData) {
                        if (responseData.isSuccess()) {
                            ArrayList<BannerBean> banners = new ArrayList<>();
                            BannerBean bannerBean;
                            // Each carousel entry becomes one banner: the image URL goes through
                            // Utils.getHeadUrl, and car_address is stored as both the link and the
                            // content.
                            for (DataHomeCarousel.DataBean dataBean : responseData.data) {
                                bannerBean = new BannerBean();
                                bannerBean.setImageUrl(Utils.getHeadUrl(dataBean.car_src));
                                bannerBean.setLinkUrl(dataBean.car_address);
                                bannerBean.setContent(dataBean.car_address);
                                bannerBean.setTitle(dataBean.car_title);
                                banners.add(bannerBean);
                            }
                            // The click listener is set again on each successful load, and each
                            // new one replaces the last.
                            bv_banner.setBanners(banners);
                            bv_banner.setOnBannerClickListener(new BannerView.OnBannerClickListener() {
                                @Override
                                public void OnBannerClick(BannerBean bannerBean, int position) {
                                    // Content holds car_address, so a banner with an empty address
                                    // ignores taps, and a non-empty one opens that address in
                                    // WebJsAct with the banner title.
                                    if (!TextUtils.isEmpty(bannerBean.getContent())) {
                                        WebJsAct.actionStart(activity, bannerBean.getTitle(), bannerBean.getLinkUrl());
                                    }
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void Back(TabHomeBean2.Data.Son item) {
        // aClass equals Object.class only when resolution produced it, which the shared switch
        // does not, so this case comes from a getCustomActivityClass override.
        if (item.aClass == Object.class) { // 此功能还未开发
            Toast.show("等待开发");
        } else if ("0".equals(item.pa_funtype)
                && !"".equals(item.pa_h5url)) {// 默认PA_H5URL
            WebJsAct.actionStart(activity,
                    ConvertTools.convertToString(item.pa_name, ""),
                    ConvertTools.convertToString(item.pa_h5url, ""));
        } else { //有特殊写的逻辑用这里，其他按对应的页面跳转
            // These names go to router paths and skip the class resolved for them, which for these
            // labels is the WebJsAct default.
            switch (item.pa_name) {
                case "我的申请":
                    ARouterUtils.startActivity("/office/OfficeQueryListAct");
                    break;
                case "待办事项":
                    // Only this route passes extras, supplied as one Object array.
                    ARouterUtils.startActivity("/office/OfficeWaitList", new Object[]{"type", 99, "typeFlag", "2", "need_fy", true});
                    break;
                case "一周计划表":
                    ARouterUtils.startActivity("/office/WorkPlanAct");
                    break;
                case "重要事项报送":
                    ARouterUtils.startActivity("/office/PointThingsAct");
                    break;
                case "会议申请":
                    ARouterUtils.startActivity("/office/MyApplyAct");
                    break;
                case "发起通知":
                    ARouterUtils.startActivity("/office/NoticeAct");
                    break;
                case "考勤打卡":
                    ARouterUtils.startActivity("/office/AttendanceAct");
                    break;
                case "请假申请":
                    ARouterUtils.startActivity("/office/LeaveApply");
                    break;
                case "职工请假":
                    ARouterUtils.startActivity("/office/Leave");
                    break;
                case "用印":
                    ARouterUtils.startActivity("/office/SealApplyForAct");
                    break;
                default:


                    // The shared switch never yields HomeEvaluationAct (it maps "教学评价" to
                    // HomeEvaluationClassAct), so this branch is reached only through a subclass
                    // override.
                    if (item.aClass == HomeEvaluationAct.class) {
                        HomeEvaluationAct.actionStart(activity);
                    } else if (item.aClass == HomeStyleAct.class) {
                        //学员风采
                        openActivity(new Intent(activity, HomeStyleAct.class).putExtra("userType", "1"));
                    } else if (item.pa_name.equals("综合成绩")) {
                        // The intentType values -1, -2 and -3 let MyClassListAct tell "综合成绩",
                        // "统计报告" and "教学资料" apart, since all three resolve to the same class.
                        openActivity(new Intent(activity, Act.MyClassListAct).putExtra("intentType", -1));
                    } else if (item.pa_name.equals("统计报告")) {
                        openActivity(new Intent(activity, Act.MyClassListAct).putExtra("intentType", -2));
                    } else if (item.pa_name.equals("教学资料")) {
                        openActivity(new Intent(activity, Act.MyClassListAct).putExtra("intentType", -3));
                    } else if (item.aClass == WebJsAct.class) {
                        // The name is trimmed only here, so "发起集合" still matches with stray
                        // spaces. Its WebJsAct class comes from the default case in
                        // getActivityClass.
                        switch (item.pa_name.trim()) {
                            case "发起集合"://启动定位的webjs
                                // This gathering item opens the location-enabled web page and
                                // passes pa_name and pa_h5url without the ConvertTools step used
                                // for other web items.
                                WebJsLocationAct.actionStart(activity, item.pa_name,
                                        item.pa_h5url);
                                break;
                            default:
                                WebJsAct.actionStart(activity,
                                        ConvertTools.convertToString(item.pa_name, ""),
                                        ConvertTools.convertToString(item.pa_h5url, ""));
                                break;
                        }
                    } else if (item.aClass == MySystemOnlyTextAct.class) {
                        // 大数据/统计数据 need the model the my page builds from systemList.
                        TabMyFragmentVM.onSystemList(activity);
                    } else if (item.pa_name.equals("精品课点播") && !worker.permission.hasClassicalCoursePermission) {
                        // Reached only for "精品课点播" when the worker lacks permission, and the error
                        // text comes from worker.permission. With permission, the item reaches the
                        // final branch and opens HomeClassicalCourseAct.
                        MyToast.showError(worker.permission.classicalCourseMsg);
                    } else {
                        // Every other item opens its resolved class with no extras, for example
                        // HomeAttendanceClassListAct for "考勤情况".
                        openActivity(item.aClass);
                    }
                    break;
            }




        }


    }
}
