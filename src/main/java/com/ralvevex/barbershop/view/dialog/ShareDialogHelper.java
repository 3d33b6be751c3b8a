/*
 * Share prompt: accepting marks sharing as done in the popup config and starts a text share intent
 * with the URL given at construction, while declining or cancelling doubles the share time
 * threshold.
 */
package com.ralvevex.barbershop.view.dialog;

import android.content.Context;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.component.stat.MarketingPopupConfig;
import com.ralvevex.barbershop.util.IntentUtilsKt;

public class ShareDialogHelper extends BaseMarketingDialog {

    private static final String TAG = "ShareDialogHelper";

    /**
     * Text sent by the share intent on accept; it is kept here because the base class passes only
     * the context and config.
     */
    private final String mShareUrl;

    public ShareDialogHelper(Context context, MarketingPopupConfig marketingPopupConfig, int brandColor, String shareUrl) {
        super(context, marketingPopupConfig, brandColor, TAG, R.string.SHARE_DIALOG_MESSAGE, R.string.SHARE_DIALOG_OK,
                R.string.SHARE_DIALOG_CANCEL);
        mShareUrl = shareUrl;
    }

    @Override
    protected void onPositiveButtonClicked(Context context, MarketingPopupConfig marketingPopupConfig) {
        marketingPopupConfig.setIsSharedTrue();

        IntentUtilsKt.startShareTextIntent(context, mShareUrl);
    }

    @Override
    protected void onNegativeButtonClicked(Context context, MarketingPopupConfig marketingPopupConfig) {
        marketingPopupConfig.doubleShareTimeThreshold();
    }
}
