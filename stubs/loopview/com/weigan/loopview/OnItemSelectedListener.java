/* Stand-in for LoopView (a wheel picker, com.weigan.loopview; the library is not served by any registry here): only the members the app calls, written from its callers. */
package com.weigan.loopview;

public interface OnItemSelectedListener {
    /** The zero-based index of the item now in the middle. */
    void onItemSelected(int index);
}
