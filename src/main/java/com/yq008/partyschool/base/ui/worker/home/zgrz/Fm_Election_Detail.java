/*
 * Filter page for received work logs: the user picks a start date, an end date, a read status and
 * a set of sending people, and submit writes these into the parent Fm_Election and the hosting
 * GzrzAct before asking the list to reload. People are shown in a non-scrolling grid whose last
 * cell is an empty add item; tapping it opens ZGKQPersonGroupAct for a result, and long-pressing a
 * person removes them. redata overwrites this page's dates and people from the shared values each
 * time the page is shown. Dates are held as epoch milliseconds, with 0 meaning none chosen.
 */
package com.yq008.partyschool.base.ui.worker.home.zgrz;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildLongClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.util.DateHelper;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.FmElectionDetailBinding;
import com.yq008.partyschool.base.db.bean.LatelyPerson;
import com.yq008.partyschool.base.ui.dialog.PopupDateSelector;
import com.yq008.partyschool.base.ui.worker.home.adapter.Zgrz_name_Adapter;
import com.yq008.partyschool.base.ui.worker.home.check.ZGKQPersonGroupAct;
import com.yq008.partyschool.base.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@SuppressLint("ValidFragment")
public class Fm_Election_Detail extends AbBindingFragment<FmElectionDetailBinding> {
    /**
     * Column count passed to the grid spacing decoration.
     */
    private final int ROW_COUNT = 4;
    /**
     * Set in onViewCreated, so redata, submit and the picker launch can run only after the view
     * exists.
     */
    private GzrzAct act;
    private Fm_Election fm_election;
    private PopupDateSelector endSelector;
    private PopupDateSelector startSelector;

    private Zgrz_name_Adapter nameadapter;//接收人list
    public long startTime;
    public long endTime;

    /**
     * After redata or submit this is the same list object as GzrzAct.Launch_people_list, so
     * long-press removals change the activity's list as well.
     */
    private List<LatelyPerson> Launch_people_list;

    public Fm_Election_Detail(Fm_Election fm_election) {
        // Holds the parent directly; showReceived checks it for null before use.
        this.fm_election = fm_election;
    }


    /**
     * Copies shared filter state into this page; setList relies on Launch_people_list being
     * non-null.
     */
    public void redata() {
        Launch_people_list = act.Launch_people_list;
        startTime = fm_election.startTime;
        endTime = fm_election.endTime;
        binding.status.setText(fm_election.statusstr);
        // A value of 0 shows "请选择"; any other value is formatted with the pattern yyyy年MM月dd日.
        if (startTime != 0) {
            Date startdata = new Date();
            startdata.setTime(startTime);
            binding.startTime.setText(new DateHelper().format(startdata, "yyyy年MM月dd日"));
        } else {
            binding.startTime.setText("请选择");
        }


        if (endTime != 0) {
            Date enddata = new Date();
            enddata.setTime(endTime);
            binding.endTime.setText(new DateHelper().format(enddata, "yyyy年MM月dd日"));
        } else {
            binding.endTime.setText("请选择");
        }
        setList();
    }

    @Override
    protected String setTitle() {
        return null;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setIsOnTouch(false);
        binding.setFm(this);
        // The host activity must be GzrzAct, or this cast throws.
        act = (GzrzAct) getAbActivity();
        initView();
    }

    public void setList() {
        // Builds one cell per person with head image URL and name, then appends one empty
        // ImageItem as the add cell; two people give three cells, an empty list gives just the add
        // cell.
        ArrayList<ImageItem> list = new ArrayList<>();
        for (int i = 0; i < Launch_people_list.size(); i++) {
            LatelyPerson latelyPerson = Launch_people_list.get(i);
            ImageItem imageItem = new ImageItem();
            imageItem.path = Utils.getHeadUrl(latelyPerson.p_photo);
            imageItem.name = latelyPerson.p_name;
            list.add(imageItem);
        }
        ImageItem imageItem = new ImageItem();
        list.add(imageItem);
        nameadapter.setNewData(list);
    }

    public void setList(List<LatelyPerson> Launch_people_list) {
        this.Launch_people_list = Launch_people_list;
        setList();
    }


    private void initView() {
        // Vertical scrolling is turned off so the grid does not scroll on its own inside the page.
        binding.nameRecyclerview.setLayoutManager(new GridLayoutManager(activity, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        nameadapter = new Zgrz_name_Adapter(this, true);
        nameadapter.setAddIconImage(R.mipmap.add_circle_icon);
        nameadapter.setShowText(true);
        nameadapter.setShowcircle(true);
        setListener();

        binding.nameRecyclerview.setAdapter(nameadapter);
        binding.nameRecyclerview.addItemDecoration(new GridSpacingItemDecoration(ROW_COUNT, AutoUtils.getWidthSize(25), false));
    }

    private void setListener() {
        nameadapter.setOnItemChildClickListener(new OnItemChildClickListener<ImageItem, Zgrz_name_Adapter>() {
            @Override
            public void onItemChildClick(Zgrz_name_Adapter adapter, View view, ImageItem item, int position) {

                // The trailing add cell is created with a null path, so this branch matches it.
                if (view.getId() == R.id.layout && item.path == null) {
                    Intent intent = new Intent(activity, ZGKQPersonGroupAct.class);
                    Bundle bundle = new Bundle();
                    // Passes the current selection under "user" with an empty "zgrz" extra; the
                    // result returns to GzrzAct.onActivityResult under request code Launch_people.
                    intent.putExtra("zgrz", "");
                    bundle.putSerializable("user", (Serializable) Launch_people_list);
                    intent.putExtras(bundle);
                    act.startActivityForResult(intent, act.Launch_people);
                }
            }
        });

        nameadapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener<ImageItem, Zgrz_name_Adapter>() {
            @Override
            public boolean onItemChildLongClick(Zgrz_name_Adapter adapter, View view, ImageItem item, int position) {
                if (view.getId() == R.id.layout) {
                    // The add cell's position equals the list size, so the size check skips it and
                    // a long press there only redraws the grid.
                    if (Launch_people_list.size() > position) {
                        Launch_people_list.remove(position);
                    }
                    setList();
                }
                // Returning false reports the long press as not consumed.
                return false;
            }
        });

    }


    //展示接收页面
    public void showReceived(View view) {
        if (fm_election != null) {
            fm_election.showReceived();
        }
    }


    //终止日期
    public void endTime(View view) {
        // The popup and its listener are built once and reused; the listener updates both the
        // label and endTime.
        if (endSelector == null) {
            endSelector = new PopupDateSelector(activity);
            endSelector.setOnselectListener(new PopupDateSelector.OnSelectListener() {
                @Override
                public void onSelect(Date date) {
                    binding.endTime.setText(new DateHelper().format(date, "yyyy年MM月dd日"));
                    endTime = date.getTime();
                }
            });
        }
        // With no end date chosen yet, the picker opens at the first day of the current year.
        if (endTime != 0) {
            endSelector.setSelectData(endTime);
        } else {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            endSelector.setSelectData(getYearFirst(year).getTime());
        }
        endSelector.setText("请选择终止日期");
        endSelector.showPopupWindow();
    }

    /**
     * 获取某年第一天日期
     *
     * @param year 年份
     * @return Date
     */
    public static Date getYearFirst(int year) {
        Calendar calendar = Calendar.getInstance();
        // clear() resets every field first, so only the year is set and the result is midnight of
        // 1 January of that year in the default time zone.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        Date currYearFirst = calendar.getTime();
        return currYearFirst;
    }

    //起始日期
    public void shartTime(View view) {
        // Same pattern as endTime: one reusable popup whose listener updates the label and
        // startTime.
        if (startSelector == null) {
            startSelector = new PopupDateSelector(activity);
            startSelector.setOnselectListener(new PopupDateSelector.OnSelectListener() {
                @Override
                public void onSelect(Date date) {
                    binding.startTime.setText(new DateHelper().format(date, "yyyy年MM月dd日"));
                    startTime = date.getTime();
                }
            });
        }
        // With no start date chosen yet, the picker opens at the first day of the current year.
        if (startTime != 0) {
            startSelector.setSelectData(startTime);
        } else {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            startSelector.setSelectData(getYearFirst(year).getTime());
        }
        startSelector.setText("请选择起始日期");

        startSelector.showPopupWindow();
    }

    public void reStart(View view) {
        // Clears dates and people on this page only; the parent keeps the old filter until submit,
        // and the new list is no longer shared with the activity.
        endTime = 0;
        startTime = 0;
        binding.startTime.setText("请选择");
        binding.endTime.setText("请选择");
        Launch_people_list = new ArrayList<>();
        setList();

    }

    public void changeStatus(View view) {
        // Toggles between "未读" with jlr_look "0" and "全部" with jlr_look null, writing straight to
        // the parent and refreshing the list through setNew without waiting for submit.
        if (fm_election.statusstr.equals("未读")) {
            binding.status.setText("全部");
            fm_election.statusstr = "全部";
            fm_election.jlr_look = null;
        } else {
            binding.status.setText("未读");
            fm_election.statusstr = "未读";
            fm_election.jlr_look = "0";
        }
        fm_election.setNew();
    }

    public void submit(View view) {
        fm_election.startTime = startTime;
        fm_election.endTime = endTime;
        // From here the activity's list is this page's list object.
        act.Launch_people_list = Launch_people_list;

        // Rebuilds send_id from the picked people, comma-separated; for ids 5 and 8 the result is
        // "5,8", and with nobody picked it is null.
        fm_election.send_id = null;
        for (int i = 0; i < Launch_people_list.size(); i++) {
            LatelyPerson latelyPerson = Launch_people_list.get(i);
            if (fm_election.send_id == null) {
                fm_election.send_id = latelyPerson.p_id;
            } else {
                fm_election.send_id = fm_election.send_id + "," + latelyPerson.p_id;
            }
        }

        // Reloads page 1 with the new filter and switches back to the list.
        fm_election.reStartReceived();
    }

    @Override
    public int setContentView() {
        return R.layout.fm_election_detail;
    }

}
