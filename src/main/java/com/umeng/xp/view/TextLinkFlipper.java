/*
 * Shows promoters as a single line of clickable text links that rotate inside a host container.
 * The constructor fills the shared size table if it is empty and requests data;
 * TextLinkDataListener filters the reply and calls attachViews. attachViews builds a ViewFlipper
 * holding two TextViews, binds the first two pager entries, starts flipping when more than one
 * promoter exists and reports the first impression. After every outgoing animation,
 * FlipAnimationListener calls showNext, which reports the view now on screen and rebinds the
 * hidden one. showNext relies on the flipper, views and pager that attachViews sets up.
 */
package com.umeng.xp.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.umeng.common.Log;
import com.umeng.xp.Promoter;
import com.umeng.xp.common.ExchangeConstants;
import com.umeng.xp.controller.ExchangeDataService;
import com.umeng.xp.controller.PromoterPager;
import com.umeng.xp.net.XpReport;
import com.umeng.xp.net.XpReportClient;
import com.umeng.xp.res.Anims;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TextLinkFlipper {

	/**
	 * Supplies timing, slot and session values for reports, and receives the timeLine stamps
	 * written around view setup.
	 */
	public ExchangeDataService dataService;
	public Context context;
	public ViewGroup container;
	/**
	 * Holds the promoters kept by filterTextLinks; its size decides in attachViews whether the
	 * flipper rotates at all.
	 */
	List promoters;
	/**
	 * Pager over the filtered promoters; each next() call yields the entry for whichever view is
	 * hidden.
	 */
	PromoterPager rotator;
	/**
	 * Entry currently bound to primaryText; showNext reads it to report an impression when that
	 * view comes on screen.
	 */
	PromoterPager.Entry primaryEntry;
	TextView primaryText;
	/**
	 * Entry currently bound to secondaryText, with the same role for the second view.
	 */
	PromoterPager.Entry secondaryEntry;
	private TextView secondaryText;
	private ViewFlipper flipper;
	/**
	 * A positive value fixes every link's size in sp. Zero or less makes bindPromoter use each
	 * promoter's text_size from fontSizes instead.
	 */
	private int textSize;
	/**
	 * Sent as the layout type of every impression report.
	 */
	int slotType;

	/**
	 * Keeps, in input order, only promoters whose display_type is 2 and whose title, url,
	 * text_size and text_color are all non-empty; an empty input gives an empty list. The input
	 * must be non-null and contain only Promoter objects, because it is iterated directly and
	 * every element is cast.
	 */
	protected static List filterTextLinks(List entries) {
		List result = new ArrayList<Promoter>();
		Iterator i = entries.iterator();
		// The break leaves the loop as soon as the iterator is exhausted, so this acts as an
		// ordinary while loop over the entries.
		do {
			if (!i.hasNext())
				break;
			Promoter e = (Promoter) i.next();
			if (e.display_type == 2 && !TextUtils.isEmpty(e.title)
					&& !TextUtils.isEmpty(e.url)
					&& !TextUtils.isEmpty(e.text_size)
					&& !TextUtils.isEmpty(e.text_color))
				result.add(e);
		} while (true);
		return result;
	}

	public TextLinkFlipper(Context context, ViewGroup container, int slotType,
			int textSize, ExchangeDataService dataService) {
		this.context = context;
		this.container = container;
		this.dataService = dataService;
		this.slotType = slotType;
		this.textSize = textSize;
		// fontSizes is static, so only the first construction, or one made after the map was
		// emptied, fills it. Keys are the Unicode-escaped size names plus plain numeric strings,
		// and the values are used as points: text_size "12" gives 12pt and "10.5" gives 10.5pt.
		if (fontSizes == null || fontSizes.size() == 0) {
			fontSizes = new HashMap();
			fontSizes.put("\u521D\u53F7", Float.valueOf(40F));
			fontSizes.put("\u5C0F\u521D", Float.valueOf(36F));
			fontSizes.put("\u4E00\u53F7", Float.valueOf(26F));
			fontSizes.put("\u5C0F\u4E00", Float.valueOf(24F));
			fontSizes.put("\u4E8C\u53F7", Float.valueOf(22F));
			fontSizes.put("\u5C0F\u4E8C", Float.valueOf(18F));
			fontSizes.put("\u4E09\u53F7", Float.valueOf(16F));
			fontSizes.put("\u5C0F\u4E09", Float.valueOf(15F));
			fontSizes.put("\u56DB\u53F7", Float.valueOf(14F));
			fontSizes.put("\u5C0F\u56DB", Float.valueOf(12F));
			fontSizes.put("\u4E94\u53F7", Float.valueOf(10.5F));
			fontSizes.put("\u5C0F\u4E94", Float.valueOf(9F));
			fontSizes.put("\u516D\u53F7", Float.valueOf(7.5F));
			fontSizes.put("\u5C0F\u516D", Float.valueOf(6.5F));
			fontSizes.put("\u4E03\u53F7", Float.valueOf(5.5F));
			fontSizes.put("\u516B\u53F7", Float.valueOf(5F));
			fontSizes.put("5", Float.valueOf(5F));
			fontSizes.put("5.5", Float.valueOf(5.5F));
			fontSizes.put("6.5", Float.valueOf(6.5F));
			fontSizes.put("7.5", Float.valueOf(7.5F));
			fontSizes.put("8", Float.valueOf(8F));
			fontSizes.put("9", Float.valueOf(9F));
			fontSizes.put("10", Float.valueOf(10F));
			fontSizes.put("10.5", Float.valueOf(10.5F));
			fontSizes.put("11", Float.valueOf(11F));
			fontSizes.put("12", Float.valueOf(12F));
			fontSizes.put("14", Float.valueOf(14F));
			fontSizes.put("16", Float.valueOf(16F));
			fontSizes.put("18", Float.valueOf(18F));
			fontSizes.put("20", Float.valueOf(20F));
			fontSizes.put("22", Float.valueOf(22F));
			fontSizes.put("24", Float.valueOf(24F));
			fontSizes.put("26", Float.valueOf(26F));
			fontSizes.put("28", Float.valueOf(28F));
			fontSizes.put("36", Float.valueOf(36F));
			fontSizes.put("48", Float.valueOf(48F));
			fontSizes.put("72", Float.valueOf(72F));
		}
		// Construction ends with the data request. The views are built only when this listener
		// receives a usable list and calls attachViews.
		TextLinkDataListener listener = new TextLinkDataListener(this);
		this.dataService.requestDataAsyn(this.context, listener);
	}

	/**
	 * Maps a promoter's text_size string to a size in points; shared by every instance.
	 */
	protected static Map fontSizes;

	/**
	 * Puts one promoter's title and size into a reused TextView, replacing whatever it showed
	 * before.
	 */
	private void bindPromoter(TextView textLink, Promoter e) {
		SpannableString spannableString = null;
		// If the title or url is empty, the text is set to null and the view is cleared. Otherwise
		// the whole title, from 0 to its length, carries a PromoterSpan tied to this flipper and
		// promoter.
		if (!TextUtils.isEmpty(e.title) && !TextUtils.isEmpty(e.url)) {
			spannableString = new SpannableString(e.title);
			spannableString.setSpan(new PromoterSpan(this, e), 0,
					e.title.length(),
					android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		textLink.setText(spannableString);
		if (textSize > 0)
			textLink.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		else
			try {
				// Applies the looked-up size in points, so "16" gives 16pt. An unknown key returns
				// null, and unboxing it throws NullPointerException; the catch logs the value and
				// falls back to textSize in sp.
				textLink.setTextSize(TypedValue.COMPLEX_UNIT_PT, ((Float) fontSizes.get(e.text_size))
						.floatValue());
			} catch (NumberFormatException | NullPointerException e1) {
				Log.e(ExchangeConstants.LOG_TAG, (new StringBuilder()).append(
						"Hypertextlink adapter textsize error:")
						.append(e.text_size).toString());
				textLink.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
			}
	}

	/**
	 * Builds an action-0 report for one entry's promoter with position and page 0, slotType as
	 * layout type, and the data service's timing, slot and session. It is sent asynchronously with
	 * no result callback.
	 */
	private void reportImpression(PromoterPager.Entry textLink) {
		XpReport report = new XpReport.Builder(context).setAction(0).setPosition(0).setPage(0)
				.setTimeConsuming(dataService.getTimeConsuming()).setLayoutType(slotType)
				.setPromoters(new Promoter[] { textLink.promoter }).setSlotId(dataService.slot_id)
				.setSessionId(dataService.sessionId).build();
		(new XpReportClient(context)).sendAsync(report, null);
	}

	/**
	 * Must run after rotator and promoters are set, as TextLinkDataListener does. Each call adds a
	 * new flipper to the given container.
	 */
	protected final void attachViews(ViewGroup container) {
		// timeLine slots 2 and 3 record the wall-clock start and end of this view setup on the
		// shared data service.
		dataService.timeLine[2] = System.currentTimeMillis();
		flipper = new ViewFlipper(context);
		android.view.ViewGroup.LayoutParams flipperParams = new android.view.ViewGroup.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		if (ExchangeConstants.DEBUG_MODE)
			flipper.setFlipInterval(3000);
		else
			flipper.setFlipInterval(ExchangeConstants.REFRESH_INTERVAL);
		flipper.setLayoutParams(flipperParams);
		primaryText = new TextView(context);
		android.view.ViewGroup.LayoutParams primaryParams = new android.view.ViewGroup.LayoutParams(
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		primaryText.setSingleLine(true);
		primaryText.setTextColor(Color.BLACK);
		primaryText.setEllipsize(TextUtils.TruncateAt.END);
		primaryText.setLayoutParams(primaryParams);
		secondaryText = new TextView(context);
		android.view.ViewGroup.LayoutParams secondaryParams = new android.view.ViewGroup.LayoutParams(
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		secondaryText.setSingleLine(true);
		secondaryText.setTextColor(Color.BLACK);
		secondaryText.setEllipsize(TextUtils.TruncateAt.END);
		secondaryText.setLayoutParams(secondaryParams);
		// Draws two entries in order, so both the visible view and the waiting view hold content
		// before the first flip.
		primaryEntry = rotator.next();
		secondaryEntry = rotator.next();
		bindPromoter(primaryText, primaryEntry.promoter);
		bindPromoter(secondaryText, secondaryEntry.promoter);
		// LinkMovementMethod makes the text views pass touches on to their spans, which the
		// PromoterSpan set in bindPromoter relies on.
		primaryText.setLinksClickable(true);
		if (primaryText.getLinksClickable())
			primaryText.setMovementMethod(LinkMovementMethod.getInstance());
		secondaryText.setLinksClickable(true);
		if (secondaryText.getLinksClickable())
			secondaryText.setMovementMethod(LinkMovementMethod.getInstance());

		Animation inAnimation = AnimationUtils.loadAnimation(context,
				Anims.pushLeftIn(context));
		Animation outAnimation = AnimationUtils.loadAnimation(context,
				Anims.pushLeftOut(context));
		// Only the outgoing animation gets the listener, so showNext runs once per flip, after the
		// old view has slid out.
		outAnimation
				.setAnimationListener(new FlipAnimationListener(this));
		inAnimation.setDuration(300L);
		outAnimation.setDuration(300L);
		flipper.setInAnimation(inAnimation);
		flipper.setOutAnimation(outAnimation);
		this.flipper.addView(primaryText);
		this.flipper.addView(secondaryText);
		// With a single filtered promoter no flip happens, so the first view stays and showNext is
		// never triggered.
		if (promoters.size() > 1)
			this.flipper.startFlipping();
		container.addView(this.flipper);
		dataService.timeLine[3] = System.currentTimeMillis();
		// Only the first visible entry is reported here; each later one is reported by showNext as
		// it comes on screen.
		reportImpression(primaryEntry);
	}

	/**
	 * Runs after each outgoing animation, when getCurrentView already returns the view that just
	 * slid in. It reports that view's entry, then binds the pager's next entry into the other, now
	 * hidden, view and stores it in the matching field. Example: primaryText shows A and
	 * secondaryText shows B; after the flip to B the current view is secondaryText, so B is
	 * reported, primaryText gets C and primaryEntry becomes C.
	 */
	protected final void showNext() {
		TextView currentTextView = (TextView) flipper
				.getCurrentView();
		PromoterPager.Entry newEntry = rotator.next();
		TextView nextTextView;
		// A null current view takes the else branch, as if the secondary view were shown.
		if (currentTextView != null && currentTextView == primaryText) {
			nextTextView = secondaryText;
			reportImpression(primaryEntry);
			secondaryEntry = newEntry;
		} else {
			nextTextView = primaryText;
			reportImpression(secondaryEntry);
			primaryEntry = newEntry;
		}
		bindPromoter(nextTextView, newEntry.promoter);
	}

}
