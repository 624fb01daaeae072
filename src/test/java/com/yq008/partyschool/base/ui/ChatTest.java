package com.yq008.partyschool.base.ui;

import static com.yq008.partyschool.base.ui.TabMainIndexActTest.items;
import static com.yq008.partyschool.base.ui.TabMainIndexActTest.page;
import static com.yq008.partyschool.base.ui.TabMainIndexActTest.pager;
import static com.yq008.partyschool.base.ui.TabMainIndexActTest.row;
import static com.yq008.partyschool.base.ui.TabMainIndexActTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.easemob.EaseHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.SchoolServer;

/** Issue 11: the staff message tab's conversations, and a chat with a person from it. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    static final int PORT = Integer.getInteger("http.proxyPort", 18181);
    SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
        EMClient.getInstance().logout(true);
    }

    @Test
    public void messageTabListsConversationsAndChatSendsText() throws Exception {
        server = new SchoolServer(AppDriver.sampleData(), PORT).start();
        Activity main = AppDriver.login(AppDriver.STAFF, AppDriver.PASSWORD);
        receive("您好，明天的课调到下午", "user_1_1001");
        View msg = page(main, 0);
        AppDriver.runUntil(() -> items(msg, R.id.rv_personMsgList) == 1 && items(msg, R.id.rv_list) == 3, 15000);
        settle();
        assertEquals(1, items(msg, R.id.rv_personMsgList));
        assertNotNull(row(msg, R.id.rv_personMsgList, "您好，明天的课调到下午"));
        assertEquals("4", ((TabMainAdapter) pager(main).getAdapter()).getTag(0)); // 2 + 1 summaries + 1 unread chat

        // a row opens the chat; a sent text lands in the conversation and in the list
        View r = row(msg, R.id.rv_personMsgList, "您好，明天的课调到下午");
        while (!(r.getParent() instanceof android.support.v7.widget.RecyclerView)) r = (View) r.getParent();
        r.performClick();
        Intent chat = AppDriver.runUntilNextActivity(5000);
        assertEquals("com.yq008.partyschool.base.easemob.ui.ChatActivity", chat.getComponent().getClassName());
        assertEquals("user_1_1001", chat.getStringExtra("userName"));
        Activity c = AppDriver.start(chat);
        AppDriver.runUntil(() -> false, 300);
        ((EditText) c.findViewById(com.hyphenate.easeui.R.id.et_sendmessage)).setText("好的，收到");
        c.findViewById(com.hyphenate.easeui.R.id.btn_sure).performClick();
        AppDriver.runUntil(() -> false, 300);
        EMConversation conv = EMClient.getInstance().chatManager().getConversation("user_1_1001", EMConversation.EMConversationType.Chat, false);
        assertEquals("好的，收到", ((EMTextMessageBody) conv.getLastMessage().getBody()).getMessage());
        assertEquals(0, conv.getUnreadMsgCount()); // opening the chat read it
        assertNotNull(AppDriver.findText(c.getWindow().getDecorView(), "好的，收到"));
    }

    @Test
    public void unreadCountLeavesOutChatRooms() throws Exception {
        receive("一", "user_1_1001");
        receive("二", "user_1_1001");
        EMClient.getInstance().chatManager().receiveMessage(
                EMMessage.createTxtReceiveMessage("房间", "user_1_1002", "room1", EMMessage.ChatType.ChatRoom));
        assertEquals(2, EaseHelper.getInstance().getUnreadMsgCountTotal());
        EMClient.getInstance().chatManager().getConversation("user_1_1001", EMConversation.EMConversationType.Chat, false).markAllMessagesAsRead();
        assertEquals(0, EaseHelper.getInstance().getUnreadMsgCountTotal());
    }

    static void receive(String text, String from) {
        EMClient.getInstance().chatManager().receiveMessage(
                EMMessage.createTxtReceiveMessage(text, from, "teacher_1_2001", EMMessage.ChatType.Chat));
    }
}
