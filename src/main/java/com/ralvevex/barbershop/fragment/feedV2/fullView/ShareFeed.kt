/*
 * Event whose only payload is an already built Android Intent.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView

import android.content.Intent

class ShareFeed(
    val intent: Intent
) : FullFeedViewScreenEvent()
