/*
 * Binds the item_substance_about_data layout, which has a LinearLayout root and two TextView
 * children. The root also serves as aboutSection, so rootView and aboutSection are the same
 * object, and only data_list_tv and section_name_tv are looked up. Instances come only from bind,
 * which callers reach directly or through either inflate overload.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemSubstanceAboutDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutSection;

  @NonNull
  public final TextView dataListTv;

  @NonNull
  public final TextView sectionNameTv;

  private ItemSubstanceAboutDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutSection, @NonNull TextView dataListTv,
      @NonNull TextView sectionNameTv) {
    this.rootView = rootView;
    this.aboutSection = aboutSection;
    this.dataListTv = dataListTv;
    this.sectionNameTv = sectionNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceAboutDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceAboutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params and still
    // returns the LinearLayout itself. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_substance_about_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceAboutDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout aboutSection = (LinearLayout) rootView;

    int id;
    // The aboutSection cast above runs before any lookup, so a root of the wrong type fails first
    // with ClassCastException. After that, id names whichever lookup failed; for example,
    // section_name_tv when only data_list_tv exists.
    missingId: {
      id = R.id.data_list_tv;
      TextView dataListTv = ViewBindings.findChildViewById(rootView, id);
      if (dataListTv == null) {
        break missingId;
      }

      id = R.id.section_name_tv;
      TextView sectionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sectionNameTv == null) {
        break missingId;
      }

      return new ItemSubstanceAboutDataBinding((LinearLayout) rootView, aboutSection, dataListTv,
          sectionNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
