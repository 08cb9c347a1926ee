/*
 * Expandable list that paints a copy of the current group's header pinned over the top rows and
 * slides it up as the next group arrives. On each scroll and layout, the first visible flat
 * position becomes a group/child pair. The adapter reports a pinned state for that pair, and
 * configureHeaderView fills and positions the header view to match. dispatchDraw then paints the
 * header over the rows. Touches inside the header are intercepted, shown as pressed and turned
 * into a click that toggles that group, while the adapter's group click status mirrors expansion
 * (1 expanded, 0 collapsed).
 */
package com.norteren.app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.norteren.app.R;

/**
 * 长列表展开视图
 */
public class PinnedExpandListView extends ExpandableListView implements View.OnClickListener,
        AbsListView.OnScrollListener, ExpandableListView.OnGroupClickListener {

	/**
	 * Records status 1 in the adapter before expanding, so the header and group-click toggles see
	 * the group as open; with an adapter set it always returns true, whatever super reports.
	 */
	@Override
	public boolean expandGroup(int groupPos) {
        if(headerAdapter == null){
        	return super.expandGroup(groupPos);
        }else{
        	headerAdapter.setGroupClickStatus(groupPos, 1);
        	super.expandGroup(groupPos);
        	return true;
        }
	}

	/**
	 * Mirror of expandGroup: records status 0 first, then collapses, and returns true once an
	 * adapter is set.
	 */
	@Override
	public boolean collapseGroup(int groupPos) {
        if(headerAdapter == null){
        	return super.collapseGroup(groupPos);
        }else{
        	headerAdapter.setGroupClickStatus(groupPos, 0);
        	super.collapseGroup(groupPos);
        	return true;
        }
    }

    /**
     * Header view sizes are cached in onMeasure and reused for every later layout of the header.
     */
    private View headerView;
    private boolean headerShown;
    private int headerWidth;
    private int headerHeight;

    /**
     * True while a touch that began inside the header is still held there; it decides which
     * background the header shows.
     */
    private boolean headerPressed = false;
    /**
     * Starts at -1 so the first real state reported in onLayout always differs and forces the
     * header to be laid out once.
     */
    private int pinnedState = -1;
    private PinnedHeaderAdapter headerAdapter;

    public PinnedExpandListView(final Context context, final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);
        initListeners();
    }

    public PinnedExpandListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    public PinnedExpandListView(final Context context) {
        super(context);
        initListeners();
    }

    public void setHeaderView(final View view) {
        headerView = view;

        // A zero fading edge stops the list edge from fading over the pinned header; requestLayout
        // makes onMeasure size the new view.
        if (headerView != null) {
            setFadingEdgeLength(0);
            headerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));
            headerView.setOnClickListener(this);
            requestLayout();
        }
    }

    /**
     * The list registers itself for scroll and group clicks, so callers that set their own
     * listeners replace this behaviour.
     */
    private void initListeners() {
        setOnScrollListener(this);
        setOnGroupClickListener(this);
    }
    
    @Override
    public void onClick(View view) {
    	if(view == headerView){
    		// The header always shows the group of the first visible row, so that group is the one
    		// the click toggles.
    		long flatpos = this.getExpandableListPosition(this.getFirstVisiblePosition());
    		int position = ExpandableListView.getPackedPositionGroup(flatpos);
    		
			// expandGroup and collapseGroup already store the status, so the extra set here only
			// repeats the same value.
			if(headerAdapter.getGroupClickStatus(position)==1){
				this.collapseGroup(position);
				headerAdapter.setGroupClickStatus(position, 0);
			}else{
				this.expandGroup(position);
				headerAdapter.setGroupClickStatus(position, 1);
			}
			// Scrolls so the toggled group's row sits at the top, under the header.
			setSelectedGroup(position);

    	}
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        if (headerView != null && headerShown) {
            int x = (int)ev.getX();
            int y = (int)ev.getY();

            final int width = headerView.getWidth();
            final int height = headerView.getHeight();
            // Bounds are exclusive, so a touch exactly on the header's left or top edge (0) is not
            // treated as a header touch.
            final boolean pressed = x > 0 && x < width && y > 0 && y < height;

            // Claiming the gesture here keeps the rows under the header from receiving it;
            // onTouchEvent then handles it.
            if (pressed) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (headerShown && headerView != null) {
            int x = (int)ev.getX();
            int y = (int)ev.getY();

            final int width = headerView.getWidth();
            final int height = headerView.getHeight();
            final boolean pressed = x > 0 && x < width && y > 0 && y < height;

            if (pressed) {
                int action = ev.getAction();
                // Acts only for a gesture that began inside the header (DOWN) or is still marked
                // pressed; a move that enters the header from outside goes to super.
                if (action == MotionEvent.ACTION_DOWN || headerPressed) {
                    if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
                        if (headerPressed) {
                            headerPressed = false;

                            headerView.setBackgroundResource(R.drawable.pinned_header_bkg);
                            invalidate();
                        }
                        // Only UP clicks; CANCEL just restores the normal background.
                        if (action == MotionEvent.ACTION_UP) {
                            headerView.performClick();
                        }
                    } else {
                        if (!headerPressed) {
                            headerPressed = true;

                            headerView.setBackgroundResource(R.drawable.list_menu_selector_pressed);
                            invalidate();
                        }
                    }
                    return true;
                }
            } else {
                // Sliding out of the header drops the pressed look, and the event then goes on to
                // the list.
                if (headerPressed) {
                    headerPressed = false;
                    headerView.setBackgroundResource(R.drawable.pinned_header_bkg);
                    invalidate();
                }
            }
        }
        return super.onTouchEvent(ev);
    }
    
    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
    	super.setAdapter(adapter);
    	// The adapter must implement PinnedHeaderAdapter or this cast throws ClassCastException;
    	// null passes and leaves the header inactive.
    	this.headerAdapter = (PinnedHeaderAdapter) adapter;
    }

	/**
	 * Replaces the default toggle: status 0 expands and scrolls the group to the top, status 1
	 * collapses, and any other status changes nothing.
	 */
	@Override
	public boolean onGroupClick(ExpandableListView l, View view, int groupPos, long id) {
		if (headerAdapter.getGroupClickStatus(groupPos) == 0) {
			headerAdapter.setGroupClickStatus(groupPos, 1);
			l.expandGroup(groupPos);
			l.setSelectedGroup(groupPos);

		} else if (headerAdapter.getGroupClickStatus(groupPos) == 1) {
			headerAdapter.setGroupClickStatus(groupPos, 0);
			l.collapseGroup(groupPos);
		}
		// Returning true consumes the click, so ExpandableListView does not also toggle the group.
		return true;
	}

    @Override
    protected void onMeasure(int ws, int hs) {
        super.onMeasure(ws, hs);
        if (headerView != null) {
            // The header is not a real child of the list, so it has to be measured by hand with
            // the list's own specs.
            measureChild(headerView, ws, hs);
            headerWidth = headerView.getMeasuredWidth();
            headerHeight = headerView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Same first-visible lookup as onScroll, so a relayout without scrolling still refreshes
        // the header.
        long flatPos = getExpandableListPosition(getFirstVisiblePosition());
        int groupPos = ExpandableListView.getPackedPositionGroup(flatPos);
        int childPos = ExpandableListView.getPackedPositionChild(flatPos);

        // layout can happen before an adapter is set
        int state = headerAdapter == null ? pinnedState
                : headerAdapter.getPinnedHeaderState(groupPos, childPos);

        // The header returns to the top only when the pinned state changes; configureHeaderView
        // then moves it to its final spot.
        if (headerView != null && headerAdapter != null && state != pinnedState) {
            pinnedState = state;
            headerView.layout(0, 0, headerWidth, headerHeight);
        }
        configureHeaderView(groupPos, childPos);
    }

    /**
     * Does nothing until a header view, an adapter and at least one group all exist. Otherwise it
     * sets headerShown, the header's content and its vertical offset from the adapter's state for
     * the given position.
     */
    public void configureHeaderView(int groupPosition, int childPosition) {
        if (headerView == null
                || headerAdapter == null
                || ((ExpandableListAdapter)headerAdapter).getGroupCount() == 0) {
            return;
        }

        int state = headerAdapter.getPinnedHeaderState(groupPosition, childPosition);
        switch (state) {
            case PinnedHeaderAdapter.PINNED_HEADER_GONE: {
                headerShown = false;
                break;
            }

            case PinnedHeaderAdapter.PINNED_HEADER_VISIBLE: {
                headerView.setBackgroundResource(R.drawable.pinned_header_bkg);
                headerAdapter.configurePinnedHeader(headerView, groupPosition, childPosition, 255);
                // Re-layout only when the header is off its resting place, which avoids a layout
                // pass on every scroll frame.
                if (headerView.getTop() != 0) {
                    headerView.layout(0, 0, headerWidth, headerHeight);
                }
                headerShown = true;

                break;
            }

            case PinnedHeaderAdapter.PINNED_HEADER_PUSHED_UP: {
                // Needs at least one visible row, because the first child's bottom marks where the
                // next group's row starts.
                int bottom = getChildAt(0).getBottom();
                final int height = headerView.getHeight();
                int y;
                int alpha;
                // Example: header height 60 and first row bottom 20 give y = -40 and alpha =
                // 255*20/60 = 85, so the header is drawn from -40 to 20 and fades. A bottom of 60
                // or more gives y = 0 and full alpha.
                if (bottom < height) {
                    y = (bottom - height);
                    alpha = 255 * (height + y) / height;
                } else {
                    y = 0;
                    alpha = 255;
                }
                headerAdapter.configurePinnedHeader(headerView, groupPosition, childPosition, alpha);
                if (headerView.getTop() != y) {
                    headerView.layout(0, y, headerWidth, headerHeight + y);
                }
                headerShown = true;
                break;
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the rows so the pinned header stays on top of them.
        super.dispatchDraw(canvas);
        if (headerShown) {
            drawChild(canvas, headerView, getDrawingTime());
        }
    }

    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem,
            final int visibleItemCount, final int totalItemCount) {
        // If the lookup throws, flatPos stays 0, which falls back to the state of group 0.
        long flatPos = 0L;
        try {
            flatPos = getExpandableListPosition(firstVisibleItem);
        } catch (final Exception e) {
        }

        int groupPosition = ExpandableListView.getPackedPositionGroup(flatPos);
        int childPosition = ExpandableListView.getPackedPositionChild(flatPos);

        configureHeaderView(groupPosition, childPosition);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * 长列表折叠类
     */
    public interface PinnedHeaderAdapter {

        /**
         * States returned by getPinnedHeaderState: GONE hides the header, VISIBLE pins it at the
         * top, and PUSHED_UP slides it up by the first row's overlap.
         */
        public static final int PINNED_HEADER_GONE = 0;
        public static final int PINNED_HEADER_VISIBLE = 1;
        public static final int PINNED_HEADER_PUSHED_UP = 2;

        int getPinnedHeaderState(int groupPosition, int childPosition);

        /**
         * alpha runs from 0 to 255 and is below 255 only while the header is being pushed up.
         */
        void configurePinnedHeader(View v, int groupPosition, int childPosition, int alpha);

        /**
         * Status 1 means the group is expanded and 0 means collapsed; the list writes these values
         * on every toggle.
         */
        public int getGroupClickStatus(int groupPos);

        public void setGroupClickStatus(int groupPos, int status);
    }
}
