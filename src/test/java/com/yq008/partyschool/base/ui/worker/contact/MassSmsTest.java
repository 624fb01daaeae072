/*
 * Covers mass SMS from both pages of the SMS index. The address-book page refuses an empty pick,
 * then sends the picked staff's phone numbers to the send screen, which refuses empty text and
 * then posts sendMessage. The my-groups page is checked only up to the intent it builds, by
 * reading that intent's extra instead of opening the screen.
 */
package com.yq008.partyschool.base.ui.worker.contact;

import static com.yq008.partyschool.base.ui.ChatTest.itemOf;
import static com.yq008.partyschool.base.ui.ChatTest.tall;
import static com.yq008.partyschool.base.ui.TabMainIndexActTest.page;
import static com.yq008.partyschool.base.ui.TabMainIndexActTest.pager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Staff contacts: mass SMS to staff picked from the address book or from my groups. */
@RunWith(RobolectricTestRunner.class)
public class MassSmsTest extends StaffContactsBase {
    /**
     * The send screen's class name, matched once through next() and once against the raw intent's
     * component.
     */
    static final String SEND = "com.yq008.partyschool.base.ui.worker.contact.ContactsSMSSendAct";
    @Test
    public void massSmsFromBothPages() throws Exception {
        startServer();
        Activity main = AppDriver.login(AppDriver.STAFF, AppDriver.PASSWORD);
        pager(main).setCurrentItem(1);
        page(main, 1).findViewById(R.id.tv_sendSms).performClick();
        // The cast relies on next returning the activity the click started, waited for up to 5
        // seconds.
        ContactsSMSIndexAct index = (ContactsSMSIndexAct) AppDriver.next(ContactsSMSIndexAct.class.getName(), 5000);

        // address book: nobody picked is refused; the picked staff's phones go to the send screen
        View book = index.mFragmentList.get(0).getView();
        AppDriver.runUntil(() -> tall(book, R.id.rv_list, "校领导(2)") != null, 10000);
        book.findViewById(R.id.btn_sure).performClick();
        assertEquals("请选择要发送短信的教职工", AppDriver.toastText());
        // runUntilNextActivity returns null when nothing starts within 300 ms, which proves the
        // refusal did not navigate.
        assertNull(AppDriver.runUntilNextActivity(300));
        // Checking the department header picks both of its members; their phones are then joined
        // with a comma in list order.
        itemOf(tall(book, R.id.rv_list, "校领导(2)")).findViewById(R.id.cb_check).performClick(); // the whole department
        book.findViewById(R.id.btn_sure).performClick();
        Activity send = AppDriver.next(SEND, 3000);
        AppDriver.findText(send.getWindow().getDecorView(), "发送").performClick();
        assertEquals("请输入短信内容", AppDriver.toastText());
        // Empty content is refused before any request is made, so no sendMessage is recorded.
        assertNull(server.last("sendMessage"));
        ((EditText) send.findViewById(R.id.et_content)).setText("周五全体教职工大会");
        AppDriver.findText(send.getWindow().getDecorView(), "发送").performClick();
        // The send screen finishes only after the send succeeds, so waiting for it also waits for
        // the request.
        AppDriver.runUntil(send::isFinishing, 10000);
        assertEquals("13800000002,13800000012", server.last("sendMessage").param("tel"));
        assertEquals("周五全体教职工大会", server.last("sendMessage").param("msg"));

        // my groups: a whole group
        index.findViewById(R.id.tv_myGroup).performClick();
        View groups = index.mFragmentList.get(1).getView();
        AppDriver.runUntil(() -> tall(groups, R.id.rv_list, "教研组 (2)") != null, 10000);
        groups.findViewById(R.id.btn_sure).performClick();
        assertEquals("请选择要发送短信的教职工", AppDriver.toastText());
        itemOf(tall(groups, R.id.rv_list, "教研组 (2)")).findViewById(R.id.cb_check).performClick();
        groups.findViewById(R.id.btn_sure).performClick();
        // The send screen is not opened here; the STRING_Conent extra carries the two group
        // members' numbers joined by a comma.
        Intent toGroup = AppDriver.runUntilNextActivity(3000);
        assertEquals(SEND, toGroup.getComponent().getClassName());
        assertEquals("02300000001,13800000014", toGroup.getStringExtra("STRING_Conent"));
    }
}
