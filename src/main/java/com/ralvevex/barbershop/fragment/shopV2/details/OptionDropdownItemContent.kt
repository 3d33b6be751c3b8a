/*
 * Builds the content of one dropdown entry for an option. Colour options show a swatch whose
 * colour is parsed from the option's value string, and all other options show that value as text.
 * Both branches wrap the content in MetroOptionSelector, which is marked selected when the
 * option's state is Selected. On click, each runs an action that dismisses the dropdown first and
 * then reports the option to the parent.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionState
import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionWrapper
import com.ralvevex.barbershop.util.parseColor

internal class OptionDropdownItemContent(
    private val isColor: Boolean,
    private val wrapper: OptionWrapper,
    private val onDismiss: () -> Unit,
    private val onOptionsClick: (OptionWrapper) -> Unit,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // isColor is fixed for each instance and alone picks the branch; the rowScope argument is
        // never used.
        if (isColor) {
            MetroOptionSelector(
                content = OptionColorSwatch(color = wrapper.option.value.parseColor(), wrapper = wrapper),
                isSelected = wrapper.state == OptionState.Selected,
                onClick = OptionColorSelectedAction(
                    onDismiss = onDismiss,
                    onOptionsClick = onOptionsClick,
                    wrapper = wrapper,
                ),
            )
        } else {
            MetroOptionSelector(
                content = OptionTextContent(wrapper = wrapper),
                isSelected = wrapper.state == OptionState.Selected,
                onClick = OptionTextSelectedAction(
                    onDismiss = onDismiss,
                    onOptionsClick = onOptionsClick,
                    wrapper = wrapper,
                ),
            )
        }
    }
}
