/*
 * Drives the student's party-circle tab under Robolectric against a local SchoolServer seeded by
 * data(), and checks both the requests the app sends and what it then shows. data() puts a post by
 * su_id 30, whom the feed marks as the student, at the head of the sample feed. The tests
 * therefore index adapter rows as the header at 0, the student's own post at 1 and the sample
 * feed's first post (pm_id 501) at 2. Each test opens the tab through MyJobsTestBase helpers and
 * waits for the feed before clicking.
 */
package com.yq008.partyschool.base.ui.student.partycircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.partycircle.PartyCircleItem;
import com.yq008.partyschool.base.ui.student.my.MyJobsTestBase;

import static org.robolectric.Shadows.shadowOf;

import com.yq008.partyschool.base.databinding.PartyCirclePublishTextBinding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** The party circle tab: feed, like, comment, delete one's own post, cover, publish. */
@RunWith(RobolectricTestRunner.class)
public class PartyCircleJobsTest extends MyJobsTestBase {

    /** The sample feed plus a post of the student's own (su_id 30 is the feed's my_info). */
    @Override
    protected File data() throws Exception {
        // The feed file is edited in the directory that is returned here, so the server reads the
        // rewritten feed rather than the sample one.
        File dir = AppDriver.sampleData();
        String feed = new String(Files.readAllBytes(new File(dir, "getNewPartyMoment.json").toPath()), "UTF-8");
        // The bracket is escaped because the pattern is a regex. The replacement writes the
        // matched text back, followed by the new object and a comma, so the new post becomes
        // pm_list's first entry and the sample posts follow it. Its praise_list holds s_id 30, so
        // the post starts out liked by the student, and its null comment_list means it has no
        // comments. If the sample spelled the key without the space, nothing would match and every
        // row index below would shift.
        feed = feed.replaceFirst("\"pm_list\": \\[", "\"pm_list\": [{\"pm_id\":\"500\",\"pm_type\":1,\"push_time\":\"2026-12-14 08:10\","
                + "\"pm_content\":\"我的第一条动态\",\"user_info\":{\"su_id\":\"30\",\"u_name\":\"张三\",\"u_pic\":\"\",\"s_name\":\"示例党校\"},"
                + "\"praise_list\":[{\"s_id\":\"30\",\"u_name\":\"张三\"}],\"comment_list\":null},");
        // The content is written back as UTF-8 so that the Chinese text survives the round trip.
        Files.write(new File(dir, "getNewPartyMoment.json").toPath(), feed.getBytes("UTF-8"));
        return dir;
    }

    @Test
    public void feed_likeCommentAndDeleteOwnPost_emptyCommentRefused() throws Exception {
        View page = tab(TabPartyCircleFragment.class).getView();
        // The first feed request must ask for pages of 10 posts.
        assertEquals("10", call("getNewPartyMoment").param("page_size"));
        RecyclerView rv = page.findViewById(R.id.rv_list);
        // The count of 4 is the header plus the student's post plus at least two sample posts,
        // which is enough for rows 1 and 2 to exist.
        waitFor(() -> rv.getAdapter().getItemCount() >= 4); // head + 3 posts

        row(rv, 2).itemView.findViewById(R.id.cb_praise).performClick();
        // Liking post 501 sends the post id and the student's display name.
        assertEquals("501", call("praisePartyMoment").param("pm_id"));
        assertEquals("张三", server.last("praisePartyMoment").param("u_name"));
        settle();
        // Row 1 is checked because of the seeded praise_list, and row 2 is checked because of the
        // click just made.
        for (int post : new int[] {1, 2}) { // one's own like from the feed, and the one just given
            assertTrue(((android.widget.CheckBox) row(rv, post).itemView.findViewById(R.id.cb_praise)).isChecked());
        }

        ((android.view.ViewGroup) row(rv, 2).itemView.findViewById(R.id.lv_comment)).getChildAt(0).performClick(); // 陈同学's comment
        // Tapping an existing comment turns the shared input into a reply: its hint names the
        // commenter, and the input is shown.
        assertEquals("回复陈同学:", ((EditText) page.findViewById(R.id.circleEt)).getHint().toString());
        assertTrue(page.findViewById(R.id.circleEt).isShown());

        // Opening the input from 评论 and sending nothing gives the toast, and no sendMoment request
        // is made.
        row(rv, 2).itemView.findViewById(R.id.tv_comment).performClick();
        page.findViewById(R.id.tv_send).performClick();
        assertEquals("评论内容不能为空...", toast());
        assertNull(server.last("sendMoment"));
        row(rv, 2).itemView.findViewById(R.id.tv_comment).performClick();
        ((EditText) page.findViewById(R.id.circleEt)).setText("说得好");
        page.findViewById(R.id.tv_send).performClick();
        // The sent comment carries the typed text and the id of the post it was opened from.
        assertEquals("说得好", call("sendMoment").param("pmc_content"));
        assertEquals("501", server.last("sendMoment").param("pm_id"));
        android.view.ViewGroup comments = row(rv, 2).itemView.findViewById(R.id.lv_comment);
        // Post 501 already has one comment, so the new comment is the list's second child. The
        // test waits because the list is redrawn after the reply.
        waitFor(() -> comments.getChildCount() == 2);
        // For the student's own comment the dialog offers 复制 but no 删除, and copying puts the
        // comment text on the system clipboard.
        comments.getChildAt(1).performClick(); // one's own comment: a dialog that copies
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNull(AppDriver.findText(dialog, "删除"));
        AppDriver.findText(dialog, "复制").performClick();
        android.content.ClipboardManager clip = (android.content.ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("说得好", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // Data index 0 is the student's post: the adapter's header is not in the data list, so
        // adapter row 1 maps to data index 0. The copy n exists because the lambda needs an
        // effectively final value. Each pass waits until the post holds i comments before it sends
        // the next one.
        for (int i = 1; i <= 5; i++) { // one's own post has no comments yet: its 评论 shows, and a fifth comment is drawn
            View comment = row(rv, 1).itemView.findViewById(R.id.tv_comment);
            assertTrue(comment.isShown());
            comment.performClick();
            ((EditText) page.findViewById(R.id.circleEt)).setText("第" + i + "条");
            page.findViewById(R.id.tv_send).performClick();
            int n = i;
            waitFor(() -> MyJobsTestBase.<PartyCircleItem>data(rv).get(0).comments.size() == n);
        }
        assertEquals("500", server.last("sendMoment").param("pm_id"));
        android.view.ViewGroup own = row(rv, 1).itemView.findViewById(R.id.lv_comment);
        assertTrue(own.isShown());
        // The fifth child has the same height as the first and ends inside the list, which shows
        // that the list is not clipped after four comments.
        assertEquals(own.getChildAt(0).getHeight(), own.getChildAt(4).getHeight()); // the fifth drawn in full
        assertTrue(own.getChildAt(4).getBottom() <= own.getHeight());

        // The delete button is hidden on a post by someone else.
        assertEquals(View.GONE, row(rv, 2).itemView.findViewById(R.id.btn_delete).getVisibility());
        // The count is taken before deleting, so the wait below checks that exactly one row goes
        // away.
        int count = rv.getAdapter().getItemCount();
        row(rv, 1).itemView.findViewById(R.id.btn_delete).performClick();
        assertEquals("500", call("delPartyMoment").param("pm_id"));
        waitFor(() -> rv.getAdapter().getItemCount() == count - 1);
    }

    @Test
    public void publishTextOrPictures_emptyPostAndNoPictureRefused() throws Exception {
        RecyclerView rv = tab(TabPartyCircleFragment.class).getView().findViewById(R.id.rv_list);
        // The feed reply carries the user's right to publish, so the test must wait for it before
        // the publish menu can be used.
        waitFor(() -> rv.getAdapter().getItemCount() >= 4); // the feed, with the user's right to publish, is in
        android.support.v4.view.ViewPager pager = main.findViewById(R.id.vp_fragmentPager);
        // Page 2 is the party-circle page, so the title bar's right icon belongs to it when
        // clicked.
        pager.setCurrentItem(2, false); // 党校圈
        settle();
        com.yq008.partyschool.base.ui.TabMainIndexAct home = (com.yq008.partyschool.base.ui.TabMainIndexAct) main;
        home.titleBar.getRightImageView().performClick();
        // The icon opens a popup menu; its content comes from the latest popup window that
        // Robolectric recorded.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        PartyCirclePublishTextAct text = (PartyCirclePublishTextAct) tapAndOpen(menu.findViewById(R.id.tv_publishText));
        text.titleBar.getRightTextView().performClick();
        // Publishing with empty content is refused with a toast.
        assertEquals("请输入发表内容", toast());
        MyJobsTestBase.<PartyCirclePublishTextBinding>binding(text).etContent.setText("今天结业了");
        // The number of feed requests is taken before publishing, so the wait below detects the
        // refresh that a successful publish triggers.
        int feeds = server.requests("getNewPartyMoment").size();
        text.titleBar.getRightTextView().performClick();
        assertEquals("今天结业了", call("pushPartyMoment").param("pm_content"));
        // A text post is sent with pm_type 1 and the student's id 1001 as pm_uid.
        assertEquals("1", server.last("pushPartyMoment").param("pm_type"));
        assertEquals("1001", server.last("pushPartyMoment").param("pm_uid"));
        waitFor(() -> server.requests("getNewPartyMoment").size() > feeds); // PARTYCICLECHANGE refreshes the feed

        home.titleBar.getRightImageView().performClick();
        menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        PartyCirclePublishPicAct pic = (PartyCirclePublishPicAct) tapAndOpen(menu.findViewById(R.id.tv_publishPic));
        pic.titleBar.getRightTextView().performClick();
        // Publishing from the picture screen with no picture added is refused.
        assertEquals("请先添加图片", toast());
    }

    @Test
    public void changeCover_uploadsThePickedPicture() throws Exception {
        TabPartyCircleFragment circle = tab(TabPartyCircleFragment.class);
        RecyclerView rv = circle.getView().findViewById(R.id.rv_list);
        waitFor(() -> rv.getAdapter().getItemCount() >= 4); // the feed's my_info is read
        // The header's background image opens a dialog, and its tv_edit_pic entry starts the
        // picker activity.
        row(rv, 0).itemView.findViewById(R.id.iv_avatarBg).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_edit_pic).performClick();
        // The intent that was started is needed later to route the fake result back to the
        // activity that asked for it.
        android.content.Intent chooser = AppDriver.runUntilNextActivity(3000); // the image picker's system gallery
        // A real 1200x900 PNG is written to the cache, so the picker result points to a file that
        // can be decoded and uploaded.
        File photo = new File(main.getCacheDir(), "cover.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(1200, 900, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is delivered to the main activity as RESULT_OK with the file's URI, as a
        // gallery would return it.
        shadowOf(main).receiveResult(chooser, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
        // The upload uses su_id 30 from the feed's my_info and sends the picture as the multipart
        // file "photo".
        assertEquals("30", call("setUserInfo").param("su_id"));
        assertTrue(server.last("setUserInfo").files.containsKey("photo"));
        // A request for bg_30.jpg shows that the header reloaded the cover from the server after
        // the upload.
        waitFor(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("/bg_30.jpg"))); // the header loads the new cover
        // The fragment's user must now hold the cover URL from the server's reply.
        assertEquals("http://portal.example/Uploads/partycircle/bg_30.jpg", circle.user.headPicBg);
    }
}
