/*
 * Turns a collection of options into flat maps keyed by indexed paths like filter.options[0].name;
 * a unit key appears only when unit is non-null, and types are sent as enum ordinals.
 */
@file:JvmName("OptionDtoKt")

package com.ralvevex.barbershop.fragment.shopV2.models.remote

fun Collection<OptionDto>.toMap(): Map<String, String> =
    mapIndexed { index, optionDto ->
        mapOf(
              "filter.options[$index].name" to optionDto.name,
              "filter.options[$index].value" to optionDto.value
        ).let { map -> optionDto.unit?.let { unit -> map.plus("filter.options[$index].unit" to unit) } ?: map }
    }
        .flatMap(Map<String, String>::toList)
        .toMap()

fun Collection<OptionDto>.toTypesMap(): Map<String, Int> =
    mapIndexed { index, optionDto -> "filter.options[$index].type" to optionDto.type.ordinal }
        .toMap()
