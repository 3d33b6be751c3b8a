/*
 * Comment row on the violet layout with its own date format and a three-dots button that opens a
 * custom popup window. setData runs the base binding and then overwrites the date text. The new
 * date is built from the creation time's year, short month name and day through a string resource
 * pattern. The popup's edit and delete buttons send the same edit and delete broadcasts as the
 * other comment rows, with the model as a Parcelable under COMMENT_KEY. Each button then dismisses
 * the window.
 */
package com.ralvevex.barbershop.view.comment

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.rd.utils.DensityUtils
import org.joda.time.DateTime

class VioletCommentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseCommentView(R.layout.item_comment_violet, context, attrs, defStyleAttr) {

    private val threeDotsMenuView: View by view(R.id.menuButton)

    override fun setData(model: CommentModel) {
        super.setData(model)
        // This must come after super.setData, which writes its own date-time into dateView. The
        // result is parsed as HTML, so markup in the pattern resource is rendered.
        dateView.text = Html.fromHtml(formatDate(model.createdOn))
        threeDotsMenuView.setOnClickListener { showPopupMenu(model) }
    }

    private fun formatDate(time: Long): String {
        // The epoch milliseconds are read as a Joda DateTime. The month is the month's short text.
        val date = DateTime(time)
        val year = date.year
        val month = date.monthOfYear().asShortText
        val day = date.dayOfMonth
        return extractDateString(year, month, day)
    }

    /**
     * The arguments go in year, month, day order, and the pattern resource decides where each
     * appears.
     */
    private fun extractDateString(year: Int, month: String, date: Int): String =
            resources.getString(R.string.VIOLET_DREAMS_COMMENT_DATE_PATTERN, year, month, date)

    fun setThreeDotsVisible(threeDotsVisible: Boolean) {
        threeDotsMenuView.visibleIf(threeDotsVisible)
    }

    private fun showPopupMenu(model: CommentModel) {
        val popupMenu = LayoutInflater.from(threeDotsMenuView.context)
                .inflate(R.layout.comment_popup_menu_violet, null)
        // The window is sized to its inflated content and created focusable.
        val popupWindow = PopupWindow(popupMenu, WRAP_CONTENT, WRAP_CONTENT, true)
        popupMenu.findViewById<View>(R.id.editButton).setOnClickListener {
            popupMenu.context?.let { context ->
                val intent = Intent("com.ralvevex.qrpreview.EVENT_COMMENT_EDIT")
                intent.putExtra(IntentExtraKey.COMMENT_KEY.name, model as Parcelable)
                context.sendBroadcast(intent)
            }
            // The window is closed after the broadcast, so one opening sends at most one action.
            popupWindow.dismiss()
        }
        popupMenu.findViewById<View>(R.id.deleteButton).setOnClickListener {
            popupMenu.context?.let { context ->
                val intent = Intent("com.ralvevex.qrpreview.EVENT_COMMENT_DELETE")
                intent.putExtra(IntentExtraKey.COMMENT_KEY.name, model as Parcelable)
                context.sendBroadcast(intent)
            }
            popupWindow.dismiss()
        }
        // The offset of 56dp is converted to pixels for the screen density. The negative value
        // moves the window up by that amount from the usual drop-down position under the button.
        popupWindow.showAsDropDown(threeDotsMenuView, 0, DensityUtils.dpToPx(-56))
    }

}
