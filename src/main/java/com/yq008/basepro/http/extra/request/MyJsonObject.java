/*
 * Wraps a parsed JSON answer. msg is read once when the object is built, while getMsg and the data
 * getters read the object on each call and throw JSONException when the key is absent.
 */
package com.yq008.basepro.http.extra.request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An answer read as raw JSON: {"status":1,"msg":"...","data":...}.
 */
public class MyJsonObject extends JSONObject {

    public String msg;

    public MyJsonObject(String json) throws JSONException {
        super(json);
        // optString leaves msg empty, not null, when the key is absent.
        msg = optString("msg");
    }

    public boolean isSuccess() {
        // optInt yields 0 for a missing or non-numeric status, so such answers count as failures.
        return optInt("status") == 1;
    }

    public String getMsg() throws JSONException {
        return getString("msg");
    }

    public JSONObject getJsonDataObject() throws JSONException {
        return getJSONObject("data");
    }

    public JSONArray getJsonDataArray() throws JSONException {
        return getJSONArray("data");
    }
}
