/*
 * Sets up an appointment's decline button according to its booking status, in two visual variants
 * that share initButton. Only a BOOKED appointment gets a background and the caller's click
 * listener. The other listed statuses turn the button into a plain status label with no background
 * and no listener. Any status not named in a switch leaves the button unchanged.
 */
package com.ralvevex.barbershop.recycler.util;

import android.view.View;
import android.widget.TextView;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.fragment.bookingV2.model.AppointmentResponse;

public class AppointmentDeclineHelper {

    /**
     * Passing 0 to setBackgroundResource removes the background, which is how the non-booked
     * states show as bare text.
     */
    private static final int NO_DRAWABLE_RES = 0;

    public static void initDeclineButtonBlueberry(TextView declineButton, AppointmentResponse model,
                                                  View.OnClickListener onClickListener) {
        switch (model.getBookingStatus()) {
            case BOOKED:
                initButton(declineButton, R.drawable.grey_button, onClickListener,
                        R.color.appointment_status_booked_blueberry, R.string.DECLINE);
                break;
            case CANCELED:
                initButton(declineButton, NO_DRAWABLE_RES, null,
                        R.color.appointment_status_canceled_blueberry, R.string.CANCELED);
                break;
            case ON_CANCEL_REVIEW:
                initButton(declineButton, NO_DRAWABLE_RES, null,
                        R.color.appointment_status_pending_blueberry, R.string.PENDING);
                break;
            case COMPLETED:
                initButton(declineButton, NO_DRAWABLE_RES, null,
                        R.color.appointment_status_completed_blueberry, R.string.COMPLETED);
                break;
        }
    }

    /**
     * Sets all four properties on every call, which matters if the same view is bound again with a
     * different status: a null listener replaces a listener left over from an earlier BOOKED bind.
     */
    private static void initButton(TextView declineButton, int backgroundRes, View.OnClickListener onClickListener,
                                   int textColorRes, int buttonTextRes) {
        declineButton.setBackgroundResource(backgroundRes);
        declineButton.setOnClickListener(onClickListener);
        declineButton.setTextColor(declineButton.getResources().getColor(textColorRes));
        declineButton.setText(buttonTextRes);
    }

    public static void initDeclineButtonSubstance(TextView declineButton, AppointmentResponse model,
                                                  View.OnClickListener onClickListener) {
        // Uses the same status mapping as the other variant, but with the round decline background
        // and this variant's colors.
        switch (model.getBookingStatus()) {
            case BOOKED:
                initButton(declineButton, R.drawable.round_decline_button_substance, onClickListener,
                        R.color.appointment_status_booked_substance, R.string.DECLINE);
                break;
            case CANCELED:
                initButton(declineButton, NO_DRAWABLE_RES, null,
                        R.color.appointment_status_canceled_substance, R.string.CANCELED);
                // Unlike the other variant, the non-booked labels here also drop their padding so
                // the text sits flush; the BOOKED branch sets no padding itself.
                declineButton.setPadding(0, 0, 0, 0);
                break;
            case ON_CANCEL_REVIEW:
                initButton(declineButton, NO_DRAWABLE_RES, null,
                        R.color.appointment_status_pending_substance, R.string.PENDING);
                declineButton.setPadding(0, 0, 0, 0);
                break;
            case COMPLETED:
                initButton(declineButton, NO_DRAWABLE_RES, null,
                        R.color.appointment_status_completed_substance, R.string.COMPLETED);
                declineButton.setPadding(0, 0, 0, 0);
                break;
        }
    }
}
