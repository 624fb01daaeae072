package com.yq008.partyschool.base.ui.worker.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_work.DataTodoList;
import com.yq008.partyschool.base.ui.worker.work.adapter.WorkToBeDoneAdapter;

import java.util.List;

/**
 * 待办事宜
 */
public class WorkToBeDoneAct extends AbListActivity<DataTodoList, DataTodoList.DataBean.TodoListBean, WorkToBeDoneAdapter> {

    public static void actionStart(Context ctx) {
        Intent intent = new Intent(ctx, WorkToBeDoneAct.class);
        ctx.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // Builds the list with a new WorkToBeDoneAdapter and the "no data" text, then loads page
        // one straight away.
        initListView(0, new WorkToBeDoneAdapter(), getString(R.string.no_data));
        getListData();

        setOnItemChildClickListener(new OnItemChildClickListener<DataTodoList.DataBean.TodoListBean, WorkToBeDoneAdapter>() {
            @Override
            public void onItemChildClick(WorkToBeDoneAdapter adapter, View view, DataTodoList.DataBean.TodoListBean data, int position) {
                // Only taps on the delete icon do anything; other child views are ignored.
                if (view.getId() == R.id.iv_delete) {
                    delTodoList(data.getType(), data.getId(), position);
                }
            }
        });

    }

    @Override
    public void getListData() {
        ParamsString pm = new ParamsString("todoList");
        pm.add("p_id", worker.id);
        // The page number comes from the base list's current page, and each request asks for 10
        // rows.
        pm.add("page_no", getCurrentPage() + "");
        pm.add("page_size", "10");
        sendBeanPost(DataTodoList.class, pm, getString(R.string.loading), this);
    }


    @Override
    public void onSucceed(int flag, DataTodoList data) {

        // When the reply is not a success, the list keeps its current rows.
        if (data.isSuccess()) {
            List<DataTodoList.DataBean.TodoListBean> listDatas = data.getData().getTodo_list();
            setListData(listDatas);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_questionnaire_list;
    }

    @Override
    public String setTitle() {
        return getString(R.string.to_be_done);
    }



    private void delTodoList(final String type,String id,final int pos){
        ParamsString pm = new ParamsString("delTodoList");
        pm.add("type",type);
        pm.add("p_id", worker.id);
        pm.add("id",id);
        // Uses its own callback rather than this activity, so the delete reply never reaches the
        // list-loading onSucceed.
        sendBeanPost(BaseBean.class, pm, getString(R.string.loading),new HttpCallBack<BaseBean>(){
            @Override
            public void onSucceed(int i, BaseBean data) {
                if(data.isSuccess()){
                    // Removes by the position captured at tap time, then redraws the whole list.
                    adapter.getData().remove(pos);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

}
