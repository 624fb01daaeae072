/*
 * Shows one of four system fragments in a single container, picked by an integer extra, under a
 * title taken from another extra. actionStart packs both extras. onCreate reads loadWhere and
 * swaps the matching fragment into R.id.fragment in one transaction, and setTitle reads the title
 * back. Callers should start this screen through actionStart so that both extras are present.
 */
package com.yq008.partyschool.base.ui.worker.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.TeaMysystemgroupBinding;
import com.yq008.partyschool.base.ui.worker.my.viewmodel.MySystemGroupVM;

public class MySystemGroupAct extends AbBackBindingActivity<TeaMysystemgroupBinding> {

    private FragmentManager manager;
    private FragmentTransaction transaction;
    private int loadWhere;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new MySystemGroupVM(this,binding);

        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();

        // A missing extra gives -1, which falls to the default branch below.
        loadWhere = getIntent().getIntExtra("loadWhere",-1);

        switch (loadWhere){
            case 1:
                transaction.replace(R.id.fragment,new MyTeachingSystemFragment());
                break;
            case 2:
                transaction.replace(R.id.fragment,new MyWorkTogetherFragment());
                break;
            case 3:
                transaction.replace(R.id.fragment,new MyLogisticsFragment());
                break;
            case 4:
                transaction.replace(R.id.fragment,new MyLearnOnlineFragment());
                break;
            // Any value other than 1 to 4, such as the -1 from a start without actionStart, shows
            // an error toast and finishes the activity. The transaction still reaches commit
            // below, with nothing added to it.
            default:
                MyToast.showError("数据错误,正在殴打程序猿...");
                finish();
                break;
        }

        transaction.commit();
    }

    public static void actionStart(Context ctx, String title, int loadWhere) {
        Intent intent = new Intent(ctx, MySystemGroupAct.class);
        intent.putExtra("title", title);
        intent.putExtra("loadWhere",loadWhere);
        ctx.startActivity(intent);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_mysystemgroup;
    }

    @Override
    public String setTitle() {
        return getIntent().getStringExtra("title");
    }

}
