/*
 * Draws an image path into an ImageView at a given width and height, and clears the loader's
 * memory cache. Every implementation is Serializable through this interface.
 */
package com.yq008.basepro.applib.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
