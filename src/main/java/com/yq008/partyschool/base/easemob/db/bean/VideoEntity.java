/*
 * Plain holder for one video's id, duration, file path, size and title.
 */
package com.yq008.partyschool.base.easemob.db.bean;

/**
 * 视频实体
 */

public class VideoEntity {
    public int ID;
    public int duration;
    public String filePath;
    public int size;
    public String title;
}
