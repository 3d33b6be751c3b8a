/*
 * The base comment row with no extra behaviour, bound to the blueberry comment layout.
 */
package com.ralvevex.barbershop.view.comment

import android.content.Context
import android.util.AttributeSet
import com.ralvevex.barbershop.R

class EssentialCommentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseCommentView(R.layout.comment_layout_blueberry, context, attrs, defStyleAttr)
