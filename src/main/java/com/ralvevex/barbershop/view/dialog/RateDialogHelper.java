/*
 * Rate prompt: accepting marks the app as rated in the popup config and calls openRateApp, while
 * declining or cancelling clears the till-rate counter.
 */
package com.ralvevex.barbershop.view.dialog;

import android.content.Context;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.component.stat.MarketingPopupConfig;
import com.ralvevex.barbershop.util.IntentUtilsKt;

public class RateDialogHelper extends BaseMarketingDialog {

    private static final String TAG = "RateDialogHelper";

    public RateDialogHelper(Context context, MarketingPopupConfig marketingPopupConfig, int brandColor) {
        super(context, marketingPopupConfig, brandColor, TAG, R.string.RATE_DIALOG_MESSAGE, R.string.RATE_DIALOG_OK,
                R.string.RATE_DIALOG_CANCEL);
    }

    @Override
    protected void onPositiveButtonClicked(Context context, MarketingPopupConfig marketingPopupConfig) {
        marketingPopupConfig.setIsRatedTrue();

        IntentUtilsKt.openRateApp(context);
    }

    @Override
    protected void onNegativeButtonClicked(Context context, MarketingPopupConfig marketingPopupConfig) {
        // Also reached when the dialog is cancelled, because the base class routes cancel here.
        marketingPopupConfig.clearTillRateCounter();
    }
}
