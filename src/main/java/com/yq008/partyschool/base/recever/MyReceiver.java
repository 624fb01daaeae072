/*
 * Broadcast receiver whose onReceive ignores every intent; the class mainly holds string constants
 * for message and notice kinds: the assistant conversation, first-level link and group link.
 */
package com.yq008.partyschool.base.recever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "JPush";

	@Override
	public void onReceive(Context context, Intent intent) {
	}

	/**
	 * 收到系统助手消息
	 */
	public static final String MESSAGE_ASSISTANT_CONVERSATION = "1";
	/**
	 * 一级链接
	 */
	public static final String MESSAGE_PARTY = "party";
	/**
	 * 群链接
	 */
	public static final String NOTICE_TYPE_TEAM = "3";
}
