/*
 * Base adapter that keeps the full product list and a filtered view of it, and serves positions,
 * counts and emptiness from the filtered view. setData and appendData change the full list and
 * then reapply the stored text query, filterList narrows by text or by a predicate, and
 * updateProduct swaps one product by id.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel

abstract class FilterableProductsListAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {

    private val productsList: MutableList<ProductModel> = arrayListOf()

    /**
     * Starts as the same list object as productsList, so every product shows before any filtering;
     * each filter call replaces it with a new list.
     */
    private var filteredProducts: List<ProductModel> = productsList

    var filterQueue: String = ""
        private set

    fun isEmpty(): Boolean {
        return filteredProducts.isEmpty()
    }

    /**
     * Reads the unfiltered list, so the current filter is ignored; the list must not be empty,
     * because lastIndex is -1 then.
     */
    fun getLastItemId(): Int {
        return productsList[productsList.lastIndex].id
    }

    fun setData(productModels: List<ProductModel>) {
        productsList.clear()
        productsList.addAll(productModels)
        filterList(filterQueue)
        notifyDataSetChanged()
    }

    /**
     * The predicate is not stored, so a later setData or appendData filters again by filterQueue
     * instead.
     */
    fun filterList(predicate: (ProductModel) -> Boolean) {
        filteredProducts = productsList.filter(predicate)
        notifyDataSetChanged()
    }

    fun updateProduct(productModel: ProductModel) {
        val index = productsList.indexOfFirst { it.id == productModel.id }
        // Ids missing from the full list are ignored, and a product that is filtered out is
        // replaced only in the full list, with no redraw.
        if (index != -1) {
            productsList[index] = productModel
            // The displayed list is a filtered copy, so the product is replaced there too
            val filteredIndex = filteredProducts.indexOfFirst { it.id == productModel.id }
            if (filteredIndex != -1) {
                filteredProducts = filteredProducts.toMutableList().also { it[filteredIndex] = productModel }
                notifyItemChanged(filteredIndex)
            }
        }
    }

    fun appendData(productModels: List<ProductModel>) {
        productsList.addAll(productModels)
        filterList(filterQueue)
        notifyDataSetChanged()
    }

    /**
     * Only the query's case is normalized, not its spaces, and an empty query matches every
     * product. For example, the name " Beard Oil " becomes "beard oil" and matches the query
     * "OIL".
     */
    fun filterList(queue: String) {
        filterQueue = queue
        // Names are lowercased and trimmed, then matched against the lowercased query.
        filteredProducts = productsList.filter { it.name.lowercase().trim().contains(queue.lowercase()) }
        notifyDataSetChanged()
    }

    fun getItem(position: Int): ProductModel {
        return filteredProducts[position]
    }

    override fun getItemCount(): Int {
        return filteredProducts.size
    }
}
