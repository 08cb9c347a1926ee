/*
 * Reports a finished load task to its list's listener, passing the result and the adapter's
 * current data.
 */
package com.norteren.app.activity;

final class DelayedNotifier implements Runnable {
    final LoadTask task;

    DelayedNotifier(LoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.owner.listener.onLoaded(task.owner, task.result, task.owner.getAdapter().getData());
    }
}
