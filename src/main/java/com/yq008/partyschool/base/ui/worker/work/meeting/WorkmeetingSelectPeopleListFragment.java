/*
 * Shows a selectable list of workers with a live count and confirms the choice in one of three
 * ways, chosen by the host's IS_OFFICE flag and the isReturnId argument. One way returns the ids
 * to the caller. Another asks a yes/no dialog and then sends two chained office requests. The
 * third broadcasts the people and ids on the rx bus. onCreate must run before any click, because
 * it sets act and isReturnId. The click stores the selection in selectIds, which sumbit reads
 * later. Every path that succeeds ends by posting REFERSH_MY_CONTACTS_GROUP, which this fragment
 * handles by closing the activity.
 */
package com.yq008.partyschool.base.ui.worker.work.meeting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.ui.worker.contact.base.ContactsBaseWorkerListFragment;
import com.yq008.partyschool.base.ui.worker.work.adapter.WorkMeetingSelectPeopleListAdapter;
import com.yq008.partyschool.base.ui.worker.work.model.WorkMeetingSelectPeopleModel;
import com.yq008.partyschool.base.utils.HintDialog;

import io.reactivex.functions.Consumer;

public class WorkmeetingSelectPeopleListFragment extends ContactsBaseWorkerListFragment<WorkMeetingSelectPeopleListAdapter>

        implements WorkMeetingSelectPeopleListAdapter.OnSelectChangeListener, HintDialog.HindBackSuerNot {
    TextView tv_selectCount;
    Button btn_sure;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment posts REFERSH_MY_CONTACTS_GROUP itself on success, so this subscription is
        // what closes the screen at the end of each flow.
        getRxManager().add("REFERSH_MY_CONTACTS_GROUP", new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                activity.closeActivity();
            }
        });

        // The host must be a WorkMeetingSelectPeopleAct, or the cast throws. The arguments must
        // come from newInstance, or getArguments() is null and the next line throws.
        act = (WorkMeetingSelectPeopleAct) getActivity();
        isReturnId = getArguments().getBoolean(Extra.isReturnId);

    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btn_sure = (Button) view.findViewById(R.id.btn_sure);
        tv_selectCount = (TextView) view.findViewById(R.id.tv_selectCount);
        initView(view, new WorkMeetingSelectPeopleListAdapter(this));

        // Sets the label from the adapter's count before any selection callback has fired.
        tv_selectCount.setText(String.format(getString(R.string.select_count, adapter.selectCount)));
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null result is treated as nothing selected in both branches below.
                selectIds = adapter.getSelectWorkerIds();
                if (act.IS_OFFICE) {
                    if (selectIds == null) {
                        Toast.show("请选择审批人");
                        peopleModel = null;
                    } else {
                        // In return-id mode, the ids go back on the host's own intent with
                        // RESULT_OK, and nothing is sent to the server.
                        if (isReturnId) {
                            Intent intent = act.getIntent();
                            intent.putExtra(Extra.selectedId, selectIds);
                            act.setResult(Activity.RESULT_OK, intent);
                            act.finish();
                        } else {
                            // The dialog is built once and reused on later clicks. With this
                            // fragment as listener, its buttons reach Back or NOT, which call
                            // sumbit.
                            if (hintDiaog == null) {
                                hintDiaog = new HintDialog(act);
                                hintDiaog.setHindBackSuerNot(WorkmeetingSelectPeopleListFragment.this);
                            }
                            hintDiaog.setHead_text("是否发送短信？");
                            hintDiaog.setBtnText("否", "是");
                            hintDiaog.show();
                        }
                    }
                } else {

                    if (selectIds == null) {
                        MyToast.showError("请选中要添加的教职工");
                        peopleModel = null;
                    } else {
                        // Wraps the ids in brackets before posting. For example, an adapter result
                        // of 3,5 is posted as [3,5]. The next click reads from the adapter again,
                        // so the brackets are not doubled.
                        selectIds = "[" + selectIds + "]";
                        peopleModel = adapter.getPeople();
                        getRxManager().post("MEETING_LOGISTICS_PEOPLE", peopleModel);
                        getRxManager().post("MEETING_LOGISTICS_PEOPLE_ID", selectIds);
                        // Posted after the data events, so subscribers get the selection before
                        // the subscription in onCreate closes the activity.
                        getRxManager().post("REFERSH_MY_CONTACTS_GROUP");
                    }

                }

            }
        });


        // The search box comes from the base list fragment and is hidden on this screen.
        et_search.setVisibility(View.GONE);


    }

    /**
     * Only isReturnId is read in this class. baseClassify is stored under EXTRA_STRING_GROUP_ID
     * for the base list fragment.
     */
    public static WorkmeetingSelectPeopleListFragment newInstance(String baseClassify, boolean isReturnId) {
        WorkmeetingSelectPeopleListFragment fragment = new WorkmeetingSelectPeopleListFragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_STRING_GROUP_ID", baseClassify);
        args.putBoolean(Extra.isReturnId, isReturnId);
        fragment.setArguments(args);
        return fragment;
    }

    private WorkMeetingSelectPeopleModel peopleModel;
    /**
     * Holds the ids from the last confirm click. sumbit sends it as pIds, so sumbit only runs
     * after a click has set it.
     */
    private String selectIds;
    private HintDialog hintDiaog;

    @Override
    public int setContentView() {
        return R.layout.tea_contacts_select_worker_list_frament;
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onSelectChange(int count) {
        tv_selectCount.setText(String.format(getString(R.string.select_count, count)));
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void getListData() {

        // Resets the count and label to zero before the base class reloads, so the label does not
        // keep a count from the list it is replacing.
        adapter.selectCount = 0;
        tv_selectCount.setText(String.format(getString(R.string.select_count, adapter.selectCount)));
        super.getListData();
    }

    WorkMeetingSelectPeopleAct act;
    private boolean isReturnId;

    @Override
    public void Back() {
        // Submits with sms "1". NOT submits with "2". These are the only two values sumbit gets.
        sumbit("1");
    }

    @Override
    public void NOT() {
        sumbit("2");
    }

    /**
     * Runs two requests in order. choosePersonSend sends the selection. Only if it succeeds does
     * updateSignStatus run for act.apply_info_id. If the first request fails, nothing is shown.
     * The second request's message is toasted whether or not it succeeded. Only its success posts
     * the close and Change events.
     */
    private void sumbit(String sms) {
        ParamsString params = new ParamsString("choosePersonSend");
        params.add("id", act.id);
        params.add("type", act.type);
        params.add("pIds", selectIds);
        params.add("sms", sms);
        sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, params, new HttpCallBack<BaseBean>() {
                    @Override
                    public void onSucceed(int i, BaseBean baseBean) {
                        if (baseBean.isSuccess()) {

                            ParamsString params = new ParamsString("updateSignStatus");
                            params.add("type", act.type);
                            params.add("id", act.apply_info_id);

                            sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, params, new HttpCallBack<BaseBean>() {
                                        @Override
                                        public void onSucceed(int i, BaseBean baseBean) {
                                            if (baseBean.isSuccess()) {
                                                getRxManager().post("REFERSH_MY_CONTACTS_GROUP");
                                                getRxManager().post("Change");
                                            }
                                            Toast.show(baseBean.msg);
                                        }
                                    }
                            );
                        }
                    }
                }
        );
    }

}
