package com.calvetor.entitys.weibo;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the post feed: each row holds the author, the post (with the post it reposts, if any)
 * and its counts.
 */
public class WeibolistInfo extends BaseEntity {
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public UserBean user = new UserBean();
        public WeiboBean weibo = new WeiboBean();
        public StatisticsBean statistics = new StatisticsBean();
        /** Whether the row shows the whole text; kept by the list, not sent by the backend. */
        public boolean showAllLines;
    }

    public static class UserBean implements Serializable {
        public long id;
        public String userName;
        public String userAddress;
    }

    public static class WeiboBean implements Serializable {
        public Long id;
        public String userName;
        public String userAddress;
        public String blogContent;
        /** Picture URLs, comma separated. */
        public String imageList;
        public long createAt;
        /** The reposted post's id, 0 for an original post. */
        public long relaySourceId;
        public RelaySourceBean relaySrouce;
        /** 1 neither follows the other, 2 the reader follows the author, 3 both, 4 only the author follows the reader. */
        public int follow;
        /** 2 when the reader likes the post. */
        public int praise;
    }

    /** The post a repost or a message points at; status 1 while it stands. */
    public static class RelaySourceBean implements Serializable {
        public long id;
        public String userName;
        public String userAddress;
        public String blogContent;
        public String imageList;
        public long createAt;
        public int status;
    }

    public static class StatisticsBean implements Serializable {
        public long commentCount;
        public long praiseCount;
        public long relayCount;
    }
}
