/*
 * Holds one button's label, background resource id and text colors.
 */
package com.yq008.partyschool.base.utils.dynamicradio;

import android.content.res.ColorStateList;

public class DynamicRadioBean {
	public  String str;
	public int Background;
	public ColorStateList TextColor;
}
