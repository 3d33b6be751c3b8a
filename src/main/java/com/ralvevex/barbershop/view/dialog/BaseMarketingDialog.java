/*
 * Shows a two-button marketing prompt in an AlertDialog and leaves both outcomes to subclasses.
 * show builds the MarketingDialogView content, routes back or outside cancellation to the negative
 * action, then attaches button listeners that run the matching action and dismiss. Each action
 * receives the stored context and popup config.
 */
package com.ralvevex.barbershop.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.component.stat.MarketingPopupConfig;

import timber.log.Timber;

public abstract class BaseMarketingDialog {

    private final Context mContext;
    private final MarketingPopupConfig mMarketingPopupConfig;
    private final int mBrandColor;
    private final String mLogTag;
    private final int mDialogMessageId;
    private final int mPositiveButtonTextId;
    private final int mNegativeButtonTextId;

    public BaseMarketingDialog(Context context, MarketingPopupConfig marketingPopupConfig, int brandColor,
                               String logTag, int dialogMessage, int positiveButtonTextId, int negativeButtonTextId) {
        mContext = context;
        mMarketingPopupConfig = marketingPopupConfig;
        mBrandColor = brandColor;
        mLogTag = logTag;
        mDialogMessageId = dialogMessage;
        mPositiveButtonTextId = positiveButtonTextId;
        mNegativeButtonTextId = negativeButtonTextId;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        MarketingDialogView contentView = new MarketingDialogView(mContext, mBrandColor);
        contentView.setMessage(mDialogMessageId);
        builder.setView(contentView);
        // Cancelling counts as declining, so the negative action runs even without a button press.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Timber.d(mLogTag, "onCancel");
                onNegativeButtonClicked(mContext, mMarketingPopupConfig);
            }
        });

        AlertDialog dlg = builder.create();
        // The window exists once create returns, so the animation style is set here, before show.
        dlg.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dlg.show();

        // The listeners are attached after create because they need dlg in order to dismiss it.
        contentView.setPositiveButton(mPositiveButtonTextId, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.d(mLogTag, "onClick, positive");
                onPositiveButtonClicked(mContext, mMarketingPopupConfig);

                // dismiss does not fire the cancel listener, so the positive action is never
                // followed by the negative one.
                dlg.dismiss();
            }
        });

        contentView.setNegativeButton(mNegativeButtonTextId, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.d(mLogTag, "onClick, negative");
                onNegativeButtonClicked(mContext, mMarketingPopupConfig);

                // Here too, dismiss keeps the negative action from running a second time through
                // onCancel.
                dlg.dismiss();
            }
        });
    }

    /**
     * Subclasses supply the accept and decline behaviour; the decline one also runs on cancel.
     */
    protected abstract void onPositiveButtonClicked(Context context, MarketingPopupConfig marketingPopupConfig);

    protected abstract void onNegativeButtonClicked(Context context, MarketingPopupConfig marketingPopupConfig);
}
