// Stand-in for the Places compat GeoDataClient: autocomplete predictions from a given list of
// place texts, matched on every word of the query.
package com.google.android.libraries.places.compat

import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Locale

class GeoDataClient internal constructor(private val places: List<String>) {

    /**
     * Places whose text holds every word of [query], at most [MAX_PREDICTIONS]. The texts carry no
     * coordinates, so [bounds] only biases a real service and changes nothing here.
     */
    fun getAutocompletePredictions(
        query: String?,
        bounds: LatLngBounds?,
        filter: AutocompleteFilter?
    ): Task<AutocompletePredictionBufferResponse> {
        val words = query.orEmpty().lowercase(Locale.ROOT).split(' ', ',').filter { it.isNotBlank() }
        val matches = if (words.isEmpty()) emptyList() else {
            places.filter { place -> words.all { place.lowercase(Locale.ROOT).contains(it) } }
        }
        return Tasks.forResult(
            AutocompletePredictionBufferResponse(matches.take(MAX_PREDICTIONS).map { AutocompletePrediction(it, words) })
        )
    }

    private companion object {
        const val MAX_PREDICTIONS = 5
    }
}

class AutocompleteFilter

class AutocompletePredictionBufferResponse internal constructor(
    private val predictions: List<AutocompletePrediction>
) : Iterable<AutocompletePrediction> {

    override fun iterator(): Iterator<AutocompletePrediction> = predictions.iterator()
}

class AutocompletePrediction internal constructor(
    private val fullText: String,
    private val matchedWords: List<String>
) {

    /** The place text, with [matchStyle] over each matched word when one is given. */
    fun getFullText(matchStyle: CharacterStyle?): CharSequence {
        if (matchStyle == null) return fullText
        val text = SpannableString(fullText)
        val lower = fullText.lowercase(Locale.ROOT)
        matchedWords.forEach { word ->
            val start = lower.indexOf(word)
            if (start >= 0) {
                text.setSpan(CharacterStyle.wrap(matchStyle), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return text
    }
}
