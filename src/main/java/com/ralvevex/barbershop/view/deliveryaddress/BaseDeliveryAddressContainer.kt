/*
 * Extends the address form with a tappable delivery-company row, whose name text is set through
 * the delivery property. Its init runs after the base init. It lets the subclass mark mandatory
 * labels, then appends a check that the delivery name is not empty.
 */
package com.ralvevex.barbershop.view.deliveryaddress

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.validation.EmptyTextViewValidator

@Suppress("LeakingThis")
abstract class BaseDeliveryAddressContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAddressContainer(context, attrs, defStyleAttr) {

    /**
     * The getter returns the stored value, not the text view's text. The setter updates both.
     */
    var delivery: String? = null
        set(value) {
            deliveryCompanyNameTv.setText(value)
            field = value
        }

    protected val deliveryContainer: View by view(R.id.delivery_company_container)
    protected val deliveryCompanyNameTv: TextView by view(R.id.delivery_company_name)
    protected val deliveryCompanyLabel: TextView by view(R.id.delivery_company_label)

    /**
     * validationHelper already exists here because the base constructor runs first.
     * setMandatoryViews runs before the subclass's own property initializers.
     */
    init {
        setMandatoryViews()
        validationHelper.add(EmptyTextViewValidator(
            tv = deliveryCompanyNameTv,
            errorMsgId = R.string.SELECT_YOUR_DELIVERY
        ))
    }

    abstract fun setMandatoryViews()

    /**
     * Replaces any earlier click listener on the delivery row.
     */
    fun setOnDeliveryClickListener(deliveryListener: () -> Unit) {
        deliveryContainer.setOnClickListener { deliveryListener() }
    }
}
