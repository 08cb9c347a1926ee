/*
 * Turns every row of a cursor into an object with a RowMapper, moving from the first row to the
 * last. An optional capacity presizes the list and pads it with nulls. For example, capacity 5 and
 * a 3-row cursor give 3 mapped items followed by 2 nulls, while a cursor with more rows than the
 * capacity keeps all of its rows. A null cursor yields an empty list or capacity nulls. The cursor
 * is not closed here.
 */
package com.norteren.app.database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

final class CursorListReader
{
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public final List readAll(Cursor cursor) {
		List list;
		if (this.capacity > 0)
			list = new ArrayList(this.capacity);
		else
			list = new ArrayList();
		if (cursor != null) {
			int i = cursor.getCount();
			cursor.moveToFirst();
			for (int j = 0;; j++) {
				if (j >= i)
					break;
				list.add(this.rowReader.map(cursor));
				cursor.moveToNext();
			}
		}
		// pad with nulls up to the requested capacity
		if ((this.capacity > 0) && (list.size() < this.capacity)) {
			// k is the number of missing slots. For example, capacity 5 minus 3 rows gives 2 nulls
			// appended.
			int k = this.capacity - list.size();
			for (int m = 0;; m++) {
				if (m >= k)
					return list;
				list.add(null);
			}
		}
		return list;
	}

	private final int capacity;
	private final RowMapper rowReader;

	public CursorListReader(RowMapper mapper) {
		this(mapper, 0);
	}

	public CursorListReader(RowMapper mapper, int capacity) {
		this.rowReader = mapper;
		this.capacity = capacity;
	}
}
