/*
 * Holds one static lookup list of status codes and labels. The static initializer fills it once,
 * when the class loads, with eleven pairs in a fixed order.
 */
package com.aldato.spf.helper;

import java.util.ArrayList;

public class Storage {
    /**
     * 字典：种猪当前状态
     */
    public static final ArrayList<Dict> DICT_ZZ_DQ_STATE  = new ArrayList<>();

    static {
        // Each entry is built from a numeric code string and its Chinese label, and the list keeps
        // this insertion order.
        DICT_ZZ_DQ_STATE.add(new Dict("502978","后备"));
        DICT_ZZ_DQ_STATE.add(new Dict("502979","怀孕"));
        DICT_ZZ_DQ_STATE.add(new Dict("502980","哺乳"));
        DICT_ZZ_DQ_STATE.add(new Dict("502981","断奶"));
        DICT_ZZ_DQ_STATE.add(new Dict("502982","空怀"));
        DICT_ZZ_DQ_STATE.add(new Dict("502986","在场"));
        DICT_ZZ_DQ_STATE.add(new Dict("502983","淘汰"));
        DICT_ZZ_DQ_STATE.add(new Dict("502984","死亡"));
        DICT_ZZ_DQ_STATE.add(new Dict("502985","转出"));
        DICT_ZZ_DQ_STATE.add(new Dict("502987","已售"));
        DICT_ZZ_DQ_STATE.add(new Dict("503000","其他"));
    }
}
