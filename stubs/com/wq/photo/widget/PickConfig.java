// Stand-in for the wq photo-picker library: its settings builder, which opens the picker screen.
package com.wq.photo.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.wq.photo.PhotoPickActivity;
import com.yalantis.ucrop.UCrop;

/**
 * Settings of a pick. {@code build()} opens {@link PhotoPickActivity} for the request code
 * {@link #PICK_REQUEST_CODE}; its result carries the picked files' paths as the string list
 * extra {@link #EXTRA_DATA} ("data").
 */
public class PickConfig {
    public static final int PICK_REQUEST_CODE = 10607;
    public static final String EXTRA_DATA = "data";
    public static final int MODE_SINGLE_PICK = 1;
    public static final int MODE_MULTIP_PICK = 2;

    public static final String EXTRA_MAX = "pick_max";
    public static final String EXTRA_CAMERA = "pick_camera";
    public static final String EXTRA_BAR_COLOR = "pick_bar_color";
    public static final String EXTRA_STATUS_COLOR = "pick_status_color";
    public static final String EXTRA_FORMAT = "pick_format";

    public static class Builder {
        private final Activity activity;
        private int maxPickSize = 9;
        private boolean needCamera = true;
        private int barColor;
        private int statusBarColor;
        private int mode = MODE_SINGLE_PICK;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder maxPickSize(int size) {
            maxPickSize = Math.max(1, size);
            return this;
        }

        public Builder isneedcamera(boolean needCamera) {
            this.needCamera = needCamera;
            return this;
        }

        /** Columns of a picture grid; this picker leaves the choosing to the system's gallery. */
        public Builder spanCount(int count) {
            return this;
        }

        public Builder actionBarcolor(int color) {
            barColor = color;
            return this;
        }

        public Builder statusBarcolor(int color) {
            statusBarColor = color;
            return this;
        }

        /** Cropping after the pick; this picker does not crop. */
        public Builder isneedcrop(boolean needCrop) {
            return this;
        }

        /** Square cropping; this picker does not crop. */
        public Builder isSqureCrop(boolean square) {
            return this;
        }

        /** The format pictures are written in when they are not kept as the original. */
        public Builder setUropOptions(UCrop.Options options) {
            if (options != null) {
                format = options.getCompressionFormat();
            }
            return this;
        }

        public Builder pickMode(int mode) {
            this.mode = mode;
            return this;
        }

        /** Opens the picker screen. */
        public PickConfig build() {
            Intent intent = new Intent(activity, PhotoPickActivity.class)
                    .putExtra(EXTRA_MAX, mode == MODE_MULTIP_PICK ? maxPickSize : 1)
                    .putExtra(EXTRA_CAMERA, needCamera)
                    .putExtra(EXTRA_BAR_COLOR, barColor)
                    .putExtra(EXTRA_STATUS_COLOR, statusBarColor)
                    .putExtra(EXTRA_FORMAT, format.name());
            activity.startActivityForResult(intent, PICK_REQUEST_CODE);
            return new PickConfig();
        }
    }
}
