/*
 * Carries one exam question for binding: the question's own fields plus a list of option Keys, all
 * held as Strings. title_id, right_key and keys are stored without notifying, so they must be in
 * place before the layout reads them, or a notifying setter must be called after them.
 */
package com.yq008.partyschool.base.ui.student.study.model;

import android.databinding.BaseObservable;

import java.util.ArrayList;

/**
 * The question on the exam screens: its id, its title, the progress text ("page/max") and the
 * right answer, with its options in keys. setTitle and setProgress call notifyChange, because
 * they are set when a question arrives, after the screen is bound.
 */
public class StudyExamineModel extends BaseObservable {
    private String title_id;
    private String title;
    /**
     * Progress text such as "3/20" for the third of twenty questions.
     */
    private String progress;
    private String right_key;
    private ArrayList<Keys> keys;

    public String getTitle_id() {
        return title_id;
    }

    public void setTitle_id(String title_id) {
        this.title_id = title_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // notifyChange refreshes every bound property, not only title. Setting it also redraws
        // progress and anything else read from this model.
        notifyChange();
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
        notifyChange();
    }

    public String getRight_key() {
        return right_key;
    }

    public void setRight_key(String right_key) {
        this.right_key = right_key;
    }

    public ArrayList<Keys> getKeys() {
        return keys;
    }

    public void setKeys(ArrayList<Keys> keys) {
        // Keeps the list reference as given. Later changes to that list are visible through
        // getKeys, but the binding is not told about them.
        this.keys = keys;
    }

    /**
     * One option: its text and value, is_select "1" when ticked, and the question type (0 single
     * choice, 1 multiple choice, 2 true/false).
     */
    public static class Keys {
        private String key_name;
        private String key_val;
        /**
         * Held as text, with "1" marking a ticked option; type is also a String.
         */
        private String is_select;
        private String type;

        public String getKey_name() {
            return key_name;
        }

        public void setKey_name(String key_name) {
            this.key_name = key_name;
        }

        public String getKey_val() {
            return key_val;
        }

        public void setKey_val(String key_val) {
            this.key_val = key_val;
        }

        public String getIs_select() {
            return is_select;
        }

        public void setIs_select(String is_select) {
            this.is_select = is_select;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
