/*
 * Pairs a title and an int image id with an action that each concrete subclass defines by
 * implementing onClick.
 */
package com.calvetor.entitys;

public abstract class ToolItemEntity {

    public String title;
    public int drawableId;

    public ToolItemEntity(String title, int drawableId) {
        this.title = title;
        this.drawableId = drawableId;
    }

    public abstract void onClick();


}
