/*
 * Backs the teacher-side "my" tab. The constructor binds itself and the user to the layout, then
 * posts a service-person request. If that request succeeds, the response is kept in mAdviseBean,
 * the red dot and the service-guarantee entry are shown or hidden, and init draws the avatar and
 * one dialable row per service person. The public handlers are bound click targets: most open
 * another screen, while those that need a URL from mAdviseBean do nothing, or show a toast, until
 * that request has succeeded. The static onSystemList works from any AppActivity, fetching the
 * big-data system list and reshaping it into the two-level model the list screen expects.
 */
package com.yq008.partyschool.base.ui.worker.my.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.basepro.util.image.glide.CropCircleTransformation;
import com.yq008.basepro.widget.Toast;
import com.yq008.basepro.widget.dialog.DialogClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.constant.Act;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databean.AdviseBean;
import com.yq008.partyschool.base.databean.tea_my.DataSystemList;
import com.yq008.partyschool.base.databinding.TeaTabMyFragmentBinding;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.common.ui.web.WebJsAct;
import com.yq008.partyschool.base.ui.student.my.MyFeedbackAct;
import com.yq008.partyschool.base.ui.student.my.MyUpdatePasswordAct;
import com.yq008.partyschool.base.ui.worker.home.newOnlineClass.TeaLearningTasksAct;
import com.yq008.partyschool.base.ui.worker.my.ChangePhoneAct;
import com.yq008.partyschool.base.ui.worker.my.MySignAct;
import com.yq008.partyschool.base.ui.worker.my.MySystemGroupAct;
import com.yq008.partyschool.base.ui.worker.my.MySystemOnlyTextAct;
import com.yq008.partyschool.base.ui.worker.my.model.MySystemOnlyTextModel;
import com.yq008.partyschool.base.utils.CheckAppUtils;
import com.yq008.partyschool.base.utils.CommonUtils;
import com.yq008.partyschool.base.utils.SystemUtil;
import com.yq008.partyschool.base.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的-Vm
 */

public class TabMyFragmentVM {
    private TeaTabMyFragmentBinding binding;
    private User user;
    private AbActivity act;
    private AdviseBean mAdviseBean;
    /**
     * Set once the service-guarantee entry is tapped, and never reset. Because it is checked in
     * the response handler, a tap that comes before the response still keeps the red dot hidden
     * even if the server answers isred 1.
     */
    private Boolean isChoosePT=false;


    public TabMyFragmentVM(Context ctx, TeaTabMyFragmentBinding binding, User user) {
        this.user = user;
        this.binding=binding;
        // ctx must be an AbActivity, or this cast throws ClassCastException.
        act=(AbActivity) ctx;
        this.binding.setVm(this);
        // The layout is bound to act.user, while the request parameters and the later handlers
        // read the user argument.
        this.binding.setUser(act.user);
        String school =user.school.id;
        String u_id=user.id;
        String u_type="2";
        ParamsString params=initParams(act,school,u_id,u_type);
        // The query string carries Extra.school_id, while the body's s_id comes from
        // user.school.id. Only a response with isSuccess true is acted on. Any other response
        // leaves mAdviseBean null, so the URL-based handlers stay inert.
        act.sendBeanPost(SystemUtil.getHomeUrl(act)+"/index.php/Home/Index/index"+ "?school_id="+ Extra.school_id, AdviseBean.class, params, "请稍后", new HttpCallBack<AdviseBean>() {
            @Override
            public void onSucceed(int requestCode, AdviseBean adviseBean) {
                if(adviseBean.isSuccess()){
                   mAdviseBean=adviseBean;
                    // Worked cases: isred 1 with no tap yet shows the dot, while isred 0, or any
                    // earlier tap, hides it.
                    if(adviseBean.data.isred==1&&isChoosePT==false){
                        binding.tvRedCircle.setVisibility(View.VISIBLE);
                    }else{
                        binding.tvRedCircle.setVisibility(View.GONE);
                    }

                    //服务保障
                    if(null!=adviseBean.data.se_platform_url&&adviseBean.data.se_platform_url.startsWith("http")){
                        //显示
                        binding.flPlatformStatistics.setVisibility(View.VISIBLE);
                    }else{
                        //隐藏
                        binding.flPlatformStatistics.setVisibility(View.GONE);
                    }

                   // Must come after mAdviseBean is assigned, because init reads the person list
                   // from it.
                   init();
                }
            }
        });

    }

    /**
     * Fills the avatar and one row per service person.
     */
    private void init() {
        //显示头像
        Log.e("headPic",String.valueOf(act.user.headPic));
        // When headPic is null, ivAvatar is left untouched. Otherwise Glide loads the full head
        // URL cropped to a circle.
        if(null!=act.user.headPic){
            Glide.with(act).load(Utils.getHeadUrl(act.user.headPic)).bitmapTransform(new CropCircleTransformation(act)).into(binding.ivAvatar);
        }
        //服务人员信息显示
        LinearLayout ll_service_persons=(LinearLayout)act.findViewById(R.id.ll_service_persons);
        // Each person gets a freshly inflated item appended to ll_service_persons, which is looked
        // up on the activity rather than through the binding. Rows are only appended here, never
        // removed.
        for (final AdviseBean.DataBean.ServicePerson servicePerson:mAdviseBean.data.getSp_list()) {
            View view=View.inflate(act,R.layout.item_service_preson,null);
            ll_service_persons.addView(view);
            FrameLayout fl_service=(FrameLayout)view.findViewById(R.id.fl_service);
            ImageView iv_service_head=(ImageView) view.findViewById(R.id.iv_service_head);
            TextView tv_service_name=(TextView) view.findViewById(R.id.tv_service_name);
            TextView tv_service_phone=(TextView)view. findViewById(R.id.tv_service_phone);
            //显示数据
            ImageLoader.showCircleImage(iv_service_head,servicePerson.getSe_pic());
            tv_service_name.setText(servicePerson.getSe_name());
            tv_service_phone.setText(servicePerson.getSe_phone());
            //需要得到点击事件..
            fl_service.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // servicePerson is final per iteration, so each row's listener dials its own
                    // person's number.
                    callPerson(servicePerson.getSe_phone());
                }
            });

        }
    }

    public void openMine(View view){
        act.openActivity(Act.teaMyInfoAct);
    }

    //点击服务保障模块
    public void platformStatistics(View view){

            // Set before the null check, so the dot stays hidden even when the tap opens nothing.
            isChoosePT=true;
            binding.tvRedCircle.setVisibility(View.GONE);
            // Uses mAdviseBean, so a tap before the first request has succeeded opens nothing.
            if(null!=mAdviseBean&&null!=mAdviseBean.data) {
                WebJsAct.actionStart(act, "服务保障", mAdviseBean.data.se_platform_url,true,false);
            }

    }

    //智慧校园教学管理系统
    public void openZhxyJxxt(View view) {
        //调到表格界面,传递一个type值和标题
        MySystemGroupAct.actionStart(act, act.getString(R.string.tea_zhxyjxxt),1);
    }
    //智慧校园协同办公系统
    public void openXietongBangong(View view) {
        //调到表格界面,传递一个type值和标题
        MySystemGroupAct.actionStart(act, "智慧校园协同办公系统",2);
    }
    //智慧校园后勤管理系统
    public void openHouQin(View view) {
        //调到表格界面,传递一个type值和标题
        MySystemGroupAct.actionStart(act, "智慧校园后勤管理系统",3);
    }
    //智慧校园在线学习系统
    public void openLearnOnline(View view){
        //调到表格界面,传递一个type值和标题
        MySystemGroupAct.actionStart(act,act.getString(R.string.tea_zhxyzxxxxt),4);
    }


    //签到
    public void openSign(View view){
        act.openActivity(MySignAct.class);
    }



    public void openAdvise(View view ) {
        // Checks both mAdviseBean and data, since mAdviseBean is still null until the first request succeeds.
        if(null!=mAdviseBean&&null!=mAdviseBean.data) {
            // The complaint URL gets the user id appended as a query, e.g. user id 42 yields the
            // complaint URL followed by "?s_id=42".
            WebJsAct.actionStart(act, "投诉建议", mAdviseBean.data.getSe_complaint_url() + "?s_id=" + user.id);
        }else{
            Toast.show("维护中...");
        }
    }


    //联系电话
    public void callPerson(final String phone) {
        // The dialer is launched only from onSucceed, i.e. after the call-phone permission is
        // granted. No other outcome is handled here.
        new PermissionCallPhone(act, new PermissionCallback(act) {
            @Override
            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                // ACTION_DIAL opens the dialer with the number filled in, and the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                act.startActivity(intent);
            }
        });
    }

    public void openStudy(View view) {
        act.openActivity(TeaLearningTasksAct.class);
    }

    /**
     * 关于
     * @param view
     */
    public void openAbout(View view ) {
        // Unlike openAdvise, this gives no feedback when the data is missing.
        if(null!=mAdviseBean&&null!=mAdviseBean.data) {
            WebJsAct.actionStart(act, act.getString(R.string.about), mAdviseBean.data.getSe_about_url());
        }
    }

    /*
    * 反馈
    * */
    public void openFeedback(View view ) {
        act.openActivity(MyFeedbackAct.class);

    }
    /**
     *  学习任务
     */
    public void learningTask(View view){
        act.openActivity(TeaLearningTasksAct.class);
    }

    //大数据统计监测系统
    public void openBigData(View view){
         // Delegates to the static loader so that other activities can reuse it.
         onSystemList(act);
    }

    //修改密码
    public void actionUpdatePwd() {
        act.openActivity(MyUpdatePasswordAct.class);
    }

    //隐私政策
    public void actionYscl(){
        act.getSharedPreferences("user", Activity.MODE_PRIVATE).getString("SCHOOL_ID", "0");
        WebAct.actionStart(act, "隐私政策", "http://partyschool.example/yscn.html");
    }

    //修改手机
    public void actionUpdatePhone() {
        act.openActivity(ChangePhoneAct.class);
    }


    //退出登录
    public void exitLogin(View view) {  //调用基本组件
        new MyDialog(act).showCancleAndSure("是否退出登录?", "否", "是", new DialogClickListener() {
            @Override
            public void onClick(View view) {
                // Under natural login, ConfigUrl is re-initialised to the student index for
                // Extra.school_id before User.loginOut runs.
                if (MBoolean.NaturalLogin) {
                    ConfigUrl.init(ConfigUrl.getDomain(), "/index.php/Student/Index?school_id=" + Extra.school_id);
                }
                User.loginOut(act, user);
            }
        });
    }

    /**
     * Shared click target that dispatches on the view id. Ids other than check and fl_share are
     * ignored.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.check) {
            // The update check is scoped to the current user's school id.
            CheckAppUtils.CheckUpdate(act, user.school.id);
        } else if (id == R.id.fl_share) {
            SharedPreferences prefs = act.getSharedPreferences("user", Activity.MODE_PRIVATE);
            // SCHOOL_ID falls back to "0" when nothing was stored, and that value goes straight
            // into the download-page query.
            String SchoolCode = prefs.getString("SCHOOL_ID", "0");
            WebAct.actionStart(act, "APP二维码", ConfigUrl.getDomain() + "/index.php/Teacher/H5/" + "APPDown?school_id=" + SchoolCode);
        }
    }



    /**
     * 获取大数据的信息
     */
    public static void onSystemList(final AppActivity act) {

        ParamsString params = new ParamsString("systemList");
        // Shows the loading string while the request runs, and only the success callback is
        // handled.
        act.sendBeanPost(  DataSystemList .class, params, act.getString(R.string.loading), new HttpCallBack<DataSystemList>() {

            @Override
            public void onSucceed(int requestCode,final DataSystemList data) {

                if(data.isSuccess()){

                    MySystemOnlyTextModel l=new MySystemOnlyTextModel();
                    ArrayList<MySystemOnlyTextModel> l1=new ArrayList<>();
                    ArrayList<ArrayList<MySystemOnlyTextModel>> l2=new ArrayList<>();
                    l.list1=new ArrayList<>();
                    l.list2=new ArrayList<>();

                    // Builds parallel lists in which l1 holds one model per category and l2 holds,
                    // at the same index, that category's items. For two categories with three and
                    // zero items, list1 has two entries and list2 is one three-item list followed
                    // by an empty list.
                    for (int i = 0; i < data.getData().size(); i++) {
                       MySystemOnlyTextModel singleModel=new MySystemOnlyTextModel();
                        singleModel.list1=new ArrayList<>();
                        singleModel.id= data.getData().get(i).getSc_id();
                        singleModel.text =data.getData().get(i).getSc_title();
                        l1.add(singleModel);
                        for (int j = 0; j < data.getData().get(i).getItem().size(); j++) {
                            MySystemOnlyTextModel level2Model=new MySystemOnlyTextModel();
                            level2Model.id=data.getData().get(i).getItem().get(j).getSi_id();
                            level2Model.text=data.getData().get(i).getItem().get(j).getSi_title();
                            // Only the second-level models carry a url, since they are the entries
                            // that open a page.
                            level2Model.url=data.getData().get(i).getItem().get(j).getSi_h5_address();
                            singleModel.list1.add(level2Model);
                        }
                        // l2 receives the same list object as singleModel.list1, so each child
                        // list can be reached both from its parent model and by index in list2.
                        l2.add(singleModel.list1);
                    }
                    // These assignments replace the empty lists made above with the filled ones.
                    l.list1=l1;
                    l.list2=l2;
                    MySystemOnlyTextAct.actionStart(act,act.getString(R.string.tea_zhxydsjtjjcxt),l,false,0);

                }else{
                    // Shows the server's msg when the response is not a success, and no screen
                    // opens.
                    MyToast.showError(data.msg);
                }

            }
        });
    }

    /**
     * 服务人员列表请求参数
     */
    private ParamsString initParams(AppActivity appActivity, String school,String userId, String userType) {
        // phone stays 0 when user.phone is null or not numeric. The exception is swallowed, so the
        // request is still sent.
        long phone = 0;
        try {
            phone = Long.parseLong(user.phone);
        } catch (Exception e) {
        }
        //当前版本
        String versionType = SystemUtil.versionType();
        String phoneVersion = SystemUtil.getDeviceBrand() + ":" + SystemUtil.getSystemModel();
        String versionName = SystemUtil.getVersionCode(appActivity.getBaseContext());
        String systemVersion = SystemUtil.getSystemVersion();
        // Besides the school, user and user type, the request reports the app version, version
        // type, device brand and model, and OS version.
        ParamsString params = new ParamsString("servicePersonList");
        params.add("s_id", school);
       params.add("u_id", userId);
        params.add("u_type",userType);
        params.add("version", versionName);
        params.add("version_type", versionType);
        params.add("phone_version", phoneVersion);
        params.add("phone_sys_version",systemVersion );
        // The key parameter is derived from the parsed phone number through CommonUtils.intToHex.
        params.add("key", CommonUtils.intToHex(phone));
        return params;
    }


}
