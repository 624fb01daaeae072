// Stand-in for the Hyphenate chat SDK: callback of the chat stand-in's asynchronous calls.
package com.hyphenate;

/**
 * Result of an asynchronous call of the chat stand-in (login, sending a message).
 */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
