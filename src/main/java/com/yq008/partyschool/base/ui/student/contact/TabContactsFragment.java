/*
 * Contacts tab that lists two kinds of conversations: assistant message threads fetched from the
 * smart-help server, and chat conversations fetched through EaseHelper. initListView builds both
 * lists. It must run before either fetch, because the fetch callbacks write into the two
 * RecyclerViewHelper fields. Both lists are fetched when the view is created and again on resume
 * while the fragment is visible to the user, and each "REFRESH_CONVERSATION_ASSISTANT_MESSAGE"
 * event reloads the assistant list only. Three buttons open the head-teacher or classmate list for
 * classId, or the class group chat. Both classId and student.groupId are replaced on each
 * "ON_USER_SELECT_CLASS" event.
 */
package com.yq008.partyschool.base.ui.student.contact;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemLongClickListener;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.dialog.DialogClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.common.DataAssistantConversationList;
import com.yq008.partyschool.base.databean.stu_contacts.DataContactsSelectClass;
import com.yq008.partyschool.base.easemob.EaseHelper;
import com.yq008.partyschool.base.easemob.ui.adapter.ConversationAdapter;
import com.yq008.partyschool.base.ui.common.ui.assistant.AssistantIndexAct;
import com.yq008.partyschool.base.ui.common.ui.assistant.adapter.AssistantConversationListAdapter;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 通讯录列表
 */
public class TabContactsFragment extends AbFragment implements View.OnClickListener {
    /**
     * Created in initListView and null before it, so every setListData call relies on initView
     * having run first.
     */
    private RecyclerViewHelper<DataAssistantConversationList.DataBean, AssistantConversationListAdapter> recyclerAssistantConversationHelper;
    private RecyclerViewHelper<EMConversation, ConversationAdapter> recyclerPeopleConversationHelper;

    /**
     * Taken from the student's class for student users only; for other users it stays null until a
     * class is selected, and it is read when the head-teacher or classmate list is opened.
     */
    String classId;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView comes first because both fetches below deliver their results into helpers
        // created there.
        initView(view);
        getAssistantConversationList();
        getPeopleListData();
        // The event's payload is not used; any post reloads only the assistant list, not the chat
        // list.
        getRxManager().add("REFRESH_CONVERSATION_ASSISTANT_MESSAGE", new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                getAssistantConversationList();//刷新小助手消息
            }
        });
    }

    /**
     * 小助手对话列表
     */
    private void getAssistantConversationList() {
        ParamsString params = new ParamsString(API.Method.getNewMessage)
                .add(API.Params.u_type, user.isStutent() ? "1" : "2")//1、学生；2、教师
                .add(API.Params.u_id, user.id);
        // The request goes to the smart-help address rather than the default one, and its result
        // replaces the whole assistant list.
        sendBeanPost(AppUrl.getSmartHelp(), DataAssistantConversationList.class, params, new HttpCallBack<DataAssistantConversationList>() {
            @Override
            public void onSucceed(int what, DataAssistantConversationList responseData) {
                recyclerAssistantConversationHelper.setListData(responseData.data, false);
            }
        });
    }


    protected void initView(View view) {
        initListView(view);
        view.findViewById(R.id.tv_headteacher).setOnClickListener(this);  //点击"班主任"
        view.findViewById(R.id.tv_classmate).setOnClickListener(this);  //点击"同学"
        view.findViewById(R.id.tv_classGroup).setOnClickListener(this);  //点击"班级群"
        if (user.isStutent()) {
            classId = student.classId;
        }

        // A class choice replaces both the id used by the list buttons and the group id used by
        // the class-group button, so later taps follow the newest selection.
        getRxManager().add("ON_USER_SELECT_CLASS", new Consumer<DataContactsSelectClass.DataBean>() {
            @Override
            public void accept(DataContactsSelectClass.DataBean data) throws Exception {
                classId = data.c_id;
                student.groupId = data.c_group_id;
            }
        });
    }

    protected void initListView(View view) {
        //小助手会话
        recyclerAssistantConversationHelper = new RecyclerViewHelper<>();
        recyclerAssistantConversationHelper.setRecyclerView((RecyclerView) view.findViewById(R.id.rv_assistantMsgList));
        recyclerAssistantConversationHelper.setItemDecoration(recyclerAssistantConversationHelper.getItemDecoration());
        recyclerAssistantConversationHelper.setAdapter(new AssistantConversationListAdapter());
        // Nested scrolling is turned off so the list moves with its scrolling parent instead of
        // scrolling on its own.
        recyclerAssistantConversationHelper.getRecyclerView().setNestedScrollingEnabled(false);
        recyclerAssistantConversationHelper.setOnItemClickListener(new OnItemClickListener<DataAssistantConversationList.DataBean, AssistantConversationListAdapter>() {
            @Override
            public void onItemClick(AssistantConversationListAdapter adapter, View view, DataAssistantConversationList.DataBean item, int position) {
                // The row's type and name become the assistant screen's message type and page
                // title.
                openActivity(AssistantIndexAct.class, Extra.messageType, item.type, Extra.pageTitle, item.name);
            }
        });

        //班级会话
        recyclerPeopleConversationHelper = new RecyclerViewHelper<>();
        recyclerPeopleConversationHelper.setRecyclerView((RecyclerView) view.findViewById(R.id.rv_personMsgList));
        recyclerPeopleConversationHelper.setItemDecoration(recyclerPeopleConversationHelper.getItemDecoration());
        recyclerPeopleConversationHelper.setAdapter(new ConversationAdapter());
        recyclerPeopleConversationHelper.getRecyclerView().setNestedScrollingEnabled(false);
        recyclerPeopleConversationHelper.setOnItemClickListener(new OnItemClickListener<EMConversation, ConversationAdapter>() {
            @Override
            public void onItemClick(ConversationAdapter conversationAdapter, View view, EMConversation item, int position) {
                // The conversation id is used as the group id for group chats and as the peer id
                // for all other chats.
                if (item.getType() == EMConversation.EMConversationType.GroupChat) {
                    EaseHelper.getInstance().openChatGroupActivity(activity, item.conversationId());
                } else {
                    EaseHelper.getInstance().openChatActivity(activity, item.conversationId());
                }
            }
        });
        recyclerPeopleConversationHelper.setOnItemClickListener(new OnItemClickListener<EMConversation, ConversationAdapter>() {
            @Override
            public void onItemClick(ConversationAdapter conversationAdapter, View view, EMConversation item, int position) {
                if (item.getType() == EMConversation.EMConversationType.GroupChat) {
                    EaseHelper.getInstance().openChatGroupActivity(activity, item.conversationId());
                } else {
                    EaseHelper.getInstance().openChatActivity(activity, item.conversationId());
                }
            }
        });
        recyclerPeopleConversationHelper.setOnItemLongClickListener(new OnItemLongClickListener<EMConversation, ConversationAdapter>() {
            @Override
            public boolean onItemLongClick(ConversationAdapter conversationAdapter, View itemView, EMConversation item, int position) {
                // Deletion runs only from the confirm button's listener, so the conversation and
                // its row stay unless the user taps "删除".
                new MyDialog(activity).showCancleAndSure("是否删除该会话?", "取消", "删除", new DialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The SDK conversation is removed first, then the row at the position
                        // captured when the long press happened.
                        EMClient.getInstance().chatManager().deleteConversation(item.conversationId(), true);
                        recyclerPeopleConversationHelper.getAdapter().remove(position);
                    }
                });
                return true;
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.student_tab_contacts_fragment;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both list buttons open ContactsListAct with the same classId and differ only in style:
        // "1" for head teachers, "2" for classmates.
        if (id == R.id.tv_headteacher) {  //点击"班主任"
            Intent i_headteacher = new Intent(activity, ContactsListAct.class);
            i_headteacher.putExtra("style", "1");
            i_headteacher.putExtra("classId", classId);
            openActivity(i_headteacher);
        } else if (id == R.id.tv_classmate) { //点击"同学"
            Intent i_classmate = new Intent(activity, ContactsListAct.class);
            i_classmate.putExtra("style", "2");
            i_classmate.putExtra("classId", classId);
            openActivity(i_classmate);
        } else if (id == R.id.tv_classGroup) { //班群
            // Uses student.groupId, which the last class-selection event may have replaced.
            EaseHelper.getInstance().openChatGroupActivity(activity, student.groupId);  //进入班群
        }
    }

    /**
     * 班级会话列表
     */
    public void getPeopleListData() {
        // Errors are ignored, so a failed fetch leaves the previous chat list on screen.
        EaseHelper.getInstance().fetchConversationList(new EaseHelper.FetchCallBack<List<EMConversation>>() {
            @Override
            public void onSuccess(List<EMConversation> emConversations) {
                recyclerPeopleConversationHelper.setListData(emConversations, false);
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when getUserVisibleHint reports the fragment as visible to the user; when
        // it does, the first resume repeats the loads already started in onViewCreated.
        if (getUserVisibleHint()) {
            getAssistantConversationList();//刷新小助手消息
            getPeopleListData();//刷新班级消息
        }
    }
}
