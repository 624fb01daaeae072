/*
 * Mixes key-name strings with app-wide mutable state. school_id is null until some code assigns
 * it, and AppUrl concatenates it into its URLs. isNeedVPN defaults to false.
 */
package com.yq008.partyschool.base.constant;

import android.os.Environment;

import java.io.File;

public class Extra {
    public static String messageType = "messageType";
    public static String pageTitle = "pageTitle";
    public static String classId = "classId";
    public static String studentId = "studentId";

    public static String DataDocumentPreview = "DataDocumentPreview";



    public static String documentId = "documentId";
    /**
     * The value uses dots where the field name uses $ signs.
     */
    public static String DataDocumentApprovalList$DataBean$ViewableBean = "DataDocumentApprovalList.DataBean.ViewableBean";
    public static String isReleaseDocument = "isReleaseDocument";

    public static String school_id;
    public static boolean isNeedVPN = false;


    /**
     * Computed once, when the class is first loaded, from the external storage directory. It ends
     * with a separator, so a file name can be appended directly.
     */
    public static String saveApkPath = Environment.getExternalStorageDirectory() + File.separator + "apk" + File.separator;

    //选人发短信用的参数
    public static String isReturnId = "isReturnId";//是否需要返回用户id
    public static String selectedId = "selectedId";//已选好的用户
    public static String selectedperson = "selectedperson";//传递选中的人
    public static String selectedgroup = "selectedgroup";//传递选中的组

    public static String userId = "userId";

    public static String remaining = "remaining";
}
