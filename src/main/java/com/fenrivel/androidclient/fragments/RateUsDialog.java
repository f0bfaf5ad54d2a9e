/*
 * Shows a rating dialog and records in user preferences whether the user has rated the app. The
 * constructor builds the dialog, finds its two buttons and rating bar, and wires their listeners,
 * so showDialog only has to display it. Later stores false and closes. Moving the rating bar
 * enables confirm. Confirm logs the rating to analytics, opens the store page or shows a thank-you
 * toast, then stores true and closes.
 */
package com.fenrivel.androidclient.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.Toast;

import com.fenrivel.androidclient.R;
import com.fenrivel.androidclient.analytics.Analytics;
import com.fenrivel.androidclient.remote.KeyConstants;
import com.fenrivel.androidclient.utils.UserPreferences;

public class RateUsDialog {
    private Dialog dialogBox;
    private Button dialogLaterButton;
    private Button dialogConfirmButton;
    private Activity mActivity;
    private RatingBar ratingBar;
    private UserPreferences userPreferences;

    public RateUsDialog(Activity activity, UserPreferences userPreferences) {
        this.mActivity = activity;
        dialogBox = new Dialog(activity);
        dialogBox.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps cannot close the dialog, so only the Later and Confirm
        // handlers dismiss it and write the preference.
        dialogBox.setCancelable(false);
        dialogBox.setContentView(R.layout.dialog_layout);
        dialogLaterButton = dialogBox.findViewById(R.id.btn_dialog_later);
        dialogConfirmButton = dialogBox.findViewById(R.id.btn_dialog_confirm);
        ratingBar = dialogBox.findViewById(R.id.rate_dialog);
        this.userPreferences = userPreferences;
        // Listeners are attached last because each handler reads the button, rating bar and
        // preference fields set above.
        setListeners();
    }

    private void setListeners() {
        dialogLaterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes false rather than leaving the key untouched, so Later overwrites any
                // earlier value.
                userPreferences.setBooleanPreferences(KeyConstants.USER_PREFERENCES_DID_APP_RATED, false);
                dialogBox.dismiss();
            }
        });
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Any rating change enables confirm, whether or not fromUser is set.
                dialogConfirmButton.setEnabled(true);
                dialogConfirmButton.setAlpha(1.0f);
            }
        });

        dialogConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putFloat("Rating", ratingBar.getRating());
                    Analytics.trackFirebaseEvent("playstore_rating", bundle);
                    // For example, a rating of 4.0 opens the store page, while 3.5 shows the
                    // toast.
                    if (ratingBar.getRating() >= 4) {
                        mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zariba.sechsundsechzig.offline.immanitas")));
                    } else {
                        Toast.makeText(mActivity, "Thanks for your rating!", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Log.d("MainActivity", "Exception " + e.getLocalizedMessage());
                } finally {
                    // Runs even if analytics or the store launch throws, so a failed launch still
                    // marks the app as rated.
                    userPreferences.setBooleanPreferences(KeyConstants.USER_PREFERENCES_DID_APP_RATED, true);
                    dialogBox.dismiss();
                }
            }
        });
    }

    public void showDialog() {
        dialogBox.show();
    }
}
