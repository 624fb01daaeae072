/*
 * Lists the main and other files of one notice passed in by the router, and opens a tapped file in
 * a viewer chosen by its extension. Nothing is fetched: the notice is read from the extras before
 * the base list activity is created, and getListData builds the list from it. The notice also
 * gives the page title and the id, type and typeFlag passed on to the PDF page.
 */
package com.yq.moduleoffice.base.ui.home.notice;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.notice.DataNoticeList;
import com.yq.moduleoffice.base.ui.home.notice.adapter.NoticeWaitListAdapter;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.ImagePagerActivity;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.utils.ARouterUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 一条通知的文件（正文和附件）列表；通知从路由参数bundle传入
 * （一个Bundle，通知在其中的"data"下，或直接是通知本身）。点文件：PDF在PDF页看，图片全屏看，其他在网页里打开。
 */
@Route(path = "/office/NoticeWaitListAct")
public class NoticeWaitListAct extends AbListActivity<DataNoticeList, DataNoticeList.DataBean.MainFileBean, NoticeWaitListAdapter> {

    private DataNoticeList.DataBean notice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The notice is read before super.onCreate, so it is already set if the base class asks
        // setTitle for the title while it builds the page.
        notice = readNotice();
        super.onCreate(savedInstanceState);
        initListView(new NoticeWaitListAdapter(), "暂无数据");
        setOnItemClickListener(new OnItemClickListener<DataNoticeList.DataBean.MainFileBean, NoticeWaitListAdapter>() {
            @Override
            public void onItemClick(NoticeWaitListAdapter adapter, View view, DataNoticeList.DataBean.MainFileBean item, int position) {
                openFile(item);
            }
        });
        getListData();
    }

    private DataNoticeList.DataBean readNotice() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return null;
        }
        Object value = extras.get("bundle");
        if (value instanceof Bundle) {
            value = ((Bundle) value).getSerializable("data");
        }
        // Any other shape of extra, or none at all, gives null. That leaves an empty list and the
        // title "文件".
        return value instanceof DataNoticeList.DataBean ? (DataNoticeList.DataBean) value : null;
    }

    private void openFile(DataNoticeList.DataBean.MainFileBean file) {
        // notice is non-null whenever this runs, because items exist only when the list was built
        // from a notice.
        if (file.f_url == null) {
            return;
        }
        // Relative paths get the server domain in front: "/up/a.pdf" becomes AppUrl.getDomain() +
        // "/up/a.pdf". The extension test uses the lower-cased f_url, so "A.PDF" also opens the
        // PDF page.
        String url = file.f_url.startsWith("http") ? file.f_url : AppUrl.getDomain() + file.f_url;
        String lower = file.f_url.toLowerCase();
        if (lower.endsWith(".pdf")) {
            ARouterUtils.startActivity("/office/OfficePdfDetail",
                    "path", url,
                    "title", file.f_name,
                    "id", notice.id,
                    "type", notice.type,
                    "typeFlag", "" + notice.typeFlag);
        } else if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            List<String> urls = new ArrayList<>();
            urls.add(url);
            ImagePagerActivity.startImagePagerActivity(this, urls, 0, new ImagePagerActivity.ImageSize(0, 0));
        } else {
            WebAct.actionStart(this, file.f_name, url);
        }
    }

    /**
     * 文件都在传入的通知里，不用请求
     */
    @Override
    public void getListData() {
        List<DataNoticeList.DataBean.MainFileBean> files = new ArrayList<>();
        if (notice != null) {
            if (notice.main_file != null) {
                // Main files come before other files, and the click position follows that order.
                files.addAll(notice.main_file);
            }
            if (notice.other_file != null) {
                files.addAll(notice.other_file);
            }
        }
        setListData(files);
    }

    @Override
    public void onRefresh() {
        // Stops the spinner at once, since there is nothing to reload.
        getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(false);
    }

    @Override
    public void onSucceed(int requestCode, DataNoticeList result) {
    }

    @Override
    public int setContentView() {
        return R.layout.office_home_notice_list_act;
    }

    @Override
    public String setTitle() {
        return notice != null && notice.name != null && !"".equals(notice.name) ? notice.name : "文件";
    }
}
