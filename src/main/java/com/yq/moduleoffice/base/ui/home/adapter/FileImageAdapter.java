/*
 * Shows each string item as an image loaded through ImageLoader, and registers the row's delete
 * icon as a clickable child, so taps on it reach whatever child-click listener is set on the
 * adapter.
 */
package com.yq.moduleoffice.base.ui.home.adapter;

import android.widget.ImageView;

import com.yq.moduleoffice.base.R;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;

public class FileImageAdapter extends RecyclerAdapter<String> {
    public FileImageAdapter() {
        super(R.layout.item_office_file_image);
    }

    @Override
    protected void convert(final RecyclerViewHolder holder, String item) {
        ImageView iv_file=holder.getView(R.id.iv_file);
        ImageLoader.showImage(iv_file,item);
        ImageView iv_delete=holder.getView(R.id.iv_delete);
        holder.addOnClickListener(R.id.iv_delete);
    }
}
