/*
 * Gson-mapped record of one like, with its id, creation time, owner and owner type.
 */
package com.ralvevex.barbershop.model.feed

import com.ralvevex.barbershop.model.Owner
import com.ralvevex.barbershop.model.account.OwnerType
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with no default, so callers must check each one.
 */
data class LikeModel(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("createdOn")
    val createdOn: Long?,
    @SerializedName("ownerType")
    val ownerType: OwnerType?,
    @SerializedName("owner")
    val owner: Owner?
)
