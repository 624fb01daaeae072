// Stand-in for the EaseUI kit: a chat user as the chat screens show it (id, nick, avatar).
package com.hyphenate.easeui.domain;

/**
 * A chat user: the chat id ({@link #getUsername()}), a display nick and an avatar address.
 */
public class EaseUser {
    private final String username;
    private String nick;
    private String avatar;
    private String initialLetter;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    /** The nick, or the chat id when no nick is set. */
    public String getNickname() {
        return nick == null || nick.isEmpty() ? username : nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /** A-Z from the nick, "#" otherwise; set by EaseCommonUtils.setUserInitialLetter. */
    public String getInitialLetter() {
        return initialLetter;
    }

    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
    }

    @Override
    public String toString() {
        return getNickname();
    }
}
