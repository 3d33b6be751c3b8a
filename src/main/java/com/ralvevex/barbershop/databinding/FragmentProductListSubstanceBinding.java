/*
 * Binds the substance product list layout, whose root is a SubstanceToolbarLayout, and holds its
 * required no-results view. The root itself is also exposed as substanceToolbar, so that field and
 * getRoot give the same object. inflate builds the tree from the layout resource and bind resolves
 * the child, throwing with the resource name if it is missing.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentProductListSubstanceBinding implements ViewBinding {
    @NonNull
    private final SubstanceToolbarLayout rootView;

    @NonNull
    public final LinearLayout noResultsFoundStub;

    /**
     * Refers to the same object as rootView, not a separate child view.
     */
    @NonNull
    public final SubstanceToolbarLayout substanceToolbar;

    private FragmentProductListSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
            @NonNull LinearLayout noResultsFoundStub, @NonNull SubstanceToolbarLayout substanceToolbar) {
        this.rootView = rootView;
        this.noResultsFoundStub = noResultsFoundStub;
        this.substanceToolbar = substanceToolbar;
    }

    @Override
    @NonNull
    public SubstanceToolbarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductListSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductListSubstanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_product_list_substance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductListSubstanceBinding bind(@NonNull View rootView) {
        int id = R.id.no_results_found_stub;
        LinearLayout noResultsFoundStub = ViewBindings.findChildViewById(rootView, id);
        if (noResultsFoundStub == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is used directly rather than searched for, since the lookup only searches below
        // it.
        SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

        // Both constructor arguments come from the same cast; rootView must be a
        // SubstanceToolbarLayout or the cast throws.
        return new FragmentProductListSubstanceBinding((SubstanceToolbarLayout) rootView, noResultsFoundStub,
                substanceToolbar);
    }
}
