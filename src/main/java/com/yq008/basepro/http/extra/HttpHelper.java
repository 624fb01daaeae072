/*
 * Singleton queue that runs each request through RequestExecutor on a pool thread and posts its
 * events to the main thread. A request's isCanceled flag is checked only when its result reaches
 * the main thread.
 */
package com.yq008.basepro.http.extra;

import android.os.Handler;
import android.os.Looper;

import com.yq008.basepro.http.extra.listener.HttpListener;
import com.yq008.basepro.http.extra.listener.HttpResponseListener;
import com.yq008.basepro.http.rest.OnResponseListener;
import com.yq008.basepro.http.rest.Request;
import com.yq008.basepro.http.rest.RequestExecutor;
import com.yq008.basepro.http.rest.Response;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The request queue: requests run on background threads, their events are delivered on the main
 * thread (onStart, then onSucceed or onFailed, then onFinish).
 */
public class HttpHelper {

    private static HttpHelper instance;

    /**
     * At most three requests run at once; the threads are daemon, named HttpHelper-1, HttpHelper-2
     * and so on, and newThread is synchronized because count is shared.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3, new ThreadFactory() {
        int count;

        @Override
        public synchronized Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "HttpHelper-" + (++count));
            thread.setDaemon(true);
            return thread;
        }
    });

    private HttpHelper() {
    }

    public static synchronized HttpHelper getInstance() {
        if (instance == null) instance = new HttpHelper();
        return instance;
    }

    /**
     * The parameters as they are sent. Encryption is off (EncryptHelper), so this is a copy of
     * them.
     */
    public Map<String, String> getSignParams(Map<String, String> params) {
        // The caller's map is copied, so later changes to it do not alter what was added to the
        // request.
        return new LinkedHashMap<>(params);
    }

    /**
     * Queues the request; the listener gets its result without a loading dialog.
     */
    public <T> void add(int what, Request<T> request, HttpListener<T> listener) {
        add(what, request, new HttpResponseListener<T>(request, listener));
    }

    /**
     * Queues the request; the listener gets its events on the main thread.
     */
    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        // onStart is posted before the task is submitted, and one main-thread handler runs posts
        // in order, so onStart always comes before that request's result.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onStart(what);
            }
        });
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Blocks this pool thread until the request ends; failures also come back as a
                // Response.
                final Response<T> response = RequestExecutor.execute(request);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) return;
                        // A cancelled request only finishes.
                        if (!request.isCanceled()) {
                            if (response.isSucceed()) listener.onSucceed(what, response);
                            else listener.onFailed(what, response);
                        }
                        // Runs for every request, cancelled or not, and always last.
                        listener.onFinish(what);
                    }
                });
            }
        });
    }
}
