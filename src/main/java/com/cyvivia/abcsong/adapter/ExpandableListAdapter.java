/*
 * Feeds an ExpandableListView from a list of Group objects, each holding its Child list. Counts
 * and items are read from that list on every call rather than cached. The adapter keeps the
 * caller's list itself, so later changes to it are what the adapter reports. Group and child rows
 * are inflated once and then reused through convertView, with their text and picture reset each
 * time.
 */
package com.cyvivia.abcsong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvivia.abcsong.R;
import com.cyvivia.abcsong.contact.Child;
import com.cyvivia.abcsong.contact.Group;

import java.util.ArrayList;

/**
 * Adapter for the home screen: one row per group with its name, and under it one row per child
 * with its picture and name, in the order of the given list.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * Every count and lookup below indexes straight into this list, so a position out of range
     * throws from ArrayList.get.
     */
    ArrayList<Group> groups;
    LayoutInflater inflater;

    public ExpandableListAdapter(Context context, ArrayList<Group> groups) {
        this.groups = groups;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getItems().size();
    }

    @Override
    public Group getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Child getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getItems().get(childPosition);
    }

    /**
     * Ids are just positions; hasStableIds returning false tells the list view not to rely on them
     * across data changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Child ids repeat across groups: the first child of every group has id 0.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled group row keeps its old views, and only its name is rewritten below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txtGroupName)).setText(getGroup(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Child child = getChild(groupPosition, childPosition);
        // Rows are reused while scrolling, so both the picture and the name are set on every call;
        // otherwise a reused row would show the previous child's.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.imgChild)).setImageResource(child.getImage());
        ((TextView) convertView.findViewById(R.id.txtChildName)).setText(child.getName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // True lets child rows take clicks, which the category taps on the home screen depend on.
        return true;
    }
}
