/*
 * Loads the list of meeting rooms from the server and shows it with thin dividers, for a caller
 * that started it for a result. Tapping a room returns its id and name under MEETING_ROOM_ID and
 * MEETING_ROOM_NAME with result code 6 and closes the screen. If the request fails, the server
 * message is shown and the screen closes with no result set here.
 */
package com.yq008.partyschool.base.ui.worker.work.meeting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databean.tea_work.DataGetMeetRoom;
import com.yq008.partyschool.base.databinding.TeaWorkMeetingRoomBinding;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.worker.work.adapter.WorkMeetingRoomAdapter;

/**
 * 会议地点activity
 */

public class WorkMeetingRoomAct extends AbBackBindingActivity<TeaWorkMeetingRoomBinding> {
    private WorkMeetingRoomAdapter adapter;

    /**
     * Used by a caller that needs the chosen room back in onActivityResult under the given request
     * code.
     */
    public static void actionStartForResult(AppActivity act, int request_code) {
        act.startActivityForResult(new Intent(act, WorkMeetingRoomAct.class), request_code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_work_meeting_room;
    }

    @Override
    public String setTitle() {
        return getString(R.string.meeting_address);
    }

    private void init() {
        binding.rvRoom.setLayoutManager(new LinearLayoutManager(this));
        // Dividers are one pixel wide, as AutoUtils scales it, and use the background color.
        binding.rvRoom.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.bg_color))
                .size((int) AutoUtils.getWidth1px())
                .build());
        getMeetRoom();
    }

    private void getMeetRoom() {
        ParamsString params = new ParamsString("getMeetRoom");
        sendBeanPost(DataGetMeetRoom.class, params, getString(R.string.loading), new HttpCallBack<DataGetMeetRoom>() {
            @Override
            public void onSucceed(int requestCode, DataGetMeetRoom data) {
                if (data.isSuccess()) {
                    // The adapter and its click listener are created only on the first successful
                    // response.
                    if (adapter == null) {
                        adapter = new WorkMeetingRoomAdapter();
                        adapter.setNewData(data.data.classroom_list);
                        binding.rvRoom.setAdapter(adapter);
                        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(RecyclerBaseAdapter adapter, View view, int position) {
                                DataGetMeetRoom.DataBean.ClassroomListBean item = (DataGetMeetRoom.DataBean.ClassroomListBean) adapter.getItem(position);
                                Intent intent = new Intent();
                                // Both values are converted to strings, with an empty string as
                                // the fallback, so the caller reads them as string extras.
                                intent.putExtra("MEETING_ROOM_ID", ConvertTools.convertToString(item.cr_id, ""));
                                intent.putExtra("MEETING_ROOM_NAME", ConvertTools.convertToString(item.cr_name, ""));
                                // The result code is 6 and not RESULT_OK, so the caller has to
                                // compare against 6.
                                setResult(6, intent);
                                finish();
                            }
                        });
                    }
                } else {
                    MyToast.showError(data.msg);
                    // The screen closes on a server error, so the user returns to the caller with
                    // no room chosen.
                    finish();
                }
            }
        });
    }
}
