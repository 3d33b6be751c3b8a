/*
 * Event carrying the post metadata obtained for an accepted video link.
 */
package com.ralvevex.barbershop.fragment.feedV2.create

import com.ralvevex.barbershop.fragment.feedV2.model.PostMetaData

class VideoLinkValid(val metadata: PostMetaData) : CreateFeedEvent()
