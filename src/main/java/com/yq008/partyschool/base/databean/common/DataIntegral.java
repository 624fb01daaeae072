/*
 * Holds a score result with an int score, an isAddScore flag and a Meal of three strings.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataIntegral extends BaseBean {


    /**
     * data : {"isAddScore":1,"meal":{"ms_lunch":"早餐套餐","ms_supper":"晚餐套餐"},"score":1}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * 解释一下，这个字段
         * 0表示，今天之前已经怕过这个功能，积分已经增加
         * 其他的情况，显示的是积分数
         * 可以随机的积分数
         */
        public int score;
        public int isAddScore;
        public Meal meal;

        /**
         * 是否积分增加成功
         */
        public boolean isAddScoreSuccess() {
            // True only for exactly 1; 0 or any other value, including the field's default 0,
            // gives false.
            return isAddScore == 1;
        }

        public static class Meal {
            /**
             * ms_lunch : 早餐套餐
             * ms_supper : 晚餐套餐
             */
            public String ms_lunch;
            public String ms_supper;
            public String ms_breakfast;
        }
    }
}
