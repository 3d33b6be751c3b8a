package com.ralvevex.barbershop.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.ralvevex.barbershop.model.Location
import java.util.Locale

private const val STATIC_MAP_URL = "https://maps.googleapis.com/maps/api/staticmap"
private const val STATIC_MAP_ZOOM = 15
private const val STATIC_MAP_SIZE = "600x300"

/**
 * Address of a still map picture centred on the location, with a pin on it.
 */
val Location.googleMapLink: String
    @JvmName("googleMapLinkOf")
    get() {
        val point = String.format(Locale.US, "%f,%f", coordinates.latitude, coordinates.longitude)
        return "$STATIC_MAP_URL?center=$point&zoom=$STATIC_MAP_ZOOM&size=$STATIC_MAP_SIZE&markers=$point"
    }

fun getGoogleMapLink(location: Location): String = location.googleMapLink

/**
 * A map marker icon drawn from a vector drawable at its own size. Null when the id holds no
 * drawable.
 */
fun bitmapDescriptorFromVector(context: Context, @DrawableRes vectorResId: Int): BitmapDescriptor? {
    val drawable = ContextCompat.getDrawable(context, vectorResId) ?: return null
    val width = drawable.intrinsicWidth.coerceAtLeast(1)
    val height = drawable.intrinsicHeight.coerceAtLeast(1)
    drawable.setBounds(0, 0, width, height)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    drawable.draw(Canvas(bitmap))
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

@JvmName("bitmapDescriptorFromVectorOf")
fun Context.bitmapDescriptorFromVector(@DrawableRes vectorResId: Int): BitmapDescriptor? =
        bitmapDescriptorFromVector(this, vectorResId)
