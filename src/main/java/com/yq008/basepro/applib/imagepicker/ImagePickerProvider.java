package com.yq008.basepro.applib.imagepicker;

import android.support.v4.content.FileProvider;

    /**
     * 用于拍照后
     */
    public class ImagePickerProvider extends FileProvider {

    }
