/*
 * Response listing DataBean items, each one file with its URL, thumbnail URL, name, status, types
 * and long timestamps, tied to a pack through packId.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.util.List;

public class ExpressionDetailsInfo extends BaseEntity {

    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public int packId;
        public String fileUrl;
        public String thumbnailUrl;
        //表情名称
        public String facialName;
        public int status;
        public int types;
        public long createAt;
        public long updateAt;

        @Override
        public String toString() {
            // Prints every field and wraps the three String fields in single quotes, so a null
            // name shows as 'null'; for example, id 3 and packId 1 begin the output as
            // DataBean{id=3, packId=1, ...
            return "DataBean{" +
                    "id=" + id +
                    ", packId=" + packId +
                    ", fileUrl='" + fileUrl + '\'' +
                    ", thumbnailUrl='" + thumbnailUrl + '\'' +
                    ", facialName='" + facialName + '\'' +
                    ", status=" + status +
                    ", types=" + types +
                    ", createAt=" + createAt +
                    ", updateAt=" + updateAt +
                    '}';
        }
    }

}
