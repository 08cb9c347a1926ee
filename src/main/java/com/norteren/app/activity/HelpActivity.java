package com.norteren.app.activity;

import android.app.Activity;

/**
 * 帮助页面
 */
public class HelpActivity extends Activity
{
    
}
