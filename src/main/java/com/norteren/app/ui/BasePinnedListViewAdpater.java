/*
 * Base adapter for a pinned-header expandable list: the list asks it which header state to show
 * for the top row and has it bind the header view, and it stores which groups the user expanded.
 * Groups are identified only by position, and the header is drawn through the subclass's
 * getGroupView.
 */
package com.norteren.app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.BaseExpandableListAdapter;

/**
 * Expandable adapter with the pinned-header logic of PinnedExpandListView. The header is bound by
 * the subclass's getGroupView, with the header view passed as the view to reuse, so the header
 * layout needs the same child ids as the group rows.
 */
public abstract class BasePinnedListViewAdpater extends BaseExpandableListAdapter implements
		PinnedExpandListView.PinnedHeaderAdapter {

	private final PinnedExpandListView listView;
	/**
	 * Per group: 1 expanded, 0 collapsed. Groups never set count as collapsed.
	 */
	private final SparseIntArray groupStatus = new SparseIntArray();

	public BasePinnedListViewAdpater(PinnedExpandListView listView) {
		this.listView = listView;
	}

	/**
	 * Gone without a group or when the top row is a collapsed group's own row; pushed up when the
	 * top row is the last row of its group, so the next group row slides the header away; visible
	 * otherwise.
	 */
	@Override
	public int getPinnedHeaderState(int groupPosition, int childPosition) {
		if (groupPosition < 0 || groupPosition >= getGroupCount()) {
			return PINNED_HEADER_GONE;
		}
		if (childPosition == -1 && !listView.isGroupExpanded(groupPosition)) {
			return PINNED_HEADER_GONE;
		}
		// E.g. a group with 4 children: at child 3 the state is pushed up, at children 0 to 2
		// visible. An expanded group with no children gives -1 here, so its own row counts as last
		// and is pushed up.
		if (childPosition == getChildrenCount(groupPosition) - 1) {
			return PINNED_HEADER_PUSHED_UP;
		}
		return PINNED_HEADER_VISIBLE;
	}

	@Override
	public void configurePinnedHeader(View header, int groupPosition, int childPosition, int alpha) {
		if (groupPosition < 0 || groupPosition >= getGroupCount()) {
			return;
		}
		// Binds into the given header view and ignores the returned view, so getGroupView must
		// fill the passed view rather than inflate a new one.
		getGroupView(groupPosition, listView.isGroupExpanded(groupPosition), header, listView);
	}

	@Override
	public int getGroupClickStatus(int groupPos) {
		// Groups never stored read as 0, collapsed.
		return groupStatus.get(groupPos, 0);
	}

	@Override
	public void setGroupClickStatus(int groupPos, int status) {
		groupStatus.put(groupPos, status);
	}

	@Override
	public Object getGroup(int groupPosition) {
		// Groups carry no object of their own; the position is returned as the group item.
		return Integer.valueOf(groupPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are positions, so they do not stay with an item across data changes.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
