/*
 * Robolectric tests that drive the app's message and contacts tabs, chat screens, group details,
 * notifications and the SMS and search screens, for both a staff and a student login. Each test
 * starts from AppDriver.freshProcess, usually starts a SchoolServer on PORT, logs in, and injects
 * incoming chats through receive. They then poll with AppDriver.runUntil until the views or the
 * server's recorded requests match, and settle before reading rows. The helpers tall, follows,
 * itemOf and assertSent find rows, check layout and check sends, and stop tears down whatever
 * server the test started.
 */
package com.yq008.partyschool.base.ui;

import static com.yq008.partyschool.base.ui.TabMainIndexActTest.items;
import static com.yq008.partyschool.base.ui.TabMainIndexActTest.page;
import static com.yq008.partyschool.base.ui.TabMainIndexActTest.pager;
import static com.yq008.partyschool.base.ui.TabMainIndexActTest.row;
import static com.yq008.partyschool.base.ui.TabMainIndexActTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.widget.EaseTitleBar;
import android.support.v7.widget.RecyclerView;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.easemob.EaseHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.SchoolServer;

/** The staff message tab's conversations, and a chat with a person from it. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Integer.getInteger falls back to 18181 when the http.proxyPort property is missing or not an
     * integer.
     */
    public static final int PORT = Integer.getInteger("http.proxyPort", 18181);
    /**
     * JUnit makes a new instance per test, so this is null in any test that never starts a server,
     * such as unreadCountLeavesOutChatRooms.
     */
    SchoolServer server;

    @Before
    public void freshProcess() throws Exception {
        // Runs before each test because the exact counts asserted below, such as 4 in the badge
        // and 2 in the unread total, depend on starting without earlier tests' state.
        AppDriver.freshProcess();
    }

    @After
    public void stop() {
        // The null check keeps tests that start no server from failing here with a
        // NullPointerException.
        if (server != null) server.stop();
    }

    @Test
    public void messageTabListsConversationsAndChatSendsText() throws Exception {
        // The server is up before login, so the app's requests on PORT are answered and recorded
        // for server.last.
        server = new SchoolServer(AppDriver.sampleData(), PORT).start();
        Activity main = AppDriver.login(AppDriver.STAFF, AppDriver.PASSWORD);
        // Delivered after login, from user_1_1001 to the logged-in teacher_1_2001 account.
        receive("您好，明天的课调到下午", "user_1_1001");
        View msg = page(main, 0);
        // Waits up to 15 s until both lists are filled: one person conversation and three summary
        // rows.
        AppDriver.runUntil(() -> items(msg, R.id.rv_personMsgList) == 1 && items(msg, R.id.rv_list) == 3, 15000);
        settle();
        // Checks that the conversation list sits right under the summary list, with no gap between
        // them.
        follows(msg, R.id.rv_list, R.id.rv_personMsgList);
        assertEquals(1, items(msg, R.id.rv_personMsgList));
        assertNotNull(row(msg, R.id.rv_personMsgList, "您好，明天的课调到下午"));
        // The tab tag is a string, so the total is compared as "4".
        assertEquals("4", ((TabMainAdapter) pager(main).getAdapter()).getTag(0)); // 2 + 1 summaries + 1 unread chat

        // a row opens the chat; a sent text lands in the conversation and in the list
        View r = row(msg, R.id.rv_personMsgList, "您好，明天的课调到下午");
        while (!(r.getParent() instanceof android.support.v7.widget.RecyclerView)) r = (View) r.getParent();
        // r has been climbed to the list's direct child because the item click is handled on the
        // row, not on the text view inside it.
        r.performClick();
        // Only the launch intent is captured here; AppDriver.start below actually creates the chat
        // screen.
        Intent chat = AppDriver.runUntilNextActivity(5000);
        assertEquals("com.yq008.partyschool.base.easemob.ui.ChatActivity", chat.getComponent().getClassName());
        assertEquals("user_1_1001", chat.getStringExtra("userName"));
        Activity c = AppDriver.start(chat);
        // The condition is never true, so this just lets 300 ms of main-thread work run while the
        // chat screen loads.
        AppDriver.runUntil(() -> false, 300);
        ((EditText) c.findViewById(com.hyphenate.easeui.R.id.et_sendmessage)).setText("好的，收到");
        c.findViewById(com.hyphenate.easeui.R.id.btn_sure).performClick();
        AppDriver.runUntil(() -> false, 300);
        // Passing false looks the conversation up without creating it, so a missing one comes back
        // null, as the deletion test relies on.
        EMConversation conv = EMClient.getInstance().chatManager().getConversation("user_1_1001", EMConversation.EMConversationType.Chat, false);
        assertEquals("好的，收到", ((EMTextMessageBody) conv.getLastMessage().getBody()).getMessage());
        // The message received before opening the chat no longer counts as unread.
        assertEquals(0, conv.getUnreadMsgCount()); // opening the chat read it
        assertNotNull(AppDriver.findText(c.getWindow().getDecorView(), "好的，收到"));
    }

    @Test
    public void longPressDeletesConversation() throws Exception {
        server = new SchoolServer(AppDriver.sampleData(), PORT).start();
        Activity main = AppDriver.login(AppDriver.STAFF, AppDriver.PASSWORD);
        receive("周末加班吗", "user_1_1001");
        receive("收到请回复", "teacher_1_2003");
        View msg = page(main, 0);
        AppDriver.runUntil(() -> items(msg, R.id.rv_personMsgList) == 2, 15000);
        settle();
        // The long click goes to the row itself, found by itemOf, which shows the dialog whose 删除
        // entry deletes it.
        itemOf(row(msg, R.id.rv_personMsgList, "周末加班吗")).performLongClick();
        AppDriver.dialogText("删除").performClick();
        // No wait is needed: the row is gone as soon as the dialog's click returns.
        assertEquals(1, items(msg, R.id.rv_personMsgList));
        assertNull(EMClient.getInstance().chatManager().getConversation("user_1_1001", EMConversation.EMConversationType.Chat, false));
        assertNotNull(EMClient.getInstance().chatManager().getConversation("teacher_1_2003", EMConversation.EMConversationType.Chat, false));
    }

    @Test
    public void newMessageNotificationAndLauncherBadge() throws Exception {
        server = new SchoolServer(AppDriver.sampleData(), PORT).start();
        Activity main = AppDriver.login(AppDriver.STAFF, AppDriver.PASSWORD);
        // Waits for the three summaries first, so they are part of the badge total asserted below.
        AppDriver.runUntil(() -> items(page(main, 0), R.id.rv_list) == 3, 15000); // summaries: 3 unread
        // Leaving the messages page keeps the new message from being shown in place.
        pager(main).setCurrentItem(1); // another screen than the messages
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        receive("明天交材料", "user_1_1001");
        // Advances the main looper's clock by 300 ms so the delayed badge update is posted.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); // it waits 300 ms
        // Notification id 200 carries the badge; id 341, checked below, carries the chat notice.
        Notification badge = shadowOf(nm).getNotification(200);
        assertEquals("您有一条新消息", badge.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(4, badge.number); // 1 chat + 3 summaries
        // reduce keeps the last matching broadcast; get() throws if no badge broadcast was sent at
        // all.
        Intent update = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction()))
                .reduce((a, b) -> b).get();
        assertEquals(4, update.getIntExtra("badge_count", 0));
        // While the main screen exists, no chat notice is posted under id 341.
        assertNull(shadowOf(nm).getNotification(341)); // a screen of the app is up: no chat notice

        // the main screen gone (the app in the background): the chat notice names sender and text
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(main);
        // With the main screen destroyed, this message produces the chat notice read right after,
        // with no wait.
        receive("在吗", "teacher_1_2003");
        Notification chat = shadowOf(nm).getNotification(341);
        // The title is the app's own label, read through the package manager.
        assertEquals(main.getApplicationInfo().loadLabel(main.getPackageManager()).toString(), chat.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(chat.extras.getString(Notification.EXTRA_TEXT).startsWith("1个联系人发来"));
        assertTrue(chat.tickerText.toString().endsWith(": 在吗"));
        // getSavedIntent gives the intent wrapped in the notice's PendingIntent, which opens that
        // sender's chat.
        Intent open = shadowOf(chat.contentIntent).getSavedIntent();
        assertEquals("teacher_1_2003", open.getStringExtra("userName"));
        // chatType 1 here for a person; the group chats below use 2.
        assertEquals(1, open.getIntExtra("chatType", 0));
    }

    @Test
    public void unreadCountLeavesOutChatRooms() throws Exception {
        // No server is started: the chat manager alone holds these messages.
        receive("一", "user_1_1001");
        receive("二", "user_1_1001");
        // A chat-room message from another sender; the total of 2 shows it is not counted.
        EMClient.getInstance().chatManager().receiveMessage(
                EMMessage.createTxtReceiveMessage("房间", "user_1_1002", "room1", EMMessage.ChatType.ChatRoom));
        assertEquals(2, EaseHelper.getInstance().getUnreadMsgCountTotal());
        // Marking the one Chat conversation read brings the total to 0, so nothing else was
        // counted.
        EMClient.getInstance().chatManager().getConversation("user_1_1001", EMConversation.EMConversationType.Chat, false).markAllMessagesAsRead();
        assertEquals(0, EaseHelper.getInstance().getUnreadMsgCountTotal());
    }

    @Test
    public void groupChatFromContactsWithDetailsAndSelfChecks() throws Exception {
        server = new SchoolServer(AppDriver.sampleData(), PORT).start(); // its group list sets g100 up on the chat service
        Activity main = AppDriver.login(AppDriver.STAFF, AppDriver.PASSWORD);
        // tv_group on the contacts page opens the group list.
        page(main, 1).findViewById(R.id.tv_group).performClick();
        Activity list = AppDriver.next("com.yq008.partyschool.base.ui.worker.contact.ContactsListAct", 5000);
        AppDriver.runUntil(() -> AppDriver.findText(list.getWindow().getDecorView(), "教务处工作群") != null, 10000);
        // server.last returns the most recent request of that name, so this checks the p_id the
        // app sent.
        assertEquals("2001", server.last("hxGetGroupsForUser").param("p_id"));
        View r = AppDriver.findText(list.getWindow().getDecorView(), "教务处工作群");
        while (!(r.getParent() instanceof RecyclerView)) r = (View) r.getParent();
        // Clicking the row, not its text, opens the group chat.
        r.performClick();
        Intent chat = AppDriver.runUntilNextActivity(5000);
        // chatType 2 marks a group chat.
        assertEquals(2, chat.getIntExtra("chatType", 0));
        Activity c = AppDriver.start(chat);
        AppDriver.runUntil(() -> false, 500);
        EaseTitleBar bar = AppDriver.findView(c.getWindow().getDecorView(), EaseTitleBar.class);
        assertEquals("教务处工作群", bar.titleView.getText().toString());
        // Also checks that the send succeeded and no failure text appears.
        assertSent(c, "g100", "下午开会");
        bar.cb_messageSwitch.setChecked(false); // stop receiving this group's messages
        // The blocked flag is not set synchronously by the checkbox, so this polls for it for up
        // to 3 s.
        AppDriver.runUntil(() -> EMClient.getInstance().groupManager().getGroup("g100").isMsgBlocked(), 3000);
        assertTrue(EMClient.getInstance().groupManager().getGroup("g100").isMsgBlocked());

        // details: the members the server names (the first opening asks for them), the owner's add button
        bar.rightView.performClick();
        Intent details = AppDriver.runUntilNextActivity(5000);
        assertEquals("g100", details.getStringExtra("groupId"));
        AppDriver.start(details);
        // The first details screen is started only to trigger the getUserInfo request; it is not
        // inspected.
        AppDriver.runUntil(() -> server.last("getUserInfo") != null, 5000);
        AppDriver.runUntil(() -> false, 1000);
        // A second details screen, started after the fetched data has had a second to arrive, is
        // the one checked.
        Activity d = AppDriver.start(details);
        RecyclerView members = AppDriver.findView(d.getWindow().getDecorView(), RecyclerView.class);
        AppDriver.runUntil(() -> members.getAdapter().getItemCount() >= 3, 5000); // header + 2
        settle();
        // The title text must match exactly, including the spaces around the member count.
        assertNotNull(AppDriver.findText(d.getWindow().getDecorView(), "教务处工作群 ( 2 ) "));
        assertNotNull(AppDriver.findText(d.getWindow().getDecorView(), "添加人员"));
        View self = AppDriver.findText(members, "李老师");
        while (self.getParent() != members) self = (View) self.getParent();
        self.performClick();
        // Clicking your own row shows this toast instead of opening a chat.
        assertEquals("不能给自己发信息", AppDriver.toastText());
        self.performLongClick();
        AppDriver.dialogText("确定").performClick();
        // The toast after confirming appears asynchronously, so it is polled for.
        AppDriver.runUntil(() -> "不能移除自己".equals(AppDriver.toastText()), 3000);
        assertEquals("不能移除自己", AppDriver.toastText());
        assertEquals(1, EMClient.getInstance().groupManager().getGroup("g100").getMembers().size()); // owner aside
    }

    @Test
    public void staffContactsChatDetailAndSearch() throws Exception {
        server = new SchoolServer(AppDriver.sampleData(), PORT).start();
        Activity main = AppDriver.login(AppDriver.STAFF, AppDriver.PASSWORD);
        // Switches to the contacts page; its lists are read through tall because they get no
        // height of their own.
        pager(main).setCurrentItem(1);
        View contacts = page(main, 1);
        AppDriver.runUntil(() -> items(contacts, R.id.rv_list) >= 2, 10000);
        settle();
        // Clicking the department header row expands it, so its members become rows.
        itemOf(tall(contacts, R.id.rv_list, "校领导(2)")).performClick(); // expand the department
        settle();
        // iv_msg on your own row only shows a toast.
        itemOf(tall(contacts, R.id.rv_list, "李老师")).findViewById(R.id.iv_msg).performClick();
        assertEquals("温馨提醒：不能与自己发送聊天信息", AppDriver.toastText());
        // A 300 ms wait that returns null confirms no chat was started.
        assertNull(AppDriver.runUntilNextActivity(300));
        itemOf(tall(contacts, R.id.rv_list, "孙校长")).findViewById(R.id.iv_msg).performClick();
        assertEquals("teacher_1_2002", AppDriver.runUntilNextActivity(3000).getStringExtra("userName"));
        // Clicking the row rather than its message icon opens the person's details.
        itemOf(tall(contacts, R.id.rv_list, "孙校长")).performClick();
        Activity detail = AppDriver.next("com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct", 3000);
        AppDriver.runUntil(() -> AppDriver.findText(detail.getWindow().getDecorView(), "13800000012") != null, 10000);
        assertNotNull(AppDriver.findText(detail.getWindow().getDecorView(), "13800000012"));
        // The details screen requests the person's info with this id and a type of 2.
        assertEquals("2002", server.last("getPersonInfo").param("id"));
        assertEquals("2", server.last("getPersonInfo").param("type"));
        ((com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct) detail).sendSms(null); // its SMS button
        Activity sms = AppDriver.next("com.yq008.partyschool.base.ui.worker.contact.ContactsSMSSendAct", 3000);
        ((com.yq008.partyschool.base.ui.worker.contact.ContactsSMSSendAct) sms).onClick(null); // empty text
        assertEquals("请输入短信内容", AppDriver.toastText());
        AppDriver.findView(sms.getWindow().getDecorView(), EditText.class).setText("下午三点开会");
        ((com.yq008.partyschool.base.ui.worker.contact.ContactsSMSSendAct) sms).onClick(null);
        // The screen finishes after a successful send, so waiting on isFinishing marks the request
        // as done.
        AppDriver.runUntil(sms::isFinishing, 10000);
        assertEquals("13800000012", server.last("sendMessage").param("tel"));
        assertEquals("下午三点开会", server.last("sendMessage").param("msg"));

        // Searching with an empty box only shows a toast and opens nothing.
        contacts.findViewById(R.id.tv_search).performClick(); // empty search
        assertEquals("请先输入搜索内容", AppDriver.toastText());
        ((EditText) contacts.findViewById(R.id.et_search)).setText("老师");
        contacts.findViewById(R.id.tv_search).performClick();
        // A non-empty search opens a separate result screen that queries the server.
        Activity found = AppDriver.next("com.yq008.partyschool.base.ui.worker.contact.ContactsSearchListAct", 3000);
        AppDriver.runUntil(() -> AppDriver.findText(found.getWindow().getDecorView(), "王老师") != null, 10000);
        assertNotNull(tall(found.getWindow().getDecorView(), R.id.rv_list, "02300000001"));
        assertNotNull(tall(found.getWindow().getDecorView(), R.id.rv_list, "刘老师"));
        // A name that does not contain the query is absent from the results.
        assertNull(tall(found.getWindow().getDecorView(), R.id.rv_list, "孙校长")); // only matching names
        assertEquals("老师", server.last("searchPersonInfo").param("p_name"));
    }

    /** The row showing {@code text} of a list the page leaves without height, laid out 2000 px tall. */
    public static View tall(View page, int listId, String text) {
        // Measuring at the list's current width and an exact 2000 px height, then laying out from
        // its top, lets it bind rows that a zero-height list would not create; findText returns
        // null when no row shows the text.
        RecyclerView rv = page.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getTop() + 2000);
        return AppDriver.findText(rv, text);
    }

    /** The list {@code lower}'s first row starts where {@code upper}'s rows end (no blank band), both in one scrolling layout. */
    static void follows(View page, int upper, int lower) throws Exception {
        RecyclerView u = page.findViewById(upper), l = page.findViewById(lower);
        // Waits until every item of the upper list is a child view, so the last child really is
        // its last row, and the lower list has a row.
        AppDriver.runUntil(() -> u.getChildCount() == u.getAdapter().getItemCount() && l.getChildCount() > 0, 5000);
        View last = u.getChildAt(u.getChildCount() - 1), first = l.getChildAt(0);
        int[] a = new int[2], b = new int[2];
        last.getLocationInWindow(a);
        first.getLocationInWindow(b);
        // Gap from the last upper row's bottom to the first lower row's top must be under 8 dp; at
        // density 2 that is under 16 px, and an overlap also passes.
        assertTrue(b[1] - a[1] - last.getHeight() < 8 * page.getResources().getDisplayMetrics().density);
        // Both lists share one parent inside a NestedScrollView, so they scroll together.
        assertTrue(u.getParent() == l.getParent() && u.getParent().getParent() instanceof android.support.v4.widget.NestedScrollView);
    }

    /** The list row holding {@code v}. */
    public static View itemOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // The climb stops at the list's direct child; a view outside any RecyclerView ends it in
        // an exception instead.
        return v;
    }

    @Test
    public void studentMessagesClassmateAndClassGroup() throws Exception {
        // Files are in AppDriver.sampleData's directory; getClassPersons.json is the one rewritten
        // here.
        java.io.File data = AppDriver.sampleData(), persons = new java.io.File(data, "getClassPersons.json");
        String answer = "{\"status\":1,\"msg\":\"\",\"data\":[{\"s_id\":\"1003\",\"s_name\":\"王同学\",\"s_pic\":\"\",\"s_tel\":\"13800000023\"}]}";
        // The file's old contents are read before write runs, since arguments are evaluated first,
        // and become the $default; a request with style 2 gets the single classmate instead.
        TabMainIndexActTest.write(persons, "{\"$cases\":[{\"when\":{\"style\":\"2\"},\"answer\":" + answer + "}],\"$default\":"
                + new String(java.nio.file.Files.readAllBytes(persons.toPath()), "UTF-8") + "}");
        server = new SchoolServer(data, PORT).start();
        // This test logs in as the student, unlike the staff tests above.
        Activity main = AppDriver.login(AppDriver.STUDENT, AppDriver.PASSWORD);
        receive("晚上一起复习吗", "user_1_1002");
        pager(main).setCurrentItem(1);
        View contacts = page(main, 1);
        assertEquals(0, items(contacts, R.id.rv_personMsgList)); // this tab hears no new message ...
        android.app.Instrumentation in = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // Pausing and resuming makes the page reload its conversations, which the new message
        // alone did not.
        in.callActivityOnPause(main); // ... it reloads when the main screen comes back
        in.callActivityOnResume(main);
        AppDriver.runUntil(() -> items(contacts, R.id.rv_personMsgList) == 1, 10000);
        settle();
        // Here the person conversations sit under the assistant list.
        follows(contacts, R.id.rv_assistantMsgList, R.id.rv_personMsgList);
        assertEquals(1, items(contacts, R.id.rv_personMsgList));
        assertNotNull(tall(contacts, R.id.rv_personMsgList, "晚上一起复习吗"));

        // tv_classGroup opens the student's class group chat directly.
        contacts.findViewById(R.id.tv_classGroup).performClick();
        Intent group = AppDriver.runUntilNextActivity(3000);
        assertEquals("3", group.getStringExtra("userName")); // the student's class group
        assertEquals(2, group.getIntExtra("chatType", 0));
        Activity c = AppDriver.start(group);
        AppDriver.runUntil(() -> false, 500);
        EaseTitleBar bar = AppDriver.findView(c.getWindow().getDecorView(), EaseTitleBar.class);
        assertEquals("2026年春季主体班", bar.titleView.getText().toString());
        // The class group's conversation id is "3", matching the userName extra checked above.
        assertSent(c, "3", "明天几点上课");
        bar.rightView.performClick();
        Intent details = AppDriver.runUntilNextActivity(5000);
        AppDriver.start(details); // the first opening asks the server for the members' names
        // Polls the contact list until the three member accounts have been added.
        AppDriver.runUntil(() -> com.yq008.partyschool.base.easemob.EaseHelper.getInstance().getContactList().keySet()
                .containsAll(java.util.Arrays.asList("teacher_1_2001", "user_1_1002", "user_1_1003")), 10000);
        // Only this second details screen, started after the names arrived, is inspected.
        Activity d = AppDriver.start(details);
        RecyclerView members = AppDriver.findView(d.getWindow().getDecorView(), RecyclerView.class);
        // The title's count of 4 below matches header plus four member rows.
        AppDriver.runUntil(() -> members.getAdapter().getItemCount() >= 5, 5000); // header + 4
        settle();
        assertNotNull(AppDriver.findText(d.getWindow().getDecorView(), "2026年春季主体班 ( 4 ) "));
        d.finish();
        // Closing the chat and details screens returns to the main screen for the classmate check.
        c.finish();

        contacts.findViewById(R.id.tv_classmate).performClick();
        Activity mates = AppDriver.next("com.yq008.partyschool.base.ui.student.contact.ContactsListAct", 3000);
        // tall is rerun on each poll so newly loaded rows get laid out.
        AppDriver.runUntil(() -> tall(mates.getWindow().getDecorView(), R.id.rv_list, "姓名：王同学") != null, 10000);
        itemOf(tall(mates.getWindow().getDecorView(), R.id.rv_list, "姓名：王同学")).findViewById(R.id.iv_msg).performClick();
        assertEquals("user_1_1003", AppDriver.runUntilNextActivity(3000).getStringExtra("userName"));
        // The style 2 request is what matched the rewritten file's case branch.
        assertEquals("2", server.last("getClassPersons").param("style"));
    }

    /** Sends {@code text} on the chat screen {@code c}; the chat service takes it. */
    static void assertSent(Activity c, String conversation, String text) throws Exception {
        ((android.widget.EditText) c.findViewById(R.id.et_sendmessage)).setText(text);
        // Sends via the chat screen's button; settle lets the send complete before the
        // conversation is read.
        c.findViewById(R.id.btn_sure).performClick();
        settle();
        // Looked up as a GroupChat without creating it, so this helper fits group conversations
        // only; a missing one fails with a NullPointerException.
        EMMessage sent = EMClient.getInstance().chatManager().getConversation(conversation, EMConversation.EMConversationType.GroupChat, false).getLastMessage();
        assertEquals(text, ((EMTextMessageBody) sent.getBody()).getMessage());
        // SUCCESS means the chat service accepted the message, not just that it was stored
        // locally.
        assertEquals(EMMessage.Status.SUCCESS, sent.status());
        assertNull(AppDriver.findText(c.getWindow().getDecorView(), "发送失败"));
    }

    /**
     * Builds a Chat text message from from to teacher_1_2001 and hands it to the chat manager as
     * if it had arrived; the student test uses it too.
     */
    public static void receive(String text, String from) {
        EMClient.getInstance().chatManager().receiveMessage(
                EMMessage.createTxtReceiveMessage(text, from, "teacher_1_2001", EMMessage.ChatType.Chat));
    }
}
