/*
 * Shows a paged feed of posts in a list under a profile header, and lets the user comment on
 * posts, reply to comments, like posts, delete posts and change the header background. onRefresh
 * resets to page 1 and getListData posts the shared params; the response comes back to this
 * fragment's onSucceed, goes through parseData into PartyCircleItem objects and is handed to
 * setListData, held back so a refresh spinner shows for at least 1500 ms. Comments follow a fixed
 * sequence: the adapter calls showReplyView with a CommentConfig, which measures the tapped row
 * and opens the keyboard. The layout listener then sees the new keyboard height and scrolls that
 * row above the input bar, and the send button posts through requestComment. Those steps share the
 * keyboard, row and offset height fields and commentConfig, so the measuring has to happen before
 * the layout listener reads them.
 */
package com.yq008.partyschool.base.ui.student.partycircle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.imagepicker.ImagePicker;
import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.imagepicker.listener.ImagePickerCallBack;
import com.yq008.basepro.applib.imagepicker.view.CropImageView;
import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.util.UploadUtil;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.listener.HttpListener;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.JsonObjectRequest;
import com.yq008.basepro.http.rest.Request;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.util.AppHelper;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.basepro.util.image.glide.CropCircleTransformation;
import com.yq008.basepro.util.log.Log;
import com.yq008.basepro.util.rxjava.RxUtil;
import com.yq008.basepro.util.rxjava.bean.RxUITask;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.partycircle.CommentConfig;
import com.yq008.partyschool.base.databean.partycircle.CommentItem;
import com.yq008.partyschool.base.databean.partycircle.FavorItem;
import com.yq008.partyschool.base.databean.partycircle.PartyCircleItem;
import com.yq008.partyschool.base.databean.partycircle.PartyCircleUser;
import com.yq008.partyschool.base.databean.partycircle.PhotoInfo;
import com.yq008.partyschool.base.ui.TabMainIndexAct;
import com.yq008.partyschool.base.ui.student.partycircle.adapter.PartyCircleAdapter;
import com.yq008.partyschool.base.ui.student.partycircle.contract.PartyCircleContract;
import com.yq008.partyschool.base.ui.student.partycircle.dialog.DialogEditPartyCircleHeaderBg;
import com.yq008.partyschool.base.utils.KeyboardChangeListener;
import com.yq008.partyschool.base.utils.Utils;
import com.yq008.partyschool.base.view.CommentListView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own listener three times over: it receives feed responses as the
 * HttpListener, keyboard show and hide events, and the contract callbacks from the adapter, which
 * is built with this fragment twice.
 */
public class TabPartyCircleFragment extends AbListFragment<MyJsonObject, PartyCircleItem, PartyCircleAdapter> implements PartyCircleContract, KeyboardChangeListener.KeyBoardListener, HttpListener<MyJsonObject> {
    private RelativeLayout rl_content;

    private int screenHeight = 0;//屏幕高度
    /**
     * Last keyboard height computed in the layout listener; a layout pass with the same value is
     * ignored, and the value feeds the scroll offset.
     */
    private int currentKeyboardH;
    /**
     * Height of the comment input bar, read each time the keyboard height changes.
     */
    private int editTextBodyHeight;
    /**
     * Height of the tapped post row, set only by measureCircleItemHighAndCommentItemOffset when
     * that row is on screen; it keeps its earlier value otherwise.
     */
    private int selectCircleItemH;
    /**
     * Distance from the bottom of the tapped comment up to the bottom of its post row, recomputed
     * only for replies.
     */
    private int selectCommentItemOffset;

    private PartyCircleAdapter adapter;
    /**
     * The post or comment being answered, set by showReplyView and set back to null whenever the
     * input bar is hidden; the send button and the layout listener both read it.
     */
    private CommentConfig commentConfig;

    private View ll_editText;
    private EditText editText;

    /**
     * Set from onKeyboardChange.
     */
    private boolean isSoftKeyShow;

    ImageView iv_avatarBg;
    ImageView iv_avatar;
    TextView tv_userName;

    private KeyboardChangeListener mKeyboardChangeListener;

    private LinearLayoutManager layoutManager;


    @Override
    public int setContentView() {
        return R.layout.student_tab_party_circle_fragment;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    /**
     * Feed request parameters, built once in onViewCreated and reused by every getListData call,
     * which overwrites only page_no.
     */
    ParamsString params;

    /**
     * Request code for the publish screen; an OK result with this code triggers onRefresh.
     */
    public static final int PUBLISH_CODE = 22;


    TextView tv_school;

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    /**
     * Holds the refresh start time after onRefresh, then is overwritten in onSucceed with the
     * elapsed time and, if short, with the remaining delay.
     */
    long refreshTime;


    @Override
    public void onRefresh() {
        // The start time is recorded so onSucceed can measure how long the request took.
        refreshTime = System.currentTimeMillis();
        getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(true);
        // Page is reset to 1 before fetching, so getListData writes "1" into page_no.
        setCurrentPage(1);
        getListData();
        // Only while the fragment is visible does it ask the host to drop the feed hint; the cast
        // means the fragment must be hosted by TabMainIndexAct.
        if (isVisibleToUser) {
            ((TabMainIndexAct) activity).removePartyCircleHint();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is added with addHeaderView, which shifts every list row by
        // getHeaderLayoutCount; that is why positions from CommentConfig get the header count
        // added before they are used with the layout manager.
        RelativeLayout headView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.inflate_party_circle_head, null);
        iv_avatarBg = headView.findViewById(R.id.iv_avatarBg);
        iv_avatar = headView.findViewById(R.id.iv_avatar);
        Glide.with(activity).load(Utils.getHeadUrl(user.headPic)).bitmapTransform(new CropCircleTransformation(activity)).into(iv_avatar);
        tv_userName = headView.findViewById(R.id.tv_userName);
        tv_school = headView.findViewById(R.id.tv_school);
        tv_userName.setText(user.name);

        adapter = new PartyCircleAdapter(this, this);
        initListView(adapter, null);
        // The cast assumes the list helper set up a LinearLayoutManager;
        // scrollToPositionWithOffset and findFirstVisibleItemPosition below rely on it.
        layoutManager = (LinearLayoutManager) getRecyclerViewHelper().getRecyclerView().getLayoutManager();
        addHeaderView(headView);
        setLoadMoreEnable();
        // School id from the "user" shared preferences, defaulting to "0" when absent.
        final String school_id = activity.getSharedPreferences("user", Context.MODE_PRIVATE).getString("SCHOOL_ID", "0");
        ll_editText = view.findViewById(R.id.ll_editText);
        rl_content = view.findViewById(R.id.rl_content);
        editText = view.findViewById(R.id.circleEt);
        // Must run after rl_content and ll_editText are found, since the layout listener reads
        // both.
        setViewTreeObserver();

        // Params are built before onRefresh is called because getListData reads this field;
        // page_size stays at 10 for every page.
        params = new ParamsString("getNewPartyMoment");
        params.add("su_id", user.partyCircleId);
        params.add("school_id", user.school.id);
        params.add("party_school_id", school_id);
        params.add("page_no", "1");
        params.add("page_size", "10");
        onRefresh();
        view.findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input trims to empty and shows an error; otherwise the current
                // commentConfig is passed to requestComment before showReplyView clears the field,
                // so the request keeps its own reference.
                String content = editText.getText().toString().trim();
                if (content.length() == 0) {
                    MyToast.showError("评论内容不能为空...");
                } else {
                    requestComment(content, commentConfig);
                    showReplyView(View.GONE, null);
                }

            }
        });
        iv_avatarBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editHeaderBg();
            }
        });
        // When user info changes elsewhere, the header avatar and name are redrawn from the
        // updated user object.
        getRxManager().add("ON_USER_INFO_CHANGE", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ImageLoader.showCircleImage(iv_avatar, Utils.getHeadUrl(user.headPic));
                tv_userName.setText(user.name);
            }
        });
        // This event reloads the feed from page 1.
        getRxManager().add("PARTYCICLECHANGE", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onRefresh();
            }
        });
        setOnItemChildClickListener(new OnItemChildClickListener<PartyCircleItem, PartyCircleAdapter>() {
            @Override
            public void onItemChildClick(PartyCircleAdapter partyCircleAdapter, View view, final PartyCircleItem item, final int position) {
                switch (view.getId()) {
                    // Delete posts delPartyMoment with the post id and, on success, removes the
                    // row at the position captured when the button was tapped.
                    case R.id.btn_delete:
                        ParamsString params = new ParamsString("delPartyMoment");
                        params.add("pm_id", item.id);
                        ((TabMainIndexAct) getActivity()).sendBeanPost(AppUrl.getHomeUrl(), BaseBean.class, params, getString(R.string.loading), new HttpBaseBeanCallBack() {
                            @Override
                            public void onSucceed(BaseBean responseData) {
                                adapter.remove(position);
                            }
                        });
                        break;
                }
            }
        });
        // The keyboard listener reports to onKeyboardChange and is released in onDestroy.
        mKeyboardChangeListener = new KeyboardChangeListener(activity);
        mKeyboardChangeListener.setKeyBoardListener(this);
        getRecyclerViewHelper().getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (isSoftKeyShow) {

                }
                // Any change of scroll state, including the start of a drag, hides the soft
                // keyboard.
                AppHelper.getInstance().hideSoftInput(activity);
            }

        });
    }

    /**
     * On status 1 the new comment is built locally with the current user as author, with a reply
     * target only for REPLY, and appended to the post at circlePosition; the feed is not reloaded.
     * Other statuses show the server message and a JSON error is only printed.
     */
    private void requestComment(final String content, final CommentConfig commentConfig) {
        ParamsString params = new ParamsString("sendMoment");
        params.add("pmc_content", content);
        params.add("pm_id", commentConfig.partyCircleId);
        params.add("u_name", user.name);
        params.add("school_id", user.school.id);
        activity.sendJsonObjectPost(AppUrl.getHomeUrl(), params, getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject responseData) {
                try {
                    if (responseData.getInt("status") == 1) {
                        CommentItem addItem = new CommentItem(new PartyCircleUser(user.partyCircleId, user.name), content);
                        // circlePosition indexes the adapter data directly, without the header
                        // offset used for layout positions.
                        PartyCircleItem item = adapter.getItem(commentConfig.circlePosition);
                        if (commentConfig.commentType == CommentConfig.Type.REPLY) {
                            addItem.toReplyUser = new PartyCircleUser(commentConfig.replyUser.id, commentConfig.replyUser.name);
                        }
                        item.comments.add(addItem);
                        adapter.notifyDataSetChanged();
                        // The text is cleared only on success, so a failed send keeps what the
                        // user typed.
                        editText.setText("");
                    } else {
                        MyToast.showError(responseData.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getListData() {
        // The shared params are updated in place; at page 3 page_no becomes "3" and stays so until
        // the next call.
        params.add("page_no", getCurrentPage() + "");
        // A null loading message means no progress dialog is shown; the response arrives in this
        // fragment's onSucceed.
        activity.sendJsonObjectPost(AppUrl.getHomeUrl(), params, null, this);
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onSucceed(int what, final MyJsonObject responseData) {
        // The spinner is kept for at least 1500 ms: a response after 400 ms waits 1500 - 400 =
        // 1100 ms, and one after 2000 ms is shown at once. Without a fresh onRefresh, refreshTime
        // holds a small duration rather than a timestamp, so the subtraction is large and the data
        // is shown at once.
        refreshTime = System.currentTimeMillis() - refreshTime;
        if (refreshTime > 1500) {
            setListData(parseData(responseData));
        } else {
            refreshTime = 1500 - refreshTime;
            // The delayed task is tied to the fragment's Rx manager and switches to the UI thread
            // before touching the list.
            RxUtil.postDelay(getRxManager(), refreshTime, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    RxUtil.doInUIThread(new RxUITask<Object>() {
                        @Override
                        public void doInUIThread() {
                            setListData(parseData(responseData));
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onFailed(int i, Exception e, Response<MyJsonObject> response) {

    }

    /**
     * Works out the keyboard height from the visible window frame on every layout pass of
     * rl_content, because the input bar sits above the keyboard and the list must be scrolled to
     * suit it.
     */
    private void setViewTreeObserver() {
        ViewTreeObserver swipeRefreshLayoutVTO = rl_content.getViewTreeObserver();
        swipeRefreshLayoutVTO.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rl_content.getWindowVisibleDisplayFrame(r);

                //获取状态栏高度
                int statusBarH = AppHelper.getInstance().getStatusBarHeight();

                //屏幕高度,不含虚拟按键的高度
                int screenH = rl_content.getRootView().getHeight();
                // The visible top is forced to the status bar height so its height is not counted
                // as keyboard.
                if (r.top != statusBarH) {
                    //以状态栏高度作为可见区域顶部
                    r.top = statusBarH;
                }
                // Keyboard height is root height minus visible height; with a 1920 root, top 60
                // and bottom 1100, that is 1920 - 1040 = 880.
                int keyboardH = screenH - (r.bottom - r.top);
                if (keyboardH == currentKeyboardH) {//有变化时才处理
                    return;
                }
                currentKeyboardH = keyboardH;
                screenHeight = screenH;//应用屏幕的高度
                editTextBodyHeight = ll_editText.getHeight();
                // Values under 300 pixels count as a hidden keyboard; with no keyboard the result
                // is about the status bar height. showReplyView then hides the bar and clears
                // commentConfig.
                if (keyboardH < 300) {//说明是隐藏键盘的情况
                    showReplyView(View.GONE, null);
                    return;
                }
                //偏移listview
                if (layoutManager != null && commentConfig != null) {

                    // Scrolls the tapped post to its layout position, which is the data index plus
                    // the header count, placing its top at the offset that leaves it just above
                    // the keyboard and input bar.
                    layoutManager.scrollToPositionWithOffset(commentConfig.circlePosition + adapter.getHeaderLayoutCount(), getListviewOffset(commentConfig));
                }

            }
        });
    }

    /**
     * Only post types 1, 2 and 3 are kept; other types are skipped. It also refreshes the header
     * and the user's circle fields from my_info. It returns null, after a toast, when status is
     * not 1 or any required key is missing.
     */
    public List<PartyCircleItem> parseData(MyJsonObject responseData) {
        try {
            if (responseData.getInt("status") == 1) {
                List<PartyCircleItem> circleDatas = new ArrayList<>();

                JSONObject jData = responseData.getJsonDataObject();
                JSONArray pm_list = jData.getJSONArray("pm_list");
                for (int i = 0; i < pm_list.length(); i++) {
                    JSONObject pm = pm_list.getJSONObject(i);
                    int pm_type = pm.getInt("pm_type");
                    if (pm_type == 1 || pm_type == 2 || pm_type == 3) {
                        PartyCircleItem circleItem = new PartyCircleItem(pm_type);
                        circleItem.id = pm.getString("pm_id");
                        circleItem.time = pm.getString("push_time");
                        circleItem.content = pm.getString("pm_content");
                        JSONObject user_info = pm.getJSONObject("user_info");

                        // A JSON null praise or comment list becomes an empty list rather than
                        // null.
                        JSONArray praise_list = null;
                        if (!pm.isNull("praise_list")) {
                            praise_list = pm.getJSONArray("praise_list");
                        }

                        ArrayList<FavorItem> favorItems = new ArrayList<>();
                        if (praise_list != null) {
                            for (int j = 0; j < praise_list.length(); j++) {
                                JSONObject praise = praise_list.getJSONObject(j);
                                favorItems.add(new FavorItem(new PartyCircleUser(praise.getString("s_id"), praise.getString("u_name"))));
                            }
                        }
                        JSONArray comment_list = null;
                        if (!pm.isNull("comment_list")) {
                            comment_list = pm.getJSONArray("comment_list");
                        }
                        ArrayList<CommentItem> commentItems = new ArrayList<>();
                        if (comment_list != null) {
                            for (int j = 0; j < comment_list.length(); j++) {
                                JSONObject comment = comment_list.getJSONObject(j);
                                // Comments from the feed carry only author and text; no reply
                                // target is set on them.
                                CommentItem item = new CommentItem(new PartyCircleUser(comment.getString("s_id"), comment.getString("u_name")), comment.getString("pmc_content"));
                                commentItems.add(item);
                            }
                        }
                        if (circleItem.getItemType() == 2) {
                            // Type 2 needs an img_data array; if it is missing the JSONException
                            // aborts the whole page and parseData returns null.
                            JSONArray photo_list = pm.getJSONArray("img_data");
                            ArrayList<PhotoInfo> photos = new ArrayList<>();
                            for (int j = 0; j < photo_list.length(); j++) {
                                JSONObject photo = photo_list.getJSONObject(j);
                                PhotoInfo photoInfo = new PhotoInfo();
                                photoInfo.spi_imgurl = photo.optString("img_path");
                                photos.add(photoInfo);
                            }
                            circleItem.photos = photos;
                        } else if (circleItem.getItemType() == 3) {
                            // pm_json_data is a string holding JSON, so it is parsed a second time
                            // for the link fields.
                            MyJsonObject jLink = new MyJsonObject(pm.getString("pm_json_data"));
                            circleItem.linkImg = jLink.getString("link_img");
                            circleItem.linkTitle = jLink.getString("link_content");
                            circleItem.linkUrl = jLink.getString("link_url");
                        }
                        circleItem.favorters = favorItems;
                        circleItem.comments = commentItems;
                        circleItem.user = new PartyCircleUser(user_info.getString("su_id"), user_info.getString("u_name"), user_info.getString("u_pic"), user_info.getString("s_name"));
                        circleDatas.add(circleItem);
                    }

                }
                // my_info is required; if it is absent the JSONException ends the parse.
                JSONObject my_info = jData.getJSONObject("my_info");
                // A background from the server is used only when none is set locally, so an image
                // uploaded in editHeaderBg is not overwritten.
                if (user.headPicBg == null && !my_info.isNull("u_background_img")) {
                    user.headPicBg = AppUrl.getHomeUrlHead() + my_info.getString("u_background_img");
                }

                tv_school.setText(my_info.getString("s_name"));
                if (user.headPicBg != null) {
                    Glide.with(this).load(user.headPicBg).centerCrop().into(iv_avatarBg);
                }

                // The circle user id is replaced on every successful parse; comments, likes and
                // the background upload read it later.
                user.partyCircleId = my_info.getString("su_id");
                // A null flag allows publishing; otherwise only the value 1 does.
                user.isCanPublishPartyCircle = my_info.isNull("u_issend_pm") ? true : my_info.getInt("u_issend_pm") == 1;
                return circleDatas;

            } else
                MyToast.showError(responseData.getString("msg"));

        } catch (JSONException e) {
            MyToast.showError("数据异常");
            e.printStackTrace();
            Log.e("--------" + e.toString());
        }
        return null;
    }

    /**
     * 获取评论列表的偏移量
     */
    private int getListviewOffset(CommentConfig commentConfig) {
        if (commentConfig == null)
            return 0;
        //这里如果你的listview上面还有其它占高度的控件，则需要减去该控件高度，listview的headview除外。
        int offset = screenHeight - selectCircleItemH - currentKeyboardH - editTextBodyHeight - AutoUtils.getHeightSize(200);
        if (commentConfig.commentType == CommentConfig.Type.REPLY) {
            //回复评论的情况
            offset = offset + selectCommentItemOffset;

        }
        return offset;
    }

    /**
     * 测量选择的Item高度。偏移
     */
    private void measureCircleItemHighAndCommentItemOffset(CommentConfig commentConfig) {
        if (commentConfig == null)
            return;
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        //只能返回当前可见区域（列表可滚动）的子项
        View selectCircleItem = layoutManager.getChildAt(commentConfig.circlePosition + adapter.getHeaderLayoutCount() - firstPosition);

        if (selectCircleItem == null) {
            return;
        }
        selectCircleItemH = selectCircleItem.getHeight();

        if (commentConfig.commentType == CommentConfig.Type.REPLY) {
            //回复评论的情况

            CommentListView commentLv = selectCircleItem.findViewById(R.id.lv_comment);
            if (commentLv != null) {
                //找到要回复的评论view,计算出该view距离所属动态底部的距离
                View selectCommentItem = commentLv.getChildAt(commentConfig.commentPosition );
                if (selectCommentItem != null) {
                    //选择的commentItem距选择的CircleItem底部的距离
                    selectCommentItemOffset = 0;
                    View parentView = selectCommentItem;
                    // Walks up from the comment, adding each parent's height minus the child's
                    // bottom: a comment ending at 200 in a 300-high list adds 100, and that list
                    // ending at 800 in an 850-high row adds 50, for 150 in total. The walk ends at
                    // the row, or at the root if the row is never reached.
                    do {
                        int subItemBottom = parentView.getBottom();
                        parentView = (View) parentView.getParent();
                        if (parentView != null) {
                            selectCommentItemOffset += (parentView.getHeight() - subItemBottom);
                        }
                    } while (parentView != null && parentView != selectCircleItem);
                }
            }
        }

    }

    /**
     * A dialog opens the image picker with a 900 by 900 rectangular crop. The first picked image
     * is uploaded under the form field "photo" with setUserInfo, and on success the header is
     * reloaded from the returned path.
     */
    public void editHeaderBg() {

        new DialogEditPartyCircleHeaderBg(activity, new DialogEditPartyCircleHeaderBg.OnClickListener() {
            @Override
            public void onClick() {

                ImagePicker.with(TabPartyCircleFragment.this)
                        .setCrop(true)
                        .setFocusHeight(900)
                        .setFocusWidth(900)
                        .setStyle(CropImageView.Style.RECTANGLE)
                        .build().startSelect()
                        .setCallBack(new ImagePickerCallBack() {
                            @Override
                            public void onSuccess(final int requestCode, ArrayList<ImageItem> imageItems) {
                                // An empty pick shows a dialog and nothing is uploaded.
                                if (imageItems.size() == 0) {
                                    new MyDialog(activity).showCancle("获取图片出错,请选择其它图片");
                                } else {

                                    final ParamsString params = new ParamsString("setUserInfo");
                                    params.add("su_id", user.partyCircleId);
                                    Request<MyJsonObject> request = new JsonObjectRequest(AppUrl.getHomeUrl(), RequestMethod.POST);
                                    List<Map<String, Object>> formNameList = new ArrayList<Map<String, Object>>();
                                    Map<String, Object> pic = new HashMap<>();
                                    pic.put("photo", imageItems.get(0).path);
                                    formNameList.add(pic);
                                    new UploadUtil().uploadPic(true, activity, request, params, formNameList, 500, 500, "背景图", new UploadUtil.UploadListener<MyJsonObject>() {

                                        @Override
                                        public void onSuccess(MyJsonObject jObj) {
                                            try {
                                                if (jObj.isSuccess()) {
                                                    // The returned relative path is prefixed with the
                                                    // home URL head and kept on the user, so parseData
                                                    // will not replace it.
                                                    user.headPicBg = AppUrl.getHomeUrlHead() + jObj.getJsonDataObject().getString("background_img");
                                                    Glide.with(activity).load(Utils.getHeadUrl(user.headPicBg)).centerCrop().into(iv_avatarBg);
                                                } else
                                                    MyToast.showError(jObj.getMsg());
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }

                                        @Override
                                        public void onError(MyJsonObject jsonObject) {
                                            MyToast.showError("操作失败");
                                        }

                                    });
                                }

                            }
                        });
            }
        }).show();
    }


    @Override
    public void showReplyView(int visible, CommentConfig commentConfig) {

        // The config is stored even when null, which is how hiding the bar forgets the target; the
        // hint is cleared first and set to the reply form only when a reply user is present.
        this.commentConfig = commentConfig;
        ll_editText.setVisibility(visible);
        editText.setHint("");
        if (commentConfig != null) {
            if (commentConfig.replyUser != null) {
                editText.setHint("回复" + commentConfig.replyUser.name + ":");
            }
        }
        // Measuring happens before the keyboard opens, so the heights are ready when the layout
        // listener sees the new keyboard height.
        measureCircleItemHighAndCommentItemOffset(commentConfig);
        // Visibilities other than VISIBLE and GONE only change the bar and leave the keyboard
        // alone.
        if (visible == View.VISIBLE) {
            editText.requestFocus();
            AppHelper.getInstance().showSoftInput();
        } else if (View.GONE == visible) {
            AppHelper.getInstance().hideSoftInput(editText);
        }
    }

    @Override
    public void updatePraise(final boolean isPraise, final PartyCircleItem item) {
        // The like or unlike is sent first; the local favour list and the adapter change only
        // after the server reports success, and a failure shows the server message.
        ParamsString params = new ParamsString("praisePartyMoment");
        params.add("pm_id", item.id);
        params.add("school_id", user.school.id);
        params.add("u_name", user.name);
        activity.sendBeanPost(AppUrl.getHomeUrl(), BaseBean.class, params, activity.getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int what, BaseBean responseData) {
                if (responseData.isSuccess()) {
                    if (isPraise) {
                        // The liker id used is the circle user id, as the list's favorers carry.
                        // deleteUserFavor is called with the same pair to match.
                        item.addUserFavor(new FavorItem(new PartyCircleUser(user.partyCircleId, user.name)));
                    } else {
                        item.deleteUserFavor(user.name, user.partyCircleId);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    MyToast.showError(responseData.msg);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the publish screen reloads the feed from page 1.
        if (resultCode == Activity.RESULT_OK && requestCode == PUBLISH_CODE) {
            onRefresh();
        }
    }

    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        // The host's tab bar is hidden while the keyboard is up and shown again when it closes.
        this.isSoftKeyShow = isShow;
        if (isShow) {
            ((TabMainIndexAct) activity).gts_tabs.setVisibility(View.GONE);
        } else {
            ((TabMainIndexAct) activity).gts_tabs.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the keyboard listener created in onViewCreated.
        mKeyboardChangeListener.destroy();
    }
}
