/*
 * Adds check boxes to the contacts list of ZGKQListAdapter so that whole top-level groups or
 * single workers can be selected, and reads the selection back out. convert binds each check box
 * to its item's isSelect flag and attaches a listener. The listeners flip flags on the item tree
 * (top group, subgroup, worker) through helper methods that keep selectCount in step, then redraw
 * the whole list. The getters walk the top-level groups in mData and return the selected workers
 * as a comma-separated id string, as LatelyPerson records, or as a comma-separated phone string.
 */
package com.yq008.partyschool.base.ui.worker.home.check.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataContacts;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv0;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv1;
import com.yq008.partyschool.base.db.bean.LatelyPerson;

import java.util.ArrayList;
import java.util.List;

/**
 * 可选择人员的列表适配器
 */

public class ZGKQSelectListAdapter extends ZGKQListAdapter {
    /**
     * Workers switched on minus workers switched off through setWorkerSelected and
     * setWorkerUnSelected. Those helpers change it only when isSelect actually flips, so a worker
     * selected twice (for example via its group and then directly) still counts once.
     */
    public int selectCount;

    @Override
    protected void convert(RecyclerViewHolder holder, MultiItemEntity item) {
        // The base class binds the rest of the row first; this method adds only the check box
        // state and listener on top.
        super.convert(holder, item);
        // View type 0 is handled as a top-level group and type 2 as a worker; other types get no
        // check box handling here, so their rows keep what the base class bound.
        switch (holder.getItemViewType()) {
            case 0:
                DataContactsGroupLv0 lv0 = (DataContactsGroupLv0) item;
                CheckBox cb_check = holder.getView(R.id.cb_check);
                cb_check.setVisibility(View.VISIBLE);
                // A fresh listener is attached on every bind because a recycled view would
                // otherwise keep a listener pointing at the item it showed before.
                cb_check.setOnClickListener(new GroupLv0ClickListener(lv0));
                // The check box is set from the model flag, so after each bind it mirrors
                // isSelect, including after notifyDataSetChanged redraws the row.
                if (lv0.isSelect)
                    cb_check.setChecked(true);
                else
                    cb_check.setChecked(false);
                break;
            case 2:
                DataContacts worker = (DataContacts) item;
                cb_check = holder.getView(R.id.cb_check);
                cb_check.setVisibility(View.VISIBLE);
                cb_check.setOnClickListener(new WorkerCheckClickListener(worker));
                if (worker.isSelect)
                    cb_check.setChecked(true);
                else
                    cb_check.setChecked(false);
                break;
        }
    }

    /**
     * Handles a tap on a top-level group: flips its flag and pushes the new value down to each
     * direct child and, for subgroups, to each of their workers.
     */
    private class GroupLv0ClickListener implements View.OnClickListener {
        DataContactsGroupLv0 groupLv0;

        public GroupLv0ClickListener(DataContactsGroupLv0 groupLv0) {
            this.groupLv0 = groupLv0;
        }

        @Override
        public void onClick(View v) {
            groupLv0.isSelect = !groupLv0.isSelect;

            // If the group has no sub items, only its own flag changes and the list is not
            // redrawn.
            List<DataContactsGroupLv1> items = groupLv0.getSubItems();
            if (null != items) {
                if (groupLv0.isSelect) {
                    for (DataContactsGroupLv1 item : items) {
                        // Direct children can be workers or subgroups; a worker goes through the
                        // counting helper, while a subgroup passes its worker list to the bulk
                        // helper.
                        if (item instanceof DataContacts) {
                            setWorkerSelected((DataContacts) item);
                        } else {
                            setAllWorkerSelected(item.getSubItems());
                        }
                        // Also sets the child's own flag, which marks a subgroup row as selected;
                        // for a worker the helper has already set it.
                        item.isSelect = true;
                    }
                } else {
                    for (DataContactsGroupLv1 item : items) {
                        if (item instanceof DataContacts) {
                            setWorkerUnSelected((DataContacts) item);
                        } else {
                            setAllWorkersUnselected(item.getSubItems());
                        }
                        item.isSelect = false;
                    }
                }
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Handles a tap on a single worker, then recomputes the flags of the groups above it.
     */
    private class WorkerCheckClickListener implements View.OnClickListener {
        DataContacts worker;

        public WorkerCheckClickListener(DataContacts worker) {
            this.worker = worker;
        }

        @Override
        public void onClick(View v) {
            // Unselecting one worker means no ancestor can be fully selected, so the parent groups
            // are cleared without checking the other children.
            if (worker.isSelect) {
                setWorkerUnSelected(worker);
                if (worker.parentGroup instanceof DataContactsGroupLv1) {
                    DataContactsGroupLv1 groupLv1 = (DataContactsGroupLv1) worker.parentGroup;
                    groupLv1.isSelect = false;
                    groupLv1.parentGroup.isSelect = false;
                } else {
                    // A worker whose parent is not a subgroup hangs directly under a top-level
                    // group.
                    DataContactsGroupLv0 groupLv0 = (DataContactsGroupLv0) worker.parentGroup;
                    groupLv0.isSelect = false;
                }
            } else {
                setWorkerSelected(worker);
                boolean isAllSelect = true;
                if (worker.parentGroup instanceof DataContactsGroupLv1) {
                    DataContactsGroupLv1 groupLv1 = (DataContactsGroupLv1) worker.parentGroup;
                    // Both parent flags are cleared first and set again only if the checks below
                    // pass.
                    groupLv1.isSelect = false;
                    groupLv1.parentGroup.isSelect = false;

                    List<DataContacts> workers = groupLv1.getSubItems();
                    if (null != workers) {
                        // Stops at the first unselected worker in the subgroup, leaving
                        // isAllSelect false.
                        for (DataContacts worker : workers) {
                            if (!worker.isSelect) {
                                isAllSelect = false;
                                break;
                            }
                        }
                        groupLv1.isSelect = isAllSelect;
                        // The top group is checked only when the whole subgroup is selected. For
                        // example, with workers A and B under subgroup S, selecting A leaves S and
                        // its top group cleared; selecting B then sets S and lets
                        // isGroupLv0AllSelect decide the top group.
                        if (groupLv1.isSelect)
                            isAllSelect = isGroupLv0AllSelect(groupLv1.parentGroup);
                    }
                    groupLv1.parentGroup.isSelect = isAllSelect;
                } else {
                    DataContactsGroupLv0 groupLv0 = (DataContactsGroupLv0) worker.parentGroup;
                    // For a worker directly under a top-level group, the group is checked when
                    // isGroupLv0AllSelect reports everything selected.
                    isAllSelect = isGroupLv0AllSelect(groupLv0);
                    groupLv0.isSelect = isAllSelect;
                }
            }
            // Redraws every row because the tap may have changed the check boxes of parent rows as
            // well as this one.
            notifyDataSetChanged();
        }
    }

    /**
     * Counts only a real change from unselected to selected, which keeps selectCount free of
     * double counts.
     */
    private void setWorkerSelected(DataContacts item) {
        if (!item.isSelect) {
            selectCount++;
            item.isSelect = true;
        }
    }

    /**
     * Decrements only on a real change from selected to unselected, so repeated calls cannot push
     * selectCount down twice.
     */
    private void setWorkerUnSelected(DataContacts item) {
        if (item.isSelect) {
            selectCount--;
            item.isSelect = false;
        }
    }

    /**
     * Applies setWorkerSelected to each worker; a null list is ignored.
     */
    private void setAllWorkerSelected(List<DataContacts> workers) {
        if (null != workers) {
            for (DataContacts worker : workers) {
                setWorkerSelected(worker);
            }
        }
    }

    private void setAllWorkersUnselected(List<DataContacts> workers) {
        if (null != workers) {
            for (DataContacts worker : workers) {
                setWorkerUnSelected(worker);
            }
        }
    }


    /**
     * The group's sub item list is iterated without a null check, so it must exist. An unselected
     * direct worker ends the scan with false. For a subgroup that has a parent, the running result
     * is assigned from isGroupLv1AllSelect rather than combined with the earlier value.
     */
    private boolean isGroupLv0AllSelect(DataContactsGroupLv0 groupLv0) {
        boolean isAllSelect = true;

        List<DataContactsGroupLv1> groupLv1 = groupLv0.getSubItems();
        for (DataContactsGroupLv1 item : groupLv1) {
            if (!(item instanceof DataContacts)) {
                if (null != item.parentGroup)
                    isAllSelect = isGroupLv1AllSelect(item);
            } else if (!((DataContacts) item).isSelect) {
                isAllSelect = false;
                break;
            }
        }
        return isAllSelect;
    }

    /**
     * Looks at the subgroup's siblings under its top-level group, not at its own workers. Entries
     * with no sub items are skipped, and the first remaining entry whose isSelect is false gives
     * false.
     */
    private boolean isGroupLv1AllSelect(DataContactsGroupLv1 groupLv1) {
        boolean isAllSelect = true;
        List<DataContactsGroupLv1> items = groupLv1.parentGroup.getSubItems();
        for (DataContactsGroupLv1 item : items) {
            if (null == item.getSubItems()) continue;
            if (!item.isSelect) {
                isAllSelect = false;
                break;
            }
        }
        return isAllSelect;
    }

    /**
     * 获取所选的人员id
     */
    public String getSelectWorkerIds() {
        // sb collects ids, each with a leading comma; stringdata holds the ids already written, so
        // a worker reached through several groups is listed once.
        StringBuilder sb = new StringBuilder();
        List<String> stringdata = new ArrayList<>();
        for (MultiItemEntity data : mData) {
            if (data instanceof DataContactsGroupLv0) {
                DataContactsGroupLv0 lv0 = (DataContactsGroupLv0) data;
                List<DataContactsGroupLv1> lv1 = lv0.getSubItems();
                if (null != lv1)
                    for (DataContactsGroupLv1 item : lv1) {
                        if (item instanceof DataContacts) {
                            if (((DataContacts) item).isSelect) {

                                // Scans the ids seen so far: a match breaks out, and reaching the
                                // last index without one appends the id. Appending grows the list,
                                // so the next pass compares against the id just added and breaks.
                                for (int n = 0; n < stringdata.size(); n++) {
                                    if (stringdata.get(n).equals(((DataContacts) item).p_id))
                                        break;
                                    if (n == stringdata.size() - 1) {
                                        sb.append(",");
                                        stringdata.add(((DataContacts) item).p_id);
                                        sb.append(((DataContacts) item).p_id);

                                    }

                                }

                                // The scan loop does not run on an empty list, so the first
                                // selected id is added here.
                                if (stringdata.size() == 0) {
                                    sb.append(",");
                                    stringdata.add(((DataContacts) item).p_id);
                                    sb.append(((DataContacts) item).p_id);
                                }
                            }

                        } else {
                            // Subgroup: its selected workers are collected with the same duplicate
                            // check.
                            List<DataContacts> items = item.getSubItems();
                            if (null != items) {

                                for (DataContacts worker : items) {
                                    if (worker.isSelect) {
                                        for (int n = 0; n < stringdata.size(); n++) {
                                            if (stringdata.get(n).equals(worker.p_id))
                                                break;

                                            if (n == stringdata.size() - 1) {
                                                sb.append(",");
                                                stringdata.add(worker.p_id);
                                                sb.append(worker.p_id);

                                            }

                                        }

                                        if (stringdata.size() == 0)

                                        {
                                            sb.append(",");
                                            stringdata.add(worker.p_id);
                                            sb.append(worker.p_id);

                                        }

                                    }
                                }
                            }
                        }
                    }
            }
        }

        // Drops the leading comma, e.g. ",3,5" becomes "3,5"; with nothing selected the method
        // returns null instead of an empty string.
        return sb.length() == 0 ? null : sb.deleteCharAt(0).toString();
    }

    /**
     * 获取所选的人员，用作最近联系人
     **/
    public List<LatelyPerson> getUser() {

        // Builds one LatelyPerson from p_id, p_photourl, p_name, p_zw and p_phone for each
        // distinct selected p_id, using the same scan as getSelectWorkerIds; with nothing selected
        // it returns an empty list, not null.
        List<LatelyPerson> userdata = new ArrayList<>();
        for (MultiItemEntity data : mData) {
            if (data instanceof DataContactsGroupLv0) {
                DataContactsGroupLv0 lv0 = (DataContactsGroupLv0) data;
                List<DataContactsGroupLv1> lv1 = lv0.getSubItems();
                if (null != lv1)
                    for (DataContactsGroupLv1 item : lv1) {
                        if (item instanceof DataContacts) {
                            if (((DataContacts) item).isSelect) {

                                for (int n = 0; n < userdata.size(); n++) {
                                    // Compares by p_id, so a person reached from two groups is
                                    // kept once, with the data of the first occurrence.
                                    if (userdata.get(n).p_id.equals(((DataContacts) item).p_id))
                                        break;
                                    if (n == userdata.size() - 1) {
                                        LatelyPerson latelyPerson = new LatelyPerson(((DataContacts) item).p_id, ((DataContacts) item).p_photourl, ((DataContacts) item).p_name, ((DataContacts) item).p_zw, ((DataContacts) item).p_phone);
                                        userdata.add(latelyPerson);

                                    }

                                }
                                // Adds the first person, since the loop above does not run on an
                                // empty list.
                                if (userdata.size() == 0) {
                                    LatelyPerson latelyPerson = new LatelyPerson(((DataContacts) item).p_id, ((DataContacts) item).p_photourl, ((DataContacts) item).p_name, ((DataContacts) item).p_zw, ((DataContacts) item).p_phone);
                                    userdata.add(latelyPerson);
                                }
                            }

                        } else {
                            List<DataContacts> items = item.getSubItems();
                            if (null != items) {

                                for (DataContacts worker : items) {
                                    if (worker.isSelect) {
                                        for (int n = 0; n < userdata.size(); n++) {
                                            if (userdata.get(n).p_id.equals(worker.p_id))
                                                break;
                                            if (n == userdata.size() - 1) {
                                                LatelyPerson latelyPerson = new LatelyPerson(worker.p_id, worker.p_photourl, worker.p_name, worker.p_zw, worker.p_phone);
                                                userdata.add(latelyPerson);
                                            }
                                        }


                                        if (userdata.size() == 0) {
                                            LatelyPerson latelyPerson = new LatelyPerson(worker.p_id, worker.p_photourl, worker.p_name, worker.p_zw, worker.p_phone);
                                            userdata.add(latelyPerson);
                                        }


                                    }


                                }

                            }
                        }
                    }

            }
        }


        return userdata;
    }


    /**
     * 获取所选的人员电话
     */
    public String getSelectWorkerPhones() {
        // Unlike the id and person getters, phones are not checked for duplicates, so a worker
        // selected in two groups adds two entries.
        StringBuilder sb = new StringBuilder();
        for (MultiItemEntity data : mData) {
            if (data instanceof DataContactsGroupLv0) {
                DataContactsGroupLv0 lv0 = (DataContactsGroupLv0) data;
                List<DataContactsGroupLv1> lv1 = lv0.getSubItems();
                // The top group's sub items are iterated without a null check, so each top-level
                // group in mData must have a list here.
                for (DataContactsGroupLv1 item : lv1) {
                    if (item instanceof DataContacts) {
                        if (((DataContacts) item).isSelect) {
                            sb.append(",");
                            sb.append(((DataContacts) item).p_phone);
                        }
                    } else {
                        List<DataContacts> items = item.getSubItems();
                        if (null != items) {
                            for (DataContacts worker : items) {
                                if (worker.isSelect) {
                                    sb.append(",");
                                    sb.append(worker.p_phone);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Same trimming as getSelectWorkerIds: the leading comma is dropped, and the result is
        // null when no phone was added.
        return sb.length() == 0 ? null : sb.deleteCharAt(0).toString();
    }


}
