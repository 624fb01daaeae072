/*
 * Opens one conversation by reading the peer or group id and the chat type from the Intent and
 * handing them to a ChatFragment placed in the container. When a new Intent names a different
 * conversation, the page restarts itself.
 */
package com.yq008.partyschool.base.easemob.ui;

import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.easeui.EaseConstant;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackActivity;

/**
 * 聊天页：Intent带userName（对方或群的id）和chatType（1单聊，2群聊，3聊天室），内容是ChatFragment。
 */
public class ChatActivity extends AbBackActivity {

    /**
     * 聊天对象（单聊为对方id，群聊为群id）
     */
    public String toChatUsername;
    private ChatFragment chatFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toChatUsername = getIntent().getStringExtra(EaseConstant.EXTRA_USER_ID);
        chatFragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putString(EaseConstant.EXTRA_USER_ID, toChatUsername);
        // A missing chat type falls back to a single chat.
        args.putInt(EaseConstant.EXTRA_CHAT_TYPE,
                getIntent().getIntExtra(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE));
        chatFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // 从通知进来的是另一个会话时换成新会话
        String username = intent.getStringExtra(EaseConstant.EXTRA_USER_ID);
        // A null id also takes the restart path, since it never equals the current one.
        if (username != null && username.equals(toChatUsername)) {
            super.onNewIntent(intent);
        } else {
            // Finishing first and then starting the same Intent builds a fresh page with a new
            // ChatFragment, because onCreate is the only place the id is read.
            finish();
            startActivity(intent);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.chat_activity;
    }

    @Override
    public String setTitle() {
        // 聊天页用ChatFragment自己的标题栏
        return null;
    }
}
