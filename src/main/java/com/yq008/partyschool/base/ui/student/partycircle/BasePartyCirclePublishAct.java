/*
 * Base for the publish screens: onCreate calls initView, which sets a send label on the title bar
 * and routes its clicks to the subclass's onClick, and the screen title comes from the "title"
 * intent extra.
 */
package com.yq008.partyschool.base.ui.student.partycircle;

import android.os.Bundle;
import android.view.View;

import com.yq008.partyschool.base.ab.AbBackBindingActivity;

public abstract class BasePartyCirclePublishAct<T> extends AbBackBindingActivity<T> implements View.OnClickListener{

    public String type="1";//1:纯文本，2带图片
    public String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public String setTitle() {
        return getIntent().getStringExtra("title");
    }

    public void initView() {
        titleBar.setRightText("发送").setOnClickListener(this);
    }
}
