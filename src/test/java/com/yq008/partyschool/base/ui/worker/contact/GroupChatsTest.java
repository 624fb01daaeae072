/*
 * Tests staff group chats against both the request server and the chat client's group manager. The
 * test opens the group-chat list, creates a chat via the title bar's "+", a name dialog and the
 * people picker, then deletes two existing chats. The picker's result has to be delivered to the
 * list by hand, because the picker is started from the captured intent rather than by the list
 * itself. The chat service's state is read back through EMClient to check the owner, members and
 * removals.
 */
package com.yq008.partyschool.base.ui.worker.contact;

import static com.yq008.partyschool.base.ui.ChatTest.itemOf;
import static com.yq008.partyschool.base.ui.ChatTest.tall;
import static com.yq008.partyschool.base.ui.TabMainIndexActTest.page;
import static com.yq008.partyschool.base.ui.TabMainIndexActTest.pager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;
import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactGroupChatFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;



/** Staff contacts: group chats — create one with picked staff, destroy or leave one. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatsTest extends StaffContactsBase {
    @Test
    public void createDestroyAndLeaveGroupChats() throws Exception {
        startServer(); // its group list sets g100 and g101 up on the chat service
        Activity main = AppDriver.login(AppDriver.STAFF, AppDriver.PASSWORD);
        pager(main).setCurrentItem(1);
        page(main, 1).findViewById(R.id.tv_group).performClick();
        Activity list = AppDriver.next("com.yq008.partyschool.base.ui.worker.contact.ContactsListAct", 5000);
        View root = list.getWindow().getDecorView();
        AppDriver.runUntil(() -> tall(root, R.id.rv_list, "第一党支部群") != null, 10000);

        // "+": a name, then the people picker; its answer creates the group on the server
        ContactGroupChatFragment groups = (ContactGroupChatFragment) ((FragmentActivity) list).getSupportFragmentManager().getFragments().get(0);
        assertTrue("title bar at the top, edge to edge", AppDriver.acrossTop(groups.titleBar));
        groups.titleBar.getRightImageView().performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_content)).setText("新学期备课群");
        // Confirming the name starts the picker; its intent is captured so the picker's answer can
        // be sent back later.
        name.findViewById(R.id.btn_confirm).performClick();
        Intent pick = AppDriver.runUntilNextActivity(3000);
        Activity picker = AppDriver.start(pick);
        View p = picker.getWindow().getDecorView();
        AppDriver.runUntil(() -> tall(p, R.id.rv_list, "校领导(2)") != null, 10000);
        // Confirming an empty pick is refused with a toast.
        p.findViewById(R.id.btn_sure).performClick();
        assertEquals("请选择人员", AppDriver.toastText());
        // Ticking the 教务处(3) department picks its three people at once, sent below as p_ids
        // 2003,2004,2005.
        itemOf(tall(p, R.id.rv_list, "教务处(3)")).findViewById(R.id.cb_check).performClick();
        p.findViewById(R.id.btn_sure).performClick();
        AppDriver.runUntil(picker::isFinishing, 3000);
        // Robolectric does not deliver activity results on its own, so the picker's result intent
        // is handed to the list, which then creates the group.
        shadowOf(list).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // created, the list reloads with it, and the chat service knows it with its members
        AppDriver.runUntil(() -> tall(root, R.id.rv_list, "新学期备课群") != null, 10000);
        // The new chat is hx1 on the chat service, owned by the logged-in staff member and holding
        // the picked people as members.
        assertEquals("teacher_1_2001", EMClient.getInstance().groupManager().getGroup("hx1").getOwner());
        assertTrue(EMClient.getInstance().groupManager().getGroup("hx1").getMembers().contains("teacher_1_2003"));
        assertEquals("2001", server.last("createHxGroup").param("p_id"));
        assertEquals("新学期备课群", server.last("createHxGroup").param("name"));
        assertEquals("2003,2004,2005", server.last("createHxGroup").param("p_ids"));
        // No remark is entered, so remark is sent empty.
        assertEquals("", server.last("createHxGroup").param("remark"));

        // the owner's delete destroys the group; anyone else's leaves it
        assertTrue(AppDriver.findText(itemOf(tall(root, R.id.rv_list, "教务处工作群")).findViewById(R.id.ll_delete), "删除") != null);
        // Deleting 教务处工作群, chat g100, removes it from the list and from the chat client.
        itemOf(tall(root, R.id.rv_list, "教务处工作群")).findViewById(R.id.ll_delete).performClick();
        AppDriver.dialogText("删除").performClick();
        AppDriver.runUntil(() -> tall(root, R.id.rv_list, "教务处工作群") == null, 5000);
        assertEquals("删除成功", AppDriver.toastText());
        assertNull(EMClient.getInstance().groupManager().getGroup("g100"));
        // Deleting 第一党支部群, chat g101, also removes it from the client's groups, since the user is
        // no longer a member.
        itemOf(tall(root, R.id.rv_list, "第一党支部群")).findViewById(R.id.ll_delete).performClick();
        AppDriver.dialogText("删除").performClick();
        AppDriver.runUntil(() -> tall(root, R.id.rv_list, "第一党支部群") == null, 5000);
        assertNull(EMClient.getInstance().groupManager().getGroup("g101")); // no longer a member
    }
}
