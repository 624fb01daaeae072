/*
 * Builds a worker's home tab: a banner carousel header above a four-column grid of function items,
 * both loaded from the server. getListData starts the carousel request and then posts the
 * function-list request, whose reply arrives in onSucceed. Each JSON entry becomes a DataBean
 * whose target screen is resolved by name through getActivityClass; subclasses can intercept that
 * lookup by overriding getCustomActivityClass. The item click listener then routes by that class
 * or by the item name: some items open screens with extras, web items open their URL, statistics
 * items first fetch a system list, and the classical-course item is gated by permission.
 */
package com.yq008.partyschool.base.ui.worker.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yq008.basepro.applib.widget.banner.BannerBean;
import com.yq008.basepro.applib.widget.banner.BannerView;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.listener.HttpListener;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.Act;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databean.common.DataHomeCarousel;
import com.yq008.partyschool.base.databean.common.DataHomeFunction;
import com.yq008.partyschool.base.databean.tea_my.DataSystemList;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.common.ui.adapter.HomeFunctionAdapter;
import com.yq008.partyschool.base.ui.common.ui.style.HomeStyleAct;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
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
import com.yq008.partyschool.base.ui.worker.home.zgrz.GzrzAct;
import com.yq008.partyschool.base.ui.worker.my.MySystemOnlyTextAct;
import com.yq008.partyschool.base.ui.worker.my.feedback.MyFeedBackListAct;
import com.yq008.partyschool.base.ui.worker.my.model.MySystemOnlyTextModel;
import com.yq008.partyschool.base.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own HttpListener, so the function-list reply posted in getListData comes
 * back to onSucceed and onFailed here, while the carousel and system-list requests use separate
 * HttpCallBack objects.
 */
public class TabHomeFragment extends AbListFragment<MyJsonObject, DataHomeFunction.DataBean, HomeFunctionAdapter> implements HttpListener<MyJsonObject> {


    public static final int REQUEST_CODE = 1;

    /**
     * Assigned in onViewCreated before getListData runs, because the carousel callback writes
     * banners into it.
     */
    BannerView bv_banner;
    LinearLayout ll_content;

    /**
     * These strings must match the server's pa_name values exactly: getActivityClass switches on
     * them and the click listener compares sa_name with some of them. A name the switch does not
     * know falls through to WebAct.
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
    private final String ITEM_YJJY = "意见建议";

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Four grid columns; the banner header is added as a header view, so it sits above the
        // function cells.
        initListView(0, new HomeFunctionAdapter(), null);
        setGridLayoutCount(4, 0);

        View headview = LayoutInflater.from(getActivity()).inflate(R.layout.tab_home_banner_head_view, null);
        bv_banner = (BannerView) headview.findViewById(R.id.bv_banner);
        bv_banner.setBannerStyle(1);
        ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
        getRecyclerViewHelper().addHeaderView(headview);
        getListData();

        setOnItemClickListener(new OnItemClickListener<DataHomeFunction.DataBean, HomeFunctionAdapter>() {
            @Override
            public void onItemClick(HomeFunctionAdapter homeFunctionAdapter, View view, DataHomeFunction.DataBean dataBean, int i) {
                // Object.class makes the item show a toast instead of navigating. The shown name
                // mapping never returns Object.class, and it maps 教学评价 to HomeEvaluationClassAct
                // rather than HomeEvaluationAct, so both of these branches are reached only
                // through a getCustomActivityClass override.
                if (dataBean.aClass == Object.class) {
                    Toast.show("等待开发");
                } else if(dataBean.aClass == HomeEvaluationAct.class){
                    HomeEvaluationAct.actionStart(activity);
                }
                else if(dataBean.aClass == HomeStyleAct.class){
                    openActivity(new Intent(activity,HomeStyleAct.class).putExtra("userType","1"));
                }else if (dataBean.sa_name.equals("综合成绩")) {
                    openActivity(new Intent(activity, Act.MyClassListAct).putExtra("intentType", -1));
                } else if (dataBean.sa_name.equals("统计报告")) {

                    openActivity(new Intent(activity, Act.MyClassListAct).putExtra("intentType", -2));
                } else if (dataBean.sa_name.equals("教学资料")) {

                    openActivity(new Intent(activity, Act.MyClassListAct).putExtra("intentType", -3));
                } else if (dataBean.aClass == WebAct.class) {

                    // trim() guards against padding in the server name. 市委党校新闻 and every
                    // other web item open their sa_h5url, with "" used if
                    // the name or url is null.
                    switch (dataBean.sa_name.trim()){
                        case "市委党校新闻":
                            WebAct.actionStart(activity, ConvertTools.convertToString(dataBean.sa_name, ""), ConvertTools.convertToString(dataBean.sa_h5url, ""));
                            break;

                        default:
                            WebAct.actionStart(activity, ConvertTools.convertToString(dataBean.sa_name, ""), ConvertTools.convertToString(dataBean.sa_h5url, ""));
                            break;

                    }

                } else if (dataBean.aClass == MySystemOnlyTextAct.class) {
                    onSystemList();
                } else if(dataBean.sa_name.equals(ITEM_JPKDB)&&!worker.permission.hasClassicalCoursePermission){
                    MyToast.showError(worker.permission.classicalCourseMsg);
                }
                else {
                    openActivity(dataBean.aClass);
                }
            }
        });
    }


    /**
     * Reuses the student home layout, which must contain R.id.ll_content.
     */
    @Override
    public int setContentView() {
        return R.layout.student_tab_home_fragment;
    }

    /**
     * The home tab shows no title bar text and no back button.
     */
    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }


    /**
     * Refreshing also reloads the carousel. pa_power is picked by the first true flag in the order
     * admin, head teacher, teacher; a user who is both admin and teacher sends 1, and a user with
     * none of the flags sends 4.
     */
    @Override
    public void getListData() {
        setCarouselData();
        ParamsString params = new ParamsString("perAppIndex");
        params.add("s_id", user.school.id + "");
        params.add("type", "1");
        if (worker.permission.isAdmin) {
            params.add("pa_power", "1");

        } else if (worker.permission.isHeadTeacher) {
            params.add("pa_power", "2");
        } else if (worker.permission.isTeacher) {
            params.add("pa_power", "3");
        } else {
            params.add("pa_power", "4");
        }


        // Sent through the host activity with this fragment as listener; the loading string is
        // shown while the request runs.
        activity.sendJsonObjectPost(AppUrl.getHomeUrl(), params, getString(R.string.loading), this);

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onSucceed(int what, MyJsonObject responseData) {
        // A missing key or bad type in any entry throws JSONException, which skips setListData, so
        // the grid keeps its previous contents instead of showing a partial list.
        try {
            JSONArray jArr = responseData.getJSONArray("data");
            DataHomeFunction homeFunction = new DataHomeFunction();

            for (int i = 0; i < jArr.length(); i++) {
                JSONObject jObj = jArr.getJSONObject(i);
                DataHomeFunction.DataBean data = new DataHomeFunction.DataBean();
                data.sa_icon = jObj.getString("pa_icon");
                data.sa_funtype = jObj.getString("pa_funtype");
                data.sa_name = jObj.getString("pa_name");
                // The user's id is appended to every URL, including items that never open WebAct.
                // With pa_h5url "/news" and user id 15, sa_h5url becomes "/news/type/2/id/15".
                data.sa_h5url = jObj.getString("pa_h5url") + "/type/2/id/" + user.id;
                data.sa_id = jObj.getInt("pa_id");
                // The class is fixed at parse time, so a change to MBoolean.isGridVideo takes
                // effect only after the list is reloaded.
                data.aClass = getActivityClass(jObj.getString("pa_name"));
                // The classical course item is hidden when the user has neither the permission nor the icon
                if (data.sa_name.equals(ITEM_JPKDB)&&!worker.permission.hasClassicalCoursePermission&&!worker.permission.hasClassicalCourseIcon){

                }else {
                    homeFunction.data.add(data);
                }
            }
            setListData(homeFunction.data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures leave the grid unchanged and show nothing here.
     */
    @Override
    public void onFailed(int i, Exception e, Response<MyJsonObject> response) {

    }

    /**
     * Subclass lookup wins; only a null from getCustomActivityClass falls back to the built-in
     * table. Several names share a target, such as the three material items that all open
     * HomeMaterialTabAct, and unknown names default to WebAct so new server items still open their
     * URL.
     */
    protected Class getActivityClass(String item_name) {
        Class clazz = getCustomActivityClass(item_name);
        if (clazz == null) {
            switch (item_name) {
                case ITEM_KCAP:
                    return Act.CourseIndexAct;
                case ITEM_JXPJ:
                      return HomeEvaluationClassAct.class;
                case ITEM_KQQK:
                    return HomeAttendanceClassListAct.class;
                case ITEM_KQKF:
                    return HomeAttendanceClassListByDeductionAct.class;
                case ITEM_WJDC:
                    return Act.HomeQuestionnaireListAct;
                case ITEM_XYFC:
                    return HomeStyleAct.class;
                case ITEM_SWZLk:
                    return HomeMaterialTabAct.class;
                case ITEM_DXXW:
                    return WebAct.class;
                case ITEM_YCDJ:
                    return EatingIndexAct.class;
                case ITEM_KCK:
                    return HomeCourseLibraryAct.class;
                case ITEM_TSDZ:
                    return WebAct.class;
                case ITEM_ZXKD:
                    // The online classroom opens the grid-style screen or the list screen
                    // depending on this global flag.
                    if (MBoolean.isGridVideo) {
                        return TeaOnlineClassroomGridAct.class;
                    } else {
                        return HomeOnlineClassAct.class;
                    }

                case ITEM_JPKDB:
                    return HomeClassicalCourseAct.class;

                case ITEM_KSTJ:
                    return Act.MyClassListAct;

                case ITEM_ZHCJ:
                    return Act.MyClassListAct;
                case ITEM_TJBG:
                    return Act.MyClassListAct;
                case ITEM_JXZL:
                    return Act.MyClassListAct;
                case ITEM_ZGKQ:
                    //职工考勤

                    return ZGKQAct.class;
                case ITEM_YBDT://党校动态
                    return HomeYbDynamicListAct.class;
                case ITEM_YBDXDT://渝北党校动态
                    return HomeYbDynamicListAct.class;
                case ITEM_TJSJ://统计数据
                    return MySystemOnlyTextAct.class;
                case ITEM_SWZY:
                    //市委党校资源
                    return HomeMaterialTabAct.class;
                case ITEM_XYDA:
                    return HomeRecordClassListAct.class;
                case ITEM_BJBG:
                    return HomeReportClassListAct.class;
                case ITEM_NDBG:
                    return HomeReportYearAct.class;
                case ITEM_DSJ:
                    return MySystemOnlyTextAct.class;
                case ITEM_YJJY:
                    return MyFeedBackListAct.class;
                case ITEM_GWGL:
                    return HomeDocumentIndexAct.class;
                case ITEM_CJKH:
                    return ScoreCheckIndexAct.class;
                case ITEM_SWDXZL:
                    return HomeMaterialTabAct.class;
                case ITEM_GZRZ:
                    return GzrzAct.class;
                case ITEM_KHJD:
                    return KHJD_Class_Act.class;


                default:
                    return WebAct.class;
            }
        }
        return clazz;
    }

    /**
     * Hook for subclasses: return a class to override the mapping for a name, or null to use the
     * built-in table. The base version always returns null.
     */
    protected Class getCustomActivityClass(String item_name) {

        return null;
    }


    /**
     * Requests the system list and reshapes it into two parallel lists for MySystemOnlyTextAct:
     * list1 holds one entry per category (id, title), and list2 holds at the same index that
     * category's items (id, title, H5 address). For two categories with 3 and 0 items, list1 has 2
     * entries and list2 is [[3 items], []].
     */
    private void onSystemList() {
        Class c = DataSystemList.class;
        ParamsString params = new ParamsString("systemList");
        sendBeanPost(c, params, getString(R.string.loading), new HttpCallBack<DataSystemList>() {
            @Override
            public void onSucceed(int i, DataSystemList data) {
                if (data.isSuccess()) {
                    MySystemOnlyTextModel list = new MySystemOnlyTextModel();
                    ArrayList<MySystemOnlyTextModel> list2 = new ArrayList<>();
                    ArrayList<ArrayList<MySystemOnlyTextModel>> list3 = new ArrayList<>();
                    // These empty lists are replaced at the end by list2 and list3, so they only
                    // matter if the code between were to return early.
                    list.list1 = new ArrayList<>();
                    list.list2 = new ArrayList<>();
                    for (int j = 0; j < data.getData().size(); j++) {
                        MySystemOnlyTextModel item1 = new MySystemOnlyTextModel();
                        item1.list1 = new ArrayList<>();
                        item1.id = data.getData().get(j).getSc_id();
                        item1.text = data.getData().get(j).getSc_title();
                        list2.add(item1);
                        for (int k = 0; k < data.getData().get(j).getItem().size(); k++) {
                            MySystemOnlyTextModel item2 = new MySystemOnlyTextModel();
                            item2.id = data.getData().get(j).getItem().get(k).getSi_id();
                            item2.text = data.getData().get(j).getItem().get(k).getSi_title();
                            item2.url = data.getData().get(j).getItem().get(k).getSi_h5_address();
                            item1.list1.add(item2);
                        }
                        // The same list object filled above is stored, so list2.get(j).list1 and
                        // list3.get(j) refer to the same items.
                        list3.add(item1.list1);
                    }
                    list.list1 = list2;
                    list.list2 = list3;
                    MySystemOnlyTextAct.actionStart(activity, getString(R.string.tea_zhxydsjtjjcxt), list, false, 0);
                } else {
                    MyToast.showError(data.msg);
                }
            }
        });
    }

    private void setCarouselData() {
        ParamsString params = new ParamsString("carousel");
        // car_type 2 selects the carousel set for this home tab; a non-success reply leaves the
        // banner as it was.
        params.add("car_type", "2");
        activity.sendBeanPost(DataHomeCarousel.class, params, getString(R.string.loading), new HttpCallBack<DataHomeCarousel>() {
            @Override
            public void onSucceed(int what, DataHomeCarousel responseData) {
                if (responseData.isSuccess()) {
                    ArrayList<BannerBean> banners = new ArrayList<BannerBean>();
                    for (DataHomeCarousel.DataBean dataBean : responseData.data) {
                        BannerBean bannerBean = new BannerBean();
                        // car_src is passed through Utils.getHeadUrl to build the image URL, while
                        // car_address is used as both link and content.
                        bannerBean.setImageUrl(Utils.getHeadUrl(dataBean.car_src));
                        bannerBean.setLinkUrl(dataBean.car_address);
                        bannerBean.setContent(dataBean.car_address);
                        bannerBean.setTitle(dataBean.car_title);
                        banners.add(bannerBean);
                    }
                    bv_banner.setBanners(banners);
                    // The listener is registered again on every successful load. Because content
                    // and link both hold car_address, a banner with an empty address does nothing
                    // when clicked, and any other banner opens its address in WebAct under its
                    // title.
                    bv_banner.setOnBannerClickListener(new BannerView.OnBannerClickListener() {
                        @Override
                        public void OnBannerClick(BannerBean bb, int position) {
                            if (!TextUtils.isEmpty(bb.getContent())) {
                                WebAct.actionStart(activity, bb.getTitle(), bb.getLinkUrl());
                            }
                        }
                    });
                }
            }
        });
    }
}
