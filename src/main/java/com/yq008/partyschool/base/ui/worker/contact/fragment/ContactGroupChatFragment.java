/*
 * Lists the current user's group chats and lets them open, leave or delete one, or create a new
 * one. `getListData` loads the groups from the server. Tapping a row opens that group's chat. A
 * child click asks for confirmation, then destroys the group on a worker thread if the user owns
 * it, or leaves it if not, and removes the row on the UI thread. The title bar's add icon opens a
 * name dialog. Confirming stores the name in `content` and starts the people picker.
 * `onActivityResult` then sends the name and the picked ids to the server to create the group and
 * reloads the list.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemDragListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.dialog.DialogClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.tea_contacts.DataGroupChat;
import com.yq008.partyschool.base.easemob.EaseHelper;
import com.yq008.partyschool.base.ui.common.ui.dialog.CommonAddContentDialog;
import com.yq008.partyschool.base.ui.worker.contact.ContactSelectPeopleAct;
import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactGroupChatAdapter;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Description：我的-联系人-群聊
 */
public class ContactGroupChatFragment extends AbListFragment<DataGroupChat, DataGroupChat.DataBean, ContactGroupChatAdapter> {
    /**
     * Request code that ties the people-picker result back to this fragment in `onActivityResult`.
     */
    private final int SELECT_PEOPLE = 0xff01;
    /**
     * Group name typed in the add dialog. It is kept here across the picker round trip because
     * `onActivityResult` only receives the selected ids.
     */
    private String content;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rows are separated by a 1-pixel gray divider, and the given text is passed as the
        // empty-list message.
        initListView(new HorizontalDividerItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.gray_line))
                .size(1)
                .build(), new ContactGroupChatAdapter(), "暂无数据");
        // Loads the list as soon as the view is ready.
        onRefresh();

        setOnItemClickListener(new OnItemClickListener<DataGroupChat.DataBean, ContactGroupChatAdapter>() {
            @Override
            public void onItemClick(ContactGroupChatAdapter adapter, View view, DataGroupChat.DataBean item, int position) {
                // `groupid` is the chat group id the chat screen opens.
                EaseHelper.getInstance().openChatGroupActivity(activity, item.groupid);
            }
        });
        setOnItemChildClickListener(new OnItemChildClickListener<DataGroupChat.DataBean, ContactGroupChatAdapter>() {
            @Override
            public void onItemChildClick(final ContactGroupChatAdapter adapter, View view, final DataGroupChat.DataBean item, final int position) {
                // Deletion only starts once the user presses the delete button of this
                // confirmation dialog.
                new MyDialog(activity).showCancleAndSure("是否删除该群?", "取消", "删除", new DialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The loading dialog shown here is dismissed at the end of the worker
                        // thread, on both the success and the failure path.
                        activity.getDialog().showLoading("请稍后");
                        // The group may not be known locally, so `getGroup` can return null. The
                        // owner then stays empty, the comparison below fails, and the user leaves
                        // the group instead of destroying it.
                        final EMGroup group = EMClient.getInstance().groupManager().getGroup(item.groupid);
                        String ower = "";
                        if (group != null) {
                            ower = group.getOwner();
                        }
                        // The current user's chat id, compared with the group owner to decide
                        // between destroy and leave.
                        final String ease_id = user.getEaseUserId(false, user.id);
                        // A final copy is needed so the anonymous Runnable below can capture the
                        // owner.
                        final String finalOwer = ower;
                        // `destroyGroup` and `leaveGroup` are blocking SDK calls that throw
                        // `HyphenateException`, so both run on this background thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Only the owner can take the destroy branch. Every other member
                                // takes the leave branch.
                                if (ease_id.equals(finalOwer)) {
                                    try {
                                        EMClient.getInstance().groupManager().destroyGroup(item.groupid);
                                        // The adapter must be changed on the UI thread. This line
                                        // is only reached if `destroyGroup` did not throw, so a
                                        // failed call keeps the row.
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                adapter.remove(position);
                                            }
                                        });
                                        MyToast.showOk("删除成功");
                                    } catch (HyphenateException e) {
                                        MyToast.showError("删除失败,请联系管理员");
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        EMClient.getInstance().groupManager().leaveGroup(item.groupid);//需异步处理
                                        // As in the destroy branch, the row is removed only after
                                        // `leaveGroup` returned without an exception.
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                adapter.remove(position);
                                            }
                                        });
                                        MyToast.showOk("删除成功");
                                    } catch (HyphenateException e) {
                                        MyToast.showError("删除失败，请联系管理员");
                                        e.printStackTrace();
                                    }
                                }
                                // Exceptions are caught in both branches, so the dialog is always
                                // dismissed.
                                activity.getDialog().dismiss();
                            }
                        }).start();
                    }
                });
            }
        });
        titleBar.setRightImageResource(R.mipmap.add_white).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

            }
        };
    }

    /**
     * Created on first use and reused afterwards, so the confirm listener is attached only once.
     */
    CommonAddContentDialog dialog;

    private void showDialog() {
        // Both branches show the dialog; only the first call builds it.
        if (dialog == null) {
            dialog = new CommonAddContentDialog(activity).setTitle("添加群聊").setListener(new CommonAddContentDialog.OnClickListener() {
                @Override
                public void onClickConfirm(String content) {
                    // The picker's result comes back to `onActivityResult` with `SELECT_PEOPLE`.
                    startActivityForResult(new Intent(getActivity(), ContactSelectPeopleAct.class), SELECT_PEOPLE);
                    // Storing the name after starting the picker still works, because the result
                    // arrives later through a separate callback.
                    ContactGroupChatFragment.this.content = content;
                }
            });
            dialog.show();
        } else {
            dialog.show();
        }

    }

    /**
     * Posts `createHxGroup` with the current user as `p_id`, the typed name, the picked member ids
     * and an empty remark. On success it shows the server message and reloads the list. On failure
     * it shows the message. A `JSONException` from reading the response is only printed.
     */
    private void addGroupChat(String content, String p_ids) {
        sendJsonObjectPost(new ParamsString("createHxGroup").add("p_id", user.id).add("name", content).add("p_ids", p_ids)
                .add("remark", ""), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int requestCode, MyJsonObject myJsonObject) {
                try {
                    if (myJsonObject.isSuccess()) {
                        MyToast.showOk(myJsonObject.getMsg());
                        getListData();
                    } else {
                        MyToast.showError(myJsonObject.getMsg());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    protected String setTitle() {
        return "群聊";
    }

    @Override
    public int setContentView() {
        // Layout holding the pull-to-refresh list used by the base list fragment.
        return R.layout.common_refehsh_list;
    }

    /**
     * Fetches the user's groups with `hxGetGroupsForUser`.
     */
    @Override
    public void getListData() {
        sendBeanPost(DataGroupChat.class, new ParamsString("hxGetGroupsForUser").add("p_id", user.id),
                new HttpCallBack<DataGroupChat>() {
                    @Override
                    public void onSucceed(int requestCode, DataGroupChat dataGroupChat) {
                        if (dataGroupChat.isSuccess()) {
                            setListData(dataGroupChat.data);
                        } else {
                            // A failed response replaces the list with an empty one rather than
                            // keeping the old rows.
                            setListData(new ArrayList<DataGroupChat.DataBean>());
                        }
                    }
                });
    }

    /**
     * Only an OK result with `SELECT_PEOPLE` creates a group. A cancelled picker creates nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_PEOPLE) {
                // The selected ids come back as one string and are sent as-is as `p_ids`.
                String selectId = data.getStringExtra(Extra.selectedId);
                addGroupChat(content, selectId);
            }
        }
    }
}
