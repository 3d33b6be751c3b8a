/*
 * Singleton event sent once a new comment has been created.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments

object CommentCreated : CommentsScreenEvent()
