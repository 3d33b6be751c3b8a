// Stand-in for the core-ktx extension CharSequence.toSpannedString(), which the served core-ktx
// does not have: an immutable copy of the text with its spans.
package androidx.core.text

import android.text.SpannedString

fun CharSequence.toSpannedString(): SpannedString = SpannedString(this)
