package com.yq008.partyschool.base.easemob.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.hyphenate.easeui.EaseConstant;
import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.R;

/**
 * 聊天页：按Intent里的"userName"（环信id或群id）和"chatType"打开ChatFragment。
 */
public class ChatActivity extends AppActivity {
    /**
     * 聊天对象的环信id（群聊时为群id）
     */
    public String toChatUsername;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toChatUsername = getIntent().getStringExtra(EaseConstant.EXTRA_USER_ID);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.framelayout);
        setContentView(container);
        if (savedInstanceState == null) {
            ChatFragment fragment = new ChatFragment();
            Bundle args = new Bundle();
            args.putString(EaseConstant.EXTRA_USER_ID, toChatUsername);
            args.putInt(EaseConstant.EXTRA_CHAT_TYPE, getIntent().getIntExtra(EaseConstant.EXTRA_CHAT_TYPE,
                    EaseConstant.CHATTYPE_SINGLE));
            fragment.setArguments(args);
            openFragment(fragment);
        }
    }

    /**
     * 布局在onCreate里直接创建
     */
    @Override
    public int setContentView() {
        return 0;
    }

    /**
     * 标题由ChatFragment自己的标题栏显示
     */
    @Override
    public String setTitle() {
        return null;
    }
}
