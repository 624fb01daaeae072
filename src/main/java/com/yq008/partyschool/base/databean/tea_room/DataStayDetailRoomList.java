/*
 * Holds a list of room entries, each an int sr_id paired with its sr_name string, under a single
 * data field.
 */
package com.yq008.partyschool.base.databean.tea_room;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataStayDetailRoomList extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public List<RoomListBean> room_list;

        public static class RoomListBean {

            public int sr_id;
            public String sr_name;
        }
    }
}
