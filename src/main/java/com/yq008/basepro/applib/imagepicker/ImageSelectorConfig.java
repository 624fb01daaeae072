/*
 * Holds a single mutable static prefix for server image paths, defaulting to "/Uploads".
 */
package com.yq008.basepro.applib.imagepicker;

public class ImageSelectorConfig {

    /**
     * 服务器图片路径的前缀
     */
    public static String serverPathStartWith = "/Uploads";
}
