package com.ralvevex.barbershop.fragment.feedV2.comments

/**
 * The fragment appends a loader below the current list items.
 */
object PaginationLoading : CommentsScreenEvent()
