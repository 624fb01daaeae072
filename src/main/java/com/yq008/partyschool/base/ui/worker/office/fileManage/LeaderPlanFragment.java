/*
 * Lists the main files of the leader plan for the current user and downloads a file when it is
 * tapped. getListData posts a single "leaderPlan" request with no page number. On success it hands
 * bean.data.apply_info.main_file to the base list; otherwise it hands an empty list. A tap creates
 * the DownFile and DownloadHelper pair on first use. Once storage permission is granted, it
 * downloads the tapped file by its name and URL, using the file's f_id as the identifier.
 */
package com.yq008.partyschool.base.ui.worker.office.fileManage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionSD;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.DownloadHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.FragmentLdFileBinding;
import com.yq008.partyschool.base.ui.worker.office.adapter.List_LD_Adapter;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;
import com.yq008.partyschool.base.utils.DownFile;

import java.util.ArrayList;
import java.util.List;

public class LeaderPlanFragment extends
        AbListBindingFragment<FragmentLdFileBinding, Detail_Bean.Data, Detail_Bean.Data.ApplyInfo.File, List_LD_Adapter> {

    /**
     * Package-private and null until the first tap; after that they are reused for every download
     * from this list.
     */
    DownFile downFile;
    DownloadHelper downloadHelper;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListView(new List_LD_Adapter());
        // Load-more is not enabled and no page is sent, so the whole file list arrives in one
        // request.
        getListData();
        setOnItemClickListener(new OnItemClickListener<Detail_Bean.Data.ApplyInfo.File, List_LD_Adapter>() {
            @Override
            public void onItemClick(List_LD_Adapter adapter, View view, final Detail_Bean.Data.ApplyInfo.File item, int position) {
                if (downFile == null) {
                    downFile = new DownFile();
                }
                if (downloadHelper == null) {
                    downloadHelper = new DownloadHelper();
                }
                // The tapped item is captured as final so the permission callback can still read
                // it after this method returns.
                if (adapter.getData().get(position) != null) {
                    new PermissionSD(activity, new PermissionCallback(activity) {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                            // The file's own f_id is passed where the meeting list passes the item
                            // id.
                            downFile.loadFile(false, item.f_name, downloadHelper, item.f_id, activity, item.f_url);
                        }
                    });
                }
            }

        });
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_ld_file;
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
        ParamsString params = new ParamsString("leaderPlan");
        params.add("p_id", user.id);
        sendBeanPost(AppUrl.getOfficeUrl(), Detail_Bean.class, params, new HttpCallBack<Detail_Bean>() {
            @Override
            public void onSucceed(int requestCode, Detail_Bean bean) {
                if (bean.isSuccess()) {
                    setListData(bean.data.apply_info.main_file);
                } else {
                    // An unsuccessful reply sets an empty list, which clears any rows shown before
                    // rather than keeping them.
                    setListData(new ArrayList<Detail_Bean.Data.ApplyInfo.File>());
                }
            }
        });

    }
}
