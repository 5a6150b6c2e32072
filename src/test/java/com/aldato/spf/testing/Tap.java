package com.aldato.spf.testing;

import android.view.View;

import assess.ebicom.com.R;

/**
 * Test support (not a test): a user's tap. The screens ignore a second tap on the same view within
 * a second (AntiShakeUtils keeps the last tap's time in the view's tag last_click_time); a test
 * that taps again at once clears that stamp first, as a user waiting a second would.
 */
public final class Tap {

    private Tap() {
    }

    public static void tap(View view) {
        view.setTag(R.id.last_click_time, null);
        view.performClick();
    }
}
