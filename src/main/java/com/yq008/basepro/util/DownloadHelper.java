/*
 * Downloads one url into folderPath/fileName on a new daemon thread. It writes to a '.download'
 * temp file that is renamed onto the target only after the whole body has been read. The status,
 * the folder and the free space are checked before anything is written, and every listener call is
 * posted to a main-looper Handler, so the listener runs on the main thread. A failure deletes the
 * temp file and reports a single error through onDownloadError; the what value is always 0.
 */
package com.yq008.basepro.util;

import android.os.Handler;
import android.os.Looper;

import com.yq008.basepro.http.Headers;
import com.yq008.basepro.http.download.DownloadListener;
import com.yq008.basepro.http.error.ServerError;
import com.yq008.basepro.http.error.StorageReadWriteError;
import com.yq008.basepro.http.error.StorageSpaceNotEnoughError;
import com.yq008.basepro.http.rest.RequestExecutor;
import com.yq008.basepro.http.rest.StringRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Downloads a file with GET into a folder, on a background thread; the listener is called on the
 * main thread.
 */
public class DownloadHelper {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void downFile(final String url, final String folderPath, final String fileName, final DownloadListener listener) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                download(url, folderPath, fileName, listener);
            }
        }, "DownloadHelper");
        thread.setDaemon(true);
        thread.start();
    }

    private void download(String url, String folderPath, String fileName, final DownloadListener listener) {
        final int what = 0;
        HttpURLConnection connection = null;
        File target = new File(folderPath, fileName);
        File temp = new File(folderPath, fileName + ".download");
        try {
            // A StringRequest with only a url opens a plain GET with no query added; the request's
            // timeouts and redirect following apply.
            connection = RequestExecutor.open(new StringRequest(url));
            final int code = connection.getResponseCode();
            final Headers headers = new Headers(code, connection.getHeaderFields());
            // The status is checked before the folder is created, so a failed request leaves
            // nothing on disk.
            if (code >= 400) throw new ServerError("download failed with code " + code + ": " + url);
            File folder = new File(folderPath);
            if (!folder.isDirectory() && !folder.mkdirs())
                throw new StorageReadWriteError("cannot create " + folderPath);
            // When the length is zero or less, the space check is skipped and progress stays at 0.
            final long allCount = headers.getContentLength();
            if (allCount > 0 && folder.getUsableSpace() < allCount)
                throw new StorageSpaceNotEnoughError("not enough space in " + folderPath);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onStart(what, false, 0, headers, allCount);
                }
            });
            InputStream in = connection.getInputStream();
            OutputStream out;
            // If the temp file cannot be opened, the input is closed before the error is raised,
            // so the response stream is not left open.
            try {
                out = new FileOutputStream(temp);
            } catch (IOException e) {
                in.close();
                throw new StorageReadWriteError(e.getMessage(), e);
            }
            long start = System.currentTimeMillis();
            long count = 0;
            int lastProgress = -1;
            try {
                byte[] buffer = new byte[8 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    count += n;
                    // Progress is a whole percent: 500,000 of 2,000,000 bytes gives 25. It is
                    // posted only when the percent changes, so about a hundred posts at most reach
                    // the main thread.
                    final int progress = allCount > 0 ? (int) (count * 100 / allCount) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        // Elapsed time is at least 1 ms, which avoids division by zero. Speed is
                        // in bytes per second; for example, 500,000 bytes in 250 ms gives
                        // 2,000,000.
                        long time = Math.max(1, System.currentTimeMillis() - start);
                        // The values are copied into final locals because the posted Runnable
                        // reads them later, after count has moved on.
                        final long fileCount = count;
                        final long speed = count * 1000 / time;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(what, progress, fileCount, speed);
                            }
                        });
                    }
                }
            } finally {
                in.close();
                out.close();
            }
            // An existing target is removed first because File.renameTo may fail when the
            // destination exists.
            if (target.exists()) target.delete();
            if (!temp.renameTo(target)) throw new StorageReadWriteError("cannot write " + target);
            final String path = target.getAbsolutePath();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFinish(what, path);
                }
            });
        } catch (Exception e) {
            temp.delete();
            // Errors raised by this method itself keep their type; all other exceptions go through
            // toError, like request failures do.
            final Exception error = e instanceof ServerError || e instanceof StorageReadWriteError
                    || e instanceof StorageSpaceNotEnoughError ? e : RequestExecutor.toError(e);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDownloadError(what, error);
                }
            });
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
