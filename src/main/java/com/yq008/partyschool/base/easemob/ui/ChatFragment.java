/*
 * Chat fragment for a group conversation that adds a title, a message-block switch,
 * copy-on-long-press and a details shortcut to the EaseUI chat screen. Once the activity exists it
 * takes the target id from the hosting ChatActivity and looks the group up in the local cache. If
 * the group is not cached, it fetches it from the server on a background task and updates the UI
 * afterwards. The title switch blocks or unblocks group messages on a new thread. Registering
 * itself as the helper in setUpView routes avatar, bubble, details and menu callbacks to the
 * methods below.
 */
package com.yq008.partyschool.base.easemob.ui;

import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.exceptions.HyphenateException;
import com.yq008.basepro.util.log.Log;
import com.yq008.basepro.util.rxjava.RxUtil;
import com.yq008.basepro.util.rxjava.bean.RxNewThreadUITask;
import com.yq008.partyschool.base.R;

public class ChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates this fragment's own layout instead of the base class layout.
        return inflater.inflate(R.layout.em_chat_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The hosting activity must be a ChatActivity, or this cast throws; the id must be read
        // before the group lookup below uses it.
        toChatUsername = ((ChatActivity) getActivity()).toChatUsername;
        // Reads only the local cache; null means the group is not known locally yet.
        group = EMClient.getInstance().groupManager().getGroup(toChatUsername);
        if (group == null){
            RxUtil.executeRxTaskInNewThread(new RxNewThreadUITask<EMGroup>() {
                @Override
                public void doInNewThread() {
                    try {
                        // Runs on a worker thread; on HyphenateException the error is only printed
                        // and no value is set.
                        setValue(EMClient.getInstance().groupManager().getGroupFromServer(toChatUsername));
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void doInUIThread() {
                    group = getValue();
                    // On this path the title and switch are only set for group chats; if the
                    // server fetch gave no group, a "not found" toast is shown instead.
                    if (chatType == EaseConstant.CHATTYPE_GROUP) {
                        if (group == null){
                            Toast.makeText(getActivity(), R.string.gorup_not_found, Toast.LENGTH_SHORT).show();
                        }else{
                            titleBar.setTitle(group.getGroupName());
                            setMessageSwitch();
                        }
                    }
                }
            });
        }else{
            // A group found in the cache sets the title and switch without checking chatType.
            titleBar.setTitle(group.getGroupName());
            setMessageSwitch();
        }
    }

    private void setMessageSwitch() {
        titleBar.cb_messageSwitch.setVisibility(View.VISIBLE);
        // Checked means messages are delivered, so the box shows the inverse of isMsgBlocked.
        titleBar.cb_messageSwitch.setChecked(!group.isMsgBlocked());
        titleBar.setOnMessageSwitchListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // Block and unblock are server calls, so they run off the UI thread; a failure is
                // only printed and the checkbox keeps its new state.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (isChecked){
                                EMClient.getInstance().groupManager().unblockGroupMessage(toChatUsername);
                            }else {
                                EMClient.getInstance().groupManager().blockGroupMessage(toChatUsername);
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        });
    }

    @Override
    protected void setUpView() {
        super.setUpView();
        // set click listener
        setChatFragmentListener(this);
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {
    }

    @Override
    public void onEnterToChatDetails() {
        // Details open only for group chats; a null group means neither the cache nor the server
        // returned it.
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            if (group == null) {
                Toast.makeText(getActivity(), R.string.gorup_not_found, Toast.LENGTH_SHORT).show();
            }else {
                startActivity(new Intent(getActivity(), GroupDetailsActivity.class).putExtra("groupId", toChatUsername));
            }
        }
    }

    @Override
    public void onAvatarClick(String username) {
        //头像点击事件
    }

    @Override
    public void onAvatarLongClick(String username) {
        //头像长按事件
    }

    /**
     * Returns false, reporting the bubble click as not handled here.
     */
    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        //消息框点击事件
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {
        EMMessageBody messageBody = message.getBody();
        // Only text messages are copied; long presses on other message types do nothing.
        if(messageBody instanceof EMTextMessageBody){
            Log.e("-------" + ((EMTextMessageBody) messageBody).getMessage());
            String code = ((EMTextMessageBody) messageBody).getMessage();
            // Devices before Honeycomb use the older text clipboard; later ones use a ClipData
            // whose label and text are both the message.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
                clipboard.setText(code);
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(code, code);
                clipboard.setPrimaryClip(clip);
            }
            // Shown after either clipboard branch has run.
            Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        return false;
    }

    /**
     * Returning null means no custom chat row types are supplied.
     */
    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        //设置自定义listview item提供者
        return null;
    }

}
