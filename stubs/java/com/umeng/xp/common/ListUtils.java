/* Stand-in for the ad SDK's list helper. */
package com.umeng.xp.common;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {
    /** The items of added that are not in current. */
    public static List difference(List current, List added) {
        List result = new ArrayList();
        if (added != null)
            for (Object o : added)
                if (current == null || !current.contains(o))
                    result.add(o);
        return result;
    }
}
