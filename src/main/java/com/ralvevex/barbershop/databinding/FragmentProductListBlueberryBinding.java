/*
 * Binds the blueberry product list layout, whose root is a LinearLayout, and holds one required
 * child, the no-results view; inflate builds the tree and bind resolves that single child or
 * throws naming its id.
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

public final class FragmentProductListBlueberryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout noResultsFoundStub;

    private FragmentProductListBlueberryBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout noResultsFoundStub) {
        this.rootView = rootView;
        this.noResultsFoundStub = noResultsFoundStub;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductListBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductListBlueberryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_product_list_blueberry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductListBlueberryBinding bind(@NonNull View rootView) {
        // With one lookup a plain if is enough; the failure path builds the same message as the
        // multi-view bindings.
        int id = R.id.no_results_found_stub;
        LinearLayout noResultsFoundStub = ViewBindings.findChildViewById(rootView, id);
        if (noResultsFoundStub == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView must be a LinearLayout or this cast throws.
        return new FragmentProductListBlueberryBinding((LinearLayout) rootView, noResultsFoundStub);
    }
}
