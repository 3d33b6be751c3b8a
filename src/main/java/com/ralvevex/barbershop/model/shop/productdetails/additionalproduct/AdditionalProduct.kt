package com.ralvevex.barbershop.model.shop.productdetails.additionalproduct

import com.ralvevex.barbershop.model.Priceable
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.shop.Discountable
import com.ralvevex.barbershop.model.shop.productdetails.baseproductmodel.BaseProductModel
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy use only these four properties; inherited prices,
 * discount and dimensions are ignored.
 */
data class AdditionalProduct(
        @SerializedName("files")
        val files: ArrayList<GeekFile>? = null,
        @SerializedName("isVisible")
        val isVisible: Boolean = false,
        @SerializedName("productId")
        val productId: Int = 0,
        @SerializedName("productName")
        val productName: String? = null
) : BaseProductModel(), Priceable, Discountable {

        public override fun clone(): Any = super.clone()
}
