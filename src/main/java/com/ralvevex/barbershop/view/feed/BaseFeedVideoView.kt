/*
 * Abstract base for video feed entries. It adds nothing to BaseFeedView, so the subclass provides
 * the layout and BaseFeedView does the binding.
 */
package com.ralvevex.barbershop.view.feed

import android.content.Context
import android.util.AttributeSet

abstract class BaseFeedVideoView @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0)
    : BaseFeedView(context, attrs, defStyleAttr)
