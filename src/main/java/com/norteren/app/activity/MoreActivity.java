package com.norteren.app.activity;

import android.app.Activity;

/**
 * 更多
 */
public class MoreActivity extends Activity
{
}
