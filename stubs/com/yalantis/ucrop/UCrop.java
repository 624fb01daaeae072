// Stand-in for the uCrop library: only its Options, which the photo picker takes (compression format).
package com.yalantis.ucrop;

import android.graphics.Bitmap;

/**
 * The app hands {@link Options} to the photo picker; the picker writes re-encoded pictures in the
 * options' compression format.
 */
public class UCrop {

    public static class Options {
        private Bitmap.CompressFormat compressionFormat = Bitmap.CompressFormat.JPEG;

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            compressionFormat = format;
        }

        /**
         * uCrop's own Options keeps its settings in a Bundle read through getOptionBundle(); this
         * getter exists only in the stub.
         */
        public Bitmap.CompressFormat getCompressionFormat() {
            return compressionFormat;
        }
    }
}
