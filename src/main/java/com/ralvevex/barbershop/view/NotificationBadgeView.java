/*
 * A small badge that shows a count on a colourable background; each constructor inflates it from a
 * layout into this frame.
 */
package com.ralvevex.barbershop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.util.extension.android.DrawableKt;

public class NotificationBadgeView extends FrameLayout {

    private TextView mNotificationBadge;

    public NotificationBadgeView(Context context) {
        super(context);
        init();
    }

    public NotificationBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NotificationBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View inflatedLayout = inflate(getContext(), R.layout.content_badge_text, this);
        mNotificationBadge = inflatedLayout.findViewById(R.id.notification_counter_tv);
    }

    public void setNotificationCount(int notifCount) {
        // The number is shown as is: zero, negative and large counts are neither capped nor hidden
        // here.
        mNotificationBadge.setText(String.valueOf(notifCount));
    }

    public void setBadgeColor(int color) {
        // Tints the TextView's existing background drawable through the helper, so the badge shape
        // comes from the layout and only its colour changes.
        DrawableKt.colorizeDrawable(mNotificationBadge.getBackground(), color);
    }

    public void setTextColor(int color) {
        mNotificationBadge.setTextColor(color);
    }
}
