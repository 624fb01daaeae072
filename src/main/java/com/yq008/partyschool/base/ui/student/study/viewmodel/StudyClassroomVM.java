/*
 * Drives the classroom play screen for one course video: it reads the course passed to the
 * activity, fills a horizontal list of its parts and a list of comments, and loads the first part
 * into the player. Switching parts goes through a history call that stores watch time for the part
 * still held in vp_id and, only when that succeeds, fetches the next part, which then becomes
 * vp_id. vp_id, vp_name and position are shared state read by the history and done requests, so
 * the order in which they change matters. When a part is reported done, the server's credit
 * decides between offering the next part and showing a course-finished popup that closes the
 * screen.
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
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.HttpHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.BeanReqeust;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Request;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataGetVideoCommentList;
import com.yq008.partyschool.base.databean.stu_study.DataGetVideoList;
import com.yq008.partyschool.base.databean.stu_study.DataGetVideoPart;
import com.yq008.partyschool.base.databean.stu_study.DataSetVideoPartDone;
import com.yq008.partyschool.base.databinding.StudentStudyClassroomPlayBinding;
import com.yq008.partyschool.base.tools.OtherTools;
import com.yq008.partyschool.base.ui.student.study.StudyClassroomPlayAct;
import com.yq008.partyschool.base.ui.student.study.StudyVideoCommentsAct;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyVideoChipAdapter;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyVideoCommentsAdapter;
import com.yq008.partyschool.base.ui.student.study.dialog.StudyClassroomPlayPopupWindow;
import com.yq008.partyschool.base.ui.student.study.dialog.StudyFinishPopupWindow;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no lifecycle of its own; every network call and view lookup goes through the activity cast
 * in the constructor.
 */
public class StudyClassroomVM {
    private StudyClassroomPlayAct act;
    /**
     * Points at the part list taken from the course object, so is_select flags set here change the
     * course's own part beans.
     */
    private List<DataGetVideoList.DataBean.VideoListBean.VideoPartBean> list_chip;
    private StudyVideoChipAdapter adp_chip;
    private StudentStudyClassroomPlayBinding binding;
    private List<DataGetVideoCommentList.DataBean.CommentListBean> lsit;
    private StudyVideoCommentsAdapter adp_comments;
    /**
     * Built lazily on the first done-but-not-finished result and reused afterwards, so its button
     * listener is registered only once.
     */
    private StudyClassroomPlayPopupWindow pop;
    private int position = 0;  //选中章节的位置
    private DataGetVideoList.DataBean.VideoListBean videoListBean;
    private String vp_id, vp_name;  //vp_id是选中章节的id
    private StudyFinishPopupWindow studyFinishPopupWindow;

    /**
     * The context must be a StudyClassroomPlayAct, or the cast throws ClassCastException before
     * anything is bound.
     */
    public StudyClassroomVM(Context ctx, StudentStudyClassroomPlayBinding binding) {
        act = (StudyClassroomPlayAct) ctx;
        this.binding = binding;
        init();
    }

    private void init() {
        binding.setVm(this);
        // The "video" extra is required; without it videoListBean is null and the next line
        // throws.
        videoListBean = (DataGetVideoList.DataBean.VideoListBean) act.getIntent().getSerializableExtra("video");
        binding.tvHit.setText(videoListBean.getHit_count());
        //初始化评论列表
        binding.rvCommnents.setLayoutManager(new LinearLayoutManager(act));
        binding.rvCommnents.addItemDecoration(new HorizontalDividerItemDecoration.Builder(act).
                color(ContextCompat.getColor(act, R.color.gray_line)).size((int) AutoUtils.getWidth1px()).build());
        lsit = new ArrayList<>();
        adp_comments = new StudyVideoCommentsAdapter();
        adp_comments.setNewData(lsit);
        binding.rvCommnents.setAdapter(adp_comments);
        //初始化章节
        binding.rvVideo.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.HORIZONTAL, false));
        binding.rvVideo.addItemDecoration(new HorizontalDividerItemDecoration.Builder(act).
                color(ContextCompat.getColor(act, R.color.gray_line)).size(0).build());
        list_chip = new ArrayList<>();
        // The course must have at least one part, because index 0 is read here and again below to
        // choose the starting part.
        list_chip = videoListBean.getVideoPart();
        list_chip.get(0).setIs_select("1");
        adp_chip = new StudyVideoChipAdapter();
        adp_chip.setNewData(list_chip);
        binding.rvVideo.setAdapter(adp_chip);
        //初始化视频和评论
        onGetVideoCommentList(videoListBean.getV_id());
        // Only records the clicked index; StartVideo then saves progress on the old part before
        // the new one loads.
        adp_chip.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter adapter, View view, int i) {
                position = i;
                StartVideo();
            }
        });
        vp_name = list_chip.get(0).getVp_title();
        vp_id = list_chip.get(0).getVp_id();
        // Loads the first part directly, without a history call, since nothing has been watched
        // yet.
        onGetVideoPart(vp_id, list_chip.get(0).getVp_pic(), vp_name);
        // Lets another screen, such as the comments page, ask for the first comment page to be
        // reloaded after a change.
        act.getRxManager().add("ON_COMMENTS_REFERSH", new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onGetVideoCommentList(videoListBean.getV_id());
            }
        });
    }

    //播放视频
    private void StartVideo() {
        // Read before the loop so the clicked part's id, thumbnail and title are passed on as the
        // next part to load.
        DataGetVideoList.DataBean.VideoListBean.VideoPartBean clickedItem = adp_chip.getItem(position);
        for (int j = 0; j < adp_chip.getData().size(); j++) {
            DataGetVideoList.DataBean.VideoListBean.VideoPartBean item = adp_chip.getItem(j);
            if (j == position) {
                item.setIs_select("1");
            } else {
                item.setIs_select("0");
            }
        }
        adp_chip.notifyDataSetChanged();
        // Converts the player's millisecond position to whole seconds, for example 65400 ms
        // becomes "65"; the history is stored against the current vp_id, not the clicked part.
        onAddVideoHistory(videoListBean.getV_id(), act.jcv_classroom.getCurrentPositionWhenPlaying() / 1000 + "", clickedItem.getVp_id(), clickedItem.getVp_pic(), clickedItem.getVp_title());
    }

    public void onFinish() {
        // Skips the save when less than one second has been played, since 999 ms divides down to
        // 0.
        if (act.jcv_classroom.getPlayTime() / 1000 > 0) {
            onAddVideoHistory(videoListBean.getV_id(), act.jcv_classroom.getPlayTime() / 1000 + "", vp_id, "", vp_name);
        }
    }

    /**
     * next_id, next_path and vp_na are used only after a successful save, to load the part that
     * should play next.
     */
    public void onAddVideoHistory(String video_id, String vh_watch_time, String next_id, String next_path, String vp_na) {
        ParamsString params = new ParamsString("addVideoHistory");
        params.add("u_id", act.user.id);
        params.add("v_id", video_id);
        // Uses the field vp_id, the part being left, rather than next_id; onGetVideoPart changes
        // the field only after this save succeeds.
        params.add("vp_id", vp_id);
        params.add("vh_watch_time", vh_watch_time);
        final Request request = new BeanReqeust(ConfigUrl.getUrl(), BaseBean.class);
        request.add(HttpHelper.getInstance().getSignParams(params.value));
        HttpHelper.getInstance().add(0, request, new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int what, BaseBean baseBean) {
                // When the activity is closing, as after onFinish, the follow-up part load is
                // dropped so the player is not restarted.
                if (act.isFinishing()) return;
                if (baseBean.isSuccess()) {
                    onGetVideoPart(next_id, next_path, vp_na);
                } else {
                    MyToast.showError(baseBean.msg);
                }
            }
        });
    }

    //获取章节信息,开视频下一章节需要此操作:vp_id是下一个章节ID
    private void onGetVideoPart(String video_id, final String video_path, String vp_na) {
        ParamsString params = new ParamsString("getVideoPart");
        // vp_id and vp_name are updated before the request is sent, so they name the requested
        // part even if the request then fails.
        vp_id = video_id;
        vp_name = vp_na;
        params.add("vp_id", video_id);
        params.add("u_id", act.user.id);
        act.sendBeanPost(DataGetVideoPart.class, params, act.getResources().getString(R.string.loading), new HttpCallBack<DataGetVideoPart>() {
            @Override
            public void onSucceed(int i, DataGetVideoPart baseBean) {
                // The server's watch time is in seconds and is scaled to milliseconds so the
                // player resumes where the user stopped, for example 30 becomes 30000.
                act.initVideo(baseBean.getData().getVideo_part_info().getVp_path(), video_path, baseBean.getData().getVideo_part_info().getWatch_time() * 1000);
            }
        });
    }

    public void onCommentClick(View view) {
        // target_type 0 matches the type used for this page's own comment query, so both screens
        // deal with the same video's comments.
        act.openActivity(new Intent(act, StudyVideoCommentsAct.class).putExtra("target_id", videoListBean.getV_id()).putExtra("target_type", 0));
    }

    //获取视频评论信息
    private void onGetVideoCommentList(String target_id) {
        ParamsString params = new ParamsString("getMediaCommentList");
        // Only the first page of ten comments is shown here; the full list lives on the comments
        // screen.
        params.add("page_no", "1");
        params.add("target_id", target_id);
        params.add("page_size", "10");
        params.add("target_type", "0");
        act.sendBeanPost(DataGetVideoCommentList.class, params, act.getResources().getString(R.string.loading), new HttpCallBack<DataGetVideoCommentList>() {
            @Override
            public void onSucceed(int i, DataGetVideoCommentList baseBean) {
                if (baseBean.isSuccess()) {
                    // An empty result leaves the comments already shown in place rather than
                    // clearing them.
                    if (baseBean.getData().getComment_list().size() > 0) {
                        adp_comments.getData().clear();
                        for (int j = 0; j < baseBean.getData().getComment_list().size(); j++) {
                            DataGetVideoCommentList.DataBean.CommentListBean item = baseBean.getData().getComment_list().get(j);
                            adp_comments.getData().add(item);
                        }
                        adp_comments.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    //视频播放完成调用此方法：记录观看时长并标记章节完成，未到最后一章时提示播放下一章，课程完成时提示积分
    public void onSetVideoPartDone(final String time) {
        // This history save runs on its own with its result ignored; it is not ordered against the
        // setVideoPartDone request that follows.
        ParamsString paramstime = new ParamsString("addVideoHistory");
        paramstime.add("u_id", act.user.id);
        paramstime.add("v_id", videoListBean.getV_id());
        paramstime.add("vp_id", vp_id);
        paramstime.add("vh_watch_time", time);
        act.sendBeanPost(BaseBean.class, paramstime, new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int what, BaseBean baseBean) {

            }
        });
        // Marks the part in vp_id as done; the reply's credit field picks which popup, if any,
        // appears.
        ParamsString params = new ParamsString("setVideoPartDone");
        params.add("u_id", act.user.id);
        params.add("vp_id", vp_id);
        params.add("v_id", videoListBean.getV_id());
        params.add("vh_watch_time", time);
        act.sendBeanPost(DataSetVideoPartDone.class, params, act.getResources().getString(R.string.loading), new HttpCallBack<DataSetVideoPartDone>() {
            @Override
            public void onSucceed(int i, DataSetVideoPartDone baseBean) {
                if (baseBean.isSuccess()) {
                    // A credit of "0" means the course is not yet complete, so at most the next
                    // part is offered.
                    if (baseBean.data.credit.equals("0")) {
                        //视频未播完
                        if (vp_id.equals(list_chip.get(list_chip.size() - 1).getVp_id())) {
                            //并且是当前list的最后一个
                            return;
                        }
                        // No prompt appears when vp_id is the last part in the list, because the
                        // early return above ends the callback first.
                        if (pop == null) {
                            pop = new StudyClassroomPlayPopupWindow(act);
                            pop.setBtnClickListener(new StudyClassroomPlayPopupWindow.BtnOnclickListener() {
                                @Override
                                public void onSure() {
                                    //播放下一P
                                    position += 1;
                                    // Advances from position, the index last set by a chip click
                                    // or an earlier confirm, and re-marks the chips to match
                                    // before loading that part.
                                    vp_id = list_chip.get(position).getVp_id();
                                    vp_name = list_chip.get(position).getVp_title();
                                    for (int j = 0; j < adp_chip.getData().size(); j++) {
                                        if (j == position) {
                                            adp_chip.getData().get(j).setIs_select("1");
                                        } else {
                                            adp_chip.getData().get(j).setIs_select("0");
                                        }
                                    }
                                    adp_chip.notifyDataSetChanged();
                                    onGetVideoPart(vp_id, list_chip.get(position).getVp_pic(), vp_name);
                                }
                            });
                        }
                        // Shows vp_name, the part that just finished, since vp_id and vp_name
                        // change only after the user confirms.
                        pop.setText(vp_name);
                        pop.showAtLocation((View) act.findView(R.id.ll_main), Gravity.CENTER, 0, 0);
                        // Dims the activity to half opacity behind the popup.
                        OtherTools.backgroundAlpha(act, 0.5f);
                    } else {
                        //显示学习课程完成
                        act.user.integral += baseBean.data.score;
                        // Adds the awarded score to the local user's integral first, so the new
                        // total is seen without reloading the user.
                        if (studyFinishPopupWindow == null) {
                            studyFinishPopupWindow = new StudyFinishPopupWindow(act);
                            //课程播放完成后，将页面刷新
                            studyFinishPopupWindow.setListener(new StudyFinishPopupWindow.IntegralListener() {
                                @Override
                                public void onNext() {
                                    studyFinishPopupWindow.dismiss();
                                    // Tells the online class list to refresh before closing, so
                                    // the finished course shows its new state.
                                    act.getRxManager().post("REFRESH_ONLINE_CLASS_LIST");
                                    act.finish();
                                }
                            });
                        }
                        // Passes credit and score as strings, with the score converted through
                        // concatenation.
                        studyFinishPopupWindow.setTitleAndScoreAndIntegral(videoListBean.getV_title(), baseBean.data.credit, "" + baseBean.data.score);
                        studyFinishPopupWindow.showAtLocation((View) act.findView(R.id.ll_main), Gravity.CENTER, 0, 0);
                    }
                } else {
                    MyToast.showError(baseBean.msg);
                }
            }
        });
    }


}
