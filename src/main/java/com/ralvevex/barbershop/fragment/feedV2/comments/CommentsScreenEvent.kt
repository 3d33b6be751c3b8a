/*
 * Closed set of one-off events the comments screen reacts to.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments

sealed class CommentsScreenEvent
