/*
 * Binds the item_section_button_link layout, whose root view is itself the only bound view: a
 * Button. bind does no id lookups and only casts the root. That means this binding cannot fail
 * from a missing child, only from a null root or a root that is not a Button.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemSectionButtonLinkBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * Refers to the same Button as rootView.
   */
  @NonNull
  public final Button sectionLinkBtn;

  private ItemSectionButtonLinkBinding(@NonNull Button rootView, @NonNull Button sectionLinkBtn) {
    this.rootView = rootView;
    this.sectionLinkBtn = sectionLinkBtn;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionButtonLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionButtonLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_section_button_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionButtonLinkBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this null check is the only explicit failure path; its message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a Button.
    Button sectionLinkBtn = (Button) rootView;

    return new ItemSectionButtonLinkBinding((Button) rootView, sectionLinkBtn);
  }
}
