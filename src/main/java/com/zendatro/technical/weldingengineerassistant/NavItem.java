/*
 * Common contract through which NavDrawerAdapter picks each entry's layout and enablement.
 */
package com.zendatro.technical.weldingengineerassistant;

public interface NavItem {

    public int getId();

    public String getLabel();

    public int getViewType();

    public boolean isEnabled();

    public boolean isHighlighted();
}
