/*
 * Lists official documents page by page, filtered by name, title and a time range chosen in a
 * ChoseView popup that opens from the title bar's right icon. Tapping an item reports it through
 * updateNoticeSatus and then handles its attachments. With at most one attachment, that attachment
 * is downloaded once storage permission is granted; with more, ListDataAct opens with all of them.
 * getListData builds each request from the current filter fields and page number, and it sets each
 * returned item's check flag from viewFlag. The flag is cleared locally once the item is tapped.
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
import com.yq008.partyschool.base.databinding.FragmentFileGwManageBinding;
import com.yq008.partyschool.base.ui.worker.office.ChoseView;
import com.yq008.partyschool.base.ui.worker.office.ListDataAct;
import com.yq008.partyschool.base.ui.worker.office.adapter.AgencyAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.List_Bean;
import com.yq008.partyschool.base.utils.DownFile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 公文管理
 */

public class GwFileFragment extends AbListBindingFragment<FragmentFileGwManageBinding, BaseBean, List_Bean.Data, AgencyAdapter> implements View.OnClickListener, ChoseView.ChoseBackListener {
    /**
     * Action name of the list request.
     */
    public static final String officalView = "officalView";
    private ChoseView choseView;
    /**
     * Filter values, null until the popup returns them; reset sets all four back to null.
     */
    private String name, title, startstr, endstr;

    private DownloadHelper downloadHelper;
    private DownFile downFile;

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        choseView = new ChoseView(activity, false, true);
        choseView.setListener(this);
        choseView.setDismissWhenTouchOuside(true);
        initListView(new AgencyAdapter());
        setLoadMoreEnable();
        // Loads the first page as soon as the view exists.
        getListData();
        setOnItemClickListener(new OnItemClickListener<List_Bean.Data, AgencyAdapter>() {
            @Override
            public void onItemClick(AgencyAdapter adapter, View view, final List_Bean.Data item, int position) {
                ParamsString updateNoticeSatus = new ParamsString("updateNoticeSatus");
                updateNoticeSatus.add("p_id", user.id);
                updateNoticeSatus.add("id", item.id);
                // No callback is passed, so the result of the status update is ignored.
                sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, updateNoticeSatus, null);
                // Both helpers are created on the first tap and reused for later ones.
                if (downFile == null) {
                    downFile = new DownFile();
                }
                if (downloadHelper == null) {
                    downloadHelper = new DownloadHelper();
                }
                // Example: one main file and no others downloads main_file[0]; no main files and
                // two others opens the list of two. With zero attachments, permission is still
                // requested but nothing is downloaded.
                if (item.main_file.size() + item.other_file.size() <= 1) {
                    new PermissionSD(activity, new PermissionCallback(activity) {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                            if (item.main_file.size() > 0)
                                downFile.loadFile(false, null, downloadHelper, item.id, activity, item.main_file.get(0).f_url);
                            else if (item.other_file.size() > 0) {
                                downFile.loadFile(false, null, downloadHelper, item.id, activity, item.other_file.get(0).f_url);
                            }
                        }
                    });
                } else {
                    // Main files come first, followed by the other files; the list goes in the
                    // bundle under ListDataAct's simple class name.
                    List<List_Bean.Data.Main_File> list = new ArrayList<>();
                    list.addAll(item.main_file);
                    list.addAll(item.other_file);
                    Intent intent2 = new Intent(activity, ListDataAct.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(ListDataAct.class.getSimpleName(), (Serializable) list);
                    intent2.putExtras(bundle);
                    openActivity(intent2);
                }

                // Cleared right away, whether or not the status update succeeds.
                adapter.getData().get(position).check = false;
                adapter.notifyDataSetChanged();
            }
        });
        // Sets the icon on the host activity's shared title bar; FileManageAct decides when that
        // icon is visible.
        activity.titleBar.setRightImageResource(R.mipmap.officefind).setOnClickListener(this);
    }

    @Override
    public int setContentView() {//放置界面的布局文件
        return R.layout.fragment_file_gw_manage;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public void getListData() {
        ParamsString smsString = new ParamsString(officalView);
        smsString.add("p_id", user.id);
        smsString.add("name", name);
        smsString.add("title", title);
        smsString.add("kind", "");
        smsString.add("starttime", startstr);
        smsString.add("endtime", endstr);
        // Page number comes from the list base class, so load-more and a reset to page 1 both go
        // through here.
        smsString.add("page", getCurrentPage() + "");
        sendBeanPost(AppUrl.getOfficeUrl(), List_Bean.class, smsString, new HttpCallBack<List_Bean>() {
            @Override
            public void onSucceed(int what, List_Bean bean) {
                if (bean.isSuccess()) {
                    for (int n = 0; n < bean.data.size(); n++) {
                        // viewFlag null or "0" gives check true; any other value, for example "1",
                        // gives false.
                        if (bean.data.get(n).viewFlag == null) {
                            bean.data.get(n).check = true;
                        } else if (bean.data.get(n).viewFlag.equals("0")) {
                            bean.data.get(n).check = true;
                        } else {
                            bean.data.get(n).check = false;
                        }
                    }
                    setListData(bean.data);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Fills the popup with the current filters so the user edits them rather than starting
        // empty.
        choseView.setData("", title, name, startstr, endstr, false, true);
        choseView.showPopupWindow();
    }

    @Override
    public void ChoseBack(String type, String title, String name, String starttime, String endtime) {
        this.name = name;
        this.title = title;
        startstr = starttime;
        endstr = endtime;
        // Going back to page 1 makes the new filter's results start from the first page.
        setCurrentPage(1);
        getListData();
    }

    @Override
    public void reset() {
        // Clears all four filters in one chained assignment before reloading from page 1.
        name = title = startstr = endstr = null;
        setCurrentPage(1);
        getListData();
    }
}
