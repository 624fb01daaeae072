/*
 * Central constants for the signing feature: preference key names, several of them paired with a
 * *_DEFAULT fallback, pen and signature settings, paths under a caltemex folder on external
 * storage, activity request codes, and description texts for the authorization modes.
 * CommonUtil.login reads the AUTHORIZATION_* keys and their defaults to pick and run its licence
 * check.
 */
package com.yq008.partyschool.base.utils.djutil;

import android.graphics.Color;
import android.os.Environment;

import java.io.File;

/**
 * 项目中使用的常量保存类
 */

public class Constant {
    /** 授权地址 */
    public static final String AUTHORIZATION_ADDRESS = "http://www.caltemex.cn:9239";
    /** 授权码 */
    public static final String LIC = "YOUR_LICENSE_CODE";

    /** 黙认画笔颜色 */
    public static final int DEFAULT_PEN_COLOR = Color.BLACK;
    /** 画笔宽度 */
    public static final int DEFAULT_PEN_WIDTH = 10;
    /** 是否为内控签章 */
    public static final String DEFAULT_INTERNAL_CONTROL = "false";
    /** 是否为手写签章过程 */
    public static final String DEFAULT_HANDWRITE = "true";

    /** 用户名称 */
    public static final String LOGIN_NAME = "LOGIN_NAME";
    /**
     * Matches the test-account prefix checked in CommonUtil.login, so the default name takes the
     * login path that skips licence verification.
     */
    public static final String LOGIN_NAME_DEFAULT = "HWSEALDEMO";

    /** SharedPreferences manage dir path */
    public static final String DIR_PATH = "DIR_PATH";
    /**
     * Built once when the class is initialized, from the external storage root plus a separator
     * and the folder name; it has no trailing separator, unlike PROJECT_PATH.
     */
    public static final String DIR_PATH_DEFAULT = Environment.getExternalStorageDirectory() + File.separator+ "caltemex";

    /** 定义页面显示模式 */
    public static final String PAGE_MODE = "PAGE_MODE";
    /**
     * Like the other defaults here, a numeric choice is held as a string.
     */
    public static final String PAGE_MODE_DEFAULT = "1";

    /** 定义是否自动删除节点 */
    public static final String AUTO_DELNODE = "AUTO_DELNODE";

    /** 设置pdf中的字体 */
    public static final String SET_FONTS = "SET_FONTS";
    /**
     * AUTO_DELNODE, AUTO_HANDLE_COVER, AUTO_PHOTO and AUTO_HANDLE_VOICE have no *_DEFAULT partner
     * in this class, so callers supply their own fallback.
     */
    public static final String SET_FONTS_DEFAULT = "0";

    /** set SignPic suffix */
    public static final String SET_SIGNSUFFIX = "SET_SIGNSUFFIX";
    public static final String SET_SIGNSUFFIX_DEFAULT = "0";

    /** 转码 */
    public static final String COPY_FILE = "COPY_FILE";
    public static final String COPY_FILE_DEFAULT = "1";

    /** 设置自动生成封面 */
    public static final String AUTO_HANDLE_COVER = "AUTO_HANDLE_COVER";

    /** OPEN_PATH*/
    public static final String OPEN_PATH = "OPEN_PATH";
    /**
     * Same value as DIR_PATH_DEFAULT and SAVE_PATH_DEFAULT, so opening, saving and the managed
     * directory share one folder unless they are changed.
     */
    public static final String OPEN_PATH_DEFAULT = Environment.getExternalStorageDirectory()+ File.separator+"caltemex";

    /** SAVE_AS*/
    public static final String SAVE_PATH = "SAVE_PATH";
    public static final String SAVE_PATH_DEFAULT = Environment.getExternalStorageDirectory()+ File.separator+"caltemex";

    /** 自动拍照*/
    public static final String AUTO_PHOTO = "AUTO_PHOTO";

    /** 自动添加红色语音批注 */
    public static final String AUTO_HANDLE_VOICE = "AUTO_HANDLE_VOICE";

    /** penColor */
    public static final String penColor = "penColor";

    /** isHandWrite */
    public static final String isHandWrite = "isHandWrite";
    /** isInternalContro l*/
    public static final String isInternalConrol = "isInternalConrol";

    /** penWidth */
    public static final String penWidth = "penWidth";

    /** 签章转透明/前后/移动文件类型*/
    public static final String TYPE = "SIGN_FILE";

    /** 签章转透明 */
    public static final String SIGN_ISTRANSPARENT = "SIGN_ISTRANSPARENT";

    /** 签章转透明黙认 */
    public static final String SIGN_TRANSPARENT_DEFAULT = "1";

    /** 签章前后 */
    public static final String SIGN_ISBACK = "SIGN_ISBACK";
    /**
     * Flag defaults use the strings "0" and "1", while DEFAULT_INTERNAL_CONTROL and
     * DEFAULT_HANDWRITE use "true" and "false".
     */
    public static final String SIGN_BACK_DEFAULT = "0";

    /** 签章移动 */
    public static final String SIGN_ISMOVE = "SIGN_ISMOVE";
    public static final String SIGN_MOVE_DEFAULT = "1";


    /**
     * Ends with a separator, so FONTS_PATH and the file paths below append names directly without
     * adding one.
     */
    public static final String PROJECT_PATH = Environment.getExternalStorageDirectory() + File.separator + "caltemex" + File.separator;//项目路径
    public static final String FONTS_PATH = PROJECT_PATH + "fonts" + File.separator;
    /**
     * The handwriting and voice annotation samples are expected at these fixed locations inside
     * the project folder.
     */
    public static final String BMP_PATH = PROJECT_PATH + "handseal.bmp";// 手写板示例本地地址
    public static final String VOICE_PATH = PROJECT_PATH + "voice.amr";// 语音批注示例本地地址
    public static final String SIGNSUFFIX_PIC = PROJECT_PATH + "ceshi.jpg";
    /** 授权方式:1->对有网络设备授权,2->基于账号对平板进行授权,3对无网络设备扫码授权*/
    public static final String AUTHORIZATION_TYPE = "AUTHORIZATION_TYPE";
    /**
     * With no stored type, CommonUtil.login takes branch "1" and verifies AUTHORIZATION_LIC. Type
     * "2" uses AUTHORIZATION_ACCOUNT1 online, type "3" uses AUTHORIZATION_ACCOUNT2, and any other
     * value fails before login.
     */
    public static final String AUTHORIZATION_TYPE_DEFAULT = "1";

    /** 不能访问互联网的设备，需要安装一个android的授权apk，通过一台能访问互联网的设备对其他不能访问网络的设备进行授权*/
    public static final String AUTHORIZATION_ACCOUNT2 = "AUTHORIZATION_ACCOUNT2";
    /**
     * Fallback account read by the type "3" branch of CommonUtil.login and passed to
     * verifyLicById.
     */
    public static final String AUTHORIZATION_ACCOUNT2_DEFAULT = "YOUR_AUTHORIZATION_ACCOUNT";

    /** 账号2通过账户直接授权  */
    public static final String AUTHORIZATION_ACCOUNT1 = "AUTHORIZATION_ACCOUNT1";
    /**
     * Fallback account read by the type "2" branch and passed to getLicOnline, which may throw
     * IOException.
     */
    public static final String AUTHORIZATION_ACCOUNT1_DEFAULT = "YOUR_AUTHORIZATION_ACCOUNT";

    /** 授权码  */
    public static final String AUTHORIZATION_LIC = "AUTHORIZATION_LIC";
    /**
     * Fallback licence read by the type "1" branch and passed to verifyLic.
     */
    public static final String AUTHORIZATION_LIC_DEFAULT = "";

    /**
     * 智能签章
     */
    public static final String SIGN_AUTO = "SIGN_AUTO";
    /**
     * These preference key names share their names with the request codes 501 and 502 in
     * RequestCode below.
     */
    public static final String SIGN_AUTO_PFX = "SIGN_AUTO_PFX";

    /**
     * 请求码
     */
    public interface RequestCode {
        /** 设置路径 */
        int SET_PATH = 2;
        /** 新建 */
        int NEW_OPEN = 3;
        /** SAVE AS */
        int SAVE_AS = 4;
        /** 文件模式签章位置 */
        int SIGN_POSITION = 5;
        /** 超写 */
        int CHAOXIE = 6;
        /** 拍照 */
        int PHOTO = 7;
        /** 语音批注 文件模式*/
        int AUTO_HANDLE_VOICE = 8;
        /** 文件夹模式拍照 */
        int AUTO_PHOTO = 9;
        /** 智能签章 关键字 */
        int SIGN_AUTO = 501;
        /** 智能签章 关键字 证书 */
        int SIGN_AUTO_PFX = 502;

    }

    // =============== 授权 begin =====================
    /** 授权对应的名称  */
    public static String NOAUTHORIZATION_STR = "介绍：没有授权情况下可以使用测试用户登陆，测试用户仅有HWSEALDEMO、HWSEALDEMO1、HWSEALDEMO2，在使用这几个用户登陆时，无需调用授权接口，测试用户的各项功能正常，个别功能的使用会收到限制";
    /** 根据手机imei进行授权  */
    public static String AUTHORIZATION_IMEI_STR = "介绍：依据该设备的设备号，提供商生产对应的授权码，授权之后可登陆正式用户使用";
    /** 通过一个账号进行授权  */
    public static String AUTHORIZATION_ACCOUNT_STR = "介绍：提供商提供的一个账号，该账号会包含N个可以授权的名额，每台设备使用时会消耗掉一个名额，同一个设备不会重复消耗名额,"
            + "设备首次使用需要访问互联网申请授权，申请到授权后会存储在SD上，只要授权文件存在，以后调用授权验证接口直接访问SD卡，不会再访问互联网(再次温馨提醒：该方式需要访问互联网)";
    /** 扫码授权 */
    public static String AUTHORIZATION_CODE_STR = "介绍：跟账号授权相同，需要提供商提供的一个账号，该模式仅针对不能访问互联网的设备设计，需要安装一个android的授权apk，"
            + "通过一台能访问互联网的设备对其他不能访问网络的设备进行授权(更详细的介绍参考'对无网络设备扫码授权.docx')";
    // ================ 授权 end =======================

}
