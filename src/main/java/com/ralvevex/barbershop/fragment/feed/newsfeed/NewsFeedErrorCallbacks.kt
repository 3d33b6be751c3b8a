package com.ralvevex.barbershop.fragment.feed.newsfeed

/**
 * A failed delete reaches the view as an error message.
 */
fun feedDeleteErrorCallback(view: BaseNewsFeedContract.View): (Int, String) -> Unit = view::showErrorMessage

/**
 * A failed like toggle reaches the view as an error message.
 */
fun toggleLikeErrorCallback(view: BaseNewsFeedContract.View): (Int?, String?) -> Unit = view::showErrorMessage
