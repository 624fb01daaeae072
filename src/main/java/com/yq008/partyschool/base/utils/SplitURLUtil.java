package com.yq008.partyschool.base.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 解析二维码
 */
public class SplitURLUtil {

    /** 解析扫码的地址信息 */
    public static Map<String, String> getMapArr(String result) {
        Map<String, String> urlMap = new HashMap<String, String>();
        if (result.startsWith("http")) {
            // Input that lacks these fields yields an empty map.
            String[] typeSplit = result.split("type=");
            if (typeSplit.length < 2 || typeSplit[1].split("&").length < 3) {
                return urlMap;
            }
            String s = typeSplit[1];
            String type = s.split("&")[0];
            String ip = s.split("&")[1].replace("ip=", "");
            String login = s.split("&")[2].replace("login=", "");
            urlMap.put("qr_type", type);
            urlMap.put("qr_ip", ip);
            urlMap.put("qr_code", login);
            if (s.split("&").length > 3) {
                String strArr[] = s.split("&");
                // Extra key=value pairs are read from index 3 up to and including the last
                // element.
                for (int i = 3; i < strArr.length; i++) {
                    String keyValueArr[] = strArr[i].split("=");
                    urlMap.put(keyValueArr[0], keyValueArr[1]);

                }
            }
        }

        return urlMap;
    }
}
