/*
 * Tests the staff my-groups list against the request server: myGroups logs in, opens the list from
 * the second main page and waits for its first group. One test creates a group, adds a member
 * through the people picker, then deletes a member and the group. The other tests go through
 * advancedSearch, which opens the picker of 教研组 and its advanced search screen and keeps the
 * picker in a field. Reloads are detected by firstGroup's identity changing, because each reload
 * yields new item objects. The number in a group's label counts its members: 教研组 goes from (2) to
 * (3) after one person is added.
 */
package com.yq008.partyschool.base.ui.worker.contact;

import static com.yq008.partyschool.base.ui.ChatTest.itemOf;
import static com.yq008.partyschool.base.ui.ChatTest.tall;
import static com.yq008.partyschool.base.ui.TabMainIndexActTest.items;
import static com.yq008.partyschool.base.ui.TabMainIndexActTest.page;
import static com.yq008.partyschool.base.ui.TabMainIndexActTest.pager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/** Staff contacts: my groups — create, add members (also by advanced search, which lists only matching people), delete; the list follows each change. */
@RunWith(RobolectricTestRunner.class)
public class ContactGroupsTest extends StaffContactsBase {
    /**
     * Class names of the people picker, the advanced search screen and its results screen, passed
     * to AppDriver.next to await each screen.
     */
    static final String PICKER = "com.yq008.partyschool.base.ui.worker.contact.ContactsWorkerSelectListAct";
    static final String ADVANCED = "com.yq008.partyschool.base.ui.worker.contact.ContactsAdvanceSearchAct";
    static final String RESULTS = "com.yq008.partyschool.base.ui.worker.contact.ContactsSearchListAct";
    /** From the start to the my-groups list, its groups shown. */
    View myGroups() throws Exception {
        startServer();
        Activity main = AppDriver.login(AppDriver.STAFF, AppDriver.PASSWORD);
        // Page 1 of the main pager holds the contacts entries, including tv_myGroup.
        pager(main).setCurrentItem(1);
        page(main, 1).findViewById(R.id.tv_myGroup).performClick();
        View root = AppDriver.next("com.yq008.partyschool.base.ui.worker.contact.ContactsListAct", 5000).getWindow().getDecorView();
        // Nothing is asserted until 教研组's row with its two members is shown, so callers start from
        // a loaded list.
        AppDriver.runUntil(() -> tall(root, R.id.rv_list, "教研组 (2)") != null, 10000);
        assertEquals("2001", server.last("groupList").param("p_id"));
        return root;
    }

    /** The first group of the list (a new object after each reload). */
    static Object firstGroup(View root) {
        android.support.v7.widget.RecyclerView rv = root.findViewById(R.id.rv_list);
        // The adapter is cast to read the data item itself, whose identity tells one load from the
        // next.
        return ((com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter<?, ?>) rv.getAdapter()).getItem(0);
    }

    @Test
    public void createAddAndDeleteGroups() throws Exception {
        View root = myGroups();
        root.findViewById(R.id.tv_addGroup).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        // Confirming with an empty name shows a toast, and the null check proves createNewGroup
        // was never sent.
        add.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入分组名字", AppDriver.toastText());
        assertNull(server.last("createNewGroup"));
        ((EditText) add.findViewById(R.id.et_content)).setText("党建小组");
        // The item shown before confirming is kept, so the wait below can tell that the list was
        // reloaded and not just still showing the old load.
        Object shown = firstGroup(root);
        add.findViewById(R.id.btn_sure).performClick();
        AppDriver.runUntil(() -> !add.isShowing(), 10000);
        assertEquals("2001", server.last("createNewGroup").param("p_id"));
        assertEquals("党建小组", server.last("createNewGroup").param("g_name"));

        // add members: nobody ticked is refused; a ticked person goes to the group and the picker closes
        AppDriver.runUntil(() -> server.requests("groupList").size() == 2 && firstGroup(root) != shown, 10000); // reloaded
        assertTrue(AppDriver.runUntil(() -> tall(root, R.id.rv_list, "党建小组 (0)") != null, 10000)); // the new group is listed
        // The add icon of 教研组 opens the people picker for that group, which sends g_id 31 below.
        itemOf(tall(root, R.id.rv_list, "教研组 (2)")).findViewById(R.id.iv_addIcon).performClick();
        Activity picker = AppDriver.next(PICKER, 3000);
        View p = picker.getWindow().getDecorView();
        AppDriver.runUntil(() -> tall(p, R.id.rv_list, "校领导(2)") != null, 10000);
        // The picker loads the department tree with notOrg 3.
        assertEquals("3", server.last("getDepartmentTreeInfo").param("notOrg"));
        // Confirming with nobody ticked is refused with a toast.
        p.findViewById(R.id.btn_sure).performClick();
        assertEquals("请选中要添加的教职工", AppDriver.toastText());
        itemOf(tall(p, R.id.rv_list, "校领导(2)")).performClick(); // expand
        // A condition that is never true makes runUntil just run the main loop for 300 ms, giving
        // the expanded rows time to appear.
        AppDriver.runUntil(() -> false, 300);
        itemOf(tall(p, R.id.rv_list, "孙校长")).findViewById(R.id.cb_check).performClick();
        // Kept, like shown above, to detect the reload that follows the add.
        Object beforeAdd = firstGroup(root);
        p.findViewById(R.id.btn_sure).performClick();
        AppDriver.runUntil(picker::isFinishing, 10000);
        assertEquals("31", server.last("addToGroup").param("g_id"));
        // 孙校长's id 2002 is sent as ids for group 31.
        assertEquals("2002", server.last("addToGroup").param("ids"));
        AppDriver.runUntil(() -> firstGroup(root) != beforeAdd, 10000); // the list reloads
        assertTrue(AppDriver.runUntil(() -> tall(root, R.id.rv_list, "教研组 (3)") != null, 10000)); // with 孙校长 in the group

        // long press deletes a member of an opened group, then the group
        itemOf(tall(root, R.id.rv_list, "教研组 (3)")).performClick(); // expand
        AppDriver.runUntil(() -> false, 300);
        View group = itemOf(tall(root, R.id.rv_list, "教研组 (3)")), member = itemOf(tall(root, R.id.rv_list, "王老师"));
        // In this list, unlike in the picker, neither group nor member rows show cb_check.
        assertNotEquals(View.VISIBLE, group.findViewById(R.id.cb_check).getVisibility()); // no tick box outside a picker
        assertNotEquals(View.VISIBLE, member.findViewById(R.id.cb_check).getVisibility());
        assertTrue(AppDriver.beside(member.findViewById(R.id.iv_avatar), member.findViewById(R.id.tv_name))); // a member a row
        assertTrue(AppDriver.findText(member.findViewById(R.id.rl_item), "王老师") != null); // the row's click area holds it
        assertNotNull(tall(root, R.id.rv_list, "孙校长"));
        // A long press on a member offers 删除, which sends delPersonFromGroup with that
        // membership's id 301.
        itemOf(tall(root, R.id.rv_list, "王老师")).performLongClick();
        AppDriver.dialogText("删除").performClick();
        AppDriver.runUntil(() -> tall(root, R.id.rv_list, "王老师") == null, 10000);
        assertEquals("301", server.last("delPersonFromGroup").param("gp_id"));
        // A long press on the group row deletes the whole group by g_id 31.
        itemOf(tall(root, R.id.rv_list, "教研组 (3)")).performLongClick();
        AppDriver.dialogText("删除").performClick();
        AppDriver.runUntil(() -> tall(root, R.id.rv_list, "教研组 (3)") == null, 10000);
        assertEquals("31", server.last("delOneGroup").param("g_id"));
        assertNull(tall(root, R.id.rv_list, "刘老师"));
    }

    @Test
    public void advancedSearchAddsToGroup() throws Exception {
        Activity search = advancedSearch();
        View s = search.getWindow().getDecorView();
        assertEquals("不限", ((android.widget.TextView) s.findViewById(R.id.tv_sex)).getText().toString()); // sent as sex=0, not 2
        AppDriver.runUntil(() -> tall(s, R.id.rv_list, "科长") != null, 10000);
        tall(s, R.id.rv_list, "科长").performClick(); // the duty
        s.findViewById(R.id.fl_department).performClick();
        // The department sheet is reached through the activity's dialogSelectDepartment field, not
        // through a view search.
        View d = ((ContactsAdvanceSearchAct) search).dialogSelectDepartment.getWindow().getDecorView();
        AppDriver.runUntil(() -> tall(d, R.id.rv_left, "教务处") != null, 10000);
        // Tapping a department on the left loads its sub-departments into the right list.
        tall(d, R.id.rv_left, "教务处").performClick();
        AppDriver.runUntil(() -> tall(d, R.id.rv_right, "教学科") != null, 3000);
        assertTrue(AppDriver.beside(d.findViewById(R.id.rv_left), d.findViewById(R.id.rv_right))); // departments left, theirs right
        assertTrue(android.graphics.Color.luminance(((android.widget.TextView) tall(d, R.id.rv_right, "教学科")).getCurrentTextColor()) < 0.5f); // dark on the white sheet
        tall(d, R.id.rv_right, "教学科").performClick();
        ((ContactsAdvanceSearchAct) search).dialogSelectDepartment.dismiss();
        s.findViewById(R.id.fl_gender).performClick();
        AppDriver.dialogText("男").performClick();
        s.findViewById(R.id.btn_sure).performClick();
        Activity found = AppDriver.next("com.yq008.partyschool.base.ui.worker.contact.ContactsSearchListAct", 3000);
        View f = found.getWindow().getDecorView();
        assertEquals(1, AppDriver.titleBarsShown(f)); // 搜索结果 once
        AppDriver.runUntil(() -> tall(f, R.id.rv_list, "刘老师") != null, 10000);
        // Each choice maps to a code: 科长 is sent as p_zw 3, 教学科 as de_id 21, 男 as sex 1.
        assertEquals("3", server.last("advancedSearch").param("p_zw"));
        assertEquals("21", server.last("advancedSearch").param("de_id"));
        assertEquals("1", server.last("advancedSearch").param("sex"));
        assertEquals(1, items(f, R.id.rv_list)); // only 刘老师 matches
        itemOf(tall(f, R.id.rv_list, "刘老师")).findViewById(R.id.cb_check).performClick();
        // Confirming on the results screen adds the ticked 刘老师, id 2004, to group 31, the same
        // group the picker was opened for.
        f.findViewById(R.id.btn_sure).performClick();
        AppDriver.runUntil(found::isFinishing, 10000);
        assertEquals("31", server.last("addToGroup").param("g_id"));
        assertEquals("2004", server.last("addToGroup").param("ids"));
        assertTrue(picker.isFinishing()); // the add closes the picker too
    }

    @Test
    public void advancedSearchListsOnlyMatchingPeople() throws Exception {
        // Only gender is set in this first search, so the results hold the two women, 陈老师 and 李老师,
        // sent as sex 2.
        View s = advancedSearch().getWindow().getDecorView();
        s.findViewById(R.id.fl_gender).performClick();
        AppDriver.dialogText("女").performClick();
        s.findViewById(R.id.btn_sure).performClick();
        Activity women = AppDriver.next(RESULTS, 3000);
        View w = women.getWindow().getDecorView();
        assertTrue(AppDriver.runUntil(() -> tall(w, R.id.rv_list, "陈老师") != null, 10000));
        assertEquals("2", server.last("advancedSearch").param("sex"));
        assertNotNull(tall(w, R.id.rv_list, "李老师"));
        assertEquals(2, items(w, R.id.rv_list));
        // Finishing the results returns to the search screen, where the second search starts.
        women.finish();

        // The duty list is awaited again before 科员 is picked for the second search.
        assertTrue(AppDriver.runUntil(() -> tall(s, R.id.rv_list, "科员") != null, 10000));
        tall(s, R.id.rv_list, "科员").performClick();
        s.findViewById(R.id.fl_gender).performClick();
        AppDriver.dialogText("不限").performClick();
        s.findViewById(R.id.btn_sure).performClick();
        View clerks = AppDriver.next(RESULTS, 3000).getWindow().getDecorView();
        assertTrue(AppDriver.runUntil(() -> tall(clerks, R.id.rv_list, "陈老师") != null, 10000));
        // 科员 is sent as p_zw 4 and 不限 as sex 0, and only one clerk, 陈老师, is listed.
        assertEquals("4", server.last("advancedSearch").param("p_zw"));
        assertEquals("0", server.last("advancedSearch").param("sex"));
        assertEquals(1, items(clerks, R.id.rv_list));
    }

    /**
     * Set by advancedSearch so a test can check the picker after the results screen closes; JUnit
     * builds a new instance for each test, so it is never shared.
     */
    private Activity picker;

    /** From my groups, the first group's add picker (kept in {@code picker}) and its 高级搜索. */
    private Activity advancedSearch() throws Exception {
        View root = myGroups();
        itemOf(tall(root, R.id.rv_list, "教研组 (2)")).findViewById(R.id.iv_addIcon).performClick();
        picker = AppDriver.next(PICKER, 3000);
        AppDriver.findText(picker.getWindow().getDecorView(), "高级搜索").performClick();
        return AppDriver.next(ADVANCED, 3000);
    }
}
