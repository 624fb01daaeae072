package com.yq.moduleoffice.base.ui.home.plan.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Answer of the weekly work plan: one entry per day with its morning and afternoon plans;
 * addBtn 1 lets the user add a plan, timestamp identifies the week shown.
 */
public class WorkPlanBean extends BaseBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private int addBtn;
        private int timestamp;
        private String week;
        private List<ListBean> list;

        public int getAddBtn() {
            return addBtn;
        }

        public void setAddBtn(int addBtn) {
            this.addBtn = addBtn;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String weekday;
            private String date;
            private HalfDayBean am;
            private HalfDayBean pm;

            public String getWeekday() {
                return weekday;
            }

            public void setWeekday(String weekday) {
                this.weekday = weekday;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public HalfDayBean getAm() {
                return am;
            }

            public void setAm(HalfDayBean am) {
                this.am = am;
            }

            public HalfDayBean getPm() {
                return pm;
            }

            public void setPm(HalfDayBean pm) {
                this.pm = pm;
            }

            /**
             * Morning or afternoon of a day with its plans; now is a day code the screens compare with 1
             * (today) and 2 (the half day selected first).
             */
            public static class HalfDayBean {

                private int now;
                private List<DataBean> data;

                /**
                 * Marks the half day whose plans are shown below the week; set by the screen.
                 */
                public boolean isSelect;

                public int getNow() {
                    return now;
                }

                public void setNow(int now) {
                    this.now = now;
                }

                public List<DataBean> getData() {
                    return data;
                }

                public void setData(List<DataBean> data) {
                    this.data = data;
                }
            }
        }

        public static class DataBean {

            private String leader;
            private String plan;
            private String worktime;
            private String address;

            public String getLeader() {
                return leader;
            }

            public void setLeader(String leader) {
                this.leader = leader;
            }

            public String getPlan() {
                return plan;
            }

            public void setPlan(String plan) {
                this.plan = plan;
            }

            public String getWorktime() {
                return worktime;
            }

            public void setWorktime(String worktime) {
                this.worktime = worktime;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
