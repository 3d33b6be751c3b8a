package com.ralvevex.barbershop.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.support.AppTest
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** Every ViewBinding class of the app inflates its layout and finds each view it binds. */
class BindingsTest : AppTest() {

    @Test
    fun everyBindingInflatesItsLayout() {
        // An activity's inflater, which also places the fragments a layout declares.
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
        val inflater = context.layoutInflater
        val failures = mutableListOf<String>()
        val names = listOf("src/main/java", "../src/main/java")
            .map { File(it, "com/ralvevex/barbershop/databinding") }
            .first { it.isDirectory }
            .list()!!.filter { it.endsWith("Binding.java") }.map { it.removeSuffix(".java") }
        for (name in names) {
            val type = Class.forName("com.ralvevex.barbershop.databinding.$name")
            try {
                // Bindings of <merge> layouts inflate into a parent; the others stand alone.
                val merge = type.methods.none { it.name == "inflate" && it.parameterCount == 3 }
                if (merge) {
                    type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                } else {
                    type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                }
            } catch (e: Throwable) {
                val cause = generateSequence(e) { it.cause }.last()
                failures += "$name: ${cause.javaClass.simpleName}: ${cause.message}"
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
