/* Stand-in for the feedback SDK's form: a plain screen that opens and sends nothing. */
package com.umeng.fb.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class SendFeedback extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Feedback");
        setContentView(text);
    }
}
