/*
 * Plain String holder for the profile screens' data binding, with one getter and setter per field
 * and no parsing, checking or formatting. Every field is null until it is set.
 */
package com.yq008.partyschool.base.ui.student.my.model;

import android.databinding.BaseObservable;

/**
 * The student's own details on the profile screens. The view model fills it before the binding
 * reads it and copies the edited texts back on saving, so the setters do not notify. id_card is
 * the stored id-card number, idcard the one typed in the form.
 */
public class MyInfoModel extends BaseObservable {
    private String name;
    private String gender;
    private String ethnic;
    /**
     * Stored id-card number. Its accessors getId_card and setId_card give the binding property
     * name id_card, which is separate from idcard below.
     */
    private String id_card;
    /**
     * Form copy of the id-card number. Keeping it separate lets the typed value differ from the
     * stored one.
     */
    private String idcard;
    private String job;
    private String unit;
    private String unit_address;
    private String phone;
    /**
     * Avatar value, held as given; this class does not load or check it.
     */
    private String head_portrait;
    private String email;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEthnic() {
        return ethnic;
    }

    public void setEthnic(String ethnic) {
        this.ethnic = ethnic;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getIdcard() {
        return idcard;
    }

    /**
     * Writes only idcard. id_card keeps its value, so the two can disagree until a caller copies
     * one into the other.
     */
    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit_address() {
        return unit_address;
    }

    public void setUnit_address(String unit_address) {
        this.unit_address = unit_address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
