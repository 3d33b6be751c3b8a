/*
 * Extensions that give fragments view delegates, toasts, coloured snackbars and navigation through
 * the host activity's fragment manager. The snackbar helpers attach to requireView(), so they need
 * the fragment's view to exist. Navigation goes through lifecycleActivity and does nothing when no
 * activity is attached.
 */
package com.ralvevex.barbershop.util.extension.android

import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.FragmentViewBindingDelegate
import com.ralvevex.barbershop.util.extension.OptionalViewFinderDelegate
import com.ralvevex.barbershop.util.extension.ViewFinderDelegate
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showToast
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import kotlin.properties.ReadOnlyProperty

inline fun <reified T: View> Fragment.view(@IdRes id: Int): ReadOnlyProperty<Fragment, T> = ViewFinderDelegate<T>(id)

/**
 * Same as view, but the property type is nullable T?, and the lookup is done by
 * OptionalViewFinderDelegate.
 */
inline fun <reified T : View> Fragment.optionalView(@IdRes id: Int): ReadOnlyProperty<Fragment, T?> = OptionalViewFinderDelegate<T>(id)

/**
 * context!! throws a NullPointerException when the fragment has no context, for example before it
 * is attached.
 */
fun Fragment.showInfoToast(message: String) {
    showToast(context!!, message, ToastType.INFO)
}

fun Fragment.showSuccessToast(@StringRes messageId: Int) {
    showToast(context!!, messageId, ToastType.SUCCESS)
}

fun <T: ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) = FragmentViewBindingDelegate(this, viewBindingFactory)

/**
 * Red background with white text; msgId is passed to Snackbar.make as a string resource id.
 */
fun Fragment.errorSnackBar(msgId: Int) {
    Snackbar.make(requireView(), msgId, Snackbar.LENGTH_SHORT).apply {
        setBackgroundTint(Color.RED)
        setTextColor(Color.WHITE)
    }.show()
}

/**
 * Same red style as the resource overload; a null msg is turned into an empty string before make
 * is called.
 */
fun Fragment.errorSnackBar(msg: String? = null) {
    Snackbar.make(requireView(), msg ?: "", Snackbar.LENGTH_SHORT).apply {
        setBackgroundTint(Color.RED)
        setTextColor(Color.WHITE)
    }.show()
}

fun Fragment.successSnackBar(msg: String) {
    Snackbar.make(requireView(), msg, Snackbar.LENGTH_SHORT).apply {
        setBackgroundTint(Color.GREEN)
        setTextColor(Color.WHITE)
    }.show()
}

/**
 * Resource-id overload of the green success snackbar above.
 */
fun Fragment.successSnackBar(msg: Int) {
    Snackbar.make(requireView(), msg, Snackbar.LENGTH_SHORT).apply {
        setBackgroundTint(Color.GREEN)
        setTextColor(Color.WHITE)
    }.show()
}

/**
 * Replaces whatever is in R.id.fragmentContainer of the host activity and commits. With
 * addToBackStack true, popping the stack brings the previous fragment back. When lifecycleActivity
 * is null, the safe-call chain skips the whole transaction.
 */
fun Fragment.navigate(fragment: Fragment, addToBackStack: Boolean = true) {
    lifecycleActivity?.supportFragmentManager?.beginTransaction()?.apply {
        // A null name leaves the back-stack entry unnamed.
        if (addToBackStack) addToBackStack(null)
        replace(R.id.fragmentContainer, fragment, null)
        commit()
    }
}

/**
 * Returns null when no activity is attached, otherwise Unit once the pop has been scheduled.
 */
fun Fragment.popBackStack() = lifecycleActivity?.supportFragmentManager?.popBackStack()

fun Fragment.showColorizedSnackBar(
    msg: String,
    @ColorInt bgColor: Int? = null,
    @ColorInt textColor: Int? = null,
    @BaseTransientBottomBar.AnimationMode animMode: Int? = null
) {
    Snackbar.make(requireView(), msg, Snackbar.LENGTH_SHORT).apply {
        bgColor?.let { setBackgroundTint(it) }
        textColor?.let { setTextColor(it) }
        // A colour left null keeps the Snackbar default; the animation mode defaults to fade.
        setAnimationMode(animMode ?: BaseTransientBottomBar.ANIMATION_MODE_FADE)
    }.show()
}

@Suppress("UNCHECKED_CAST")
public fun <T> Fragment.castFragment(castType: Class<T>): T {
    return this as T
}

/**
 * Alias of activity, so it is null while the fragment is not attached to one.
 */
val Fragment.lifecycleActivity: FragmentActivity?
    get() = activity
