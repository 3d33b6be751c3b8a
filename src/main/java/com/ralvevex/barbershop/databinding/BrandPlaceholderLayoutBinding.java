/*
 * Wraps the brand_placeholder_layout layout, a ScrollView holding two images, a text view, a
 * LinearLayout, a FrameLayout and a CircularProgressView, in a typed holder. inflate builds the
 * tree and passes the root to bind. bind resolves all six children in a fixed order and either
 * returns the holder or throws naming the first resource id it could not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

public final class BrandPlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView brandHolderText;

  @NonNull
  public final LinearLayout brandInfo;

  @NonNull
  public final ImageView brandPlaceholder;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView drawerBrandLogo;

  @NonNull
  public final CircularProgressView progressBar;

  private BrandPlaceholderLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView brandHolderText, @NonNull LinearLayout brandInfo,
      @NonNull ImageView brandPlaceholder, @NonNull FrameLayout container,
      @NonNull ImageView drawerBrandLogo, @NonNull CircularProgressView progressBar) {
    this.rootView = rootView;
    this.brandHolderText = brandHolderText;
    this.brandInfo = brandInfo;
    this.brandPlaceholder = brandPlaceholder;
    this.container = container;
    this.drawerBrandLogo = drawerBrandLogo;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent present but attach false, the inflater uses parent for layout params and still
    // returns the ScrollView root. addView then attaches it only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.brand_placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandPlaceholderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Resource ids are snake_case while fields are camelCase. brand_holder_text fills
    // brandHolderText, and the error message uses the resource form, e.g. ":id/brand_holder_text".
    missingId: {
      id = R.id.brand_holder_text;
      TextView brandHolderText = ViewBindings.findChildViewById(rootView, id);
      if (brandHolderText == null) {
        break missingId;
      }

      id = R.id.brand_info;
      LinearLayout brandInfo = ViewBindings.findChildViewById(rootView, id);
      if (brandInfo == null) {
        break missingId;
      }

      id = R.id.brand_placeholder;
      ImageView brandPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (brandPlaceholder == null) {
        break missingId;
      }

      // container is required just like the others: if it is missing, drawer_brand_logo and
      // progressBar are never looked up.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.drawer_brand_logo;
      ImageView drawerBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (drawerBrandLogo == null) {
        break missingId;
      }

      // progressBar is the only id here without an underscore form, so a miss reports
      // ":id/progressBar".
      id = R.id.progressBar;
      CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast then requires a ScrollView root and
      // throws ClassCastException for any other type.
      return new BrandPlaceholderLayoutBinding((ScrollView) rootView, brandHolderText, brandInfo,
          brandPlaceholder, container, drawerBrandLogo, progressBar);
    }
    // id still holds the first failed lookup. If brand_info and container are both missing, only
    // brand_info is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
