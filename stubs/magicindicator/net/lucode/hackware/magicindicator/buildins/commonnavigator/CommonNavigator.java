/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by any registry here): only the members the app calls, written from its callers. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Lays the adapter's title views out in a row (sharing the width in adjust mode, else scrolling),
 * puts the adapter's indicator over them, and marks the selected title.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private float scrollPivotX = 0.5f;
    private LinearLayout titleContainer;
    private HorizontalScrollView scrollView;
    private IPagerIndicator indicator;
    private int selectedIndex;
    private int totalCount;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) return;
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            init();
        } else {
            removeAllViews();
        }
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public IPagerTitleView getPagerTitleView(int index) {
        if (titleContainer == null || index < 0 || index >= titleContainer.getChildCount()) return null;
        return (IPagerTitleView) titleContainer.getChildAt(index);
    }

    public IPagerIndicator getPagerIndicator() {
        return indicator;
    }

    private void init() {
        removeAllViews();
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        if (adjustMode) {
            scrollView = null;
            addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        totalCount = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < totalCount; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                titleContainer.addView((View) title, lp);
            }
        }
        indicator = adapter == null ? null : adapter.getIndicator(getContext());
        // In this stub the indicator view is added after the title container, so it draws over the
        // titles. MagicIndicator by default keeps its indicator below the titles unless it is
        // asked to put it on top.
        if (indicator instanceof View) {
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (selectedIndex >= totalCount) selectedIndex = Math.max(0, totalCount - 1);
        markSelected();
    }

    private void markSelected() {
        for (int i = 0; i < totalCount; i++) {
            IPagerTitleView title = getPagerTitleView(i);
            if (title == null) continue;
            // In this stub a title gets onEnter or onLeave only when a page is selected, always
            // with a percent of 1 and left-to-right set to true. MagicIndicator also calls these
            // with fractional percents while the pager scrolls.
            if (i == selectedIndex) {
                title.onEnter(i, totalCount, 1f, true);
                title.onSelected(i, totalCount);
            } else {
                title.onLeave(i, totalCount, 1f, true);
                title.onDeselected(i, totalCount);
            }
        }
        if (indicator != null && totalCount > 0) indicator.onPageSelected(selectedIndex);
        View selected = titleContainer == null ? null : titleContainer.getChildAt(selectedIndex);
        if (scrollView != null && selected != null) {
            scrollView.smoothScrollTo((int) (selected.getLeft() + selected.getWidth() / 2f - scrollView.getWidth() * scrollPivotX), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (position < 0 || position >= totalCount) return;
        selectedIndex = position;
        markSelected();
    }

    @Override
    public void notifyDataSetChanged() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }
}
