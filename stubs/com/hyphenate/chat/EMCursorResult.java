// Stand-in for the Hyphenate chat SDK: one page of a paged result and the cursor of the next.
package com.hyphenate.chat;

import java.util.List;

/**
 * One page of results. {@link #getCursor()} is null when this page is the last one.
 */
public class EMCursorResult<T> {
    private final List<T> data;
    private final String cursor;

    public EMCursorResult(List<T> data, String cursor) {
        this.data = data;
        this.cursor = cursor;
    }

    public List<T> getData() {
        return data;
    }

    public String getCursor() {
        return cursor;
    }
}
