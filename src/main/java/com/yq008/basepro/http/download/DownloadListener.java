/*
 * Callbacks for the stages of a download (start, progress, finish, cancel and error), each
 * receiving the caller's what value first.
 */
package com.yq008.basepro.http.download;

import com.yq008.basepro.http.Headers;

/**
 * Download events, called on the main thread.
 */
public interface DownloadListener {

    void onDownloadError(int what, Exception exception);

    void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount);

    void onProgress(int what, int progress, long fileCount, long speed);

    void onFinish(int what, String filePath);

    void onCancel(int what);
}
