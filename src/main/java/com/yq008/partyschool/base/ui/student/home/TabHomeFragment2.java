/*
 * Student home tab showing a carousel banner and a grid of function items, each of which opens a
 * screen or web page when picked. getListData, called once the views are found, fires the carousel
 * request and the home index request; the carousel result fills the banner and sets its click
 * handler. Back(son) routes a picked item by the class it carries, and the scan route loops back
 * through onActivityResult with REQUEST_CODE into sign(code), which posts the scanned code for
 * attendance. The user and student fields come from the base fragment.
 */
package com.yq008.partyschool.base.ui.student.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionCamera;
import com.yq008.basepro.applib.widget.banner.BannerBean;
import com.yq008.basepro.applib.widget.banner.BannerView;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.listener.HttpListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databean.common.DataHomeCarousel;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.common.ui.TabHomeBean2;
import com.yq008.partyschool.base.ui.common.ui.adapter.HomeFunctionAdapter2;
import com.yq008.partyschool.base.ui.common.ui.adapter.HomeFunctionAdapter2_2;
import com.yq008.partyschool.base.ui.common.ui.dialog.PopIntegral;
import com.yq008.partyschool.base.ui.common.ui.style.HomeStyleAct;
import com.yq008.partyschool.base.ui.common.ui.web.WebJsAct;
import com.yq008.partyschool.base.ui.student.home.comprehensiveresults.ComprehensiveResultsAct;
import com.yq008.partyschool.base.ui.student.home.course.CourseIndexAct;
import com.yq008.partyschool.base.ui.student.home.course.ScoreCheckIndexAct;
import com.yq008.partyschool.base.ui.student.home.dynamic.HomeYbDynamicListAct;
import com.yq008.partyschool.base.ui.student.home.eating.EatingIndexAct;
import com.yq008.partyschool.base.ui.student.home.questionnaire.QuestionnaireIndexAct;
import com.yq008.partyschool.base.ui.student.home.room.StayIndexAct;
import com.yq008.partyschool.base.ui.student.home.scancode.ScanCodeAct;
import com.yq008.partyschool.base.ui.student.home.teachingevaluation.HomeTeachingEvaluationAct;
import com.yq008.partyschool.base.ui.student.home.teachingmaterials.HomeTeachingMaterialsAct;
import com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Detail_Act;
import com.yq008.partyschool.base.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TabHomeFragment2 extends AbListFragment<TabHomeBean2, TabHomeBean2.Data, HomeFunctionAdapter2> implements HttpListener<TabHomeBean2>, HomeFunctionAdapter2_2.HomeFunctionAdapter2_2Back {

    /**
     * Item labels compared against the item's trimmed pa_name and reused as web page titles;
     * because each is a final String with a literal value, it is a constant and can serve as a
     * switch case label.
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
    private final String ITEM_YBDT = "渝北党校动态";

    BannerView bv_banner;
    LinearLayout ll_content;

    /**
     * Request code given to the scan screen; onActivityResult handles results only for this code.
     */
    public final static int REQUEST_CODE = 1;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initListView(4, new HomeFunctionAdapter2(activity, this), null);
        setGridLayoutCount(4, 20);

        // The views are looked up before getListData runs, because the carousel callback writes
        // into bv_banner.
        bv_banner = (BannerView) view.findViewById(R.id.bv_banner);
        bv_banner.setBannerStyle(1);
        ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
        getListData();
    }

    @Override
    public int setContentView() {
        return R.layout.student_tab_home_fragment;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    /**
     * Sends two independent posts, the carousel first and then appIndex with type 1, each showing
     * the loading text; the appIndex reply goes to this fragment's HttpListener methods.
     */
    @Override
    public void getListData() {
        setCarouselData();
        ParamsString params = new ParamsString("appIndex");
        params.add("type", "1");
        activity.sendBeanPost(TabHomeBean2.class, params, getString(R.string.loading), this);
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onSucceed(int what, TabHomeBean2 tabHomeBean2) {

    }

    @Override
    public void onFailed(int what, Exception e, Response<TabHomeBean2> response) {

    }

    /**
     * Checks the getCustomActivityClass hook first and falls back to the fixed label-to-class
     * table only when the hook returns null.
     */
    private Class getActivityClass(String item_name) {
        Class<?> clazz = getCustomActivityClass(item_name);
        if (clazz == null) {
            switch (item_name) {
                case ITEM_SMKQ:
                    clazz = ScanCodeAct.class;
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
                    clazz = QuestionnaireIndexAct.class;
                    break;
                case ITEM_XYFC:
                    clazz = HomeStyleAct.class;
                    break;
                case ITEM_XXWZ:
                    clazz = HomeSchoolLocationAct.class;
                    break;
                case ITEM_CJKH:
                    clazz = ScoreCheckIndexAct.class;
                    break;
                case ITEM_KQJL:
                    clazz = WebJsAct.class;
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
                    clazz = ComprehensiveResultsAct.class;//综合成绩
                    break;
                case ITEM_KHJD:
                    clazz = KHJD_Detail_Act.class;//考核鉴定
                    break;
                case ITEM_YBDT:
                    clazz = HomeYbDynamicListAct.class;//渝北党校动态
                    break;
                default:
                    clazz = WebJsAct.class;
                    break;
            }
        }
        return clazz;
    }

    /**
     * Asks for carousel type 1 and turns each returned entry into a banner: the image URL goes
     * through Utils.getHeadUrl, and car_address serves as both the link and the content. If
     * isSuccess() is false, the banner keeps whatever it showed before.
     */
    private void setCarouselData() {
        ParamsString params = new ParamsString("carousel");
        params.add("car_type", "1");
        activity.sendBeanPost(DataHomeCarousel.class, params, getString(R.string.loading), new HttpCallBack<DataHomeCarousel>() {
            @Override
            public void onSucceed(int what, DataHomeCarousel responseData) {
                if (responseData.isSuccess()) {
                    ArrayList<BannerBean> banners = new ArrayList<>();
                    for (DataHomeCarousel.DataBean dataBean : responseData.data) {
                        BannerBean bannerBean = new BannerBean();
                        bannerBean.setImageUrl(Utils.getHeadUrl(dataBean.car_src));
                        bannerBean.setLinkUrl(dataBean.car_address);
                        bannerBean.setContent(dataBean.car_address);
                        bannerBean.setTitle(dataBean.car_title);
                        banners.add(bannerBean);
                    }
                    // The click listener is set again after each successful load, so it always
                    // belongs to the latest banner list.
                    bv_banner.setBanners(banners);
                    bv_banner.setOnBannerClickListener(new BannerView.OnBannerClickListener() {
                        @Override
                        public void OnBannerClick(BannerBean bannerBean, int position) {
                            // Content holds car_address, so a banner whose address is empty does
                            // nothing on click. An entry with a title and an address opens
                            // WebJsAct with that title and address.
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
     * 获取自定义的activity
     */
    protected Class getCustomActivityClass(String item_name) {
        return null;
    }

    /**
     * Only REQUEST_CODE is handled, and a missing Intent or extras ends the call quietly.
     * result_type 1 carries the scanned text in result_string and leads to sign; type 2 shows a
     * scan-failed toast; any other type is ignored.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE:
                if (data == null) {
                    return;
                }
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    sign(result);
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.show("扫码失败");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the qrCodeCheck request from the scanned code, the user id and the student's class
     * id, and hands it to PopIntegral together with this fragment, a title and the eating-popup
     * flag from MBoolean.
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
                        // The popup's click opens the attendance record page, whose path is made
                        // from the user and class ids; with user id 12 and class id 3 it ends in
                        // attendanceRecord/s_id/12/c_id/3.
                        WebJsAct.actionStart(activity, ITEM_KQJL, ConfigUrl.getDomain() + "/index.php/Student/H5/attendanceRecord/s_id/" + user.id + "/c_id/" + student.classId);
                    }

                    @Override
                    public void isAddScore(boolean isAddScore) {
                    }
                });
    }

    /**
     * Checks run in a fixed order and each match returns, so only one action happens per item.
     * Object.class marks an item with no screen yet; the scan, style and web classes get special
     * handling; any other class is opened directly.
     */
    @Override
    public void Back(TabHomeBean2.Data.Son son) {
        if (son.aClass == Object.class) {
            Toast.show("等待开发");
            return;
        }
        if (son.aClass == ScanCodeAct.class) {//扫码考勤
            // The scan screen is opened only in the permission callback's success path, and with
            // REQUEST_CODE so its result can be matched in onActivityResult.
            new PermissionCamera(this, new PermissionCallback(activity) {
                @Override
                public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                    // If the scan screen cannot be started, the exception is printed and nothing
                    // else happens.
                    try {
                        Intent intent = new Intent(activity, ScanCodeAct.class);
                        activity.startActivityForResult(intent, REQUEST_CODE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return;
        }
        if (son.aClass == HomeStyleAct.class) {//学员风采
            // Opens the style screen with userType "2" as an extra.
            openActivity(new Intent(activity, HomeStyleAct.class).putExtra("userType", "2"));
            return;
        }
        if (son.aClass == WebJsAct.class) {
            // Web items are matched by their trimmed label, so a label with extra spaces around it
            // still matches. The literal "考勤记录" equals ITEM_KQJL.
            switch (son.pa_name.trim()) {
                case "考勤记录":
                    WebJsAct.actionStart(activity, ITEM_KQJL, ConfigUrl.getDomain() + "/index.php/Student/H5/attendanceRecord/s_id/" + user.id + "/c_id/" + student.classId);
                    break;
                case ITEM_DXXW:
                    // This one page uses a fixed address and the short title "党校新闻" instead of the
                    // item label, and passes an extra false argument to actionStart.
                    WebJsAct.actionStart(activity, "党校新闻", "http://www.partyschool.example/Category_21/Index.aspx", false);
                    break;
                case ITEM_XYFC:
                    WebJsAct.actionStart(activity, ITEM_XYFC, ConfigUrl.getDomain() + "/index.php/Student/H5/studentMien?id=" + user.id + "&usertype=2&username="+user.name);
                    break;
                default:
                    // Any other web item opens its own pa_h5url, with /type/1/id/ and the user id
                    // added. For user 12 and an h5 URL ending in /page, the result ends in
                    // /page/type/1/id/12. Both the title and the URL go through
                    // ConvertTools.convertToString with an empty-string default.
                    WebJsAct.actionStart(activity, ConvertTools.convertToString(son.pa_name, ""), ConvertTools.convertToString(son.pa_h5url, "") + "/type/1/id/" + user.id);
                    break;
            }
            return;
        }
        openActivity(son.aClass);
    }
}
