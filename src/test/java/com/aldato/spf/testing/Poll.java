package com.aldato.spf.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Test support (not a test): the app's requests run on OkHttp/RxJava threads and answer on the
 * main looper, which Robolectric's PAUSED mode runs only when told. These run it until a
 * condition holds (bounded) or for a stretch of real time.
 */
public final class Poll {

    private Poll() {
    }

    /** Runs the main looper until done holds; fails after 30 s (as Phone.waitFor: a busy machine is slow). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            idle(10);
        }
    }

    /** Runs the main looper for about millis of real time. */
    public static void idle(long millis) {
        for (long waited = 0; waited < millis; waited += 10) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
