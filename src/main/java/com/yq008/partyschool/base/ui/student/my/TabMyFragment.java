/*
 * Builds the "my" tab. Once the view exists, it posts a servicePersonList request with user and
 * device details. On success it stores the response in mAdviseBean, decides whether the red dot
 * and the platform statistics entry are shown, then calls initView to fill in service contacts,
 * the sign-in entry, avatar, name and points. onClick sends layout taps to other screens, and the
 * branches that read mAdviseBean do nothing or show a notice until that request has succeeded.
 * isChoosePT records that the statistics entry was opened, so the red dot does not come back.
 */
package com.yq008.partyschool.base.ui.student.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.basepro.util.image.glide.CropCircleTransformation;
import com.yq008.basepro.widget.Toast;
import com.yq008.basepro.widget.dialog.DialogClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.constant.Act;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databean.AdviseBean;
import com.yq008.partyschool.base.databean.common.HomeWebBean;
import com.yq008.partyschool.base.databinding.StudentTabMyFragmentBinding;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.common.ui.web.WebJsAct;
import com.yq008.partyschool.base.ui.worker.my.ChangeClassAct;
import com.yq008.partyschool.base.ui.worker.my.ChangePhoneAct;
import com.yq008.partyschool.base.utils.CheckAppUtils;
import com.yq008.partyschool.base.utils.CommonUtils;
import com.yq008.partyschool.base.utils.SystemUtil;
import com.yq008.partyschool.base.utils.Utils;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 我的
 */
public class TabMyFragment extends AbBindingFragment<StudentTabMyFragmentBinding> {
    HomeWebBean homeBean;
    TextView tv_red_circle;
    /**
     * Null until the first successful response; onClick checks it before reading any URL from it.
     */
    private AdviseBean mAdviseBean;
    /**
     * Set when the platform statistics entry is tapped, so a response that arrives later will not
     * show the red dot again.
     */
    Boolean isChoosePT = false;

    @Override
    public void onViewCreated(final View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
         setIsOnTouch(false);
        // Binding the fragment lets layout click handlers reach onClick below.
        binding.setTabMyFragment(this);
        // The cast needs the host activity to be an AppActivity, and the user type is fixed at
        // "1".
        ParamsString params = initParams(((AppActivity)activity), user.school.id, user.id, "1");
        // The school id is sent twice: in the URL query as Extra.school_id and in the body as
        // s_id.
        sendBeanPost(SystemUtil.getHomeUrl(activity) + "/index.php/Home/Index/index?school_id=" + Extra.school_id, AdviseBean.class, params, new HttpCallBack<AdviseBean>() {
            @Override
            public void onSucceed(int requestCode, AdviseBean advise) {
                if (advise.isSuccess()) {
                    // The dot appears only when isred is exactly 1 and the entry has not been
                    // opened; isred 0 or 2 both hide it.
                    if (advise.data.isred == 1 && !isChoosePT)
                        binding.tvRedCircle.setVisibility(View.VISIBLE);
                    else
                        binding.tvRedCircle.setVisibility(View.GONE);

                    mAdviseBean = advise;
                    // The address must be non-null and begin with "http", which also lets "https"
                    // through; anything else hides the entry.
                    if (advise.data.se_platform_url == null || !advise.data.se_platform_url.startsWith("http"))
                        binding.flPlatformStatistics.setVisibility(View.GONE);
                    else
                        binding.flPlatformStatistics.setVisibility(View.VISIBLE);
                    // Called only on success, so a failed request leaves the contacts, avatar,
                    // name and points unfilled.
                    initView(view);
                }



            }
        });
    }

    /**
     * Inflates one row per service person and appends it to ll_service_persons, then fills the
     * header views and subscribes to user info changes.
     */
    private void initView(View view) {
        LinearLayout ll_service_persons = (LinearLayout) view.findViewById(R.id.ll_service_persons);
        for (final AdviseBean.DataBean.ServicePerson servicePerson : mAdviseBean.data.getSp_list()) {
            View serviceView = View.inflate(activity, R.layout.item_service_preson, null);
            ll_service_persons.addView(serviceView);
            FrameLayout fl_service = (FrameLayout) serviceView.findViewById(R.id.fl_service);
            ImageView ivServiceHead = (ImageView) serviceView.findViewById(R.id.iv_service_head);
            TextView tvServiceName = (TextView) serviceView.findViewById(R.id.tv_service_name);
            TextView tvServicePhone = (TextView) serviceView.findViewById(R.id.tv_service_phone);
            ImageLoader.showCircleImage(ivServiceHead, servicePerson.getSe_pic());
            tvServiceName.setText(servicePerson.getSe_name());
            tvServicePhone.setText(servicePerson.getSe_phone());
            // servicePerson is final, so each row's listener dials that row's own number.
            fl_service.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callPerson(servicePerson.getSe_phone());
                }
            });
        }

        // One static flag shows or hides both the divider and the sign-in entry together.
        if (MBoolean.isShowSign) {
            binding.viewSign.setVisibility(View.VISIBLE);
            binding.flSign.setVisibility(View.VISIBLE);
        } else {
            binding.viewSign.setVisibility(View.GONE);
            binding.flSign.setVisibility(View.GONE);
        }
        // The default head shows while loading, and the image is cropped to a circle.
        Glide.with(activity).load(Utils.getHeadUrl(user.headPic))
                .placeholder(R.mipmap.student_information_entry_default_head)
                .bitmapTransform(new CropCircleTransformation(activity)).into(binding.ivAvatar);
        binding.tvName.setText(user.name);
        // The number is appended to the label text, e.g. label + 120 gives the label followed by
        // "120".
        binding.tvIntegral.setText(getResources().getString(R.string.the_cumulative_integral) + user.integral + "");
        // After the user edits their profile elsewhere, avatar and name refresh from user; points
        // refresh in onResume.
        getRxManager().add("ON_USER_INFO_CHANGE", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ImageLoader.showCircleImage(binding.ivAvatar, Utils.getHeadUrl(user.headPic));
                binding.tvName.setText(user.name);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes points only while this tab is the one visible to the user.
        if (getUserVisibleHint())
            binding.tvIntegral.setText(getString(R.string.the_cumulative_integral) + user.integral + "");
    }

    @Override
    public int setContentView() {
        return R.layout.student_tab_my_fragment;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    /**
     * Picks the action from the tapped view's id; ids not listed do nothing.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_avatar) {
            openActivity(Act.stuMyInfoAct);
        } else if (id == R.id.fl_changephone) {
            openActivity(ChangePhoneAct.class);
        } else if (id == R.id.fl_sign) {
            openActivity(MyDailyCheckAct.class);
        } else if (id == R.id.fl_rank) {
            openActivity(MyRankAct.class);
        } else if (id == R.id.fl_feedback) {
            openActivity(MyFeedbackAct.class);
        } else if (id == R.id.fl_changePwd) {
            openActivity(MyUpdatePasswordAct.class);
        } else if (id == R.id.fl_about) {
            // Reads mAdviseBean.data, so this does nothing until the service list request has
            // succeeded.
            if (mAdviseBean != null)
                WebJsAct.actionStart(activity, activity.getString(R.string.about), mAdviseBean.data.getSe_about_url());
        } else if (id == R.id.check) {
            if (user.isStutent()) {
            }
            // Runs for every user type, since the preceding if block is empty.
            CheckAppUtils.CheckUpdate(activity, user.school.id, true);
        } else if (id == R.id.btn_login) {
            // Logout happens only after the user confirms with "是" in the dialog.
            new MyDialog(activity).showCancleAndSure("是否退出登录?", "否", "是", new DialogClickListener() {
                @Override
                public void onClick(View v) {
                    User.loginOut(activity, user);
                }
            });
        } else if (id == R.id.fl_share) {
            WebAct.actionStart(activity,"APP二维码",ConfigUrl.getDomain()+"/index.php/Student/H5/APPDown");
        } else if (id == R.id.fl_record) {
            // Passes the student's own class id, so MyRecordAct never needs its fallback.
            openActivity(MyRecordAct.class, Extra.studentId, student.id, Extra.classId, student.classId);
        } else if (id == R.id.fl_change_class) {
            openActivity(ChangeClassAct.class);
        } else if (id == R.id.fl_advise) {
            if (mAdviseBean != null && mAdviseBean.data != null) {
                WebJsAct.actionStart(activity, "投诉建议", mAdviseBean.data.getSe_complaint_url());
            } else {
                Toast.show("维护中...");
            }
        } else if (id == R.id.fl_platform_statistics) {
            // The flag and the hidden dot are set before the null check, so the dot stays gone
            // even when no data has arrived.
            isChoosePT = true;
            binding.tvRedCircle.setVisibility(View.GONE);
            if (mAdviseBean != null && mAdviseBean.data != null) {
                WebJsAct.actionStart(activity, "平台统计",
                        mAdviseBean.data.se_platform_url,false,false);

            }
        } else if (id == R.id.fl_yscl) {
            WebAct.actionStart(activity, "隐私政策", ConfigUrl.getDomain()+"/yscn.html");
        }
    }

    /**
     * Collects the request fields: school, user and type from the arguments, and app version,
     * device brand and model, system version and a key from the user's phone.
     */
    private ParamsString initParams(AppActivity appActivity, String school, String userid, String usertype) {
        // Long.parseLong throws NumberFormatException for a null or non-numeric phone, which
        // aborts the request before it is sent.
        long phone = Long.parseLong(user.phone);
        String type = SystemUtil.versionType();
        String version = SystemUtil.getDeviceBrand() + ":" + SystemUtil.getSystemModel();
        String version2 = SystemUtil.getVersionCode(appActivity.getBaseContext());
        String version3 = SystemUtil.getSystemVersion();
        com.yq008.basepro.http.extra.request.ParamsString params = new ParamsString("servicePersonList");
        params.add("s_id", school);
        params.add("u_id", userid);
        params.add("u_type", usertype);
        params.add("version", version2);
        params.add("version_type", type);
        params.add("phone_version", version);
        params.add("phone_sys_version", version3);
        // The key is the parsed phone number passed through CommonUtils.intToHex.
        params.add("key", CommonUtils.intToHex(phone));
        return params;
    }

    /**
     * Asks for the call-phone permission first. Once granted, ACTION_DIAL opens the dialer with
     * the number filled in rather than placing the call.
     */
    public void callPerson(final String phone) {
        new PermissionCallPhone(activity, new PermissionCallback(activity) {
            @Override
            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                activity.startActivity(intent);
            }
        });

    }
}
