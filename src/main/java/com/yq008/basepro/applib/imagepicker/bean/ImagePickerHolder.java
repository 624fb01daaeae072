/*
 * Pairs a picker with one image item so both travel as one object; the constructor only stores the
 * two references.
 */
package com.yq008.basepro.applib.imagepicker.bean;

import com.yq008.basepro.applib.imagepicker.ImagePicker;

public class ImagePickerHolder {

    public ImagePicker imagePicker;
    public ImageItem imageItem;

    public ImagePickerHolder(ImagePicker imagePicker, ImageItem imageItem) {
        this.imagePicker = imagePicker;
        this.imageItem = imageItem;
    }
}
