/*
 * Binds the beverage product list layout, rooted at a ConstraintLayout, to typed references for
 * its search view, carousels, list, loading and empty states, subcategory picker and toolbar.
 * inflate builds the view tree from the layout resource and passes it to bind; bind resolves every
 * view in a fixed order and throws, naming the resource, at the first one it cannot find. The
 * resulting object holds only final references and can be reused for as long as its views live.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.fragment.shop.productlist.BeverageSearchView;
import com.ralvevex.barbershop.view.BrandPlaceholderView;
import com.ralvevex.barbershop.view.FoodBeverageShopButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and non-null once constructed; instances exist only through bind.
 */
public final class FragmentProductListBeverageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BeverageSearchView animatedSearchView;

    @NonNull
    public final RecyclerView categoriesCarousel;

    /**
     * A ConstraintLayout guideline is bound like any other view, so the layout must keep it under
     * this id.
     */
    @NonNull
    public final Guideline centerVertical;

    @NonNull
    public final BrandPlaceholderView emptyPlaceholder;

    @NonNull
    public final FoodBeverageShopButton goToCartButton;

    /**
     * Typed only as View, so callers need a cast to use anything beyond View methods.
     */
    @NonNull
    public final View noResultsFoundStub;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final AppCompatTextView productsCounterTextView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextInputLayout subcategoriesContainer;

    /**
     * The autocomplete field and its TextInputLayout container are bound separately and both are
     * required.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView subcategoriesSpinner;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private; reached only from bind after every view has passed its null check.
     */
    private FragmentProductListBeverageBinding(@NonNull ConstraintLayout rootView,
            @NonNull BeverageSearchView animatedSearchView,
            @NonNull RecyclerView categoriesCarousel, @NonNull Guideline centerVertical,
            @NonNull BrandPlaceholderView emptyPlaceholder,
            @NonNull FoodBeverageShopButton goToCartButton, @NonNull View noResultsFoundStub,
            @NonNull ProgressBar pbLoading, @NonNull AppCompatTextView productsCounterTextView,
            @NonNull RecyclerView recycler, @NonNull TextInputLayout subcategoriesContainer,
            @NonNull AppCompatAutoCompleteTextView subcategoriesSpinner,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.animatedSearchView = animatedSearchView;
        this.categoriesCarousel = categoriesCarousel;
        this.centerVertical = centerVertical;
        this.emptyPlaceholder = emptyPlaceholder;
        this.goToCartButton = goToCartButton;
        this.noResultsFoundStub = noResultsFoundStub;
        this.pbLoading = pbLoading;
        this.productsCounterTextView = productsCounterTextView;
        this.recycler = recycler;
        this.subcategoriesContainer = subcategoriesContainer;
        this.subcategoriesSpinner = subcategoriesSpinner;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to bind, narrowed to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static FragmentProductListBeverageBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not applied; prefer the
        // three-argument form when the container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductListBeverageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for its layout params but leaves the root unattached until the
        // check below.
        View root = inflater.inflate(R.layout.fragment_product_list_beverage, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductListBeverageBinding bind(@NonNull View rootView) {
        // Kept outside the block so the id of the failed lookup is still set after a break.
        int id;
        // Lookups run in order and the first null breaks out; for example, a missing pb_loading
        // leaves id at R.id.pb_loading and no later view is searched.
        missingId: {
            id = R.id.animated_search_view;
            BeverageSearchView animatedSearchView = ViewBindings.findChildViewById(rootView, id);
            if (animatedSearchView == null) {
                break missingId;
            }

            id = R.id.categoriesCarousel;
            RecyclerView categoriesCarousel = ViewBindings.findChildViewById(rootView, id);
            if (categoriesCarousel == null) {
                break missingId;
            }

            id = R.id.centerVertical;
            Guideline centerVertical = ViewBindings.findChildViewById(rootView, id);
            if (centerVertical == null) {
                break missingId;
            }

            id = R.id.empty_placeholder;
            BrandPlaceholderView emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (emptyPlaceholder == null) {
                break missingId;
            }

            id = R.id.goToCartButton;
            FoodBeverageShopButton goToCartButton = ViewBindings.findChildViewById(rootView, id);
            if (goToCartButton == null) {
                break missingId;
            }

            id = R.id.no_results_found_stub;
            // Because the declared type is View, any view class with this id passes the check.
            View noResultsFoundStub = ViewBindings.findChildViewById(rootView, id);
            if (noResultsFoundStub == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.productsCounterTextView;
            AppCompatTextView productsCounterTextView = ViewBindings.findChildViewById(rootView, id);
            if (productsCounterTextView == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.subcategoriesContainer;
            TextInputLayout subcategoriesContainer = ViewBindings.findChildViewById(rootView, id);
            if (subcategoriesContainer == null) {
                break missingId;
            }

            id = R.id.subcategoriesSpinner;
            AppCompatAutoCompleteTextView subcategoriesSpinner = ViewBindings.findChildViewById(rootView, id);
            if (subcategoriesSpinner == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Must be the androidx appcompat Toolbar class or a subclass; the platform Toolbar
            // would fail the cast.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout or this cast throws; arguments follow the
            // constructor's parameter order.
            return new FragmentProductListBeverageBinding((ConstraintLayout) rootView,
                    animatedSearchView, categoriesCarousel, centerVertical, emptyPlaceholder,
                    goToCartButton, noResultsFoundStub, pbLoading, productsCounterTextView,
                    recycler, subcategoriesContainer, subcategoriesSpinner, swipeRefresh, toolbar);
        }
        // Only reached by a break; the resource name of the last id tried goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
