/*
 * Shows the members of one chat group as a grid of avatars and names. getListData shows a loading
 * dialog and fetches group info through EaseHelper on a worker thread. MyHandler then turns the
 * member ids into list items and posts the title, list and dialog update to the UI thread. When
 * the current user owns the group, they also get an add-people button, whose result is handled in
 * onActivityResult, and a long-press removal dialog. Both actions reload the list afterwards.
 * Tapping a member opens a chat with them unless it is the user themself or MBoolean.isOffice is
 * set.
 */
package com.yq008.partyschool.base.easemob.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemLongClickListener;
import com.yq008.basepro.widget.Toast;
import com.yq008.basepro.widget.dialog.DialogClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.EaseGroupBean;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databean.common.DataGroupDetail;
import com.yq008.partyschool.base.easemob.EaseHelper;
import com.yq008.partyschool.base.easemob.ui.adapter.GroupDetailAdapter;
import com.yq008.partyschool.base.ui.worker.contact.ContactSelectPeopleAct;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * * 环信群组详情头像模块
 */
public class GroupDetailsActivity extends AbListActivity<DataGroupDetail, DataGroupDetail.DataBean.UsersBean, GroupDetailAdapter> {

    /**
     * Current user's chat id, built with the student flag forced to false; it is compared with
     * ower_id to decide owner-only features.
     */
    String ease_id;
    /**
     * Request code for the contact picker, matched in onActivityResult.
     */
    private final int SELECT_PEOPLE = 0xFF01;
    /**
     * Message code that MyHandler treats as "member id list ready".
     */
    private static final int GROUPINFOCODE = 3001;
    String groupId;
    /**
     * Written by the worker thread in getListData and read by MyHandler for the group name.
     */
    EaseGroupBean easeBean;
    /**
     * Group owner's id from the local cache; it stays null if the group is not cached, and then
     * every owner check fails.
     */
    String ower_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupId = getIntent().getStringExtra("groupId");
        initView();
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataGroupDetail.DataBean.UsersBean, GroupDetailAdapter>() {
            @Override
            public void onItemClick(GroupDetailAdapter adapter, View view, DataGroupDetail.DataBean.UsersBean item, int position) {
                // The self check uses the user's own student flag, unlike ease_id below, which
                // passes false.
                if (user.getEaseUserId(user.isStutent(), user.id).equals(item.ease_mob)) {
                    Toast.show("不能给自己发信息");
                } else {
                    // When isOffice is true, tapping another member does nothing.
                    if (!MBoolean.isOffice) {
                        EaseHelper.getInstance().openChatActivity(activity,item.ease_mob);
                    }
                }
            }
        });
        ease_id = user.getEaseUserId(false, user.id);

        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        ower_id = group != null ? group.getOwner() : null;
        // equals(null) returns false, so the add button is hidden when the group is not in the
        // local cache.
        if (ease_id.equals(ower_id)) {
            titleBar.setRightText("添加人员").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(activity, ContactSelectPeopleAct.class), SELECT_PEOPLE);
                }
            });
        }
        // Only the owner gets the header view and long-press removal.
        if (ease_id.equals(ower_id)) {
            View view = View.inflate(this, R.layout.item_advise,null);
            addHeaderView(view);
            setOnItemLongClickListener( new OnItemLongClickListener<DataGroupDetail.DataBean.UsersBean, GroupDetailAdapter>() {
                @Override
                public boolean onItemLongClick(GroupDetailAdapter adapter, View view, DataGroupDetail.DataBean.UsersBean item, int position) {
                    showDialog(item.ease_mob);
                    return false;
                }
            });
        }
    }

    /**
     * The parameter shadows the field, so inside this method ease_id is the pressed member's id,
     * not the current user's.
     */
    private void showDialog(final String ease_id) {
        new MyDialog(activity).showCancleAndSure("是否移除该群成员", "取消", "确定", new DialogClickListener() {
            @Override
            public void onClick(View view) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Because only the owner reaches this dialog, this comparison stops
                            // the owner from removing themself.
                            if (ease_id.equals(ower_id)){
                                MyToast.showError("不能移除自己");
                            }else {
                                EMClient.getInstance().groupManager().removeUserFromGroup(groupId, ease_id);
                                MyToast.showOk("移除成功");
                            }
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                            MyToast.showError("移除失败");
                        }
                        // The reload is posted whether the removal succeeded or failed.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Blocks the UI thread for 300 ms before reloading.
                                    Thread.sleep(300);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                getListData();
                            }
                        });
                    }
                }).start();
            }
        });
    }

    /**
     * 获取用户的详细信息、用户名+昵称+头像
     */
    class MyHandler extends Handler {
        /**
         * A weak reference, so a pending message does not keep a finished activity alive.
         */
        WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the activity has already been collected, the message is dropped.
            final Activity activity = mWeakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case GROUPINFOCODE:
                        // msg.obj must be a List<String> of chat ids, as getListData sets it.
                        List<String> easeList = (List<String>) msg.obj;
                        final List<DataGroupDetail.DataBean.UsersBean> users = new ArrayList<>();
                        for (int i = 0; i < easeList.size(); i++) {
                            EaseUser easeUser = EaseUserUtils.getUserInfo(easeList.get(i));
                            // Members with no local user info are skipped, so the count in the
                            // title covers only resolved members; for example, 8 ids with 2
                            // unresolved give a count of 6.
                            if (easeUser == null) {
                                continue;
                            } else {
                                DataGroupDetail.DataBean.UsersBean userBean = new DataGroupDetail.DataBean.UsersBean();
                                userBean.p_name = easeUser.getNickname();
                                // When this is the current user and the nickname is just the
                                // username, the current user's name is shown instead.
                                if (easeUser.getUsername().equals(easeUser.getNickname())
                                        && easeUser.getUsername().equals(EMClient.getInstance().getCurrentUser())) {
                                    userBean.p_name = user.name;
                                }
                                userBean.p_photourl = easeUser.getAvatar();
                                userBean.ease_mob = easeList.get(i);
                                users.add(userBean);
                                Log.e("id", userBean.ease_mob);
                            }
                        }
                        // The title, list and dialog are only touched on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // For a group named "Dev" with 6 resolved members, the title reads
                                // "Dev ( 6 ) ".
                                setPageTitle(easeBean.getGroupName() + " ( " + users.size() + " ) ");
                                setListData(users);
                                // This dismisses the dialog most recently created by getListData.
                                dialog.dismiss();
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void initView() {
        initListView(0, new GroupDetailAdapter());
        // Members are laid out as a grid rather than a list.
        setGridLayoutCount(5, 5);
    }

    @Override
    public int setContentView() {
        return R.layout.common_list;
    }

    @Override
    public String setTitle() {
        // No initial title; MyHandler sets it once the members are loaded.
        return null;
    }

    /**
     * Left empty because the member data comes from EaseHelper, not from this request callback.
     */
    @Override
    public void onSucceed(int requestId, DataGroupDetail dataGroupDetail) {

    }

    @Override
    public void getListData() {
        // Each call creates a new loading dialog and replaces the field, which MyHandler later
        // dismisses.
        dialog = new MyDialog(this);
        dialog.showLoading("请稍后");
        final MyHandler mHandler = new MyHandler(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // getGroupInfo is called on this worker thread, not the UI thread.
                easeBean = EaseHelper.getInstance().getGroupInfo(groupId);
                List<String> easeList = easeBean.getGroupList();
                Message msg = mHandler.obtainMessage();
                msg.what = GROUPINFOCODE;
                msg.obj = easeList;
                // handleMessage is called directly rather than through sendMessage, so MyHandler's
                // code runs on this worker thread; that is why it posts its UI work with
                // runOnUiThread.
                mHandler.handleMessage(msg);
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // After the early return, resultCode is always RESULT_OK here, so only the request code
        // picks the branch.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case SELECT_PEOPLE:
                        String selectId = data.getStringExtra(Extra.selectedId);
                        Log.e("selectedId", selectId);
                        // selectedId is a comma-separated list of ids; for example, "12,34"
                        // becomes two chat ids through getEaseUserId(false, id).
                        String[] selectes = selectId.split(",");
                        List<String> listmenbers = new ArrayList<>();
                        for (String id : selectes) {
                            String newmenber = user.getEaseUserId(false, id);
                            listmenbers.add(newmenber + "");
                        }
                        final String[] menbers = listmenbers.toArray(new String[listmenbers.size()]);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The owner adds members directly; anyone else sends
                                    // invitations with a null reason.
                                    if (ease_id.equals(ower_id)) {
                                        EMClient.getInstance().groupManager().addUsersToGroup(groupId, menbers);
                                    } else {
                                        EMClient.getInstance().groupManager().inviteUser(groupId, menbers, null);
                                    }

                                    // Success feedback and the delayed reload run on the UI
                                    // thread; on failure only the error toast is shown and the
                                    // list is not reloaded.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            MyToast.showOk("添加成功,邀请人上线后才能加入群组");
                                            try {
                                                Thread.sleep(300);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                            getListData();
                                        }
                                    });
                                } catch (HyphenateException e) {
                                    Log.e("HyphenateException", e.toString());
                                    MyToast.showError("对不起系统繁忙，添加失败");
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                        break;
                }
        }
    }
}
