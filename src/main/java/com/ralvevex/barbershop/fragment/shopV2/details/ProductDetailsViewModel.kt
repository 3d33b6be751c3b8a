/*
 * Holds the state of a product details screen: the product and user choices are kept in saved
 * state, and actions are handed to task and job objects that run on the IO dispatcher. When an
 * option is clicked, the option map is rebuilt through toOptions and emitted into options. That
 * map drives selectedVariant through selectVariant, which also clamps quantity, and
 * isAddToCartEnabled follows selectedVariant. Loading starts from the init block as soon as the
 * view model is created.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.ShopApiV2
import com.ralvevex.barbershop.fragment.shopV2.CartRepository
import com.ralvevex.barbershop.fragment.shopV2.addons.AddonWrapper
import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionState
import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionWrapper
import com.ralvevex.barbershop.fragment.shopV2.details.model.ProductState
import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullProductResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullVariant
import com.ralvevex.barbershop.fragment.shopV2.models.remote.OptionDto
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.getStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ProductDetailsViewModel @Inject constructor(
    internal val api: ShopApiV2,
    internal val cartRepository: CartRepository,
    private val appConfigStorage: AppConfigStorage,
    savedStateHandle: SavedStateHandle,
    menuConfigStorage: MenuConfigStorage
) : ViewModel() {

    /**
     * Read from the navigation arguments under "productId"; null when the key is absent.
     */
    internal val productId: Int? = savedStateHandle["productId"]

    /**
     * Eagerly starts collecting at creation, so the count is 0 until the repository first emits.
     */
    val cartProductCount: StateFlow<Int> = cartRepository.observeQuantity().stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        0
    )

    val primary = Color(menuConfigStorage.menuConfig.parsedColor())
    val secondary = Color(menuConfigStorage.menuConfig.gradient().colors().last())

    /**
     * Kept in saved state under "product" so it survives process recreation; productState is built
     * from its flow.
     */
    internal val product = savedStateHandle.getLiveData<FullProductResponse>("product")

    val isCatalog = appConfigStorage.shopSettings.isShopAsCatalog

    val events = MutableSharedFlow<ProductDetailsScreenEvents>()

    /**
     * Initial until a product is loaded, then Loaded with it.
     */
    val productState: Flow<ProductState> = ProductStateFlow(product.asFlow())

    /**
     * Persisted under "quantity" and starts at 1.
     */
    val quantity: MutableStateFlow<Int> =
        savedStateHandle.getStateFlow(
            viewModelScope,
            "quantity",
            1
        )

    /**
     * Maps an option name to its value wrappers; stays null until the first option click builds
     * it.
     */
    val options: MutableStateFlow<Map<String, List<OptionWrapper>>?> = savedStateHandle.getStateFlow(
        viewModelScope,
        "options",
        null
    )

    /**
     * A product with a single variant returns it whatever the options. Otherwise the chosen
     * variant must have the same option count and contain every selected option. With variant
     * {size:M, color:red}, selecting [red, M] matches, but selecting only [M] does not. On a
     * match, quantity becomes 0 if the variant is out of stock, otherwise it is clamped to
     * 1..stock, so 5 with stock 3 becomes 3.
     */
    internal suspend fun selectVariant(options: List<OptionDto>): FullVariant? {
        val product = product.value ?: return null
        val variant = product.variants.singleOrNull()
            ?: product.variants.find { variant ->
                with(variant.options.count()) { this == options.count() }
                        && variant.options.containsAll(options)
            }

        if (variant != null) {
            quantity.emit(
                if (variant.isOutOfStock) 0
                else quantity.value.coerceIn(1, variant.quantity)
            )
        }
        return variant
    }

    /**
     * Passes the whole view model to AddToCartTask on the IO dispatcher.
     */
    fun addToCart() = viewModelScope.launch(Dispatchers.IO) { AddToCartTask(this@ProductDetailsViewModel).execute() }

    val addons: MutableStateFlow<List<AddonWrapper>> =
        savedStateHandle.getStateFlow(viewModelScope, "addons", emptyList<AddonWrapper>())

    /**
     * Launches LoadProductTask at construction.
     */
    init {
        loadProduct()
    }

    /**
     * Reduces the map to its selected OptionDto values. A null map yields a null variant without
     * calling selectVariant.
     */
    val selectedVariant: StateFlow<FullVariant?> = options
        .map { options ->
            options?.values?.flatten()
                ?.filter { it.state == OptionState.Selected }
                ?.map { it.option }

        }
        .map { options ->
            options?.let { o -> selectVariant(o) }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            null
        )

    /**
     * True only while a variant is matched.
     */
    val isAddToCartEnabled = selectedVariant.map { variant -> variant != null }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            false
        )

    /**
     * Falls back to an empty string when no native symbol is configured.
     */
    fun provideCurrencySymbol() = appConfigStorage.currency.symbolNative ?: ""

    /**
     * Does nothing without a selected variant and never exceeds that variant's stock.
     */
    fun increaseQuantity() = viewModelScope.launch(Dispatchers.IO) {
        val variant = selectedVariant.value ?: return@launch
        quantity.emit((quantity.value + 1).coerceAtMost(variant.quantity))
    }

    /**
     * Has a floor of 1, or sets 0 for an out-of-stock variant; it also runs with no variant
     * selected.
     */
    fun decreaseQuantity() = viewModelScope.launch(Dispatchers.IO) {
        val variant = selectedVariant.value
        quantity.emit(if (variant?.isOutOfStock == true) 0 else (quantity.value - 1).coerceAtLeast(1))
    }

    fun shareProduct() = viewModelScope.launch(Dispatchers.IO) { ShareProductJob(this@ProductDetailsViewModel).run() }

    /**
     * Keeps at most one selected value per option name. For example, with size:M and color:red
     * selected, clicking size:L drops M and adds L. Clicking the already selected M removes it by
     * name, which deselects it.
     */
    fun onOptionClick(wrapper: OptionWrapper) {
        val variants = product.value?.variants ?: return
        val previousOptions = options.value ?: emptyMap()
        val selectedOptions = previousOptions
            .values
            .flatten()
            .filter { it.state == OptionState.Selected }
            .map { it: OptionWrapper -> it.option }
            .toMutableList()

        selectedOptions.removeAll { it.name == wrapper.option.name }

        // Clicking an out-of-stock value discards every other selection.
        if (wrapper.state == OptionState.OutOfStock) {
            selectedOptions.clear()
            selectedOptions.add(wrapper.option)
        }

        if (wrapper.state == OptionState.Selected) selectedOptions.remove(wrapper.option)
        else selectedOptions.add(wrapper.option)

        // Rebuilds the whole map so that every wrapper's state reflects the new selection.
        options.tryEmit(variants.toOptions(selectedOptions))
    }

    fun setAddons(addonsList: List<AddonWrapper>) =
        viewModelScope.launch(Dispatchers.IO) {
            this@ProductDetailsViewModel.addons.tryEmit(addonsList)
        }

    private fun loadProduct() = viewModelScope.launch(Dispatchers.IO) { LoadProductTask(this@ProductDetailsViewModel).execute() }

    /**
     * Each option's state is checked in priority order. It is OutOfStock if every variant carrying
     * that name and value is out of stock, then Selected, then Unavailable if the current variant
     * is out of stock, otherwise Default. distinctBy keeps the first occurrence, so red listed
     * first on an out-of-stock variant and later on an in-stock one stays Unavailable.
     */
    internal fun List<FullVariant>.toOptions(selectedOptions: List<OptionDto>): Map<String, List<OptionWrapper>> =
        flatMap { variant ->
            variant.options.map { option ->
                val variantsByOption = filter { it.options.find { o -> o.name == option.name && o.value == option.value } != null }
                val optionState = when {
                    variantsByOption.all { it.isOutOfStock } -> OptionState.OutOfStock
                    selectedOptions.contains(option) -> OptionState.Selected
                    variant.isOutOfStock -> OptionState.Unavailable
                    else -> OptionState.Default
                }

                OptionWrapper(
                    option = option,
                    state = optionState
                )
            }
        }
            .distinctBy { it.option.name to it.option.value }
            .groupBy { wrapper: OptionWrapper -> wrapper.option.name }

    /**
     * A plain var rather than a flow, so changes to it notify no collectors.
     */
    internal var isAddingToCart = false

    fun onFavoriteClick() = viewModelScope.launch(Dispatchers.IO) { ToggleFavoriteJob(this@ProductDetailsViewModel).run() }

    /**
     * Passes the related product id along with the view model to ToggleRelatedFavoriteJob.
     */
    fun onRelatedFavoriteClick(id: Int) = viewModelScope.launch(Dispatchers.IO) { ToggleRelatedFavoriteJob(this@ProductDetailsViewModel, id).run() }

    /**
     * Passes the addon id along with the view model to DeleteAddonTask.
     */
    fun deleteAddon(id: Int) = viewModelScope.launch(Dispatchers.IO) { DeleteAddonTask(this@ProductDetailsViewModel, id).execute() }
}
