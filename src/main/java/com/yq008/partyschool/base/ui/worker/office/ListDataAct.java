/*
 * Shows a list of file entries passed in the intent under the key ListDataAct. The activity copies
 * them into its own list and hands that list to an FmData fragment in the framelayout container
 * under the same key. The fragment is added only on a fresh create.
 */
package com.yq008.partyschool.base.ui.worker.office;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.ActivityListDataBinding;
import com.yq008.partyschool.base.ui.worker.office.bean.List_Bean;
import com.yq008.partyschool.base.ui.worker.office.detail.FmData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListDataAct extends AbBackBindingActivity<ActivityListDataBinding> {
    private List<List_Bean.Data.Main_File> data = new ArrayList<>();
    private FragmentManager manager;
    private FmData fmData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the list OfficeAgency builds for an item with two or more files: its main files
        // followed by its other files.
        data.addAll((Collection<? extends List_Bean.Data.Main_File>) getIntent().getSerializableExtra("ListDataAct"));
        fmData = new FmData();
        Bundle bundle = new Bundle();
        // The same key is used for the fragment arguments, so FmData finds the list there.
        bundle.putSerializable("ListDataAct", (Serializable) data);
        fmData.setArguments(bundle);
        manager = getSupportFragmentManager();
        // State loss is allowed because the fragment is rebuilt from the intent on a fresh create;
        // on recreation the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            manager.beginTransaction().add(R.id.framelayout, fmData).show(fmData).commitAllowingStateLoss();
        }
    }

    @Override
    public int setContentView() {
        return R.layout.activity_list_data;
    }

    @Override
    public String setTitle() {
        // Fixed title, unlike OfficeAgency, which reads its title from the intent.
        return "相关资料";
    }

}
