/*
 * Renders the navigation drawer list from an array of NavItem objects, choosing one of two row
 * layouts by each item's view type. Type 1 rows are bound as icon-and-label menu entries, and
 * every other type is bound as a plain section header. Each layout caches its child views in a
 * holder stored as the row's tag, so recycled rows skip the findViewById lookups. isEnabled and
 * getItemViewType both defer to the item itself, so headers report disabled and cannot be
 * selected.
 */
package com.zendatro.technical.weldingengineerassistant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class NavDrawerAdapter extends ArrayAdapter {

    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;

    public NavDrawerAdapter(Context context, int resource, NavItem[] items) {
        super(context, resource, items);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public boolean isEnabled(int position) {
        return ((NavItem) getItem(position)).isEnabled();
    }

    /**
     * ListView requires getItemViewType to return values from 0 to this count minus one.
     * NavSection gives 0 and NavMenuItem gives 1, so a third kind of item would need this raised.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return ((NavItem) getItem(position)).getViewType();
    }

    /**
     * ListView only hands back a convertView of the same view type as the position, which is why
     * each bind method can cast a recycled view's tag to its own holder class.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NavItem navItem = (NavItem) getItem(position);

        if (navItem.getViewType() == 1) {
            return bindItemView(convertView, parent, navItem);
        } else {
            return bindSectionView(convertView, parent, navItem);
        }
    }

    /**
     * Inflates only when no view is recycled; otherwise the holder comes from the tag set on first
     * inflation. The cast to NavSection throws a ClassCastException if this is called with a menu
     * item.
     */
    public View bindSectionView(View convertView, ViewGroup parent, NavItem navItem) {
        NavSection navSection = (NavSection) navItem;

        NavSectionViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.navdrawer_section, parent, false);

            TextView labelView = (TextView) convertView.findViewById(R.id.navmenusection_label);

            holder = new NavSectionViewHolder(this);
            holder.label = labelView;

            convertView.setTag(holder);
        }

        if (holder == null) {
            holder = (NavSectionViewHolder) convertView.getTag();
        }

        holder.label.setText(navSection.getLabel());

        return convertView;
    }

    /**
     * Same recycle-or-inflate pattern as bindSectionView, but also sets the drawable id that was
     * resolved when the NavMenuItem was created.
     */
    public View bindItemView(View convertView, ViewGroup parent, NavItem navItem) {
        NavMenuItem navMenuItem = (NavMenuItem) navItem;

        NavItemViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.navdrawer_item, parent, false);

            TextView labelView = (TextView) convertView.findViewById(R.id.navmenuitem_label);
            ImageView imageView = (ImageView) convertView.findViewById(R.id.navmenuitem_icon);

            holder = new NavItemViewHolder();
            holder.label = labelView;
            holder.icon = imageView;

            convertView.setTag(holder);
        }

        if (holder == null) {
            holder = (NavItemViewHolder) convertView.getTag();
        }

        holder.label.setText(navMenuItem.getLabel());
        holder.icon.setImageResource(navMenuItem.getIconRes());

        return convertView;
    }

}
