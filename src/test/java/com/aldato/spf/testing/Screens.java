package com.aldato.spf.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aldato.spf.v2.fragment.activity.AWorkFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Test support (not a test): moves between screens the way a user does under Robolectric: opens
 * the screen a tap started (with the Intent the app built), taps a list row, and hands a picker's
 * result back to the screen that asked for it.
 */
public final class Screens {

    private Screens() {
    }

    /** Opens a screen with the Intent the program builds for it (none: a bare Intent). */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The Intent that from started last (for a result or not); fails when it started nothing. */
    public static Intent started(Activity from) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Opens the screen that from started last, checking that it is of the given class. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = started(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /**
     * Opens the picker that from started for a result, lets pick act on it (e.g. tap a row), and
     * hands the picker's result back to from.
     */
    public static <T extends Activity> T pick(Activity from, Class<T> picker, java.util.function.Consumer<T> pick) {
        // Robolectric keeps one queue of screens started for a result; earlier entries (a screen
        // that was itself opened for a result) are passed over
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        while (asked != null && (asked.intent.getComponent() == null
                || !picker.getName().equals(asked.intent.getComponent().getClassName()))) {
            asked = shadowOf(from).getNextStartedActivityForResult();
        }
        assertNotNull("no " + picker.getSimpleName() + " was started", asked);
        T screen = open(picker, asked.intent);
        pick.accept(screen);
        ShadowActivity shadow = shadowOf(screen);
        shadowOf(from).receiveResult(asked.intent, shadow.getResultCode(), shadow.getResultIntent());
        Poll.idle(50);
        return screen;
    }

    /**
     * Picks the pig of that individual number on the shared pig search screen
     * (IndividualNumberSearchActivity) that from opened for a result.
     */
    public static void pickPig(Activity from, String number) {
        pick(from, com.aldato.spf.common.IndividualNumberSearchActivity.class, search -> {
            com.chad.library.adapter.base.BaseQuickAdapter<?, ?> rows =
                    (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) search.binding.recycler.getAdapter();
            Poll.await(() -> rows.getData().size() > 0);
            for (int i = 0; i < rows.getData().size(); i++) {
                if (number.equals(((com.aldato.spf.common.bean.IndNumberBean) rows.getData().get(i)).getZ_one_no())) {
                    tapRow(search.binding.recycler, i);
                    return;
                }
            }
            throw new AssertionError(number + " is not listed");
        });
    }

    /**
     * Picks the batch of that number on the shared batch search screen (PiCiActivity) that from
     * opened for a result.
     */
    public static void pickBatch(Activity from, String number) {
        pick(from, com.aldato.spf.common.PiCiActivity.class, batches -> {
            com.chad.library.adapter.base.BaseQuickAdapter<?, ?> rows =
                    (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) batches.binding.recycler.getAdapter();
            Poll.await(() -> rows.getData().size() > 0);
            for (int i = 0; i < rows.getData().size(); i++) {
                if (number.equals(((com.aldato.spf.common.bean.PiCi) rows.getData().get(i)).getZ_pc_no())) {
                    tapRow(batches.binding.recycler, i);
                    return;
                }
            }
            throw new AssertionError(number + " is not listed");
        });
    }

    /** Scrolls a load-more list to its last row, as a user does, until it has no page left. */
    public static void scrollToEnd(RecyclerView list) {
        Poll.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        Poll.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            list.scrollToPosition(rows.getItemCount() - 1);
            row(list, rows.getItemCount() - 1);
            return rows.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End;
        });
    }

    /** The view of a list's row, once the list has laid it out (waits for it). */
    public static View row(RecyclerView list, int position) {
        View[] found = new View[1];
        Poll.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            found[0] = holder == null ? null : holder.itemView;
            return found[0] != null;
        });
        return found[0];
    }

    /** Chooses a row of the list view that the latest dialog shows (waits for its rows). */
    public static void chooseInDialog(int listId, int position) {
        Poll.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(listId) != null
                && ((ListView) ShadowDialog.getLatestDialog().findViewById(listId)).getCount() > position);
        ListView list = ShadowDialog.getLatestDialog().findViewById(listId);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
        Poll.idle(20);
    }

    /** Chooses an item of the single-choice AlertDialog (AndroidX) shown last and confirms it. */
    public static void chooseInAlert(String item) {
        ListView list = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (item.equals(String.valueOf(list.getItemAtPosition(i)))) {
                chooseInAlert(i);
                return;
            }
        }
        throw new AssertionError(item + " is not offered");
    }

    /** Chooses the item at position of the single-choice AlertDialog (AndroidX) shown last and confirms it. */
    public static void chooseInAlert(int position) {
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Poll.idle(20);
    }

    /** Chooses an item of the drop-down list (ListPopupWindow) shown last. */
    public static void chooseInPopup(String item) {
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no drop-down list shows", popup);
        ListView list = findList(popup.getContentView());
        for (int i = 0; i < list.getCount(); i++) {
            if (item.equals(String.valueOf(list.getItemAtPosition(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                Poll.idle(20);
                return;
            }
        }
        throw new AssertionError(item + " is not offered");
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a laid-out row of the list shows a text that contains the given one. */
    public static boolean shows(RecyclerView list, String text) {
        if (list.getAdapter() == null || list.getVisibility() != View.VISIBLE) {
            return false;
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof android.widget.TextView && view.getVisibility() == View.VISIBLE
                && ((android.widget.TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps a list row. */
    public static void tapRow(RecyclerView list, int position) {
        tap(row(list, position));
    }

    /**
     * Taps a view. The screens drop a second tap on a view within a second (AntiShakeUtils keeps
     * the time of the last tap on the view); a test taps again sooner than a user, so the tap
     * counts as one made after that second.
     */
    public static void tap(View view) {
        view.setTag(assess.ebicom.com.R.id.last_click_time, null);
        view.performClick();
        Poll.idle(20);
    }

    /** Sets the year, month and day wheels of the date picker shown last (TimePickerViewDate) and confirms it. */
    public static void pickDate(java.time.LocalDate date) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no date picker shows", dialog);
        java.util.List<View> views = new java.util.ArrayList<>();
        all(dialog.getWindow().getDecorView(), views);
        java.util.List<android.widget.NumberPicker> wheels = new java.util.ArrayList<>();
        View confirm = null;
        for (View v : views) {
            if (v instanceof android.widget.NumberPicker) {
                wheels.add((android.widget.NumberPicker) v);
            } else if (v instanceof android.widget.TextView && "确定".contentEquals(((android.widget.TextView) v).getText())) {
                confirm = v;
            }
        }
        wheels.get(0).setValue(date.getYear());
        wheels.get(1).setValue(date.getMonthValue());
        wheels.get(2).setValue(date.getDayOfMonth());
        confirm.performClick();
        Poll.idle(20);
    }

    private static void all(View v, java.util.List<View> out) {
        out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                all(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The row of the pig-farm page's work grid that shows name, once laid out (not the data tab's shortcut of the same name). */
    public static View workEntry(Activity screen, String name) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof AWorkFragment && ((AWorkFragment) f).binding != null) {
                RecyclerView grid = ((AWorkFragment) f).binding.rvWork;
                for (int i = 0; i < grid.getChildCount(); i++) {
                    java.util.List<String> texts = new java.util.ArrayList<>();
                    Phone.texts(grid.getChildAt(i), texts);
                    if (texts.contains(name)) {
                        return grid.getChildAt(i);
                    }
                }
            }
        }
        return null;
    }
}
