/*
 * Wraps the picker value layout, whose root is a TitleListView. bind stores that same view both as
 * the root and as the public pickerItem field. inflate inflates detached, adds the view to parent
 * when attachToParent is true, and passes it to bind.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.TitleListView;

public final class ItemVioletPickerValueBinding implements ViewBinding {
    @NonNull
    private final TitleListView rootView;

    @NonNull
    public final TitleListView pickerItem;

    private ItemVioletPickerValueBinding(@NonNull TitleListView rootView,
            @NonNull TitleListView pickerItem) {
        this.rootView = rootView;
        this.pickerItem = pickerItem;
    }

    @Override
    @NonNull
    public TitleListView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVioletPickerValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVioletPickerValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent makes the addView below throw.
        View root = inflater.inflate(R.layout.item_violet_picker_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVioletPickerValueBinding bind(@NonNull View rootView) {
        // A null view fails early, with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // One cast serves both fields, so pickerItem and getRoot return the identical object. A
        // root of another type throws ClassCastException here.
        TitleListView pickerItem = (TitleListView) rootView;
        return new ItemVioletPickerValueBinding(pickerItem, pickerItem);
    }
}
