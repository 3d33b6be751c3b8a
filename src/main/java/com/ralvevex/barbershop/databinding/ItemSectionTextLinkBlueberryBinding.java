/*
 * Exposes an inflated layout whose only view is a TextView, used both as the binding root and as
 * sectionLinkTv. Both inflate overloads build the view and pass it to bind, and bind can also wrap
 * a view the caller already inflated.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

import java.util.Objects;

public final class ItemSectionTextLinkBlueberryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sectionLinkTv;

  private ItemSectionTextLinkBlueberryBinding(@NonNull TextView rootView,
      @NonNull TextView sectionLinkTv) {
    this.rootView = rootView;
    this.sectionLinkTv = sectionLinkTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionTextLinkBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionTextLinkBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately so inflate returns the
    // layout's own root. Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_section_text_link_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionTextLinkBlueberryBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The root is itself the link view, so both fields point to the same object. A root that is
    // not a TextView fails this cast with ClassCastException.
    TextView sectionLinkTv = (TextView) rootView;

    return new ItemSectionTextLinkBlueberryBinding((TextView) rootView, sectionLinkTv);
  }
}
