/*
 * Binds the product details layout to typed references: it finds each required child view by id
 * under a LinearLayout root and holds them in final public fields. The two inflate methods turn
 * the layout resource into a view tree and then hand it to bind, which is the only path to an
 * instance. bind looks the views up in a fixed order and stops at the first one that is absent,
 * throwing an exception that names its resource. The toolbar subtree is not held as a plain view
 * but wrapped in its own binding object.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ItemPickerView;
import com.ralvevex.barbershop.view.ReverseExpandableTextView;
import com.yuyakaido.android.cardstackview.CardStackView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each public field is final and is set once in the constructor, so a binding always points at the
 * same views for its whole life; a fresh inflate or bind is needed for a new view tree.
 */
public final class FragmentProductDetailsVioletBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it with its concrete
     * LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button addToCarButton;

    @NonNull
    public final TextView categoryNameTv;

    @NonNull
    public final ImageView chatBtn;

    @NonNull
    public final CardView chooseOptionsCardView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ReverseExpandableTextView descriptionExpandableTv;

    @NonNull
    public final TextView descriptionLabel;

    @NonNull
    public final TextView discountBadgeTv;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ItemPickerView itemPicker;

    @NonNull
    public final TextView oldPrice;

    @NonNull
    public final TextView ourPropositionTitle;

    @NonNull
    public final TextView outOfStockTv;

    @NonNull
    public final ImageView productDetailsShareBtn;

    @NonNull
    public final ImageView productDetailsWishBtn;

    @NonNull
    public final ImageView productPhotoPlaceholder;

    @NonNull
    public final TextView productPrice;

    @NonNull
    public final TextView productTitle;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView propositionsRecycler;

    @NonNull
    public final TextView recomendedProductsCountTv;

    @NonNull
    public final CardStackView stackView;

    /**
     * A nested binding rather than a View: reach the toolbar's own children through its fields,
     * and its root through its getRoot.
     */
    @NonNull
    public final ToolbarEssentialStyleBinding toolbarLayout;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private FragmentProductDetailsVioletBinding(@NonNull LinearLayout rootView,
            @NonNull Button addToCarButton, @NonNull TextView categoryNameTv,
            @NonNull ImageView chatBtn, @NonNull CardView chooseOptionsCardView,
            @NonNull LinearLayout contentLayout,
            @NonNull ReverseExpandableTextView descriptionExpandableTv,
            @NonNull TextView descriptionLabel, @NonNull TextView discountBadgeTv,
            @NonNull MagicIndicator indicator, @NonNull ItemPickerView itemPicker,
            @NonNull TextView oldPrice, @NonNull TextView ourPropositionTitle,
            @NonNull TextView outOfStockTv, @NonNull ImageView productDetailsShareBtn,
            @NonNull ImageView productDetailsWishBtn, @NonNull ImageView productPhotoPlaceholder,
            @NonNull TextView productPrice, @NonNull TextView productTitle,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView propositionsRecycler,
            @NonNull TextView recomendedProductsCountTv, @NonNull CardStackView stackView,
            @NonNull ToolbarEssentialStyleBinding toolbarLayout) {
        this.rootView = rootView;
        this.addToCarButton = addToCarButton;
        this.categoryNameTv = categoryNameTv;
        this.chatBtn = chatBtn;
        this.chooseOptionsCardView = chooseOptionsCardView;
        this.contentLayout = contentLayout;
        this.descriptionExpandableTv = descriptionExpandableTv;
        this.descriptionLabel = descriptionLabel;
        this.discountBadgeTv = discountBadgeTv;
        this.indicator = indicator;
        this.itemPicker = itemPicker;
        this.oldPrice = oldPrice;
        this.ourPropositionTitle = ourPropositionTitle;
        this.outOfStockTv = outOfStockTv;
        this.productDetailsShareBtn = productDetailsShareBtn;
        this.productDetailsWishBtn = productDetailsWishBtn;
        this.productPhotoPlaceholder = productPhotoPlaceholder;
        this.productPrice = productPrice;
        this.productTitle = productTitle;
        this.progressBar = progressBar;
        this.propositionsRecycler = propositionsRecycler;
        this.recomendedProductsCountTv = recomendedProductsCountTv;
        this.stackView = stackView;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the exact view passed to bind, narrowed from the View type that ViewBinding
        // declares to LinearLayout.
        return rootView;
    }

    @NonNull
    public static FragmentProductDetailsVioletBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no container to build layout params from, so the root's
        // layout_ attributes from the XML are not applied; use the three-argument form when the
        // container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductDetailsVioletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params of the parent's
        // type for the root without adding it yet; adding is done just below only when asked.
        View root = inflater.inflate(R.layout.fragment_product_details_violet, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookup happens after any attach; it searches only under root, so attaching does not
        // change which views are found.
        return bind(root);
    }

    @NonNull
    public static FragmentProductDetailsVioletBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the last id tried survives a break and can name
        // the missing view.
        int id;
        // Each step sets id before its lookup and breaks out on the first null, skipping every
        // later lookup. For example, if chat_btn is absent, the first two lookups succeed, the
        // third breaks with id equal to R.id.chat_btn, and the message after the block names
        // chat_btn.
        missingId: {
            id = R.id.add_to_car_button;
            // The lookup is generic, so the result is cast to the declared type on assignment; a
            // view with this id but another class fails with ClassCastException rather than
            // breaking out.
            Button addToCarButton = ViewBindings.findChildViewById(rootView, id);
            if (addToCarButton == null) {
                break missingId;
            }

            id = R.id.categoryNameTv;
            TextView categoryNameTv = ViewBindings.findChildViewById(rootView, id);
            if (categoryNameTv == null) {
                break missingId;
            }

            id = R.id.chat_btn;
            ImageView chatBtn = ViewBindings.findChildViewById(rootView, id);
            if (chatBtn == null) {
                break missingId;
            }

            id = R.id.chooseOptionsCardView;
            CardView chooseOptionsCardView = ViewBindings.findChildViewById(rootView, id);
            if (chooseOptionsCardView == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.descriptionExpandableTv;
            // A custom view class; the view in the layout with this id must be this class or a
            // subclass for the cast to pass.
            ReverseExpandableTextView descriptionExpandableTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionExpandableTv == null) {
                break missingId;
            }

            id = R.id.descriptionLabel;
            TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLabel == null) {
                break missingId;
            }

            id = R.id.discountBadgeTv;
            TextView discountBadgeTv = ViewBindings.findChildViewById(rootView, id);
            if (discountBadgeTv == null) {
                break missingId;
            }

            id = R.id.indicator;
            // Third-party indicator view; the same type rule applies as for the platform widgets.
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.item_picker;
            ItemPickerView itemPicker = ViewBindings.findChildViewById(rootView, id);
            if (itemPicker == null) {
                break missingId;
            }

            id = R.id.old_price;
            TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
            if (oldPrice == null) {
                break missingId;
            }

            id = R.id.our_proposition_title;
            TextView ourPropositionTitle = ViewBindings.findChildViewById(rootView, id);
            if (ourPropositionTitle == null) {
                break missingId;
            }

            id = R.id.out_of_stock_tv;
            TextView outOfStockTv = ViewBindings.findChildViewById(rootView, id);
            if (outOfStockTv == null) {
                break missingId;
            }

            id = R.id.product_details_share_btn;
            ImageView productDetailsShareBtn = ViewBindings.findChildViewById(rootView, id);
            if (productDetailsShareBtn == null) {
                break missingId;
            }

            id = R.id.product_details_wish_btn;
            ImageView productDetailsWishBtn = ViewBindings.findChildViewById(rootView, id);
            if (productDetailsWishBtn == null) {
                break missingId;
            }

            id = R.id.productPhotoPlaceholder;
            ImageView productPhotoPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (productPhotoPlaceholder == null) {
                break missingId;
            }

            id = R.id.product_price;
            TextView productPrice = ViewBindings.findChildViewById(rootView, id);
            if (productPrice == null) {
                break missingId;
            }

            id = R.id.product_title;
            TextView productTitle = ViewBindings.findChildViewById(rootView, id);
            if (productTitle == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.propositions_recycler;
            RecyclerView propositionsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (propositionsRecycler == null) {
                break missingId;
            }

            id = R.id.recomendedProductsCountTv;
            TextView recomendedProductsCountTv = ViewBindings.findChildViewById(rootView, id);
            if (recomendedProductsCountTv == null) {
                break missingId;
            }

            id = R.id.stackView;
            // Third-party card stack view, also required; a layout without it fails here.
            CardStackView stackView = ViewBindings.findChildViewById(rootView, id);
            if (stackView == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            // Found as a plain View because it is only the root of the nested toolbar layout,
            // wrapped on the next step.
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The nested bind resolves the toolbar's own children; any failure inside it
            // propagates out of this method unchanged.
            ToolbarEssentialStyleBinding binding_toolbarLayout = ToolbarEssentialStyleBinding.bind(toolbarLayout);

            // rootView must be a LinearLayout or this cast throws. Arguments must follow the
            // constructor's parameter order; many are TextView or ImageView, so swapping two of
            // the same type still compiles but binds the wrong views.
            return new FragmentProductDetailsVioletBinding((LinearLayout) rootView, addToCarButton,
                    categoryNameTv, chatBtn, chooseOptionsCardView, contentLayout,
                    descriptionExpandableTv, descriptionLabel, discountBadgeTv, indicator,
                    itemPicker, oldPrice, ourPropositionTitle, outOfStockTv, productDetailsShareBtn,
                    productDetailsWishBtn, productPhotoPlaceholder, productPrice, productTitle,
                    progressBar, propositionsRecycler, recomendedProductsCountTv, stackView,
                    binding_toolbarLayout);
        }
        // Reached only through a break; getResourceName yields a package:id/name form such as
        // com.ralvevex.barbershop:id/chat_btn for the id set before the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers are not forced to handle it and
        // a layout missing any required view fails at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
