/*
 * Binds the fragment_new_saved_feeds layout: a TabLayout tl, a MaterialToolbar toolbar and a
 * ViewPager2 vp, under a LinearLayout root. Callers go through either inflate method or pass an
 * existing root to bind. Every path ends in bind, which resolves the three children by id and
 * builds the instance only when all are found. The final fields keep pointing at those same views
 * for the life of the instance.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ralvevex.barbershop.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNewSavedFeedsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 vp;

  private FragmentNewSavedFeedsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tl,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.tl = tl;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSavedFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without any parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSavedFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent but never attaches the view itself. The explicit addView
    // below is the only attachment, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_saved_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSavedFeedsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tl, toolbar, vp, and id is set before each one. If tl and toolbar exist but vp
    // does not, the break leaves id at R.id.vp.
    missingId: {
      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentNewSavedFeedsBinding((LinearLayout) rootView, tl, toolbar, vp);
    }
    // Converts the last id tried into its resource name so the exception names the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
