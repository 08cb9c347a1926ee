package com.norteren.app.database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each cursor row through a RowMapper into a list. With a positive capacity, a short result
 * is padded with nulls to that size. For example, capacity 5 with 3 rows gives 3 items and then 2
 * nulls, while 7 rows are all kept.
 */
final class CursorListReader
{
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public final List readAll(Cursor paramCursor) {
		List localArrayList;
		if (this.capacity > 0)
			localArrayList = new ArrayList(this.capacity);
		else
			localArrayList = new ArrayList();
		// A null cursor gives an empty list, or capacity nulls when capacity is positive.
		if (paramCursor != null) {
			int i = paramCursor.getCount();
			// The cursor is not closed here. The caller still owns it.
			paramCursor.moveToFirst();
			for (int j = 0;; j++) {
				if (j >= i)
					break;
				Object localObject = this.rowReader.map(paramCursor);
				localArrayList.add(localObject);
				paramCursor.moveToNext();
			}
		}
		// pad with nulls up to the requested capacity
		if ((this.capacity > 0) && (localArrayList.size() < this.capacity)) {
			int k = this.capacity - localArrayList.size();
			for (int m = 0;; m++) {
				if (m >= k)
					return localArrayList;
				localArrayList.add(null);
			}
		}
		return localArrayList;
	}

	private final int capacity;
	private final RowMapper rowReader;

	public CursorListReader(RowMapper paramRowMapper) {
		this(paramRowMapper, 0);
	}

	public CursorListReader(RowMapper paramRowMapper, int paramInt) {
		this.rowReader = paramRowMapper;
		this.capacity = paramInt;
	}
}
