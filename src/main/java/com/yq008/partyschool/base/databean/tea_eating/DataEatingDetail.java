/*
 * Holds one day's meal detail: the date, a MealCountBean with breakfast, lunch, dinner and count
 * ints, and a meal_list of per-person string records.
 */
package com.yq008.partyschool.base.databean.tea_eating;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataEatingDetail extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public String date;
        public MealCountBean meal_count;
        public List<MealListBean> meal_list;

        public static class MealCountBean {
            public int breakfast;
            public int lunch;
            /**
             * count is its own field and is not computed here from the three meal counts.
             */
            public int count;
            public int dinner;
        }

        public static class MealListBean {
            public String s_name;
            public String s_duties;
            public String meal_info;
            public String s_pic;
            public String c_id;
            public String meal_eattime;
            public String s_id;
            public String s_tel;
            public String s_unit;
        }
    }
}
