/*
 * Uploads local pictures and reports the outcome through an UploadUtil.UploadListener. A path
 * starting with ConfigUrl.getDomain() counts as already on the server and is passed back without
 * uploading. Other paths become form fields that startUpload sends through UploadUtil. When
 * nothing needs uploading, the listener gets the list of server paths directly; otherwise it gets
 * the server response on success or onError(null) on any failure.
 */
package com.yq008.partyschool.base.utils;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.util.UploadUtil;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyUploadUtil {

    public void uploadPic(AppActivity act, Request<MyJsonObject> request,
                          ParamsString params, String picturePath, int maxWidth, int maxHeight, String msg,
                          final UploadUtil.UploadListener listener) {
        // A single server path skips the request entirely, and onSuccess receives a one-element
        // list holding that path.
        if (picturePath.startsWith(ConfigUrl.getDomain())) {
            ArrayList<String> newPicturePaths = new ArrayList<>();
            newPicturePaths.add(picturePath);
            listener.onSuccess(newPicturePaths);
        } else {
            List<Map<String, Object>> formNameList = new ArrayList<>();
            Map<String, Object> pic = new HashMap<>();
            pic.put("pic", picturePath);
            formNameList.add(pic);
            startUpload(act, request, params, maxWidth, maxHeight, msg, listener, formNameList, null);
        }

    }

    public void uploadPic(AppActivity act, Request<MyJsonObject> request,
                          ParamsString params, List<String> picturePaths, int maxWidth, int maxHeight, String msg,
                          final UploadUtil.UploadListener listener) {
        List<Map<String, Object>> formNameList = new ArrayList<>();
        ArrayList<String> newPicturePaths = new ArrayList<>();
        for (int i = 0; i < picturePaths.size(); i++) {
            String picPath = picturePaths.get(i);
            if (picPath.startsWith(ConfigUrl.getDomain())) {
                newPicturePaths.add(picPath);
            } else {
                Map<String, Object> pic = new HashMap<>();
                // Field names carry the index in the input list, so skipped server paths leave
                // gaps: for a server path followed by a local one, only the second is sent, as
                // "pic1".
                pic.put("pic" + i, picPath);
                formNameList.add(pic);
            }
        }

        if (formNameList.size() == 0) {
            listener.onSuccess(newPicturePaths);
        } else {
            startUpload(act, request, params, maxWidth, maxHeight, msg, listener, formNameList, newPicturePaths);
        }

    }

    private void startUpload(AppActivity act, Request<MyJsonObject> request, ParamsString params,
                             int maxWidth, int maxHeight, String msg, final UploadUtil.UploadListener listener, List<Map<String, Object>> formNameList, final ArrayList<String> newPicturePaths) {
        new UploadUtil().uploadPic(true, act, request, params, formNameList, maxWidth, maxHeight, msg, new UploadUtil.UploadListener<MyJsonObject>() {
            @Override
            public void onSuccess(MyJsonObject response) {

                // A response that arrives but reports failure shows its msg as an error toast and
                // is then reported as onError(null), the same as a transport error.
                if (response.isSuccess()) {
                    listener.onSuccess(response);
                } else {
                    MyToast.showError(response.msg);
                    listener.onError(null);
                }
            }

            @Override
            public void onError(MyJsonObject response) {
                listener.onError(null);
            }

        });
    }


    /**
     * Fixes the listener's response type to MyJsonObject.
     */
    public interface UploadListener extends UploadUtil.UploadListener<MyJsonObject> {
    }
}
