/*
 * Wraps the item_multi_section_layout_substance layout, a LinearLayout root whose children match
 * the CardView-rooted section layout id for id: a button RecyclerView, a PlaceholderCardView, an
 * image view, description and name text views, a CheckedTextView and a video image view. The
 * inflate overloads inflate that layout and forward its root to bind. bind resolves the seven
 * children in field order and constructs the binding only after every lookup returned a view.
 * Callers get final, non-null fields and the LinearLayout from getRoot.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.PlaceholderCardView;

public final class ItemMultiSectionLayoutSubstanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView buttonsRecyclerView;

  @NonNull
  public final PlaceholderCardView multiSectionImageCv;

  @NonNull
  public final ImageView multiSectionIv;

  @NonNull
  public final TextView sectionDescriptionTv;

  @NonNull
  public final TextView sectionNameTv;

  @NonNull
  public final CheckedTextView sectionSendByEmailTv;

  @NonNull
  public final ImageView videoIcon;

  private ItemMultiSectionLayoutSubstanceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView buttonsRecyclerView,
      @NonNull PlaceholderCardView multiSectionImageCv, @NonNull ImageView multiSectionIv,
      @NonNull TextView sectionDescriptionTv, @NonNull TextView sectionNameTv,
      @NonNull CheckedTextView sectionSendByEmailTv, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.buttonsRecyclerView = buttonsRecyclerView;
    this.multiSectionImageCv = multiSectionImageCv;
    this.multiSectionIv = multiSectionIv;
    this.sectionDescriptionTv = sectionDescriptionTv;
    this.sectionNameTv = sectionNameTv;
    this.sectionSendByEmailTv = sectionSendByEmailTv;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiSectionLayoutSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiSectionLayoutSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; because attach is false here, inflate returns the
    // LinearLayout root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_multi_section_layout_substance, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent cannot work here, since addView is called on
      // parent; the view is appended after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiSectionLayoutSubstanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step assigns id before searching, so the exception below names exactly the first absent
    // child. For example, if section_name_tv and video_icon are both absent, only section_name_tv
    // is reported.
    missingId: {
      id = R.id.buttons_recycler_view;
      RecyclerView buttonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.multi_section_image_cv;
      PlaceholderCardView multiSectionImageCv = ViewBindings.findChildViewById(rootView, id);
      if (multiSectionImageCv == null) {
        break missingId;
      }

      id = R.id.multi_section_iv;
      ImageView multiSectionIv = ViewBindings.findChildViewById(rootView, id);
      if (multiSectionIv == null) {
        break missingId;
      }

      id = R.id.section_description_tv;
      TextView sectionDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (sectionDescriptionTv == null) {
        break missingId;
      }

      id = R.id.section_name_tv;
      TextView sectionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sectionNameTv == null) {
        break missingId;
      }

      id = R.id.section_send_by_email_tv;
      CheckedTextView sectionSendByEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (sectionSendByEmailTv == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the same child ids inflated under a different root type
      // pass every lookup and then fail this cast with ClassCastException.
      return new ItemMultiSectionLayoutSubstanceBinding((LinearLayout) rootView,
          buttonsRecyclerView, multiSectionImageCv, multiSectionIv, sectionDescriptionTv,
          sectionNameTv, sectionSendByEmailTv, videoIcon);
    }
    // The resource name has the package:type/entry form, so the message shows the id's entry name,
    // such as id/buttons_recycler_view, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
