/*
 * Each method builds and returns a new ArrayList of fixed Chinese option labels, so a caller can
 * change its copy without affecting any other. The order of the add calls sets each label's index.
 * A caller that stores an index rather than the text depends on that order, so changing a label or
 * its position changes what a stored value refers to.
 */
package com.yq008.partyschool.base.constant;

import java.util.ArrayList;

public class MString {

    /**
     * Returns 56 ethnic-group labels, with 汉族 at index 0.
     */
    public static ArrayList<String> getMZList() {
        ArrayList<String> list = new ArrayList<>();
        list.add("汉族");
        list.add("蒙古族");
        list.add("满族");
        list.add("朝鲜族");
        list.add("赫哲族");
        list.add("达斡尔族");
        list.add("鄂温克族");
        list.add("鄂伦春族");
        list.add("回族");
        list.add("东乡族");
        list.add("土族");
        list.add("撒拉族");
        list.add("保安族");
        list.add("裕固族");
        list.add("维吾尔族");
        list.add("哈萨克族");
        list.add("柯尔克孜族");
        list.add("锡伯族");
        list.add("塔吉克族");
        list.add("俄罗斯族");
        list.add("塔塔尔族");
        list.add("藏族");
        list.add("门巴族");
        list.add("珞巴族");
        list.add("羌族");
        list.add("彝族");
        list.add("白族");
        list.add("哈尼族");
        list.add("傣族");
        list.add("僳僳族");
        list.add("拉祜族");
        list.add("纳西族");
        list.add("景颇族");
        list.add("布朗族");
        list.add("阿昌族");
        list.add("普米族");
        list.add("怒族");
        list.add("德昂族");
        list.add("独龙族");
        list.add("苗族");
        list.add("布依族");
        list.add("侗族");
        list.add("水族");
        list.add("仡佬族");
        list.add("壮族");
        list.add("瑶族");
        list.add("仫佬族");
        list.add("毛南族");
        list.add("京族");
        list.add("土家族");
        list.add("黎族");
        list.add("畲族");
        list.add("高山族");
        list.add("佤族");
        list.add("乌孜别克族");
        list.add("基诺族");
        return list;
    }

    /**
     * Returns 8 education levels, from 小学 at index 0 up to 博士研究生 at index 7.
     */
    public static ArrayList<String> getXLList() {
        ArrayList<String> list = new ArrayList<>();
        list.add("小学");
        list.add("初中");
        list.add("高中");
        list.add("专科");
        list.add("本科");
        list.add("研究生");
        list.add("硕士研究生");
        list.add("博士研究生");
        return list;
    }

    /**
     * Returns 13 political-affiliation labels, with 群众 last at index 12.
     */
    public static ArrayList<String> getZZMMList() {
        ArrayList<String> list = new ArrayList<>();
        list.add("中共党员");
        list.add("中共预备党员");
        list.add("共青团员");
        list.add("民革党员");
        list.add("民盟盟员");
        list.add("民建会员");
        list.add("民进会员");
        list.add("民工党党员");
        list.add("致公党党员");
        list.add("九三学社社员");
        list.add("台盟盟员");
        list.add("无党派人事");
        list.add("群众");
        return list;
    }

    /**
     * Returns 15 rank labels. The first ten run from the national level down to the township
     * level, each level listed as 正 then 副. Five non-leadership titles follow.
     */
    public static ArrayList<String> getZWList() {
        ArrayList<String> list = new ArrayList<>();
        list.add("国家级正级");
        list.add("国家级副级");
        list.add("省部级正级");
        list.add("省部级副级");
        list.add("厅局级正级");
        list.add("厅局级副级");
        list.add("县处级正级");
        list.add("县处级副级");
        list.add("乡科级正级");
        list.add("乡科级副级");
        list.add("巡视员");
        list.add("副巡视员");
        list.add("主任科员");
        list.add("副主任科员");
        list.add("办事员");
        return list;
    }


}
