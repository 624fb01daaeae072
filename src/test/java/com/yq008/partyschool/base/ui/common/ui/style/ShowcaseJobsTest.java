/*
 * Drives the student showcase through a Robolectric run against a recorded request server:
 * openShowcase finds the 学员风采 tile on the home tab and opens HomeStyleAct, and both tests start
 * from it. The first test likes the first post, then comments on it from the comments-and-likes
 * screen, where an empty comment is refused without a request. The second test opens the text
 * publisher from the title bar's popup and checks that content is required before the title and
 * that appMien is sent only when both are filled.
 */
package com.yq008.partyschool.base.ui.common.ui.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databinding.PartyCirclePublishTextBinding;
import com.yq008.partyschool.base.ui.student.home.TabHomeFragment;
import com.yq008.partyschool.base.ui.student.my.MyJobsTestBase;
import com.yq008.partyschool.base.ui.student.partycircle.PartyCirclePublishTextAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The student showcase 学员风采, from its home tile. */
@RunWith(RobolectricTestRunner.class)
public class ShowcaseJobsTest extends MyJobsTestBase {

    /**
     * Returns the opened HomeStyleAct once its mienList request has gone out with usertype 2 and
     * id 1001, or fails when no tile shows the label.
     */
    private HomeStyleAct openShowcase() throws Exception {
        call("getNewPartyMoment"); // its my_info allows publishing
        RecyclerView tiles = tab(TabHomeFragment.class).getView().findViewById(R.id.rv_list);
        // More than 20 tiles are awaited so the search below runs over a fully loaded grid rather
        // than a partial one.
        waitFor(() -> tiles.getAdapter().getItemCount() > 20);
        // Each position is passed to row before the label is searched, and the search stops at the
        // first position where the label is found.
        for (int p = 0; p < tiles.getAdapter().getItemCount(); p++) {
            row(tiles, p);
            View v = AppDriver.findText(tiles, "学员风采");
            // The match is the text view, so the loop climbs to the RecyclerView's direct child
            // and the tap lands on the whole tile.
            if (v != null) {
                while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
                HomeStyleAct act = (HomeStyleAct) tapAndOpen(v);
                assertEquals("2", call("mienList").param("usertype"));
                assertEquals("1001", server.last("mienList").param("id"));
                return act;
            }
        }
        // Reached only when no position revealed a view with the label.
        throw new AssertionError("no tile 学员风采");
    }

    @Test
    public void showcase_likeAndComment_emptyCommentRefused() throws Exception {
        HomeStyleAct act = openShowcase();
        RecyclerView rv = act.findViewById(R.id.rv_list);
        // Two posts are expected, and row 0's post has spt_id 81.
        waitFor(() -> data(rv).size() == 2);
        row(rv, 0).itemView.findViewById(R.id.cb_praise).performClick();
        assertEquals("81", call("prise").param("spt_id"));
        assertEquals("张三", server.last("prise").param("spp_username"));

        // The comment area of the same row opens the comments screen, which loads commentList for
        // that post.
        HomeStyleCommentsAndGoodsAct comments = (HomeStyleCommentsAndGoodsAct) tapAndOpen(row(rv, 0).itemView.findViewById(R.id.ll_comments));
        assertEquals("81", call("commentList").param("spt_id"));
        // With an empty field, send shows a toast, and the null check proves no comment request
        // was made.
        comments.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入评论内容", toast());
        assertNull(server.last("comment"));
        ((EditText) comments.findViewById(R.id.et_comment)).setText("祝贺！");
        comments.findViewById(R.id.tv_send).performClick();
        assertEquals("祝贺！", call("comment").param("spc_context"));
        assertEquals("81", server.last("comment").param("spt_id"));

        comments.findViewById(R.id.tv_goods).performClick(); // the send button stays on the likes tab
        settle();
        // Requests are cleared so the comment call below can only match this second send, not the
        // first one.
        server.clearRequests();
        // The count text is captured before sending, and the wait below ends only when it changes,
        // so the count refreshes after a send from the likes tab.
        String counted = ((android.widget.TextView) comments.findViewById(R.id.tv_comments)).getText().toString();
        ((EditText) comments.findViewById(R.id.et_comment)).setText("再次祝贺");
        comments.findViewById(R.id.tv_send).performClick();
        assertEquals("再次祝贺", call("comment").param("spc_context"));
        waitFor(() -> !counted.equals(((android.widget.TextView) comments.findViewById(R.id.tv_comments)).getText().toString()));
    }

    @Test
    public void publishText_needsContentAndTitle() throws Exception {
        HomeStyleAct act = openShowcase();
        // The title bar's right icon opens a popup window, and its tv_publishText entry opens the
        // text publisher.
        act.titleBar.getRightImageView().performClick();
        PartyCirclePublishTextAct publish = (PartyCirclePublishTextAct) tapAndOpen(
                shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_publishText));
        PartyCirclePublishTextBinding b = binding(publish);
        View send = publish.titleBar.getRightTextView();
        // Content is checked first: with both fields empty the content toast shows, and the title
        // toast appears only once content is set.
        send.performClick();
        assertEquals("请输入发表内容", toast());
        b.etContent.setText("第二课堂分享会");
        send.performClick();
        assertEquals("请输入标题", toast());
        // No appMien request exists while the title is empty; the filled form sends title as
        // spt_name and content as spt_remark.
        assertNull(server.last("appMien"));
        b.etTitle.setText("分享会");
        send.performClick();
        assertEquals("分享会", call("appMien").param("spt_name"));
        assertEquals("第二课堂分享会", server.last("appMien").param("spt_remark"));
    }
}
