/*
 * Finds AccountLanguage entries by short name or numeric code, falling back to the first entry
 * when nothing matches.
 */
package com.ralvevex.barbershop.util

import com.ralvevex.barbershop.model.settings.AccountLanguage
import java.util.EnumSet

/**
 * EnumSet iterates in declaration order, so this list matches the order of values().
 */
val languageCodes: List<AccountLanguage> = EnumSet.allOf(AccountLanguage::class.java).toList()

fun getLanguageByShortName(
    shortName: String,
    languages: List<AccountLanguage>
):
        AccountLanguage = languages.firstOrNull { shortName == it.languageShortName } ?: languages[0]


fun getLanguageById(languageId: Int): AccountLanguage =
    AccountLanguage.values().let { languages ->
        languages.firstOrNull { it.languageCode == languageId } ?: languages[0]
    }
