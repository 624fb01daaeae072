/*
 * Walks a new and a returning student through the two-step registration screen against a
 * SchoolServer on the sample data. Step 1's checks are tried one by one, each stopping before the
 * next request goes out. Step 2's fields are filled straight through the fragment's data binding.
 * Screens started for a result (class list, ethnic group, image picker) are started or answered by
 * hand, and their results are passed back with shadowOf(...).receiveResult. The requests the
 * server recorded are then compared field by field.
 */
package com.yq008.partyschool.base.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databinding.StudentLoginInformationEntryFragmentBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import standin.SchoolServer;

/**
 * The job "register as a new student": LoginInformationEntryAct step 1 (phone, code, password,
 * with its checks) and step 2 (details, ethnic group, class, photo) -> photoUpload -> studentAdd.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private SchoolServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /** From the start: the sample server, the login screen's 学员信息录入. */
    private Activity openRegistration() throws Exception {
        server = new SchoolServer(AppDriver.sampleData()).start();
        Activity login = AppDriver.startToLogin();
        // Waits up to 5 s for the button to be shown; the click goes ahead even if the wait gives
        // up.
        AppDriver.runUntil(() -> login.findViewById(R.id.btn_studentInputInfo).isShown(), 5000);
        login.findViewById(R.id.btn_studentInputInfo).performClick();
        // Returns the LoginInformationEntryAct started next, so later steps work on the
        // registration screen, not the login screen.
        return AppDriver.next(LoginInformationEntryAct.class.getName(), 5000);
    }

    /** 选择班级: the class list opens and its first class comes back to the form. */
    private static void pickFirstClass(Activity act, StudentLoginInformationEntryFragmentBinding b) throws Exception {
        // The class field starts the class list for a result. Its intent is caught rather than
        // followed, so the list is started by hand.
        b.tvClassroom.performClick();
        Intent classIntent = AppDriver.runUntilNextActivity(3000);
        Activity classes = AppDriver.start(classIntent);
        RecyclerView rows = AppDriver.findView(classes.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(AppDriver.runUntil(() -> rows.getChildCount() > 0, 5000));
        rows.getChildAt(0).performClick();
        // Robolectric does not deliver the result by itself. The list's result code and intent are
        // handed back to the form under the same request intent.
        shadowOf(act).receiveResult(classIntent, shadowOf(classes).getResultCode(), shadowOf(classes).getResultIntent());
    }

    @Test
    public void newStudentIsRegistered() throws Exception {
        Activity act = openRegistration();

        // step 1 and its checks
        act.findViewById(R.id.btn_next).performClick();
        // With an empty form, the phone number is the first check made.
        assertEquals("请输入电话号码", AppDriver.toastText());
        type(act, R.id.et_phone, "13900000009");
        act.findViewById(R.id.tv_verify).performClick();
        // The code request goes out asynchronously, so the test waits for it before reading its
        // phone parameter.
        assertTrue(AppDriver.runUntil(() -> server.last("code") != null, 5000));
        assertEquals("13900000009", server.last("code").param("phone"));
        type(act, R.id.et_verify, "1234");
        type(act, R.id.et_password, "123456");
        type(act, R.id.et_passwordTwice, "654321");
        // Both password fields must hide what is typed.
        assertTrue("passwords shown as dots", AppDriver.hidden(act.findViewById(R.id.et_password)) && AppDriver.hidden(act.findViewById(R.id.et_passwordTwice)));
        act.findViewById(R.id.btn_next).performClick();
        assertEquals("两次密码不相同", AppDriver.toastText());
        // Mismatched passwords stop step 1 before checkCode is ever sent.
        assertNull(server.last("checkCode"));
        type(act, R.id.et_passwordTwice, "123456");
        act.findViewById(R.id.btn_next).performClick();
        // Step 2 replaces step 1 only after checkCode answers; the name field existing is the sign
        // of it.
        assertTrue(AppDriver.runUntil(() -> act.findViewById(R.id.et_name) != null, 5000));
        // checkCode is sent with the type register.
        assertEquals("register", server.last("checkCode").param("type"));

        // step 2
        StudentLoginInformationEntryFragmentBinding b = DataBindingUtil.findBinding(act.findViewById(R.id.et_name));
        b.etName.setText("赵六");
        b.tvIdcard.setText("110101199203041234"); // the birthday comes from the ID card
        b.tvTimeName.setText("2010年07月01日");
        b.tvJoinTime.setText("2012年07月01日");
        b.tvRankName.setText("科员");
        b.tvStatus.setText("中共党员");
        b.etPosition.setText("示例单位");
        click(b, "layoutEducation"); // education popup: first entry
        // The education popup is a private field named pop of the step-2 fragment, read by
        // reflection.
        PopupWindow pop = ReflectionHelpers.getField(step2(act), "pop");
        RecyclerView items = pop.getContentView().findViewById(R.id.popup_lv);
        assertTrue(AppDriver.runUntil(() -> items.getChildCount() > 0, 3000));
        items.getChildAt(0).performClick();

        click(b, "layoutEthnic");
        // The ethnic group screen is started directly. Its choice reaches the form without a
        // hand-delivered result, and the short run below gives it time to arrive.
        Activity ethnic = AppDriver.next(LoginInfomationEthnicGroupAct.class.getName(), 3000);
        RecyclerView groups = ethnic.findViewById(R.id.rv_ethnicGroup);
        assertTrue(AppDriver.runUntil(() -> groups.getChildCount() > 0, 3000));
        groups.getChildAt(0).performClick();
        AppDriver.runUntil(() -> false, 100);
        // The first group in the list is 汉族.
        assertEquals("汉族", b.etEthnic.getText().toString());

        pickFirstClass(act, b);

        click(b, "layoutHeadPortrait"); // the image picker: the system's picker returns a photo
        // The picker intent is caught. A 300×300 PNG written to the cache folder is then returned
        // as the chosen photo.
        Intent chooser = AppDriver.runUntilNextActivity(3000);
        File photo = new File(act.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(act).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        click(b, "tvSubmit");
        // Submitting uploads the photo, then sends studentAdd. The screen finishes once that is
        // done; the test waits up to 10 s for it.
        assertTrue(AppDriver.runUntil(act::isFinishing, 10000));
        SchoolServer.Recorded upload = server.last("photoUpload");
        assertEquals("photo", upload.param("directory"));
        SchoolServer.Recorded add = server.last("studentAdd");
        assertEquals("13900000009", add.param("s_tel"));
        // This is the same hash as LoginTest's MD5_PWD, although the password typed here is
        // 123456.
        assertEquals("54b94e90e5e1d7be77493f01aac3c1d0", add.param("s_pwd"));
        // s_pic must carry the path from the upload's answer, so the upload has to finish before
        // studentAdd is sent.
        assertEquals(upload.files.get("photo").path, add.param("s_pic")); // where the server saved it
        // The birthday field is never filled by hand. The ID card's digits 19920304 become
        // 1992-03-04.
        assertEquals("1992-03-04", add.param("birthday"));
        assertEquals("汉族", add.param("s_race"));
        // 11 is the id of the first class in the list picked above.
        assertEquals("11", add.param("c_id"));
    }

    /** A returning student (checkCode answers a record): the pre-filled education counts on submit. */
    @Test
    public void returningStudentSubmitsThePrefilledRecord() throws Exception {
        Activity act = openRegistration();
        type(act, R.id.et_phone, "13900000008");
        type(act, R.id.et_verify, "1234");
        type(act, R.id.et_password, "123456");
        type(act, R.id.et_passwordTwice, "123456");
        act.findViewById(R.id.btn_next).performClick();
        // For this number, checkCode answers an existing record, and the screen asks for
        // confirmation in a dialog before going on.
        assertTrue(AppDriver.runUntil(() -> AppDriver.dialogText("该手机号已有学员信息，请核对后提交") != null, 5000));
        // btn_mid is the dialog's button that goes on to step 2.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_mid).performClick();
        assertTrue(AppDriver.runUntil(() -> act.findViewById(R.id.et_name) != null, 5000));
        StudentLoginInformationEntryFragmentBinding b = DataBindingUtil.findBinding(act.findViewById(R.id.et_name));
        // Name and education come from the record, not from typing.
        assertEquals("王五", b.etName.getText().toString());
        assertEquals("本科", b.tvEducationRoom.getText().toString());

        pickFirstClass(act, b); // the class is not part of the record

        click(b, "tvSubmit");
        assertTrue(AppDriver.runUntil(act::isFinishing, 10000));
        SchoolServer.Recorded add = server.last("studentAdd");
        // The record's s_id is sent back with the submission.
        assertEquals("1005", add.param("s_id"));
        assertEquals("本科", add.param("s_education_degree"));
        // No photo is picked in this test, so s_pic is the path held in the record.
        assertEquals("/Uploads/photo/wangwu.jpg", add.param("s_pic"));
    }

    /**
     * Searches the support fragment manager for the step-2 fragment. It fails the test with an
     * AssertionError if that fragment is not attached.
     */
    private static Object step2(Activity act) {
        for (Object f : ((android.support.v4.app.FragmentActivity) act).getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginInformationEntry2Frgmt) return f;
        }
        throw new AssertionError("step 2 is not shown");
    }

    /** Taps a bound view that has no id (a private field of the binding). */
    private static void click(Object binding, String field) {
        ((View) ReflectionHelpers.getField(binding, field)).performClick();
    }

    /**
     * setText still fires the field's TextWatchers, so the screen sees the value as if it had been
     * typed.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
