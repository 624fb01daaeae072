/*
 * Lists the user's seal types from the office server, marks those whose ids came in the "st_id"
 * extra, and lets the user add types through a footer dialog or delete unchecked ones. Once the
 * user confirms, or after any successful delete, leaving the screen goes through closeAct, which
 * returns the checked ids and names with RESULT_OK; otherwise the base finish runs. The list
 * itself is the adapter's data list, which both server callbacks change in place before asking the
 * adapter to redraw.
 */
package com.yq.moduleoffice.base.ui.home;

import android.os.Bundle;
import android.view.View;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.constant.API;
import com.yq.moduleoffice.base.databean.DataSealTypeList;
import com.yq.moduleoffice.base.ui.home.adapter.SealTypeListAdapter;
import com.yq.moduleoffice.base.ui.home.dialog.AddSealTypeDialog;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.common.ui.dialog.CommonHintDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

/*
章型列表
 */
public class SealTypeListAct extends AbListActivity<DataSealTypeList, DataSealTypeList.DataBean, SealTypeListAdapter> {

    SealTypeListAdapter adapter;

    AddSealTypeDialog dialog;
    CommonHintDialog deleteDialog;

    /**
     * Comma-separated, the same format closeAct returns, for example "3,7".
     */
    String st_id;//已经选中的
    /**
     * When true, finish returns the selection to the caller; it is set by the confirm button and
     * by a successful delete.
     */
    boolean isCarryData=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        st_id=getIntent().getStringExtra("st_id");
        // The adapter is kept in a field because add, delete and collecting the selection all work
        // on its data list directly.
        initListView(adapter = new SealTypeListAdapter(), "暂无印章数据");
        View view = getLayoutInflater().inflate(R.layout.item_office_home_seal_type_list_footer, null);
        view.findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddDialog();
            }
        });
        adapter.addFooterView(view);
        setOnItemChildClickListener(new OnItemChildClickListener<DataSealTypeList.DataBean, SealTypeListAdapter>(){
            @Override
            public void onItemChildClick(SealTypeListAdapter adapter, View view, DataSealTypeList.DataBean item, int position) {
                // Checked seals cannot be deleted; for the others, the id and list position go to
                // the confirmation dialog.
                if (!item.isCheck) {
                    showDeleteDialog(item.st_id, position);
                } else {
                    MyToast.showError("选中印章不可删除");
                }
            }
        });
        titleBar.setRightText("确认选择",R.color.white)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isCarryData=true;
                        finish();
                    }
                });
        getListData();
    }

    @Override
    protected boolean isAddWatermark() {
        return true;
    }

    /**
     * Collects the checked beans in list order, which sets the order of the ids and names
     * returned.
     */
    private List<DataSealTypeList.DataBean> getCheckSeal(){
        List<DataSealTypeList.DataBean> data=new ArrayList<>();
        for (DataSealTypeList.DataBean dataBean:adapter.getData()){
            if (dataBean.isCheck)
                data.add(dataBean);
        }
        return data;
    }

    /**
     * Joins the checked ids with "," and the names with "、", then cuts one trailing separator.
     * Example: beans (3, A) and (7, B) give "3,7" and "A、B". With nothing checked both stay empty
     * and are still returned with RESULT_OK.
     */
    private void closeAct(){
        String st_id="";
        String st_name="";
        for (DataSealTypeList.DataBean dataBean:getCheckSeal()){
            st_id+=dataBean.st_id+",";
            st_name+=dataBean.st_name+"、";
        }
        if (!st_id.isEmpty()) {
            st_id = st_id.substring(0, st_id.length() - 1);
            st_name = st_name.substring(0, st_name.length() - 1);
        }
        setResult(RESULT_OK,
                getIntent().putExtra("st_name",st_name).putExtra("st_id",st_id));
        // Calls super.finish, because the overridden finish would call closeAct again.
        super.finish();
    }

    /**
     * Marks every bean whose st_id equals one of the incoming ids, so "3,7" checks the beans with
     * ids 3 and 7; with no ids, the list is shown unchanged.
     */
    public void checkSeal(List<DataSealTypeList.DataBean> data){
        if (st_id!=null&&!st_id.isEmpty()){
            List<String> list = Arrays.asList(st_id.split(","));
            for (DataSealTypeList.DataBean bean:data){
                for (String s:list){
                    if (bean.st_id.equals(s))
                        bean.isCheck=true;
                }
            }
            setListData(data);
        }else {
            setListData(data);
        }
    }

    //添加印章、通知刷新
    private void addSeal(final String content){
        sendJsonObjectPost(AppUrl.getOfficeUrl(), new ParamsString(API.Method.addSealTableData)
                        .add("p_id", user.id)
                        .add("st_name", content),
                "请稍后", new HttpCallBack<MyJsonObject>() {
                    @Override
                    public void onSucceed(int code, MyJsonObject myJsonObject) {
                        try {
                            if (myJsonObject.isSuccess()) {
                                //手动添加数据
                                DataSealTypeList.DataBean data=new DataSealTypeList.DataBean();
                                data.p_id=user.id;
                                // The new seal's id is read from the reply's "data" field; the
                                // bean is appended locally and the list is not reloaded.
                                data.st_id=myJsonObject.optString("data");
                                data.st_name=content;
                                adapter.getData().add(data);
                                adapter.notifyDataSetChanged();
                                MyToast.showOk(myJsonObject.getMsg());
                            }else
                                MyToast.showError(myJsonObject.getMsg());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //删除印章、通知刷新
    private void deleteSeal(String st_id, final int position){
        sendJsonObjectPost(AppUrl.getOfficeUrl(), new ParamsString(API.Method.delSealTableData)
                        .add("st_id", st_id),
                "请稍后", new HttpCallBack<MyJsonObject>() {
                    @Override
                    public void onSucceed(int code, MyJsonObject myJsonObject) {
                        try {
                            if (myJsonObject.isSuccess()) {
                                // Removes by the position captured when the item was tapped, then
                                // sets isCarryData so the caller gets the changed selection.
                                adapter.getData().remove(position);
                                adapter.notifyDataSetChanged();
                                MyToast.showOk(myJsonObject.getMsg());
                                isCarryData=true;
                            }else
                                MyToast.showError(myJsonObject.getMsg());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void showAddDialog() {
        // The add dialog and its listener are built once and reused.
        if (dialog==null){
            dialog = new AddSealTypeDialog(this);
            dialog.setListener(new AddSealTypeDialog.OnClickListener() {
                @Override
                public void onClickConfirm(String content) {
                    addSeal(content);
                }
            });
        }
        dialog.show();
    }

    private void showDeleteDialog(final String st_id, final int position) {
        // The dialog is built once, but its listener is replaced on every call, so its buttons act
        // on the seal just tapped and not on an earlier one.
        if (deleteDialog==null){
            deleteDialog = new CommonHintDialog(this);
            deleteDialog.setTitle("提示").setContent("请确认是否删除").setBtnLeftText("取消").setBtnRightText("确定");
        }
        //每次刷新监听，保证删除的是当前点击的印章
        deleteDialog.setListener(new CommonHintDialog.OnClickListener() {
            @Override
            public void onClickLeft() {

            }

            @Override
            public void onClickRight() {
                deleteSeal(st_id, position);
            }

            @Override
            public void onClickUpdate() {
                // Handled the same way as the right button.
                deleteSeal(st_id, position);
            }
        });
        deleteDialog.show();
    }

    @Override
    public void finish() {
        // Every exit that calls finish, the back button included, goes through here.
        if (isCarryData)
            closeAct();
        else
            super.finish();
    }

    @Override
    public int setContentView() {
        return R.layout.office_home_seal_type_list_act;
    }

    @Override
    public String setTitle() {
        return "印章列表";
    }

    @Override
    public void getListData() {
        // Passes this activity as the callback, so the reply arrives in onSucceed below.
        sendBeanPost(AppUrl.getOfficeUrl(),DataSealTypeList.class,new ParamsString(API.Method.getSealTable).add("p_id",user.id),this);
    }

    @Override
    public void onSucceed(int code, DataSealTypeList dataSealTypeList){
        // A failed reply shows an empty list instead of the previous data.
        if (dataSealTypeList.isSuccess()){
            checkSeal(dataSealTypeList.data);
        }else
            setListData(new ArrayList<DataSealTypeList.DataBean>());
    }
}
