/*
 * Builds the common frame of a feed entry: a vertical layout inflated from the subclass's layout,
 * with an optional user header, social options and link preview. bindModel passes the model to
 * whichever of these children exist and gives each the shared MenuController. The social options
 * also receive the like animation. So setMenuController, and setLikeAnimation if it is needed,
 * must be called before bindModel.
 */
package com.ralvevex.barbershop.view.feed

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.feed.FeedModel

abstract class BaseFeedView @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected var userInfoView: BaseFeedUserInfoView? = null
    /**
     * This child is not looked up during construction. It stays null, and is skipped in binding,
     * unless a subclass or caller assigns it.
     */
    var socialOptionsView: BaseFeedSocialOptionsView? = null
    protected var ogiView: BaseOgiView? = null

    protected var likeAnimation: Animation? = null
    protected lateinit var menuController: MenuController
    protected lateinit var feedModel: FeedModel

    init {
        orientation = VERTICAL
        // Inflation must come before the lookups. A missing id leaves the matching child null, and
        // bindModel skips it.
        inflate(context, getLayoutId(), this)

        userInfoView = findViewById(R.id.user_info)
        ogiView = findViewById(R.id.ogi_view)

        // This hook runs inside the base constructor, before any subclass property initializers.
        // An override must not read subclass fields that are initialized in their declarations.
        init()
    }

    protected open fun init() {}

    open fun bindModel(model: FeedModel) {
        feedModel = model

        userInfoView?.let {
            it.setMenuController(menuController)
            it.bindModel(model)
        }

        socialOptionsView?.let {
            // Passes null if setLikeAnimation was never called.
            it.setLikeAnimation(likeAnimation)
            it.setMenuController(menuController)
            // Comments and likes are shown unless the app settings ask to hide them.
            it.setCommentsAndLikeVisibility(!menuController.appConfigStorage.appSettings.hideCommentsAndLikes)
            it.bindModel(model)
        }

        ogiView?.let {
            // The preview's click listener is set again on every bind.
            it.bindModel(model.openGraph)
            // Reads feedModel at click time, so the image comes from the latest bound model. A
            // missing image leaves the click without effect.
            it.setOnPhotoClickedListener { view ->
                feedModel.openGraph?.image?.let { image ->
                    menuController.navigationController.goImageFullScreen(view as ImageView, image)
                }
            }
        }
    }

    fun setMenuController(menuController: MenuController): BaseFeedView {
        this.menuController = menuController
        return this
    }

    fun setLikeAnimation(likeAnimation: Animation): BaseFeedView {
        this.likeAnimation = likeAnimation
        return this
    }
}
