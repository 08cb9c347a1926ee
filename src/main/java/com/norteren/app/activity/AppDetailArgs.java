/*
 * Serializable argument holder for an app detail page, where appId is -1 until set.
 */
package com.norteren.app.activity;

import java.io.Serializable;

public final class AppDetailArgs implements Serializable {
	public int appId;
	public String url;
	public int tab;

	public AppDetailArgs (){
		appId = -1;
	}
	
}
