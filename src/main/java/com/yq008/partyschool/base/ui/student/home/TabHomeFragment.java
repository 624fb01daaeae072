/*
 * Student home tab that shows a banner carousel above a grid of function tiles. getListData sends
 * two independent requests: one for the carousel, and one for the tile list, which onSucceed
 * parses. For each parsed tile, getActivityClass turns the display name into the screen class to
 * open, and a subclass can take over this step through getCustomActivityClass. A tile tap branches
 * on that class: it asks for camera permission and then starts the scanner, opens a web page for
 * web-backed tiles, or starts the activity directly. A scan result returned under REQUEST_CODE
 * reaches onActivityResult, which passes the scanned text to sign for attendance.
 */
package com.yq008.partyschool.base.ui.student.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionCamera;
import com.yq008.basepro.applib.widget.banner.BannerBean;
import com.yq008.basepro.applib.widget.banner.BannerView;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.listener.HttpListener;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databean.common.DataHomeCarousel;
import com.yq008.partyschool.base.databean.common.DataHomeFunction;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.common.ui.adapter.HomeFunctionAdapter;
import com.yq008.partyschool.base.ui.common.ui.dialog.PopIntegral;
import com.yq008.partyschool.base.ui.common.ui.style.HomeStyleAct;
import com.yq008.partyschool.base.ui.common.ui.web.WebJsAct;
import com.yq008.partyschool.base.ui.student.home.comprehensiveresults.ComprehensiveResultsAct;
import com.yq008.partyschool.base.ui.student.home.course.CourseIndexAct;
import com.yq008.partyschool.base.ui.student.home.course.ScoreCheckIndexAct;
import com.yq008.partyschool.base.ui.student.home.dynamic.HomeYbDynamicListAct;
import com.yq008.partyschool.base.ui.student.home.eating.EatingIndexAct;
import com.yq008.partyschool.base.ui.student.home.evaluationteacher.EvaluationTeacherAct;
import com.yq008.partyschool.base.ui.student.home.questionnaire.HomeQuestionnaireNewListAct;
import com.yq008.partyschool.base.ui.student.home.room.StayIndexAct;
import com.yq008.partyschool.base.ui.student.home.scancode.ScanCodeAct;
import com.yq008.partyschool.base.ui.student.home.teachingevaluation.HomeTeachingEvaluationAct;
import com.yq008.partyschool.base.ui.student.home.teachingmaterials.HomeTeachingMaterialsAct;
import com.yq008.partyschool.base.ui.student.my.MyFeedbackAct;
import com.yq008.partyschool.base.ui.student.study.StudyOnlineClassroomAct;
import com.yq008.partyschool.base.ui.student.study.StudyOnlineClassroomGridAct;
import com.yq008.partyschool.base.ui.student.study.StudyOnlineExamListAct;
import com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Detail_Act;
import com.yq008.partyschool.base.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TabHomeFragment extends AbListFragment<MyJsonObject, DataHomeFunction.DataBean, HomeFunctionAdapter> implements HttpListener<MyJsonObject> {

    /**
     * These labels must equal the server's sa_name exactly; getActivityClass and the click switch
     * both match on them. Any label with no match falls through to the WebJsAct default.
     */
    private final String ITEM_SMKQ = "扫码考勤";
    private final String ITEM_KQJL = "考勤记录";
    private final String ITEM_KCAP = "课程安排";
    private final String ITEM_JXPJ = "教学评价";
    private final String ITEM_YCJL = "用餐登记";
    private final String ITEM_ZSAP = "住宿安排";

    private final String ITEM_WJDC = "问卷调查";
    private final String ITEM_XYFC = "学员风采";
    private final String ITEM_XXWZ = "学校位置";
    private final String ITEM_DXXW = "市委党校新闻";
    private final String ITEM_JXZL = "教学资料";

    private final String ITEM_TSDZ = "特色定制";
    private final String ITEM_ZHCJ = "综合成绩";
    private final String ITEM_CJKH = "量化考核";
    private final String ITEM_KHJD = "考核鉴定";

    private final String ITEM_YBDT = "党校动态";
    private final String ITEM_YBDXDT = "渝北党校动态";
    private final String ITEM_ZXKS = "在线考试";
    private final String ITEM_ZXKT = "在线课堂";
    private final String ITEM_YJJY = "意见建议";
    private final String ITEM_JSPJ = "教师评价";

    /**
     * Returning null leaves this top-level tab without a title, and isAddBackButton below hides
     * the back button.
     */
    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The tiles use a grid, and the banner view becomes a header of the same RecyclerView, so
        // it scrolls above the tiles rather than sitting in a separate container.
        initListView(4, new HomeFunctionAdapter(), null);
        setGridLayoutCount(4,0);

        View headview = LayoutInflater.from(getActivity()).inflate(R.layout.tab_home_banner_head_view, null);

        // The banner lives in the inflated header layout, while ll_content comes from the
        // fragment's own layout returned by setContentView.
        bv_banner = (BannerView) headview.findViewById(R.id.bv_banner);
        bv_banner.setBannerStyle(1);

        ll_content = (LinearLayout) view.findViewById(R.id.ll_content);


        getRecyclerViewHelper().addHeaderView(headview);

        // This must run after bv_banner is assigned above, because the carousel callback in
        // setCarouselData writes into bv_banner.
        getListData();

        setOnItemClickListener(new OnItemClickListener<DataHomeFunction.DataBean, HomeFunctionAdapter>() {

            @Override
            public void onItemClick(HomeFunctionAdapter homeFunctionAdapter, View view, DataHomeFunction.DataBean dataBean, int position) {
                // Object.class marks a tile with no screen yet. getActivityClass itself never
                // returns it, so only a getCustomActivityClass override can lead to this branch.
                if (dataBean.aClass == Object.class) {
                    Toast.show("等待开发");
                } else if (dataBean.aClass == ScanCodeAct.class) {
                    // The scanner starts only after camera permission is granted. Any exception
                    // while launching it is printed and swallowed, so the tap then does nothing.
                    new PermissionCamera(TabHomeFragment.this,new PermissionCallback(activity) {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                            try {
                                Intent intent = new Intent(activity, ScanCodeAct.class);
                                // The scan is started on the host activity with REQUEST_CODE, the
                                // same code onActivityResult checks.
                                activity.startActivityForResult(intent, REQUEST_CODE);
                            }catch (Exception e){e.printStackTrace();}
                        }
                    });
                } else if(dataBean.aClass == HomeStyleAct.class){

                    openActivity(new Intent(activity, HomeStyleAct.class).putExtra("userType","2"));

                }else if (dataBean.aClass == WebJsAct.class) {
                    // Three names build their own URLs from the user and class ids. Every other
                    // WebJsAct tile, including unknown names that hit the default in
                    // getActivityClass, opens sa_h5url, which onSucceed has already suffixed. The
                    // click switch trims sa_name, but getActivityClass matches the name as parsed.
                    switch (dataBean.sa_name.trim()) {
                        case ITEM_KQJL :
                            // This attendance-record URL is built the same way in sign's listener,
                            // so the two must change together.
                            WebJsAct.actionStart(activity,"考勤记录",ConfigUrl.getDomain()+"/index.php/Student/H5/attendanceRecord/s_id/"+user.id+"/c_id/"+student.classId);
                            break;

                        case ITEM_XYFC :
                            WebJsAct.actionStart(activity,"学员风采",ConfigUrl.getDomain()+"/index.php/Student/H5/studentMien?id="+user.id
                                    +"&usertype=2&username="+user.name);
                            break;

                        case ITEM_DXXW:

                            WebJsAct.actionStart(activity,"党校新闻","http://news.example/Category_21/Index.aspx",false);

                            break;

                        default:
                            WebJsAct.actionStart(activity,
                                    ConvertTools.convertToString(dataBean.sa_name, ""),
                                    ConvertTools.convertToString(dataBean.sa_h5url, ""));
                            break;
                    }
                } else {
                    // Every remaining screen is started with no extras.
                    openActivity(dataBean.aClass);
                }
            }

        });

    }

    @Override
    public int setContentView() {
        return R.layout.student_tab_home_fragment;
    }

    @Override
    public void getListData() {
        // The carousel and tile requests run independently, so the banner and the grid fill in
        // whichever order the responses arrive.
        setCarouselData();

        ParamsString params = new ParamsString("stuAppIndex");
        // The tile list is scoped to the user's school id.
        params.add("s_id",user.school.id);
        params.add("type","1");
        activity.sendJsonObjectPost(AppUrl.getHomeUrl(), params, getString(R.string.loading), this);
    }

    @Override
    public void onRequestStart() {

    }

    /**
     * Each tile is built field by field. getString and getInt throw JSONException on a missing
     * key, and the catch then drops the whole batch: setListData is never reached and the grid
     * keeps its previous contents.
     */
    @Override
    public void onSucceed(int what, MyJsonObject responseData) {
        try {


            JSONArray jArr = responseData.getJSONArray("data");
            DataHomeFunction homeFunction = new DataHomeFunction();
            for (int i = 0; i < jArr.length(); i++) {
                JSONObject jObj = jArr.getJSONObject(i);
                DataHomeFunction.DataBean data = new DataHomeFunction.DataBean();

                data.sa_icon = jObj.getString("sa_icon");
                data.sa_funtype = jObj.getString("sa_funtype");
                data.sa_name = jObj.getString("sa_name");
                // Example: an sa_h5url of "X" for user id 42 becomes "X/type/1/id/42".
                data.sa_h5url = jObj.getString("sa_h5url")+"/type/1/id/"+user.id;
                data.sa_id = jObj.getInt("sa_id");

                // The target screen is resolved once here at parse time, not on click, so state it
                // depends on, such as MBoolean.isGridVideo, is read only when the list loads.
                data.aClass = getActivityClass(ConvertTools.convertToString(data.sa_name, ""));


                homeFunction.data.add(data);
            }

            setListData(homeFunction.data);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailed(int what, Exception e, Response<MyJsonObject> response) {

    }

    /**
     * The override is consulted first, and any non-null answer from it wins over the built-in
     * table. The switch assigns a class in every case, including the WebJsAct default, so this
     * method never returns null.
     */
    private Class getActivityClass(String item_name) {
        Class clazz = getCustomActivityClass(item_name);
        if (clazz == null) {
            switch (item_name) {
                case ITEM_SMKQ:
                    clazz = ScanCodeAct.class;
                    break;

                // Several labels share one target: both dynamic-news labels open
                // HomeYbDynamicListAct, and three labels map to WebJsAct.
                case ITEM_KHJD:
                    clazz = KHJD_Detail_Act.class;
                    break;

                case ITEM_CJKH:
                    clazz = ScoreCheckIndexAct.class;
                    break;

                case ITEM_KQJL:
                    clazz = WebJsAct.class;
                    break;
                case ITEM_KCAP:
                    clazz = CourseIndexAct.class;
                    break;
                case ITEM_JXPJ:
                    clazz = HomeTeachingEvaluationAct.class;
                    break;
                case ITEM_YCJL:
                    clazz = EatingIndexAct.class;
                    break;
                case ITEM_ZSAP:
                    clazz = StayIndexAct.class;
                    break;

                case ITEM_WJDC:
                    clazz = HomeQuestionnaireNewListAct.class;
                    break;
                case ITEM_XYFC:
                    clazz = HomeStyleAct.class;
                    break;
                case ITEM_XXWZ:
                    clazz = HomeSchoolLocationAct.class;
                    break;

                case ITEM_DXXW:
                    clazz = WebJsAct.class;
                    break;
                case ITEM_JXZL:
                    clazz = HomeTeachingMaterialsAct.class;
                    break;
                case ITEM_TSDZ:
                    clazz = WebJsAct.class;
                    break;
                case ITEM_ZHCJ:
                    clazz = ComprehensiveResultsAct.class;
                    break;

                case ITEM_YBDT:
                    clazz = HomeYbDynamicListAct.class;
                    break;

                case ITEM_YBDXDT:
                    clazz = HomeYbDynamicListAct.class;
                    break;

                case ITEM_ZXKS:
                    clazz = StudyOnlineExamListAct.class;
                    break;

                case ITEM_JSPJ:
                    clazz = EvaluationTeacherAct.class;
                    break;

                case ITEM_ZXKT:
                    // Example: for "在线课堂", isGridVideo true gives StudyOnlineClassroomGridAct,
                    // otherwise StudyOnlineClassroomAct.
                    if(MBoolean.isGridVideo){
                        clazz = StudyOnlineClassroomGridAct.class;
                    }else{
                        clazz = StudyOnlineClassroomAct.class;
                    }

                    break;
                case ITEM_YJJY:
                    clazz = MyFeedbackAct.class;
                    break;

                default:
                    clazz = WebJsAct.class;
                    break;
            }
        }
        return clazz;
    }

    BannerView bv_banner;
    LinearLayout ll_content;

    /**
     * Loads the banner slides. The banner is replaced only when the response reports success;
     * otherwise the current slides stay.
     */
    private void setCarouselData() {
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
                        // car_src goes through Utils.getHeadUrl before use as the image address,
                        // while car_address is stored as both the link and the content.
                        bannerBean.setImageUrl(Utils.getHeadUrl(dataBean.car_src));
                        bannerBean.setLinkUrl(dataBean.car_address);
                        bannerBean.setContent(dataBean.car_address);
                        bannerBean.setTitle(dataBean.car_title);
                        banners.add(bannerBean);
                    }
                    bv_banner.setBanners(banners);
                    bv_banner.setOnBannerClickListener(new BannerView.OnBannerClickListener() {
                        @Override
                        public void OnBannerClick(BannerBean bannerBean, int position) {
                            // Because content holds car_address, a slide with an empty address is
                            // not clickable; other slides open their link in WebJsAct with the
                            // slide title.
                            if (!TextUtils.isEmpty(bannerBean.getContent())) {
                                WebJsAct.actionStart(activity, bannerBean.getTitle(), bannerBean.getLinkUrl());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Extension hook for subclasses. Returning null keeps the default table; returning
     * Object.class makes the tile show the placeholder toast.
     */
    protected Class getCustomActivityClass(String item_name) {
        return null;
    }


    /**
     * Shared by the scanner launch in the click handler and by the check in onActivityResult.
     */
    public static final int REQUEST_CODE = 1;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes, a null intent or no extras are ignored. A result_type
        // other than 1 or 2 is also ignored without a message.
        if (requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();

            if (bundle != null) {
                // result_type: 1 = scan succeeded, 2 = scan failed
                if (bundle.getInt("result_type") == 1) {
                    // result_string is passed to sign as read, with no emptiness check.
                    String result = bundle.getString("result_string");
                    sign(result);
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.show("扫码失败");
                }
            }
        }
    }

    /**
     * Builds the qrCodeCheck parameters from the scanned code, user id and class id. The request
     * is handed to PopIntegral instead of being sent here, and the dialog's title is set before
     * any reply is known.
     */
    private void sign(String code) {
        ParamsString params = new ParamsString("qrCodeCheck");
        params.add("code", code);
        params.add("id", user.id);
        params.add("classid", student.classId);



        new PopIntegral(activity)
                .setFragment(this)
                .setTitle("考勤成功")
                .setIsShowEatingWindow(MBoolean.isShowEatingPop)
                .setRequestParmasAndShow(params)
                .setListener(new PopIntegral.IntegralListener() {
                    @Override
                    public void onClick() {

                        // The dialog's click opens the same attendance-record page as the 考勤记录
                        // tile.
                        WebJsAct.actionStart(activity,"考勤记录",ConfigUrl.getDomain()+"/index.php/Student/H5/attendanceRecord/s_id/"+user.id+"/c_id/"+student.classId);

                    }

                    @Override
                    public void isAddScore(boolean isAdd) {

                    }
                });
    }


}
