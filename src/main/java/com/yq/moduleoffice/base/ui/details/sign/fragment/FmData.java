/*
 * Shows a one-column list of downloadable attachments and opens each one through a
 * permission-gated download. The list is filled in one of two ways: in onViewCreated from a
 * serialized Main_File list passed as the "ListDataAct" argument, or later through setList from a
 * sign detail's three file lists. Both paths copy the name and URL into List_Bean_Bean items for
 * the adapter and toggle an empty-state view. A tap asks for storage permission and, once it is
 * granted, hands the file to DownFile with a shared DownloadHelper.
 */
package com.yq.moduleoffice.base.ui.details.sign.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.databinding.FmDataFragmentBinding;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionSD;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.DividerGridItemDecoration;
import com.yq008.basepro.util.DownloadHelper;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.ui.worker.office.adapter.DataAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.List_Bean;
import com.yq008.partyschool.base.ui.worker.office.bean.List_Bean_Bean;
import com.yq008.partyschool.base.utils.DownFile;

import java.util.ArrayList;
import java.util.List;

public class FmData extends AbBindingFragment<FmDataFragmentBinding> {
    private DataAdapter adapter;
    /**
     * Created on the first tap and reused for every later download, as is downloadHelper.
     */
    private DownFile downFile;
    private DownloadHelper downloadHelper;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        adapter = new DataAdapter();
        // A grid with a span of 1 lays the items out as a single column, and the grid divider
        // decoration draws the gray separators between them.
        binding.recycler.setLayoutManager(new GridLayoutManager(activity, 1));
        binding.recycler.setAdapter(adapter);
        binding.recycler.addItemDecoration(new DividerGridItemDecoration(1, getResources().getColor(R.color.gray_line)));
        if (getArguments() != null && getArguments().getSerializable("ListDataAct") != null) {
            List<List_Bean.Data.Main_File> data = (List<List_Bean.Data.Main_File>) getArguments().getSerializable("ListDataAct");
            List<List_Bean_Bean> data1 = new ArrayList<>();
            for (int n = 0; n < data.size(); n++) {
                List_Bean.Data.Main_File file = data.get(n);
                List_Bean_Bean bean = new List_Bean_Bean();
                // Argument files carry no id of their own, so the list position is used as a
                // string: the first file gets "0", the second "1".
                bean.id = "" + n;
                bean.f_name = file.f_name;
                bean.f_url = file.f_url;
                data1.add(bean);
            }
            adapter.setNewData(data1);
            if (data1 == null) {
                binding.view.setVisibility(View.VISIBLE);
            } else if (data1.size() <= 0) {
                binding.view.setVisibility(View.VISIBLE);
            } else {
                binding.view.setVisibility(View.GONE);
            }
        }
        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter adapter, View view, int position) {
                List_Bean_Bean bean_bean = (List_Bean_Bean) adapter.getData().get(position);
                if (downFile == null) {
                    downFile = new DownFile();
                }
                if (downloadHelper == null) {
                    downloadHelper = new DownloadHelper();
                }
                if (adapter.getData().get(position) != null) {
                    // The download runs only from the granted-permission callback; no other
                    // callback is overridden here.
                    new PermissionSD(activity, new PermissionCallback(activity) {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                            // A trailing lowercase ".pdf" is cut before the name is passed, so
                            // "notice.pdf" becomes "notice". Names such as "notice.PDF" or
                            // "notice.doc" pass unchanged.
                            downFile.loadFile(false, bean_bean.f_name.endsWith(".pdf") ? bean_bean.f_name.substring(0, bean_bean.f_name.length() - 4) : bean_bean.f_name, downloadHelper, bean_bean.id, activity, bean_bean.f_url);
                        }
                    });
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.fm_data_fragment;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    /**
     * Rebuilds the whole list, replacing any earlier data, in the order files, then main_file,
     * then other_file. A null list is skipped, so three nulls give an empty list and show the
     * empty-state view. It uses the adapter and binding, so it must run after onViewCreated.
     */
    public void setList(List<DataOfficeSignDetail.Data.ApplyInfo.File> main_file, List<DataOfficeSignDetail.Data.ApplyInfo.File> other_file, List<DataOfficeSignDetail.Data.ApplyInfo.File> files) {
        List<List_Bean_Bean> data = new ArrayList<>();
        if (files != null) {
            for (int n = 0; n < files.size(); n++) {
                DataOfficeSignDetail.Data.ApplyInfo.File file = files.get(n);
                List_Bean_Bean bean = new List_Bean_Bean();
                // Here ids come from each file's f_id, unlike the positional ids given to argument
                // files.
                bean.id = file.f_id;
                bean.f_name = file.f_name;
                bean.f_url = file.f_url;
                data.add(bean);
            }
        }
        if (main_file != null) {
            for (int n = 0; n < main_file.size(); n++) {
                DataOfficeSignDetail.Data.ApplyInfo.File file = main_file.get(n);
                List_Bean_Bean bean = new List_Bean_Bean();
                bean.id = file.f_id;
                bean.f_name = file.f_name;
                bean.f_url = file.f_url;
                data.add(bean);
            }
        }
        if (other_file != null) {
            for (int n = 0; n < other_file.size(); n++) {
                DataOfficeSignDetail.Data.ApplyInfo.File file = other_file.get(n);
                List_Bean_Bean bean = new List_Bean_Bean();
                bean.id = file.f_id;
                bean.f_name = file.f_name;
                bean.f_url = file.f_url;
                data.add(bean);
            }
        }
        adapter.setNewData(data);
        if (data == null) {
            binding.view.setVisibility(View.VISIBLE);
        } else if (data.size() <= 0) {
            binding.view.setVisibility(View.VISIBLE);
        } else {
            binding.view.setVisibility(View.GONE);
        }
    }
}
