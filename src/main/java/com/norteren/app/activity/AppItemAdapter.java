/*
 * Builds the rows of a list of apps, each showing the app's icon and name. A row is inflated from
 * list_diff_app only when no recycled view is passed in. The icon is handed to BitmapLoader with
 * both the remote URL and the app's local icon path.
 */
package com.norteren.app.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norteren.app.R;
import com.norteren.app.pojo.AppPOJO;
import com.norteren.app.ui.AbstractAdapter;
import com.norteren.app.util.BitmapLoader;

final class AppItemAdapter extends AbstractAdapter
{
	final AppDetailLoadTask	owner;

	AppItemAdapter(AppDetailLoadTask owner)
	{
		this.owner = owner;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		ImageView icon;
		TextView name;
		View view;

		if (convertView == null)
		{
			Context context = owner.owner.rootView.getContext();
			view = LayoutInflater.from(context).inflate(R.layout.list_diff_app, null);
		}
		else
		{
			view = convertView;
		}

		icon = (ImageView) view.findViewById(R.id.guessicon);
		name = (TextView) view.findViewById(R.id.guessname);
		// Every item must be an AppPOJO, because any other type would throw ClassCastException
		// here.
		final AppPOJO app = (AppPOJO) this.getItem(position);
		String localPath = app.getIconPath();
		BitmapLoader.loadInto(app.mIconURL, localPath, icon);
		name.setText(app.mName);
		return view;
	}
}
