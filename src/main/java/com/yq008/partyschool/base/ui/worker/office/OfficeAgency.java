/*
 * A paged list of notices fetched from the office URL, with a ChoseView filter opened from the
 * title bar's right image. getListData sends the stored method, user id, filters, kind and page,
 * and sets each returned item's check flag from its viewFlag. The filter's ChoseBack and reset
 * callbacks store or clear the filters and reload from page 1. Tapping an item reports it to
 * updateNoticeSatus. It then either downloads the item's single file after storage permission or
 * opens ListDataAct with all of its files, and finally clears the item's check flag.
 */
package com.yq008.partyschool.base.ui.worker.office;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionSD;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.DownloadHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.ActivityOfficeListBinding;
import com.yq008.partyschool.base.ui.worker.office.adapter.AgencyAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.List_Bean;
import com.yq008.partyschool.base.utils.DownFile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OfficeAgency extends AbListBindingAct<ActivityOfficeListBinding, BaseBean, List_Bean.Data, AgencyAdapter> implements View.OnClickListener, ChoseView.ChoseBackListener {
    private ChoseView choseView;
    /**
     * Current filters sent by getListData; they are null until the filter is confirmed, and reset
     * sets the four filter strings back to null while kind stays.
     */
    private String name, title, startstr, endstr,kind;
    /**
     * Accepted values for the Method extra; publicNoticeView is the default.
     */
    public final static String officalView = "officalView";
    public final static String publicNoticeView = "publicNoticeView";
    /**
     * Request method name from the intent, used as the ParamsString action in getListData.
     */
    private String Method;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);

        // Built without type loading and with the name row, so only title, name and dates are
        // offered.
        choseView = new ChoseView(this, false, true);
        choseView.setListener(this);
        choseView.setDismissWhenTouchOuside(true);
        Method = getIntent().getStringExtra("Method");
        kind=getIntent().getStringExtra("kind");
        if (Method == null || "".equals(Method)) {
            Method = publicNoticeView;
        }
        // When the intent gives no kind, the value "2" is sent.
        if (kind==null||"".equals(kind)){
            kind="2";
        }
        initListView(new AgencyAdapter());
        setLoadMoreEnable();
        getListData();
        setOnItemClickListener(new OnItemClickListener<List_Bean.Data, AgencyAdapter>() {
            @Override
            public void onItemClick(AgencyAdapter adapter, View view, List_Bean.Data item, int position) {
                ParamsString url = new ParamsString("updateNoticeSatus");
                url.add("p_id", user.id);
                url.add("id", item.id);
                // Sent with no callback, so the result of this status update is not checked.
                sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, url, null);
                if (downFile == null) {
                    downFile = new DownFile();
                }
                if (downloadHelper == null) {
                    downloadHelper = new DownloadHelper();
                }

                // With zero or one file in total, storage permission is requested: one file is
                // downloaded, main file first, and with none the callback does nothing. With two
                // or more, the main files then the other files go to ListDataAct.
                if (item.main_file.size() + item.other_file.size() <= 1) {
                    new PermissionSD(activity, new PermissionCallback(activity) {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                            if (item.main_file.size() > 0) {
                                downFile.loadFile(false, null, downloadHelper, item.id, activity, item.main_file.get(0).f_url);
                            } else {
                                if (item.other_file.size() > 0) {
                                    downFile.loadFile(false, null, downloadHelper, item.id, activity, item.other_file.get(0).f_url);
                                }
                            }
                        }
                    });
                } else {
                    List<List_Bean.Data.Main_File> data = new ArrayList<>();
                    data.addAll(item.main_file);
                    data.addAll(item.other_file);
                    Intent intent = new Intent(activity, ListDataAct.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ListDataAct", (Serializable) data);
                    intent.putExtras(bundle);


                    openActivity(intent);
                }

                // Cleared on the local item right away, without waiting for the status request, so
                // the row redraws with check false.
                adapter.getData().get(position).check = false;
                adapter.notifyDataSetChanged();
            }
        });
        titleBar.setRightImageResource(R.mipmap.officefind).setOnClickListener(this);
    }


    @Override
    public int setContentView() {
        return R.layout.activity_office_list;
    }

    @Override
    public void getListData() {
        // Null filters are added as they are; the page comes from the base class and is set back
        // to 1 by ChoseBack and reset.
        ParamsString url = new ParamsString(Method);
        url.add("p_id", user.id);
        url.add("name", name);
        url.add("title", title);
        url.add("kind",kind);
        url.add("starttime", startstr);
        url.add("endtime", endstr);
        url.add("page", getCurrentPage() + "");
        sendBeanPost(AppUrl.getOfficeUrl(), List_Bean.class, url, new HttpCallBack<List_Bean>() {
            @Override
            public void onSucceed(int what, List_Bean bean) {
                if (bean.isSuccess()) {
                    // check is true when viewFlag is null or "0", and false for any other value,
                    // such as "1".
                    for (int i = 0; i < bean.data.size(); i++) {
                        if (bean.data.get(i).viewFlag == null) {
                            bean.data.get(i).check = true;
                        } else {
                            if (bean.data.get(i).viewFlag.equals("0")) {
                                bean.data.get(i).check = true;
                            } else {
                                bean.data.get(i).check = false;
                            }
                        }
                    }
                    // Only successful responses reach setListData; a failed bean leaves the list
                    // as it is.
                    setListData(bean.data);
                }

            }
        });
    }

    @Override
    public String setTitle() {
        String intentTitle = getIntent().getStringExtra("title");
        return intentTitle == null || "".equals(intentTitle) ? "待阅通知" : intentTitle;
    }

    @Override
    public void onClick(View v) {
        choseView.setData("", title, name, startstr, endstr, false, true);
        choseView.showPopupWindow();
    }


    @Override
    public void ChoseBack(String type, String title, String name, String starttime, String endtime) {
        this.name = name;
        this.title = title;
        this.startstr = starttime;
        this.endstr = endtime;
        setCurrentPage(1);
        getListData();
    }

    @Override
    public void reset() {
        name = title = startstr = endstr = null;
        setCurrentPage(1);
        getListData();
    }

    /**
     * Both helpers are created on the first item click and then reused.
     */
    private DownFile downFile;
    private DownloadHelper downloadHelper;
}
