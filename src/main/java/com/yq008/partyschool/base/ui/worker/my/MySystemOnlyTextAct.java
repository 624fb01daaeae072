/*
 * Opens a text screen driven by Intent extras. actionStart stores a title, a
 * MySystemOnlyTextModel, a nextOpenHtml flag and a position. setTitle reads the title back, and
 * onCreate passes this activity and its binding to MySystemOnlyTextVM. This class itself reads no
 * extra but the title.
 */
package com.yq008.partyschool.base.ui.worker.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.TeaMySystemOnlyTextBinding;
import com.yq008.partyschool.base.ui.worker.my.model.MySystemOnlyTextModel;
import com.yq008.partyschool.base.ui.worker.my.viewmodel.MySystemOnlyTextVM;

public class MySystemOnlyTextAct extends AbBackBindingActivity<TeaMySystemOnlyTextBinding> {

    public static void actionStart(Context ctx, String title, MySystemOnlyTextModel model, boolean nextOpenHtml, int pos) {
        Intent intent = new Intent(ctx, MySystemOnlyTextAct.class);
        intent.putExtra("title", title);
        // putExtra only accepts an object that is Serializable or Parcelable, so
        // MySystemOnlyTextModel must be one of these for this line to compile.
        intent.putExtra("model", model);
        intent.putExtra("nextOpenHtml", nextOpenHtml);
        intent.putExtra("pos", pos);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new MySystemOnlyTextVM(this, binding);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_my_system_only_text;
    }

    @Override
    public String setTitle() {
        return getIntent().getStringExtra("title");
    }
}
