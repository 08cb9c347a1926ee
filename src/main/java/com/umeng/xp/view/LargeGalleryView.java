/*
 * Builds a promoter gallery inside a caller's container: the constructor inflates the layout,
 * shows a progress view and requests data asynchronously. GalleryDataListener then filters the
 * promoters and calls setupGallery, which creates one item view and one pointer dot per promoter
 * and attaches the adapter and listeners. The gallery acts as a circle by starting at position 500
 * and mapping positions to promoters with filterIndex. onTimeUp advances the selection for
 * auto-scroll and sets the animating flag that the adapter reads.
 */
package com.umeng.xp.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.umeng.common.Log;
import com.umeng.common.util.DisplayHelper;
import com.umeng.xp.Promoter;
import com.umeng.xp.controller.ExchangeDataService;
import com.umeng.xp.controller.TimeUpNotifier;
import com.umeng.xp.controller.XpListenersCenter;
import com.umeng.xp.res.XpResources;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class LargeGalleryView implements TimeUpNotifier.Listener {

    static final String TAG = LargeGalleryView.class.getName();

    Context context;

    com.umeng.common.ResourceHelper resourceHelper;

    ExchangeDataService dataService;

    /**
     * Filled from the data listener's result and filtered in place to at most ten entries before
     * setup; it must be non-empty whenever filterIndex runs, because filterIndex divides by its
     * size.
     */
    List<Promoter> promoters;

    /**
     * Current auto-scroll thread; onTimeUp and touch release replace it, and touch down interrupts
     * it.
     */
    com.umeng.xp.controller.TimeUpThread scrollThread;

    /**
     * A flag to check whether gallery start to animate(start animation after
     * scrolled to next item)
     */
    boolean animating;

    /**
     * Shared slide animation that the adapter starts on item views while animating is true; its
     * listener clears the flag when it ends.
     */
    Animation slideAnimation;

    /**
     * Auto start to scroll({@link com.umeng.xp.controller.TimeUpThread}), default value is {@code true}
     */
    boolean autoScroll = true;

    private ViewGroup container;

    private ViewGroup rootView;

    private UGallery gallery;

    private ViewGroup entityView;

    private ViewGroup progressView;

    ViewGroup errorView;
    
   /**
    * Item views, one per promoter in list order, which the adapter looks up by index through
    * filterIndex.
    */
   List<View> items;
    
    List<ImageView> pointers;

    /**
     * Gallery start position, it is a simple way to implement a circle gallery.
     */
    int position = 500;

    private final int startPosition = 500;

    private final int maxCount = 10;

    LargeGalleryConfig config;

    /**
     * Maps a gallery {@code position} to an index into the promoter list.
     */
    static int filterIndex(LargeGalleryView largeGalleryView, int i) {
        // Java's % keeps the sign of the dividend, so positions before 500 give negative values;
        // with 3 promoters, position 499 gives -1, corrected to 2, while position 505 gives 2.
        int index = (i - largeGalleryView.startPosition) % largeGalleryView.promoters.size();
        return index < 0 ? index + largeGalleryView.promoters.size() : index;
    }

    /**
     * @param config
     *            may be <code>null</code> to use the default configuration
     */
    @SuppressWarnings("deprecation")
    public LargeGalleryView(Context context, ViewGroup container,
            ExchangeDataService dataService, LargeGalleryConfig config) {
        this.context = context;
        this.container = container;
        // A null config is replaced with a default one, so later code can read it without checks.
        this.config = config == null ? new LargeGalleryConfig() : config;
        this.dataService = dataService;
        this.resourceHelper = com.umeng.common.ResourceHelper.getInstance(context);
        this.slideAnimation = AnimationUtils.loadAnimation(this.context,
                XpResources.getGalleryAnimation(this.context));
        this.slideAnimation.setAnimationListener(new GalleryAnimationListener(this));
        LayoutInflater inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rootView = (ViewGroup) inflater.inflate(
                resourceHelper.getLayout("umeng_xp_large_gallery"), null);

        this.gallery = (UGallery) this.rootView.findViewById(resourceHelper
                .getId("umeng_xp_gallery"));
        this.entityView = (ViewGroup) this.rootView.findViewById(resourceHelper
                .getId("umeng_xp_gallery_entity"));

        this.progressView = (ViewGroup) this.rootView.findViewById(resourceHelper
                .getId("umeng_xp_gallery_progress"));
        this.errorView = (ViewGroup) this.rootView.findViewById(resourceHelper
                .getId("umeng_xp_gallery_errorpage"));
        // showView touches all three state views, so they must be looked up before this call; the
        // progress view stays visible until data arrives.
        this.showView(this.progressView);

        this.container.addView(this.rootView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));

        /* Get request */
        XpListenersCenter.ExchangeDataRequestListener listener = new GalleryDataListener(this);
        // The result arrives in GalleryDataListener, which either calls setupGallery or shows the
        // error view.
        this.dataService.requestDataAsyn(this.context, listener);
    }

    protected static void filterPromoters(List<Promoter> promoters) {
        // Walks backwards so that removals don't shift entries not yet visited; only display_type
        // 1 survives.
        for (int i = promoters.size(); i > 0; i--) {
            Promoter promoter = promoters.get(i - 1);
            if (promoter.display_type != 1) {
                promoters.remove(promoter);
                Log.debug(TAG, "filter the promoter " + promoter.ad_words);
            }
        }
    }

    /**
     * Set current visible {@code view}(<code>entityView</code>,
     * <code>progressView</code>, or <code>errorPageView</code>)
     */
    void showView(ViewGroup viewGroup) {
        entityView.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        viewGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTimeUp() {
        // Scrolls only when items exist, the user isn't touching the gallery and auto-scroll is
        // on.
        if (items != null && items.size() > 0 && !gallery.isTouch() && autoScroll) {
            // Also requires the container to be on screen, its window to be visible and
            // AutoScrollLock not to be held.
            if (container.getLocalVisibleRect(new Rect())
                    && container.getWindowVisibility() == View.VISIBLE
                        && !AutoScrollLock.isLocked()) {
                animating = true;
                Log.debug(TAG, "timeup pos=" + position);
                // The pre-increment moves to the next position, which the adapter maps back; with
                // 3 promoters, 503 shows promoter 0 again.
                gallery.setSelection(++position);
            }
        }
        // A new thread starts after every tick, whether or not the gallery moved, so the cycle
        // keeps going.
        scrollThread = new com.umeng.xp.controller.TimeUpThread(this);
        scrollThread.start();
    }

    protected final void setupGallery() {
        // Records timestamps in the data service's timeLine array at the start and at the end of
        // setup.
        dataService.timeLine[2] = System.currentTimeMillis();
        /* Implement gallery */
        gallery.setOnTouchListener(new GalleryTouchListener(this));
        gallery.setOnItemClickListener(new GalleryItemClickListener(this));
        /* init - pointers */
        ViewGroup pointerContainer = (ViewGroup) this.rootView
                .findViewById(resourceHelper.getId("umeng_xp_gallery_pointer"));
        pointers = new ArrayList<ImageView>();
        items = new ArrayList<View>();
        new DisplayHelper(context);
        int height = DisplayHelper.dipToPx(10.0F);
        int width = DisplayHelper.dipToPx(15.0F);
        for (int j = 0; j < promoters.size(); j++) {
            ImageView pointer = new ImageView(this.context);
            pointer.setScaleType(ImageView.ScaleType.FIT_XY);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width,
                    height);
            pointer.setImageResource(resourceHelper.getDrawable("umeng_xp_point_normal"));
            pointer.setLayoutParams(lp);
            pointers.add(pointer);
            pointerContainer.addView(pointer, lp);
            /* init - content views*/
            View itemView = View.inflate(context,
                    com.umeng.common.ResourceHelper.getInstance(context)
                            .getLayout("umeng_xp_large_gallery_item"), null);
            items.add(itemView);
        }
        // The adapter is attached only after items is filled, because getView reads it by index.
        gallery.setAdapter(new GalleryAdapter(this));
        gallery.setOnItemSelectedListener(new GalleryItemSelectedListener(this));
        // Starting at 500 leaves room to scroll both ways, and 500 maps to promoter 0.
        gallery.setSelection(startPosition); // default index
        this.showView(this.entityView);
        dataService.timeLine[3] = System.currentTimeMillis();
    }

}
