/*
 * One request parameter; PostTask joins these into a form body as name=value with only the value
 * URL-encoded.
 */
package com.calvetor.utils.request;

/**
 * HTTP请求参数键值对
 */
public class NameValuePair {

    public String name;
    public String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
