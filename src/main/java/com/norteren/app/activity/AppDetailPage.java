/*
 * Shows the detail screen for one app inside a PageViewContainer hosted by HomeActivity. The
 * action bar is inflated separately from the page root: onAttach inserts it into the activity's
 * content container and registers for download and app events, and onDetach undoes both.
 * loadDetail either starts AppDetailLoadTask when no detail is held, or calls bindDetail, which
 * fills the introduction, icon, guess-like rows, screenshots, action buttons, rating and
 * permissions in turn. refreshActionButtons stores an AppButtonState as the action panel's tag,
 * and onClick reads that tag back to decide what the primary and secondary buttons do. The
 * screenshot box and tab4MoreBox are registered as dispatch views on the activity's view pager.
 * Those registrations are dropped on reload and on detach.
 */
package com.norteren.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norteren.app.AppEvent;
import com.norteren.app.AppManager2;
import com.norteren.app.AppState;
import com.norteren.app.EventHandler;
import com.norteren.app.JKApp;
import com.norteren.app.Logger;
import com.norteren.app.R;
import com.norteren.app.ViewFader;
import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.AppDetailPOJO;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.pojo.DownloadAPKPOJO.DownloadStatus;
import com.norteren.app.pojo.GuessLikePOJO;
import com.norteren.app.pojo.LocalAppPOJO;
import com.norteren.app.pojo.RatePOJO;
import com.norteren.app.pojo.RelatedAppPOJO;
import com.norteren.app.ui.AbstractAdapter;
import com.norteren.app.ui.DetailDownObject;
import com.norteren.app.ui.DotIndiactor;
import com.norteren.app.ui.DownProgressView;
import com.norteren.app.ui.HomeViewPager;
import com.norteren.app.ui.LoadingLayout;
import com.norteren.app.ui.OnClickPageView;
import com.norteren.app.ui.PageViewContainer;
import com.norteren.app.ui.PicGallery;
import com.norteren.app.ui.PopupView;
import com.norteren.app.ui.StarView;
import com.norteren.app.ui.SureDialog;
import com.norteren.app.util.BitmapLoader;
import com.norteren.app.util.DeviceUtils;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Every listener wired in this class points back at this page, so onClick tells sources apart by
 * view id, or by the tag of related-app rows. As the popup's dismiss listener, the page restores
 * the related toggle icon when the popup closes.
 */
final class AppDetailPage extends OnClickPageView implements PopupWindow.OnDismissListener {
    /**
     * 获取详情的参数
     */
    AppDetailArgs args;
    /**
     * 当前的详情对象
     */
    AppDetailPOJO detail = null;
    /**
     * 下载进度
     */
    DownProgressView progressView;
    /**
     * 加载控件
     */
    LoadingLayout loadingLayout;
    /**
     * 空View
     */
    View emptyView;
    /**
     * 页面上的action bar
     */
    private ViewGroup actionBar;
    /**
     * 当前Activity
     */
    HomeActivity activity;
    /**
     * tab的view列表
     */
    View[] tabViews;
    /**
     * 截屏view
     */
    View screenshotsLayout;
    /**
     * 更多相关
     */
    PopupView popupView;
    /**
     * 预览适配器
     */
    private AbstractAdapter previewAdapter;
    AbstractAdapter listAdapter;
    /**
     * 画廊适配器
     */
    AbstractAdapter galleryAdapter = new ScreenShotAdapter(this);
    /**
     * 页面容器
     */
    private PageViewContainer pageContainer;
    /**
     * 三角形按钮
     */
    private ImageView arrowIcon;
    /**
     * 主要action按钮
     */
    private View primaryAction;
    /**
     * 次要action按钮
     */
    private View secondaryAction;
    /**
     * 下载控件
     */
    View progressPanel;
    /**
     * action按钮面板
     */
    private View actionPanel;

    /**
     * Wraps the same actionPanel view held in the actionPanel field. refreshActionButtons gives it
     * two normal/pressed drawable pairs for each button state.
     */
    private DetailDownObject downButton;

    /**
     * Black at alpha 77 out of 255, roughly 30 percent opacity.
     */
    Drawable dimDrawable = new ColorDrawable(Color.argb(77, 0, 0, 0));

    /**
     * Builds every view once and wires its clicks. No data is bound here: the page stays empty
     * until onAttach calls loadDetail.
     */
    AppDetailPage(final HomeActivity activity, AppDetailArgs args, PageViewContainer container) {
        this.activity = activity;
        this.pageContainer = container;
        this.args = args;

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with no parent. rootView is the field inherited from OnClickPageView, and the
        // later lookups go through it.
        View detailView = inflater.inflate(R.layout.detail2, null);
        rootView = detailView;

        emptyView = rootView.findViewById(R.id.emptyView);
        emptyView.setVisibility(View.GONE);

        // Also inflated with no parent, because onAttach adds it to the activity's
        // contentContainer, not to this page's root.
        actionBar = (ViewGroup) inflater.inflate(R.layout.detail_title, null);

        // Stars start enabled so the user can rate. refreshRating disables them once a stored rate
        // exists for this package and version.
        rootView.findViewById(R.id.ratingBar).setEnabled(true);

        int[] clickIds = new int[] { R.id.primaryAction, R.id.secondaryAction, R.id.itemCloseTv };
        for (int id : clickIds) {
            actionBar.findViewById(id).setOnClickListener(this);
        }

        // Content-area clicks. bindDetail later removes the tab4RelatedBox listener when the app
        // has no related groups.
        clickIds = new int[] { R.id.summaryToggle, R.id.summary, R.id.showHideMore,
                R.id.tab4RelatedBoxShowToggle, R.id.tab4RelatedBox, R.id.tab5Title,
                R.id.tab4Title };
        for (int id : clickIds) {
            detailView.findViewById(id).setOnClickListener(this);
        }
        screenshotsLayout = rootView.findViewById(R.id.screenshotsBox);
        // Starting layout before any detail is bound. Each bind resets the tabs through
        // tabSwitcher.
        detailView.findViewById(R.id.tab4MoreBox).setVisibility(View.VISIBLE);
        detailView.findViewById(R.id.tab5MoreBoxMain).setVisibility(View.GONE);

        // Order matters: switchTab treats index 0 as the indicator under tab4Title and index 1 as
        // the one under tab5Title.
        tabViews = new View[] { detailView.findViewById(R.id.tab4TitleContainer),
                detailView.findViewById(R.id.tab5TitleContainer) };

        arrowIcon = (ImageView) rootView.findViewById(R.id.showHideMoreIcon);

        primaryAction = actionBar.findViewById(R.id.primaryAction);
        secondaryAction = actionBar.findViewById(R.id.secondaryAction);
        progressPanel = actionBar.findViewById(R.id.progressPanel);
        actionPanel = actionBar.findViewById(R.id.actionPanel);

        loadingLayout = (LoadingLayout) detailView.findViewById(R.id.loadingLayout);
        loadingLayout.findViewById(R.id.retryBtn).setOnClickListener(this);

        // The retry button on the loading layout also routes to onClick, which calls loadDetail
        // again.
        downButton = new DetailDownObject(actionBar.findViewById(R.id.actionPanel));
        progressView = (DownProgressView) actionBar.findViewById(R.id.itemProgress);

        // Gives the three section headers a fixed gray background, 0xffaeaeae being opaque gray.
        clickIds = new int[] { R.id.introBox, R.id.permissionsHeader, R.id.relatedBox };
        for (int id : clickIds) {
            rootView.findViewById(id).setBackgroundColor(0xffaeaeae);
        }
    }

    /**
     * 切换两个tab的标题颜色和内容
     */
    static void switchTab(AppDetailPage page, boolean selectFirst) {
        // Static and given the page explicitly. It highlights one title, shows that title's
        // indicator and swaps which content box is visible. Indicators use INVISIBLE, not GONE, so
        // the tab row keeps its layout.
        TextView firstTitle = (TextView) page.rootView.findViewById(R.id.tab4Title);
        TextView secondTitle = (TextView) page.rootView.findViewById(R.id.tab5Title);
        int selectedColor = page.rootView.getContext().getResources().getColor(R.color.tab_selected);
        // Selecting the first tab shows tab5MoreBoxMain and hides tab4MoreBox. With tab4MoreBox
        // hidden, its pager dispatch registration is removed if it was ever created.
        if (selectFirst) {
            firstTitle.setTextColor(selectedColor);
            secondTitle.setTextColor(Color.BLACK);
            page.tabViews[0].setVisibility(View.VISIBLE);
            page.tabViews[1].setVisibility(View.INVISIBLE);
            page.rootView.findViewById(R.id.tab5MoreBoxMain).setVisibility(View.VISIBLE);
            page.rootView.findViewById(R.id.tab4MoreBox).setVisibility(View.GONE);
            if (page.pagerDispatch != null) {
                page.activity.viewPager.removeDispatchView(page.pagerDispatch);
            }
        } else {
            // Created once and reused, so a later removeDispatchView call gets the same object
            // that was added.
            if (page.pagerDispatch == null) {
                page.pagerDispatch = new HomeViewPager.DispatchInfo();
            }
            View moreBox = page.rootView.findViewById(R.id.tab4MoreBox);
            // Registers tab4MoreBox as the source and the page root as the target with the
            // activity's view pager while the second tab's box is visible.
            page.pagerDispatch.mTargetView = page.rootView;
            page.pagerDispatch.mSourceView = moreBox;
            page.activity.viewPager.addDispatchView(page.pagerDispatch);
            firstTitle.setTextColor(Color.BLACK);
            secondTitle.setTextColor(selectedColor);
            page.tabViews[1].setVisibility(View.VISIBLE);
            page.tabViews[0].setVisibility(View.INVISIBLE);
            page.rootView.findViewById(R.id.tab5MoreBoxMain).setVisibility(View.GONE);
            page.rootView.findViewById(R.id.tab4MoreBox).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes a real string id, so refreshRating shows rate_submitted instead of rate_success when
     * the stored rate is found.
     */
    static void showRateSubmitted(AppDetailPage page) {
        page.refreshRating(R.string.rate_submitted);
    }

    /**
     * 图片预览
     * @param selection
     */
    final void showScreenshot(int selection) {
        // Opens a full-screen, title-less dialog with a gallery over the current detail's
        // screenshots, starting at the given index. The index comes from the Integer tag of a
        // clicked screenshot view.
        final Dialog dialog = new Dialog(rootView.getContext(),
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.screenshot);
        PicGallery gallery = (PicGallery) dialog.findViewById(R.id.dialogGallery);

        ViewGroup.LayoutParams params = gallery.getLayoutParams();
        // Stretches the gallery to the full dialog height, whatever height the layout declares.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        gallery.setLayoutParams(params);

        DotIndiactor dot = (DotIndiactor) dialog.findViewById(R.id.indiactor);
        // One indicator dot per screenshot, or zero when the detail has no screenshot array.
        dot.setMaxCount(detail.mScreenShootsURLs == null ? 0 : detail.mScreenShootsURLs.length);
        FrameLayout.LayoutParams dotParam = (FrameLayout.LayoutParams) dot.getLayoutParams();
        dotParam.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        dot.setLayoutParams(dotParam);
        gallery.attachIndiator(dot);
        // The click listener holds the dialog, so tapping an image can close the viewer.
        gallery.setOnItemClickListener(new DialogDismissListener2(this, dialog));
        gallery.setAdapter(galleryAdapter);
        // galleryAdapter is a single field, so each opening reloads the same adapter with the
        // current detail's URLs. The selection is applied only after the data is set.
        galleryAdapter.setData(Arrays.asList(this.detail.mScreenShootsURLs));
        gallery.setSelection(selection);
        gallery.setAutoSlide(false);
        dialog.show();
    }

    @Override
    public final void onClick(View v) {
        // Related-app rows built by buildRelatedViews carry their RelatedAppPOJO as the tag; every
        // other click goes through the id switch below.
        Object tag = v.getTag();
        if (tag != null && tag instanceof RelatedAppPOJO) {
            RelatedAppPOJO related = (RelatedAppPOJO) tag;

            // 跳转到相关的应用
            args.appId = related.mId;
            // Reuses this page for the related app: the new appId is stored and detail is cleared,
            // so loadDetail takes its fetch branch rather than rebinding the old data.
            detail = null;
            loadDetail();
            activity.setTitle(null);
            popupView.dismiss();
        } else {
            DownloadAPKPOJO download = null;
            final int id = v.getId();
            switch (id) {
                case R.id.primaryAction:
                case R.id.secondaryAction:
                    // The tag is written by refreshActionButtons. A missing or foreign tag shows a
                    // toast and does nothing.
                    Object btnState = actionPanel.getTag();
                    if (btnState == null || !(btnState instanceof AppButtonState)) {
                        DeviceUtils.showToast("bad tag");
                        break;
                    }
                    final AppButtonState buttonState = (AppButtonState) btnState;

                    // Resume state: the primary button, labeled cancel, deletes the partial file
                    // and its record. The secondary button re-queues the download.
                    if (buttonState == AppButtonState.resume) {
                        final DownloadAPKPOJO downloadPojo = AppDataStore.getInstance().findDownload(
                                this.detail.mPkgId, this.detail.mVerCode);
                        if (downloadPojo != null) {
                            if (id == R.id.primaryAction) {
                                new File(downloadPojo.mFile).delete();
                                AppDataStore.getInstance().removeDownload(downloadPojo);
                            }
                            else {
                                // The record is written back through updateDownload before being
                                // handed to downloadApk, so the store holds the new status when
                                // the download is queued.
                                downloadPojo.mStatus = DownloadStatus.io_err;// 暂停和io错误一样处理
                                AppDataStore.getInstance().updateDownload(downloadPojo, true);
                                JKApp.instance.downloadApk(downloadPojo);
                            }
                        }
                    }
                    else if (buttonState == AppButtonState.canInstall) {
                        // canInstall state: the primary button, labeled delete, asks for
                        // confirmation before ApkDeleteListener acts on the record. The secondary
                        // button installs the downloaded APK asynchronously.
                        final DownloadAPKPOJO pojo = AppDataStore.getInstance().findDownload(
                                detail.mPkgId, detail.mVerCode);
                        if (pojo != null) {
                            if (id == R.id.primaryAction) {
                                final SureDialog dialog = new SureDialog(rootView.getContext());
                                dialog.setMessage(R.string.delete_apk);
                                dialog.setButtonText(null, null, new ApkDeleteListener(this, dialog, pojo));
                                dialog.show();
                            }
                            else {
                                AppManager2.getInstance().installApkAsync(rootView.getContext(), pojo);
                            }
                        }
                    }
                    else if (buttonState == AppButtonState.canUpdate) {
                        // canUpdate state: the primary button opens the system settings page for a
                        // system app and uninstalls any other app. Nothing happens if the package
                        // is no longer found locally.
                        if (id == R.id.primaryAction) {
                            final LocalAppPOJO localApp = AppManager2.getInstance().getApp(detail.mPkgId);
                            if (localApp != null) {
                                if (localApp.isSysApp()) {
                                    AppManager2.openAppSettings((Activity) rootView.getContext(), localApp.mPkgId);
                                }
                                else {
                                    AppManager2.getInstance().uninstallPackage(localApp.mPkgId, rootView.getContext());
                                }
                            }
                        }
                        else {
                            // The secondary button queues a fresh download built from the current
                            // detail, which is the update.
                            download = this.detail.toDownload();
                            JKApp.instance.downloadApk(download);
                        }
                    }
                    else if (buttonState == AppButtonState.installed) {
                        // Installed state: the primary button acts as in canUpdate, and the
                        // secondary launches the app. Both require that AppManager2 still reports
                        // the package.
                        final LocalAppPOJO localApp = AppManager2.getInstance().getApp(detail.mPkgId);
                        if (localApp != null) {
                            final boolean isSys = localApp.isSysApp();
                            if (id == R.id.primaryAction) {
                                if (isSys) {
                                    AppManager2.openAppSettings((Activity) rootView.getContext(), localApp.mPkgId);
                                } else {
                                    AppManager2.getInstance().uninstallPackage(localApp.mPkgId, rootView.getContext());
                                }
                            } else {
                                AppManager2.getInstance().launchApp(localApp.mPkgId, rootView.getContext());
                            }
                        }
                    }
                    else {
                        download = this.detail.toDownload();
                        if (id == R.id.primaryAction) {
                            download.mStatus = DownloadStatus.pausing;
                        }
                        JKApp.instance.downloadApk(download);
                    }

                    break;

                case R.id.summaryToggle:
                case R.id.summary:
                    updateIntroduction();
                    break;

                case R.id.retryBtn:
                    loadDetail();
                    break;

                // On the pager's item 3 this page is popped from the container. On any other item
                // an onSwitch2Tab event is sent with arguments 3 and 0.
                case R.id.btn_right:
                    if (activity.viewPager.getCurrentItem() == 3) {
                        pageContainer.pop();
                    }
                    else {
                        EventHandler.notifyEvent(AppEvent.onSwitch2Tab, 3, 0);
                    }
                    break;

                case R.id.tab4RelatedBoxShowToggle:
                case R.id.tab4RelatedBox:
                    // May be null when the detail has no related groups, or empty when it has none
                    // with content. Both cases skip the popup.
                    final List<View> views = buildRelatedViews();

                    if (views != null && views.size() != 0) {
                        Context context = rootView.getContext();
                        // The popup is built once and kept. Its dismiss listener is this page,
                        // which resets the toggle icon in onDismiss.
                        if (popupView == null) {
                            popupView = new PopupView(context, false, 240);
                            Drawable drawable = JKApp.instance.getResources().getDrawable(
                                    R.drawable.popup_bg);
                            popupView.setBackgroundDrawable(drawable);
                            popupView.setOnDismissListener(this);
                        }
                        popupView.setContent(views);

                        ImageView imageView = (ImageView) rootView
                                .findViewById(R.id.tab4RelatedBoxShowToggle);
                        // While the popup is open, the toggle shows the related drawable.
                        // onDismiss switches it back to related_press.
                        imageView.setImageResource(R.drawable.related);
                        popupView.showDown(imageView, -115, -12);
                    }
                    break;

                case R.id.tab4Title:
                    // The ToggleRunnable flag is set before run(), which reads it.
                    tabSwitcher.secondTab = false;
                    tabSwitcher.run();
                    break;

                case R.id.tab5Title:
                    tabSwitcher.secondTab = true;
                    tabSwitcher.run();
                break;
                case R.id.showHideMore: {
                    // Visibility is read before toggling. A visible box that is about to hide gets
                    // arrow_down_down, and a hidden one that is about to show gets arrow_right.
                    final boolean vis = rootView.findViewById(R.id.permissionsBox).getVisibility() == View.VISIBLE;
                    arrowIcon.setImageResource(vis ? R.drawable.arrow_down_down
                            : R.drawable.arrow_right);
                    ViewFader.toggleVisibility(rootView.findViewById(R.id.permissionsBox));
                    // Posted to the main handler, not run inline, so the scroll runs after this
                    // click handler and the toggle have returned.
                    JKApp.mainHandler.post(new ScrollDownRunnable(this));
                    break;
                }

                case R.id.guessLike:
                    // Unlike the related-app branch, this pushes a new detail page for the guessed
                    // app, so back navigation returns to this one.
                    if (tag != null && tag instanceof GuessLikePOJO) {
                        final GuessLikePOJO guessLike = (GuessLikePOJO) tag;
                        AppDetailArgs newArgs = new AppDetailArgs();
                        newArgs.appId = guessLike.mId;
                        AppDetailPage detailPage = new AppDetailPage(this.activity, newArgs,
                                pageContainer);
                        pageContainer.push(detailPage);
                    }
                    break;
                case R.id.itemCloseTv:
                    // The tag is set only by refreshActionButtons in the pending and downloading
                    // states. In the installing state the button is disabled and gets no tag.
                    final DownloadAPKPOJO pojo = (DownloadAPKPOJO) tag;
                    final boolean downing = pojo.mStatus == DownloadStatus.downing;
                    if (downing) {
                        JKApp.instance.pauseDownload();
                    }

                    // A running download is paused before the dialog opens. The downing flag tells
                    // the dialog and its listener that this pause happened.
                    final SureDialog dialog = new ApkInstallDismissDialog(this, rootView.getContext(), downing, pojo);
                    dialog.setMessage(R.string.cancel_install_tip);
                    dialog.setButtonText(null, null, new ApkDeleteOrCloseListener(this, dialog, pojo, downing));
                    dialog.show();
                    break;
                case R.id.screenshot:
                    // The tag holds the screenshot index that showScreenshot opens at.
                    if (tag != null && tag instanceof Integer) {
                        showScreenshot(((Integer) tag));
                    }
                    else {
                        Logger.logDebug("screenshoot no tag!");
                    }
                    break;
                case R.id.rateDisBtn:
                    // Hidden before the background RateTask starts, so the rate button cannot be
                    // pressed twice.
                    rootView.findViewById(R.id.rateDisBtn).setVisibility(View.INVISIBLE);

                    JKApp.runTask(new RateTask(this));
                    break;
            }
        }
    }

    /**
     * 构造相关的按钮
     */
    private List buildRelatedViews() {
        // Flattens the related groups into one list of views: a gray header per group, then one
        // clickable white-text row per app. For example, two groups holding three apps and one app
        // yield 2 + 3 + 1 = 6 views.
        if(detail.mRelatedApps == null){
            return null;
        }
        List<View> views;
        Context context = rootView.getContext();
        views = new LinkedList<View>();
        for (Pair<String, List<RelatedAppPOJO>> pair : this.detail.mRelatedApps) {
            String mark = pair.first;
            List<RelatedAppPOJO> relatedPojoList = pair.second;
            TextView markText = new TextView(context);
            markText.setPadding(5, 0, 5, 0);
            markText.setBackgroundColor(Color.GRAY);
            markText.setText(mark + JKApp.instance.getString(R.string.related_apps_tip));
            // Header rows carry no RelatedAppPOJO tag and get no click listener, so only app rows
            // trigger onClick's related branch.
            markText.setTag(null);
            markText.setTextSize(14.0f);
            views.add(markText);

            for (RelatedAppPOJO relatedPojo : relatedPojoList) {
                TextView text = new TextView(context);
                text.setPadding(5, 5, 5, 5);
                text.setBackgroundResource(R.drawable.round_corners_text_bg);
                text.setText(relatedPojo.mMarket);
                text.setTextSize(16.0f);
                // This tag makes a click jump the page to that app, in the first branch of
                // onClick.
                text.setTag(relatedPojo);
                text.setTextColor(0xffffffff);
                text.setOnClickListener(this);
                views.add(text);
            }
        }
        return views;
    }

    /**
     * 更新简介
     */
    private void updateIntroduction() {
        TextView toggleTv = (TextView) rootView.findViewById(R.id.summaryToggleTv);
        TextView wantToggle = (TextView) rootView.findViewById(R.id.summary);
        View introToggleView = rootView.findViewById(R.id.summaryToggle);
        // The summaryToggle tag must hold a Boolean before any call; bindDetail sets it to false
        // so the first call collapses. The flag is inverted at the end, so each call alternates
        // between states.
        boolean expand = (Boolean) introToggleView.getTag();
        String fullText = this.detail.mIntroduction;
        // Trace for a 200-character text: the first call shows the first 60 characters plus "
        // .....". The next shows all 200 with the collapse tip. A 75-character text is cut to 60
        // first, then shown whole with the toggle hidden and the summary click removed, so it
        // stops toggling.
        int min = 60;
        int len = fullText.length();
        // Texts under 60 characters are always shown whole, with no toggle.
        if (len < min) {
            introToggleView.setVisibility(View.GONE);
        } else if (expand) {
            if (len < 90) {
                introToggleView.setVisibility(View.GONE);
                wantToggle.setOnClickListener(null);
            } else {
                toggleTv.setText(R.string.intro_zip_tip);
            }
        } else {
            toggleTv.setText(R.string.intro_expand_tip);
            fullText = fullText.substring(0, min) + " .....";
        }
        wantToggle.setText(fullText);
        introToggleView.setTag(!expand);
    }

    /**
     * 加载图标
     */
    final void loadIcon() {
        ImageView imageView = (ImageView) rootView.findViewById(R.id.icon);
        String url = detail.mIconURL;
        String path = detail.getIconPath();
        // Falls back to the bundled default icon when loadInto returns null.
        if (BitmapLoader.loadInto(url, path, imageView) == null) {
            imageView.setImageResource(R.drawable.default_icon);
        }
    }

    /**
     * With a negative itemIndex every guess row is refilled. Existing children are reused in
     * order, new rows are inflated for the surplus, and leftover children are removed. A
     * non-negative itemIndex refreshes only the row at that position.
     */
    final void fillGuessLikes(int itemIndex) {
        int count = 0;
        // No guesses at all hides the whole tab4MoreBox section.
        if (detail.mGuessLikes == null || detail.mGuessLikes.size() <= 0) {
            rootView.findViewById(R.id.tab4MoreBox).setVisibility(View.GONE);
        }
        else {
            LinearLayout guessContainer = (LinearLayout) rootView.findViewById(R.id.guessLikeList);
            LayoutInflater inflater = LayoutInflater.from(rootView.getContext());

            for (GuessLikePOJO pojo : this.detail.mGuessLikes) {
                View view;
                ImageView icon = null;
                TextView nameTv = null;

                // Skipped entries still advance count, so count always equals the guess's position
                // in the list.
                if (itemIndex >= 0 && itemIndex != count) {
                    count++;
                    continue;
                }

                // A row is inflated only when the position is past the existing children. Only
                // newly inflated rows get a listener here; every row gets its tag.
                if (count >= guessContainer.getChildCount()) {
                    view = inflater.inflate(R.layout.like_item, null);
                    icon = (ImageView) view.findViewById(R.id.tab4MoreGuessItemIcon);
                    guessContainer.addView(view);
                    view.findViewById(R.id.guessLike).setTag(pojo);
                    view.findViewById(R.id.guessLike).setOnClickListener(this);
                    nameTv = (TextView) view.findViewById(R.id.tab4MoreGuessItemName);
                }
                else {
                    view = guessContainer.getChildAt(count);
                    view.findViewById(R.id.guessLike).setTag(pojo);
                    icon = (ImageView) view.findViewById(R.id.tab4MoreGuessItemIcon);
                    nameTv = (TextView) view.findViewById(R.id.tab4MoreGuessItemName);
                }

                // update content
                nameTv.setText(pojo.mName == null ? "" : pojo.mName.trim());
                String url = pojo.mIconURL;
                String path = pojo.getIconPath();
                if (BitmapLoader.loadInto(url, path, icon) == null) {
                    icon.setImageResource(R.drawable.default_icon);
                }

                count++;
            }
            // Trims rows left from a longer earlier list. For example, 7 existing children and 5
            // guesses remove 2; with 3 children and 5 guesses the loop inflates 2 and removes 0.
            if (itemIndex < 0)
                guessContainer.removeViews(count, guessContainer.getChildCount() - count);
        }
    }

    /**
     * 更新预览图
     */
    final void refreshScreenshots() {
        // Hides the screenshot section when the detail has none; otherwise it shows it.
        if (detail.mScreenShootsURLs != null) {
            if (screenshotsLayout.getVisibility() != View.VISIBLE) {
                screenshotsLayout.setVisibility(View.VISIBLE);
            }

            // The adapter is built once per loaded detail; loadDetail clears previewAdapter before
            // each fetch. Later calls only notify the existing adapter.
            if (previewAdapter == null) {
                PicGallery gallery = (PicGallery) screenshotsLayout.findViewById(R.id.gallery);
                previewAdapter = new ScreenShotAdapter2(this);
                previewAdapter.setData(Arrays.asList(this.detail.mScreenShootsURLs));
                DotIndiactor dot = (DotIndiactor) screenshotsLayout.findViewById(R.id.indiactor);
                // The dot count is the adapter's count, which is the number of screenshot URLs.
                dot.setMaxCount(previewAdapter.getCount());
                gallery.attachIndiator(dot);
                gallery.setOnItemClickListener(new GalleryClickListener(this));
                gallery.setAutoSlide(false);
                gallery.setAdapter(previewAdapter);
            } else {
                // The adapter keeps the list it was given when built, so this only redraws it.
                previewAdapter.notifyDataSetChanged();
            }
        } else {
            screenshotsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Picks one of two panels for the action bar. The progress panel is used while a download
     * record exists in any status other than done or pausing. Otherwise the action panel is shown
     * with a button state derived from the download record, the installed flag and the upgrade
     * store.
     */
    final void refreshActionButtons() {
        if (this.detail != null) {
            // 填充action bar
            TextView tvPrimaryAction = (TextView) primaryAction.findViewById(R.id.actionPrimaryTv);
            TextView tvSecondryAction = (TextView) secondaryAction.findViewById(R.id.actionSecondaryTv);

            final boolean installed = AppManager2.getInstance().isInstalled(this.detail.mPkgId);
            final DownloadAPKPOJO downloadPojo = AppDataStore.getInstance().findDownload(
                    this.detail.mPkgId, this.detail.mVerCode);

            // A download record takes priority over the installed flag, so an installed app with
            // an active download shows progress.
            if (downloadPojo != null
                    && (downloadPojo.mStatus != DownloadStatus.done && downloadPojo.mStatus != DownloadStatus.pausing)) {
                // Button tags are cleared while the progress panel is visible.
                tvPrimaryAction.setTag(null);
                tvSecondryAction.setTag(null);
                TextView cancelBtn = (TextView) progressPanel.findViewById(R.id.itemCloseTv);
                progressPanel.setVisibility(View.VISIBLE);
                actionPanel.setVisibility(View.GONE);
                // Installing pins the bar at 100 and disables cancel. Pending shows 0 with the
                // not_download text. Every other active status shows AppState.downloadCount.
                if (downloadPojo.mStatus == DownloadStatus.installing) {
                    // 正在安装
                    cancelBtn.setText(R.string.btn_installing);
                    cancelBtn.setEnabled(false);
                    progressView.setProgress(100);
                }
                else if (downloadPojo.mStatus == DownloadStatus.pending) {
                    // 待下载
                    cancelBtn.setText(R.string.btn_cancel);
                    cancelBtn.setEnabled(true);
                    cancelBtn.setTag(downloadPojo);
                    progressView.setProgress(0);
                    ((TextView) progressPanel.findViewById(R.id.itemProgressTv)).setText(null);
                    ((TextView) progressPanel.findViewById(R.id.itemRemainingTime))
                            .setText(R.string.not_download);
                }
                else {
                    cancelBtn.setEnabled(true);
                    cancelBtn.setText(R.string.btn_cancel);
                    cancelBtn.setTag(downloadPojo);
                    // In the remaining states, the percentage comes from AppState.downloadCount.
                    progressView.setProgress(AppState.downloadCount);
                }
            } else {
                progressPanel.setVisibility(View.GONE);

                actionPanel.setVisibility(View.VISIBLE);
                // Precedence: done gives canInstall, then pausing gives resume, then an installed
                // app gives installed or canUpdate depending on findUpgrade. Anything else stays
                // download.
                AppButtonState buttonState = AppButtonState.download;
                if (downloadPojo != null && downloadPojo.mStatus == DownloadStatus.done) {
                    buttonState = AppButtonState.canInstall;
                }
                else if (downloadPojo != null && downloadPojo.mStatus == DownloadStatus.pausing) {
                    buttonState = AppButtonState.resume;
                }
                else if (installed) {
                    if (AppDataStore.getInstance().findUpgrade(this.detail.mPkgId) == null) {
                        // 已经安装
                        buttonState = AppButtonState.installed;
                    }
                    else {
                        // 可以升级
                        buttonState = AppButtonState.canUpdate;
                    }
                }

                // onClick reads this tag back to choose the action for each button, so it must be
                // set before either button can be pressed.
                actionPanel.setTag(buttonState);
                if (buttonState == AppButtonState.resume) {
                    tvSecondryAction.setText(R.string.btn_resume);
                    tvPrimaryAction.setText(R.string.btn_cancel);
                    // In each state the first drawable pair matches the secondary button's label
                    // and the second pair the primary's: here retry goes with resume and cancel
                    // with cancel.
                    downButton.setTouchStatus(new int[]{R.drawable.retry_normal,R.drawable.retry_pressed},new int[]{R.drawable.cancel_normal,R.drawable.cancel_pressed});
                }  else if (buttonState == AppButtonState.installed) {
                    final LocalAppPOJO localApp = AppManager2.getInstance().getApp(this.detail.mPkgId);
                    // A package no longer found locally is treated as a non-system app, so the
                    // primary label reads uninstall.
                    boolean isSys = localApp != null ? localApp.isSysApp() : false;
                    tvSecondryAction.setText(R.string.launch);
                    tvPrimaryAction.setText(isSys ? R.string.permission_setting : R.string.uninstall);
                    downButton.setTouchStatus(new int[]{R.drawable.launch_normal,R.drawable.launch_pressed},new int[]{R.drawable.delete_normal,R.drawable.delete_pressed});
                }  else if (buttonState == AppButtonState.canUpdate) {
                    final LocalAppPOJO localApp = AppManager2.getInstance().getApp(this.detail.mPkgId);
                    boolean isSys = localApp != null ? localApp.isSysApp() : false;
                    tvSecondryAction.setText(R.string.update_current);
                    tvPrimaryAction.setText(isSys ? R.string.permission_setting : R.string.uninstall);
                    downButton.setTouchStatus(new int[]{R.drawable.update_normal,R.drawable.update_pressed},new int[]{R.drawable.delete_normal,R.drawable.delete_pressed});
                }  else if (buttonState == AppButtonState.download) {
                    tvSecondryAction.setText(R.string.download_size_tip);
                    tvPrimaryAction.setText(R.string.download);
                    downButton.setTouchStatus(new int[]{R.drawable.download_normal,R.drawable.download_pressed},new int[]{R.drawable.download_other_normal,R.drawable.download_other_pressed});
                }  else if (buttonState == AppButtonState.canInstall) {
                    tvSecondryAction.setText(R.string.install);
                    tvPrimaryAction.setText(R.string.delete);
                    downButton.setTouchStatus(new int[]{R.drawable.install_normal,R.drawable.install_pressed},new int[]{R.drawable.del2_normal,R.drawable.del2_pressed});
                }
            }
        }
    }

    /**
     * Called when the related popup closes by any means, including the dismiss in onDetach and
     * after a related app is picked.
     */
    @Override
    public final void onDismiss() {
        ((ImageView) rootView.findViewById(R.id.tab4RelatedBoxShowToggle))
                .setImageResource(R.drawable.related_press);
    }

    /**
     * 更新评分
     * @param highlight
     */
    final void refreshRating(int highlight) {
        // Shows the stored rate for this package and version if one exists. highlight chooses the
        // hint text: 0 means rate_success, and any other value is used as a string resource id.
        final StarView starView = ((StarView) rootView.findViewById(R.id.ratingBar));
        final View rateDisBtn = rootView.findViewById(R.id.rateDisBtn);
        RatePOJO pojo = AppDataStore.getInstance().findRate(detail.mPkgId, detail.mVerCode);
        final TextView rateHintTV = (TextView) rootView.findViewById(R.id.rateHint);
        if (pojo != null) {
            if(highlight == 0){
                rateHintTV.setText(R.string.rate_success);
            }else{
                rateHintTV.setText(highlight);
            }
            rateDisBtn.setVisibility(View.INVISIBLE);
            starView.setEnabled(false);
            starView.setStar(pojo.mScore);
        } else {
            rateHintTV.setText(R.string.user_rate_tip);
            // rateDisBtn gets its click listener only here, while no rate is stored.
            rateDisBtn.setOnClickListener(this);
        }
    }

    /**
     * Binds the whole detail into the page. The order matters only for the introduction: its tag
     * must be set to false before updateIntroduction reads it.
     */
    final void bindDetail() {
        emptyView.setVisibility(View.GONE);

        View introLayout = rootView.findViewById(R.id.summaryToggle);
        introLayout.setTag(Boolean.valueOf(false));

        updateIntroduction();
        loadIcon();
        fillGuessLikes(-1);
        refreshScreenshots();
        refreshActionButtons();
        refreshRating(0);

        // 标题
        activity.setTitle(this.detail.mName);
        ((TextView) rootView.findViewById(R.id.appName)).setText(this.detail.mName);
        ((TextView) rootView.findViewById(R.id.tab4MoreUpdateTime)).setText(this.detail.mUpdateTime);
        ((TextView) rootView.findViewById(R.id.tab4MoreDownCount)).setText(String.format(
                JKApp.instance.getString(R.string.new_app_down_count),
                this.detail.mDownCountString));
        ((TextView) rootView.findViewById(R.id.tab4MoreAPKVersion)).setText(String.format(JKApp.instance
                .getString(R.string.ver_pattern), this.detail.mVerName, this.detail.mSize));
        ((TextView) rootView.findViewById(R.id.tab4RelatedBox)).setText(String.format(JKApp.instance
                .getString(R.string.related), this.detail.mMarket));
        // With no related groups the toggle is hidden and the text's click is removed. The
        // constructor attached it, so without this a tap would reach onClick with nothing to show.
        if(detail.mRelatedApps == null||detail.mRelatedApps.size() == 0){
            rootView.findViewById(R.id.tab4RelatedBoxShowToggle).setVisibility(View.GONE);
            rootView.findViewById(R.id.tab4RelatedBox).setOnClickListener(null);
        }
        
        final ImageView securityIcon = (ImageView) rootView.findViewById(R.id.security);
        if (detail.mSecurity) {
            securityIcon.setVisibility(View.VISIBLE);
        }
        else {
            securityIcon.setVisibility(View.GONE);
        }

        ViewGroup permissionBox = (ViewGroup) rootView.findViewById(R.id.permissionsBox);
        permissionBox.removeAllViews();
        View view;
        LayoutInflater inflater = LayoutInflater.from(rootView.getContext());
        // An empty permission list still shows one row, holding no_permission_tip with the check
        // icon hidden.
        if (this.detail.mPermissions == null || this.detail.mPermissions.size() <= 0) {
            view = inflater.inflate(R.layout.premession_item, null);
            ImageView check = (ImageView) view.findViewById(R.id.premessionCheckedIcon);
            TextView permissionTV = ((TextView) view.findViewById(R.id.premessionItemName));
            permissionTV.setTextSize(16.0f);
            check.setVisibility(View.INVISIBLE);
            permissionTV.setText(R.string.no_permission_tip);
            permissionBox.addView(view);
        }
        else {
            for (String permission : this.detail.mPermissions) {
                view = inflater.inflate(R.layout.premession_item, null);
                ImageView check = (ImageView) view.findViewById(R.id.premessionCheckedIcon);
                TextView permissionTV = ((TextView) view.findViewById(R.id.premessionItemName));
                // A leading space marks a 16sp row with its check visible; other rows are 14sp
                // with no check. Either way the text is trimmed, so " A" shows as "A" in the
                // larger style and "B" as "B" in the smaller one.
                if (permission.charAt(0) == ' ') {
                    permissionTV.setTextSize(16.0f);
                } else {
                    check.setVisibility(View.INVISIBLE);
                    permissionTV.setTextSize(14.0f);
                }

                permissionTV.setText(permission.trim());
                permissionBox.addView(view);
            }
        }

        // Every bind resets the page to the first tab.
        tabSwitcher.secondTab = false;
        tabSwitcher.run();

        // loadDetail hides the action bar while fetching; it only comes back once a detail is
        // bound.
        this.actionBar.setVisibility(View.VISIBLE);

        rootView.findViewById(R.id.adsBar).setVisibility(View.GONE);

        // The screenshot box is registered as a pager dispatch view only when there are at least
        // two screenshots. With one or none, an earlier registration is removed.
        if (this.detail.mScreenShootsURLs != null && this.detail.mScreenShootsURLs.length > 1) {
            if (this.detailDispatch == null) {
                this.detailDispatch = new HomeViewPager.DispatchInfo();
            }
            View gallery = rootView.findViewById(R.id.screenshotsBox);
            this.detailDispatch.mTargetView = rootView;
            this.detailDispatch.mSourceView = gallery;
            activity.viewPager.addDispatchView(this.detailDispatch);
        } else if (this.detailDispatch != null) {
            activity.viewPager.removeDispatchView(this.detailDispatch);
        }
    }

    /**
     * Dispatch registration for the screenshot box, created on first need in bindDetail and reused
     * after that.
     */
    private HomeViewPager.DispatchInfo detailDispatch;
    /**
     * Dispatch registration for tab4MoreBox, managed by switchTab.
     */
    HomeViewPager.DispatchInfo pagerDispatch;

    /**
     * Drops both registrations; called from loadDetail before a fetch and from onDetach.
     */
    private void removeDispatchViews() {
        activity.viewPager.removeDispatchView(this.detailDispatch);
        activity.viewPager.removeDispatchView(pagerDispatch);
    }

    final void loadDetail() {
        // When there is no detail, the loading view is shown, the action bar and dispatch
        // registrations are dropped, and AppDetailLoadTask is started. When a detail exists, it is
        // bound again with no fetch.
        if (detail == null) {
            loadingLayout.showLoading(true);
            this.actionBar.setVisibility(View.GONE);
            rootView.findViewById(R.id.adsBar).setVisibility(View.GONE);
            rootView.findViewById(R.id.tab4Background).setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            // The gallery of a previous detail must not be measured while detail is null, and the
            // next bind builds its adapter from the new screenshots.
            screenshotsLayout.setVisibility(View.GONE);
            previewAdapter = null;

            this.removeDispatchViews();
            JKApp.runTask(new AppDetailLoadTask(this, (HomeActivity) rootView.getContext()));
            activity.setTitle(null);
        } else {
            // Rebinding an existing detail skips the fetch, so reattaching a page that is already
            // loaded redraws it without a network round trip.
            loadingLayout.setVisibility(View.GONE);
            rootView.findViewById(R.id.tab4Background).setVisibility(View.VISIBLE);
            bindDetail();
        }
    }

    /**
     * Shared runnable that switches tabs. Callers set secondTab before each run.
     */
    private ToggleRunnable tabSwitcher = new ToggleRunnable(this);
    /**
     * True between onAttach and onDetach.
     */
    boolean attached = false;

    @Override
    public final void onAttach() {
        attached = true;
        // An empty view that is visible while no detail is held means the page shows the category
        // grid instead. That grid's adapter is refreshed, and no load is started.
        boolean loadMore = emptyView.getVisibility() == View.VISIBLE && this.detail == null;
        if (loadMore) {
            GridView gridView = (GridView) emptyView.findViewById(R.id.appList);
            ListAdapter adapter = gridView.getAdapter();
            if (adapter != null && adapter instanceof BaseAdapter) {
                ((BaseAdapter) adapter).notifyDataSetChanged();
            }
        }
        else {
            this.loadDetail();
        }

        // Hides the activity's own bars and shows this page's action bar in their place; onDetach
        // removes it again.
        this.activity.setBarsVisible(false);
        this.activity.contentContainer.addView(actionBar);

        // The title bar's right icon becomes a back arrow routed to this page's onClick. onDetach
        // restores the share image and hides it.
        ImageView shareButton = this.activity.titleBar.getRightIcon();
        shareButton.setImageResource(R.drawable.arrow_left);
        shareButton.setOnClickListener(this);
        shareButton.setVisibility(View.VISIBLE);
        if (loadMore) {
            this.activity.titleBar.setTitle(R.string.title_category);
        }

        // eventTypes builds a new array each call, but both calls list the same five events, so
        // onDetach removes exactly what was added here.
        EventHandler.addEventHandler(eventTypes(), eventListener);
    }

    @Override
    public final void onDetach() {
        attached = false;
        // Closing the popup here also triggers onDismiss, which resets the toggle icon.
        if (this.popupView != null) {
            this.popupView.dismiss();
        }

        EventHandler.removeEventHandler(eventTypes(), eventListener);

        this.activity.contentContainer.removeView(actionBar);
        this.removeDispatchViews();

        ImageView shareButton = this.activity.titleBar.getRightIcon();
        shareButton.setVisibility(View.INVISIBLE);
        shareButton.setImageResource(R.drawable.share);
    }

    /**
     * One handler instance per page, added and removed together with the page's attach and detach.
     */
    private EventHandler eventListener = new DetailEventHandler(this);

    /**
     * The five events that can change a download, an installed app or an upgrade record.
     */
    private static AppEvent[] eventTypes() {
        return new AppEvent[] { AppEvent.onDownloadOK, AppEvent.onDownAPKProgress,
                AppEvent.onDownAPKChanged, AppEvent.onAppChanged, AppEvent.onUpgradeChanged };

    }
}
