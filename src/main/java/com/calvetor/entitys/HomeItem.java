/*
 * Item built from three int ids for icon, name and explanation; the fields are private with
 * getters only, so they cannot change after construction.
 */
package com.calvetor.entitys;

public class HomeItem {

    private int iconId;
    private int iconNameId;
    private int iconExplainId;

    public HomeItem(int iconId, int iconNameId, int iconExplainId) {
        this.iconId = iconId;
        this.iconNameId = iconNameId;
        this.iconExplainId = iconExplainId;
    }

    /**
     * This constructor leaves iconExplainId at its default of 0, which getIconExplainId then
     * returns.
     */
    public HomeItem(int iconId, int iconNameId) {
        this.iconId = iconId;
        this.iconNameId = iconNameId;
    }

    public int getIconId() {
        return iconId;
    }

    public int getIconNameId() {
        return iconNameId;
    }

    public int getIconExplainId() {
        return iconExplainId;
    }
}
