/*
 * A selectable drawer entry that carries an id, a label, a drawable resource and a highlight flag.
 * Instances come only from create, because the constructor is private. It always reports view type
 * 1 and enabled, so NavDrawerAdapter binds it with the icon layout.
 */
package com.zendatro.technical.weldingengineerassistant;

import android.content.Context;

public class NavMenuItem implements NavItem {

    private int itemId;

    private String label;

    private int iconRes;

    private boolean highlighted;

    private NavMenuItem() {
    }

    public static NavMenuItem create(int id, String label, String iconName, boolean highlighted, Context context) {
        NavMenuItem item = new NavMenuItem();
        item.setId(id);
        item.setLabel(label);
        // Resolves the drawable by name at runtime within this app's package. getIdentifier
        // returns 0 when no such drawable exists, and that 0 is stored unchanged.
        int iconRes = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
        item.setIconRes(iconRes);
        item.setHighlighted(highlighted);

        return item;
    }

    public int getId() {
        return itemId;
    }

    public void setId(int id) {
        this.itemId = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public String getLabel() {
        return label;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isHighlighted() {
        return highlighted;
    }

    public int getIconRes() {
        return iconRes;
    }
}
