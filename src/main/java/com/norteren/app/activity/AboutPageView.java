package com.norteren.app.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norteren.app.JKApp;
import com.norteren.app.R;
import com.norteren.app.ui.AbstractPageView;
import com.norteren.app.ui.JKClickableSpan;
import com.umeng.fb.ui.SendFeedback;

final class AboutPageView extends AbstractPageView
{
  
  @Override
  public final void onAttach()
  {
    HomeActivity bar = (HomeActivity)rootView.getContext();
    bar.setBarsVisible(false);
    bar.bottomBar.setTitle(R.string.page_about);
  }

  /**
   * Fills nine fixed items. contents needs at least nine entries, and titles needs one for every
   * item but the last.
   */
  AboutPageView(Context context)
  {
    LayoutInflater inflater = LayoutInflater.from(context);
    rootView = inflater.inflate(R.layout.about_page, null);
    String[] titles = JKApp.instance.getResources().getStringArray(R.array.about_title);
    String[] contents = JKApp.instance.getResources().getStringArray(R.array.about_content);
    int[] ids = new int[] { R.id.about_item1, R.id.about_item2, R.id.about_item3, R.id.about_item4, R.id.about_item5, R.id.about_item6, R.id.about_item7, R.id.about_item8, R.id.about_item9 };
    int index = 0;
    int[] itemIds = ids;
    int num = itemIds.length;
    int i = 0;
    while (i < num)
    {
      int id = itemIds[i];
      View item = rootView.findViewById(id);
      TextView tx1 = (TextView)item.findViewById(R.id.about_item_number);
      TextView tx4 = (TextView)item.findViewById(R.id.about_item_content);
      TextView tx2 = (TextView)item.findViewById(R.id.about_item_title);
      // The item matching the last content entry has no title. Its number is INVISIBLE to keep
      // indentation, and its title is GONE.
      if (index == contents.length - 1)
      {
        tx1.setVisibility(4);
        tx1.setText("0.");
        tx2.setVisibility(8);
        tx2.setText(null);
      }
      else
      {
        tx1.setVisibility(0);
        // Numbers are 1-based: index 0 shows "1.".
        tx1.setText(1 + index + ".");
        tx2.setVisibility(0);
        tx2.setText(titles[index]);
      }
      SpannableString span = null;
      String content = contents[index];
      // items 0 and 8 link their feedback text to the feedback screen
      int[] fbIdx = { 0, 8 };
      int[] feedbackItems = fbIdx;
      int k = feedbackItems.length;
      for (int j = 0; j < k; j++)
      {
        int m = feedbackItems[j];
        if (index != m)
          continue;
        String fbKey = JKApp.instance.getString(R.string.about_feedback);
        // Only the first occurrence of the feedback text is linked. If it is absent, plain text is
        // shown.
        int where = content.indexOf(fbKey);
        if (where >= 0)
        {
          span = new SpannableString(content);
          Intent intent = new Intent();
          intent.setClass(rootView.getContext(), SendFeedback.class);
          span.setSpan(new JKClickableSpan(intent, -6094848), where, where + fbKey.length(), 17);
          span.setSpan(new UnderlineSpan(), where, where + fbKey.length(), 17);
          break;
        }
      }
      if (span != null)
      {
        // Clickable spans receive taps only with LinkMovementMethod.
        tx4.setMovementMethod(LinkMovementMethod.getInstance());
        tx4.setText(span);
      }
      else
      {
        tx4.setMovementMethod(null);
        tx4.setText(content);
      }
      index++;
      i++;
    }
  }
}
