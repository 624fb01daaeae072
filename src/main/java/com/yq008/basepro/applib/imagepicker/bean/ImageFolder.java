/*
 * Describes one image folder by its name, path, cover image and list of images.
 */
package com.yq008.basepro.applib.imagepicker.bean;

import java.util.ArrayList;

public class ImageFolder {

	public String name;    //当前文件夹的名字
	public String path;    //当前文件夹的路径
	public ImageItem cover; //当前文件夹需要要显示的缩略图，默认为最近的一次图片
	public ArrayList<ImageItem> images;  //当前文件夹下所有图片的集合

	@Override
	public boolean equals(Object o) {
		try {
			ImageFolder other = (ImageFolder) o;
			return this.path.equalsIgnoreCase(other.path) && this.name.equalsIgnoreCase(other.name);
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
		return super.equals(o);
	}
}
