/*
 * Serializable picture record whose public fields are filled in by callers. convertData flattens a
 * list of records to their paths, and two records are equal when their paths match, ignoring case,
 * and their addTime values match.
 */
package com.yq008.basepro.applib.imagepicker.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 一张图片：本地路径（或网络地址）、名字和图片信息
 */
public class ImageItem implements Serializable {
    public String name;       //图片的名字
    public String path;       //图片的路径
    public long size;         //图片的大小（字节）
    public int width;         //图片的宽度
    public int height;        //图片的高度
    public String mimeType;   //图片的类型
    public long addTime;      //图片的创建时间（毫秒）

    /**
     * @return 各图片的路径
     */
    public static List<String> convertData(List<ImageItem> items) {
        // A null list gives an empty list; items keep their order, and a null path is added as
        // null.
        List<String> paths = new ArrayList<>();
        if (items != null) {
            for (ImageItem item : items) {
                paths.add(item.path);
            }
        }
        return paths;
    }

    /**
     * Same path means the same image.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageItem)) {
            return false;
        }
        ImageItem other = (ImageItem) o;
        // A record with a null path never equals another record, not even one with a null path;
        // only the same-instance check above matches it.
        return path != null && path.equalsIgnoreCase(other.path) && addTime == other.addTime;
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.toLowerCase().hashCode();
    }
}
