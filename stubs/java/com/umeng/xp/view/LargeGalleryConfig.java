/* Stand-in for the ad SDK's gallery settings: the defaults only. */
package com.umeng.xp.view;

public class LargeGalleryConfig {
}
