/*
 * Shows a list of post summaries in a padded, spaced lazy column, drawing each post with either
 * the compact or the regular item layout depending on isCompactView. Each post's title, tags, date
 * and author are turned into display strings here. When the last post is composed, the caller is
 * told it can load more. While isAppending is true, a spinner row follows the posts.
 */
package com.ralvevex.barbershop.fragment.profile.feed.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.fragment.feedV2.model.PostShortResponse

/**
 * onBottomReached can fire more than once per page, so the caller should ignore calls while a load
 * is already running.
 */
@Composable
fun UserFeedsContent(
    modifier: Modifier = Modifier,
    feeds: List<PostShortResponse>,
    isAppending: Boolean,
    isCompactView: Boolean,
    onBottomReached: () -> Unit,
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The index is only used to spot the last post; with an empty list lastIndex is -1, so
        // onBottomReached is never called.
        itemsIndexed(feeds) { index, model ->
            if (isCompactView) {
                // Tags become one string with the default ", " separator, e.g. ["fade", "beard"]
                // gives "#fade, #beard", and no tags give an empty string.
                UserFeedCompactItem(
                    title = model.title.orEmpty(),
                    tags = model.tags.joinToString { "#${it}" },
                    dateTime = model.date
                        .toString("dd MMMM 'at' hh:mm a"),
                    author = model.author.name,
                    imageUrl = model.imageUrl
                )
            } else {
                // Unlike the compact layout, this one also gets the author's image.
                UserFeedRegularItem(
                    title = model.title.orEmpty(),
                    tags = model.tags.joinToString { "#${it}" },
                    imageUrl = model.imageUrl,
                    authorImageUrl = model.author.imageUrl,
                    authorName = model.author.name,
                    dateTime = model.date.toString("dd MMMM 'at' hh:mm a"),
                )
            }

            // Reaching the last item asks the caller to load more feeds
            if (index == feeds.lastIndex) {
                // SideEffect runs after every successful composition of this item, not just the
                // first, so recompositions while it stays on screen call the callback again.
                SideEffect(onBottomReached)
            }
        }
        if (isAppending) {
            // The spinner is a separate list row after all posts, centred across the full width.
            item {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }

}
