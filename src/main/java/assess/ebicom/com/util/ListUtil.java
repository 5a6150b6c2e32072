/*
 * Null-tolerant checks for lists: a null list counts as empty and has size 0.
 */
package assess.ebicom.com.util;

import java.util.List;

/**
 * 集合判空
 */
public class ListUtil {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(List<?> list) {
        return !isEmpty(list);
    }

    /**
     * null 的长度为 0
     */
    public static int sizeOf(List<?> list) {
        return list == null ? 0 : list.size();
    }
}
