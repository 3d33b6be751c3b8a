/*
 * Tells whether a comment's owner type is CLIENT.
 */
package com.ralvevex.barbershop.model.comment.commentmodel

import com.ralvevex.barbershop.model.account.OwnerType

fun CommentModel.isClient() = ownerType == OwnerType.CLIENT
