/*
 * Binds item_blueberry_about_data, a ConstraintLayout root with a data text, a section logo, a
 * section name and a divider view. inflate creates the tree and bind resolves those four children,
 * treating the root itself as the aboutSection field.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemBlueberryAboutDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the bound view rather than found by id.
   */
  @NonNull
  public final ConstraintLayout aboutSection;

  @NonNull
  public final TextView dataListTv;

  @NonNull
  public final ImageView sectionLogoIv;

  @NonNull
  public final TextView sectionNameTv;

  /**
   * Typed as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View topDividerView;

  private ItemBlueberryAboutDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutSection, @NonNull TextView dataListTv,
      @NonNull ImageView sectionLogoIv, @NonNull TextView sectionNameTv,
      @NonNull View topDividerView) {
    this.rootView = rootView;
    this.aboutSection = aboutSection;
    this.dataListTv = dataListTv;
    this.sectionLogoIv = sectionLogoIv;
    this.sectionNameTv = sectionNameTv;
    this.topDividerView = topDividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlueberryAboutDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueberryAboutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which throws NullPointerException when attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.item_blueberry_about_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueberryAboutDataBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast comes before id is first set and is not a lookup, so a root of the wrong type
      // fails with ClassCastException rather than reaching the missing-view message.
      ConstraintLayout aboutSection = (ConstraintLayout) rootView;

      id = R.id.data_list_tv;
      TextView dataListTv = ViewBindings.findChildViewById(rootView, R.id.data_list_tv);
      if (dataListTv == null) {
        break missingId;
      }

      id = R.id.section_logo_iv;
      ImageView sectionLogoIv = ViewBindings.findChildViewById(rootView, R.id.section_logo_iv);
      if (sectionLogoIv == null) {
        break missingId;
      }

      id = R.id.section_name_tv;
      TextView sectionNameTv = ViewBindings.findChildViewById(rootView, R.id.section_name_tv);
      if (sectionNameTv == null) {
        break missingId;
      }

      // Last check: reaching it means the text and image views were found, and a missing divider
      // is reported as top_divider_view.
      id = R.id.top_divider_view;
      View topDividerView = ViewBindings.findChildViewById(rootView, R.id.top_divider_view);
      if (topDividerView == null) {
        break missingId;
      }

      return new ItemBlueberryAboutDataBinding((ConstraintLayout) rootView, aboutSection, dataListTv,
          sectionLogoIv, sectionNameTv, topDividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
