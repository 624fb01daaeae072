package com.yq008.partyschool.base.ui.worker.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemLongClickListener;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.dialog.DialogClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbFragment;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.tea_home.DataHomeList;
import com.yq008.partyschool.base.easemob.EaseHelper;
import com.yq008.partyschool.base.easemob.badger.BadgeUtil;
import com.yq008.partyschool.base.easemob.ui.adapter.ConversationAdapter;
import com.yq008.partyschool.base.ui.common.ui.assistant.AssistantIndexAct;
import com.yq008.partyschool.base.ui.worker.home.adapter.TabMsgAdapter;
import com.yq008.partyschool.base.ui.worker.home.adapter.WorkerTabAdapter;
import com.yq008.partyschool.base.utils.ARouterUtils;

import java.util.List;

/**
 * Message tab of the worker home screen: a server-fed list of summary entries on top and the chat
 * conversation list below. The combined unread count is pushed to the enclosing tab adapter as a
 * badge.
 */
public class TabMsgFragment extends AbFragment {

    private View view;
    private RecyclerViewHelper<DataHomeList.DataBean, TabMsgAdapter> tabMsgHelper;
    private RecyclerViewHelper<EMConversation, ConversationAdapter> recyclerPeopleConversationHelper;

    @Override
    public int setContentView() {
        return R.layout.tea_msg_fragment;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    private WorkerTabAdapter adapter;

    public TabMsgFragment() {
    }

    /**
     * Only this constructor sets the tab adapter. A fragment rebuilt by the system through the
     * no-arg constructor has a null adapter, and getListData would then fail when it updates the
     * badge.
     */
    @SuppressLint("ValidFragment")
    public TabMsgFragment(WorkerTabAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;
        initListView(view);
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both lists reload only while the fragment is visible to the user. A hidden tab skips the
        // network call and the conversation fetch.
        if(getUserVisibleHint()) {
            getListData();
            getPeopleListData();
        }
    }

    EMMessageListener messageListener=new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> list) {
            // Any incoming chat message reruns the resume refresh. This reloads both lists and
            // recounts the badge, and still happens only while the tab is visible.
            onResume();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> list) {

        }

        @Override
        public void onMessageRead(List<EMMessage> list) {

        }

        @Override
        public void onMessageDelivered(List<EMMessage> list) {

        }

        @Override
        public void onMessageChanged(EMMessage emMessage, Object o) {

        }
    };

    @Override
    public void onDestroy() {
        // The listener is removed before the superclass tears down. It is an inner object holding
        // this fragment, so leaving it registered would keep a dead fragment receiving messages.
        EaseHelper.getInstance().removeMessageListener(activity,messageListener);
        super.onDestroy();
    }

    private void initListener() {
        EaseHelper.getInstance().addMessageListener(activity,messageListener);
    }

    public void initListView(View view) {
        tabMsgHelper = new RecyclerViewHelper<>();
        tabMsgHelper.setRecyclerView((RecyclerView) view.findViewById(R.id.rv_list));
        tabMsgHelper.setItemDecoration(tabMsgHelper.getItemDecoration());
        tabMsgHelper.setAdapter(new TabMsgAdapter());
        tabMsgHelper.getRecyclerView().setNestedScrollingEnabled(false);
        tabMsgHelper.setOnItemClickListener(new OnItemClickListener<DataHomeList.DataBean, TabMsgAdapter>() {
            @Override
            public void onItemClick(TabMsgAdapter adapter, View view, DataHomeList.DataBean item, int position) {
                // Item type selects the destination: 1 opens the backlog list, 2 opens the notice
                // list titled with the item name, 3 opens the assistant page with the item's
                // data_type as message type. Any other type does nothing.
                switch (item.type){
                    case 1:
                        ARouterUtils.startActivity("/office/BacklogListAct", new Object[]{"HOME", "HOME"});
                        break;
                    case 2:
                        ARouterUtils.startActivity("/office/NoticeListAct","title",item.name);
                        break;
                    case 3:
                        openActivity(AssistantIndexAct.class,Extra.messageType,item.data_type,Extra.pageTitle,item.name);
                        break;
                }
            }
        });

        recyclerPeopleConversationHelper = new RecyclerViewHelper<>();
        recyclerPeopleConversationHelper.setRecyclerView((RecyclerView) view.findViewById(R.id.rv_personMsgList));
        recyclerPeopleConversationHelper.setItemDecoration(recyclerPeopleConversationHelper.getItemDecoration());
        recyclerPeopleConversationHelper.setAdapter(new ConversationAdapter());
        recyclerPeopleConversationHelper.getRecyclerView().setNestedScrollingEnabled(false);
        recyclerPeopleConversationHelper.setOnItemClickListener(new OnItemClickListener<EMConversation, ConversationAdapter>() {
            @Override
            public void onItemClick(ConversationAdapter conversationAdapter, View view, EMConversation item, int i) {
                if (item.getType() == EMConversation.EMConversationType.GroupChat) {
                    EaseHelper.getInstance().openChatGroupActivity(activity, item.conversationId());
                } else {
                    EaseHelper.getInstance().openChatActivity(activity, item.conversationId());
                }
            }
        });
        // This second registration replaces the identical listener set just above, so clicks
        // behave the same either way.
        recyclerPeopleConversationHelper.setOnItemClickListener(new OnItemClickListener<EMConversation, ConversationAdapter>() {
            @Override
            public void onItemClick(ConversationAdapter conversationAdapter, View view, EMConversation item, int i) {
                if (item.getType() == EMConversation.EMConversationType.GroupChat) {
                    EaseHelper.getInstance().openChatGroupActivity(activity, item.conversationId());
                } else {
                    EaseHelper.getInstance().openChatActivity(activity, item.conversationId());
                }
            }
        });
        recyclerPeopleConversationHelper.setOnItemLongClickListener(new OnItemLongClickListener<EMConversation, ConversationAdapter>() {
            @Override
            public boolean onItemLongClick(ConversationAdapter conversationAdapter, View view, EMConversation item, final int position) {
                new MyDialog(activity)
                        .showCancleAndSure("是否删除该会话?", "取消", "删除", new DialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The conversation is deleted through the chat SDK before the row is
                        // removed locally. The captured position is the one at long-press time, so
                        // it can point at another row if the list was refreshed while the dialog
                        // was open.
                        EMClient.getInstance().chatManager().deleteConversation(item.conversationId(), true);
                        recyclerPeopleConversationHelper.getAdapter().remove(position);
                    }
                });
                // Returning true consumes the long press so no ordinary click fires after it.
                return true;
            }
        });
    }

    public void getPeopleListData(){
        EaseHelper.getInstance().fetchConversationList(new EaseHelper.FetchCallBack<List<EMConversation>>() {
            @Override
            public void onSuccess(List<EMConversation> emConversations) {
                // An error leaves the previous conversation list on screen unchanged.
                recyclerPeopleConversationHelper.setListData(emConversations,false);
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    public void getListData() {
        sendBeanPost(DataHomeList.class, new ParamsString("homeList")
                .add("p_id", user.id)
            , new HttpCallBack<DataHomeList>() {
                @Override
                public void onSucceed(int tag, DataHomeList result) {
                    if (result.isSuccess()) {
                        tabMsgHelper.setListData(result.data);
                        // The summary counts are summed into BadgeUtil.MSG_COUNT first, and chat
                        // unread is added afterwards for the tab badge only. For example, entries
                        // with num 2 and 3 plus 4 unread chats store 5 and show "8".
                        int num = 0;
                        for (DataHomeList.DataBean bean:result.data){
                            num += bean.num;
                        }
                        BadgeUtil.MSG_COUNT = num;
                        num += EaseHelper.getInstance().getUnreadMsgCountTotal();
                        // Badge index 0 is shown only for a positive total; a total of zero or
                        // less clears it.
                        if(num>0){
                            adapter.addTag(0,String.valueOf(num));
                        }else{
                            adapter.removeTag(0);
                        }
                    }
                }
            }
        );
    }
}
