/*
 * Handles two server-driven prompts: an app-update check and an evaluation reminder. CheckUpdate
 * reads the installed versionCode, posts the "versions" request with the school id, and compares
 * the returned b_azversion with the local code. If the server's version is higher, it waits for
 * storage permission and then shows UpDateDialog, whose buttons hand the download URL to DownApk.
 * CheckUpComment posts the parameters built by initParams to the home URL and, on success and
 * storage permission, shows a dialog that opens the evaluation page in WebJsAct. Both calls return
 * at once, and any dialog appears later from the HTTP callback.
 */
package com.yq008.partyschool.base.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionSD;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.DownloadHelper;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.CheckUpdateBean;
import com.yq008.partyschool.base.databean.CommentBean;
import com.yq008.partyschool.base.ui.common.ui.web.WebJsAct;
import com.yq008.partyschool.base.ui.dialog.UpDateDialog;

import java.util.List;

public class CheckAppUtils {

    /**
     * Runs with isShowHintToast false, so nothing is shown when no update is offered.
     */
    public static void CheckUpdate(AppActivity appActivity, String s_id) {
        CheckUpdate(appActivity, s_id, false);
    }

    /**
     * With isShowHintToast true, the "already latest" toast appears both when the server version
     * is not higher and when the response is not a success.
     */
    public static void CheckUpdate(final AppActivity appActivity, final String s_id, final boolean isShowHintToast) {
        PackageManager manager = appActivity.getPackageManager();
        PackageInfo info = null;
        try {
            // Reads this app's own package info with flags 0, only to get versionCode.
            info = manager.getPackageInfo(appActivity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Captured as a final local so the asynchronous callback can compare against it.
        final int version = info.versionCode;
        ParamsString paramsString = new ParamsString("versions");
        paramsString.add("s_id", s_id);
        appActivity.sendBeanPost(AppUrl.getStudentUrl(),
                CheckUpdateBean.class, paramsString, appActivity.getString(R.string.loading),
                new HttpCallBack<CheckUpdateBean>() {
                    @Override
                    public void onSucceed(int what, final CheckUpdateBean bean) {
                        if (bean.isSuccess()) {
                            // An empty server version ends the check with no dialog and no toast,
                            // even when isShowHintToast is true.
                            if (!"".equals(bean.data.b_azversion)) {
                                // A numeric comparison. For example, server "12" against local 11
                                // shows the dialog, while "11" only gives the optional toast. A
                                // non-numeric value makes parseInt throw NumberFormatException.
                                if (Integer.parseInt(bean.data.b_azversion) > version) {
                                    // The dialog is built only after storage permission is
                                    // granted. If it is denied, nothing is shown.
                                    new PermissionSD(appActivity, new PermissionCallback(appActivity) {
                                        @Override
                                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                            UpDateDialog dialog = new UpDateDialog(appActivity, bean);
                                            // A value of "1" makes the dialog impossible to cancel
                                            // by touching outside. The same field is also passed
                                            // to the forced download below.
                                            if ("1".equals(bean.data.b_iosmustupdate)) {
                                                dialog.setIsCancelOut(false);
                                            }
                                            dialog.setContent(bean.data.sc_hovers_content).//content
                                                    setListener(new UpDateDialog.OnUpDataOnClickListener() {
                                                        @Override
                                                        public void onClickLeft() {
                                                        }

                                                        // Each click builds a fresh DownApk and
                                                        // DownloadHelper and downloads from
                                                        // b_androiddownurl.
                                                        @Override
                                                        public void onClickRight() {
                                                            DownApk downApk = new DownApk();
                                                            DownloadHelper downloadHelper = new DownloadHelper();
                                                            downApk.loadFile(appActivity, downloadHelper, bean.data.b_androiddownurl);
                                                        }

                                                        @Override
                                                        public void onClickForce() {
                                                            // Same download as the right button, plus the
                                                            // must-update flag as an extra argument.
                                                            DownApk downApk = new DownApk();
                                                            DownloadHelper downloadHelper = new DownloadHelper();
                                                            downApk.loadFile(appActivity, downloadHelper, bean.data.b_androiddownurl, bean.data.b_iosmustupdate);
                                                        }
                                                    });
                                            dialog.show();
                                        }
                                    });
                                } else {
                                    if (isShowHintToast) {
                                        Toast.show("当前版本，已经是最新版本");
                                    }
                                }

                            }
                        }else{
                            // A non-success response is reported to the user the same way as
                            // "already up to date".
                            if (isShowHintToast) {
                                Toast.show("当前版本，已经是最新版本");
                            }
                        }
                    }
                });


    }

    public static void CheckUpComment(final AppActivity appActivity, String s_id, String u_id, String user_type, boolean mode) {
        ParamsString params = initParams(appActivity, s_id, u_id, user_type);
        // The school id is taken from Extra.school_id as a query parameter, while s_id, u_id and
        // user_type travel in the posted params.
        appActivity.sendBeanPost(SystemUtil.getHomeUrl(appActivity) + "/index.php/Home/Index/index?school_id=" + Extra.school_id, CommentBean.class, params, new HttpCallBack<CommentBean>() {
            @Override
            public void onSucceed(int what, final CommentBean commentBean) {
                // An unsuccessful response shows nothing.
                if (commentBean.isSuccess()) {
                    new PermissionSD(appActivity, new PermissionCallback(appActivity) {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                            UpDateDialog dialog = new UpDateDialog(appActivity);
                            // The left "取消" button does nothing here. The right button opens the
                            // evaluation page with the server-supplied sc_url.
                            dialog.setContent(commentBean.getData().getSc_hovers_content()).//content
                                    setBtnLeftText("取消").setBtnRightText("立即评价")
                                    .setListener(new UpDateDialog.OnUpDataOnClickListener() {
                                        @Override
                                        public void onClickLeft() {
                                        }

                                        @Override
                                        public void onClickRight() {
                                            WebJsAct.actionStart(appActivity,"评价信息",commentBean.getData().getSc_url());
                                        }

                                        @Override
                                        public void onClickForce() {
                                        }
                                    });
                            dialog.show();
                        }
                    });
                }
            }
        });
    }


    /**
     * Builds the "hoversList" request. The school id is sent as s_id, and the app version code and
     * version type from SystemUtil are sent with the user id and type.
     */
    private static ParamsString initParams(AppActivity mAct, String schoolId, String userid, String type) {
        String campusId = schoolId;
        String versionType = SystemUtil.versionType();
        String version = SystemUtil.getVersionCode(mAct);
        ParamsString params = new ParamsString("hoversList");
        params.add("s_id", campusId);
        params.add("u_type", type);
        params.add("version", version);
        params.add("version_type", versionType);
        params.add("u_id", userid);
        return params;
    }
}
