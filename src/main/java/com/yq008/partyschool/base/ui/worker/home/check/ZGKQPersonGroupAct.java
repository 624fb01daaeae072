/*
 * Screen for choosing recipients in one of two modes: approver by default, or sender when the
 * launching Intent carries a zgrz extra. The mode sets both the title and the toast shown when
 * nothing is picked. It reads the previously chosen people from the user extra, binds itself to
 * the layout and shows a ZGKQPersonFm. A pick goes back to the caller with result code 1, carrying
 * workid and a serialized user list. It comes either from the fragment when the confirm button is
 * pressed, or is relayed from any child screen that returns data.
 */
package com.yq008.partyschool.base.ui.worker.home.check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.GkqpersonSelectBinding;
import com.yq008.partyschool.base.db.bean.LatelyPerson;
import com.yq008.partyschool.base.ui.worker.home.check.fm.ZGKQPersonFm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZGKQPersonGroupAct extends AbBackBindingActivity<GkqpersonSelectBinding> {

    private ZGKQPersonFm fm;
    public List<LatelyPerson> latelyPersons = new ArrayList<>();
    public boolean isZGKQ=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is an unchecked cast: whatever list was put under user is taken as is, and it is
        // null if the extra is absent.
        latelyPersons= (List<LatelyPerson>) getIntent().getSerializableExtra("user");
        binding.setAct(this);
        if (getIntent().getStringExtra("zgrz")!=null)
            isZGKQ=false;
        titleBar.setRightText(getString(R.string.determine)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fm is assigned later in onCreate, but this code only runs on a click, which
                // happens after onCreate has finished.
                String workid = fm.getWorkId();
                List<LatelyPerson> user = fm.getUser();
                if (workid != null && !workid.equals("")) {
                    Intent intent = new Intent();
                    intent.putExtra("workid", workid);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("user",(Serializable)user);
                    intent.putExtras(bundle);
                    setResult(1, intent);
                    closeActivity();
                }else
                if (isZGKQ)
                    Toast.show("请选择审批人");
                else
                    Toast.show("请选择发送人");

            }
        });
        fm=new ZGKQPersonFm();
        openFragment(fm);
    }

    @Override
    public int setContentView() {
        return R.layout.gkqperson_select;
    }

    @Override
    public String setTitle() {
        return getIntent().getStringExtra("zgrz")!=null?"选择发送人":"选择审批人";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned data is forwarded, whatever requestCode and resultCode are. A child closed
        // without data leaves this screen open.
        if (data!=null){
            Intent intent=new Intent();
            intent.putExtra("workid",data.getStringExtra("workid"));
            List<LatelyPerson> user = (List<LatelyPerson>) data.getSerializableExtra("user");
            Bundle bundle = new Bundle();
            bundle.putSerializable("user",(Serializable)user);
            intent.putExtras(bundle);
            setResult(1,intent);
            closeActivity();
        }
    }
}
