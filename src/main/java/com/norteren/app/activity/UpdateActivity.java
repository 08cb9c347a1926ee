/*
 * Prompts about a new client version loaded from VersionInfo and finishes at once when none is
 * available. The skip button closes the prompt. The update button opens versionInfo.downloadUrl in
 * a browser and then closes the prompt.
 */
package com.norteren.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norteren.app.R;
import com.norteren.app.VersionInfo;

/**
 * 新版本提示页面
 *
 */
public class UpdateActivity extends Activity implements View.OnClickListener {

    private VersionInfo versionInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Loaded once here and reused by onClick for the download URL.
        versionInfo = VersionInfo.load();
        
        // 没有需要升级的版本
        if (!versionInfo.isUpdateAvailable()) {
            finish();
            return;
        }

        setContentView(R.layout.upgrade_update);

        View layer = findViewById(R.id.upgrade_animation_layer);
        // Touches on the animation layer are handled by UpdateTouchListener.
        layer.setOnTouchListener(new UpdateTouchListener(this));

        // 标题
        TextView title = (TextView) findViewById(R.id.upgrade_title);
        title.setText(R.string.msg_upgrade_prompt);

        // 更新
        TextView positiveBtn = (TextView) findViewById(R.id.upgrade_positive_button);
        positiveBtn.setText(R.string.btn_show_update);
        positiveBtn.setOnClickListener(this);

        // 跳过
        TextView negativeBtn = (TextView) findViewById(R.id.upgrade_negative_button);
        negativeBtn.setOnClickListener(this);
        negativeBtn.setText(R.string.btn_skip_update);

        // 版本升级信息
        TextView message = (TextView) findViewById(R.id.upgrade_message);
        message.setText(versionInfo.description);
    }

    
    @Override
    public void onClick(View v) {
    	switch(v.getId()) {
    	case R.id.upgrade_negative_button:
    		finish();
    		break;
    	case R.id.upgrade_positive_button:
    		// First targets the stock Android browser by component. If startActivity throws, for
    		// example because that component is absent, a plain VIEW intent lets the system choose
    		// a handler. A failure of that fallback is ignored.
    		try {
                // 调出系统浏览器
            	Intent intent = new Intent();
            	intent.setClassName(
            			"com.android.browser",
            			"com.android.browser.BrowserActivity");
            	intent.setAction("android.intent.action.VIEW");
            	intent.setData(Uri.parse(versionInfo.downloadUrl));
            	startActivity(intent);
            } catch (Exception ex) {
                // 如果上面的方式行不通，则使用隐式intent
                try {
                    Intent implicitIntent = new Intent();
                    implicitIntent.setAction("android.intent.action.VIEW");
                    implicitIntent.setData(Uri.parse(versionInfo.downloadUrl));
                    startActivity(implicitIntent);
                } catch (Exception exx) {
                	
                }
            }
            // Finishes after either attempt, whether or not a browser opened.
            finish();
    		break;
    	}
    }
}
