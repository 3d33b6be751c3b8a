/*
 * Accessors for a like's owner, giving null for the name and image when the owner is absent.
 */
package com.ralvevex.barbershop.util.extension.model.feed

import com.ralvevex.barbershop.model.account.OwnerType
import com.ralvevex.barbershop.model.feed.LikeModel

fun LikeModel.isClient() : Boolean = ownerType == OwnerType.CLIENT

/**
 * Uses -1 as the id when there is no owner.
 */
fun LikeModel.ownerId() : Int = owner?.id ?: -1

fun LikeModel.ownerName() : String? = owner?.userName

fun LikeModel.ownerImageName() : String? = owner?.imageName
