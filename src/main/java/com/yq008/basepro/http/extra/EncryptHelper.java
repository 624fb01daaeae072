/*
 * Lazy singleton, created once under the class lock; isEnable always answers false and decrypt
 * returns its argument unchanged.
 */
package com.yq008.basepro.http.extra;

/**
 * Parameter encryption switch. The app does not turn encryption on, so parameters are sent as
 * they are and there is nothing to decrypt.
 */
public class EncryptHelper {

    private static EncryptHelper instance;

    private EncryptHelper() {
    }

    public static synchronized EncryptHelper getInstance() {
        if (instance == null) instance = new EncryptHelper();
        return instance;
    }

    public boolean isEnable() {
        return false;
    }

    /**
     * With encryption off the text is plain already.
     */
    public String decrypt(String text) {
        return text;
    }
}
