/*
 * A lazily created singleton over one private SharedPreferences file named after this class, with
 * every value stored under a SettingKey constant's name(). Each setter opens its own editor and
 * commits synchronously, and getters fall back to a default when the key is absent.
 */
package com.norteren.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.norteren.app.JKApp;

public class AppPrefs {
	
	private static AppPrefs instance = null;
	private SharedPreferences prefs = null;
		
	private AppPrefs() {
		// JKApp.instance must already be set when getInstance is first called, or this line fails.
		prefs = JKApp.instance.getSharedPreferences(AppPrefs.class.getSimpleName(), Context.MODE_PRIVATE);		
	}
	
	public static AppPrefs getInstance()
	{
		if(instance == null)
		{
			instance = new AppPrefs();
		}
		return instance;
	}
	
	public final void remove(SettingKey key)
	{
		Editor e = prefs.edit();
		e.remove(key.name());
		// commit writes to disk before returning; its success result is ignored here.
		e.commit();		
	}

	public final void setBoolean(SettingKey key, boolean value)
	{
		Editor e = prefs.edit();
		e.putBoolean(key.name(), value);
		e.commit();		
	}
	
	public final boolean getBoolean(SettingKey key, boolean defValue)
	{
		return prefs.getBoolean(key.name(), defValue);
	}
	
	public final void setLong(SettingKey key, long value)
	{
		Editor e = prefs.edit();
		e.putLong(key.name(), value);
		e.commit();		
	}

	public final long getLong(SettingKey key)
	{
		// An absent key reads as 0, so a stored 0 cannot be told apart from an unset value.
		return prefs.getLong(key.name(), 0);
	}

	public final void setString(SettingKey key, String value)
	{
		Editor e = prefs.edit();
		e.putString(key.name(), value);
		e.commit();		
	}

	public final String getString(SettingKey key)
	{
		// An absent key reads as null.
		return prefs.getString(key.name(), null);
	}

}
