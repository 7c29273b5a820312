/*
 * Carries one page of entries: DataBean holds the paging fields beside the list of ListBean items.
 * The paging numbers are stored, not computed, so they agree with list only as far as the supplied
 * values do.
 */
package com.calvetor.entitys.publicnumber;

import com.calvetor.base.BaseEntity;

import java.util.List;

public class PublicNumberNewListInfo extends BaseEntity{

    public DataBean data;

    public static class DataBean {

        public boolean firstPage;
        public int firstResult;
        public boolean lastPage;
        public int nextPage;
        public int pageIndex;
        public int pageSize;
        public int prePage;
        public int totalCount;
        public int totalPage;
        public List<ListBean> list;

        public static class ListBean {

            public int active;
            public String content;
            public long creatAt;
            public String detail;
            public int goodnum;
            public long id;
            public String imgshow;
            public int num;
            public long number_id;
            public int recommend;
            public String title;
            /**
             * type is a String while active and recommend are ints. number_id is a long kept apart
             * from id.
             */
            public String type;
            public long updateAt;
            public String url;
            public String userAddress;
            public Object username;
        }
    }
}
