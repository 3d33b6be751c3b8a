package com.ralvevex.barbershop.fragment.profile

import androidx.compose.material.ModalBottomSheetValue

// Keeps the bottom sheet from settling in the half-expanded state.
internal object ProfileSheetStateFilter : (ModalBottomSheetValue) -> Boolean {
    /**
     * Returns false only for HalfExpanded; every other sheet value is accepted.
     */
    override fun invoke(sheetValue: ModalBottomSheetValue): Boolean =
        sheetValue != ModalBottomSheetValue.HalfExpanded
}
