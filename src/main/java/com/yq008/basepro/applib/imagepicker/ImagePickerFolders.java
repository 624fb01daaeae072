/*
 * Keeps one process-wide list of image folders in a static field. getImageFolders creates it
 * lazily, setImageFolders replaces it, and clear empties it and then drops it.
 */
package com.yq008.basepro.applib.imagepicker;

import com.yq008.basepro.applib.imagepicker.bean.ImageFolder;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerFolders {
    private static List<ImageFolder> mImageFolders;

    public static List<ImageFolder> getImageFolders() {
        // A null field (never set, cleared, or set to null) gets a fresh empty list, which later
        // calls then share.
        if (mImageFolders == null) {
            mImageFolders = new ArrayList<>();
            return mImageFolders;
        } else {
            return mImageFolders;
        }
    }

    public static void setImageFolders(List<ImageFolder> imageFolders) {
        mImageFolders = imageFolders;
    }

    public static void clear() {
        if (mImageFolders != null) {
            // Emptying before dropping means any caller still holding this same list also sees it
            // empty.
            mImageFolders.clear();
            mImageFolders = null;
        }
    }
}
