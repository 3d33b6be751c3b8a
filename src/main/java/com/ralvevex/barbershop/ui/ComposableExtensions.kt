/*
 * Compose helpers that look up a plural string through the current Context and attach a field to
 * the Compose autofill framework, which fills it and follows its focus.
 */
package com.ralvevex.barbershop.ui

import androidx.annotation.PluralsRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalContext

/**
 * quantity chooses the plural form under the locale's rules, and formatArgs fill its placeholders.
 * In English, quantity 1 selects the "one" form and 3 selects "other".
 */
@Composable
fun pluralResource(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any): String =
        LocalContext.current.resources.getQuantityString(id, quantity, *formatArgs)

/**
 * Enables autofill for this text field node.
 */
fun Modifier.autofill(
    onFill: (String) -> Unit,
    vararg autofillTypes: AutofillType
): Modifier = composed {
    // When no autofill service is available this is null, and focus changes then do nothing.
    val autofill = LocalAutofill.current
    val autofillTree = LocalAutofillTree.current
    val autofillNode = AutofillNode(autofillTypes.toList(), onFill = onFill)
    // Adding the node to the tree lets the framework send filled values back to onFill.
    autofillTree += autofillNode

    // Records the field's window bounds after each layout so that an autofill request can place
    // its UI over the field.
    onGloballyPositioned {
        autofillNode.boundingBox = it.boundsInWindow()
    }.onFocusChanged {
        autofill?.run {
            if (it.isFocused) {
                requestAutofillForNode(autofillNode)
            } else {
                cancelAutofillForNode(autofillNode)
            }
        }
    }
}
