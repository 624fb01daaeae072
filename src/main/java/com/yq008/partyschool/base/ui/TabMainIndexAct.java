/*
 * Home screen that picks the student or worker tab adapter depending on whether a student is set,
 * then connects the ViewPager and GradientTabStrip to it. After that it shows the party-circle
 * unread badge and logs into chat. Each page change updates the title from pageTitles, runs
 * onResume again on the page now visible, and shows the publish menu only on the party-circle
 * page. The adapter's page order is shared with the indexOf lookups used by the badge, the publish
 * menu and result forwarding.
 */
package com.yq008.partyschool.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.yq008.basepro.applib.widget.tab.BaseGradientTabStrip;
import com.yq008.basepro.applib.widget.tab.GradientTabStrip;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.easemob.EaseHelper;
import com.yq008.partyschool.base.ui.student.home.adapters.StudentTabAdapter;
import com.yq008.partyschool.base.ui.student.partycircle.TabPartyCircleFragment;
import com.yq008.partyschool.base.ui.student.partycircle.dialog.PopPublishType;
import com.yq008.partyschool.base.ui.worker.home.adapter.WorkerTabAdapter;
import com.yq008.partyschool.base.utils.UserHelper;

/**
 * 主页：按登录身份放学员或教职工的标签页，底部标签栏切换，标题随页面变化。
 */
public class TabMainIndexAct extends AbActivity implements ViewPager.OnPageChangeListener, BaseGradientTabStrip.OnItemClickListener {

    public GradientTabStrip gts_tabs;
    private ViewPager vp_fragmentPager;
    private TabMainAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gts_tabs = findView(R.id.gts_tabs);
        vp_fragmentPager = findView(R.id.vp_fragmentPager);
        // 学员和教职工的标签不同
        if (student != null) {
            adapter = new StudentTabAdapter(getSupportFragmentManager(), gts_tabs);
        } else {
            adapter = new WorkerTabAdapter(getSupportFragmentManager(), gts_tabs);
        }
        vp_fragmentPager.setAdapter(adapter);
        // 所有标签页常驻，切换时不重新加载
        vp_fragmentPager.setOffscreenPageLimit(adapter.getCount());
        gts_tabs.setAdapter(adapter);
        gts_tabs.setOnItemClickListener(this);
        vp_fragmentPager.addOnPageChangeListener(this);
        gts_tabs.bindViewPager(vp_fragmentPager);
        // The first page is shown without onPageSelected firing, so its title is set here; this
        // needs at least one entry in pageTitles.
        setPageTitle(adapter.pageTitles.get(0));
        showPartyCircleHint();
        loginChat();
    }

    /**
     * 登录聊天服务器（已登录过的不再登录），成功后取联系人
     */
    private void loginChat() {
        // Without a user, user id or school, the method returns before touching chat.
        if (user == null || user.id == null || user.school == null) {
            return;
        }
        // The connection listener is set before either path, so it is in place whether or not a
        // login happens.
        EaseHelper.getInstance().setConnectionListener(this);
        if (EaseHelper.getInstance().isLoggedIn()) {
            EaseHelper.getInstance().fetchContacts(this);
            return;
        }
        String easeId = user.getEaseUserId(student != null, user.id);
        EaseHelper.getInstance().login(this, easeId, user.pwd, new EaseHelper.LoginCallBack() {
            @Override
            public void onSuccess() {
                // Contacts are fetched on the UI thread, and only if this page is not closing by
                // then.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            EaseHelper.getInstance().fetchContacts(TabMainIndexAct.this);
                        }
                    }
                });
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * 党校圈有未读动态时在它的标签上显示数量
     */
    private void showPartyCircleHint() {
        int index = adapter.indexOf(TabPartyCircleFragment.class);
        // Nothing is shown when the party-circle tab is absent (index -1) or the count is 0.
        if (index >= 0 && user != null && user.partyCircleUnreadNum > 0) {
            adapter.addTag(index, String.valueOf(user.partyCircleUnreadNum));
        }
    }

    /**
     * 去掉党校圈标签上的未读提示（党校圈刷新后调用）
     */
    public void removePartyCircleHint() {
        int index = adapter.indexOf(TabPartyCircleFragment.class);
        if (index >= 0) {
            adapter.removeTag(index);
        }
        // Storing 0 keeps the badge from coming back when this page is created again; the save is
        // skipped when the count is already 0.
        if (user != null && user.partyCircleUnreadNum != 0) {
            user.partyCircleUnreadNum = 0;
            UserHelper.getInstance().save(user);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only codes whose upper 16 bits are zero are forwarded below: a code of 1 gives 0 after
        // the shift and is passed on, while 65537 (0x10001) gives 1 and is left alone.
        super.onActivityResult(requestCode, resultCode, data);
        // 标签页借本页面启动的界面（如首页扫码）结果在这里，交给当前显示的标签页；
        // 标签页自己启动的（高16位不为0）已由FragmentActivity分发
        if ((requestCode >> 16) == 0 && adapter != null) {
            Fragment fragment = adapter.getItem(vp_fragmentPager.getCurrentItem());
            // A page not yet attached to this activity gets no result.
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public int setContentView() {
        return R.layout.tab_main_index_act;
    }

    @Override
    public String setTitle() {
        // 标题在标签页建好后按页面设置
        return null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setPageTitle(adapter.pageTitles.get(position));
        // 标签页常驻，切到的页面不再创建：按打开页面再走一次onResume（页面只在可见时刷新）
        Fragment page = adapter.getItem(position);
        // Only a page that is already resumed gets the extra call.
        if (page.isResumed()) {
            page.onResume();
        }
        // 党校圈页：有发表权限时标题栏右侧可发表文字或图片动态
        if (position == adapter.indexOf(TabPartyCircleFragment.class) && user.isCanPublishPartyCircle) {
            // Reached only when the position equals indexOf's result, and no position equals -1,
            // so without a party-circle tab the menu stays hidden.
            titleBar.setRightImageResource(R.mipmap.party_circle_more_menu_icon).setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    new PopPublishType(TabMainIndexAct.this, titleBar.getRightImageView(), PopPublishType.TYPE_PARTY_CIRCLE).show();
                }
            });
            titleBar.getRightImageView().setVisibility(android.view.View.VISIBLE);
        } else {
            // Every other page hides the icon, so it does not stay visible after leaving the
            // party-circle tab.
            titleBar.getRightImageView().setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onSelectedClick(int position) {
    }

    @Override
    public void onDoubleClick(int position) {
    }
}
