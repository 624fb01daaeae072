/*
 * Builds list rows for learning statistics: a DataStatistics pairs a name and sum string with one
 * DataStatisticsMultiItem. That item, created with a type constant and a
 * DataLearningStatistics.DataBean, expands through getData into child items, one per entry of the
 * matching list. Children hold their entry as itemData and no DataBean.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class DataStatistics {
    private String name;

    private DataStatisticsMultiItem item;

    private String sum;

    public DataStatistics(String name, String sum, DataStatisticsMultiItem item) {
        this.name = name;
        this.item = item;
        this.sum = sum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public DataStatisticsMultiItem getItem() {
        return item;
    }

    public void setItem(DataStatisticsMultiItem item) {
        this.item = item;
    }

    /**
     * Types 1 to 4 select which list of the DataBean getData reads; getItemType reports the type
     * through MultiItemEntity.
     */
    public static class DataStatisticsMultiItem implements MultiItemEntity {
        public static final int UN_FINISH_TASK = 1;
        public static final int FINISH_TASK = 2;
        public static final int IN_WATCH = 3;
        public static final int HAVE_WATCH = 4;

        private int itemType;

        private DataLearningStatistics.DataBean dataBean;

        private Object itemData;

        /**
         * Parent constructor: keeps the DataBean for getData and leaves itemData null.
         */
        public DataStatisticsMultiItem(int itemType, DataLearningStatistics.DataBean dataBean) {
            this.itemType = itemType;
            this.dataBean = dataBean;
        }

        /**
         * Child constructor used by getData; dataBean stays null, so calling getData on a child
         * throws NullPointerException for any of the four types.
         */
        protected DataStatisticsMultiItem(int itemType, Object itemData) {
            this.itemType = itemType;
            this.itemData = itemData;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public Object getItemData() {
            return itemData;
        }

        /**
         * Builds a new list on each call. For example, an UN_FINISH_TASK parent whose
         * task_unfinis.task_info holds three values returns three UN_FINISH_TASK children, each
         * carrying one Integer. The chosen sub-bean and its list must be non-null.
         */
        public List<DataStatisticsMultiItem> getData() {
            List<DataStatisticsMultiItem> itemList = new ArrayList<>();
            switch (itemType) {
                case UN_FINISH_TASK:
                    for (Integer integer : dataBean.task_unfinis.task_info) {
                        itemList.add(new DataStatisticsMultiItem(UN_FINISH_TASK, integer));
                    }
                    break;
                case FINISH_TASK:
                    for (Integer integer : dataBean.task_finis.task_info) {
                        itemList.add(new DataStatisticsMultiItem(FINISH_TASK, integer));
                    }
                    break;
                case IN_WATCH:
                    for (DataLearningStatistics.DataBean.WatchRecordBean.WatchInfoBean watchInfoBean : dataBean.watch_record.watch_info) {
                        itemList.add(new DataStatisticsMultiItem(IN_WATCH, watchInfoBean));
                    }
                    break;
                case HAVE_WATCH:
                    for (DataLearningStatistics.DataBean.VideoFinisBean.VideoInfoBean videoInfoBean : dataBean.video_finis.video_info) {
                        itemList.add(new DataStatisticsMultiItem(HAVE_WATCH, videoInfoBean));
                    }
                    break;
                default:
                    // Any type other than the four constants yields null rather than an empty
                    // list, so callers must check.
                    itemList = null;
                    break;

            }
            return itemList;
        }
    }

}
