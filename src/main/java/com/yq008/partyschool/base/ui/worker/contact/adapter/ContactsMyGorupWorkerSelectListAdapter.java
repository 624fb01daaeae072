/*
 * Adds multi-select to the contact group list by showing checkboxes on worker rows and group
 * header rows. Checking a worker or a whole group updates each worker's isSelect and the running
 * selectCount, then keeps the group flag in step with its children. The listener receives the new
 * count after every change. getSelectWorkerPhones later gathers the selected workers' phones from
 * mData.
 */
package com.yq008.partyschool.base.ui.worker.contact.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataContacts;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv1;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsMyGroup;

import java.util.List;

public class ContactsMyGorupWorkerSelectListAdapter extends ContactsMyGroupListAdapter {
    OnSelectChangeListener selectChangeListener;
    public ContactsMyGorupWorkerSelectListAdapter(OnSelectChangeListener selectChangeListener) {
        this.selectChangeListener = selectChangeListener;
        // Turning on the inherited flag makes the base class indent group headers to leave room
        // for the checkbox.
        isSelect = true;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, MultiItemEntity item) {

        // The base binding runs first; this switch only adds the checkbox and its listener on top
        // of it.
        super.convert(holder, item);

        switch (holder.getItemViewType()) {
            case TYPE_PERSON:
                DataContacts worker = (DataContacts) item;
                CheckBox cb_check = (CheckBox) holder.getView(R.id.cb_check);
                cb_check.setVisibility(View.VISIBLE);
                cb_check.setOnClickListener(new WorkerCheckClickListener(worker));
                // The checkbox is drawn from the model's isSelect, so state survives rebinding
                // after scrolling or a refresh.
                if (worker.isSelect) {
                    cb_check.setChecked(true);
                } else {
                    cb_check.setChecked(false);
                }
                break;
            case TYPE_LEVEL_0:
                DataContactsMyGroup lv0 = (DataContactsMyGroup) item;
                cb_check = (CheckBox) holder.getView(R.id.cb_check);
                cb_check.setVisibility(View.VISIBLE);
                cb_check.setOnClickListener(new GroupLv0ClickListener(lv0));
                if (lv0.isSelect) {
                    cb_check.setChecked(true);
                } else {
                    cb_check.setChecked(false);
                }
                // The add-member icon is hidden on group headers while selecting.
                holder.getView(R.id.iv_addIcon).setVisibility(View.GONE);
                break;
        }
    }

    private class WorkerCheckClickListener implements View.OnClickListener {
        DataContacts worker;

        public WorkerCheckClickListener(DataContacts worker) {
            this.worker = worker;
        }

        @Override
        public void onClick(View v) {
            // Unselecting a worker always clears its group's flag. Selecting one sets the group
            // flag only if every child now counts as selected. parentGroup must be a
            // DataContactsMyGroup, or the cast throws.
            if (worker.isSelect) {
                setWorkerUnSelected(worker);
                ((DataContactsMyGroup)worker.parentGroup).isSelect = false;
            } else {
                setWorkerSelected(worker);
                DataContactsMyGroup groupLv0 = (DataContactsMyGroup) worker.parentGroup;
                boolean isAllSelect = isGroupLv0AllSelect(groupLv0);
                groupLv0.isSelect = isAllSelect;
            }
            // The listener is given the count after the change. For example, selecting a second
            // worker reports 2.
            selectChangeListener.onSelectChange(selectCount);
            notifyDataSetChanged();
        }
    }

    private class GroupLv0ClickListener implements View.OnClickListener {
        DataContactsMyGroup groupLv0;

        public GroupLv0ClickListener(DataContactsMyGroup groupLv0) {
            this.groupLv0 = groupLv0;
        }

        @Override
        public void onClick(View v) {
                // The flag flips even when the group has no children, but then no worker changes,
                // no callback runs and no refresh is requested.
                groupLv0.isSelect = !groupLv0.isSelect;
            List<DataContactsGroupLv1> l = groupLv0.getSubItems();
            // Every child must be a DataContacts, or the casts inside the bulk setters throw.
            if (null != l) {
                if (groupLv0.isSelect)
                    setAllWorkerSelected(groupLv0.getSubItems());
                else
                    setAllWorkersUnselected(groupLv0.getSubItems());

                selectChangeListener.onSelectChange(selectCount);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Number of selected workers. It changes only through the two setters below, which count
     * actual state changes, so repeated selects of the same worker never double count.
     */
    public int selectCount;

    /**
     * Example: a group of 3 with 1 worker already selected; selecting the whole group adds 2, not
     * 3.
     */
    private void setWorkerSelected(DataContacts item) {
        if (!item.isSelect) {
            selectCount ++;
            item.isSelect = true;
        }
    }

    private void setWorkerUnSelected(DataContacts item) {
        if (item.isSelect) {
            selectCount --;
            item.isSelect = false;
        }
    }

    private void setAllWorkerSelected(List<DataContactsGroupLv1> workers) {
        if (workers == null) {
            return;
        }

        for (DataContactsGroupLv1 worker : workers) {
            setWorkerSelected((DataContacts) worker);
        }
    }

    private void setAllWorkersUnselected(List<DataContactsGroupLv1> workers) {
        if (workers == null) {
            return;
        }

        for (DataContactsGroupLv1 worker : workers) {
            setWorkerUnSelected((DataContacts) worker);
        }
    }

    /**
     * Any unselected DataContacts child ends the check with false. A child that is not a
     * DataContacts and has a parentGroup sets the flag from isGroupLv1AllSelect instead. A group
     * with two workers, one of them unselected, gives false.
     */
    private boolean isGroupLv0AllSelect(DataContactsMyGroup groupLv0) {
        boolean isAllSelect = true;

        List<DataContactsGroupLv1> groupLv1 = groupLv0.getSubItems();
        for (DataContactsGroupLv1 item : groupLv1) {
            if (!(item instanceof DataContacts)) {
                if (item.parentGroup != null) {
                    isAllSelect = isGroupLv1AllSelect(item);
                }
            } else {
                if (!((DataContacts) item).isSelect) {
                    isAllSelect = false;
                    break;
                }
            }
        }
        return isAllSelect;
    }

    private boolean isGroupLv1AllSelect(DataContactsGroupLv1 groupLv1) {
        boolean isAllSelect = true;

        // Checks the siblings of the given item through its parentGroup; only siblings with
        // sub-items are examined, and any of those not selected gives false.
        List<DataContactsGroupLv1> items = groupLv1.parentGroup.getSubItems();
        for (DataContactsGroupLv1 item : items) {
            if (item.getSubItems() != null) {
                if (item.isSelect) continue;
                isAllSelect = false;
                break;
            }
        }
        return isAllSelect;
    }

    /**
     * Receives the running selectCount after each checkbox change.
     */
    public interface OnSelectChangeListener {
        void onSelectChange(int selectCount);
    }

    /**
     * @return null表示没有勾选
     */
    public String getSelectWorkerPhones() {
        // Walks only group entries in mData. It takes selected direct DataContacts children and
        // selected workers inside nested sub-groups, so collapsed groups are included as well.
        StringBuilder sb = new StringBuilder();
        for (MultiItemEntity data : mData) {
            if (data instanceof DataContactsMyGroup) {
                DataContactsMyGroup lv0 = (DataContactsMyGroup) data;

                List<DataContactsGroupLv1> lv1 = lv0.getSubItems();
                if (lv1 == null) {
                    continue;
                }
                for (DataContactsGroupLv1 item : lv1) {
                    if (item instanceof DataContacts) {
                        if (((DataContacts) item).isSelect) {
                            // A comma goes before every phone, and the first one is removed at the
                            // end. For example, phones A and B build ",A,B" and return "A,B".
                            sb.append(",");
                            sb.append(((DataContacts) item).p_phone);
                        }
                    } else {
                        List<DataContacts> items = item.getSubItems();
                        if (items != null) {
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
        // Null when nothing was appended, that is, when no worker is selected.
        return sb.length() == 0 ? null : sb.deleteCharAt(0).toString();
    }

}
