/*
 * Concrete feed adapter whose view template is read from the menu controller each time the base
 * class asks for it.
 */
package com.ralvevex.barbershop.recycler.adapter.feed

import android.content.Context
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractFeedTemplate

class FeedAdapter(
  context: Context,
  menuController: MenuController,
) : BaseFeedAdapter(context, menuController) {

  override val feedTemplate: AbstractFeedTemplate
    get() = menuController.feedTemplate
}
