/*
 * Wraps the filter item layout, whose root is a single MaterialCheckBox, so the checkbox itself is
 * what getRoot returns and there are no child fields. inflate inflates without attaching, adds the
 * view to parent when attachToParent is true, and passes it to bind.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemVioletFilterCheckboxBinding implements ViewBinding {
    @NonNull
    private final MaterialCheckBox rootView;

    private ItemVioletFilterCheckboxBinding(@NonNull MaterialCheckBox rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MaterialCheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVioletFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVioletFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false applies the parent's layout params. The later
        // addView needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_violet_filter_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVioletFilterCheckboxBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException for any root that is not a MaterialCheckBox.
        return new ItemVioletFilterCheckboxBinding((MaterialCheckBox) rootView);
    }
}
