package com.aldato.spf.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.aldato.spf.start.StartActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Test support (not a test): plays the phone under Robolectric. It starts the app at its launcher
 * activity the way a launcher does, and then brings up every activity the app starts (the intents
 * it hands to startActivity) and takes down every one that finishes, idling the main looper while
 * the backend stand-in answers on OkHttp's threads.
 */
public final class Phone {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Activity> started = new ArrayList<>();
    private long lastStep;

    /** Starts StartActivity as the launcher does (ACTION_MAIN, CATEGORY_LAUNCHER). */
    public static Phone launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, StartActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Phone phone = new Phone();
        phone.open(intent);
        return phone;
    }

    /** The phone's owner allowed the camera (the scan asks for these first). */
    public static void allowCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Starts a screen with the intent a screen of the app builds for it (e.g. IntentActivity's). */
    public static Phone start(Intent intent) {
        Phone phone = new Phone();
        phone.open(intent);
        return phone;
    }

    /** Starts a screen that the app opens with a plain intent (no extras). */
    public static Phone start(Class<? extends Activity> type) {
        return start(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Closes every screen still open, as the back key would, and lets them go. */
    public void close() {
        for (ActivityController<? extends Activity> c : stack) {
            c.get().finish();
        }
        step();
    }

    /** The activity on top (resumed), or null when the app has closed all of them. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Every activity that came up, in order. */
    public List<Activity> history() {
        return started;
    }

    /** Runs the app until cond holds; false when it did not within 30 s (a busy machine is slow). */
    public boolean waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            step();
            if (cond.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Turns the phone: the system rebuilds the top screen from its saved state, fragments and all. */
    public void turn() {
        stack.get(stack.size() - 1).recreate();
        step();
    }

    /** Runs the app until the top activity is of the given class. */
    public boolean waitFor(Class<? extends Activity> type) {
        return waitFor(() -> type.isInstance(top()));
    }

    /** Lets the app run for about ms milliseconds (for a step whose result is that nothing happens). */
    public void run(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            step();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        step();
    }

    /** One round: the main looper's due work, then the activities started and finished meanwhile. */
    public void step() {
        // the app's clock runs with the real one, so delayed posts come due
        long now = System.currentTimeMillis();
        long passed = lastStep == 0 ? 0 : Math.max(0, now - lastStep);
        lastStep = now;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(passed));
        layOut();
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            open(next);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i);
                if (i > 0) {
                    deliverResult(stack.get(i - 1).get(), c.get());
                }
                if (!c.get().isDestroyed()) {
                    if (wasTop) {
                        c.pause();
                    }
                    c.stop().destroy();
                }
                if (wasTop && !stack.isEmpty()) {
                    stack.get(stack.size() - 1).resume();
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lays out the top screen as a frame does: what asked for a layout is laid out, the rest is kept
     * (after some tests in the same sandbox, Robolectric's frames stop laying out a screen by
     * themselves).
     */
    private void layOut() {
        View decor = top() == null || top().getWindow() == null ? null : top().getWindow().getDecorView();
        if (decor != null && decor.getWidth() > 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
            decor.layout(decor.getLeft(), decor.getTop(), decor.getRight(), decor.getBottom());
        }
    }

    /** Hands a finished screen's result to the screen below, when that one started it for a result. */
    private static void deliverResult(Activity caller, Activity finished) {
        org.robolectric.shadows.ShadowActivity below = shadowOf(caller);
        org.robolectric.shadows.ShadowActivity.IntentForResult request = below.peekNextStartedActivityForResult();
        if (request != null && request.intent.getComponent() != null
                && request.intent.getComponent().equals(finished.getComponentName())) {
            below.getNextStartedActivityForResult();
            below.receiveResult(request.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError("the app started an unknown activity: " + intent, e);
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> c : stack) {
                if (!c.get().isDestroyed()) {
                    c.get().finish();
                }
            }
        }
        if (!stack.isEmpty() && !top().isFinishing()) {
            stack.get(stack.size() - 1).pause();
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent);
        // one task: a screen is its root only when it opens over none still open
        shadowOf(c.get()).setIsTaskRoot(stack.stream().allMatch(open -> open.get().isFinishing()));
        stack.add(c);
        started.add(c.get());
        c.setup().visible();
    }

    /** Steps of a test that may throw. */
    public interface Steps {
        void run() throws Exception;
    }

    /**
     * What the app threw in its requests' callbacks while steps ran: RxJava hands such an exception
     * to the main thread's uncaught handler, which on a phone ends the app.
     */
    public static List<Throwable> crashes(Steps steps) throws Exception {
        List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            steps.run();
        } finally {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(null);
        }
        return crashes;
    }

    /** The dialog shown last, if it is still showing. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The dialog fragment of the top activity with that tag, if it shows. */
    public DialogFragment dialogFragment(String tag) {
        if (!(top() instanceof FragmentActivity)) {
            return null;
        }
        Fragment f = ((FragmentActivity) top()).getSupportFragmentManager().findFragmentByTag(tag);
        return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                && ((DialogFragment) f).getDialog().isShowing() ? (DialogFragment) f : null;
    }

    /** The text of the last toast, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The visible texts of the screen: the top activity, then a showing dialog. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        if (top() != null) {
            texts(top().getWindow().getDecorView(), out);
        }
        Dialog d = dialog();
        if (d != null && d.getWindow() != null) {
            texts(d.getWindow().getDecorView(), out);
        }
        return out;
    }

    /** The visible texts under view, in layout order. */
    public static void texts(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), out);
            }
        }
    }

    /** Clicks the visible view of the top activity or the showing dialog whose text is text. */
    public void click(String text) {
        tap(find(text), text, this);
        step();
    }

    /**
     * Taps the visible view of screen, or of the dialog showing over it, whose text (an image control's
     * description) is text, for a screen that a test opened itself (Screens.open).
     */
    public static void click(Activity screen, String text) {
        Dialog d = dialog();
        View v = d != null && d.getWindow() != null ? find(d.getWindow().getDecorView(), text) : null;
        tap(v != null ? v : find(screen.getWindow().getDecorView(), text), text, null);
        Poll.idle(20);
    }

    /**
     * Taps the view whose text (an image control's description) is text in the list row that shows
     * row, for a word that every row shows (a row's switch or mark).
     */
    public static void click(Activity screen, String row, String text) {
        View v = find(screen.getWindow().getDecorView(), row);
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)
                && !(v.getParent() instanceof android.widget.AdapterView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("no list row \"" + row + "\" on screen");
        }
        tap(find(v, text), text, null);
        Poll.idle(20);
    }

    /**
     * Types text into the visible edit box of screen (or its showing dialog) whose hint is hint, or
     * into the one in the field that a label reading hint names (android:labelFor, e.g. a counter).
     */
    public static void type(Activity screen, String hint, String text) {
        Dialog d = dialog();
        TextView box = d != null && d.getWindow() != null ? findHint(d.getWindow().getDecorView(), hint) : null;
        box = box != null ? box : findHint(screen.getWindow().getDecorView(), hint);
        if (box == null) {
            throw new AssertionError("no edit box \"" + hint + "\" on screen");
        }
        box.setText(text);
    }

    // as a touch does, the tap lands on the innermost clickable view under the text; a second tap
    // within a second is ignored by the screens (AntiShakeUtils), so the stamp of the last one goes
    private static void tap(View v, String text, Phone phone) {
        if (v == null) {
            throw new AssertionError("no view \"" + text + "\" on screen" + (phone == null ? "" : ": " + phone.texts()));
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.setTag(assess.ebicom.com.R.id.last_click_time, null);
        // a finger is on the view while its click runs (switches that act only on a user's touch
        // check isPressed)
        v.setPressed(true);
        v.performClick();
        v.setPressed(false);
    }

    /** Clicks the list row (a RecyclerView's or a ListView's child) that shows text, as a tap on the row does. */
    public void clickItem(String text) {
        View v = find(text);
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)
                && !(v.getParent() instanceof android.widget.AdapterView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("no list row \"" + text + "\" on screen: " + texts());
        }
        if (v.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
        step();
    }

    /** The visible text view showing text: in a showing dialog first, then in the top activity. */
    public View find(String text) {
        Dialog d = dialog();
        View v = d != null && d.getWindow() != null ? find(d.getWindow().getDecorView(), text) : null;
        return v != null || top() == null ? v : find(top().getWindow().getDecorView(), text);
    }

    public static View find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // a user reads a view's text, an empty one's hint, or an image control's description
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())
                || view instanceof TextView && ((TextView) view).length() == 0 && text.equals(String.valueOf(((TextView) view).getHint()))
                || text.equals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first edit box in view (the field itself when it is one). */
    private static TextView editIn(View view) {
        if (view instanceof android.widget.EditText) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = editIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView findHint(View view, String hint) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof android.widget.EditText && hint.equals(String.valueOf(((TextView) view).getHint()))) {
            return (TextView) view;
        }
        if (view instanceof TextView && view.getLabelFor() != View.NO_ID && hint.equals(String.valueOf(((TextView) view).getText()))) {
            return editIn(view.getRootView().findViewById(view.getLabelFor()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = findHint(g.getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
