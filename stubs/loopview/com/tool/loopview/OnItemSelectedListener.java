/* Stand-in for LoopView (a wheel picker the project copied as com.tool.loopview; the library is not served by any registry here): only the members the app calls, written from its callers. */
package com.tool.loopview;

public interface OnItemSelectedListener {
    /** The zero-based index of the item now in the middle. */
    void onItemSelected(int index);
}
