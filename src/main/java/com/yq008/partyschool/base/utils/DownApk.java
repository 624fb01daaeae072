/*
 * Downloads an update APK from a given link, shows progress in a dialog and a status-bar
 * notification, then offers to install it. loadFile works out the encoded URL, the target folder
 * and the save path into fields, and deletes any earlier copy. It then either starts the download
 * at once on Wi-Fi, or asks first through a HintDiaog whose sure() callback starts it with the
 * same fields. The shared DownloadListener drives the dialog and the notification, and when the
 * download finishes it asks whether to install. onSilentInstall then opens the system installer,
 * or, when an su binary is present, runs SilentInstall on a worker thread and reports back through
 * the Handler; loadFile must run first, since all of these read the fields it sets.
 */
package com.yq008.partyschool.base.utils;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.http.Headers;
import com.yq008.basepro.http.download.DownloadListener;
import com.yq008.basepro.http.error.NetworkError;
import com.yq008.basepro.http.error.ServerError;
import com.yq008.basepro.http.error.StorageReadWriteError;
import com.yq008.basepro.http.error.StorageSpaceNotEnoughError;
import com.yq008.basepro.http.error.TimeoutError;
import com.yq008.basepro.http.error.URLError;
import com.yq008.basepro.http.error.UnKnownHostError;
import com.yq008.basepro.util.DownloadHelper;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.ui.common.ui.dialog.CommonHintDialog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

/**
 * 下载APK
 */
public class DownApk implements HintDiaog.onClick {


    private NotificationManager nm;
    private Notification notification;
    private NotificationCompat.Builder builder;
    private String urlFileName;
    private String url;
    private String folder_path;
    private DownloadHelper downloadHelper;
    private MyDialog dialog;
    private String savepath;
    /**
     * Root of external storage; folder_path is built under it.
     */
    private String filestring = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Notification id used by the start, progress and error callbacks; it is only assigned here,
     * so it is always 0, and the finish and cancel notifications posted with id 0 replace the same
     * entry.
     */
    private int titleId = 0;
    private HintDiaog hintDiaog;
    private Activity activity;
    /**
     * Static, so the last link passed to any instance's loadFile is visible through the class.
     */
    public static String ed_link;
    /**
     * Set only by the four-argument loadFile; "1" makes the dialogs refuse cancelling by outside
     * touch. The three-argument overload leaves it as it was, null until first set.
     */
    private String mustUpdate;


    /**
     * Created without a Looper argument, so messages are handled on the thread that built this
     * object; the message's what is ignored and only result, set by the silent-install thread
     * before sending, decides between opening the installer and a failure toast.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (result)
                startApp();
            else Toast.show("更新失败！");
        }
    };
    private boolean result;

    /**
     * Stores mustUpdate before delegating so the dialog created in the three-argument overload
     * receives it.
     */
    public void loadFile(Activity abActivity, DownloadHelper downloadHelper, String ed_link, String mustUpdate) {
        this.mustUpdate = mustUpdate;
        loadFile(abActivity, downloadHelper, ed_link);
    }

    public void loadFile(Activity abActivity, DownloadHelper downloadHelper, String ed_link) {

        DownApk.ed_link = ed_link;
        this.downloadHelper = downloadHelper;
        this.activity = abActivity;

        // A new builder per call; every listener callback reuses it, so values set earlier, such
        // as ongoing, content text and progress, stay in later builds unless overwritten.
        builder = new NotificationCompat.Builder(abActivity);
        nm = (NotificationManager) abActivity.getSystemService(Context.NOTIFICATION_SERVICE);
        // A null or empty link does nothing: no dialog, no download.
        if (ed_link != null && !ed_link.equals("")) {
            // The dialog is created once per instance, so mustUpdate only reaches its constructor
            // on the first call.
            if (dialog == null) {
                dialog = new MyDialog(abActivity, mustUpdate);
            }
            if ("1".equals(mustUpdate)) {
                dialog.setIsCancelOut(false);
            }
            dialog.setCancelable(false);
            String urlPath = ed_link.substring(0, ed_link.lastIndexOf("/") + 1);
            urlFileName = ed_link.substring(ed_link.lastIndexOf("/") + 1, ed_link.length());
            url = null;
            try {
                url = urlPath + URLEncoder.encode(urlFileName, "UTF-8").replace("+", "%20");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            File f = new File(url);
            // The folder is named after the extension of the last URL segment: in the example
            // above f.getName() is b%20c.apk, so folder_path is the external storage root plus
            // /apk, and the download is written there under the unencoded urlFileName.
            folder_path = filestring + File.separator + f.getName().substring(f.getName().lastIndexOf(".") + 1);
            // savepath is the file startApp and SilentInstall open; it is built from
            // Extra.saveApkPath, not from folder_path.
            savepath = Extra.saveApkPath + urlFileName;
            File temp = new File(savepath);
            // Removes a leftover file of the same name before a new download starts.
            if (temp.exists()) deleteFile(savepath);
            if (this.downloadHelper == null) {
                this.downloadHelper = new DownloadHelper();
            }
            // Without an active Wi-Fi connection the download waits for the user's answer; only
            // sure() then starts it.
            if (!isWifi(abActivity)) {
                if (hintDiaog == null) hintDiaog = new HintDiaog(abActivity, this);
                hintDiaog.setText("当前非WIFI状态，确认下载？");
                hintDiaog.setBtn_Text("取消", "确定");
                hintDiaog.show();
            } else {
                this.downloadHelper.downFile(url,
                        folder_path, urlFileName,
                        listener);
            }
        }
    }

    @Override
    public void sure() {
        // Uses url, folder_path and urlFileName exactly as the last loadFile call set them.
        if (downloadHelper == null)
            downloadHelper = new DownloadHelper();
        downloadHelper.downFile(url,
                folder_path, urlFileName,
                listener);
    }

    /**
     * Declining starts nothing, so no dialog or notification appears.
     */
    @Override
    public void not() {

    }

    /**
     * Returns true only when the path names an existing regular file and the delete succeeds;
     * null, missing paths and directories give false.
     */
    public boolean deleteFile(String sPath) {
        boolean flag = false;
        if (sPath != null) {
            File file = new File(sPath);
            // 路径为文件且不为空则进行删除
            if (file.exists() && file.isFile()) {
                flag = file.delete();
            }
        }
        return flag;
    }

    /**
     * 静默安装APK
     */
    public void onSilentInstall() {
        // Without an su binary the system installer is opened directly on the calling thread.
        if (!isRoot()) {
            startApp();
        } else {//下载好开启另一个线程来安装
            // Installing runs off the calling thread; the Handler then brings the outcome back to
            // its own thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    SilentInstall silentInstall = new SilentInstall();
                    result = silentInstall.install(savepath);
                    handler.sendEmptyMessage(1);
                }
            }).start();
        }
    }

    /**
     * True when either /system/bin/su or /system/xbin/su exists; an exception from the checks is
     * printed and leaves the result false.
     */
    public boolean isRoot() {
        boolean bool = false;
        try {
            if ((!new File("/system/bin/su").exists()) && (!new File("/system/xbin/su").exists())) {
                bool = false;
            } else {
                bool = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bool;
    }

    private void startApp() {
        //make sure your clicked apk file exist.(or use try{}catch(){} )
        File apkfile = new File(savepath);
        // A missing file returns quietly, so nothing opens after a failed or absent download.
        if (!apkfile.exists()) {
            return;
        }

        // 通过Intent安装APK文件
        Intent i = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer activity start in its own task.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri apkUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            apkUri = FileProvider.getUriForFile(
                    activity,
                    activity.getApplicationInfo().packageName + "com.yq008.partyschool.base..fileProvider",     //与清单文件中android:authorities的值保持一致
                    apkfile);
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            apkUri = Uri.fromFile(apkfile);
        }
        i.setDataAndType(apkUri, "application/vnd.android.package-archive");
        activity.startActivity(i);
    }

    /**
     * True only when there is an active network of Wi-Fi type; having no connection at all counts
     * as not Wi-Fi, so the confirmation dialog is shown.
     */
    private static boolean isWifi(Context mContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Shared by both download paths, loadFile and sure(); every callback uses the activity,
     * dialog, builder and nm set in loadFile.
     */
    private DownloadListener listener = new DownloadListener() {

        @Override
        public void onDownloadError(int what, Exception exception) {
            // 下载错误
            String message = "下载出错了：%1$s";
            String messageContent;
            if (exception instanceof ServerError) {
                messageContent = "服务器数据错误!";
            } else if (exception instanceof NetworkError) {
                messageContent = "网络不可用，请检查网络！";
            } else if (exception instanceof StorageReadWriteError) {
                messageContent = "存储卡错误，请检查存储卡！";
            } else if (exception instanceof StorageSpaceNotEnoughError) {
                messageContent = "存储卡空间不足！";
            } else if (exception instanceof TimeoutError) {
                messageContent = "下载超时！";
            } else if (exception instanceof UnKnownHostError) {
                messageContent = "找不到服务器";
            } else if (exception instanceof URLError) {
                messageContent = "URL地址错误.";
            } else {
                messageContent = "未知错误.";
            }
            // The chosen text replaces %1$s in the template, formatted with the device locale.
            message = String.format(Locale.getDefault(), message, messageContent);
            // Removes the ongoing notification that onStart and onProgress posted under titleId.
            nm.cancel(titleId);
            if (dialog != null && !activity.isDestroyed())
                dialog.dismiss();
            Toast.show(message);
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
            // 开始下载了。
            if (dialog == null && !activity.isDestroyed()) {
                // A dialog is created here only when loadFile did not create one and the activity
                // is still alive.
                dialog = new MyDialog(activity);
            }
            // showLoading is called only from API 17 up, matching this callback's RequiresApi.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                dialog.showLoading("开始下载...");
            }
            // The title adds the app name read from the application's label resource; setOngoing
            // keeps the entry from being swiped away during the download.
            notification = builder
                    .setContentTitle("开始下载：" + activity.getResources().getString(activity.getApplicationInfo().labelRes))
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setOngoing(true)
                    .build();
            nm.notify(titleId, notification);
        }

        @Override
        public void onProgress(int what, int progress, long fileCount, long speed) {
            // 更新下载进度。
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!activity.isDestroyed())
                    dialog.setTextMsg(progress + "%");
            }
            // setProgress with a maximum of 100 draws a determinate bar, so progress is read as a
            // percentage: 42 shows 42% and fills 42 of 100.
            notification = builder
                    .setContentTitle("正在下载：" + activity.getResources().getString(activity.getApplicationInfo().labelRes))
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText(progress + "%")
                    .setProgress(100, progress, false)
                    .setOngoing(true)
                    .build();
            nm.notify(titleId, notification);
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        public void onFinish(int what, String s) {
            // 下载完成了。
            if (!activity.isDestroyed())
                dialog.dismiss();
            notification = builder
                    .setContentTitle("下载完成!")
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .build();
            // Id 0 equals titleId, so this replaces the progress notification instead of adding a
            // second one.
            nm.notify(0, notification);
            // This local dialog shadows the field; the field still holds the download dialog
            // dismissed above.
            CommonHintDialog dialog = new CommonHintDialog(activity, mustUpdate);
            if ("1".equals(mustUpdate)) {
                dialog.setIsCancelOut(false);
            }
            // Both onClickUpdate and the right button start the install; the left button only
            // closes the dialog.
            dialog.setTitle("提示")
                    .setContent("是否安装本次更新？")
                    .setBtnLeftText("取消安装")
                    .setBtnRightText("立即安装")
                    .setListener(new CommonHintDialog.OnClickListener() {
                        @Override
                        public void onClickUpdate() {
                            onSilentInstall();
                        }

                        @Override
                        public void onClickLeft() {
                        }

                        @Override
                        public void onClickRight() {
                            onSilentInstall();
                        }
                    });
            dialog.show();
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        public void onCancel(int what) {
            // 下载被取消了。
            if (!activity.isDestroyed())
                dialog.dismiss();
            notification = builder
                    .setContentTitle("取消下载!")
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .build();
            // Same id as the progress notification, so it is replaced in place.
            nm.notify(0, notification);
        }
    };

}
