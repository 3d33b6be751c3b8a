/*
 * Binds the content_step layout: a LinearLayout root with three dot views, their LinearLayout
 * container, a ViewFlipper, an ImageView and a TextView. bind checks seven ids in a fixed order:
 * the dots first, then the container, flipper, image and number text. It throws naming the first
 * one that is absent. inflate builds the tree, optionally attaches it, and returns bind's result,
 * so every field is set once and is non-null.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ContentStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under dot_1 is accepted. Each dot is looked up under
   * the root independently of dotsContainer, so bind does not check which parent the dots have.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final LinearLayout dotsContainer;

  @NonNull
  public final ViewFlipper stepIndicatorViewFlipper;

  @NonNull
  public final ImageView stepIv;

  @NonNull
  public final TextView stepNumberTv;

  private ContentStepBinding(@NonNull LinearLayout rootView, @NonNull View dot1,
      @NonNull View dot2, @NonNull View dot3, @NonNull LinearLayout dotsContainer,
      @NonNull ViewFlipper stepIndicatorViewFlipper, @NonNull ImageView stepIv,
      @NonNull TextView stepNumberTv) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dotsContainer = dotsContainer;
    this.stepIndicatorViewFlipper = stepIndicatorViewFlipper;
    this.stepIv = stepIv;
    this.stepNumberTv = stepNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take the parent's layout params.
    // addView runs only for attachToParent true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.content_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStepBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dot_1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot_2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot_3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dots_container;
      LinearLayout dotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotsContainer == null) {
        break missingId;
      }

      id = R.id.step_indicator_view_flipper;
      // The ViewFlipper type is enforced by this assignment's cast. Another view class under this
      // id throws ClassCastException.
      ViewFlipper stepIndicatorViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicatorViewFlipper == null) {
        break missingId;
      }

      id = R.id.step_iv;
      ImageView stepIv = ViewBindings.findChildViewById(rootView, id);
      if (stepIv == null) {
        break missingId;
      }

      id = R.id.step_number_tv;
      TextView stepNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (stepNumberTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed, so missing children
      // are reported before a wrong root type.
      return new ContentStepBinding((LinearLayout) rootView, dot1, dot2, dot3, dotsContainer,
          stepIndicatorViewFlipper, stepIv, stepNumberTv);
    }
    // For example, if dot_1 and dot_2 exist but dot_3 does not, the message names dot_3 even when
    // later views such as step_iv are missing too, because the lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
