/*
 * Plain holder of title, content and sound Strings plus an int type, with no base class.
 */
package com.calvetor.entitys;

public class GeTuiInfo {
    public String title;
    public String content;
    public String sound;
    public int type;
}
