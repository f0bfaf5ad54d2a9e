/*
 * Robolectric tests drive the rating prompt that launching the activity shows. Each test builds a
 * fresh activity, takes the newest dialog and presses a button. It then checks the stored rated
 * flag, the analytics log line, and whether a store intent or a toast follows.
 */
package com.fenrivel.androidclient;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RatingBar;

import com.fenrivel.androidclient.remote.KeyConstants;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private Dialog dialog;

    @Before
    public void start() {
        // setup() carries the activity through onCreate and resume, so the prompt is already
        // showing when the latest dialog is fetched.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dialog = ShadowDialog.getLatestDialog();
    }

    private void press(int id, Object stored) {
        dialog.findViewById(id).performClick();
        assertFalse(dialog.isShowing());
        // getAll().get returns null for an absent key, so a missing write fails against both true
        // and false.
        assertEquals(stored, activity.getSharedPreferences("user_preferences", 0).getAll()
                .get(KeyConstants.USER_PREFERENCES_DID_APP_RATED));
    }

    private void confirm(int stars) {
        ((RatingBar) dialog.findViewById(R.id.rate_dialog)).setRating(stars);
        press(R.id.btn_dialog_confirm, true);
        // Only the first FirebaseAnalytics log entry is checked; for 4 stars it must contain
        // "Rating=4".
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.contains("Rating=" + stars));
    }

    @Test
    public void startShowsPromptWithConfirmDisabledUntilAStarIsPicked() {
        assertTrue(dialog.isShowing());
        assertFalse(dialog.findViewById(R.id.btn_dialog_confirm).isEnabled());
        ((RatingBar) dialog.findViewById(R.id.rate_dialog)).setRating(1);
        assertTrue(dialog.findViewById(R.id.btn_dialog_confirm).isEnabled());
    }

    @Test
    public void laterClosesAndStoresFalse() {
        press(R.id.btn_dialog_later, false);
    }

    @Test
    public void confirmFourOpensStoreListing() {
        confirm(4);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().endsWith("play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID));
    }

    @Test
    public void confirmThreeShowsThanksToast() {
        confirm(3);
        // Three stars stays in the app: no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Thanks for your rating!", ShadowToast.getTextOfLatestToast());
    }
}
