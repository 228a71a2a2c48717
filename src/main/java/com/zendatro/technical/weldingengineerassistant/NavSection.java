/*
 * A non-selectable header in the drawer, built only through create. It reports view type 0,
 * disabled and never highlighted, so NavDrawerAdapter renders it with the section layout and the
 * list ignores taps on it.
 */
package com.zendatro.technical.weldingengineerassistant;

public class NavSection implements NavItem {

    private int itemId;

    private String label;

    private NavSection() {
    }

    public static NavSection create(int id, String label) {
        NavSection item = new NavSection();
        item.itemId = id;
        item.setLabel(label);

        return item;
    }

    @Override
    public int getId() {
        return itemId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isHighlighted() {
        return false;
    }
}
