/*
 * Shows a two-slot rotating banner of promoted apps inside a container supplied by the caller. The
 * constructor builds a map of in/out animation pairs and starts an async data request.
 * AdDataListener then stores a PromoterPager over the result, calls initView and starts a
 * FlipTimer when more than one item arrived. initView fills both ViewSwitcher children from the
 * pager, adds the banner to the container and sends a report naming the first entry. Each flipPage
 * switches children, reports the entry now shown and starts the next FlipTimer, while the hidden
 * child is refilled with the pager's next entry.
 */
package com.umeng.xp.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import com.umeng.common.Log;
import com.umeng.common.net.ImageLoader;
import com.umeng.common.util.DisplayUtil;
import com.umeng.common.util.SizeFormatter;
import com.umeng.xp.Promoter;
import com.umeng.xp.common.ExchangeConstants;
import com.umeng.xp.common.Rotate3dAnimation;
import com.umeng.xp.controller.ExchangeDataService;
import com.umeng.xp.controller.FlipController;
import com.umeng.xp.controller.FlipTimer;
import com.umeng.xp.controller.PromoterPager;
import com.umeng.xp.net.XpReport;
import com.umeng.xp.net.XpReportClient;
import com.umeng.xp.res.Anims;
import com.umeng.xp.res.Drawables;
import com.umeng.xp.res.Ids;
import com.umeng.xp.res.Layouts;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BannerAdView implements FlipController.Callback {

	Context context;
	View rootView;
	ViewSwitcher switcher;
	private ViewGroup container;
	int slotType;
	/**
	 * Set by AdDataListener before initView runs; populateSlot reads its next entry, so the pager
	 * must exist before any slot is filled.
	 */
	PromoterPager adController;
	List ads;
	ExchangeDataService dataService;
	/**
	 * Entry last loaded into the firstPage slot, child 0; secondaryAd is the same for secondPage,
	 * child 1. Both stay null until initView runs, which is why BannerClickListener checks them.
	 */
	PromoterPager.Entry primaryAd;
	PromoterPager.Entry secondaryAd;
	/**
	 * Keys are the promoter anim_in codes 1, 2, 3, 4, 6, 7 and 8; the map stays null when
	 * animationsEnabled is false.
	 */
	private Map animationsByType;
	/**
	 * flipCount parity picks the next child. Even counts show child 1 and odd counts show child 0,
	 * so the first flipPage() call moves away from child 0, which initView shows.
	 */
	private int flipCount = 0;
	/**
	 * Static, so it applies to every banner. When false, no animation map is built and flipPage()
	 * refills slots directly.
	 */
	private static boolean animationsEnabled = true;
	/**
	 * Optional listener from the caller, run by BannerClickListener before the ad is launched.
	 */
	View.OnClickListener clickListener;
	/**
	 * Duration in milliseconds for every pair; it is read when each pair is built, so changing it
	 * affects only pairs built afterwards.
	 */
	static int animationDuration = 800;

	public BannerAdView(Context context, ViewGroup container, int slotType,
			ExchangeDataService dataService) {
		this.context = context;
		this.container = container;
		this.slotType = slotType;

		if (BannerAdView.animationsEnabled) {
			this.animationsByType = new HashMap();

			// Push pairs: 3 and 4 move left and right, 1 and 2 move up and down, and 6 fades.
			this.animationsByType
					.put(3,
							new AnimationPair(this, AnimationUtils.loadAnimation(
									this.context, Anims.pushLeftIn(this.context)),
									AnimationUtils.loadAnimation(this.context,
											Anims.pushLeftOut(this.context))));

			this.animationsByType
					.put(4,
							new AnimationPair(this, AnimationUtils.loadAnimation(
									this.context, Anims.pushRightIn(this.context)),
									AnimationUtils.loadAnimation(this.context,
											Anims.pushRightOut(this.context))));

			this.animationsByType
					.put(1,
							new AnimationPair(this, AnimationUtils.loadAnimation(
									this.context, Anims.pushUpIn(this.context)),
									AnimationUtils.loadAnimation(this.context,
											Anims.pushUpOut(this.context))));

			this.animationsByType
					.put(2,
							new AnimationPair(this, AnimationUtils.loadAnimation(
									this.context, Anims.pushDownIn(this.context)),
									AnimationUtils.loadAnimation(this.context,
											Anims.pushDownOut(this.context))));

			this.animationsByType
					.put(6,
							new AnimationPair(this, AnimationUtils.loadAnimation(
									this.context, Anims.fadeIn(this.context)),
									AnimationUtils.loadAnimation(this.context,
											Anims.fadeOut(this.context))));
			
			// The rotations pivot on the banner's centre: half the display width by half the 55 dp
			// height that initView gives the banner. On a 1080 px wide display the pivot x is 540.
			Display display = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			new DisplayUtil(this.context);
			int bannerHeight = DisplayUtil.dpToPx(55.0F);

			// The in-rotation turns from -90 to 0 degrees and the out-rotation from 0 to 90, so
			// the old child turns away as the new one turns in. Pairs 7 and 8 differ only in the
			// last constructor flag.
			Rotate3dAnimation inAnim1 = new Rotate3dAnimation(-90.0F, 0.0F, display.getWidth()/2, bannerHeight/2, true, true);
			inAnim1.setInterpolator(new AccelerateInterpolator());
			Rotate3dAnimation outAnim1 = new Rotate3dAnimation(0.0F, 90.0F, display.getWidth()/2, bannerHeight/2, false, true);
			outAnim1.setInterpolator(new AccelerateInterpolator());
			this.animationsByType
					.put(7,
							new AnimationPair(this, inAnim1, outAnim1,
									animationDuration));

			inAnim1 = new Rotate3dAnimation(-90.0F, 0.0F, display.getWidth()/2, bannerHeight/2, true, false);
			inAnim1.setInterpolator(new AccelerateInterpolator());
			outAnim1 = new Rotate3dAnimation(0.0F, 90.0F, display.getWidth()/2, bannerHeight/2, false, false);
			outAnim1.setInterpolator(new AccelerateInterpolator());
			this.animationsByType
					.put(8,
							new AnimationPair(this, inAnim1, outAnim1,
									animationDuration));
		}

		// No views are built here; rootView and switcher stay null until the listener calls
		// initView once data arrives.
		this.dataService = dataService;
		AdDataListener listener = new AdDataListener(this);
		this.dataService.requestDataAsyn(this.context, listener);
	}

	/**
	 * Fills the slot with the given id from the adapter returned by adController.next(). For the
	 * firstPage slot it records that adapter as primaryAd, otherwise as secondaryAd. Each call asks
	 * adController.next() again.
	 */
	void populateSlot(int adSlot) {

		View slot = rootView.findViewById(adSlot);
		ImageView adIcon = (ImageView) slot.findViewById(Ids.bannerBackground(context));

		adIcon.setAlpha(ExchangeConstants.banner_alpha);

		ViewFlipper flipper = (ViewFlipper) slot.findViewById(Ids.flipper(context));
		// 10 * 1000 gives the slot's inner flipper a 10 000 ms interval.
		flipper.setFlipInterval(10 * 1000);

		ImageView adFlag = (ImageView) slot.findViewById(Ids.bannerIcon(context));

		PromoterPager.Entry adAdapter = this.adController.next();
		Promoter ad = adAdapter.promoter;

		if (adSlot == Ids.firstPage(context)) {
			this.primaryAd = adAdapter;
		} else {
			this.secondaryAd = adAdapter;
		}

		// display_type 0 also reaches the else branch below, so it gets the icon plus the default
		// background. Every value other than 1 shows the flag and the flipper.
		if (ad.display_type == 0) {
			Log.warn("adIconUrl", "result:" + ad.icon);
			ImageLoader.load(context, adFlag, ad.icon, false, null, null);
		}

		// display_type 1 shows only the ad image
		if (ad.display_type == 1) {
			flipper.setVisibility(View.GONE);
			adFlag.setVisibility(View.GONE);

			if (adIcon != null) {
				adIcon.setImageDrawable(null);
				ImageLoader.load(context, adIcon,
						ad.img, false, null, null);
			}
			
		} else {
			adFlag.setVisibility(View.VISIBLE);
			flipper.setVisibility(View.VISIBLE);
			adIcon.setImageResource(Drawables.bannerBackground(context));
		}

		TextView adTitle = (TextView) slot.findViewById(Ids.bannerName(context));

		adTitle.setText(ad.title);

		TextView adVolume = (TextView) slot.findViewById(Ids.size(context));
		// The size view is filled only when show_size is set; otherwise it is hidden.
		if (ExchangeConstants.show_size) {
			adVolume.setText(SizeFormatter.format(context, ad.size));
		} else {
			adVolume.setVisibility(View.GONE);
		}

		TextView adSlogan = (TextView) slot.findViewById(Ids.bannerDescription(context));
		adSlogan.setText(ad.ad_words);
	}

	// Switches to the other ad slot, reports its impression and schedules the next flip.
	@Override
	public void flipPage() {
		// Switches and reports only while the banner is attached, partly on screen, in a visible
		// window, and while BannerPause.isPaused() is false.
		if (this.rootView != null && this.rootView.getLocalVisibleRect(new Rect()) && this.rootView.getWindowVisibility() == View.VISIBLE && !BannerPause.isPaused()) {
			int adIndex;
	
			if (this.flipCount++ % 2 == 0) {
				adIndex = 1;
			} else {
				adIndex = 0;
			}
	
			if (BannerAdView.animationsEnabled) {
				AnimationPair animationSet;
	
				// An anim_in above 0 that is a map key picks that pair, while any other value,
				// such as 0 or 5, falls back to pickAnimationSet. The code is read from
				// secondaryAd when switching to child 0 and from primaryAd when switching to child
				// 1.
				int anim_in = (adIndex == 0 ? this.secondaryAd.promoter.anim_in
						: this.primaryAd.promoter.anim_in);
				if ((anim_in > 0) && (this.animationsByType.containsKey(anim_in))) {
					animationSet = ((AnimationPair) this.animationsByType
							.get(anim_in));
				} else {
					animationSet = pickAnimationSet();
				}
	
				this.switcher.setInAnimation(animationSet.inAnimation);
				this.switcher.setOutAnimation(animationSet.outAnimation);
			}
	
			// With animations on, the end of the in-animation runs AnimationPair.onAnimationEnd,
			// which refills the child that is now hidden.
			this.switcher.setDisplayedChild(adIndex);
	
			// With animations off there is no end callback, so the hidden child is refilled right
			// after the switch.
			if (!BannerAdView.animationsEnabled) {
				switch (adIndex) {
				case 0:
					populateSlot(Ids.secondPage(this.context));
					break;
				case 1:
					populateSlot(Ids.firstPage(this.context));
					break;
				}
	
			}
			
			// Child 0 holds primaryAd and child 1 holds secondaryAd, so the report names the entry
			// just made visible.
			if (adIndex == 0) {
				XpReport report = new XpReport.Builder(context).setAction(0)
						.setPosition(0).setPage(3).setLayoutType(this.slotType)
						.setPromoters(new Promoter[] { this.primaryAd.promoter })
						.setSlotId(this.dataService.slot_id)
						.setTimeConsuming(dataService.getTimeConsuming()).setSessionId(dataService.sessionId).build();
				new XpReportClient(context).sendAsync(report, null);
				Log.debug("TestData", "report "+ primaryAd.promoter.title);				
			} else {
				XpReport report = new XpReport.Builder(context).setAction(0)
				.setPosition(0).setPage(3).setLayoutType(this.slotType)
				.setPromoters(new Promoter[] { this.secondaryAd.promoter })
				.setSlotId(this.dataService.slot_id)
				.setTimeConsuming(dataService.getTimeConsuming()).setSessionId(dataService.sessionId).build();
				new XpReportClient(context).sendAsync(report, null);
			}
		}
		// Runs even on a pass that was skipped as hidden or paused, so the timer chain keeps
		// retrying; flipCount and the shown child do not change on such a pass.
		FlipTimer flipIntervalTask = new FlipTimer(this);
		flipIntervalTask.start();
	}

	/**
	 * Returns a fresh push-left pair when there is no map; otherwise it picks a map value
	 * uniformly at random. For example, with seven entries nextInt(7) yields an index from 0 to 6.
	 */
	private AnimationPair pickAnimationSet() {
		AnimationPair animationSet;

		if ((this.animationsByType == null)
				|| (this.animationsByType.size() == 0)) {
			animationSet = new AnimationPair(this, AnimationUtils.loadAnimation(
					this.context, Anims.pushLeftIn(this.context)),
					AnimationUtils.loadAnimation(this.context, Anims.pushLeftOut(this.context)));
		} else {
			Collection animations = this.animationsByType.values();

			int mapSize = this.animationsByType.size();
			AnimationPair[] animationsets = (AnimationPair[]) animations
					.toArray(new AnimationPair[0]);

			int index = new Random().nextInt(mapSize);
			animationSet = animationsets[index];
		}

		return animationSet;
	}

	public void setClickListener(View.OnClickListener l) {
		this.clickListener = l;
	}

	/**
	 * Must run after adController is set, because populateSlot reads it; AdDataListener calls it
	 * only for a non-empty list. It stamps timeLine[2] and timeLine[3] around building the view
	 * and then reports primaryAd, the entry shown by child 0.
	 */
	protected final void initView() {
		dataService.timeLine[2] = System.currentTimeMillis();
		this.rootView = View.inflate(this.context, Layouts.banner(this.context), null);

		this.switcher = ((ViewSwitcher) this.rootView.findViewById(Ids.switcher(this.context)));
		this.switcher.setDisplayedChild(0);
		// firstPage is filled first, so primaryAd gets the first adapter and child 0 shows it.
		populateSlot(Ids.firstPage(this.context));
		populateSlot(Ids.secondPage(this.context));

		if (BannerAdView.animationsEnabled) {
			AnimationPair animationSet;

			// The first switch takes its animations from primaryAd's anim_in; flipPage replaces
			// them before each later switch.
			int anim_in = this.primaryAd.promoter.anim_in;

			if ((anim_in > 0) && (this.animationsByType.containsKey(anim_in))) {
				animationSet = ((AnimationPair) this.animationsByType
						.get(anim_in));
			} else {
				animationSet = pickAnimationSet();
			}

			this.switcher.setInAnimation(animationSet.inAnimation);
			this.switcher.setOutAnimation(animationSet.outAnimation);
		}

		// A tap anywhere on the banner goes to BannerClickListener, which acts on the child shown
		// at the moment of the tap.
		this.rootView.setOnClickListener(new BannerClickListener(this));

		new DisplayUtil(context);
		int defaultHeight = DisplayUtil.dpToPx(55.0F);
		// The banner sits at the bottom of a full-width wrapper 55 dp tall, and each call appends
		// that wrapper to the container.
		RelativeLayout topLayout = new RelativeLayout(context);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, defaultHeight);

		topLayout.setLayoutParams(params);
		topLayout.setBackgroundColor(Color.alpha(0));
		container.addView(topLayout);

		RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, defaultHeight);
		bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		topLayout.addView(this.rootView, bannerParams);
        
		dataService.timeLine[3] = System.currentTimeMillis();
		XpReport report = new XpReport.Builder(context).setAction(0)
				.setPosition(0).setPage(3).setLayoutType(this.slotType)
				.setPromoters(new Promoter[] { this.primaryAd.promoter })
				.setSlotId(this.dataService.slot_id)
				.setTimeConsuming(dataService.getTimeConsuming()).setSessionId(dataService.sessionId).build();
		new XpReportClient(context).sendAsync(report, null);
	}

	/**
	 * Holds one in/out pair and listens only to the in-animation, so the end callback fires once
	 * per switch. Pairs from the map are reused, so one listener serves every switch that uses
	 * that pair.
	 */
	static class AnimationPair implements Animation.AnimationListener {
		Animation inAnimation;
		Animation outAnimation;
		final BannerAdView owner;

		public AnimationPair(BannerAdView owner, Animation in, Animation out) {
			this.owner = owner;
			this.inAnimation = in;
			this.outAnimation = out;
			this.outAnimation.setDuration(BannerAdView.animationDuration);
			this.inAnimation.setDuration(BannerAdView.animationDuration);
			this.inAnimation.setAnimationListener(this);
		}

		/**
		 * Same as the other constructor, but the caller passes the duration; the rotation pairs
		 * are built this way.
		 */
		public AnimationPair(BannerAdView owner, Animation in, Animation out,
				long duration) {
			this.owner = owner;
			this.inAnimation = in;
			this.outAnimation = out;
			this.outAnimation.setDuration(duration);
			this.inAnimation.setDuration(duration);
			this.inAnimation.setAnimationListener(this);
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			// Refills the hidden child: showing 0 refills secondPage and showing 1 refills firstPage,
			// so the next switch shows content loaded while hidden.
			switch (this.owner.switcher.getDisplayedChild()) {
			case 0:
				this.owner
						.populateSlot(Ids.secondPage(this.owner.context));
				break;
			case 1:
				this.owner
						.populateSlot(Ids.firstPage(this.owner.context));
			}
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationStart(Animation animation) {
		}
	}
}
