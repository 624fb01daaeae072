/*
 * Adds checkbox selection to the contacts tree drawn by the parent adapter, where view type 0
 * binds a DataContactsGroupLv0, type 1 a DataContactsGroupLv1 and type 2 a DataContacts person.
 * Each checkbox click flips isSelect on its node and cascades the new value down to the people
 * below through setWorkerSelected/setWorkerUnSelected, which also keep selectCount. It then calls
 * changeSameIdSelect so that the same p_id in other groups follows. Finally it reports selectCount
 * to the OnSelectChangeListener and redraws the whole list. The getSelect* methods later walk the
 * level-0 groups in mData, two levels deep, to collect the chosen ids, phones or Person beans.
 */
package com.yq008.partyschool.base.ui.worker.contact.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.Person;
import com.yq008.partyschool.base.databean.tea_contacts.DataContacts;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv0;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv1;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择联系人adapter
 */
public class ContactsWorkerSelectListAdapter extends ContactsWorkerListAdapter {

    /**
     * Told the new selectCount after every click that changes selection and has sub items to act
     * on.
     */
    OnSelectChangeListener selectChangeListener;
    /**
     * Moves only when setWorkerSelected or setWorkerUnSelected actually flips a flag, so ticking
     * an already ticked person does not count twice; changeSameIdSelect changes flags without
     * touching it.
     */
    public int selectCount;//选中的人数
    /**
     * Rebuilt on each getSelectWorkerPersons call and read by isDifferentPerson to skip p_ids
     * already added.
     */
    ArrayList<Person.Bean> personList;
    /**
     * When true, every level-1 row gets a working checkbox even if it has no sub items; the same
     * flag is also passed to the superclass.
     */
    private boolean only_group;


    /**
     * Leaves only_group false, so a level-1 checkbox is wired only for subgroups whose sub items
     * are not null.
     */
    public ContactsWorkerSelectListAdapter(OnSelectChangeListener selectChangeListener) {
        super();
        this.selectChangeListener = selectChangeListener;
    }

    public ContactsWorkerSelectListAdapter(OnSelectChangeListener selectChangeListener,boolean only_group){
        super(only_group);
        this.only_group = only_group;
        this.selectChangeListener = selectChangeListener;
    }


    @Override
    protected void convert(RecyclerViewHolder holder, MultiItemEntity item) {
        // The superclass binds the row content first; this override only wires the checkbox for
        // each view type.
        super.convert(holder,item);
        switch (holder.getItemViewType()){
            case 0:
                DataContactsGroupLv0 lv0 = (DataContactsGroupLv0) item;
                CheckBox cb_check = holder.getView(R.id.cb_check);
                if (lv0.getSubItems() == null){
                    cb_check.setVisibility(View.INVISIBLE);
                }
                cb_check.setVisibility(View.VISIBLE);
                // A new listener is bound to this row's node on every bind because holders are
                // reused for other items.
                cb_check.setOnClickListener(new GroupLv0ClickListener(lv0));
                // The box mirrors the model flag on each bind, so a reused view does not keep the
                // previous item's check.
                if (lv0.isSelect){
                    cb_check.setChecked(true);
                }else{
                    cb_check.setChecked(false);
                }
                break;

            case 1:
                DataContactsGroupLv1 lv1 = (DataContactsGroupLv1) item;
                CheckBox cb1_check = holder.getView(R.id.cb_check);
                if (only_group) {
                    cb1_check.setVisibility(View.VISIBLE);
                    cb1_check.setOnClickListener(new GroupLv1CheckClickListener(lv1));
                    if (lv1.isSelect) {
                        cb1_check.setChecked(true);
                    } else {
                        cb1_check.setChecked(false);
                    }
                }else {
                    // With a null sub item list nothing is set on the checkbox here, so it gets no
                    // listener from this adapter.
                    if (lv1.getSubItems() != null) {
                        cb1_check.setVisibility(View.VISIBLE);
                        cb1_check.setOnClickListener(new GroupLv1CheckClickListener(lv1));
                        if (lv1.isSelect) {
                            cb1_check.setChecked(true);
                        } else {
                            cb1_check.setChecked(false);
                        }
                    }
                }
                break;

            case 2:
                DataContacts worker = (DataContacts) item;
                CheckBox cb2_check = holder.getView(R.id.cb_check);
                cb2_check.setVisibility(View.VISIBLE);
                cb2_check.setOnClickListener(new WorkerCheckClickListener(worker));
                if (worker.isSelect){
                    cb2_check.setChecked(true);
                }else{
                    cb2_check.setChecked(false);
                }
                break;

        }
    }

    private class GroupLv0ClickListener implements View.OnClickListener {

        DataContactsGroupLv0 groupLv0;

        public GroupLv0ClickListener(DataContactsGroupLv0 groupLv0){
            this.groupLv0 = groupLv0;
        }

        @Override
        public void onClick(View v) {
            // The group flag is flipped first, and the loops below force every child to match it.
            // Example: ticking a group with two unticked people and a subgroup of three (one
            // ticked) adds 2 + 2 = 4 to selectCount.
            groupLv0.isSelect = !groupLv0.isSelect;
            List<DataContactsGroupLv1> items = groupLv0.getSubItems();
            if(items != null){
                if (groupLv0.isSelect){
                    for (DataContactsGroupLv1 item : items){
                        if (item instanceof DataContacts){
                            setWorkerSelected((DataContacts) item);
                        }else{
                            setAllWorkerSelected(item.getSubItems());
                        }
                        // Child flags are set whatever their type, so a subgroup's own tick
                        // follows the top group.
                        item.isSelect = true;
                    }
                }else{
                    for (DataContactsGroupLv1 item : items){
                        if (item instanceof DataContacts){
                            setWorkerUnSelected((DataContacts) item);
                        }else{
                            setAllWorkersUnselected(item.getSubItems());
                        }
                        item.isSelect = false;
                    }
                }
                // A second pass pushes each person's final state to copies of the same p_id in
                // other groups.
                for (DataContactsGroupLv1 item: items) {
                    if (item != null && item instanceof DataContacts){
                        changeSameIdSelect(((DataContacts) item).p_id,((DataContacts) item).isSelect);
                    }else if(item != null && item.getSubItems() != null && item.getSubItems().size() != 0){
                        for (DataContacts dataContacts : item.getSubItems()) {
                            changeSameIdSelect(dataContacts.p_id, dataContacts.isSelect);
                        }
                    }
                }
                // Reached only when the group has sub items; otherwise the flag flips without
                // notifying the listener or redrawing.
                selectChangeListener.onSelectChange(selectCount);
                notifyDataSetChanged(); //更新列表
            }
        }
    }

    private class GroupLv1CheckClickListener implements View.OnClickListener {

        DataContactsGroupLv1 groupLv1;

        public GroupLv1CheckClickListener(DataContactsGroupLv1 groupLv1){
            this.groupLv1 = groupLv1;
        }

        @Override
        public void onClick(View v) {
            List<DataContacts> items = groupLv1.getSubItems();
            // The flag is flipped before the null check, so a subgroup without people still
            // toggles its own tick.
            groupLv1.isSelect = !groupLv1.isSelect;

            if (items != null){
                if (groupLv1.isSelect) {
                    setAllWorkerSelected(items);
                    // The top group becomes ticked only if isGroupLv0AllSelect finds its siblings
                    // ticked as well; unticking a subgroup always clears the top group.
                    groupLv1.parentGroup.isSelect = isGroupLv0AllSelect(groupLv1.parentGroup);
                } else {
                    setAllWorkersUnselected(items);
                    groupLv1.parentGroup.isSelect = false;
                }
                // Syncs each person's new state into every other group that lists the same p_id.
                for (DataContacts item : items){
                    changeSameIdSelect(item.p_id, item.isSelect);
                }
                selectChangeListener.onSelectChange(selectCount);
                notifyDataSetChanged();
            }
        }
    }


    private class WorkerCheckClickListener implements View.OnClickListener{

        DataContacts worker;

        public WorkerCheckClickListener(DataContacts worker){
            this.worker = worker;
        }

        @Override
        public void onClick(View v) {
            // A single person is toggled through the counting helpers, then copies with the same
            // p_id are synced, which also recomputes group ticks via changeGroupItem.
            if (worker.isSelect){
                setWorkerUnSelected(worker);
                changeSameIdSelect(worker.p_id,worker.isSelect);
            }else{
                setWorkerSelected(worker);
                changeSameIdSelect(worker.p_id,worker.isSelect);
            }
            selectChangeListener.onSelectChange(selectCount);
            notifyDataSetChanged();
        }

    }

    /**
     * Guarded so that repeated calls on one person raise selectCount by exactly one.
     */
    private void setWorkerSelected(DataContacts item){
        if (!item.isSelect){
            selectCount ++;
            item.isSelect = true;
        }
    }

    private void setWorkerUnSelected(DataContacts item){
        if (item.isSelect){
            selectCount --;
            item.isSelect = false;
        }
    }

    /**
     * A null list is a no-op, so groups without people can be passed safely.
     */
    private void setAllWorkerSelected(List<DataContacts> workers){
        if (workers != null){
            for (DataContacts worker : workers){
                setWorkerSelected(worker);
            }
        }
    }

    private void setAllWorkersUnselected(List<DataContacts> workers){
        if (workers != null){
            for (DataContacts worker : workers){
                setWorkerUnSelected(worker);
            }
        }
    }

    /**
     * Requires non-null sub items. A direct person that is unticked sets false and ends the loop.
     * Each subgroup with a parentGroup overwrites the result with isGroupLv1AllSelect, so a later
     * entry can replace an earlier answer.
     */
    private boolean isGroupLv0AllSelect(DataContactsGroupLv0 groupLv0){
        boolean isAllSelect = true;
        List<DataContactsGroupLv1> groupLv1 = groupLv0.getSubItems();
        for (DataContactsGroupLv1 item : groupLv1){
            if (!(item instanceof DataContacts)){
                if (item.parentGroup != null){
                    isAllSelect = isGroupLv1AllSelect(item);
                }
            }else if (!((DataContacts) item).isSelect){
                isAllSelect = false;
                break;
            }
        }
        return isAllSelect;
    }

    private boolean isGroupLv1AllSelect(DataContactsGroupLv1 groupLv1){
        boolean isAllSelect = true;
        // Checks all siblings under groupLv1's parent rather than groupLv1's own people; entries
        // whose getSubItems() is null are skipped.
        List<DataContactsGroupLv1> items = groupLv1.parentGroup.getSubItems();
        for (DataContactsGroupLv1 item : items){
            if ((item.getSubItems() != null) && !item.isSelect){
                isAllSelect = false;
                break;
            }
        }
        return isAllSelect;
    }

    public String getSelectWorkerIds(){
        // Each value is written after a comma and the leading comma is dropped at the end. For
        // example, ticked p_ids 7 and 9 give ",7,9" and then "7,9". There is no de-duplication, so
        // a p_id ticked in two groups is listed twice. When nothing is ticked, the method returns
        // null.
        StringBuilder sb = new StringBuilder();
        for (MultiItemEntity data : mData){
            if (data instanceof DataContactsGroupLv0){
                DataContactsGroupLv0 lv0 = (DataContactsGroupLv0) data;
                List<DataContactsGroupLv1> lv1 = lv0.getSubItems();
                if (lv1 != null){
                    for (DataContactsGroupLv1 item : lv1){
                        if (item instanceof DataContacts){
                            if (((DataContacts) item).isSelect){
                                sb.append(",");
                                sb.append(((DataContacts) item).p_id);
                            }
                        }else{
                            List<DataContacts> items = item.getSubItems();
                            if (items != null){
                                for (DataContacts worker : items){
                                    if (worker.isSelect){
                                        sb.append(",");
                                        sb.append(worker.p_id);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return sb.length() == 0 ? null : sb.deleteCharAt(0).toString();
    }

    /**
     * Returns the ticked departments' de_ids joined by commas, or null when none is ticked.
     */
    public String getSelectDepartmentIds(){
        StringBuilder sb = new StringBuilder();
        for (MultiItemEntity data : mData){
            if (data instanceof DataContactsGroupLv0){
                DataContactsGroupLv0 lv0 = (DataContactsGroupLv0) data;
                // A ticked top group's de_id is written first, then those of its ticked subgroups;
                // person rows are skipped by the instanceof test.
                if (lv0.isSelect){
                    sb.append(",").append(lv0.de_id);
                }
                List<DataContactsGroupLv1> lv1 = lv0.getSubItems();
                if (lv1 != null){
                    for (DataContactsGroupLv1 item : lv1){
                        if (item.isSelect && !(item instanceof DataContacts)){
                            sb.append(",").append(item.de_id);  //追加子组id
                        }
                    }
                }
            }
        }
        return sb.length() == 0 ? null : sb.deleteCharAt(0).toString();
    }

    public String getSelectWorkerPhones(){
        // Walks the tree like getSelectWorkerIds but joins p_phone instead of p_id, with the same
        // null result when nothing is ticked.
        StringBuilder sb = new StringBuilder();
        for (MultiItemEntity data : mData){
            if (data instanceof DataContactsGroupLv0){
                DataContactsGroupLv0 lv0 = (DataContactsGroupLv0) data;
                List<DataContactsGroupLv1> lv1 = lv0.getSubItems();
                if (lv1 != null){
                    for (DataContactsGroupLv1 item : lv1){
                        if (item instanceof DataContacts){
                            if (((DataContacts) item).isSelect){
                                sb.append(",");
                                sb.append(((DataContacts) item).p_phone);
                            }
                        }else{
                            List<DataContacts> items = item.getSubItems();
                            if (items != null){
                                for (DataContacts worker : items){
                                    if (worker.isSelect){
                                        sb.append(",");
                                        sb.append(worker.p_phone);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return sb.length() == 0 ? null : sb.deleteCharAt(0).toString();
    }

    public Person getSelectWorkerPersons(){
        Person person = new Person();
        // Unlike the id and phone lists, entries are de-duplicated by p_id through
        // isDifferentPerson against this fresh list.
        personList = new ArrayList<>();
        for (MultiItemEntity data : mData){
            if (data instanceof DataContactsGroupLv0){
                DataContactsGroupLv0 lv0 = (DataContactsGroupLv0) data;
                List<DataContactsGroupLv1> lv1 = lv0.getSubItems();
                if (lv1 != null){
                    for (DataContactsGroupLv1 item : lv1){
                        if (item instanceof DataContacts){
                            if (((DataContacts) item).isSelect){
                                if (isDifferentPerson(((DataContacts) item).p_id)){
                                    Person.Bean bean = new Person.Bean();
                                    bean.names = ((DataContacts) item).p_name;
                                    bean.ids = ((DataContacts) item).p_id;
                                    personList.add(bean);
                                }
                                Person.Bean bean = new Person.Bean();
                                bean.names = ((DataContacts) item).p_name;
                                bean.ids = ((DataContacts) item).p_id;
                            }
                        }else{
                            List<DataContacts> items = item.getSubItems();
                            if (items != null){
                                for (DataContacts worker : items){
                                    if (worker.isSelect && isDifferentPerson(worker.p_id)){
                                        Person.Bean bean = new Person.Bean();
                                        bean.names = worker.p_name;
                                        bean.ids = worker.p_id;
                                        personList.add(bean);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        person.setPersonList(personList);
        // Returns null rather than an empty Person when no one is ticked.
        if (person.getPersonList().size() == 0){
            person = null;
        }
        return person;
    }

    private boolean isDifferentPerson(String p_id){
        boolean isDiff = true;
        // Returns true when p_id is not yet in personList, and an empty list also gives true.
        // Example: with "5" already added, "5" returns false and "6" returns true.
        if (personList == null || personList.size() != 0){
            if (personList != null){
                for (Person.Bean bean : personList){
                    if (p_id.equals(bean.ids)){
                        isDiff = false;
                        break;
                    }
                }
                return isDiff;
            }
            isDiff = false;
        }
        return isDiff;
    }

    //选中某人后，更新所有组中同一id的人的选中状态
    public void changeSameIdSelect(String id, boolean isSelect){
        // Top-level persons with a matching id are always set. Inside subgroups, only entries
        // already ticked with a matching id are rewritten, and each change also recomputes the
        // enclosing group ticks. The id must not be null.
        for (MultiItemEntity data : mData){
            if (data instanceof DataContactsGroupLv0){
                DataContactsGroupLv0 lv0 = (DataContactsGroupLv0) data;
                List<DataContactsGroupLv1> lv1 = lv0.getSubItems();
                if (lv1 != null){
                    for (DataContactsGroupLv1 item : lv1){
                        if (item instanceof DataContacts){
                            if (id.equals(((DataContacts) item).p_id)){
                                ((DataContacts) item).isSelect = isSelect;
                                changeGroupItem((DataContacts) item, isSelect);
                            }
                        }else{
                            List<DataContacts> items = item.getSubItems();
                            if (items != null){
                                for (DataContacts worker : items){
                                    if (worker.isSelect && id.equals(worker.p_id)){
                                        worker.isSelect = isSelect;
                                        changeGroupItem(worker, isSelect);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    //更新该人所在组的全选状态
    private void changeGroupItem(DataContacts item, boolean isSelect) {
        // Stays true unless a person in the subgroup is found unticked.
        boolean isAllSelect = true;
        // Unticking a person clears its subgroup and top group, or just its top group if it hangs
        // directly under one.
        if (!isSelect){
            if (item.parentGroup instanceof DataContactsGroupLv1){
                DataContactsGroupLv1 groupLv1 = (DataContactsGroupLv1) item.parentGroup;
                groupLv1.isSelect = false;
                groupLv1.parentGroup.isSelect = false;
            }else{
                DataContactsGroupLv0 groupLv0 = (DataContactsGroupLv0) item.parentGroup;
                groupLv0.isSelect = false;
            }
        }else{
            if (item.parentGroup instanceof DataContactsGroupLv1){
                DataContactsGroupLv1 groupLv1 = (DataContactsGroupLv1) item.parentGroup;
                // Both group ticks are cleared first and then recomputed. Example: in a subgroup
                // of three with two ticked, ticking the third finds no unticked person, so the
                // subgroup becomes ticked and isGroupLv0AllSelect decides the top group.
                groupLv1.isSelect = false;
                groupLv1.parentGroup.isSelect = false;
                List<DataContacts> workers = groupLv1.getSubItems();
                if (workers != null){
                    for (DataContacts worker : workers){
                        if (!worker.isSelect){
                            isAllSelect = false;
                            break;
                        }
                    }
                    groupLv1.isSelect = isAllSelect;
                    if (groupLv1.isSelect){
                        isAllSelect = isGroupLv0AllSelect(groupLv1.parentGroup);
                    }
                }
                groupLv1.parentGroup.isSelect = isAllSelect;
            }else{
                // A person listed directly under a top group re-evaluates only that group.
                DataContactsGroupLv0 groupLv0 = (DataContactsGroupLv0) item.parentGroup;
                isAllSelect = isGroupLv0AllSelect(groupLv0);
                groupLv0.isSelect = isAllSelect;
            }
        }
    }

    /**
     * Implemented by the caller to show the running number of ticked people.
     */
    public interface OnSelectChangeListener{
        void onSelectChange(int selectCount);
    }

}
