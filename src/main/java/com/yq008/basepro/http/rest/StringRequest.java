/*
 * Turns the raw response bytes into a String; parseString is shared with JsonObjectRequest.
 */
package com.yq008.basepro.http.rest;

import com.yq008.basepro.http.Headers;
import com.yq008.basepro.http.RequestMethod;

/**
 * Request whose result is the response body as text.
 */
public class StringRequest extends Request<String> {

    public StringRequest(String url) {
        super(url);
    }

    public StringRequest(String url, RequestMethod method) {
        super(url, method);
    }

    @Override
    public String parseResponse(Headers responseHeaders, byte[] responseBody) throws Exception {
        return parseString(responseHeaders, responseBody);
    }

    /**
     * Decodes the body with the charset of the Content-Type header, UTF-8 if none is given.
     */
    public static String parseString(Headers headers, byte[] body) throws Exception {
        // A null or empty body gives an empty string rather than null, so execute treats it as a
        // successful empty result.
        if (body == null || body.length == 0) return "";
        String charset = "UTF-8";
        String type = headers == null ? null : headers.getValue("Content-Type");
        if (type != null) {
            for (String part : type.split(";")) {
                part = part.trim();
                // Only the prefix is matched without regard to case. For 'text/html; Charset=GBK'
                // the text after the eight characters of the prefix, GBK, becomes the charset.
                if (part.toLowerCase().startsWith("charset=")) charset = part.substring(8).trim();
            }
        }
        // An unsupported charset name makes this throw, and execute reports that as a parse
        // failure.
        return new String(body, charset);
    }
}
