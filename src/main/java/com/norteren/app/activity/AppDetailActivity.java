package com.norteren.app.activity;

import android.app.Activity;

/**
 * 应用详细信息页面
 */
public class AppDetailActivity extends Activity {

}
