/*
 * Serializable response with success, state and a list of DataBean feedback entries described by
 * content, image URL, user fields, status and backup1.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class FeedbackListInfo extends BaseEntity implements Serializable {

    public boolean success;
    public List<DataBean> data;
    public String state;

    public static class DataBean implements Serializable {

        public long updateAt;
        public String content;
        public long id;
        public String imageUrl;
        public long createAt;
        public String userName;
        public String userAddress;
        public int status;
        public int backup1;

        /**
         * backup1 is public and also has this getter and setter, so code may use either; the
         * accessors add no checks.
         */
        public int getBackup1() {
            return backup1;
        }

        public void setBackup1(int backup1) {
            this.backup1 = backup1;
        }
    }
}
