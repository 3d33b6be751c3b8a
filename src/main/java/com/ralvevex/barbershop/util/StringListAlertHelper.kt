/*
 * Shows a dialog listing the strings and passes the tapped one to the listener. A null item is
 * passed as an empty string.
 */
package com.ralvevex.barbershop.util

import android.content.Context
import android.widget.ArrayAdapter

fun showAlertDialog(context: Context, stringList: List<String>, listener: (String) -> Unit) {
    val arrayAdapter = ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, stringList)
    androidx.appcompat.app.AlertDialog.Builder(context)
            .setAdapter(arrayAdapter) { _, item -> listener(arrayAdapter.getItem(item) ?: "") }
            .show()
}
