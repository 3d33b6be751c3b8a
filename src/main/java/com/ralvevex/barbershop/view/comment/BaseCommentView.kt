/*
 * Base comment row that inflates the layout given by its subclass into itself and fills it from a
 * CommentModel. The id-bound views below must exist in that layout. The image downloader and the
 * menu controller are set through setters. setData reads the downloader to fetch the avatar, and
 * the profile click listener reads the menu controller when it fires. Subclasses call
 * super.setData first and then change or add to what it binds.
 */
package com.ralvevex.barbershop.view.comment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.network.ImageDownloader
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel
import com.ralvevex.barbershop.model.comment.commentmodel.isClient
import com.ralvevex.barbershop.util.extension.android.makeTextViewWithHyperlink
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.getFullSpaceDateTime
import de.hdodenhof.circleimageview.CircleImageView

open class BaseCommentView
@JvmOverloads constructor(val layoutId: Int, context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private var menuController: MenuController? = null
    private var imageDownloader: ImageDownloader? = null

    // Bound by id from the inflated layout, so every layoutId passed in must contain user_logo,
    // user_name, date and user_comment.
    protected val userLogoView: CircleImageView by view(R.id.user_logo)
    protected val userNameView: TextView by view(R.id.user_name)
    protected val dateView: TextView by view(R.id.date)
    protected val commentView: TextView by view(R.id.user_comment)

    init {
        orientation = VERTICAL
        // Runs in init so the child views exist before any setter or setData call looks them up.
        View.inflate(context, layoutId, this)
    }

    fun setImageDownloader(imageDownloader: ImageDownloader) {
        this.imageDownloader = imageDownloader
    }

    fun setMenuView(menuController: MenuController) {
        this.menuController = menuController
    }

    open fun setData(model: CommentModel) {
        // A null owner and an empty image name both get the local user placeholder. Otherwise the
        // image is downloaded with a different placeholder, and the download is skipped when no
        // downloader has been set.
        if (model.commentOwner?.imageName.isNullOrEmpty()) {
            userLogoView.setImageResource(R.drawable.placeholder_user_image)
        } else {
            imageDownloader?.downloadArtyGeekImage(userLogoView, model.commentOwner?.imageName, R.drawable.image_placeholder)
        }
        // Only client comments link to the owner's profile, and the name and avatar share one
        // listener. The else branch clears both, so a view bound earlier to a client comment keeps
        // no old link.
        if (model.isClient()) {
            val clickListener = View.OnClickListener { menuController!!.navigationController.goProfile(model.commentOwner?.id!!) }
            userNameView.setOnClickListener(clickListener)
            userLogoView.setOnClickListener(clickListener)
        } else {
            userNameView.setOnClickListener(null)
            userLogoView.setOnClickListener(null)
        }
        // A missing owner or user name shows the UNKNOWN string instead.
        userNameView.text = model.commentOwner?.userName ?: context.getText(R.string.UNKNOWN)
        dateView.text = getFullSpaceDateTime(model.createdOn)
        commentView.text = model.text
        commentView.makeTextViewWithHyperlink()
    }
}
