/*
 * Shows a paged list of meetings under three tabs and runs per-item actions against the server.
 * The public type field selects the tab: 1 is meetings to attend, 2 is the user's own
 * applications, 3 is applications awaiting approval, and the third tab appears only for admins or
 * meeting admins. A tab click sets type, passes it to the adapter and calls changeTextColor, which
 * recolors the tabs and refreshes, so getListData posts getMeetingList again and onSucceed fills
 * the list. Item child clicks call dialing, attendMeeting, verifyMeeting or delApplication, which
 * patch the adapter data on success or show the server message.
 */
package com.yq008.partyschool.base.ui.worker.work.meeting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_work.DataGetMeetingList;
import com.yq008.partyschool.base.databean.tea_work.DataGetMeetingList.DataBean.MeetingListBean;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.worker.work.adapter.WorkMeetingMeetAdapter;

import java.util.List;

/**
 * 会议管理activity
 */

public class WorkMeetingManagementAct extends AbListActivity<DataGetMeetingList, MeetingListBean, WorkMeetingMeetAdapter> {

    /**
     * Read by getListData and by the child-click handler, and pushed to the adapter whenever a tab
     * changes it.
     */
    public int type = 1;//1会议待参加 2我的申请 3申请待审批
    private TextView tvMeet;
    private TextView tvExam, tvMine;
    /**
     * The number is kept in a field so the permission callback, which runs after the grant, can
     * read it.
     */
    private String phone;

    public static void actionStart(Context ctx) {
        ctx.startActivity(new Intent(ctx, WorkMeetingManagementAct.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("getMeetingList");
        params.add("p_id", worker.id);
        // The current tab goes to the server as the list filter, so the same request serves all
        // three tabs.
        params.add("type", ConvertTools.convertToString(type, "1"));
        // The page number comes from the base list activity and the page size is fixed at 10; the
        // response arrives in onSucceed below because this activity is the callback.
        params.add("page_no", "" + getCurrentPage());
        params.add("page_size", "10");
        sendBeanPost(DataGetMeetingList.class, params, getString(R.string.loading), this);
    }

    private void init() {
        initListView(0, new WorkMeetingMeetAdapter(), getString(R.string.no_data));
        tvMeet = (TextView) findView(R.id.tv_meet);
        tvMine = (TextView) findView(R.id.tv_mine);

        tvMeet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the tab that is already selected does nothing, so it neither recolors
                // nor reloads the list.
                if (type != 1) {
                    type = 1;
                    adapter.setType(type);
                    changeTextColor();
                }
            }
        });

        tvMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type != 2) {
                    type = 2;
                    adapter.setType(type);
                    changeTextColor();
                }
            }
        });

        // For other users tvExam stays null; changeTextColor checks for that before graying it.
        if (worker.permission.isAdmin || worker.permission.isMeetingAdmin) {
            tvExam = (TextView) findView(R.id.tv_exam);
            tvExam.setVisibility(View.VISIBLE);
            tvExam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type != 3) {
                        type = 3;
                        adapter.setType(type);
                        changeTextColor();
                    }
                }
            });
        }

        titleBar.setRightText(getString(R.string.meeting_request)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(WorkMeetingApplyAct.class);
            }
        });

        // The first page is loaded here once the list and tabs are set up.
        getListData();

        setOnItemChildClickListener(new OnItemChildClickListener<MeetingListBean, WorkMeetingMeetAdapter>() {
            @Override
            public void onItemChildClick(WorkMeetingMeetAdapter workMeetingMeetAdapter, View view, MeetingListBean item, final int position) {
                int id = view.getId();
                // The same two child views mean different things per tab: on tab 1, ll_call dials
                // and ll_join toggles attendance; on tab 3, ll_call sends status 3 and ll_join
                // sends status 2. On tab 2 they do nothing, while iv_delete deletes on any tab.
                if (id == R.id.ll_call) {
                    if (type == 1) {
                        phone = item.getP_phone();
                        new PermissionCallPhone(activity, new PermissionCallback(activity) {
                            @Override
                            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                // ACTION_DIAL opens the dialer with the number filled in and does
                                // not place the call itself.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                startActivity(intent);
                            }
                        });
                    } else if (type == 3) {
                        verifyMeeting(item.getM_id(), "3", position);
                    }
                } else if (id == R.id.ll_join) {
                    if (type == 1) {
                        attendMeeting(item.getM_id(), position);
                    } else if (type == 3) {
                        verifyMeeting(item.getM_id(), "2", position);
                    }
                } else if (id == R.id.iv_delete) {
                    delApplication(item.getM_id(), position);
                }
            }
        });

    }

    /**
     * 改变按钮颜色
     */
    private void changeTextColor() {
        // All existing tabs are reset to gray first, so only the selected one is left blue after
        // the switch.
        tvMeet.setTextColor(ContextCompat.getColor(this, R.color.text_gray6));
        tvMine.setTextColor(ContextCompat.getColor(this, R.color.text_gray6));
        if (tvExam != null)
            tvExam.setTextColor(ContextCompat.getColor(this, R.color.text_gray6));
        switch (type) {
            case 1:
                tvMeet.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                break;
            case 2:
                tvMine.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                break;
            // Within this class type becomes 3 only in tvExam's listener, which exists only when
            // tvExam was found.
            case 3:
                tvExam.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                break;
        }
        // Refreshing reloads the list from the first page with the new type.
        onRefresh();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_work_meeting_management;
    }

    @Override
    public String setTitle() {
        return getString(R.string.meeting_management);
    }

    @Override
    public void onSucceed(int requestCode, DataGetMeetingList data) {
        // On a failed response the current list is kept and no message is shown.
        if (data.isSuccess()) {
            setListData(data.getData().getMeeting_list());
        }
    }

    /**
     * 参加会议
     *
     * @param meeting_id 会议ID
     * @param list_pos   item位置
     */
    private void attendMeeting(String meeting_id, final int list_pos) {
        ParamsString params = new ParamsString("attendMeeting");
        params.add("m_id", meeting_id);
        params.add("p_id", worker.id);
        sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int requestCode, BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    // On success the attendance flag is flipped locally and not reloaded: 1
                    // becomes 0, and any other value becomes 1.
                    if (adapter.getData().get(list_pos).getIs_attend() == 1) {
                        adapter.getData().get(list_pos).setIs_attend(0);
                    } else {
                        adapter.getData().get(list_pos).setIs_attend(1);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                MyToast.showError(baseBean.msg);
                }
            }
        });
    }

    /**
     * 审核会议
     *
     * @param meeting_id  会议ID
     * @param meet_status 2为通过，3为拒绝
     * @param list_pos    item位置
     */
    private void verifyMeeting(String meeting_id, String meet_status, final int list_pos) {
        ParamsString params = new ParamsString("verifyMeeting");
        params.add("p_id", worker.id);
        params.add("m_id", meeting_id);
        params.add("m_status", meet_status);
        sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int requestCode, BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    // An approved or rejected application leaves the pending list, so the row is
                    // removed at the position captured when it was clicked.
                    adapter.remove(list_pos);
                } else {
                    MyToast.showError(baseBean.msg);
                }
            }
        });
    }

    /**
     * 删除申请
     *
     * @param meeting_id 会议ID
     * @param list_pos   item位置
     */
    private void delApplication(String meeting_id, final int list_pos) {
        ParamsString params = new ParamsString("delApplication");
        params.add("p_id", worker.id);
        params.add("m_id", meeting_id);
        sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int requestCode, BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    // The row is removed from the backing list and the whole adapter is redrawn.
                    adapter.getData().remove(list_pos);
                    adapter.notifyDataSetChanged();
                } else {
                    MyToast.showError(baseBean.msg);
                }
            }
        });
    }
}
