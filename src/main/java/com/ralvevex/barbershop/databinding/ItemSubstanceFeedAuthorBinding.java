/*
 * Wraps the inflated feed author row, a LinearLayout root holding an options button, a
 * ShapeableImageView for the author, and a text view for author tags. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up the three children by id and throws
 * with the first absent one's resource name. Otherwise it returns an object whose references never
 * change.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSubstanceFeedAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnOptions;

  @NonNull
  public final ShapeableImageView ivAuthor;

  @NonNull
  public final AppCompatTextView tvAuthorTags;

  private ItemSubstanceFeedAuthorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnOptions, @NonNull ShapeableImageView ivAuthor,
      @NonNull AppCompatTextView tvAuthorTags) {
    this.rootView = rootView;
    this.btnOptions = btnOptions;
    this.ivAuthor = ivAuthor;
    this.tvAuthorTags = tvAuthorTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceFeedAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view stays detached, and its layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceFeedAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes LayoutParams only. Attaching separately ensures bind gets the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_substance_feed_author, parent, false);
    // When the flag is true, the parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceFeedAuthorBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Checked in the order btnOptions, ivAuthor, tvAuthorTags. If btnOptions is missing, id
      // stays R.id.btnOptions and the other two are never searched for.
      id = R.id.btnOptions;
      MaterialButton btnOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnOptions == null) {
        break missingId;
      }

      id = R.id.ivAuthor;
      // The generic lookup result is cast at this assignment, so a view of another class under
      // this id throws ClassCastException, not the missing-view message.
      ShapeableImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.tvAuthorTags;
      AppCompatTextView tvAuthorTags = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorTags == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a LinearLayout throws ClassCastException
      // after all children were found.
      return new ItemSubstanceFeedAuthorBinding((LinearLayout) rootView, btnOptions, ivAuthor,
          tvAuthorTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first absent child via its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
