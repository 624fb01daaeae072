/*
 * Hosts ContactSelectPeopleFragment and returns the user's choice as this activity's result, in
 * one of two shapes chosen by the "NEED_PERSON" extra. When it is true, the handler listens on
 * "SELECT_PERSON" for a Person and returns it under Extra.selectedperson. Otherwise it listens on
 * "SELECT_PEOPLE" for a String and returns it under Extra.selectedId. Either way it puts the value
 * into the launch intent, sets RESULT_OK and finishes.
 */
package com.yq008.partyschool.base.ui.worker.contact;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.Person;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactSelectPeopleFragment;

import io.reactivex.functions.Consumer;

public class ContactSelectPeopleAct extends AbActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openFragment(ContactSelectPeopleFragment.class);
        boolean needPerson = getIntent().getBooleanExtra("NEED_PERSON", false);// 是否需要人员实体,
        // Only one subscription is registered, so this screen has no handler for the other key.
        if (needPerson) {
            getRxManager().add("SELECT_PERSON", new Consumer<Person>() {
                @Override
                public void accept(Person person) throws Exception {
                    // The whole Person object is stored as an extra, so it has to be a type
                    // Intent.putExtra accepts.
                    getIntent().putExtra(Extra.selectedperson, person);
                    setResult(RESULT_OK, getIntent());
                    finish();
                }
            });
        } else {
            getRxManager().add("SELECT_PEOPLE", new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    // Without NEED_PERSON the caller gets only the String the fragment sent, not a
                    // Person.
                    getIntent().putExtra(Extra.selectedId, s);
                    setResult(RESULT_OK, getIntent());
                    finish();
                }
            });
        }
    }


    @Override
    public int setContentView() {
        return R.layout.common_fragment;
    }

    @Override
    public String setTitle() {
        return "选择人员";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }
}
