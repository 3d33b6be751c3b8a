/*
 * Singleton event for a comment that could not be created.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments

object ErrorCreatingComment : CommentsScreenEvent()
