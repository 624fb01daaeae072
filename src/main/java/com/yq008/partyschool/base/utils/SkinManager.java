package com.yq008.partyschool.base.utils;

/**
 * Describe: 皮肤管理类
 */

public class SkinManager {
}
