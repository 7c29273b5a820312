package com.calvetor.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * The start-screen adverts: oth for Chinese, en for every other language. Cached in LocalDataStore.
 */
public class AdvertisingEntity implements Serializable {
    public List<OthBean> oth;
    public List<EnBean> en;

    public static class OthBean implements Serializable {
        public String id;
        public String android_url;
    }

    public static class EnBean implements Serializable {
        public String id;
        public String android_url;
    }
}
