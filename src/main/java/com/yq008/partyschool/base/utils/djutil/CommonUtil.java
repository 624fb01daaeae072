/*
 * Logs an account into the signature component, first running the licence check chosen by the
 * stored authorization type. It reports the outcome as a string that is exactly "ok" on success,
 * or starts with "fail-" followed by the collected error details.
 */
package com.yq008.partyschool.base.utils.djutil;

import android.content.Context;
import android.text.TextUtils;

import com.caltemex.showpdf.DJContentView;

import java.io.IOException;

/**
 * 通用业务工具类
 */

public class CommonUtil {


	public static String login(Context context, DJContentView content, String account) {

		String info = "fail-";
		if (TextUtils.isEmpty(account)) {
			info += "空的登录名!";
			return info;
		}
		int loginRes = -1;
		// Accounts with this prefix skip licence verification and log in with mode 4.
		if (account.startsWith("HWSEALDEMO")) {// 测试用户
			loginRes = content.login(account, 4, "");
			if(loginRes == 1){
				info = "ok";
			}else{
				info += "login=" + loginRes;
			}
		}else{
			int verifyRes = -1;
			String verifyRes1 = "";

			String type = ClfUtil.getSPString(context, Constant.AUTHORIZATION_TYPE, Constant.AUTHORIZATION_TYPE_DEFAULT);
			if("1".equals(type)){//对有网络设备授权
				String lic = ClfUtil.getSPString(context, Constant.AUTHORIZATION_LIC, Constant.AUTHORIZATION_LIC_DEFAULT);
				verifyRes = content.verifyLic(lic);//lic授权
				if(verifyRes != 1){
					info += "verifyRes="+ verifyRes + ";";
				}
			}else if("2".equals(type)){//基于账号对平板进行授权
				try {
					String account1 = ClfUtil.getSPString(context, Constant.AUTHORIZATION_ACCOUNT1, Constant.AUTHORIZATION_ACCOUNT1_DEFAULT);
					verifyRes1 = content.getLicOnline("",account1);
				} catch (IOException e) {
					e.printStackTrace();
					info += e.getMessage();
					// A network failure ends the call before login is attempted.
					return info;
				}
				if(!"ok".equals(verifyRes1)){//账号在线授权
					info += "verifyRes1="+ verifyRes1 + ";";
				}
			}else if("3".equals(type)){//对无网络设备扫码授权
				String account2 = ClfUtil.getSPString(context, Constant.AUTHORIZATION_ACCOUNT2, Constant.AUTHORIZATION_ACCOUNT2_DEFAULT);
				verifyRes = content.verifyLicById(account2);
				if(verifyRes != 1){
					info += "verifyRes="+ verifyRes + ";";
				}
			}else{
				info += "异常的授权模式!";
				return info;
			}

			// Login runs even when verification failed, so both error parts can appear. For
			// example, type "1", verifyLic returning 0 and login returning 1 give
			// "fail-verifyRes=0;".
			loginRes = content.login(account, 2, "");
			if(loginRes != 1){
				info += "loginRes=" + loginRes;
			}

			// Success needs a passing check from the branch that ran and a loginRes of 1; the
			// other branch's variable keeps its failing initial value.
			if( verifyRes == 1 || "ok".equals(verifyRes1) ){
				if(loginRes == 1){
					info = "ok";
				}
			}

		}




		return info;
	}



}
