/*
 * Models a shop product read from JSON by Gson, together with cart state such as the quantity in
 * the cart, the picked components and the wish flag. totalPrice works out the cost for one
 * currency from the product or its picked dimension plus the paid units of the picked components.
 * writeToParcel and CREATOR.createFromParcel write and read the same fields in one fixed order, so
 * a change to either one must be made in both. clone makes the inherited clone public.
 */
package com.ralvevex.barbershop.model.shop.productdetails.product

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.TotalPriceable
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.shop.productdetails.Description
import com.ralvevex.barbershop.model.shop.productdetails.additionalproduct.AdditionalProduct
import com.ralvevex.barbershop.model.shop.productdetails.baseproductmodel.BaseProductModel
import com.ralvevex.barbershop.model.shop.productdetails.component.Component
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

open class ProductModel(
    @SerializedName("additionalProducts") val additionalProducts: ArrayList<AdditionalProduct> = arrayListOf(),
    @SerializedName("barcode") val barcode: String? = null,
    @SerializedName("components") val components: ArrayList<Component> = arrayListOf(),
    @SerializedName("descriptions") val descriptions: ArrayList<Description>? = null,
    @SerializedName("files") val files: ArrayList<GeekFile> = arrayListOf(),
    @SerializedName("id") val id: Int = 0,
    @SerializedName("isAnyComponent") val hasComponents: Boolean = false,
    @SerializedName("isWished") var isWished: Boolean = false,
    @SerializedName("name") val name: String = "",
    @SerializedName("numberOfFreeComponents") val numberOfFreeComponents: Int = 0,
    @SerializedName("productsForSet") val productsForSet: ArrayList<AdditionalProduct> = arrayListOf(),
    @SerializedName("quantity") val quantity: Int = 0,
    @SerializedName("categoryName") val categoryName: String = "",
    @SerializedName("isDeleted") val isDeleted: Boolean = false,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    var quantityInCart: Int = 0,
    val pickedComponents: ArrayList<Component> = arrayListOf()
) : BaseProductModel(), TotalPriceable {

    /**
     * Example: with no picked dimension, quantityInCart 2 and a discounted price of 10.0, the base
     * is 20.0. One picked component with a price of 3.0 in this currency and selectedNotFreeCount
     * 2 adds 6.0, for a total of 26.0.
     */
    override fun totalPrice(currencyId: Int): Double {
        // Copied to a local so that the null check and the use inside let see the same value.
        val pickedDimension = this.pickedDimension
        val basePrice =
            pickedDimension?.let {
                // A picked dimension is priced with its own quantityInCart, not with this
                // product's quantityInCart.
                it.discountedPrice(currencyId) * it.quantityInCart
            } ?: (quantityInCart * discountedPrice(currencyId))
        val componentsPrice = pickedComponents.map {
            // A component with no price in the requested currency adds 0.0 instead of failing.
            val price = it.prices.find {
                it.currencyId == currencyId
            }?.value ?: 0.0
            // Only the selected units that are not free are charged.
            it.selectedNotFreeCount * price
        }.sum()
        return basePrice + componentsPrice
    }

    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Each list is written as its size followed by its items. The additional products and the
     * products for the set use writeParcelable, and the other lists call each item's writeToParcel
     * directly, so the reader has to use the matching creators. Booleans are written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(additionalProducts.size)
        additionalProducts.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeString(barcode)
        parcel.writeInt(components.size)
        components.forEach {
            it.writeToParcel(parcel, flags)
        }
        // A leading 0 or 1 marks null or present, so a null list and an empty list come back as
        // they were.
        if (descriptions == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(descriptions.size)
            descriptions.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(files.size)
        files.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(id)
        parcel.writeInt(if (hasComponents) 1 else 0)
        parcel.writeInt(if (isWished) 1 else 0)
        parcel.writeString(name)
        parcel.writeInt(numberOfFreeComponents)
        parcel.writeInt(productsForSet.size)
        productsForSet.forEach {
            parcel.writeParcelable(it, flags)
        }
        // From here on the order must match the reads that follow productsForSet in
        // createFromParcel.
        parcel.writeInt(quantity)
        parcel.writeString(categoryName)
        parcel.writeInt(if (isDeleted) 1 else 0)
        parcel.writeString(imageUrl)
        parcel.writeInt(quantityInCart)
        parcel.writeInt(pickedComponents.size)
        pickedComponents.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ProductModel> = object : Parcelable.Creator<ProductModel> {

            // The arguments are read in constructor order, which is the same as the write order.
            // name and categoryName are non-null when written, which is why their reads use !!.
            override fun createFromParcel(parcel: Parcel) = ProductModel(
                arrayListOf<AdditionalProduct>().also { list ->
                    repeat(parcel.readInt()) {
                        // readParcelable pairs with the writeParcelable calls and uses this
                        // class's loader to find the item class.
                        list.add(parcel.readParcelable(ProductModel::class.java.classLoader))
                    }
                },
                parcel.readString(),
                arrayListOf<Component>().also { list ->
                    repeat(parcel.readInt()) {
                        list.add(Component.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else arrayListOf<Description>().also { list ->
                    repeat(parcel.readInt()) {
                        list.add(Description.CREATOR.createFromParcel(parcel))
                    }
                },
                arrayListOf<GeekFile>().also { list ->
                    repeat(parcel.readInt()) {
                        // parcelableCreator returns the GeekFile creator, which reads what
                        // GeekFile.writeToParcel wrote.
                        list.add(parcelableCreator<GeekFile>().createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                arrayListOf<AdditionalProduct>().also { list ->
                    repeat(parcel.readInt()) {
                        list.add(parcel.readParcelable(ProductModel::class.java.classLoader))
                    }
                },
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                arrayListOf<Component>().also { list ->
                    repeat(parcel.readInt()) {
                        // Picked components are read last, matching the final writes in
                        // writeToParcel.
                        list.add(Component.CREATOR.createFromParcel(parcel))
                    }
                }
            )

            // Used when a ProductModel array is read from a parcel; the slots start out null.
            override fun newArray(size: Int) = arrayOfNulls<ProductModel>(size)
        }
    }
}
