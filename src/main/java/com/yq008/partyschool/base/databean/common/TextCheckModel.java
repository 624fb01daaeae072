/*
 * Pairs a text with a selected flag, both set in the constructor and changeable later through
 * setters; is_select() reads the flag.
 */
package com.yq008.partyschool.base.databean.common;

public class TextCheckModel {

    private String text;

    private boolean is_select;

    public TextCheckModel(String text, boolean is_select) {
        this.text = text;
        this.is_select = is_select;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean is_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }
}
