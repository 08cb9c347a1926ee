/*
 * Builds and runs a rotating banner of promoters, starting with an asynchronous request from the
 * constructor whose reply DataRequestCallback stores in promoterData before calling initViews.
 * initViews inflates a view switcher with two pages, each holding a grid, fills both from
 * promoterData and adds the banner to the container. A FlipTimer then calls flipPage, which shows
 * the other page while the banner is visible, refills the hidden one and restarts the timer. Each
 * refresh sends one impression report per promoter shown.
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
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import com.umeng.common.util.DisplayUtil;
import com.umeng.xp.Promoter;
import com.umeng.xp.common.Rotate3dAnimation;
import com.umeng.xp.controller.ExchangeDataService;
import com.umeng.xp.controller.FlipController;
import com.umeng.xp.controller.FlipTimer;
import com.umeng.xp.controller.PromoterPager;
import com.umeng.xp.net.XpReport;
import com.umeng.xp.net.XpReportClient;
import com.umeng.xp.res.Anims;
import com.umeng.xp.res.Ids;
import com.umeng.xp.res.Layouts;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ExchangeWidget implements FlipController.Callback {

    View rootView;
    ViewSwitcher viewSwitcher;
    private GridView leftGrid, rightGrid;

    private PromoterAdapter currentAdapter;
    private GridView currentGrid;

    Context context;
    private ViewGroup container;

    /**
     * Static and false by default, so all animation set-up and the animation map are skipped
     * unless it is true.
     */
    private static boolean animationsEnabled = false;

    List promoters;
    PromoterPager promoterData;
    /**
     * Counts flips; its parity picks the next page, so consecutive flips alternate between the two
     * pages.
     */
    private int flipCounter = 0;
    ExchangeDataService dataService;
    int displayType;
    View.OnClickListener externalClickListener;
    private Map animationMap;
    static int animationDuration = 1000;

    Animation iconAnimation;


    public ExchangeWidget(Context context, ViewGroup container, int type, ExchangeDataService srv) {
        this.context = context;
        this.container = container;
        displayType = type;

        if (animationsEnabled) {
            this.animationMap = new HashMap();
            // The keys label the transitions, but pickRandomAnimation ignores them and picks any
            // value at random.
            animationMap.put(3, new AnimationPair(this, AnimationUtils.loadAnimation(context, Anims.pushLeftIn(context)), AnimationUtils.loadAnimation(context, Anims.pushLeftOut(context))));
            animationMap.put(4, new AnimationPair(this, AnimationUtils.loadAnimation(context, Anims.pushRightIn(context)), AnimationUtils.loadAnimation(context, Anims.pushRightOut(context))));
            animationMap.put(1, new AnimationPair(this, AnimationUtils.loadAnimation(context, Anims.pushUpIn(context)), AnimationUtils.loadAnimation(context, Anims.pushUpOut(context))));
            animationMap.put(2, new AnimationPair(this, AnimationUtils.loadAnimation(context, Anims.pushDownIn(context)), AnimationUtils.loadAnimation(context, Anims.pushDownOut(context))));
            animationMap.put(6, new AnimationPair(this, AnimationUtils.loadAnimation(context, Anims.fadeIn(context)), AnimationUtils.loadAnimation(context, Anims.fadeOut(context))));

            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            // prepares DisplayUtil for the static conversion below
            new DisplayUtil(context);
            int iconSize = DisplayUtil.dpToPx(55.0f);

            Rotate3dAnimation rotation;
            Rotate3dAnimation rotation2;

            // The rotation pivots about the screen's horizontal centre and half the banner height;
            // for a 1080 px wide display and a 110 px icon size that is (540, 55).
            rotation = new Rotate3dAnimation(-90, 0, display.getWidth() / 2, iconSize / 2, true, true);
            rotation.setInterpolator(new AccelerateInterpolator());

            rotation2 = new Rotate3dAnimation(0, 90, display.getWidth() / 2, iconSize / 2, false, true);
            rotation2.setInterpolator(new AccelerateInterpolator());

            animationMap.put(7, new AnimationPair(this, rotation, rotation2, animationDuration));

            rotation = new Rotate3dAnimation(-90, 0, display.getWidth() / 2, iconSize / 2, true, false);
            rotation.setInterpolator(new AccelerateInterpolator());

            rotation2 = new Rotate3dAnimation(0, 90, display.getWidth() / 2, iconSize / 2, false, false);
            rotation2.setInterpolator(new AccelerateInterpolator());
            animationMap.put(8, new AnimationPair(this, rotation, rotation2, animationDuration));

            iconAnimation = AnimationUtils.loadAnimation(context, Anims.zoomIn(context));
            iconAnimation.setDuration(2000);
        }

        this.dataService = srv;
        DataRequestCallback requestCallback = new DataRequestCallback(this);
        // Views are built only once this request answers, in DataRequestCallback, so rootView and
        // the grids stay null until then.
        dataService.requestDataAsyn(this.context, requestCallback);
    }

    protected final void initViews() {
        // Must run after promoterData is set, because refreshGrid below pages through it.
        rootView = View.inflate(context, Layouts.bannerSwitcher(context), null);
        viewSwitcher = (ViewSwitcher) rootView.findViewById(Ids.switcher(context));
        viewSwitcher.setDisplayedChild(0);

        leftGrid = (GridView) ((viewSwitcher.findViewById(Ids.firstPage(context))).findViewById(Ids.grid(context)));
        rightGrid = (GridView) ((viewSwitcher.findViewById(Ids.secondPage(context))).findViewById(Ids.grid(context)));

        // One handler serves both grids; it reads the clicked entry from whichever grid's adapter
        // fired.
        ItemClickHandler clickListener = new ItemClickHandler(this);
        leftGrid.setOnItemClickListener(clickListener);
        rightGrid.setOnItemClickListener(clickListener);

        // Both pages are filled up front so the first flip already has content to show.
        refreshGrid(Ids.firstPage(context));
        refreshGrid(Ids.secondPage(context));

        if (animationsEnabled) {
            AnimationPair anims = pickRandomAnimation();

            viewSwitcher.setInAnimation(anims.inAnimation);
            viewSwitcher.setOutAnimation(anims.outAnimation);
        }

        new DisplayUtil(context);
        int iconSize = DisplayUtil.dpToPx(55.0f);
        RelativeLayout layout = new RelativeLayout(context);
        // The wrapper spans the container's width and wraps its height, which the banner below
        // sets to the 55 dp icon size.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(layoutParams);
        // Color.alpha(0) is 0, so the background color is 0, a fully transparent color.
        layout.setBackgroundColor(Color.alpha(0));

        container.addView(layout);

        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, iconSize);
        layout.addView(rootView, params2);
    }

    /**
     * Any id other than the first page's is treated as the second page.
     */
    void refreshGrid(int gridType) {
        currentGrid = null;
        List promoters;
        // displayMode stays 0 for the first page and becomes 1 for the second; it is passed to a
        // newly created PromoterAdapter.
        int displayMode = 0;

        if (gridType == Ids.firstPage(context)) {
            promoters = promoterData.nextPage(3);
            currentGrid = leftGrid;
            currentGrid.setNumColumns(3);
        } else {
            promoters = promoterData.nextPage(3);
            currentGrid = rightGrid;
            displayMode = 1;
        }

        // An empty page leaves the grid's current adapter and items as they were.
        if (promoters == null || promoters.size() == 0) {
            return;
        }

        // report every promoter that is about to be shown
        PromoterPager.Entry promoter;
        for (Iterator iterator = promoters.iterator(); iterator.hasNext(); ) {
            promoter = (PromoterPager.Entry) iterator.next();
            // One impression report per promoter, each with page 1.
            XpReport report = new XpReport.Builder(context).setAction(0).setPosition(0).setTimeConsuming(dataService.getTimeConsuming())
                    .setPage(1).setLayoutType(displayType).setPromoters(new Promoter[]{promoter.promoter}).setSlotId(dataService.slot_id).setSessionId(dataService.sessionId).build();

            new XpReportClient(context).sendAsync(report, null);
        }

        // The first refresh of a grid finds no adapter and creates one; later refreshes reuse it
        // and only swap its items.
        currentAdapter = (PromoterAdapter) currentGrid.getAdapter();

        if (currentAdapter == null) {
            currentAdapter = new PromoterAdapter(this, context, promoters, displayMode);
            currentGrid.setAdapter(currentAdapter);
        } else {
            currentAdapter.items = promoters;
            currentAdapter.notifyDataSetChanged();
        }
    }

    private AnimationPair pickRandomAnimation() {
        // Without a map, a fresh push-left pair with the default duration is built on each call.
        if (animationMap == null || animationMap.size() == 0) {
            return new AnimationPair(this, AnimationUtils.loadAnimation(context, Anims.pushLeftIn(context)), AnimationUtils.loadAnimation(context, Anims.pushLeftOut(context)));
        }

        AnimationPair[] values = (AnimationPair[]) animationMap.values().toArray(new AnimationPair[0]);
        int mapSize = animationMap.size();

        Random generator = new Random();
        // nextInt(mapSize) yields 0 to mapSize - 1, a valid index into values; with the seven
        // pairs from the constructor, each has a one-in-seven chance.
        int index = generator.nextInt(mapSize);
        return values[index];
    }

    @Override
    public void flipPage() {
        Rect rect = new Rect();
        // Flips only when initViews has run, part of the banner is on screen, its window is
        // visible and no ExchangeOverlay is showing.
        if (rootView != null && rootView.getLocalVisibleRect(rect)
                && rootView.getWindowVisibility() == View.VISIBLE
                && !ExchangeOverlay.isShowing()) {

            // Example: counter 0 shows child 1, counter 1 shows child 0, and counter 2 shows child
            // 1 again.
            int incoming = ((flipCounter++ % 2 == 0) ? 1 : 0);

            if (animationsEnabled) {
                AnimationPair anims = pickRandomAnimation();
                viewSwitcher.setInAnimation(anims.inAnimation);
                viewSwitcher.setOutAnimation(anims.outAnimation);
            }

            viewSwitcher.setDisplayedChild(incoming);

            // With animations, the in-animation's listener refills the hidden page when it ends;
            // without them the refill happens here at once, so showing child 0 refills the second
            // page and showing child 1 the first.
            if (!animationsEnabled) {
                switch (incoming) {
                    case 0:
                        refreshGrid(Ids.secondPage(context));
                        break;
                    default:
                        refreshGrid(Ids.firstPage(context));
                        break;
                }
            }
        }

        // The timer is restarted whether or not a flip happened, so a hidden banner keeps checking
        // and resumes flipping once visible.
        FlipTimer timer = new FlipTimer(this);
        timer.start();
    }

    public void setClickListener(View.OnClickListener listener) {
        externalClickListener = listener;
    }
}
