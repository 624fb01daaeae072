// Stand-in for the Hyphenate chat SDK: the options handed to EMClient.init.
package com.hyphenate.chat;

/**
 * Options of the chat stand-in. They are kept and can be read back; with no server behind the
 * stand-in they change nothing else.
 */
public class EMOptions {
    private boolean acceptInvitationAlways = true;
    private boolean autoLogin = true;

    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }

    public boolean getAcceptInvitationAlways() {
        return acceptInvitationAlways;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean getAutoLogin() {
        return autoLogin;
    }
}
