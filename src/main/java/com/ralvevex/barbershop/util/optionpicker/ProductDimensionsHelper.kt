/*
 * Builds the picker data for a product by grouping the options of in-stock dimensions by option
 * name. Each option's pickerValueState is then set from the options already chosen.
 * groupDataIntoHashMap does the grouping and writes the states onto the Option objects held by the
 * dimensions, and getDimensionsModels wraps each group in a DimensionsModel. getDimensionByOption
 * resolves a selection to the first dimension that contains it.
 */
package com.ralvevex.barbershop.util.optionpicker

import com.ralvevex.barbershop.model.shop.DimensionsModel
import com.ralvevex.barbershop.model.shop.productdetails.dimension.Dimension
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.model.shop.productdetails.option.PickerValueState
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel

fun getDimensionsModels(productModel: ProductModel, selectedOption: List<Option>?): List<DimensionsModel> {
    val dimensionsModels = mutableListOf<DimensionsModel>()
    val groupedHashMap = groupDataIntoHashMap(productModel, selectedOption)

    var counter = 0
    for (key in groupedHashMap.keys) {
        // Ids are 0-based positions in LinkedHashMap insertion order, which follows the first
        // appearance of each option name. The !! cannot fail because key comes from keys.
        val dimensionModel = DimensionsModel(counter,
                key, groupedHashMap[key]!!)
        dimensionsModels.add(dimensionModel)
        counter++
    }
    return dimensionsModels
}

fun getDimensionByOption(productModel: ProductModel, selectedOptions: List<Option>): Dimension? {
    // Returns null when dimensions is null or nothing matches. An empty selection matches the
    // first dimension, because containsAll of an empty list is true.
    return productModel.dimensions?.firstOrNull { dimension -> dimension.options.containsAll(selectedOptions) }
}

private fun groupDataIntoHashMap(productModel: ProductModel, selectedOptions: List<Option>?): MutableMap<String, MutableList<Option>> {
    val dimensions = productModel.dimensions
    val groupedHashMap = LinkedHashMap<String, MutableList<Option>>()

    dimensions?.onEach { dimension ->
        if (dimension.quantityValue > 0) {
            groupByOptionName(dimension, groupedHashMap)
        }
    }

    if (dimensions == null) return groupedHashMap
    // Every option is reset first, so states from an earlier selection never linger. With no
    // selection, all options stay UNSELECTED.
    unselectAllOptions(dimensions)
    if (!selectedOptions.isNullOrEmpty()) {
        val filteredDimensions = dimensions.filter { it.options.containsAll(selectedOptions) }
        val groupedFilteredHashMap = LinkedHashMap<String, MutableList<Option>>()
        filteredDimensions.onEach { dimension ->
            if (dimension.quantityValue > 0) {
                groupByOptionName(dimension, groupedFilteredHashMap)
            }
        }

        groupedHashMap.onEach { groupedEntry ->
            groupedEntry.value.onEach { option ->
                val optionState = when {
                    selectedOptions.contains(option) -> PickerValueState.SELECTED
                    groupedFilteredHashMap[groupedEntry.key]?.contains(option) == true ||
                            groupedFilteredHashMap.size == 1 -> PickerValueState.UNSELECTED
                    else -> PickerValueState.DISABLE
                }
                option.pickerValueState = optionState
            }
        }
    }
    return groupedHashMap
}

private fun groupByOptionName(dimension: Dimension, groupedHashMap: MutableMap<String, MutableList<Option>>) {
    dimension.options.onEach { option ->
        val optionName = option.name
        if (groupedHashMap.containsKey(optionName)) {
            // Keep option values distinct within a name group
            if (groupedHashMap[optionName]!!.none { it.value == option.value }) {
                groupedHashMap[optionName]!!.add(option)
            }
        } else {
            groupedHashMap[optionName] = arrayListOf(option)
        }
    }
}

private fun unselectAllOptions(dimensions: List<Dimension>) {
    dimensions.onEach { dimension ->
        dimension.options.onEach { option ->
            option.pickerValueState = PickerValueState.UNSELECTED
        }
    }
}
