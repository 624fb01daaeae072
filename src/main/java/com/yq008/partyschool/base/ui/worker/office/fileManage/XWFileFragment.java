/*
 * Shows a paged list of meeting items and opens a detail screen for the tapped one. initView
 * builds the list with an OfficeAdapter, enables load-more, registers the click handler and then
 * calls onRefresh. getListData posts the xwMeetList method with the shared filters from Extras,
 * kind "2" and the current page. It sets each item's check flag from viewFlag and passes the list
 * on; if isSuccess is false it shows an empty list and an error toast. A tap picks NoticeDetail or
 * SignDetail by typeFlag, passes the item's identifiers and clears its check flag locally.
 */
package com.yq008.partyschool.base.ui.worker.office.fileManage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.action.Extras;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databinding.FragmentFileXwManageBinding;
import com.yq008.partyschool.base.ui.worker.office.adapter.OfficeAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.DoToBean;
import com.yq008.partyschool.base.ui.worker.office.detail.notice.NoticeDetail;
import com.yq008.partyschool.base.ui.worker.office.detail.sign.SignDetail;

import java.util.ArrayList;

public class XWFileFragment extends AbListBindingFragment<FragmentFileXwManageBinding, BaseBean, DoToBean.Data.List, OfficeAdapter> {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        initListView(10, new OfficeAdapter());
        setLoadMoreEnable();
        setOnItemClickListener(new OnItemClickListener<DoToBean.Data.List, OfficeAdapter>() {
            @Override
            public void onItemClick(OfficeAdapter adapter, View view, DoToBean.Data.List item, final int position) {
                Intent intent;
                // Only typeFlag "2" opens NoticeDetail, which also gets isOnlyShowYT set to true.
                // Any other value, e.g. "1", opens SignDetail without that extra.
                if (item.typeFlag.equals("2")) {
                    intent = new Intent(activity, NoticeDetail.class);
                    intent.putExtra(Extras.isOnlyShowYT, true);
                } else {
                    intent = new Intent(activity, SignDetail.class);
                }
                // Both detail screens receive the same three extras: id, type and typeFlag.
                intent.putExtra("id", item.id);
                intent.putExtra("type", item.type);
                intent.putExtra("typeFlag", item.typeFlag);
                openActivity(intent);
                // The flag is cleared as soon as the detail screen is opened, so the row changes
                // without a new request; the next load recomputes it from viewFlag.
                adapter.getData().get(position).check = false;
                adapter.notifyDataSetChanged();
            }
        });
        // The first load is started through onRefresh only after the click listener is registered.
        onRefresh();
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_file_xw_manage;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        // Unlike the other file lists, this fragment asks for no back button.
        return false;
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString(API.Method.xwMeetList);
        // Extras.xwStatus and Extras.xwType are read on every call, so whatever values they hold
        // when a page is requested decide the filter for that page.
        params.add("p_id", user.id)
                .add("status", Extras.xwStatus)
                .add("type", Extras.xwType)
                .add("kind", "2")
                .add("page", getCurrentPage() + "");
        sendBeanPost(AppUrl.getOfficeUrl(), DoToBean.class, params, new HttpCallBack<DoToBean>() {
            @Override
            public void onSucceed(int requestCode, DoToBean bean) {
                if (bean.isSuccess()) {
                    // A null viewFlag or "0" gives check true; any other value gives false.
                    for (int n = 0; n < bean.data.list.size(); n++) {
                        DoToBean.Data.List list = bean.data.list.get(n);
                        if (list.viewFlag == null) {
                            bean.data.list.get(n).check = true;
                        } else {
                            if (list.viewFlag.equals("0")) {
                                bean.data.list.get(n).check = true;
                            } else {
                                bean.data.list.get(n).check = false;
                            }
                        }
                    }
                    setListData(bean.data.list);
                } else {
                    // On an unsuccessful reply, earlier rows are replaced by an empty list and the
                    // server's msg is shown as an error toast.
                    setListData(new ArrayList<DoToBean.Data.List>());
                    MyToast.showError(bean.msg);
                }
            }

            @Override
            public void onFailed(int requestCode, DoToBean s) {
                super.onFailed(requestCode, s);
            }

            @Override
            public void onFailed(int requestCode, Exception e, Response<DoToBean> response) {
                super.onFailed(requestCode, e, response);
            }
        });
    }


}
