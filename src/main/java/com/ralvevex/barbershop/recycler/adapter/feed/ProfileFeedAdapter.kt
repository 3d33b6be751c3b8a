package com.ralvevex.barbershop.recycler.adapter.feed

import android.content.Context
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractFeedTemplate

class ProfileFeedAdapter(
  context: Context,
  menuController: MenuController,
) : BaseFeedAdapter(context, menuController) {

  /**
   * The profile's own feed template, which follows the main template rather than the feed section.
   */
  override val feedTemplate: AbstractFeedTemplate
    get() = menuController.profileFeedTemplate
}
