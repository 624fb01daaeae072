/*
 * Drives a two-level text list screen inside MySystemOnlyTextAct. The intent carries a serialized
 * model, a nextOpenHtml flag and, at the second level, a pos index. At the first level the list
 * shows model.list1. A tap there calls MySystemOnlyTextAct.actionStart with the item text, the
 * same model, true and the tapped index. At the second level the list shows the list2 group at
 * pos, and a tap opens WebAct on the item's url.
 */
package com.yq008.partyschool.base.ui.worker.my.viewmodel;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databinding.TeaMySystemOnlyTextBinding;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.worker.my.MySystemOnlyTextAct;
import com.yq008.partyschool.base.ui.worker.my.adapter.MySystemOnlyTextAdapter;
import com.yq008.partyschool.base.ui.worker.my.model.MySystemOnlyTextModel;
import com.yq008.partyschool.base.utils.Utils;

public class MySystemOnlyTextVM {

    private MySystemOnlyTextAct act;
    private TeaMySystemOnlyTextBinding binding;
    private MySystemOnlyTextAdapter adapter;

    private MySystemOnlyTextModel model;
    private boolean nextOpenHtml;

    public MySystemOnlyTextVM(Context ctx, TeaMySystemOnlyTextBinding binding) {

        this.act = (MySystemOnlyTextAct) ctx;
        this.binding = binding;
        init();
    }

    private void init() {
        // The intent must carry a "model" extra, because the list setup below dereferences it.
        model = (MySystemOnlyTextModel) act.getIntent().getSerializableExtra("model");
        // Without the extra this defaults to false, so a plain launch shows the first level.
        nextOpenHtml = act.getIntent().getBooleanExtra("nextOpenHtml", false);
        binding.setVm(this);

        binding.rvList.setLayoutManager(new LinearLayoutManager(act));
        binding.rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(act)
                .size((int) AutoUtils.getWidth1px())
                .color(ContextCompat.getColor(act, R.color.bg_color))
                .margin(AutoUtils.getWidthSize(30), 0)
                .build());

        adapter = new MySystemOnlyTextAdapter();

        // first level shows list1, second level shows the chosen group of list2
        if (!nextOpenHtml) {
            adapter.setNewData(model.list1);
        } else {
            // pos defaults to 0. Tapping the third first-level item passes 2, so list2 must hold
            // at least as many groups as list1 has entries.
            adapter.setNewData(model.list2.get(act.getIntent().getIntExtra("pos", 0)));
        }

        binding.rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter adp, View view, int i) {
                MySystemOnlyTextModel item = (MySystemOnlyTextModel) adp.getItem(i);
                if (!nextOpenHtml) {
                    MySystemOnlyTextAct.actionStart(act, item.text, model, true, i);
                } else {

                    // The url is run through Utils.getHeadUrl before being passed to WebAct, with
                    // the item text alongside it.
                    WebAct.actionStart(act, item.text, Utils.getHeadUrl(adapter.getData().get(i).url));
                }
            }
        });

    }


}
