/*
 * Hosts the document list screen and opens a chosen document, downloading it first when no local
 * copy exists. previewDocument saves the document id in a field, splits the server path into
 * folder and file name, and looks for a cached file named id plus file name under the app's
 * storage folder. A missing file is downloaded with progress shown in a wave popup over a dimmed
 * screen, and the download listener then calls openFile. openFile uses the saved id to post a view
 * record and hands the local path to WpsApi, so the id must be set before any download finishes.
 */
package com.yq008.partyschool.base.ui.worker.home.document;

import android.os.Bundle;
import android.view.Gravity;

import com.yq008.basepro.applib.databinding.AppFrameLayoutBinding;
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
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.AppHelper;
import com.yq008.basepro.util.DownloadHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.tools.OtherTools;
import com.yq008.partyschool.base.ui.student.home.dialog.WaveLoadingPopupWindow;
import com.yq008.partyschool.base.ui.worker.home.document.fragment.HomeDocumentListFrgmt;
import com.yq008.partyschool.base.utils.wps.WpsApi;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

public class HomeDocumentIndexAct extends AbBackBindingActivity<AppFrameLayoutBinding> {

    /**
     * Storage folder for cached documents: the SD path from AppHelper followed by this app's
     * package name, set in onCreate.
     */
    public String filePath;
    /**
     * Id of the document most recently passed to previewDocument; openFile sends this value, so a
     * second preview started before the first download finishes changes which id is reported.
     */
    private String fileId;
    private WaveLoadingPopupWindow waveLoadingPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        filePath = AppHelper.getInstance().getSDPath() + File.separator + getPackageName();
        openFragment(HomeDocumentListFrgmt.class);
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public int setContentView() {
        return R.layout.app_frame_layout;
    }

    /**
     * The URL is split just after its last slash. For example, "/upload/doc/a b.docx" gives the
     * folder "/upload/doc/" and the name "a b.docx", and with id "12" the cached file is "12a
     * b.docx". A URL with no slash gives an empty folder, and the whole string becomes the name.
     */
    public void previewDocument(String fileId, String fileUrl) {

        this.fileId = fileId;

        int urlEndIndex = fileUrl.lastIndexOf("/") + 1;
        String urlPath = fileUrl.substring(0, urlEndIndex);
        String urlFileName = fileUrl.substring(urlEndIndex, fileUrl.length());
        File filePath = new File(this.filePath);
        File file = new File(filePath + File.separator + fileId + urlFileName);
        if (!filePath.exists()) {
            filePath.mkdirs();
        }
        // Download only when no local copy exists yet
        if (!file.exists()) {
            try {
                // URLEncoder encodes spaces as "+", so "a b.docx" becomes "a+b.docx"; these are
                // replaced with "%20" to give a path-style "a%20b.docx". The domain is prepended
                // because the stored URL is only a path.
                String url = ConfigUrl.getDomain() + urlPath + URLEncoder.encode(urlFileName, "UTF-8").replace("+", "%20");
                new DownloadHelper().downFile(url, this.filePath, fileId + urlFileName, listener);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            openFile(this.filePath + File.separator + fileId + urlFileName);
        }
    }

    /**
     * Drives the wave popup through the download: onStart creates or reuses it, onProgress feeds
     * it the percentage, and onFinish or onCancel dismiss it. onFinish then opens the saved file
     * at the path the downloader reports.
     */
    private DownloadListener listener = new DownloadListener() {
        @Override
        public void onDownloadError(int what, Exception exception) {
            if (waveLoadingPopupWindow != null) {
                waveLoadingPopupWindow.dismiss();
            }
            // download_error is used as a format string, and the text picked below for the
            // exception type is inserted into it.
            String message = getResources().getString(R.string.download_error);
            if (exception != null) {
                exception.printStackTrace();
            }

            String messageContent;
            if (exception instanceof ServerError) {
                messageContent = getResources().getString(R.string.download_error_server);
            } else if (exception instanceof NetworkError) {
                messageContent = getResources().getString(R.string.download_error_network);
            } else if (exception instanceof StorageReadWriteError) {
                messageContent = getResources().getString(R.string.download_error_storage);
            } else if (exception instanceof StorageSpaceNotEnoughError) {
                messageContent = getResources().getString(R.string.download_error_space);
            } else if (exception instanceof TimeoutError) {
                messageContent = getResources().getString(R.string.download_error_timeout);
            } else if (exception instanceof UnKnownHostError) {
                messageContent = getResources().getString(R.string.download_error_un_know_host);
            } else if (exception instanceof URLError) {
                messageContent = getResources().getString(R.string.download_error_url);
            } else {
                messageContent = getResources().getString(R.string.error_unknow);
            }
            MyToast.showError(String.format(Locale.getDefault(), message, messageContent));
        }

        @Override
        public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
            // Created lazily and kept afterwards, so later downloads reuse the same popup.
            if (waveLoadingPopupWindow == null) {
                waveLoadingPopupWindow = new WaveLoadingPopupWindow(activity);
            }
            waveLoadingPopupWindow.showAtLocation(binding.framelayout, Gravity.CENTER, 0, 0);
            // Dims the activity behind the popup to half opacity while the download runs.
            OtherTools.backgroundAlpha(activity, 0.5f);
        }

        @Override
        public void onProgress(int what, int progress, long fileCount, long speed) {
            waveLoadingPopupWindow.setWave(progress);
        }

        @Override
        public void onFinish(int what, String filePath) {
            waveLoadingPopupWindow.dismiss();
            openFile(filePath);
        }

        @Override
        public void onCancel(int what) {
            waveLoadingPopupWindow.dismiss();
        }
    };

    /**
     * Posts an addOfficialView request carrying the saved fileId, with no callback, and then opens
     * the local file in WpsApi. It runs both for a cached copy and after a finished download.
     */
    private void openFile(String filesPath) {
        String strUrl = API.Method.addOfficialView;
        Class clazz = BaseBean.class;
        ParamsString params = new ParamsString(strUrl).add(API.Params.of_id, fileId);
        sendBeanPost(clazz, params, null);

        WpsApi wpsApi = new WpsApi();
        wpsApi.openFile(activity, filesPath);
    }
}
