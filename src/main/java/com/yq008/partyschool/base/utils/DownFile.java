/*
 * Opens an attachment given by a server-relative link: png and jpg links go straight to an image
 * viewer and pdf or aip links to a PDF screen, unless downaip is true, in which case every file is
 * downloaded. Downloads are stored under external storage in a folder named after the file
 * extension, with the id put in front of the name, and a SharedPreferences flag keyed by id
 * records whether a download finished. A later call with the same id reuses the file when both the
 * file and the flag exist. Either way, PDF-type files go to the DownFileListener and other files
 * are opened through WpsApi.
 */
package com.yq008.partyschool.base.utils;

import android.app.Activity;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.RequiresApi;

import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.applib.widget.dialog.MyToast;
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
import com.yq008.basepro.util.SharedPreferencesHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.tools.OtherTools;
import com.yq008.partyschool.base.ui.ImagePagerActivity;
import com.yq008.partyschool.base.utils.wps.WpsApi;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DownFile {
    private String id;
    private String savepath;
    /**
     * Root of external storage; both the download folder and savepath are built under it.
     */
    private String filestring = Environment.getExternalStorageDirectory().getAbsolutePath();
    private MyDialog dialog;
    private DownFileListener downlistener;
    private Activity abActivity;

    /**
     * ed_link must not be null; an empty link returns at once. The link is relative, and every
     * branch puts AppUrl.getDomain() in front of it.
     */
    public void loadFile(boolean downaip, String name, DownloadHelper downloadHelper, String id, Activity abActivity, String ed_link) {

        if (ed_link.equals("")) return;
        // The image check is case-sensitive: x.png opens in the viewer, while x.PNG is downloaded
        // and opened through WpsApi.
        if (judeimg(ed_link) && !downaip) {
            ImagePagerActivity.ImageSize imgSize = new ImagePagerActivity.ImageSize(0, 0);
            List<String> list = new ArrayList<String>();
            list.add(AppUrl.getDomain() + ed_link);
            ImagePagerActivity.startImagePagerActivity(abActivity, list, 0, imgSize);
        } else if (judgepdf(ed_link) && !downaip) {
            ARouterUtils.startActivity("/office/OfficePdfDetail",
                    new Object[]{"path", AppUrl.getDomain() + ed_link,
                            "title", name});
        } else {

            this.abActivity = abActivity;
            if (dialog == null) {
                dialog = new MyDialog(this.abActivity);
            }
            // id is the key of the SharedPreferences flag and the prefix of the stored name, so it
            // must stay the same for the same file.
            this.id = id;
            String urlPath = ed_link.substring(0, ed_link.lastIndexOf("/") + 1);
            String urlFileName = ed_link.substring(ed_link.lastIndexOf("/") + 1, ed_link.length());
            String url = null;
            try {
                // Only the last segment is URL-encoded, with + turned back into %20; for example
                // /up/a b.doc becomes the domain plus /up/a%20b.doc.
                url = AppUrl.getDomain() + urlPath + URLEncoder.encode(urlFileName, "UTF-8").replace("+", "%20");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // With the example above f.getName() is a%20b.doc, so folder_path is the external
            // storage root plus /doc.
            File f = new File(url);
            String folder_path = filestring + File
                    .separator + f
                    .getName()
                    .substring(f.getName()
                            .lastIndexOf(".") + 1);
            // savepath is folder_path plus the downloaded name id + urlFileName; id 7 gives the
            // root plus /doc/7a b.doc, the same file downloadHelper writes.
            savepath = filestring +
                    File.separator +
                    f.getName().substring(f.getName()
                            .lastIndexOf(".") + 1) +
                    File.separator +
                    id + urlFileName;
            // A download runs when the file is missing or the flag for id is not true; only
            // onFinish sets the flag, so a file left by an unfinished download is fetched again.
            if (!OtherTools.fileIsExists(savepath) || !new SharedPreferencesHelper().getBoolean(id, false)) {
                if (downloadHelper == null) {
                    downloadHelper = new DownloadHelper();
                }
                downloadHelper.downFile(url,
                        folder_path, id + urlFileName,
                        listener);
            } else {
                // The PDF type is taken from the link here and from savepath in onFinish; both end
                // in the same extension.
                if (judgepdf(ed_link)) {
                    if (downlistener != null)
                        downlistener.DownFileBack(savepath);
                } else {
                    new WpsApi().openFile(abActivity, savepath);
                }
            }
        }
    }

    /**
     * Only PDF-type files are handed to this listener; without one such files are stored but not
     * opened.
     */
    public void setDownlistener(DownFileListener downlistener) {
        this.downlistener = downlistener;
    }

    public interface DownFileListener {
        public void DownFileBack(String path);
    }

    /**
     * True only when the path names an existing regular file and the delete succeeds.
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
     * Compares the text after the last dot; with no dot the whole path is compared, so a bare name
     * never matches.
     */
    private boolean judgepdf(String path) {
        String ok = path.substring(path.lastIndexOf(".") + 1);
        if (ok.equals("pdf") || ok.equals("PDF") || ok.equals("aip") || ok.equals("AIP")) {
            return true;
        }
        return false;
    }

    /**
     * Only lowercase png and jpg count as images.
     */
    private boolean judeimg(String path) {
        String ok = path.substring(path.lastIndexOf(".") + 1);
        if (ok.equals("png") || ok.equals("jpg")) {
            return true;
        }
        return false;
    }


    private DownloadListener listener = new DownloadListener() {

        @Override
        public void onDownloadError(int what, Exception exception) {
            // 下载错误
            String message = abActivity.getResources().getString(R.string.download_error);
            String messageContent;
            if (exception instanceof ServerError) {
                messageContent = abActivity.getResources().getString(R.string.download_error_server);
            } else if (exception instanceof NetworkError) {
                messageContent = abActivity.getResources().getString(R.string.download_error_network);
            } else if (exception instanceof StorageReadWriteError) {
                messageContent = abActivity.getResources().getString(R.string.download_error_storage);
            } else if (exception instanceof StorageSpaceNotEnoughError) {
                messageContent = abActivity.getResources().getString(R.string.download_error_space);
            } else if (exception instanceof TimeoutError) {
                messageContent = abActivity.getResources().getString(R.string.download_error_timeout);
            } else if (exception instanceof UnKnownHostError) {
                messageContent = abActivity.getResources().getString(R.string.download_error_un_know_host);
            } else if (exception instanceof URLError) {
                messageContent = abActivity.getResources().getString(R.string.download_error_url);
            } else {
                messageContent = abActivity.getResources().getString(R.string.error_unknow);
            }
            message = String.format(Locale.getDefault(), message, messageContent);
            // isDestroyed exists only from API 17, so older versions skip the check and dismiss at
            // once.
            if (dialog != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !abActivity.isDestroyed()))
                dialog.dismiss();
            MyToast.showError(message);
        }

        @Override
        public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
            // 开始下载了。
            if (dialog == null) {
                dialog = new MyDialog(abActivity);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // The loading text is only shown while the activity is alive, since a dialog
                // cannot be shown on a destroyed one.
                if (!abActivity.isDestroyed())
                    dialog.showLoading("正在打开...");
            }
        }

        @Override
        public void onProgress(int what, int progress, long fileCount, long speed) {
            // 更新下载进度。
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!abActivity.isDestroyed())
                    dialog.setTextMsg(progress + "%");
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        public void onFinish(int what, String s) {
            // 下载完成了。
            if (!abActivity.isDestroyed())
                dialog.dismiss();
            // The callback passes s, the path the download reports, while the type comes from
            // savepath of the last loadFile call.
            if (judgepdf(savepath)) {
                if (downlistener != null) {
                    downlistener.DownFileBack(s);
                }
            } else {
                new WpsApi().openFile(abActivity, s);
            }
            // The id is marked only after the file is opened or handed on; this mark is what lets
            // loadFile reuse the file next time.
            new SharedPreferencesHelper().saveBoolean(id,true);
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        public void onCancel(int what) {
            // 下载被取消了。
            if (!abActivity.isDestroyed())
                dialog.dismiss();
            // Clearing the flag forces a new download on the next call with this id.
            new SharedPreferencesHelper().saveBoolean(id,false);
        }
    };

}
