package com.yq008.partyschool.base.tools;

/**
 * 图片处理工具
 */
public class ImageTools {
}
