/*
 * Sends signed params plus one file part per form entry as a single request through HttpHelper. It
 * can first replace each picture with a smaller JPEG copy in the cache folder. The listener gets
 * onSuccess or onError from the HttpCallBack wrapper and is skipped when null. Pictures are
 * processed on the calling thread before the request is queued.
 */
package com.yq008.basepro.applib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.http.extra.HttpHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.listener.HttpResponseListener;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

/**
 * Uploads pictures with the params as one multipart post, with the activity's loading dialog.
 * Each map of formNameList holds form name -> local file path.
 */
public class UploadUtil {

    public UploadUtil() {
    }

    public void uploadPic(boolean compress, AppActivity act, Request<MyJsonObject> request, ParamsString params,
                          List<Map<String, Object>> formNameList, String loadingMsg, UploadListener<MyJsonObject> listener) {
        // No size limit: with compress on, the pictures are only re-encoded as JPEG at their
        // decoded size.
        uploadPic(compress, act, request, params, formNameList, 0, 0, loadingMsg, listener);
    }

    /**
     * With compress the pictures are scaled down to fit maxWidth x maxHeight (0: no limit) and sent
     * as JPEG; without it the files are sent as they are.
     */
    public void uploadPic(boolean compress, AppActivity act, Request<MyJsonObject> request, ParamsString params,
                          List<Map<String, Object>> formNameList, int maxWidth, int maxHeight, String loadingMsg,
                          final UploadListener<MyJsonObject> listener) {
        // The sign parameters are built from params.value and added before the file parts.
        request.add(HttpHelper.getInstance().getSignParams(params.value));
        // Counts compressed files across all maps, so copies made in the same millisecond get
        // different names.
        int index = 0;
        for (Map<String, Object> form : formNameList) {
            for (Map.Entry<String, Object> entry : form.entrySet()) {
                File file = new File(String.valueOf(entry.getValue()));
                if (compress) file = compress(act, file, maxWidth, maxHeight, index++);
                request.add(entry.getKey(), file);
            }
        }
        HttpHelper.getInstance().add(0, request, new HttpResponseListener<>(act, request, new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject response) {
                if (listener != null) listener.onSuccess(response);
            }

            @Override
            public void onFailed(int what, MyJsonObject response) {
                if (listener != null) listener.onError(response);
            }
        }, loadingMsg, false));
    }

    /**
     * Writes a scaled JPEG copy into the cache folder; a file that is no readable picture is sent
     * as it is.
     */
    private File compress(Context context, File file, int maxWidth, int maxHeight, int index) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions. A zero size means BitmapFactory cannot read
        // the file as a picture, and the original is sent.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) return file;
        int sample = 1;
        if (maxWidth > 0 && maxHeight > 0) {
            // Doubles the sample while the halved size still covers both limits. Example:
            // 4000x3000 with limits of 1000x1000 stops at sample 2, which decodes to 2000x1500.
            while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
                sample *= 2;
            }
        }
        // Fresh options, so the real decode is not limited to the bounds.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) return file;
        if (maxWidth > 0 && maxHeight > 0 && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
            // The remaining scale keeps the aspect ratio: for 2000x1500 it is min(0.5, 0.667) =
            // 0.5, giving 1000x750. Math.max keeps each side at least one pixel.
            float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap can return the same bitmap, which must not be recycled here.
            if (scaled != bitmap) bitmap.recycle();
            bitmap = scaled;
        }
        File out = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + "_" + index + ".jpg");
        OutputStream stream = null;
        try {
            stream = new FileOutputStream(out);
            // A quality-85 JPEG; this copy replaces the original file in the request.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
            return out;
        } catch (IOException e) {
            // If the copy cannot be opened for writing, the original file is uploaded instead.
            return file;
        } finally {
            // The bitmap is freed on both paths, whether it was written or abandoned.
            bitmap.recycle();
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public interface UploadListener<T> {
        void onSuccess(T response);

        void onError(T response);
    }
}
