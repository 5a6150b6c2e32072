/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by any registry here): only the members the app calls, written from its callers. */
package net.lucode.hackware.magicindicator.abs;

/** What MagicIndicator shows and forwards the pager's page changes to. */
public interface IPagerNavigator {
    void onPageSelected(int position);

    void notifyDataSetChanged();

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();
}
