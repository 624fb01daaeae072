/*
 * Hosts the assistant message list fragment in a single frame layout and reads the message type
 * and page title from the launching Intent. The fragment reads the page title back by casting its
 * host to this class. Scanner results come back to this activity because the fragment starts the
 * scanner on the activity. This activity passes each result on to the fragment before calling
 * super.
 */
package com.yq008.partyschool.base.ui.common.ui.assistant;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.yq008.basepro.applib.databinding.AppFrameLayoutBinding;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.ui.common.ui.assistant.fragment.AssistantMessageListFrgmt;

/**
 * 小助手首页
 */

public class AssistantIndexAct extends AbBindingAct<AppFrameLayoutBinding> {

    private AssistantMessageListFrgmt fragment;
    private FragmentManager manager;
    private FragmentTransaction transaction;

    public int messageType;
    public String pageTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The message type falls back to 0 and the page title to null when the Intent lacks those
        // extras.
        messageType = getIntent().getIntExtra(Extra.messageType, 0);
        pageTitle = getIntent().getStringExtra(Extra.pageTitle);
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        // The field starts null in a newly created activity, so each new activity instance builds
        // a fresh fragment here.
        if (fragment == null) {
            fragment = new AssistantMessageListFrgmt();
        }
        transaction.replace(R.id.framelayout, fragment);
        transaction.commit();
    }



    @Override
    public int setContentView() {
        return R.layout.app_frame_layout;
    }

    @Override
    public String setTitle() {
        return null;
    }
    @Override
    public boolean isAddBackButton() {
        return true;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The fragment starts the scanner through the activity, so its result lands here; without
        // this call the fragment would never see it.
        fragment.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
