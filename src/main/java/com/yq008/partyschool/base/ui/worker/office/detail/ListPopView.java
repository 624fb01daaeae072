/*
 * Popup with a title and a one-column list of rule entries, each showing a name with a status
 * phrase and a formatted time. onCreatePopupView inflates the layout and finds the views, and
 * setData replaces the rows and the title. The close icon dismisses the popup, and so does a touch
 * outside it.
 */
package com.yq008.partyschool.base.ui.worker.office.detail;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbPopupWindow;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ListPopView  extends AbPopupWindow {
	private View v;
	private  TextView titleview;
	public ListPopView(Activity act){
		super(act);
		// recyclerView is non-null here only if super(act) has already run onCreatePopupView. It
		// has no initializer, so Java keeps what that call assigned, while adapter is initialized
		// after super returns and before this line.
		recyclerView.setLayoutManager(new GridLayoutManager(act,1));
		recyclerView.setAdapter(adapter);
		setDismissWhenTouchOuside(true);
	}
	private RecyclerView recyclerView;
	private SimpleDateFormat simpleDateFormat=new SimpleDateFormat("MM/dd HH:mm:ss");

	public void setData(List<Detail_Bean.Data.Rule.List> data ,String title){
		adapter.setNewData(data);
		titleview.setText(title);
	}

	@Override
	public View getClickToDismissView() {
		return findViewById(R.id.iv_close);
	}

	@Override
	public View initAnimaView() {
		return findViewById(R.id.recycler);
	}



	@Override
	public View onCreatePopupView() {
		v = createPopupById(R.layout.list_pop);
		recyclerView = (RecyclerView) v.findViewById(R.id.recycler);
		titleview = (TextView) v.findViewById(R.id.tv_title);
		return v;
	}





	private ListAdapter adapter=new ListAdapter();
	public class ListAdapter extends RecyclerAdapter<Detail_Bean.Data.Rule.List> {

		public ListAdapter() {
			super(R.layout.item_list);
		}

		@Override
		protected void convert(RecyclerViewHolder holder, Detail_Bean.Data.Rule.List item) {
			String status=null;
			// Codes "0" to "4" each add a fixed phrase after p_name. Any other code leaves status
			// null, and a null status field throws NullPointerException.
			if(item.status.equals("0")){
				status=item.p_name+" 未查看！";
			}
			else if(item.status.equals("1")){
				status=item.p_name+" 已查看！";
			}
			else if(item.status.equals("2")){
				status=item.p_name+" 已驳回！";
			}
			else if(item.status.equals("3")){
				status=item.p_name+" 已通过！";
			}
			else if(item.status.equals("4")){
				status=item.p_name+" 暂停操作！";
			}
			holder.setText(R.id.name,status);
			// time is in Unix seconds, scaled here to milliseconds: "60" becomes 60000 ms, shown
			// as MM/dd HH:mm:ss in the default time zone.
			Date date = new Date(Long.parseLong(item.time)*1000L);
			holder.setText(R.id.time, simpleDateFormat.format(date));
		}
	}

}
