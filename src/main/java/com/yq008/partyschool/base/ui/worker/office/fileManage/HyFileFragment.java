/*
 * Shows a paged list of meeting files for the current user and acts on taps. getListData posts a
 * "meetingFile" request for the current page and sets each entry's check flag from its viewFlag
 * before passing the list to the base fragment. A tap first posts an "updateNoticeSatus" request
 * for the item. It then either downloads the item's single attachment once storage permission is
 * granted, or opens ListDataAct with every attachment when there are two or more. Finally it
 * clears the tapped row's check flag locally and redraws the list without reloading.
 */
package com.yq008.partyschool.base.ui.worker.office.fileManage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionSD;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.DownloadHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.FragmentHyFileBinding;
import com.yq008.partyschool.base.ui.worker.office.ListDataAct;
import com.yq008.partyschool.base.ui.worker.office.adapter.AgencyAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.List_Bean;
import com.yq008.partyschool.base.utils.DownFile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HyFileFragment extends AbListBindingFragment<FragmentHyFileBinding, BaseBean, List_Bean.Data, AgencyAdapter> {
    /**
     * Both helpers are created on the first tap and reused by every later tap in this fragment, so
     * each download goes through the same DownloadHelper.
     */
    private DownFile downFile;
    private DownloadHelper downloadHelper;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListView(new AgencyAdapter());
        getListData();
        setLoadMoreEnable();
        setOnItemClickListener(new OnItemClickListener<List_Bean.Data, AgencyAdapter>() {
            @Override
            public void onItemClick(AgencyAdapter adapter, View view, final List_Bean.Data item, final int position) {
                // The status update has a null callback, so its result is ignored and the download
                // or navigation below does not wait for it.
                ParamsString params = new ParamsString("updateNoticeSatus");
                params.add("p_id", user.id)
                        .add("id", item.id);
                sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, params, null);

                if (downFile == null) {
                    downFile = new DownFile();
                }
                if (downloadHelper == null) {
                    downloadHelper = new DownloadHelper();
                }

                // A single attachment is downloaded directly; several are shown as a list
                if (item.main_file.size() + item.other_file.size() <= 1) {
                    // The download runs only inside onSucceed, so nothing starts until storage
                    // permission is granted.
                    new PermissionSD(activity, new PermissionCallback(activity) {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                            // With zero attachments the size sum is 0, so this branch is still
                            // taken, but neither condition holds and nothing downloads. With
                            // exactly one attachment, a main file is used if present, otherwise
                            // the other file.
                            if (item.main_file.size() > 0) {
                                downFile.loadFile(false, item.main_file.get(0).f_name, downloadHelper, item.id, activity, item.main_file.get(0).f_url);
                            } else if (item.other_file.size() > 0) {
                                downFile.loadFile(false, item.other_file.get(0).f_name, downloadHelper, item.id, activity, item.other_file.get(0).f_url);
                            }
                        }
                    });

                } else {
                    // Main files are placed before other files in the combined list. ArrayList is
                    // Serializable, so the cast holds for the list object itself.
                    List<List_Bean.Data.Main_File> data = new ArrayList<>();
                    data.addAll(item.main_file);
                    data.addAll(item.other_file);
                    Intent intent = new Intent(activity, ListDataAct.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ListDataAct", (Serializable) data);
                    intent.putExtras(bundle);
                    openActivity(intent);
                }
                // The flag is cleared in both branches right after the tap, before any server
                // reply. The next load recomputes it from viewFlag.
                adapter.getData().get(position).check = false;
                adapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_hy_file;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
        activity.titleBar.setRightImageViewVisibility(View.GONE);
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("meetingFile");
        params.add("p_id", user.id)
                .add("page", getCurrentPage() + "");
        sendBeanPost(AppUrl.getOfficeUrl(), List_Bean.class, params, new HttpCallBack<List_Bean>() {
            @Override
            public void onSucceed(int requestCode, List_Bean bean) {
                if (bean.isSuccess()) {
                    // A null viewFlag or "0" gives check true; any other value, e.g. "1", gives
                    // false.
                    for (int n = 0; n < bean.data.size(); n++) {
                        if (bean.data.get(n).viewFlag == null) {
                            bean.data.get(n).check = true;
                        } else {
                            if (bean.data.get(n).viewFlag.equals("0")) {
                                bean.data.get(n).check = true;
                            } else {
                                bean.data.get(n).check = false;
                            }
                        }
                    }
                    // The list is updated only when isSuccess is true; otherwise the rows already
                    // shown stay as they were.
                    setListData(bean.data);
                }
            }
        });

    }

}
