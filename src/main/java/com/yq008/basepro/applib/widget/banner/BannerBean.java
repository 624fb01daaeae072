/*
 * Serializable holder for one banner page. BannerView loads imageUrl with Glide, shows title in
 * its bottom strip and hands the whole bean to its click listener. Any field may be null: a null
 * or empty image address leaves the page blank, and a null title shows as empty text.
 */
package com.yq008.basepro.applib.widget.banner;

import java.io.Serializable;

/**
 * 轮播图的一页：图片地址、点击跳转地址、标题和内容
 */
public class BannerBean implements Serializable {
    private String imageUrl;
    private String linkUrl;
    private String title;
    private String content;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
