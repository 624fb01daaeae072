/*
 * Response bean whose data field is a list of entries, each with the String fields task and name
 * and an int sum, and no logic.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * 发布任务的列表（发布任务界面）
 */

public class DataLearningTasks extends BaseBean {
    public List<DataBean> data;

    public static class DataBean {
        public String task;
        public String name;
        public int sum;
    }
}
