/*
 * Each plain function calls the same-named FeedModel extension on its argument; isClient exposes
 * isClient() as a read-only property.
 */
package com.ralvevex.barbershop.util.extension.model.feed

import com.ralvevex.barbershop.model.feed.FeedModel

/*
 * Other call forms of the feed model extensions.
 */

fun firstFileName(feedModel: FeedModel): String? = feedModel.firstFileName()

fun userImageName(feedModel: FeedModel): String? = feedModel.userImageName()

fun userName(feedModel: FeedModel): String = feedModel.userName()

fun type(feedModel: FeedModel, isUserLogged: Boolean): Int = feedModel.type(isUserLogged)

val FeedModel.isClient: Boolean
    get() = isClient()
