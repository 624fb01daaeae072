/*
 * Shows a three-level contact tree (top groups, sub-groups and people) as an expandable list with
 * a checkbox on each row, and keeps the selection flags consistent across the levels. convert
 * binds each row by view type and attaches one of three click listeners. Each listener changes the
 * isSelect flags on the data objects, updates selectCount through setWorkerSelected and
 * setWorkerUnSelected, reports the count through OnSelectChangeListener and refreshes the whole
 * list. A top group may hold people directly as well as sub-groups. getSelectWorkerIds later walks
 * the same tree to collect the chosen ids and builds the model that getPeople returns.
 */
package com.yq008.partyschool.base.ui.worker.work.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerMultiItemAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataContacts;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv0;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv1;
import com.yq008.partyschool.base.ui.worker.work.model.WorkMeetingSelectPeopleModel;
import com.yq008.partyschool.base.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 教职员工通讯录列表Adapter
 */
public class WorkMeetingSelectPeopleListAdapter extends RecyclerMultiItemAdapter<MultiItemEntity> {


    /**
     * Rebuilt on each getSelectWorkerIds call and handed out by getPeople; it stays null until
     * that method has run once.
     */
    private WorkMeetingSelectPeopleModel people;

    /**
     * 选中人数
     */
    public int selectCount;

    /**
     * Called with the new selectCount after every checkbox click, without a null check, so the
     * constructor argument must not be null.
     */
    OnSelectChangeListener selectChangeListener;


    /**
     * convert compares the holder's view type against these three values; any other type binds
     * nothing.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_PERSON = 2;

    public WorkMeetingSelectPeopleListAdapter(OnSelectChangeListener selectChangeListener) {
        this.selectChangeListener = selectChangeListener;
        addItemType(TYPE_LEVEL_0, R.layout.item_tea_contacts_worker_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_tea_contacts_worker_lv1);
        addItemType(TYPE_PERSON, R.layout.item_tea_contacts_worker);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, MultiItemEntity item) {
        // Views are recycled, so every branch resets the text, checkbox state and listeners from
        // the current item instead of relying on what the view showed before.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final DataContactsGroupLv0 lv0 = (DataContactsGroupLv0) item;
                // The label is the group name followed by its count in brackets, so name "Office"
                // with count 4 gives "Office(4)"; the arrow points down while the group is
                // expanded.
                holder.setText(R.id.tv_name, lv0.de_name + "(" + lv0.count + ")")
                        .setImageResource(R.id.iv_arrow, lv0.isExpanded() ? R.mipmap.arrow_down_gray : R.mipmap.arrow_right);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not bind time, because expanding or
                        // collapsing other groups shifts rows after this one was bound.
                        int pos = holder.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                CheckBox cb_check = holder.getView(R.id.cb_check);
                cb_check.setVisibility(View.VISIBLE);
                // A new listener is built on each bind so that it holds this row's group, not a
                // group from an earlier bind of the recycled view.
                cb_check.setOnClickListener(new GroupLv0ClickListener(lv0));
                if (lv0.isSelect) {
                    cb_check.setChecked(true);
                } else {
                    cb_check.setChecked(false);
                }
                break;
            case TYPE_LEVEL_1:
                final DataContactsGroupLv1 lv1 = (DataContactsGroupLv1) item;

                holder.setText(R.id.tv_name, lv1.de_name + "(" + lv1.count + ")")
                        .setImageResource(R.id.iv_arrow, lv1.isExpanded() ? R.mipmap.arrow_down_gray : R.mipmap.arrow_right);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same click-time position lookup as on the top-group row.
                        int pos = holder.getAdapterPosition();
                        if (lv1.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                CheckBox cb_check1 = holder.getView(R.id.cb_check);
                // Only a sub-group with a sub-item list gets a checkbox; otherwise the checkbox is
                // hidden with INVISIBLE, which still keeps its space in the layout.
                if (lv1.getSubItems() != null) {
                    cb_check1.setVisibility(View.VISIBLE);
                    cb_check1.setOnClickListener(new GroupLv1CheckClickListener(lv1));
                    if (lv1.isSelect) {
                        cb_check1.setChecked(true);
                    } else {
                        cb_check1.setChecked(false);
                    }
                } else {
                    cb_check1.setVisibility(View.INVISIBLE);
                }

                break;
            case TYPE_PERSON:
                DataContacts worker = (DataContacts) item;
                // Person rows show the avatar, then the name and phone separated by three spaces;
                // the call and message icons are hidden.
                ImageLoader.showCircleImage(holder.getView(R.id.iv_avatar), Utils.getImageUrl(worker.p_photourl));
                holder.setText(R.id.tv_name, worker.p_name + "   " + worker.p_phone);
                holder.setVisible(R.id.iv_phone, false);
                holder.setVisible(R.id.iv_msg, false);
                CheckBox cb_check2 = holder.getView(R.id.cb_check);
                cb_check2.setVisibility(View.VISIBLE);
                cb_check2.setOnClickListener(new WorkerCheckClickListener(worker));
                if (worker.isSelect) {
                    cb_check2.setChecked(true);
                } else {
                    cb_check2.setChecked(false);
                }
                break;
        }
    }

    /**
     * 设置一个工作人员为选中状态
     *
     * @param item
     */
    private void setWorkerSelected(DataContacts item) {
        // The isSelect guard means selecting a person who is already selected leaves selectCount
        // unchanged, so a group-wide selection never counts anyone twice.
        if (!item.isSelect) {
            selectCount++;
            item.isSelect = true;
        }
    }

    /**
     * 设置一个工作人员为未选中状态
     *
     * @param item
     */
    private void setWorkerUnSelected(DataContacts item) {
        // Mirror of setWorkerSelected: the count drops only when the person was selected, so it
        // cannot be decremented twice for the same person.
        if (item.isSelect) {
            selectCount--;
            item.isSelect = false;
        }
    }

    /**
     * 设置列表里所有工作人员为选中状态
     *
     * @param workers
     */
    private void setAllWorkerSelected(List<DataContacts> workers) {
        // A null list is skipped. Example: for five people of whom two are already selected,
        // selectCount rises by three.
        if (workers != null) {
            for (DataContacts worker : workers) {
                setWorkerSelected(worker);
            }
        }
    }

    /**
     * 设置列表里所有工作人员为未选中状态
     *
     * @param workers
     */
    private void setAllWorkersUnselected(List<DataContacts> workers) {
        if (workers != null) {
            for (DataContacts worker : workers) {
                setWorkerUnSelected(worker);
            }
        }
    }

    /**
     * 判断第一级分组下的所有选项是否被全部选择
     *
     * @param groupLv0
     * @return true---全部选择，false---未全部选择
     */
    private boolean isGroupLv0AllSelect(DataContactsGroupLv0 groupLv0) {
        // Walks the top group's direct children. An unselected person child makes the result false
        // and ends the loop. A sub-group child with a parentGroup assigns the result of
        // isGroupLv1AllSelect to isAllSelect. Starting at true means an empty child list counts as
        // fully selected; getSubItems must not return null, or the loop throws.
        boolean isAllSelect = true;
        List<DataContactsGroupLv1> groupLv1=groupLv0.getSubItems();
        for (DataContactsGroupLv1 item:groupLv1){
            if (!(item instanceof DataContacts)){
                if (item.parentGroup!=null) {
                    isAllSelect = isGroupLv1AllSelect(item);
                }
            }else if (!((DataContacts) item).isSelect){
                isAllSelect=false;
                break;
            }
        }
        return isAllSelect;
    }

    /**
     * 判断同一第一级分组下的所有第二级分组是否全部被选中
     *
     * @param groupLv1
     * @return true---全部选择，false---未全部选择
     */
    private boolean isGroupLv1AllSelect(DataContactsGroupLv1 groupLv1) {
        boolean isAllSelected=true;
        // Checks the given sub-group's siblings through its parent rather than the sub-group
        // alone. Siblings with a null sub-item list are ignored, and the first unselected one
        // makes the result false. parentGroup must be set.
        List<DataContactsGroupLv1> items=groupLv1.parentGroup.getSubItems();
        for (DataContactsGroupLv1 item:items){
            if (item.getSubItems()!=null){
                if (!item.isSelect){
                    isAllSelected=false;
                    break;
                }
            }
        }
        return isAllSelected;
    }

    public String getSelectWorkerIds() {
        // A fresh model is created on each call, so getPeople reflects only the latest collection.
        people = new WorkMeetingSelectPeopleModel();
        people.peoples = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        // Only top-group entries of the adapter data are read, and people are reached through each
        // group's sub-items, so a person's selection is found whether or not their group is
        // expanded.
        for (MultiItemEntity data : mData) {
            if (data instanceof DataContactsGroupLv0) {
                DataContactsGroupLv0 lv0 = (DataContactsGroupLv0) data;
                List<DataContactsGroupLv1> lv1 = lv0.getSubItems();

                if (lv1 != null) {
                    for (DataContactsGroupLv1 item : lv1) {
                        if (item instanceof DataContacts) {
                            if (((DataContacts) item).isSelect) {
                                // Each id is written with a leading comma; the first comma is
                                // removed at return.
                                sb.append(",");
                                sb.append(((DataContacts) item).p_id);
                                people.peoples.add(new WorkMeetingSelectPeopleModel.People(((DataContacts) item).p_name, ((DataContacts) item).p_photourl));
                            }
                        } else {
                            List<DataContacts> items = item.getSubItems();
                            if (items != null) {
                                for (DataContacts worker : items) {
                                    if (worker.isSelect) {
                                        sb.append(",");
                                        sb.append(worker.p_id);
                                        people.peoples.add(new WorkMeetingSelectPeopleModel.People(worker.p_name, worker.p_photourl));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Returns null when nobody is selected. Example: selected ids 5 and 9 build ",5,9", and
        // deleting index 0 gives "5,9".
        return sb.length() == 0 ? null : sb.deleteCharAt(0).toString();

    }

    /**
     * Holds the names and photo urls that match the ids from the latest getSelectWorkerIds call;
     * null before the first call.
     */
    public WorkMeetingSelectPeopleModel getPeople() {
        return people;
    }

    public interface OnSelectChangeListener {
        /**
         * count is the adapter's selectCount, the number of selected people.
         */
        void onSelectChange(int count);
    }

    /**
     * Handles the top-group checkbox: it toggles the group, pushes the new state down to every
     * child and then refreshes all rows.
     */
    private class GroupLv0ClickListener implements View.OnClickListener {

        DataContactsGroupLv0 groupLv0;

        public GroupLv0ClickListener(DataContactsGroupLv0 groupLv0) {
            this.groupLv0 = groupLv0;
        }

        @Override
        public void onClick(View v) {
            groupLv0.isSelect = !groupLv0.isSelect;
            List<DataContactsGroupLv1> items = groupLv0.getSubItems();
            if (items != null && groupLv0.isSelect) {
                for (DataContactsGroupLv1 item : items) {
                    if (item instanceof DataContacts) {
                        // setWorkerSelected runs before item.isSelect is set two lines below. In
                        // the other order its guard would see the person as already selected, and
                        // selectCount would not rise.
                        setWorkerSelected((DataContacts) item);
                    } else {
                        setAllWorkerSelected(item.getSubItems());
                    }
                    // For sub-groups this flag is what their own checkbox shows; for person
                    // children it repeats what setWorkerSelected already set.
                    item.isSelect = true;
                }
            } else if (items != null) {
                for (DataContactsGroupLv1 item : items) {
                    if (item instanceof DataContacts) {
                        setWorkerUnSelected((DataContacts) item);
                    } else {
                        setAllWorkersUnselected(item.getSubItems());
                    }
                    item.isSelect = false;
                }
            }
            // notifyDataSetChanged rebinds every visible row, so the child checkboxes show the new
            // flags.
            selectChangeListener.onSelectChange(selectCount);
            notifyDataSetChanged();
        }
    }

    /**
     * Handles a sub-group checkbox: it selects or clears all of the sub-group's people and updates
     * the flag of the parent top group.
     */
    private class GroupLv1CheckClickListener implements View.OnClickListener {

        DataContactsGroupLv1 groupLv1;

        public GroupLv1CheckClickListener(DataContactsGroupLv1 groupLv1) {
            this.groupLv1 = groupLv1;
        }

        @Override
        public void onClick(View v) {
            List<DataContacts> items = groupLv1.getSubItems();
            groupLv1.isSelect = !groupLv1.isSelect;
            if (items != null) {
                if (groupLv1.isSelect) {
                    setAllWorkerSelected(items);
                    // The sub-group's flag was set to true before this call, so
                    // isGroupLv0AllSelect sees this group as selected when it checks the siblings.
                    groupLv1.parentGroup.isSelect = isGroupLv0AllSelect(groupLv1.parentGroup);
                } else {
                    setAllWorkersUnselected(items);
                    // Once any of its sub-groups is cleared, a top group can no longer be fully
                    // selected.
                    groupLv1.parentGroup.isSelect = false;
                }
                // The count report and the refresh happen only when the sub-group has people; with
                // a null list the click just flips the flag.
                selectChangeListener.onSelectChange(selectCount);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Handles one person's checkbox and then recomputes the flags of the groups above that person.
     */
    private class WorkerCheckClickListener implements View.OnClickListener {

        DataContacts worker;

        public WorkerCheckClickListener(DataContacts worker) {
            this.worker = worker;
        }

        @Override
        public void onClick(View v) {
            if (worker.isSelect) {
                setWorkerUnSelected(worker);
                // parentGroup is expected to be a sub-group or a top group; any other type makes
                // the cast in the else branch throw.
                if (worker.parentGroup instanceof DataContactsGroupLv1) {
                    DataContactsGroupLv1 groupLv1 = (DataContactsGroupLv1) worker.parentGroup;
                    // Deselecting one person clears both ancestors, since neither can still be
                    // fully selected.
                    groupLv1.isSelect = false;
                    groupLv1.parentGroup.isSelect = false;
                } else {
                    DataContactsGroupLv0 groupLv0 = (DataContactsGroupLv0) worker.parentGroup;
                    groupLv0.isSelect = false;
                }

            } else {
                setWorkerSelected(worker);
                boolean isAllSelect = true;
                if (worker.parentGroup instanceof DataContactsGroupLv1) {
                    DataContactsGroupLv1 groupLv1 = (DataContactsGroupLv1) worker.parentGroup;
                    // Both ancestor flags are cleared first and then recomputed from the current
                    // state below them.
                    groupLv1.isSelect = false;
                    groupLv1.parentGroup.isSelect = false;
                    List<DataContacts> workers = groupLv1.getSubItems();
                    if (workers != null) {
                        // Checks every person in the same sub-group; the first unselected one ends
                        // the scan with false.
                        for (DataContacts worker : workers) {
                            if (!worker.isSelect) {
                                isAllSelect = false;
                                break;
                            }
                        }
                        groupLv1.isSelect = isAllSelect;
                        // The top group is checked only when this sub-group became fully selected;
                        // otherwise the top group's flag is set to false below.
                        if (groupLv1.isSelect) {
                            isAllSelect = isGroupLv0AllSelect(groupLv1.parentGroup);
                        }
                    }
                    groupLv1.parentGroup.isSelect = isAllSelect;
                } else {
                    DataContactsGroupLv0 groupLv0 = (DataContactsGroupLv0) worker.parentGroup;
                    // For a person directly under a top group, the group's flag becomes the result
                    // of isGroupLv0AllSelect.
                    isAllSelect = isGroupLv0AllSelect(groupLv0);
                    groupLv0.isSelect = isAllSelect;
                }
            }
            // Both branches report the new count and rebind all rows, so the group checkboxes show
            // the recomputed flags.
            selectChangeListener.onSelectChange(selectCount);
            notifyDataSetChanged();
        }
    }
}
