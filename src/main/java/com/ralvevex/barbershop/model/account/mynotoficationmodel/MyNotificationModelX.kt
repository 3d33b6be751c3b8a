/*
 * Formats a notification's full name with the same buildFullName helper that users and profiles
 * use.
 */
package com.ralvevex.barbershop.model.account.mynotoficationmodel

import com.ralvevex.barbershop.util.buildFullName

fun MyNotificationModel.fullName(): String = buildFullName(firstName, lastName)
