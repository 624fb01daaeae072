/*
 * A popup showing a titled list with one row per person and their handling status. The rows are
 * built by the inner adapter. onCreatePopupView inflates the layout and finds the list and title
 * views, and the constructor relies on it having run inside super(act), because it uses
 * recyclerView straight afterwards. The popup is dismissed by the close icon or by a touch outside
 * it.
 */
package com.yq.moduleoffice.base.widget;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.ab.AbPopupWindow;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ListPopView extends AbPopupWindow {
    private View popupView;
    private RecyclerView recyclerView;
    private ListAdapter adapter;
    private TextView titleview;
    /**
     * Month, day and time only, with no year. Instance fields are initialised after super(act)
     * returns, so this formatter is used only later, in convert.
     */
    private SimpleDateFormat simpleDateFormat=new SimpleDateFormat("MM/dd HH:mm:ss");
    public ListPopView(Activity act) {
        super(act);
        adapter = new ListAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(act, 1));
        recyclerView.setAdapter(adapter);
        setDismissWhenTouchOuside(true);
    }

    /**
     * Replaces the whole list and the title. It can only be called after construction, once both
     * views exist.
     */
    public void setData(List<DataOfficeSignDetail.Data.Rule.List> data, String value) {
        adapter.setNewData(data);
        titleview.setText(value);
    }
    @Override
    public View getClickToDismissView() {
        return findViewById(R.id.iv_close);
    }

    @Override
    public View initAnimaView() {
        // Names the list, not the whole popup, as the view the base popup animates.
        return findViewById(R.id.recycler);

    }

    @Override
    public View onCreatePopupView() {
         popupView = createPopupById(R.layout.list_pop);
         recyclerView = (RecyclerView) popupView.findViewById(R.id.recycler);
         titleview = (TextView) popupView.findViewById(R.id.tv_title);
        return popupView;
    }


    public class ListAdapter extends RecyclerAdapter<DataOfficeSignDetail.Data.Rule.List> {


        public ListAdapter() {
            super(R.layout.item_list);

        }

        @Override
        protected void convert(RecyclerViewHolder holder, DataOfficeSignDetail.Data.Rule.List item) {
            // Status values "0" to "4" each map to a message after the name. Any other value
            // leaves value null, and a null status throws NullPointerException.
            String value = null;
            if (item.status.equals("0")) {
               value=item.p_name +" 未查看！";
            } else if (item.status.equals("1")) {
                value=item.p_name+" 已查看！";

            } else if (item.status.equals("2")) {
                value=item.p_name+" 已驳回！";
            }
            else if (item.status.equals("3")) {
                value=item.p_name+" 已通过！";
            }
            else if (item.status.equals("4")) {
                value=item.p_name+" 暂停操作！";
            }

            holder.setText(R.id.name, value);
            // time is in epoch seconds. For example, "1500000000" times 1000 gives 1500000000000
            // ms. Non-numeric text throws NumberFormatException.
            Date date=new Date(Long.parseLong(item.time)*1000l);
            holder.setText(R.id.time,simpleDateFormat.format(date));

        }
    }
}
