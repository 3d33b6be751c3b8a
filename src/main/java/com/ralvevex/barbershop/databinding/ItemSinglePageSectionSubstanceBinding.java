/*
 * Binds the views of the item_single_page_section_substance layout. Its LinearLayout root holds a
 * button list, a photo ViewPager with a page indicator, a play button, name and description texts,
 * a checkable send-by-email text and a single image. Callers get an instance from one of the two
 * inflate methods or from bind on an existing root. Both inflate methods end in bind, which finds
 * each child by id once and stores it in a final field, so later access needs no lookups.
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
import androidx.viewpager.widget.ViewPager;

import com.ralvevex.barbershop.R;
import com.rd.PageIndicatorView;

/**
 * Instances never change: each field is set once in the private constructor, and none is null
 * because bind refuses to build an instance while any view is missing.
 */
public final class ItemSinglePageSectionSubstanceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView buttonsRecyclerView;

  @NonNull
  public final PageIndicatorView pagerIndicator;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView sectionDescriptionTv;

  @NonNull
  public final TextView sectionNameTv;

  @NonNull
  public final ViewPager sectionPhotosViewPager;

  @NonNull
  public final CheckedTextView sectionSendByEmailTv;

  @NonNull
  public final ImageView singleImageView;

  /**
   * Private so every instance comes through bind, which has already checked that none of the
   * arguments is null.
   */
  private ItemSinglePageSectionSubstanceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView buttonsRecyclerView, @NonNull PageIndicatorView pagerIndicator,
      @NonNull ImageView playBtn, @NonNull TextView sectionDescriptionTv,
      @NonNull TextView sectionNameTv, @NonNull ViewPager sectionPhotosViewPager,
      @NonNull CheckedTextView sectionSendByEmailTv, @NonNull ImageView singleImageView) {
    this.rootView = rootView;
    this.buttonsRecyclerView = buttonsRecyclerView;
    this.pagerIndicator = pagerIndicator;
    this.playBtn = playBtn;
    this.sectionDescriptionTv = sectionDescriptionTv;
    this.sectionNameTv = sectionNameTv;
    this.sectionPhotosViewPager = sectionPhotosViewPager;
    this.sectionSendByEmailTv = sectionSendByEmailTv;
    this.singleImageView = singleImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSinglePageSectionSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; use the three-argument form
    // when the view will go into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSinglePageSectionSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout's own root rather than
    // parent, while still using parent to build layout params; the view is attached by hand below
    // only if asked.
    View root = inflater.inflate(R.layout.item_single_page_section_substance, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSinglePageSectionSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, and id always
    // holds the id of the last lookup tried, so the message names the first missing view; for
    // example, if play_btn is absent, id is R.id.play_btn when the break fires.
    missingId: {
      id = R.id.buttons_recycler_view;
      RecyclerView buttonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      PageIndicatorView pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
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

      id = R.id.section_photos_view_pager;
      ViewPager sectionPhotosViewPager = ViewBindings.findChildViewById(rootView, id);
      if (sectionPhotosViewPager == null) {
        break missingId;
      }

      id = R.id.section_send_by_email_tv;
      CheckedTextView sectionSendByEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (sectionSendByEmailTv == null) {
        break missingId;
      }

      id = R.id.single_image_view;
      ImageView singleImageView = ViewBindings.findChildViewById(rootView, id);
      if (singleImageView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemSinglePageSectionSubstanceBinding((LinearLayout) rootView, buttonsRecyclerView,
          pagerIndicator, playBtn, sectionDescriptionTv, sectionNameTv, sectionPhotosViewPager,
          sectionSendByEmailTv, singleImageView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
