/*
 * Tracks option choices over product dimensions, where each Dimension is a row holding one option
 * per name. It keeps the chosen option for each name. It also keeps which options stay reachable
 * given the other choices, and the row that matches once the choices narrow the rows to one.
 * Callers change state only through toggleOption, which updates the selections, then the selected
 * row, then the enabled sets.
 */
package com.ralvevex.barbershop.model.shop.productdetails

import com.ralvevex.barbershop.model.shop.productdetails.dimension.Dimension
import com.ralvevex.barbershop.model.shop.productdetails.option.Option

class OptionsTable(dimensions: Collection<Dimension>) {

    enum class OptionState {
        SELECTED,
        ENABLED,
        DISABLED
    }

    /**
     * Dimensions with equal option lists collapse to the first one, so each row is a distinct
     * combination.
     */
    private val rows: List<Dimension> = dimensions.distinctBy { it.options }

    /**
     * For example, rows [size S, color red] and [size M, color red] give size to {S, M} and color
     * to {red}.
     */
    val nameToCardinal: Map<String, Collection<Option>> = columnsToCardinalByRows(this.rows)

    /**
     * Starts as the full set, so every option is enabled before any choice is made.
     */
    private var nameToEnabledCardinal: Map<String, Collection<Option>> = nameToCardinal
    private var nameToSelectedOption: MutableMap<String, Option> = mutableMapOf()
    /**
     * Non-null at the start only when exactly one row exists.
     */
    var selectedRow: Dimension? = rows.singleOrNull()
        private set

    /**
     * Stays true until every option name has a chosen option.
     */
    val hasUnselectedOption: Boolean
        get() = nameToSelectedOption.size != nameToCardinal.size

    @Suppress("MemberVisibilityCanBePrivate")
    fun getOptionState(option: Option) = when {
        nameToSelectedOption[option.name] == option -> OptionState.SELECTED
        // getValue throws if no enabled set exists for this name.
        nameToEnabledCardinal.getValue(option.name).contains(option) -> OptionState.ENABLED
        else -> OptionState.DISABLED
    }

    fun toggleOption(option: Option) {
        // Unknown names fail here. Disabled options are then ignored without changing state.
        require(option.name in nameToCardinal)
        if (getOptionState(option) == OptionState.DISABLED)
            return

        // Selections must be updated first, because both later steps read nameToSelectedOption.
        updateSelectedOptions(option)
        updateSelectedRow(option)
        updateEnabledOptions()
    }

    // For each option name, collects the options still reachable under the selections made for all other names
    private fun updateEnabledOptions() {
        val nameToOptions = mutableMapOf<String, MutableSet<Option>>()
        val names = nameToCardinal.map { it.key }
        names.forEach { unconstrainedName ->
            val constraintsMap = nameToSelectedOption.filterNot {
                it.key == unconstrainedName
            }
            rows.filter { row ->
                row.options.all { option ->
                    val constrainedOption = constraintsMap[option.name] ?: return@all true
                    constrainedOption.value == option.value
                }
            }.flatMap {
                it.options
            }.filter {
                it.name == unconstrainedName
            }.forEach {
                nameToOptions.getOrPut(it.name, { mutableSetOf() }).add(it)
            }
        }
        nameToEnabledCardinal = nameToOptions
    }

    private fun updateSelectedRow(option: Option) {
        val rows = rows.filter { row ->
            row.options.all { option ->
                val constrainedOption = nameToSelectedOption[option.name] ?: return@all true
                constrainedOption.value == option.value
            }
        }
        // Throws when no row fits every choice. By then the new choice is already stored.
        if (rows.isEmpty())
            throw IllegalArgumentException("No rows available. Impossible toggle. option=$option")
        // Stays null while more than one row still matches.
        selectedRow = rows.singleOrNull()
    }

    private fun updateSelectedOptions(option: Option) {
        // Toggling the chosen option again clears it. Choosing another option of the same name
        // replaces it.
        if (nameToSelectedOption[option.name] == option) {
            nameToSelectedOption.remove(option.name)
        } else {
            nameToSelectedOption[option.name] = option
        }
    }

    private fun columnsToCardinalByRows(rows: Collection<Dimension>): Map<String, Collection<Option>> {
        val nameToOptions = mutableMapOf<String, MutableSet<Option>>()
        rows.flatMap { it.options }.forEach {
            nameToOptions.getOrPut(it.name, { mutableSetOf() }).add(it)
        }
        return nameToOptions
    }

}
