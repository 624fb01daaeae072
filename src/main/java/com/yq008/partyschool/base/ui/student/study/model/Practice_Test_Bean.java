/*
 * The parsed response of the question-bank list request. Each Data entry describes one bank: its
 * id, name, explanation, times and counts, all as strings.
 */
package com.yq008.partyschool.base.ui.student.study.model;

import java.util.List;

/**
 * 描述：考试练习 列表
 */
public class Practice_Test_Bean {


    public List<Data>data;
    public  class  Data{

        public String qb_id;
        public String qb_name;
        public String qb_explain;
        public String qb_add_time;
        public String qb_edit_time;
        public String p_id;
        public String count;
        public String useCount;
    }
}
