/*
 * Shows the splash screen on a cold start and otherwise forwards straight to HomeActivity.
 */
package com.norteren.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norteren.app.AppManager2;
import com.norteren.app.JKApp;
import com.norteren.app.R;

/**
 * 起动页面
 */
public class StartUpActivity extends BaseActivity {
    
	/**
	 * Posted with a 1500 ms delay on a cold start.
	 */
	private Runnable welcomeJump = new WelcomeJump(this);
	
    @Override
    public void onClick(View v) {
    }
    
    @Override
    protected final boolean isBackConsumed() {
        // Back is always consumed, so the back key cannot dismiss the splash.
        return true;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        final int tab = getIntent().getIntExtra("showMainTab", -1);
        // It is a cold start when no apps are known or the intent names no tab, meaning
        // showMainTab is absent or negative.
        boolean coldStart = (AppManager2.getInstance().getApps().size() == 0 || tab < 0); // 冷启动
        
        if (coldStart) {
            JKApp.mainHandler.postDelayed(welcomeJump, 1500);
            setContentView(R.layout.start_up);
        }else {
            final Intent intent = getIntent();
            // Reuses the incoming intent so its extras, including showMainTab, reach HomeActivity.
            intent.setClass(this, HomeActivity.class);
            startActivity(intent);
            finish();
        }
        
    }
    
}
