package com.ralvevex.barbershop.util

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import timber.log.Timber
import java.util.Locale

/**
 * Opens the address in the app that handles it, usually the browser. An address without a scheme
 * is taken as a web address; a blank one does nothing.
 */
fun openUrl(context: Context, url: String?) {
    val address = url?.trim()?.takeIf { it.isNotEmpty() } ?: return
    val uri = Uri.parse(if (Uri.parse(address).scheme == null) "http://$address" else address)
    startSafely(context, Intent(Intent.ACTION_VIEW, uri))
}

@JvmName("openUrlOf")
fun Context.openUrl(url: String?) = openUrl(this, url)

/**
 * Dials the number straight away, so the caller must hold the CALL_PHONE permission.
 */
fun startCallPhone(fragment: Fragment, phoneNumber: String) {
    val context = fragment.context ?: return
    startSafely(context, Intent(Intent.ACTION_CALL, Uri.fromParts("tel", phoneNumber, null)))
}

/**
 * Opens a new mail to the address in the user's mail app.
 */
fun startSendingEmail(fragment: Fragment, email: String?) {
    val address = email?.trim()?.takeIf { it.isNotEmpty() } ?: return
    val context = fragment.context ?: return
    startSafely(context, Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", address, null)))
}

/**
 * Shares the image behind the content uri, such as one the media store gave for a saved bitmap.
 */
fun Context.startShareImageIntent(imageUri: String) {
    if (imageUri.isBlank()) return
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "image/*"
        putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri))
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    startSafely(this, Intent.createChooser(intent, getString(R.string.CHOOSE_OPTION)))
}

fun startShareTextIntent(context: Context, text: String?) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text.orEmpty())
    }
    startSafely(context, Intent.createChooser(intent, context.getString(R.string.CHOOSE_OPTION)))
}

@JvmName("startShareTextIntentOf")
fun Context.startShareTextIntent(text: String?) = startShareTextIntent(this, text)

/**
 * The app's page in the store app, or in the browser where no store app is installed.
 */
fun openRateApp(context: Context) {
    val packageName = context.packageName
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        startSafely(context, Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}

/**
 * Opens the point in a map application, with a pin on it.
 */
fun openMapApplication(fragment: Fragment, zoomLevel: Float, latitude: Double, longitude: Double) {
    val context = fragment.context ?: return
    val point = String.format(Locale.US, "%f,%f", latitude, longitude)
    val uri = Uri.parse("geo:$point?z=${zoomLevel.toInt()}&q=$point")
    startSafely(context, Intent(Intent.ACTION_VIEW, uri))
}

/**
 * One copy of the intent for each app that handles it, each aimed at that app.
 */
fun createIntentList(context: Context, intent: Intent): List<Intent> =
        context.packageManager.queryIntentActivities(intent, 0).map { resolveInfo ->
            Intent(intent).setComponent(ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name))
        }

/**
 * Lets the system download manager fetch the file into the Downloads folder under the shown
 * name, with a notification while it runs and when it is done.
 */
fun downloadUrl(menuController: MenuController, displayName: String?, url: String?) {
    val address = url?.takeIf { it.isNotBlank() } ?: return
    val context = menuController.activity
    val fileName = displayName?.takeIf { it.isNotBlank() } ?: Uri.parse(address).lastPathSegment ?: return
    val request = DownloadManager.Request(Uri.parse(address))
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager ?: return
    downloadManager.enqueue(request)
}

private fun startSafely(context: Context, intent: Intent) {
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e, "No application handles %s", intent)
    }
}
