/*
 * Shows a drop-down list of TextCheckModel rows and reports the tapped row's position to a
 * Listener. The constructor inflates the layout, sets a fixed scaled width, and wires a
 * RecyclerViewHelper with a TextCheckAdapter. setListener supplies both the callback and the rows,
 * so it has to be called before the user can tap an item. setCheck marks one row as selected. show
 * anchors the window under the view passed to the two-argument constructor.
 */
package com.yq008.partyschool.base.ui.common.ui.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.yq008.basepro.applib.widget.autolayout.AutoFrameLayout;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.common.TextCheckModel;
import com.yq008.partyschool.base.ui.common.ui.adapter.TextCheckAdapter;

import java.util.ArrayList;

public class TextCheckPopupWindow extends PopupWindow {

   private Context mContext;
   /**
    * Connects the RecyclerView, adapter, divider and list data. The adapter is also kept in its
    * own field so setCheck and getAdapter can reach the rows.
    */
   private RecyclerViewHelper<TextCheckModel, TextCheckAdapter> helper;
   private TextCheckAdapter adapter;
   /**
    * The anchor used by show. Only the two-argument constructor sets it; with the one-argument
    * constructor it stays null.
    */
   private View parentView;
   AutoFrameLayout parent;

   public TextCheckAdapter getAdapter() {
      return adapter;
   }

   public TextCheckPopupWindow(Context ctx) {
      mContext = ctx;
      // The layout is inflated with no parent, so the root's own layout params are not applied;
      // width and height are set explicitly below.
      ViewGroup contentView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.common_textcheckpopupwindow, null);
      // AutoUtils scales 320 design units to the real screen width.
      setWidth(AutoUtils.getWidthSize(320));
      setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
      setContentView(contentView);
      parent = contentView.findViewById(R.id.parent);
      // A tap on the root layout, outside the list rows, closes the window; isShowing guards
      // against dismissing a window that is already closed.
      parent.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (isShowing()) {
               dismiss();
            }
         }
      });
      // Runs after setContentView because init looks up rv_list inside the inflated view.
      init(contentView);
      // Focus, outside-touch and a non-null background drawable together let a touch outside the
      // popup close it.
      setFocusable(true);
      setOutsideTouchable(true);
      setBackgroundDrawable(new BitmapDrawable());
      // Passing false leaves the layout's own background in place; only true clears it to colour
      // 0, which is fully transparent.
      setPopBgTransParent(false);
   }

   public TextCheckPopupWindow(Context context, View v) {
      this(context);
      this.parentView = v;
   }

   private void init(ViewGroup contentView) {
      helper = new RecyclerViewHelper<>();
      helper.setRecyclerView((RecyclerView) contentView.findViewById(R.id.rv_list));
      helper.setItemDecoration(helper.getItemDecoration());
      adapter = new TextCheckAdapter();
      helper.setAdapter(adapter);
      helper.setOnItemClickListener(new OnItemClickListener<TextCheckModel, TextCheckAdapter>() {
         @Override
         public void onItemClick(TextCheckAdapter adapter, View view, TextCheckModel textCheckModel, int position) {
            // Only forwards the position. Neither the selection nor the window's visibility
            // changes here, so the caller decides whether to call setCheck or dismiss.
            listener.onNext(position);
         }
      });
   }


   private Listener listener;

   public interface Listener {
      void onNext(int position);
   }

   public void setListener(Listener listener, ArrayList<TextCheckModel> datas) {
      this.listener = listener;
      helper.setListData(datas);
   }

   /**
    * Leaves exactly the given row selected. For example, position 2 of 4 rows sets rows 0, 1 and 3
    * to false and row 2 to true; a position outside the list clears every row.
    */
   public void setCheck(int position) {
      for (int i = 0; i < adapter.getData().size(); i++) {
         if (i == position) {
            adapter.getData().get(i).setIs_select(true);
         } else {
            adapter.getData().get(i).setIs_select(false);
         }
      }
      adapter.notifyDataSetChanged();
   }

   public void setPopBgTransParent(Boolean isTrans) {
      if (parent != null && isTrans) {
         parent.setBackgroundColor(0);
      }
   }

   public void show() {
      // The negative x offset moves the popup 180 scaled units left of the anchor's left edge, and
      // the y offset drops it 5 units below the anchor.
      int xoff = AutoUtils.getWidthSize(-180);
      //设置PopupWindow的X、Y轴偏移量
      showAsDropDown(parentView, xoff, AutoUtils.getWidthSize(5));
   }
}
