/*
 * Provides the shared base for the app's screens. On creation it prepares cache directories,
 * registers the subclass's event bindings and sets a default list layout; on destruction it
 * removes those same bindings. onStart and onStop keep a global count of started screens, and
 * onPause/onResume report to Umeng analytics. The back key goes through isBackConsumed, so each
 * subclass decides whether its screen closes.
 */
package com.norteren.app.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.norteren.app.AppEvent;
import com.norteren.app.AppState;
import com.norteren.app.EventHandler;
import com.norteren.app.JKApp;
import com.norteren.app.Logger;
import com.norteren.app.R;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends Activity implements View.OnClickListener {

    private ProgressDialog progressDialog = null;

    /**
     * Writes into the title_text view instead of the window title, so any layout in use must
     * contain that id.
     */
    @Override
    public void setTitle(final CharSequence title) {
        ((TextView) findViewById(R.id.title_text)).setText(title);
    }

    public final void hideKeyboard() {
        final View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    view.getWindowToken(), 0);
        }
    }

    /**
     * Return true when the subclass handled back itself; false lets onKeyDown finish the activity.
     */
    protected abstract boolean isBackConsumed();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        JKApp.instance.prepareCacheDirs();

        // 注册事件处理类
        final Pair eventBindings = getEventBindings();
        if (eventBindings != null) {
            final AppEvent[] events = (AppEvent[]) eventBindings.first;
            final EventHandler eventHandler = (EventHandler) eventBindings.second;
            if (events != null && eventHandler != null) EventHandler.addEventHandler(events, eventHandler);
            else Logger.logWarning("evts or handler is null!");
        }

        // A subclass that calls super.onCreate first and then sets its own layout replaces this
        // one.
        setContentView(R.layout.simple_list_view);
    }

    // 对应于onCreate中调用addEventHandler的Events,这里必须取消事件
    @Override
    protected void onDestroy() {
        super.onDestroy();

        final Pair eventBindings = getEventBindings();
        if (eventBindings != null) {
            final AppEvent[] events = (AppEvent[]) eventBindings.first;
            final EventHandler eventHandler = (EventHandler) eventBindings.second;
            if (events != null && eventHandler != null) EventHandler.removeEventHandler(events, eventHandler);
        }
    }

    /**
     * The default of null means no event registration and no removal.
     */
    protected Pair getEventBindings() {
        return null;
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the increment in onStart, so pendingCount tracks how many of these
        // activities are currently started.
        AppState.pendingCount--;
    }

    @Override
    protected void onStart() {
        super.onStart();
        AppState.pendingCount++;
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is always reported as handled; the screen finishes only when the subclass
                // did not consume it.
                if (!isBackConsumed()) {
                    finish();
                }
                return true;

            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    public final void showProgress(String message) {
        // Each call creates a new dialog and replaces the reference, so dismissProgress reaches
        // only the most recent one.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
