/*
 * Binds the item_pumpkin_filter_checkbox layout: a LinearLayoutCompat root with two
 * MaterialCheckBox views, cbFirst and cbSecond, and a text view, tvTitle. Inflation goes through
 * inflate into bind, and bind looks up the three children before building the binding. If any
 * child is absent, no binding is built and an exception names the first one missing.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemPumpkinFilterCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCheckBox cbFirst;

  @NonNull
  public final MaterialCheckBox cbSecond;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this constructor, after each argument has passed its null check.
   */
  private ItemPumpkinFilterCheckboxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCheckBox cbFirst, @NonNull MaterialCheckBox cbSecond,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cbFirst = cbFirst;
    this.cbSecond = cbSecond;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPumpkinFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPumpkinFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the flag is honoured by addView below, so true with a null
    // parent cannot succeed.
    View root = inflater.inflate(R.layout.item_pumpkin_filter_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPumpkinFilterCheckboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the order cbFirst, cbSecond, tvTitle. For example, if cbSecond is
    // missing, the block exits with id equal to R.id.cbSecond, and tvTitle is not looked up at
    // all.
    missingId: {
      id = R.id.cbFirst;
      MaterialCheckBox cbFirst = ViewBindings.findChildViewById(rootView, id);
      if (cbFirst == null) {
        break missingId;
      }

      id = R.id.cbSecond;
      MaterialCheckBox cbSecond = ViewBindings.findChildViewById(rootView, id);
      if (cbSecond == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root must also be a
      // LinearLayoutCompat for the cast to hold.
      return new ItemPumpkinFilterCheckboxBinding((LinearLayoutCompat) rootView, cbFirst, cbSecond,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
