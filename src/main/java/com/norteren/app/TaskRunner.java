/*
 * Runs every task's runBack in order on a worker thread, then every runFront in the same order on
 * the UI thread. Each phase's duration in milliseconds is logged per task.
 */
package com.norteren.app;

import android.os.AsyncTask;

final class TaskRunner extends AsyncTask 
{                             
protected final Object doInBackground(Object[] params) 
{
// The cast only succeeds if the caller passes an actual DualPhaseTask[] array; the same array is
// returned to onPostExecute.
DualPhaseTask[] tasks = (DualPhaseTask[])params;
int count = tasks.length;
for (int j = 0; j < count; j++) {
DualPhaseTask task = tasks[j];
long start = System.currentTimeMillis();
task.runBack();
Logger.logDebug(String.format("[back: %d] %s", new Object[] { Long.valueOf(System.currentTimeMillis() - start), task.toString() }));
}
return tasks;
}

protected final void onPostExecute(Object result) {
DualPhaseTask[] tasks = (DualPhaseTask[])result;
int count = tasks.length;
for (int j = 0; j < count; j++) {
DualPhaseTask task = tasks[j];
long start = System.currentTimeMillis();
task.runFront();
Logger.logDebug(String.format("[front: %d] %s", new Object[] { Long.valueOf(System.currentTimeMillis() - start), task.toString() }));
}
}

public TaskRunner() {
}
}
