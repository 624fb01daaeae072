/*
 * Keeps a response code and header fields taken from a map of names to value lists. Names are
 * lowercased, so lookups ignore case, and getContentLength parses the first Content-Length value.
 */
package com.yq008.basepro.http;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Response headers with the response code.
 */
public class Headers {

    private int responseCode;
    /**
     * Keeps insertion order; each list is a copy, so later changes to the source map do not show
     * here.
     */
    private final Map<String, List<String>> values = new LinkedHashMap<>();

    public Headers() {
    }

    public Headers(int responseCode, Map<String, List<String>> fields) {
        this.responseCode = responseCode;
        if (fields != null) {
            for (Map.Entry<String, List<String>> e : fields.entrySet()) {
                // The status line comes with a null key.
                if (e.getKey() != null)
                    values.put(e.getKey().toLowerCase(), new ArrayList<>(e.getValue()));
            }
        }
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getValue(String key) {
        List<String> list = values.get(key.toLowerCase());
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    public long getContentLength() {
        String value = getValue("Content-Length");
        try {
            // A missing or unparsable value gives 0; " 1024 " trims to 1024.
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
