/*
 * Comment row on the substance layout that adds a three-dots button. After the base binding,
 * setData wires the button to a popup menu with Edit and Delete items. Each item sends a broadcast
 * with its own action and puts the bound model in as a Parcelable under the COMMENT_KEY name.
 * setThreeDotsVisible shows or hides the button apart from setData.
 */
package com.ralvevex.barbershop.view.comment

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.PopupMenu
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf

class SubstanceCommentView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseCommentView(R.layout.comment_layout_substance, context, attrs, defStyleAttr) {

    private val threeDotsMenuView: View by view(R.id.menu_button)

    override fun setData(model: CommentModel) {
        super.setData(model)
        // Replaced on every setData, so the popup always acts on the model bound most recently.
        threeDotsMenuView.setOnClickListener { v ->
            val popupMenu = PopupMenu(v.context, v)
            popupMenu.menu.add(R.string.EDIT).setOnMenuItemClickListener {
                context?.let { context ->
                    val intent = Intent("com.ralvevex.qrpreview.EVENT_COMMENT_EDIT")
                    intent.putExtra(IntentExtraKey.COMMENT_KEY.name, model as Parcelable)
                    context.sendBroadcast(intent)
                }
                // Returning true marks the item click as handled.
                true
            }
            popupMenu.menu.add(R.string.DELETE).setOnMenuItemClickListener {
                context?.let { context ->
                    val intent = Intent("com.ralvevex.qrpreview.EVENT_COMMENT_DELETE")
                    intent.putExtra(IntentExtraKey.COMMENT_KEY.name, model as Parcelable)
                    context.sendBroadcast(intent)
                }
                true
            }

            popupMenu.show()
        }
    }

    // setData does not touch visibility, so callers set it for each row.
    fun setThreeDotsVisible(threeDotsVisible: Boolean) {
        threeDotsMenuView.visibleIf(threeDotsVisible)
    }
}
