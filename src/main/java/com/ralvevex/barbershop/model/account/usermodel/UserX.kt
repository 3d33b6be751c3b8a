/*
 * Extensions on users: the full name comes from buildFullName, and a UserProfile becomes a User by
 * copying id, names and image while dropping its conversation.
 */
package com.ralvevex.barbershop.model.account.usermodel

import com.ralvevex.barbershop.model.account.userprofilemodel.UserProfile
import com.ralvevex.barbershop.util.buildFullName

fun User.fullName(): String = buildFullName(firstName, lastName)

fun UserProfile.fromUserProfile() = User(id, firstName, lastName, imageName)
