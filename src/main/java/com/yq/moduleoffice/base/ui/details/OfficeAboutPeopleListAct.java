/*
 * Lists the people tied to one office item and lets the user call or text them. onCreate reads id
 * and type from the intent, sets up the list and the tap handler, then runs one request whose
 * reply comes back to onSucceed, which fills the list or shows the server message.
 */
package com.yq.moduleoffice.base.ui.details;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.DataAboutPeopleList;
import com.yq.moduleoffice.base.ui.details.adapter.OfficeAboutPeopleListAdapter;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;

/**
 * 相关人员：一条办公事项（路由参数id、type）的相关人员，可打电话、发短信
 */
@Route(path = "/office/OfficeAboutPeople")
public class OfficeAboutPeopleListAct extends AbListActivity<DataAboutPeopleList, DataAboutPeopleList.DataBean, OfficeAboutPeopleListAdapter> {

    /**
     * From the intent extra id; null when the extra is missing, and sent as is in the request.
     */
    private String id;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // The extras are read before the base setup runs.
        super.onCreate(savedInstanceState);
        // The text is what the list shows when it has no rows.
        initListView(new OfficeAboutPeopleListAdapter(), "暂无相关人员");
        setOnItemChildClickListener(new OnItemChildClickListener<DataAboutPeopleList.DataBean, OfficeAboutPeopleListAdapter>() {
            @Override
            public void onItemChildClick(OfficeAboutPeopleListAdapter adapter, View view, DataAboutPeopleList.DataBean item, int position) {
                // An empty or null phone is checked before the view id, so a tap on either icon
                // only shows the error toast and starts no intent.
                if (item.p_phone == null || "".equals(item.p_phone)) {
                    MyToast.showError("暂无手机号");
                } else if (view.getId() == R.id.iv_phone) {
                    // ACTION_DIAL opens the dialer with the number filled in; the user still has
                    // to place the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.p_phone)));
                } else if (view.getId() == R.id.iv_msg) {
                    // smsto opens a new message to that number.
                    startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + item.p_phone)));
                }
            }
        });
        // Loads once at creation; the base list may call getListData again.
        getListData();
    }

    @Override
    public void getListData() {
        // Posts action aboutPeopleList with the user's id as p_id plus this item's id and type;
        // 请稍后 is the waiting text and the reply goes to onSucceed.
        sendBeanPost(AppUrl.getOfficeUrl(), DataAboutPeopleList.class, new ParamsString("aboutPeopleList")
                .add("p_id", user.id)
                .add("id", id)
                .add("type", type), "请稍后", this);
    }

    @Override
    public void onSucceed(int requestCode, DataAboutPeopleList result) {
        // On failure the list keeps its rows and only the server's msg is shown.
        if (result.isSuccess()) {
            setListData(result.data);
        } else {
            MyToast.showError(result.msg);
        }
    }

    @Override
    public int setContentView() {
        // Uses the notice list layout, so this page needs the same list views that layout has.
        return R.layout.office_home_notice_list_act;
    }

    @Override
    public String setTitle() {
        return "相关人员";
    }
}
