/*
 * Holds one party circle picture as a thumbnail URL and a full-size URL, plus width and height;
 * the two-argument constructor leaves w and h at 0.
 */
package com.yq008.partyschool.base.databean.partycircle;

/**
 * 党员圈的图片
 */
public class PhotoInfo {
    /**
     * 压缩图
     */
    public String spi_imgurl_thumb;
    /**
     * 原图
     */
    public String spi_imgurl;

    public int w;
    public int h;

    public PhotoInfo() {
    }

    public PhotoInfo(String thumbPath, String path) {
        spi_imgurl_thumb = thumbPath;
        spi_imgurl = path;
    }
}
