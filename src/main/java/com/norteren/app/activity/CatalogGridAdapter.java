package com.norteren.app.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norteren.app.R;
import com.norteren.app.pojo.CatalogPOJO;
import com.norteren.app.ui.AbstractAdapter;
import com.norteren.app.util.BitmapLoader;

import java.util.List;

/**
 * Shows the catalog page's items two per row, taken from selectedItems when page.leftSelected is
 * true and from catalogItems otherwise. getCount halves the item count, rounding up, and getView
 * binds items 2p and 2p+1 into the two cells of row p through bindCell. Filled cells send their
 * clicks to the page and carry their item as the view tag.
 */
final class CatalogGridAdapter extends AbstractAdapter {

	final CatalogTabView page;
	
	CatalogGridAdapter(CatalogTabView page) {
		this.page = page;
	}

	@Override
	public final Object getItem(int position) {
		return ((List<CatalogPOJO>)getData()).get(position);	
	}

	@Override
	public final List getData() {
		return page.leftSelected? page.selectedItems : page.catalogItems;
	}

	// two items per row
	@Override
	public final int getCount() {
		// For example, 5 items give (int)(2.5 + 0.5) = 3 rows, and 4 items give (int)2.5 = 2 rows.
		return (int)(super.getCount() / 2.0f + 0.5f);
	}

	private void bindCell(View row, View cell, CatalogPOJO item, int idx) {
		ImageView icon = (ImageView)cell.findViewById(R.id.icon);
		TextView name = (TextView)cell.findViewById(R.id.name);
		// idx is the row position, so rows alternate between white and list_gap. Both cells set
		// the same row background.
		if (idx % 2 == 0) {
			row.setBackgroundColor(Color.WHITE);
		} else {
			row.setBackgroundResource(R.drawable.list_gap);
		}
				
		if (item != null) {
			cell.setBackgroundResource(R.drawable.home_iconbg_selector);
			name.setText(item.mName);
			String path = item.getIconPath();
			Bitmap btmp = BitmapLoader.loadInto(item.mIconURL, path, icon);
			// When no bitmap comes back, a placeholder is shown; once the icon download for a
			// matching URL finishes, CatalogDownloadHandler refreshes the list and the row is
			// bound again.
			if (btmp == null) {
				icon.setImageResource(R.drawable.ic_file_download);
			}
			cell.setOnClickListener(page);
		
		} else {
			// An empty second cell is cleared of its listener, background, text and image, so a
			// reused row shows nothing left over from an earlier item.
			cell.setOnClickListener(null);
			cell.setBackgroundResource(0);
			name.setText(null);
			icon.setImageBitmap(null);
		}
		
		cell.setTag(item);
	}

	@Override
	public final View getView(int position, View cv, ViewGroup parent) {
		if (cv == null) {
			LayoutInflater inflater = LayoutInflater.from(page.rootView.getContext());
			cv = inflater.inflate(R.layout.home_griditem, null);
		}
		
		List<CatalogPOJO> items = (List<CatalogPOJO>)getData();
		CatalogPOJO pojo1 = items.get(position * 2);
		CatalogPOJO pojo2 = null;
		// With an odd item count, the last row has only one item, and its second cell is blanked.
		if (position * 2 + 1 < items.size()) {
			pojo2 = items.get(position * 2 + 1);
		}
		View cell1 = cv.findViewById(R.id.layout1);			
		View cell2 = cv.findViewById(R.id.layout2);
		bindCell(cv, cell1, pojo1, position);
		bindCell(cv, cell2, pojo2, position);		

		return cv;
	}
}
