/*
 * Decodes the response body as text using StringRequest's charset rules, then parses it as a JSON
 * object; the one-argument constructor defaults to POST.
 */
package com.yq008.basepro.http.rest;

import com.yq008.basepro.http.Headers;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.extra.request.MyJsonObject;

/**
 * Request whose result is the response body as a MyJsonObject.
 */
public class JsonObjectRequest extends Request<MyJsonObject> {

    public JsonObjectRequest(String url) {
        super(url, RequestMethod.POST);
    }

    public JsonObjectRequest(String url, RequestMethod method) {
        super(url, method);
    }

    @Override
    public MyJsonObject parseResponse(Headers responseHeaders, byte[] responseBody) throws Exception {
        // An empty body decodes to an empty string, which the JSON parser rejects, so the executor
        // reports it as a parse failure.
        return new MyJsonObject(StringRequest.parseString(responseHeaders, responseBody));
    }
}
