// Stand-in for the Hyphenate chat SDK: the chat client, a local service that reaches no server.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.util.EMLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry of the chat stand-in. It keeps conversations, messages and groups in memory on this
 * device; logging in and out only sets the current user. The calls that on a real chat service
 * come from the server (a message arriving, the session being taken over) are
 * {@link EMChatManager#receiveMessage}, {@link EMGroupManager#saveGroup} and
 * {@link #disconnect(int)}; the run (tests, sample data) uses them.
 */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMChatRoomManager chatroomManager = new EMChatRoomManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private Context context;
    private EMOptions options = new EMOptions();
    private volatile String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (options != null) {
            this.options = options;
        }
    }

    public Context getContext() {
        return context;
    }

    public void setDebugMode(boolean debugMode) {
        EMLog.debugMode = debugMode;
    }

    /** True while a user is logged in on this device. */
    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    /**
     * Logs {@code username} in on this device; any password is taken. An empty name fails with
     * {@link EMError#INVALID_USER_NAME}.
     */
    public void login(String username, String password, EMCallBack callback) {
        if (username == null || username.trim().isEmpty()) {
            callback.onError(EMError.INVALID_USER_NAME, "用户名为空");
            return;
        }
        if (currentUser != null && !currentUser.equals(username)) {
            clearSession();
        }
        currentUser = username;
        EMLog.d("EMClient", "login " + username);
        callback.onSuccess();
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
    }

    /** Logs out and forgets this user's conversations; groups stay with the (stand-in) server. */
    public int logout(boolean unbindToken) {
        EMLog.d("EMClient", "logout " + currentUser);
        clearSession();
        currentUser = null;
        return 0;
    }

    private void clearSession() {
        chatManager.clear();
        chatroomManager.clear();
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    /**
     * The server's part: ends the session with a reason code (e.g.
     * {@link EMError#USER_LOGIN_ANOTHER_DEVICE}) and tells the connection listeners.
     */
    public void disconnect(int error) {
        for (EMConnectionListener listener : connectionListeners) {
            listener.onDisconnected(error);
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatroomManager;
    }

    /** Runs {@code task} on the main thread: at once when already there, else posted. */
    static void onMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
