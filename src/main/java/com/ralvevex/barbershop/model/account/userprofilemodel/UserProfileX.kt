/*
 * Full display name of a profile, built the same way as for User.
 */
package com.ralvevex.barbershop.model.account.userprofilemodel

import com.ralvevex.barbershop.util.buildFullName

fun UserProfile.fullName(): String = buildFullName(firstName, lastName)
