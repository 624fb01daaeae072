/*
 * Turns the body into text with StringRequest.parseString, then returns it unchanged for String,
 * wraps it in MyJsonObject, or lets Gson fill clazz. The checks compare classes exactly, so a
 * subclass of MyJsonObject goes to Gson.
 */
package com.yq008.basepro.http.extra.request;

import com.google.gson.Gson;
import com.yq008.basepro.http.Headers;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.rest.Request;
import com.yq008.basepro.http.rest.StringRequest;

/**
 * POST whose JSON answer is read into clazz with Gson (MyJsonObject and String are read as they
 * are).
 */
public class BeanReqeust<T> extends Request<T> {

    /**
     * One Gson is shared by all requests; Gson instances are thread-safe.
     */
    private static final Gson GSON = new Gson();

    private final Class<T> clazz;

    public BeanReqeust(String url, Class<T> clazz) {
        super(url, RequestMethod.POST);
        this.clazz = clazz;
    }

    @Override
    public T parseResponse(Headers responseHeaders, byte[] responseBody) throws Exception {
        String json = StringRequest.parseString(responseHeaders, responseBody);
        if (clazz == String.class) return clazz.cast(json);
        if (clazz == MyJsonObject.class) return clazz.cast(new MyJsonObject(json));
        return GSON.fromJson(json, clazz);
    }
}
