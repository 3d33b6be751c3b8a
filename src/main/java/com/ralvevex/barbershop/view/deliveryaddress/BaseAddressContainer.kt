/*
 * Provides a vertical address form that inflates a layout chosen by the subclass, binds its
 * country, city, address and zip-code widgets, and exposes their contents as read/write string
 * properties. Construction first inflates the layout. It then fills the country dropdown from
 * getCountries and builds a ValidationHelper with empty-field checks for city, address and zip
 * code. Callers check the whole form with areInputsValid. Subclasses supply the layout and may
 * append more validators to validationHelper.
 */
package com.ralvevex.barbershop.view.deliveryaddress

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.getCountries
import com.ralvevex.barbershop.util.extension.android.trimmedText
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.validation.EmptyEditTextValidator
import com.ralvevex.barbershop.util.validation.ValidationHelper
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The constructor calls the overridable getLayoutRes before any subclass initializer runs, so an
 * override must return a value that needs no subclass state.
 */
@Suppress("LeakingThis")
abstract class BaseAddressContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    protected val cityTil: TextInputLayout by view(R.id.city_input_layout)
    protected val addressTil: TextInputLayout by view(R.id.address_input_layout)
    protected val zipCodeTil: TextInputLayout by view(R.id.zip_code_input_layout)

    protected val countriesSpn: AppCompatAutoCompleteTextView by view(R.id.countries_spinner)
    protected val cityEt: TextInputEditText by view(R.id.city_et)
    protected val addressEt: TextInputEditText by view(R.id.address_et)
    protected val zipCodeEt: TextInputEditText by view(R.id.zip_code_et)

    protected val zipCodeTv: TextView by view(R.id.zip_code_label)
    protected val addressTv: TextView by view(R.id.address_label)
    protected val countryTv: TextView by view(R.id.country_label)
    protected val cityTv: TextView by view(R.id.city_label)

    /**
     * Assigned during construction by initPersonalInfoValidator. Subclass init blocks run after
     * this class's init, so they can add validators to it.
     */
    protected lateinit var validationHelper: ValidationHelper

    /**
     * The getter returns the dropdown's current text as is. It is never null, and it can hold free
     * text that is not in the country list.
     */
    var country: String?
        set(value) {
            countriesSpn.setText(value)
        }
        get() = countriesSpn.text.toString()

    /**
     * The setter writes straight into the edit text and the getter reads it back through
     * trimmedText. The address and zipCode properties below work the same way.
     */
    var city: String?
        set(value) {
            cityEt.setText(value)
        }
        get() = cityEt.trimmedText()

    var address: String?
        set(value) {
            addressEt.setText(value)
        }
        get() = addressEt.trimmedText()

    var zipCode: String?
        set(value) {
            zipCodeEt.setText(value)
        }
        get() = zipCodeEt.trimmedText()

    /**
     * Filled from getCountries when the dropdown is built. Only the map's values appear in the
     * list.
     */
    protected lateinit var availableCountries: Map<String, String>

    init {
        // Inflation must come first because it attaches the layout's children to this container,
        // and the init steps below read those id-bound views.
        inflate(context, getLayoutRes(), this)
        orientation = VERTICAL
        init()
    }

    @LayoutRes
    protected abstract fun getLayoutRes(): Int

    private fun initCountrySpinner() {
        availableCountries = getCountries()
        // The dropdown shows the country names from the map's values, in the map's iteration
        // order.
        val adapter = ArrayAdapter(context, R.layout.item_spinner_beverage, availableCountries.values.toTypedArray())
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        countriesSpn.setAdapter(adapter)
    }

    private fun initPersonalInfoValidator() {
        // Each validator checks one input field for emptiness. The country dropdown gets no check
        // here, so an empty country does not fail areInputsValid.
        validationHelper = ValidationHelper()
            .add(EmptyEditTextValidator(
                editLayout = cityTil,
                editText = cityEt,
                errorMsgId = R.string.WRONG_CITY_VALIDATION
            ))
            .add(EmptyEditTextValidator(
                editLayout = addressTil,
                editText = addressEt,
                errorMsgId = R.string.WRONG_ADDRESS_VALIDATION
            ))
            .add(EmptyEditTextValidator(
                editLayout = zipCodeTil,
                editText = zipCodeEt,
                errorMsgId = R.string.WRONG_ZIPCODE_VALIDATION
            ))
    }

    private fun init() {
        initCountrySpinner()
        initPersonalInfoValidator()
    }

    /**
     * Delegates to validationHelper, so the result also covers any validators a subclass appended,
     * such as the delivery check.
     */
    fun areInputsValid(): Boolean {
        return validationHelper.isValid()
    }

    // 1-based position of the country, NOTHING_SELECTED if absent
    private fun getPositionByCountry(countryToSearch: String?): Int {
        val countriesArray = availableCountries.values.toTypedArray()
        if (countryToSearch.isNullOrEmpty()) return NOTHING_SELECTED
        else for (i in 0..countriesArray.size - 1) {
            if (countriesArray[i].equals(countryToSearch, true)) return i + 1
        }

        return NOTHING_SELECTED
    }

    companion object {
        const val NOTHING_SELECTED = 0
    }
}
