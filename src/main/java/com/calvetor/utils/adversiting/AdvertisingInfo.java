package com.calvetor.utils.adversiting;

import java.io.Serializable;

/**
 * One advertising picture: its id, its address (the local file once downloaded) and when it ends.
 */
public class AdvertisingInfo implements Serializable {
    private String id;
    private String androidimg;
    private String end;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAndroidimg() {
        return androidimg;
    }

    public void setAndroidimg(String androidimg) {
        this.androidimg = androidimg;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
