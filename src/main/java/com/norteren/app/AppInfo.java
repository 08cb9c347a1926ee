/*
 * Holds an app's package name, label, icon, version, size text and signatures, with no behavior of
 * its own.
 */
package com.norteren.app;

import android.content.pm.Signature;
import android.graphics.drawable.Drawable;

public final class AppInfo {
      public String versionName;
      public String label;
      public Signature[] signatures;
      public Drawable icon;
      public String packageName;
      public int versionCode;
      public String sizeString;
      
      
}
