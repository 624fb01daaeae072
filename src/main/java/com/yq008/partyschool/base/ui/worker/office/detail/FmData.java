/*
 * Shows downloadable file attachments in a one-column grid with divider lines, with a placeholder
 * view that is visible only while the list is empty. Rows come either from a serialized list under
 * the "ListDataAct" argument, read once in onViewCreated, or from setList, which replaces them
 * later. Both paths map entries to List_Bean_Bean with an id, name and url. Clicking a row asks
 * for storage permission and, once it is granted, hands that row's id and url to DownFile. setList
 * uses the adapter created in onViewCreated, so it must be called after the view exists.
 */
package com.yq008.partyschool.base.ui.worker.office.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionSD;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.DividerGridItemDecoration;
import com.yq008.basepro.util.DownloadHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.FmDataBinding;
import com.yq008.partyschool.base.ui.worker.office.adapter.DataAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;
import com.yq008.partyschool.base.ui.worker.office.bean.List_Bean;
import com.yq008.partyschool.base.ui.worker.office.bean.List_Bean_Bean;
import com.yq008.partyschool.base.utils.DownFile;

import java.util.ArrayList;
import java.util.List;

public class FmData extends AbBindingFragment<FmDataBinding> {
	private DataAdapter adapter;
	/**
	 * Created on the first row click and then reused for every later download, together with
	 * downloadHelper.
	 */
	private DownFile downFile;
	private DownloadHelper downloadHelper;
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		binding.setFm(this);

		adapter=new DataAdapter();
		binding.recycler.setLayoutManager(new GridLayoutManager(activity,1));
		binding.recycler.setAdapter(adapter);
		binding.recycler.addItemDecoration(new DividerGridItemDecoration(1,getResources().getColor(R.color.gray_line)));

		if(getArguments()!=null&&getArguments().getSerializable("ListDataAct")!=null){
			// The cast is unchecked: the argument must be a serializable List of Main_File, or the
			// loop below fails with ClassCastException.
			List<List_Bean.Data.Main_File> data = (List<List_Bean.Data.Main_File>)getArguments().getSerializable("ListDataAct");
			List<List_Bean_Bean> data1=new ArrayList<>();
			for(int n=0;n<data.size();n++){
				List_Bean.Data.Main_File file=data.get(n);
				List_Bean_Bean bean=new List_Bean_Bean();
				// Ids here are list positions as strings, so the third file gets id "2"; only
				// f_name and f_url are copied from each file.
				bean.id=n+"";
				bean.f_name=file.f_name;
				bean.f_url =file.f_url;
				data1.add(bean);
			}
			adapter.setNewData(data1);

			// The placeholder is shown for zero rows and hidden once at least one row exists.
			if(data1==null){
				binding.view.setVisibility(View.VISIBLE);
			}else{
				if(data1.size()>0){
					binding.view.setVisibility(View.GONE);
				}
				else{
					binding.view.setVisibility(View.VISIBLE);
				}
			}

		}

		adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(RecyclerBaseAdapter adapter, View view, int position) {
				// The row is read before the permission request and kept final, so onSucceed
				// downloads the row that was clicked even though the grant arrives later.
				final List_Bean_Bean bean_bean= (List_Bean_Bean) adapter.getData().get(position);
				if(downFile==null){
					downFile = new DownFile();
				}
				if(downloadHelper==null){
					downloadHelper=new DownloadHelper();
				}
				if(adapter.getData().get(position)!=null){
					// The download starts only from onSucceed, after the storage permission has
					// been granted.
					new PermissionSD(activity, new PermissionCallback(activity){
						@Override
						public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
							downFile.loadFile(false, null,downloadHelper,bean_bean.id,activity,bean_bean.f_url);
						}
					});
				}

			}
		});

	}


	@Override
	public int setContentView() {
		return R.layout.fm_data;
	}

	@Override
	protected String setTitle() {
		return null;
	}

	@Override
	public boolean isAddBackButton() {
		return false;
	}

	/**
	 * Rows are built in the order files, then main_file, then other_file, and each keeps its f_id
	 * as id; a null list is skipped. For example, two files, one main_file and a null other_file
	 * give three rows, with the two files first.
	 */
	public void setList(List<Detail_Bean.Data.ApplyInfo.File> main_file,List<Detail_Bean.Data.ApplyInfo.File> other_file,List<Detail_Bean.Data.ApplyInfo.File> files){
		List<List_Bean_Bean> data=new ArrayList<>();
		if(files!=null){
			for(int n=0;n<files.size();n++){
				Detail_Bean.Data.ApplyInfo.File file=files.get(n);
				List_Bean_Bean bean=new List_Bean_Bean();
				bean.id=file.f_id;
				bean.f_name=file.f_name;
				bean.f_url=file.f_url;
				data.add(bean);
			}
		}

		if(main_file!=null){
			for(int n=0;n<main_file.size();n++){
				Detail_Bean.Data.ApplyInfo.File file=main_file.get(n);
				List_Bean_Bean bean=new List_Bean_Bean();
				bean.id=file.f_id;
				bean.f_name=file.f_name;
				bean.f_url=file.f_url;
				data.add(bean);
			}
		}

		if(other_file!=null){
			for(int n=0;n<other_file.size();n++){
				Detail_Bean.Data.ApplyInfo.File file=other_file.get(n);
				List_Bean_Bean bean=new List_Bean_Bean();
				bean.id=file.f_id;
				bean.f_name=file.f_name;
				bean.f_url=file.f_url;
				data.add(bean);
			}
		}

		// Replaces any rows set earlier, including those built from the arguments.
		adapter.setNewData(data);

		if(data==null){
			binding.view.setVisibility(View.VISIBLE);
		}else{
			if(data.size()>0){
				binding.view.setVisibility(View.GONE);
			}
			else{
				binding.view.setVisibility(View.VISIBLE);
			}
		}
	}

}
