/*
 * Drives the on-demand video playback screen. It reads the chosen video from the launching intent,
 * shows its parts as a horizontal chip list and its comments as a vertical list, then loads the
 * first part. Switching parts goes through onAddVideoHistory, which posts the current watch
 * position and, only on success, calls onGetVideoPart; that call fetches the part's details and
 * hands its path and resume offset to the activity. The fields vp_id and vp_name hold the part
 * most recently requested and are shared by the history post, onFinish and the end-of-part popup.
 * Comments reload whenever the activity's RxManager delivers ON_COMMENTS_REFERSH.
 */
package com.yq008.partyschool.base.ui.student.study.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.stu_study.DataGetCommentList;
import com.yq008.partyschool.base.databean.stu_study.DataGetExcellentVideoList;
import com.yq008.partyschool.base.databean.stu_study.DataGetExcellentVideoPart;
import com.yq008.partyschool.base.databean.stu_study.DataGetVideoCommentList;
import com.yq008.partyschool.base.databinding.StudentStudyDibblingPlayBinding;
import com.yq008.partyschool.base.tools.OtherTools;
import com.yq008.partyschool.base.ui.student.study.StudyDibblingPlayAct;
import com.yq008.partyschool.base.ui.student.study.StudyVideoCommentsAct;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyVideoCommentsAdapter;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyVideoDbblingChipAdapter;
import com.yq008.partyschool.base.ui.student.study.dialog.StudyClassroomPlayPopupWindow;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class StudyDibblingVM {

    private StudentStudyDibblingPlayBinding binding;
    private StudyDibblingPlayAct act;
    private StudyClassroomPlayPopupWindow pop;
    private StudyVideoDbblingChipAdapter adp_chip;
    private List<DataGetExcellentVideoList.DataBean.ExcellentVideoListBean.ExcellentVideoPartBean> list_chip;
    /**
     * Index into list_chip of the part last tapped or advanced to; it can differ from vp_id when a
     * history post fails, which onSure corrects for.
     */
    private int position = 0;
    private StudyVideoCommentsAdapter adp_comments;
    private List<DataGetVideoCommentList.DataBean.CommentListBean> lsit;
    /**
     * evp_id holds the whole video's ev_id (set in init) and is sent as ev_id when fetching a
     * part; vp_id and vp_name hold the part currently requested.
     */
    private String evp_id, vp_id, vp_name;
    private DataGetExcellentVideoList.DataBean.ExcellentVideoListBean videoListBean;

    public StudyDibblingVM(Context ctx, StudentStudyDibblingPlayBinding binding) {
        // ctx must be a StudyDibblingPlayAct, otherwise this cast throws ClassCastException.
        act = ((StudyDibblingPlayAct) ctx);
        this.binding = binding;
        init();
    }


    private void init() {
        binding.setVm(this);
        // Requires the "video" extra; without it this is null and the next line throws
        // NullPointerException.
        videoListBean = (DataGetExcellentVideoList.DataBean.ExcellentVideoListBean) act.getIntent().getSerializableExtra("video");
        binding.tvHit.setText(videoListBean.getHit_count());
        evp_id = videoListBean.getEv_id();
        binding.rvCommnents.setLayoutManager(new LinearLayoutManager(act));
        binding.rvCommnents.addItemDecoration(
                new HorizontalDividerItemDecoration
                        .Builder(act)
                        .color(ContextCompat.getColor(act, R.color.gray_line))
                        .size((int) AutoUtils.getWidth1px())
                        .build());
        lsit = new ArrayList<>();
        adp_comments = new StudyVideoCommentsAdapter();
        adp_comments.setNewData(lsit);
        binding.rvCommnents.setAdapter(adp_comments);


        binding.rvVideo.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.HORIZONTAL, false));
        binding.rvVideo.addItemDecoration(
                new HorizontalDividerItemDecoration
                        .Builder(act)
                        .color(ContextCompat.getColor(act, R.color.gray_line))
                        .size(0)
                        .build());
        list_chip = new ArrayList<>();
        // The chip list is the bean's own part list, and marking index 0 selected assumes at least
        // one part, else get(0) throws.
        list_chip = videoListBean.getExcellentVideoPart();
        list_chip.get(0).setIs_select("1");
        adp_chip = new StudyVideoDbblingChipAdapter();
        adp_chip.setNewData(list_chip);
        binding.rvVideo.setAdapter(adp_chip);
        // Comments belong to the whole video (ev_id), not to a single part, so switching parts
        // does not reload them.
        onGetVideoCommentList(videoListBean.getEv_id());
        adp_chip.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter adapter, View view, int i) {

                // A tap only records the index; vp_id changes later, once the history post in
                // StartVideo succeeds.
                position = i;
                StartVideo();
            }
        });
        vp_name = list_chip.get(0).getEvp_title();
        vp_id = list_chip.get(0).getEvp_id();
        // The first part is loaded directly, with no history post because nothing has played yet.
        onGetVideoPart(vp_id, list_chip.get(0).getEvp_pic(), vp_name);

        act.getRxManager().add("ON_COMMENTS_REFERSH", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                // Refetches page one of the comments whenever this event is delivered.
                onGetVideoCommentList(videoListBean.getEv_id());

            }
        });


    }


    /**
     * Marks exactly one chip as selected, then records history for the part still playing and, on
     * success, loads the tapped part.
     */
    private void StartVideo() {

        for (int j = 0; j < adp_chip.getData().size(); j++) {
            if (j == position) {
                adp_chip.getData().get(j).setIs_select("1");
            } else {
                adp_chip.getData().get(j).setIs_select("0");
            }
        }
        adp_chip.notifyDataSetChanged();
        DataGetExcellentVideoList.DataBean.ExcellentVideoListBean.ExcellentVideoPartBean item = adp_chip.getData().get(position);
        // Playback position is converted from milliseconds to whole seconds by integer division,
        // e.g. 65432 ms becomes "65".
        onAddVideoHistory(videoListBean.getEv_id(), act.jcv_classroom.getCurrentPositionWhenPlaying() / 1000 + "", item.getEvp_id(), item.getEvp_pic(), item.getEvp_title());
    }


    //添加视频观看历史
    public void onFinish() {
        // Passes the current vp_id and vp_name as the "next" part, so a successful post reloads
        // the same part, with an empty cover path.
        onAddVideoHistory(videoListBean.getEv_id(), act.jcv_classroom.getCurrentPositionWhenPlaying() / 1000 + "", vp_id, "", vp_name);
    }


    /**
     * On a failed post the server message is shown and the next part is not loaded, so vp_id stays
     * on the old part.
     */
    private void onAddVideoHistory(String video_id, String vh_watch_time, final String next_id, final String next_path, final String vp_na) {
        ParamsString params = new ParamsString("addEvpHistory");
        params.add("su_id", act.user.id);
        params.add("ev_id", video_id);
        // The evp_id sent is the field vp_id, the part that was playing, not the next_id argument.
        params.add("evp_id", vp_id);
        params.add("evh_watch_time", vh_watch_time);

        // Only onSucceed is overridden here, so transport failures get no handling in this class.
        act.sendBeanPost(AppUrl.getHomeUrl(), BaseBean.class, params, act.getResources().getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int what, BaseBean data) {
                if (data.isSuccess()) {
                    onGetVideoPart(next_id, next_path, vp_na);


                } else {
                    MyToast.showError(data.msg);
                }
            }


        });
    }

    private void onGetVideoPart(String video_id, final String video_path, final String vp_na) {

        ParamsString params = new ParamsString("getExcellentVideoPart");
        // vp_id and vp_name are updated before the request is sent, so they name the requested
        // part even if the request fails.
        vp_id = video_id;
        vp_name = vp_na;
        params.add("evp_id", video_id);
        params.add("su_id", act.user.id);
        params.add("ev_id", evp_id);
        act.sendBeanPost(AppUrl.getHomeUrl(), DataGetExcellentVideoPart.class, params, act.getResources().getString(R.string.loading), new HttpCallBack<DataGetExcellentVideoPart>() {
            @Override
            public void onSucceed(int what, DataGetExcellentVideoPart data) {


                // Watch time comes back in seconds and is scaled to milliseconds for the player,
                // e.g. 65 becomes 65000.
                act.initVideo(data.getData().getEvp_info().getEvp_path(), video_path, data.getData().getEvp_info().getEvp_watch_time() * 1000);


            }
        });
    }

    //评论
    public void onCommentClick(View view) {
        act.openActivity(new Intent(act, StudyVideoCommentsAct.class).putExtra("target_id", videoListBean.getEv_id()));
    }


    /**
     * Always fetches the first page of 10 comments with target_type "0"; there is no paging past
     * that.
     */
    private void onGetVideoCommentList(String target_id) {
        ParamsString params = new ParamsString("getCommentList");
        //该目标视频的id
        params.add("target_id", target_id);
        //每页行数
        params.add("page_size", "10");
        //当前页数
        params.add("page_no", 1 + "");
        //评论类型
        params.add("target_type", "0");

        act.sendBeanPost(AppUrl.getHomeUrl(), DataGetCommentList.class, params, act.getString(R.string.loading), new HttpCallBack<DataGetCommentList>() {
            @Override
            public void onSucceed(int what, DataGetCommentList data) {
                if (data.isSuccess()) {
                    // Converts each generic comment into the video-comment bean the adapter
                    // displays, mapping u_name to s_name, u_pic to s_pic and c_content to
                    // vc_content.
                    DataGetVideoCommentList dataGetVideoCommentList = new DataGetVideoCommentList();
                    dataGetVideoCommentList.setData(new DataGetVideoCommentList.DataBean());
                    ArrayList<DataGetVideoCommentList.DataBean.CommentListBean> comments = new ArrayList<>();
                    for (DataGetCommentList.DataBean.CommentListBean item : data.getData().getComment_list()) {
                        DataGetVideoCommentList.DataBean.CommentListBean commentItem = new DataGetVideoCommentList.DataBean.CommentListBean();
                        commentItem.setDate(item.getDate());
                        commentItem.setS_name(item.getU_name());
                        commentItem.setS_pic(item.getU_pic());
                        commentItem.setVc_content(item.getC_content());
                        comments.add(commentItem);
                    }
                    dataGetVideoCommentList.getData().setComment_list(comments);
                    // An empty result leaves the previously shown comments in place; only a
                    // non-empty list replaces them.
                    if (dataGetVideoCommentList.getData().getComment_list().size() > 0) {
                        // The adapter's own list is cleared and refilled in place, then a single
                        // notifyDataSetChanged redraws it.
                        adp_comments.getData().clear();
                        for (int j = 0; j < dataGetVideoCommentList.getData().getComment_list().size(); j++) {
                            DataGetVideoCommentList.DataBean.CommentListBean item = dataGetVideoCommentList.getData().getComment_list().get(j);

                            adp_comments.getData().add(item);
                        }
                        adp_comments.notifyDataSetChanged();
                    }

                }
            }
        });
    }

    public void onSetVideoPartDone() {
        // Compares by id against the last chip; when the part that ended is the last one, no popup
        // is shown.
        if (!vp_id.equals(list_chip.get(list_chip.size() - 1).getEvp_id())) {
            //弹窗
            if (pop == null) {
                // The popup is built once and reused, and its listener reads position, vp_id and
                // list_chip when clicked rather than when it was built.
                pop = new StudyClassroomPlayPopupWindow(act);
                pop.setBtnClickListener(new StudyClassroomPlayPopupWindow.BtnOnclickListener() {
                    @Override
                    public void onSure() {
                        // position is realigned with vp_id first, since a failed history post
                        // can leave it pointing at a different part than the one that just ended.
                        for (int j = 0; j < list_chip.size(); j++) {
                            if (vp_id.equals(list_chip.get(j).getEvp_id())) {
                                position = j;
                            }
                        }
                        // Moves to the following part, updates the selection and loads it directly
                        // without posting watch history.
                        position++;
                        vp_id = list_chip.get(position).getEvp_id();
                        vp_name = list_chip.get(position).getEvp_title();
                        for (int j = 0; j < adp_chip.getData().size(); j++) {
                            if (j == position) {
                                adp_chip.getData().get(j).setIs_select("1");
                            } else {
                                adp_chip.getData().get(j).setIs_select("0");
                            }
                        }
                        adp_chip.notifyDataSetChanged();
                        onGetVideoPart(vp_id, list_chip.get(position).getEvp_pic(), vp_name);

                    }
                });

            }
            // At this point vp_name is still the part that just ended, and that name is shown in
            // the popup.
            pop.setText(vp_name);
            pop.showAtLocation((View) act.findView(R.id.ll_main), Gravity.CENTER, 0, 0);
            // Dims the activity background to half opacity while the popup is shown.
            OtherTools.backgroundAlpha(act, 0.5f);
        }

    }

}
