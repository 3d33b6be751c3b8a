/*
 * Singleton event asking for the full-screen loading placeholder.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments

object InitialLoading : CommentsScreenEvent()
