/*
 * Builds the About page: it inflates the layout and fills nine fixed item rows from two parallel
 * string arrays. In items 0 and 8 it turns the feedback phrase into an underlined, tappable link
 * that opens the feedback screen. onAttach runs when the page is shown; it hides the bars and sets
 * the title on the hosting HomeActivity.
 */
package com.norteren.app.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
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
    // The cast requires the inflating context to be a HomeActivity; any other context throws
    // ClassCastException.
    HomeActivity activity = (HomeActivity)rootView.getContext();
    activity.setBarsVisible(false);
    activity.titleBar.setTitle(R.string.page_about);
  }

  AboutPageView(Context context)
  {
    LayoutInflater inflater = LayoutInflater.from(context);
    rootView = inflater.inflate(R.layout.about_page, null);
    // Both arrays are read by row index, so contents needs an entry for every row, and titles
    // needs one for every row except the one matched as last.
    String[] titles = JKApp.instance.getResources().getStringArray(R.array.about_title);
    String[] contents = JKApp.instance.getResources().getStringArray(R.array.about_content);
    int[] ids = new int[] { R.id.about_item1, R.id.about_item2, R.id.about_item3, R.id.about_item4, R.id.about_item5, R.id.about_item6, R.id.about_item7, R.id.about_item8, R.id.about_item9 };
    int index = 0;
    int num = ids.length;
    int i = 0;
    while (i < num)
    {
      int id = ids[i];
      View item = rootView.findViewById(id);
      TextView numberView = (TextView)item.findViewById(R.id.about_item_number);
      TextView contentView = (TextView)item.findViewById(R.id.about_item_content);
      TextView titleView = (TextView)item.findViewById(R.id.about_item_title);
      // The row whose index equals the last contents position drops its number and title; with
      // nine entries that is row 8, which shows only its text.
      if (index == contents.length - 1)
      {
        numberView.setVisibility(View.INVISIBLE);
        numberView.setText("0.");
        titleView.setVisibility(View.GONE);
        titleView.setText(null);
      }
      else
      {
        numberView.setVisibility(View.VISIBLE);
        // Rows are numbered from 1, so index 0 shows "1.".
        numberView.setText(1 + index + ".");
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(titles[index]);
      }
      SpannableString span = null;
      String content = contents[index];
      // items 0 and 8 link their feedback text to the feedback screen
      int[] feedbackItems = { 0, 8 };
      int k = feedbackItems.length;
      for (int j = 0; j < k; j++)
      {
        int m = feedbackItems[j];
        if (index != m)
          continue;
        String fbKey = JKApp.instance.getString(R.string.about_feedback);
        // Only the first occurrence of the phrase is linked; if it is absent, span stays null and
        // the plain text is shown.
        int where = content.indexOf(fbKey);
        if (where >= 0)
        {
          span = new SpannableString(content);
          Intent intent = new Intent();
          intent.setClass(rootView.getContext(), SendFeedback.class);
          // Both spans cover the same range, from where to where plus the phrase length, so the
          // tappable area and the underline match.
          span.setSpan(new JKClickableSpan(intent, -6094848), where, where + fbKey.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
          span.setSpan(new UnderlineSpan(), where, where + fbKey.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
          break;
        }
      }
      if (span != null)
      {
        // LinkMovementMethod lets the clickable span receive taps; plain rows clear it.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setText(span);
      }
      else
      {
        contentView.setMovementMethod(null);
        contentView.setText(content);
      }
      index++;
      i++;
    }
  }
}
