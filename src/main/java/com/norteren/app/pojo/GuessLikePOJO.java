/*
 * Holds suggested-app entries (id, name, icon URL) read from a JSON array, with icons mapped to
 * temp-directory files. The fallback file name, "app" plus id, matches AppPOJO's, so the same app
 * id shares one cached icon.
 */
package com.norteren.app.pojo;

import com.norteren.app.util.DeviceUtils;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GuessLikePOJO implements Serializable
{
    public int mId;
    public String mIconURL;
    public String mName;

    public GuessLikePOJO()
    {
    }

    /**
     * Missing keys give "" or 0 because of the opt* calls, so only an element that is not an
     * object fails. That element is skipped, with a stack trace printed only on screens that are
     * not large. The result is never null.
     */
    public static List parse(JSONArray jsonarray)
    {
        LinkedList linkedlist = new LinkedList();
        for (int i = 0; i < jsonarray.length(); i++)
        {
            try
            {
                JSONObject jsonobject = jsonarray.getJSONObject(i);
                GuessLikePOJO guesslikepojo = new GuessLikePOJO();
                guesslikepojo.mName = jsonobject.optString("name");
                guesslikepojo.mId = jsonobject.optInt("app_id");
                guesslikepojo.mIconURL = jsonobject.optString("iconUrl");
                linkedlist.add(guesslikepojo);
            }
            catch (Exception exception)
            {
                if (!DeviceUtils.isLargeScreen())
                    exception.printStackTrace();
            }
        }

        return linkedlist;
    }

    /**
     * Uses the text after "name=" when it passes isPlainFileName, otherwise "app" plus mId.
     */
    public String getIconPath()
    {
        int i;
        String s;
        if (mIconURL != null && (s = "name=") != null && (i = mIconURL.indexOf(s)) > 0 && isPlainFileName(mIconURL.substring(i + s.length())))
            return (new StringBuilder(String.valueOf(DeviceUtils.getTempDir()))).append(mIconURL.substring(i + s.length())).toString();
        else
            return (new StringBuilder(String.valueOf(DeviceUtils.getTempDir()))).append("app").append(mId).toString();
    }

    private static boolean isPlainFileName(String name)
    {
        return name.length() > 0 && name.indexOf('/') < 0 && name.indexOf('\\') < 0 && !".".equals(name) && !"..".equals(name);
    }
}
