/*
 * Shows the current user's assistant messages as a paged list, with one request per page to the
 * smart-help endpoint. Tapping a row routes by its type. The "扫码考勤" type asks for camera
 * permission and opens the scanner, and every other type goes to the student or the non-student
 * jump helper. The scanner result returns through the host activity, which forwards it here. A
 * successful scan posts a check-in request through PopIntegral, and tapping that popup opens the
 * attendance record page. The user, student, binding and adapter come from the base fragment.
 */
package com.yq008.partyschool.base.ui.common.ui.assistant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionCamera;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.listener.HttpCallBackWithLoadingLayout;
import com.yq008.basepro.http.extra.listener.ILoadingLayout;
import com.yq008.basepro.http.extra.listener.OnReloadListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databean.common.DataAssistantMessage;
import com.yq008.partyschool.base.databinding.AssistantMessageIndexBinding;
import com.yq008.partyschool.base.ui.common.ui.assistant.AssistantIndexAct;
import com.yq008.partyschool.base.ui.common.ui.assistant.adapter.AssistantMessageListAdapter;
import com.yq008.partyschool.base.ui.common.ui.dialog.PopIntegral;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.student.home.scancode.ScanCodeAct;
import com.yq008.partyschool.base.utils.BaseJumpUtil;
import com.yq008.partyschool.base.utils.BaseStuJumpUtils;

import java.util.List;

/**
 * 消息列表
 */

public class AssistantMessageListFrgmt extends AbListBindingFragment<AssistantMessageIndexBinding, DataAssistantMessage, DataAssistantMessage.DataBean, AssistantMessageListAdapter> {

    /**
     * The same code is used to start the scanner and to recognise its result, so both sides change
     * together if this value changes.
     */
    public static int REQUEST_CODE = 1;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFrgmt(this);
        settingList();
    }

    @Override
    public int setContentView() {
        return R.layout.assistant_message_index;
    }

    @Override
    public String setTitle() {
        // The cast only works inside AssistantIndexAct. Any other host activity makes it throw a
        // ClassCastException.
        return ((AssistantIndexAct)getActivity()).pageTitle;
    }
    @Override
    public boolean isAddBackButton() {
        return true;
    }

    public void settingList() {
        // Order matters: the adapter is set up first, then the tap handler, then the first page is
        // requested and load-more is switched on.
        initListView(new AssistantMessageListAdapter());
        setOnItemClickListener(new OnItemClickListener<DataAssistantMessage.DataBean, AssistantMessageListAdapter>() {
            @Override
            public void onItemClick(AssistantMessageListAdapter adapter, View view, DataAssistantMessage.DataBean item, int position) {
                // The constant is compared first, so a null mc_type falls through to the jump
                // helpers without throwing.
                if ("扫码考勤".equals(item.mc_type)) {
                    new PermissionCamera(activity, new PermissionCallback(activity) {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                            try {
                                Intent intent = new Intent(activity, ScanCodeAct.class);
                                // The scanner is started on the activity, so its result goes to
                                // AssistantIndexAct.onActivityResult, which calls back into this
                                // fragment.
                                activity.startActivityForResult(intent, REQUEST_CODE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (user.isStutent()) {
                    // Students and all other users go through different jump helpers, and each
                    // gets the item's type and target URL.
                    BaseStuJumpUtils.jump(activity, item.mc_type, item.mc_turn_url);
                } else BaseJumpUtil.jump(activity, item.mc_type, item.mc_turn_url);
            }
        });
        // Loads the first page.
        onRefresh();
        setLoadMoreEnable();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes, and results with no Intent, are ignored.
        if (requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // result_type: 1 = scan succeeded, 2 = scan failed
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    sign(result);
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.show("扫码失败");
                }
            }
        }
    }

    private void sign(String code) {
        // The check-in request carries the scanned code, the user id and the student's class id.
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
                        // The record URL is the domain followed by the user id and the class id.
                        // For user 5 in class 7, that gives
                        // <domain>/index.php/Student/H5/attendanceRecord/s_id/5/c_id/7.
                        WebAct.actionStart(activity, "考勤记录", ConfigUrl.getDomain() + "/index.php/Student/H5/attendanceRecord/s_id/" + user.id + "/c_id/" + student.classId);
                    }

                    @Override
                    public void isAddScore(boolean isAddScore) {
                    }
                });
    }

    /**
     * Reload fetches whatever page getCurrentPage reports at the moment it is pressed.
     */
    OnReloadListener onReloadListener = new OnReloadListener() {
        @Override
        public void onReload(View v) {
            getListData();
        }
    };

    @Override
    public void getListData() {
        // The user type and the message type are both "1" for students and "2" for everyone else.
        // The page number is sent as a string.
        ParamsString params = new ParamsString(API.Method.getMessageList)
                .add(API.Params.u_type, user.isStutent() ? "1" : "2")
                .add(API.Params.u_id, user.id)
                .add(API.Params.me_type, user.isStutent() ? "1" : "2")
                .add(API.Params.page, getCurrentPage() + "");

        // One request a page; its answer fills the list.
        sendBeanPost(AppUrl.getSmartHelp(), DataAssistantMessage.class, params, new HttpCallBackWithLoadingLayout<DataAssistantMessage>() {
            @Override
            public void onSucceed(DataAssistantMessage dataAssistantMessage) {
                // The page's items go to the base list logic, which puts them into the adapter.
                setListData(dataAssistantMessage.getData());
            }

            @Override
            public ILoadingLayout getLoadingLayout() {
                return binding.loadingLayout;
            }

            @Override
            public OnReloadListener getOnReloadListener() {
                return onReloadListener;
            }

            @Override
            public boolean isShowLoading() {
                // The full loading layout shows only while the list is empty, so loading later
                // pages leaves the rows already on screen visible.
                return adapter.getData().size() == 0 ? true : false;
            }

            @Override
            public void onFailed(int what, Exception exception, Response<DataAssistantMessage> responseData) {
                super.onFailed(what, exception, responseData);
                // After the default failure handling, the failure is also reported to the list
                // helper so its refresh or load-more state can react.
                getRecyclerViewHelper().onFailed();
            }
        });
    }
}
