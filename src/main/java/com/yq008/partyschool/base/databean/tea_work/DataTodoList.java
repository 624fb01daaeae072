package com.yq008.partyschool.base.databean.tea_work;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * The worker's to-do list.
 */
public class DataTodoList extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<TodoListBean> todo_list;

        public List<TodoListBean> getTodo_list() {
            return todo_list;
        }

        public void setTodo_list(List<TodoListBean> todo_list) {
            this.todo_list = todo_list;
        }

        /**
         * One to-do: type and id identify it when it is deleted, todo_type is its label.
         */
        public static class TodoListBean {

            /**
             * Keep id and type together when passing an item on: as the class comment says, it is
             * the pair, not id alone, that names the item.
             */
            private String id;
            private String type;
            /**
             * This label field is separate from type, so the text shown can differ without
             * changing which item is meant.
             */
            private String todo_type;
            private String content;
            private String cr_name;
            private String add_time;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTodo_type() {
                return todo_type;
            }

            public void setTodo_type(String todo_type) {
                this.todo_type = todo_type;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCr_name() {
                return cr_name;
            }

            public void setCr_name(String cr_name) {
                this.cr_name = cr_name;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }
        }
    }
}
