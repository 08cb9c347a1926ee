/* Stand-in for the ad SDK's promoter record: one ad of the stand-in's inventory (stubs/promoters.json).
   UrlScheme stands in for its url schemes. */
package com.umeng.xp;

public class Promoter {
    public String icon, img, title, ad_words, app_package_name, price, url, text_size, text_color;
    public int display_type, anim_in, landing_type, new_tip;
    /** Package size in bytes. */
    public long size;

    public enum UrlScheme {
        TEL
    }
}
