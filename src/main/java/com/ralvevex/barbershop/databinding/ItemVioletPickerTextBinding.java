/*
 * Binds the picker text row, a ConstraintLayout that must contain a TextView with ID
 * dimensionsText, exposed as a final field. inflate creates the view and calls bind. bind finds
 * the child and throws naming its ID when absent; otherwise it casts the root and builds the
 * binding.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemVioletPickerTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dimensionsText;

    private ItemVioletPickerTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView dimensionsText) {
        this.rootView = rootView;
        this.dimensionsText = dimensionsText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVioletPickerTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVioletPickerTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params. With attachToParent true, root is added
        // afterwards and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_violet_picker_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVioletPickerTextBinding bind(@NonNull View rootView) {
        // id holds the required view that could not be found, for the error message.
        int id;
        // There is just one lookup, so a break here always means dimensionsText was not found
        // under rootView.
        missingId: {
            id = R.id.dimensionsText;
            TextView dimensionsText = ViewBindings.findChildViewById(rootView, id);
            if (dimensionsText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemVioletPickerTextBinding((ConstraintLayout) rootView, dimensionsText);
        }
        // id still holds dimensionsText, so the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
