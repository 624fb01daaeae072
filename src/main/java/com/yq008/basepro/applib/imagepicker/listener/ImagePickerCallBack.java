/*
 * Receives the request code together with the picked image items.
 */
package com.yq008.basepro.applib.imagepicker.listener;

import com.yq008.basepro.applib.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public interface ImagePickerCallBack {
    void onSuccess(int requestCode, ArrayList<ImageItem> imageItems);
}
