/*
 * Covers the student's contacts tab, using helpers from MyJobsTestBase to open the tab, tap rows
 * and wait on the server's recorded requests. data() swaps the sample answer for getClassPersons
 * before the tests start. The classmates test runs the list through search, dialling and the
 * detail screen, then opens the head teacher list. The assistant test checks that the message list
 * is asked for once and shows each message once.
 */
package com.yq008.partyschool.base.ui.student.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.common.ui.assistant.AssistantIndexAct;
import com.yq008.partyschool.base.ui.student.my.MyJobsTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The contacts tab: classmates, head teacher, the assistant's messages. */
@RunWith(RobolectricTestRunner.class)
public class ContactsAndAssistantTest extends MyJobsTestBase {

    /** Classmates and the head teacher with their phone numbers. */
    @Override
    protected java.io.File data() throws Exception {
        java.io.File dir = AppDriver.sampleData();
        // One answer file serves both lists. A request with style 1 gets the head teacher, and any
        // other request gets the two classmates under $default.
        String json = "{\"$cases\":[{\"when\":{\"style\":\"1\"},\"answer\":{\"status\":1,\"msg\":\"\",\"data\":["
                + "{\"p_id\":\"2001\",\"p_name\":\"李老师\",\"p_photourl\":\"\",\"s_pic\":\"\",\"p_phone\":\"13800000002\"}]}}],"
                + "\"$default\":{\"status\":1,\"msg\":\"\",\"data\":["
                + "{\"s_id\":\"1002\",\"s_name\":\"李同学\",\"s_pic\":\"\",\"s_tel\":\"13800000012\"},"
                + "{\"s_id\":\"1003\",\"s_name\":\"王同学\",\"s_pic\":\"\",\"s_tel\":\"13800000013\"}]}}";
        // This replaces the sample folder's getClassPersons.json before the folder is returned.
        java.nio.file.Files.write(new java.io.File(dir, "getClassPersons.json").toPath(), json.getBytes("UTF-8"));
        return dir;
    }

    @Test
    public void classmatesSearchedAndDialled_headTeacherListed() throws Exception {
        View page = tab(TabContactsFragment.class).getView();
        ContactsListAct mates = (ContactsListAct) tapAndOpen(page.findViewById(R.id.tv_classmate));
        // The classmates list asks with style 2, so the wait is on that parameter, not just on any
        // request.
        waitFor(() -> "2".equals(server.last("getClassPersons").param("style")));
        // 11 is the logged-in student's class.
        assertEquals("11", server.last("getClassPersons").param("c_id"));
        RecyclerView rv = mates.findViewById(R.id.rv_list);
        // Both classmates of the $default answer must be listed before searching.
        waitFor(() -> data(rv).size() == 2);
        ((android.widget.EditText) mates.findViewById(R.id.et_search)).setText("王");
        waitFor(() -> data(rv).size() == 1); // searched off the main thread
        // The type argument is spelled out because data(rv) is generic and get(0) has to yield a
        // DataBean.
        assertEquals("王同学", MyJobsTestBase.<com.yq008.partyschool.base.databean.stu_contacts.DataContacts.DataBean>data(rv).get(0).s_name);
        // The call permission is granted before the phone icon is tapped.
        shadowOf(mates.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        row(rv, 0).itemView.findViewById(R.id.iv_phone).performClick();
        Intent dial = AppDriver.runUntilNextActivity(5000);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // After the search, row 0 is 王同学, so his number from the answer is dialled.
        assertEquals("tel:13800000013", dial.getDataString());
        Activity detail = tapAndOpen(row(rv, 0).itemView); // the classmate's detail
        // This text is not in the list answer, so its appearance shows the detail screen has
        // loaded getPersonInfo.
        waitFor(() -> AppDriver.findText(detail.getWindow().getDecorView(), "示例区教育局") != null);
        assertEquals("1003", server.last("getPersonInfo").param("id"));
        assertNotNull(AppDriver.findText(detail.getWindow().getDecorView(), "王同学"));
        // Both screens are finished so the head teacher entry is tapped on the tab again.
        detail.finish();
        mates.finish();
        tapAndOpen(page.findViewById(R.id.tv_headteacher));
        // style 1 selects the $cases branch of the answer file written in data().
        waitFor(() -> "1".equals(server.last("getClassPersons").param("style")));
    }

    @Test
    public void assistantMessages_eachShownOnce_rowOpensItsScreen() throws Exception {
        View page = tab(TabContactsFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.rv_assistantMsgList);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Requests made before the assistant screen opens are counted, so the check below sees
        // only that screen's requests.
        int before = server.requests("getMessageList").size();
        AssistantIndexAct act = (AssistantIndexAct) tapAndOpen(row(list, 0).itemView);
        // The first assistant row asks for me_type 1.
        assertEquals("1", call("getMessageList").param("me_type"));
        RecyclerView rv = act.findViewById(R.id.rv_list);
        waitFor(() -> data(rv).size() >= 2);
        AppDriver.runUntil(() -> false, 1000); // every answer in
        assertEquals(1, server.requests("getMessageList").size() - before); // page 1, asked once
        assertEquals("1", server.last("getMessageList").param("page"));
        // The list must hold exactly two messages, so no answer may be added twice.
        assertEquals(2, data(rv).size());
        Activity feedback = tapAndOpen(row(rv, 0).itemView); // "意见建议"
        assertEquals("MyFeedbackAct", feedback.getClass().getSimpleName());
    }
}
