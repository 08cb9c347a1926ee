/*
 * Routes application events to listener objects, keyed by the AppEvent constant whose name matches
 * a callback method. The static block maps each matching public method to its event once.
 * Listeners subclass this type, override the empty callbacks they care about and register with
 * addEventHandler. notifyEvent first calls JKApp.instance.handleEvent synchronously. It then posts
 * one EventInvoker per registered listener to JKApp.mainHandler, so callbacks run later on that
 * handler's thread.
 */
package com.norteren.app;

import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.pojo.DownloadInfoPOJO;
import com.norteren.app.util.DeviceUtils;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventHandler {
	/**
	 * Filled only by the static block and read by notifyEvent. Each value is the callback Method
	 * declared here, so invoking it on a subclass instance runs that subclass's override.
	 */
	private static Map methodsByEvent = new HashMap();
	/**
	 * Maps each event to a HashSet of listeners. The map object is also the lock for add, remove
	 * and notify, and it is never reassigned after class init.
	 */
	private static Map handlersByEvent ;

	static{
		// getMethods also returns inherited Object methods and the static methods here. Names such
		// as "toString" or "notifyEvent" make valueOf throw, so they are logged as warnings and
		// skipped.
		for(Method method : EventHandler.class.getMethods()) {
			String name = method.getName();
			try {
				AppEvent event = AppEvent.valueOf(name);
				methodsByEvent.put(event, method);
				Logger.logDebug(String.format("evtHandler: %s -> %s ", event.name(), method.getName()));
				
			} catch (Exception e) {
				Logger.logWarning(String.format("evtHandler %s: %s", method.getName(), e.toString()));
			}
		}
		handlersByEvent = new HashMap();		
	}

	public static void addEventHandler(AppEvent[] events, EventHandler eh){
		synchronized (handlersByEvent) {
			if (eh != null && events != null) {				
				for (AppEvent event : events) {
					// A HashSet keeps one entry per listener, so registering the same listener
					// twice for an event leaves one entry, and one removal detaches it.
					HashSet ehs = (HashSet) handlersByEvent.get(event);
					if (ehs == null) {
						ehs = new HashSet();
						handlersByEvent.put(event, ehs);
					}
					ehs.add(eh);
				}

				// On screens that are not large, this logs a running total of registrations per
				// event set.
				if(!DeviceUtils.isLargeScreen()) {
					int cnt = 0;
					Collection ehss = handlersByEvent.values();
					for (HashSet ehs : (Collection<HashSet>)ehss) {
						cnt += ehs.size();
						Logger.logDebug("evt handlers+: " + cnt + " - " + handlersByEvent.size());
					}
				}
			}
		}
	}

	public static void removeEventHandler(AppEvent[] events, EventHandler eh){
		synchronized (handlersByEvent) {
			if (eh != null) {
				// events must be non-null whenever eh is non-null, because it is iterated without
				// a check.
				for (AppEvent event : events) {
					Set ehs = (Set) handlersByEvent.get(event);
					if (ehs != null) {
						// An emptied set stays in the map, so later notifies find an empty set
						// rather than null.
						ehs.remove(eh);
					} else {
						Logger.logWarning("evt not in set: " + event.name());
					}
				}

				if(!DeviceUtils.isLargeScreen()){
					int cnt =0;
					Collection ehss = handlersByEvent.values();
					for (HashSet ehs : (Collection<HashSet>)ehss) {
						cnt += ehs.size();
						Logger.logDebug("evt handlers-: " + cnt + " - " + handlersByEvent.size());
					}
				}
			}
		}
	}

	public static void notifyEvent(AppEvent event, Object...args){
		synchronized (handlersByEvent) {
			try{
				// The app-level hook runs first, on the calling thread and under the lock. Its
				// return value is ignored, and anything it throws is logged without stopping
				// delivery to listeners.
				JKApp.instance.handleEvent(event, args);
			}catch(Throwable t){
				Logger.logThrowable(t);
			}

			Set handlers = (Set) handlersByEvent.get(event);
			if(handlers != null){
				// Callbacks are posted, not called, so a callback that adds or removes listeners
				// cannot alter this set while it is being iterated.
				for(EventHandler e : (Set<EventHandler>)handlers){
					synchronized(methodsByEvent){
						Method method = (Method) methodsByEvent.get(event);
						if(method != null){
							JKApp.mainHandler.post(new EventInvoker(method, e, args, event));
						}else{
							Logger.logWarning("no such callback: " + event.toString());
						}
					}
				}
			}
		}
	}

	/** 网络状态改变 */
	public void onConnChanged() {

	}

	/** 接收到下载OK*/
	public void onDownloadOK(DownloadInfoPOJO dlPOJO, Object caller) {

	}

	/** 接收到下载失败*/
	public void onDownloadFailed(DownloadInfoPOJO dlPOJO) {

	}

	/** 收到下载进度*/
	public void onDownloadProgress(DownloadInfoPOJO dlPOJO, int progress) {

	}

	/** 收到下载APK进度*/
	public void onDownAPKProgress(DownloadAPKPOJO dapk, int percent, long bps) {

	}

	/** 下载APK变化，如下载暂停，下载恢复*/
	public void onDownAPKChanged() {

	}

	/** 界面标题改变*/
	public void onTitleChanged(int from, String to) {

	}

	/** 应用数据改变*/
	public void onAppChanged() {

	}

	/** 切换到指定界面*/
	public void onSwitch2Tab(int tab, int subTab) {

	}

	/** 搜索特定应用*/
	public void onDoSearch(String key) {

	}

	/** 升级数据变化*/
	public void onUpgradeChanged() {

	}

	/** 清除搜索建议*/
	public void onClearSug() {

	}

	/** 建议搜索结果改变*/
	public void onSearchSug(List suggestions) {

	}

	/** 某tab被当前界面再次点击*/
	public void onTabClickedAgain(int tab) {

	}
}
