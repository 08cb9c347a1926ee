/* Stand-in for the ad SDK's data service: serves the promoters of the stand-in's inventory,
   stubs/promoters.json (read from the working directory), PAGE_SIZE to a page, to the caller's
   listener on the main thread. Without pagination the first page is served. */
package com.umeng.xp.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.xp.Promoter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class ExchangeDataService {
    public static String DATA_FILE = "stubs/promoters.json";
    public static final int PAGE_SIZE = 8;

    public String slot_id;
    public String sessionId = "";
    /** 0 and 1: request sent and answered; 2 and 3 are set by the views. */
    public long[] timeLine = new long[4];
    public int page_index;
    public boolean pagination;
    public XpListenersCenter.InitializeListener initializeListener;

    public ExchangeDataService(String slotId) {
        this.slot_id = slotId;
    }

    public long getTimeConsuming() {
        return timeLine[1] - timeLine[0];
    }

    /** Answers with code 1 and the page, or code 0 and null when the inventory can't be read. */
    public void requestDataAsyn(Context context, XpListenersCenter.ExchangeDataRequestListener listener) {
        timeLine[0] = System.currentTimeMillis();
        List<Promoter> page = load(pagination ? Math.max(page_index, 1) : 1);
        new Handler(Looper.getMainLooper()).post(() -> {
            timeLine[1] = System.currentTimeMillis();
            listener.dataReceived(page == null ? 0 : 1, page);
        });
    }

    static List<Promoter> load(int page) {
        try {
            JSONArray all = new JSONArray(new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8));
            List<Promoter> list = new ArrayList<>();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.length(), page * PAGE_SIZE); i++) {
                JSONObject o = all.getJSONObject(i);
                Promoter p = new Promoter();
                for (Field f : Promoter.class.getFields()) {
                    if (!o.has(f.getName()))
                        continue;
                    if (f.getType() == String.class)
                        f.set(p, o.getString(f.getName()));
                    else if (f.getType() == int.class)
                        f.setInt(p, o.getInt(f.getName()));
                    else
                        f.setLong(p, o.getLong(f.getName()));
                }
                list.add(p);
            }
            return list;
        } catch (Exception e) {
            Log.w("ExchangeDataService", "cannot read " + DATA_FILE, e);
            return null;
        }
    }
}
