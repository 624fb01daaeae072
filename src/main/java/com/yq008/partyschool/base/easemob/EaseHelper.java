/*
 * Wraps the EMClient chat SDK and the EaseUI kit in a single instance, created on the first
 * getInstance call. init must run before any method that touches easeUI, easeUserModel or context:
 * it configures the SDK, installs the profile and notification providers, and registers a global
 * message listener. After login loads groups and conversations, fetchContacts pulls the roster
 * from the app server and stores it through UserDao. getUserInfo resolves profiles from the
 * current user, then the cached contact map, then an asynchronous server request. The username,
 * contact and robot caches are shared state, and logout clears them so the next account reloads
 * its own.
 */
package com.yq008.partyschool.base.easemob;

import android.app.Activity;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.util.Pair;

import cn.bmob.v3.Bmob;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseNotifier;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;
import com.yq008.basepro.App;
import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.HttpHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BeanReqeust;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.log.Log;
import com.yq008.basepro.util.rxjava.RxUtil;
import com.yq008.basepro.util.rxjava.bean.RxNewThreadUITask;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.bean.EaseGroupBean;
import com.yq008.partyschool.base.databean.common.DataContact;
import com.yq008.partyschool.base.databean.stu_contacts.DataContacts;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.easemob.badger.BadgeUtil;
import com.yq008.partyschool.base.easemob.db.UserDao;
import com.yq008.partyschool.base.easemob.db.bean.RobotUser;
import com.yq008.partyschool.base.easemob.parse.UserProfileManager;
import com.yq008.partyschool.base.easemob.ui.ChatActivity;
import com.yq008.partyschool.base.ui.MsgDialogAct;
import com.yq008.partyschool.base.utils.UserHelper;
import com.yq008.partyschool.base.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class EaseHelper {

    /**
     * Fixed notification id that is handed to BadgeUtil with every unread-count notification.
     */
    private static int NOTIFY_ID = 200;

    /**
     * Global listener built by registerMessageListener during init; it drives badges and
     * background notifications.
     */
    protected EMMessageListener messageListener = null;

    /**
     * Holder idiom: class initialisation runs once, on the first getInstance call, and needs no
     * explicit locking.
     */
    private static class MyObjectHandler {
        private static EaseHelper singleOne = new EaseHelper();
    }

    /**
     * Only the holder creates the instance; every field stays null until init is called.
     */
    private EaseHelper() {
    }

    public static EaseHelper getInstance() {
        return MyObjectHandler.singleOne;
    }

    /**
     * Set by init; the message listener later reads its main looper and application icon.
     */
    private Context context;
    private EaseUserModel easeUserModel = null;
    private UserProfileManager userProManager;
    /**
     * Contact cache keyed by chat id; null means not loaded yet, and logout resets it to null.
     */
    private Map<String, EaseUser> contactList;
    /**
     * Robot cache; it stays null while logged out, so getRobotList can return null.
     */
    private Map<String, RobotUser> robotList;
    private EaseUI easeUI;
    private String username;

    /**
     * init helper
     */
    public void init(Context context) {
        this.context = context;

        // Invitations need explicit acceptance and auto-login is off, so login must be called
        // explicitly in each session.
        EMOptions options = new EMOptions();
        // 设置是否需要同意
        options.setAcceptInvitationAlways(false);
        // 设置是否自动登录
        options.setAutoLogin(false);

        // 初始化
        EMClient.getInstance().init(context, options);

        // 初始化easeui库
        easeUI = EaseUI.getInstance();
        // The SDK must be initialised before EaseUI, which builds on EMClient.
        easeUI.init(context, null);
        // 打开SDK的log

        EMClient.getInstance().setDebugMode(true);

        // Must be created before getCurrentUsernName, getContactList or getRobotList run, since
        // they read through it.
        easeUserModel = new EaseUserModel(context);


        // Runs after easeUI is assigned because the providers are installed on it; the listener
        // then attaches to the already initialised chatManager.
        setEaseUIProviders();
        // 注册一个消息监听
        registerMessageListener();
    }

    /**
     * 判断是否有登录环信服务器
     */
    public boolean isLoggedIn() {
        // Gates the contact and robot caches, which read the database only while this is true.
        return EMClient.getInstance().isLoggedInBefore();
    }

    /**
     * login to easemob
     */
    public void login(final AppActivity activity, String userName, String password, final LoginCallBack callBack) {
        // 异步登录聊天服务器
        EMClient.getInstance().login(userName, password, new EMCallBack() {
            // The asynchronous login does not load local data by itself, so groups and
            // conversations are loaded into memory before the caller hears of success.
            @Override
            public void onSuccess() {
                // 异步登录成功，需要手动调用加载消息

                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                callBack.onSuccess();
            }

            @Override
            public void onError(int i, String s) {
                Log.i("xxxx login onError:" + i);
                // Code and message become one string for the caller: for code i and text s, the
                // message is "错误码:" + i, three spaces, then s.
                callBack.onError("错误码:" + i + "   " + s);
            }

            // Progress updates are ignored.
            @Override
            public void onProgress(int i, String s) {

            }
        });
    }


    /**
     * fetch contacts
     */
    public void fetchContacts(final AppActivity activity) {
        // With no current app user the method does nothing at all, and no request is sent.
        final User user = UserHelper.getInstance().get();
        if (user != null) {
            final ParamsString params;
            // Students request their class members keyed by s_id; everyone else requests related
            // personnel keyed by p_id.
            if (user.isStutent()) {
                params = new ParamsString("getClassPersons");
                params.add("s_id", user.id);
            } else {
                params = new ParamsString("relevantPersonnel");
                params.add("p_id", user.id);
            }

            // Only onSucceed is handled, and a response that reports failure shows a toast.
            activity.sendBeanPost(DataContacts.class, params, new HttpCallBack<DataContacts>() {
                @Override
                public void onSucceed(int what, final DataContacts responseData) {
                    if (responseData.isSuccess()) {
                        // Building the list and writing to the database happen on a new thread,
                        // away from the thread that delivered the response.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Map<String, EaseUser> userlist = new HashMap<>();
                                for (DataContacts.DataBean contacts : responseData.data) {
                                    String easeUserName;
                                    EaseUser easeUser;
                                    // A non-null s_name marks a student entry; any other entry is
                                    // treated as a teacher, and both ids are mapped to chat ids
                                    // through the current user.
                                    if (contacts.s_name != null) {
                                        easeUserName = user.getEaseStudentId(contacts.s_id);
                                        easeUser = new EaseUser(easeUserName);
                                        easeUser.setAvatar(Utils.getHeadUrl(contacts.s_pic));
                                        easeUser.setNick(contacts.s_name);

                                    } else {
                                        easeUserName = user.getEaseTeacherId(contacts.p_id);
                                        easeUser = new EaseUser(easeUserName);
                                        easeUser.setAvatar(Utils.getHeadUrl(contacts.p_photourl));
                                        easeUser.setNick(contacts.p_name);

                                    }
                                    // Keyed by chat id, so a person who appears twice keeps only
                                    // the last entry.
                                    userlist.put(easeUserName, easeUser);
                                }

                                UserDao dao = new UserDao(activity);
                                // Part of the same sync: the current user's avatar is refreshed
                                // from headPic.
                                getUserProfileManager().setCurrentUserAvatar(Utils.getHeadUrl(user.headPic));
                                List<EaseUser> users = new ArrayList<EaseUser>(userlist.values());
                                // Only the database is written; an already loaded in-memory
                                // contactList is left as is until logout clears it.
                                dao.saveContactList(users);
                            }
                        }).start();
                    } else {
                        Toast.show("获取联系人出错");
                    }
                }
            });
        }
    }

    /**
     * get current user's id
     */
    public String getCurrentUsernName() {
        // Cached after first read; logout clears it so the next account reads its own name.
        if (username == null) {
            username = easeUserModel.getCurrentUsernName();
        }
        return username;
    }

    /**
     * 根据环信Id获取用户信息
     */
    public EaseUser getUserInfo(String username) {
        EaseUser user;
        // username must be non-null, because equals is called on it; the logged-in user's own
        // profile comes from the profile manager.
        if (username.equals(EMClient.getInstance().getCurrentUser())) {
            user = getUserProfileManager().getCurrentUserInfo();
        } else {
            // getContactList loads the cache from the database on first use while logged in.
            user = getContactList().get(username);
            // On a cache miss the server request is asynchronous, so this call still returns null;
            // later lookups find the user once the reply has been cached.
            if (user == null) {
                // The request goes to the student URL with getUserInfo and the id, and its
                // parameters are signed before sending.
                BeanReqeust<DataContact> reqeust = new BeanReqeust<>(AppUrl.getStudentUrl(), DataContact.class);
                ParamsString params = new ParamsString("getUserInfo");
                params.add("id", username);
                reqeust.add(HttpHelper.getInstance().getSignParams(params.value));
                HttpHelper.getInstance().add(0, reqeust, new HttpCallBack<DataContact>() {
                    @Override
                    public void onSucceed(int what, DataContact contacts) {
                        if (contacts.isSuccess()) {
                            // The user is keyed by the ease_mob value the server returns, which is
                            // also the key used for the cache below.
                            EaseUser easeUser = new EaseUser(contacts.data.ease_mob);
                            if (contacts.data.s_name != null) {
                                easeUser.setAvatar(Utils.getHeadUrl(contacts.data.s_pic));
                                easeUser.setNick(contacts.data.s_name);

                            } else {
                                // Teacher avatars are built by prefixing the domain directly,
                                // while student avatars go through Utils.getHeadUrl.
                                easeUser.setAvatar(ConfigUrl.getDomain() + contacts.data.p_photourl);
                                easeUser.setNick(contacts.data.p_name);

                            }

                            UserDao dao = new UserDao(App.getContext());
                            dao.saveContact(easeUser);
                            // The in-memory cache is only updated if it has already been loaded;
                            // the database copy is always saved.
                            if (contactList != null) contactList.put(contacts.data.ease_mob, easeUser);

                            EaseCommonUtils.setUserInitialLetter(easeUser);
                        }
                    }
                });
            } else {
                // Cache hits get their initial letter recomputed on every lookup.
                EaseCommonUtils.setUserInitialLetter(user);
            }
        }
        return user;
    }

    public UserProfileManager getUserProfileManager() {
        // Created lazily on first use, without synchronisation.
        if (userProManager == null) {
            userProManager = new UserProfileManager();
        }
        return userProManager;
    }

    /**
     * get contact list
     */
    public Map<String, EaseUser> getContactList() {
        Log.e("boolean", isLoggedIn() + "---");
        Log.e("boolean_contactList", contactList + "---");
        // The database is read only when logged in; otherwise an empty table is installed, and it
        // then sticks until logout clears it.
        if (isLoggedIn() && contactList == null) {
            contactList = easeUserModel.getContactList();
        }

        // return a empty non-null object to avoid app crash
        if (contactList == null) {
            contactList = new Hashtable<String, EaseUser>();
        }
        return contactList;
    }

    /**
     * 获取robot列表
     */
    public Map<String, RobotUser> getRobotList() {
        // Unlike getContactList there is no empty fallback, so callers must handle null when
        // logged out.
        if (isLoggedIn() && robotList == null) {
            robotList = easeUserModel.getRobotList();
        }
        return robotList;
    }

    public interface DataSyncListener {
        /**
         * sync complete
         *
         * @param success true：data sync successful，false: failed to sync data
         */
        void onSyncComplete(boolean success);
    }

    /**
     * Receives either success or the combined code-and-message string built by login.
     */
    public interface LoginCallBack {
        void onSuccess();

        void onError(String msg);
    }

    /**
     * Result callback for fetchConversationList, which calls only onSuccess, on the UI thread.
     */
    public interface FetchCallBack<T> {
        void onSuccess(T t);

        void onError(String msg);
    }

    /**
     * 获取会话列表
     */
    public void fetchConversationList(final FetchCallBack<List<EMConversation>> callBack) {
        // The list is built on a background thread, handed over through setValue, and read with
        // getValue on the UI thread.
        RxUtil.executeRxTaskInNewThread(new RxNewThreadUITask<List<EMConversation>>() {
            @Override
            public void doInNewThread() {
                Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
                List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
                // Iteration locks the SDK's conversation map so it is not changed mid-loop.
                synchronized (conversations) {
                    for (EMConversation conversation : conversations.values()) {
                        // Empty conversations are skipped, so getLastMessage always has a message
                        // whose time can be paired.
                        if (conversation.getAllMessages().size() != 0) {
                            sortList.add(new Pair<>(conversation.getLastMessage().getMsgTime(), conversation));
                        }
                    }
                }
                // A sort failure is only printed; the list then keeps the order in which the map
                // returned it.
                try {
                    sortConversationByLastChatTime(sortList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                List<EMConversation> list = new ArrayList<EMConversation>();
                for (Pair<Long, EMConversation> sortItem : sortList) {
                    list.add(sortItem.second);
                }
                setValue(list);
            }

            @Override
            public void doInUIThread() {
                callBack.onSuccess(getValue());
            }
        });
    }

    protected void setEaseUIProviders() {

        // provide user info by easemob id
        easeUI.setUserProfileProvider(new EaseUI.EaseUserProfileProvider() {

            @Override
            public EaseUser getUser(String username) {
                // EaseUI's profile lookups go through getUserInfo, so unknown users resolve to
                // null until the async fetch has cached them.
                return getUserInfo(username);
            }
        });
        //set notification options, will use default if you don't set it
        easeUI.getNotifier().setNotificationInfoProvider(new EaseNotifier.EaseNotificationInfoProvider() {

            @Override
            public String getTitle(EMMessage message) {
                //you can update title here
                return null;
            }

            @Override
            public int getSmallIcon(EMMessage message) {
                return 0;
            }

            @Override
            public String getDisplayedText(EMMessage message) {
                // 设置状态栏的消息提示，可以根据message的类型做相应提示
                String ticker = EaseCommonUtils.getMessageDigest(message, App.getContext());
                if (message.getType() == EMMessage.Type.TXT) {
                    // Bracketed tokens of two or three characters become a placeholder: "hi [ab]"
                    // turns into "hi [表情]", while "[abcd]" is left unchanged.
                    ticker = ticker.replaceAll("\\[.{2,3}\\]", "[表情]");
                }
                // getUserInfo may return null on a first lookup, and then the raw sender id is
                // shown instead of a nickname.
                EaseUser user = getUserInfo(message.getFrom());
                if (user != null) {
                    return user.getNick() + ": " + ticker;
                } else {
                    return message.getFrom() + ": " + ticker;
                }
            }

            @Override
            public String getLatestText(EMMessage message, int fromUsersNum, int messageNum) {
                // 修改多人消息的状态栏提示文字
                return null;
            }

            @Override
            public Intent getLaunchIntent(EMMessage message) {
                // 设置点击通知栏跳转事件
                Intent intent = new Intent(App.getContext(), ChatActivity.class);
                EMMessage.ChatType chatType = message.getChatType();
                // chatType extra is 1 for one-to-one chats, which use the sender's id; group chats
                // get 2 and any other type gets 3, and both use the target id from getTo.
                if (chatType == EMMessage.ChatType.Chat) { // 单聊信息
                    intent.putExtra("userName", message.getFrom());
                    intent.putExtra("chatType", 1);
                } else { // 群聊信息
                    // message.getTo()为群聊id
                    intent.putExtra("userName", message.getTo());
                    if (chatType == EMMessage.ChatType.GroupChat) {
                        intent.putExtra("chatType", 2);
                    } else {
                        intent.putExtra("chatType", 3);
                    }
                }
                return intent;
            }
        });

    }

    /**
     * 获取所有未读消息数
     */
    public int getUnreadMsgCountTotal() {
        // Chat-room unread messages are excluded: with 12 unread in total and 5 of them in chat
        // rooms, the method returns 7.
        int unreadMsgCountTotal = 0;
        int chatroomUnreadMsgCount = 0;
        unreadMsgCountTotal = EMClient.getInstance().chatManager().getUnreadMsgsCount();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getType() == EMConversation.EMConversationType.ChatRoom)
                chatroomUnreadMsgCount = chatroomUnreadMsgCount + conversation.getUnreadMsgCount();
        }
        return unreadMsgCountTotal - chatroomUnreadMsgCount;
    }

    /**
     * 根据最后一条消息的时间排序
     */
    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {
                // Sorts newest first. For times 100 and 200, compare(100, 200) returns 1, so the
                // result is 200 then 100. Equal times return 0, and Collections.sort keeps their
                // existing order.
                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first > con1.first) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });
    }

    /**
     * 消息监听器
     */
    protected void registerMessageListener() {
        messageListener = new EMMessageListener() {
            private BroadcastReceiver broadCastReceiver = null;

            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                // The badge count adds BadgeUtil's own MSG_COUNT to the unread total excluding
                // chat rooms.
                int count = getUnreadMsgCountTotal() + BadgeUtil.MSG_COUNT;
                if (count > 0) {
                    // The notification is posted on the main looper after 300 ms, using the count
                    // captured when the messages arrived.
                    new Handler(context.getMainLooper()).postDelayed(new Runnable() {
                        public void run() {
                            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(Bmob.getApplicationContext())
                                    .setSmallIcon(context.getApplicationInfo().icon)
                                    .setWhen(System.currentTimeMillis())
                                    .setAutoCancel(true);
                            mBuilder.setContentTitle("您有一条新消息");//设置通知栏标题
                            mBuilder.setTicker("");
                            mBuilder.setContentText("");
                            Notification notification = mBuilder.build();
                            // The same count is passed as both numeric arguments to the badge
                            // notification.
                            BadgeUtil.sendBadgeNotification(notification, NOTIFY_ID, Bmob.getApplicationContext(), count, count);
                        }
                    }, 300);
                } else {
                    // A total of zero or less clears the launcher badge and posts no notification.
                    BadgeUtil.resetBadgeCount(Bmob.getApplicationContext());
                }
                for (EMMessage message : messages) {
                    EMLog.d("EMGcmListenerService", "onMessageReceived id : " + message.getMsgId());
                    // in background, do not refresh UI, notify it in notification bar
                    if (!easeUI.hasForegroundActivies()) {
                        getNotifier().onNewMsg(message);
                    }
                }
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
            }

            @Override
            public void onMessageRead(List<EMMessage> list) {

            }

            @Override
            public void onMessageDelivered(List<EMMessage> list) {

            }

            @Override
            public void onMessageChanged(EMMessage emMessage, Object o) {

            }
        };

        // This listener is attached once in init and is separate from the per-activity listeners
        // added later.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    public void logout() {
        // Caches are cleared after the SDK logout, so the next account reads its own name,
        // contacts and robots.
        EMClient.getInstance().logout(true);
        username = null;
        contactList = null;
        robotList = null;
    }

    /**
     * Reacts to disconnection codes on the owning activity's UI thread, because handling one of
     * them starts an activity.
     */
    private class MyConnectionListener implements EMConnectionListener {

        public MyConnectionListener(AppActivity activity) {
            this.activity = activity;
        }

        AppActivity activity;

        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(final int error) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (error == 207) {
                        // 帐号已经被移除，不做处理
                    } else if (error == 206) {
                        // 显示帐号在其他设备登录
                        Intent i = new Intent(activity, MsgDialogAct.class);
                        i.putExtra("msg","您的帐号已在其它地方登录");
                        // NEW_TASK is set so the dialog can start even when the activity is not in
                        // the foreground.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(i);
                        // After the dialog is shown, the app-side user is logged out through
                        // UserHelper rather than through logout here.
                        UserHelper.getInstance().loginOut();
                    }
                }
            });
        }
    }

    public void setConnectionListener(AppActivity activity) {
        // Each call registers another listener bound to the given activity; earlier ones stay
        // registered.
        EMClient.getInstance().addConnectionListener(new MyConnectionListener(activity));
    }

    public EaseNotifier getNotifier() {
        return easeUI.getNotifier();
    }

    public void addMessageListener(Activity activity, EMMessageListener messageListener) {
        // Must be paired with removeMessageListener so EaseUI's activity tracking stays balanced,
        // because the global listener uses it to choose notifications.
        easeUI.pushActivity(activity);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    public void removeMessageListener(Activity activity, EMMessageListener messageListener) {
        // The listener is removed before the activity is popped, the reverse of the order used
        // when adding.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        easeUI.popActivity(activity);
    }

    public void openChatActivity(AppActivity activity, String username) {
        Intent i = new Intent(activity, ChatActivity.class);
        // No chatType extra is set here, unlike the group variant, which sets 2.
        i.putExtra("userName", username);
        activity.openActivity(i);
    }

    public void openChatGroupActivity(AppActivity activity, String groupId) {
        Intent i = new Intent(activity, ChatActivity.class);
        i.putExtra("userName", groupId);
        i.putExtra("chatType", 2);
        activity.openActivity(i);
    }

    /**
     * 获取群信息
     *
     * @param groupId 群ID
     */
    public EaseGroupBean getGroupInfo(String groupId) {
        // getGroupFromServer and fetchGroupMembers return their results directly, so this method
        // blocks and should run off the UI thread.
        try {
            EMClient.getInstance().groupManager().loadAllGroups();
            //根据群聊ID，从服务器获取群聊详细信息
            EMGroup group = EMClient.getInstance().groupManager().getGroupFromServer(groupId);

            //拿到从服务器请求下来的群聊名字
            String name = group.getGroupName();
            Log.e("member-name", name);

            //拿到从服务器请求下来的群成员的数量
            int count = group.getAffiliationsCount();
            Log.e("member-count", count + "");

            //获取群聊成员列表
            EMCursorResult<String> result = null;
            List<String> members = new ArrayList<String>();

            // Members are paged 20 at a time, starting from an empty cursor; 45 members arrive as
            // 20, 20 and 5, and the loop ends once the cursor comes back null or empty.
            do {
                result = EMClient.getInstance().groupManager().fetchGroupMembers(groupId,
                        result == null ? "" : result.getCursor(), 20);
                List<String> mbs = result.getData();
                members.addAll(mbs);

            } while (result.getCursor() != null && !result.getCursor().isEmpty());

            EaseGroupBean bean = new EaseGroupBean();
            bean.setGroupName(name);
            bean.setGroupList(members);
            return bean;
        } catch (HyphenateException e) {
            Log.e("member-exception", e.toString());
            e.printStackTrace();
            // Any SDK error gives null instead of a partial result, so callers must check for
            // null.
            return null;
        }

    }
}
