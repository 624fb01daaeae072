/*
 * Hosts one post's comments tab and likes tab, swapping HomeStyleCommentsFragment and
 * HomeStyleGoodsFragment into R.id.fl_style. Both fragments cast the activity and read the public
 * stu_style_id. The comments fragment also raises commentsCount and calls refreshTCount after
 * posting, so these fields are state shared with the fragments. On destroy the activity posts
 * "REFRESH_STYLE_COMMENTS", which makes HomeStyleAct reload its list.
 */
package com.yq008.partyschool.base.ui.common.ui.style;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.StuHomeStyleCommentsAndGoodsBinding;

public class HomeStyleCommentsAndGoodsAct extends AbBackBindingActivity<StuHomeStyleCommentsAndGoodsBinding> {

    private final int SELECT_COMMENTS_FRAGMENT = 1, SELECT_GOODS_FRAGMENT = 2;
    private final String TAB_COMMENTS = "评论 ", TAB_GOODS = "赞 ";
    /**
     * Starts at SELECT_COMMENTS_FRAGMENT, so the comments tab is shown first.
     */
    private int selectFragment = 1;

    private HomeStyleCommentsFragment commentsFragment;
    private HomeStyleGoodsFragment goodsFragment;

    public int commentsCount;
    public int goodsCount;
    public String stu_style_id;

    private FragmentManager manager;
    private FragmentTransaction transaction;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before init and replaceFragment, because refreshTCount needs the counts
        // and the fragments read stu_style_id once attached.
        commentsCount = getIntent().getIntExtra("comments_count", 0);
        goodsCount = getIntent().getIntExtra("goods_count", 0);
        stu_style_id = getIntent().getStringExtra("spt_id");
        init();
        binding.setAct(this);
        replaceFragment();


    }

    private void init() {
        refreshTCount();
        manager = getSupportFragmentManager();

        binding.tvComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected does nothing, so its fragment is not
                // replaced and reloaded.
                if (selectFragment != SELECT_COMMENTS_FRAGMENT) {
                    selectFragment = SELECT_COMMENTS_FRAGMENT;
                    replaceFragment();
                }
            }
        });
        binding.tvGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectFragment != SELECT_GOODS_FRAGMENT) {
                    selectFragment = SELECT_GOODS_FRAGMENT;
                    replaceFragment();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        getRxManager().post("REFRESH_STYLE_COMMENTS");
        super.onDestroy();
    }

    public void refreshTCount() {

        // Counts above 10000 are shown in whole units of ten thousand through integer division:
        // 25999 gives "2万". Exactly 10000 is still shown in full.
        binding.tvComments.setText(TAB_COMMENTS + (commentsCount > 10000 ? (commentsCount / 10000 + "万") : commentsCount));
        binding.tvGoods.setText(TAB_GOODS + (goodsCount > 10000 ? (goodsCount / 10000 + "万") : goodsCount));
    }

    @Override
    public int setContentView() {
        return R.layout.stu_home_style_comments_and_goods;
    }

    @Override
    public String setTitle() {
        return "学员风采";
    }

    /**
     * Each call starts a new transaction. Fragments are created once and kept in fields, so
     * switching back reuses the same instance. The selected tab turns blue and the other gray.
     */
    private void replaceFragment() {
        transaction = manager.beginTransaction();
        binding.tvComments.setTextColor(ContextCompat.getColor(this,
                selectFragment == SELECT_COMMENTS_FRAGMENT ? R.color.text_blue : R.color.text_gray6));
        binding.tvGoods.setTextColor(ContextCompat.getColor(this,
                selectFragment == SELECT_COMMENTS_FRAGMENT ? R.color.text_gray6 : R.color.text_blue));
        if (selectFragment == SELECT_COMMENTS_FRAGMENT) {
            if (commentsFragment == null) {
                commentsFragment = new HomeStyleCommentsFragment();
            }
            transaction.replace(R.id.fl_style, commentsFragment);
        } else {
            if (goodsFragment == null) {
                goodsFragment = new HomeStyleGoodsFragment();
            }
            transaction.replace(R.id.fl_style, goodsFragment);
        }

        transaction.commit();
    }
}
