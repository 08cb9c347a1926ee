/*
 * Binds Promoter items into list rows and caches each row's child views in a ViewHolder stored as
 * the view's tag. When showHeader is set, getView returns the header for position 0; otherwise it
 * binds the promoter at that position. The status text, the button text and the FitType sent to
 * the AdapterListener all depend on whether the app is installed, its landing_type and its URL
 * scheme. Each bind sets fresh click listeners for the button and the row. Binding the last
 * position calls the onLastPosition hook.
 */
package com.umeng.xp.view;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.common.DeviceHelper;
import com.umeng.common.Log;
import com.umeng.common.net.ImageLoader;
import com.umeng.common.util.SizeFormatter;
import com.umeng.xp.Promoter;
import com.umeng.xp.common.ExchangeConstants;
import com.umeng.xp.controller.ExchangeDataService;
import com.umeng.xp.controller.XpListenersCenter;
import com.umeng.xp.res.Drawables;
import com.umeng.xp.res.Ids;
import com.umeng.xp.res.Layouts;
import com.umeng.xp.res.Strings;

import java.util.List;

/**
 * List adapter for promoters. It can show an optional header row and reports each row's action
 * type through an AdapterListener.
 */
public class PromoterListAdapter extends ArrayAdapter {
	Context context;
	public XpListenersCenter.ListClickListener clickListener;
	private int itemLayout;
	private boolean showHeader;
	private XpListenersCenter.AdapterListener adapterListener;
	private View headerView;
	int displayMode;
	boolean ready;
	ExchangeDataService dataService;

	/**
	 * Rows are inflated from itemLayout; resource is only passed to ArrayAdapter. getView reads
	 * neither displayMode nor dataService.
	 */
	public PromoterListAdapter(Context context, int resource,
			List rawData, int itemLayout, boolean showHeader,
			int displayMode, ExchangeDataService dataService) {
		super(context, resource, rawData);
		ready = false;
		clickListener = null;
		adapterListener = null;
		this.context = context;
		this.itemLayout = itemLayout;
		this.showHeader = showHeader;
		this.displayMode = displayMode;
		this.dataService = dataService;
	}

	/**
	 * Returns null when headers are off. Otherwise it inflates the header once and reuses it.
	 */
	public View getHeaderView() {
		View view = null;
		if (!showHeader)
			return view;
		// The header is inflated without a parent and then kept, so every call returns the same
		// view object. It has no tag, so getView never reuses it as an item row.
		if (headerView == null) {
			headerView = ((LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
					Layouts.listHeader(context), null);
		}
		view = headerView;
		return view;
	}

	public void onLastPosition(int i) {
	}

	/**
	 * Only one listener is kept: a later call replaces it, and null turns off the onFitType
	 * callbacks.
	 */
	public void setAdapterListener(
			XpListenersCenter.AdapterListener adapterListener) {
		this.adapterListener = adapterListener;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0L;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewgroup) {
		ViewHolder holder;
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With a header, row 0 shows the header and the item at index 0 is never bound.
		if (showHeader && position == 0)
			view = getHeaderView();
		else {
			// Views without a tag, including the header, are not reused for items; a new row is
			// inflated.
			if (view != null && view.getTag() != null) {
				// A tagged view is taken to come from itemLayout, and its holder fields are reused
				// as they are, including any that are null.
				holder = (ViewHolder) view.getTag();

			} else {
				// new view for item
				view = layoutInflater.inflate(itemLayout, viewgroup, false);
				holder = new ViewHolder(); // initialize view holder
				// extract views in item
				holder.icon = (ImageView) view.findViewById(Ids.appIcon(context));
				holder.statusText = (TextView) view.findViewById(Ids.openType(context));
				holder.title = (TextView) view.findViewById(Ids.appName(context));
				holder.adWords = (TextView) view.findViewById(Ids.appDescription(context));
				holder.sizeText = (TextView) view.findViewById(Ids.size(context));
				holder.actionButton = (Button) view.findViewById(Ids.actionButton(context));

				// If the lookup fails the new-tip icon is treated as absent.
				try {
					holder.newTipIcon = (ImageView) view.findViewById(Ids.newTip(context));
				} catch (Exception e) {
					holder.newTipIcon = null;
				}

				if (Log.LOG)
				  Log.debug(ExchangeConstants.LOG_TAG,"New tip Imageview is "+(holder.newTipIcon == null?"null":"not null"));
				view.setTag(holder);

			}
			final Promoter p = (Promoter) getItem(position);

			if (holder.icon != null) {
				// A placeholder image is set before the image load so a reused row never shows the
				// previous icon.
				holder.icon.setImageDrawable(context.getResources().getDrawable(
						Drawables.placeholder(context)));
				ImageLoader.load(context, holder.icon, p.icon, false, null, null);
			}
			// Installed apps, landing types 2, 3 and 4, and all other types each get their own
			// status text.
			if (holder.statusText != null) {
				// Example: an app that is not installed, with landing_type 2 and price "1.99",
				// first gets the browse text, which "1.99" then replaces. An installed app keeps
				// the open text whatever its price. DeviceHelper.isInstalled is asked again for
				// the price and for the button, so one bind makes three lookups.
				if (DeviceHelper.isInstalled(
						p.app_package_name, context))
					holder.statusText.setText(Strings.actionOpen(context));
				else if (p.landing_type == 3 || p.landing_type == 2
						|| p.landing_type == 4)
					holder.statusText.setText(Strings.actionBrowse(context));
				else
					holder.statusText.setText(Strings.actionDownload(context));
				// A non-empty price replaces the status text, unless the app is installed.
				if (!DeviceHelper
						.isInstalled(p.app_package_name, context) && p.price != null
						&& !p.price.equals(""))
					holder.statusText.setText(p.price);
			}
			if (holder.title != null)
				holder.title.setText(p.title);
			if (holder.adWords != null)
				holder.adWords.setText(p.ad_words);
			// The size view is hidden when show_size is off and is never made visible again here,
			// so a reused row that was hidden stays hidden.
			if (ExchangeConstants.show_size) {
				if (holder.sizeText != null) {
					String size = SizeFormatter.format(context, p.size);
					holder.sizeText.setText(size);
				}
			} else if (holder.sizeText != null)
				holder.sizeText.setVisibility(View.GONE);
			if (holder.actionButton != null)
				holder.adWords.setText(p.ad_words);
			// A new listener is made on each bind, so a reused button acts on the promoter and
			// position now shown rather than on earlier ones.
			final ExchangeClickListener clickListener = new ExchangeClickListener(
					this, p, position);
			// The button text and the FitType reported to the listener follow the same order of
			// checks as the status text.
			if (holder.actionButton != null) {
				if (DeviceHelper.isInstalled(p.app_package_name, context)) {
					holder.actionButton.setText(Strings.actionOpen(context));
					if (this.adapterListener != null)
						adapterListener.onFitType(view,
								XpListenersCenter.FitType.OPEN);
				} else if (p.landing_type == 3 || p.landing_type == 2
						|| p.landing_type == 4) {
					int text;
					// Example: an app that is not installed, with landing_type 3 and url
					// "tel:123", has scheme "tel", so the button text is empty and the listener
					// gets PHONE. With an http url the button shows the browse text and the
					// listener gets BROWSE.
					String scheme = Uri.parse(p.url)
							.getScheme();
					// The scheme is compared without regard to case, so "TEL:" also matches.
					if (scheme != null
							&& scheme
									.equalsIgnoreCase(Promoter.UrlScheme.TEL
											.toString())) {
						holder.actionButton
								.setText("");
						text = Strings.actionCallPhone(context);
						if (this.adapterListener != null)
							this.adapterListener
									.onFitType(view,
											XpListenersCenter.FitType.PHONE);
					} else {
						text = Strings.actionBrowse(context);
						holder.actionButton
								.setText(text);
						if (adapterListener != null)
							adapterListener.onFitType(view,
									XpListenersCenter.FitType.BROWSE);
					}
				} else {
					holder.actionButton.setText(Strings.actionDownload(context));
					if (this.adapterListener != null)
						adapterListener.onFitType(view,
								XpListenersCenter.FitType.DOWNLOAD);
				}

				// The icon is shown or hidden on every bind because rows are reused.
				if (p.new_tip == 1) {
					if (this.adapterListener != null)
						adapterListener.onFitType(view,
								XpListenersCenter.FitType.NEW);

					if (holder.newTipIcon != null)
						holder.newTipIcon.setVisibility(View.VISIBLE);

				} else {
					if (holder.newTipIcon != null) {
						holder.newTipIcon.setVisibility(View.GONE);

					}
				}

				holder.actionButton.setOnClickListener(clickListener);
			}
			// Row clicks go through a PromoterClickListener2 that is set again on every bind. The
			// header branch sets no row listener.
			view.setOnClickListener(new PromoterClickListener2(this, p, position));
			// onLastPosition fires each time the last row is bound. It does nothing here and is
			// meant to be overridden.
			if (position == getCount() - 1) {
				Log.debug(ExchangeConstants.LOG_TAG,  "get last position data "+position);
				onLastPosition(position);
			}
		}
		return view;
	}
}
