/*
 * data is a list of Zgrz_Received_Data logs, each with its receive and comment lists nested
 * inside. Because these classes are inner rather than static, every instance holds a hidden
 * reference to its enclosing object. Java serialization writes that outer object along with the
 * instance, which is why each enclosing class must itself implement Serializable for a log to be
 * passed on.
 */
package com.yq008.partyschool.base.databean.zgrz;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the work logs the user received. The nested types are inner (not static) classes;
 * a log is handed to the detail screen as a Serializable extra, so the outer classes are
 * Serializable too.
 */
public class Zgrz_Received_Bean extends BaseBean implements Serializable {

    public List<Zgrz_Received_Data> data;

    /**
     * One work log: times are unix seconds as Strings, jl_accessory is a JSON array of the
     * attached files, is_look "1" means the user has read it.
     */
    public class Zgrz_Received_Data implements Serializable {
        public String jl_id;
        public String jl_time;
        public String jl_address;
        public String jl_finish;
        public String jl_unfinished;
        public String jl_problem;
        public String jl_solving;
        public String jl_remarks;
        /**
         * Kept as raw JSON text, so callers must parse it themselves; an empty or missing value
         * gives no array to read.
         */
        public String jl_accessory;
        public String p_name;
        public String p_photourl;
        public String is_look;
        public List<Zgrz_Received_Receive> receive;
        public List<Zgrz_Received_Comment> comment;

        /**
         * A receiver of the log.
         */
        public class Zgrz_Received_Receive implements Serializable {
            public String p_name;
            public String p_photourl;
        }

        /**
         * A reply to the log; jlc_time in unix seconds.
         */
        public class Zgrz_Received_Comment implements Serializable {
            public String p_name;
            public String p_photourl;
            public String jlc_content;
            public String jlc_time;
        }
    }
}
