package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.net.Uri

/**
 * The gallery photo tile of the Substance and Violet pickers; it behaves and looks like the New
 * template's tile.
 */
class SubstanceAttachmentPhotoItem(uri: Uri, brandColor: Int) : NewFeedAttachmentPhotoItem(uri, brandColor)
