/*
 * Shows a paged list of notices for the current user and opens the matching detail screen when a
 * child view of an item is tapped. The list is fetched from the office service using the current
 * page and user id, and the reply is handed to the base list activity. An ON_CHECKED event on the
 * Rx manager reloads the list. Tapping an item marks it as viewed locally before routing by its
 * typeFlag.
 */
package com.yq.moduleoffice.base.ui.home.notice;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.constant.API;
import com.yq.moduleoffice.base.databean.notice.DataNoticeList;
import com.yq.moduleoffice.base.ui.home.notice.adapter.NoticeListAdapter;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.utils.ARouterUtils;

import io.reactivex.functions.Consumer;

@Route(path = "/office/NoticeListAct")
public class NoticeListAct extends AbListActivity<DataNoticeList, DataNoticeList.DataBean, NoticeListAdapter> {
    /**
     * The screen title passed in through the intent. It is read before super.onCreate so it is
     * already set whenever setTitle is asked for it.
     */
    String title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouterUtils.inject(this);
        title = getIntent().getStringExtra("title");
        super.onCreate(savedInstanceState);
        init();

        // Another screen can post ON_CHECKED to force a reload; the adapter check skips the reload
        // when init has not built the list yet.
        getRxManager().add("ON_CHECKED", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (adapter!=null){
                    getListData();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        getListData();
    }

    private void init() {
        initListView(new NoticeListAdapter(), "暂无数据");
        setLoadMoreEnable();

        setOnItemChildClickListener(new OnItemChildClickListener<DataNoticeList.DataBean, NoticeListAdapter>() {
            @Override
            public void onItemChildClick(NoticeListAdapter adapter, View view, DataNoticeList.DataBean item, int position) {
                // The item is marked viewed on the client at once, so the list redraws it as read
                // before the reload returns.
                item.view = "1";
                if (adapter!=null){
                    adapter.notifyDataSetChanged();
                }
                // Only typeFlag 2, 1 and 102 open a screen; any other value just marks the item
                // viewed.
                switch (item.typeFlag){
                    case 2://会议通知
                        getListData();
                        ARouterUtils.startActivity("/office/OfficeNoticeDetail",
                                "id", item.id,
                                "type", item.type,
                                "typeFlag", "" + item.typeFlag,
                                "isMyOffice", true,
                                "need_fy", true
                        );
                        break;
                    case 1://签批
                        getListData();
                        ARouterUtils.startActivity("/office/OfficeSignDetail",
                                "id", item.id,
                                "type", item.type,
                                "typeFlag", "" + item.typeFlag,
                                "isMyOffice", true,
                                "location", "/office/OfficeSignDetail"
                        );
                        break;
                    case 102://签批撤批
                        //只有一个pdf的时候跳转正常的pdf阅读  ------- 其它跳转通知

                        if(item.main_file.size()==1){

                            ARouterUtils.startActivity("/office/OfficePdfDetail",
                                    "path", AppUrl.getDomain() + item.main_file.get(0).f_url,
                                    "title", item.main_file.get(0).f_name,
                                    "id", item.id,
                                    "type", item.type,
                                    "typeFlag", "" + item.typeFlag
                            );

                        }else {

                            getListData();
                            ARouterUtils.startActivity("/office/OfficeNoticeDetail",
                                    "id", item.id,
                                    "type", item.type,
                                    "typeFlag","2",
                                    "isMyOffice", true,
                                    "need_fy", true
                            );
                        }

                        break;
                }

            }
        });

        onRefresh();
    }

    @Override
    public int setContentView() {
        return R.layout.office_home_notice_list_act;
    }

    @Override
    public String setTitle() {
        // Falls back to the default title when none was passed in or the passed title is empty.
        return title!= null && !"".equals(title) ? title:"系统提醒";
    }

    //获取列表数据
    @Override
    public void getListData() {
        // The page number comes from the base class, so the same call serves both refresh and
        // load-more.
        sendBeanPost(AppUrl.getOfficeUrl(), DataNoticeList.class, new ParamsString(API.Method.noticeList)
                .add("page", ""+getCurrentPage())
                .add("p_id",user.id)
                , "请稍后", this);
    }

    @Override
    public void onSucceed(int i, DataNoticeList newsList) {
        // On a failed or missing reply the list is left as it was and an error toast is shown.
        if (newsList!= null && newsList.isSuccess()){
            setListData(newsList.data);
            adapter.notifyDataSetChanged();
        }else {
            // If the server reply is null, a general failure message is shown instead of msg.
            MyToast.showError(newsList != null ? newsList.msg : "请求失败");
        }

    }
}
