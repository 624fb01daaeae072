// Stand-in for the Hyphenate chat SDK: the checked error of the chat stand-in's blocking calls.
package com.hyphenate.exceptions;

/**
 * Thrown by the chat stand-in's blocking calls (groups) with an {@code EMError} code.
 */
public class HyphenateException extends Exception {
    private final int errorCode;

    public HyphenateException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return getMessage();
    }
}
