/*
 * Response listing DataBean packs, each with an id, name, image URL, status, timestamps and an
 * isAdd flag.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.util.List;

public class ExpressionPackageInfo extends BaseEntity{

        public List<DataBean> data;

    public static class DataBean {

        //是否添加 1，是 2否
        public int isAdd = 2;
        public int status;
        public long createAt;
        public long updateAt;
        public String packName;
        public String imgUrl;
        public int id;

        @Override
        public String toString() {
            // Prints isAdd, status, packName, imgUrl and id only; createAt and updateAt are left
            // out, so two packs that differ only in time print alike.
            return "DataBean{" +
                    "isAdd=" + isAdd +
                    ", status=" + status +
                    ", packName='" + packName + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", id=" + id +
                    '}';
        }
    }
}
