/*
 * Binds the item_radio_question layout: a question label and a checkable image button inside a
 * ConstraintLayout root. Both inflate overloads lead to bind, which looks up the two children in
 * order. bind returns a binding only when both are found, and otherwise throws naming the missing
 * id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.internal.CheckableImageButton;

public final class ItemRadioQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView questionTextTv;

  /**
   * Typed as the Material components' CheckableImageButton, so the layout's view with this id must
   * be that class or a subclass.
   */
  @NonNull
  public final CheckableImageButton selectedStatusIv;

  private ItemRadioQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView questionTextTv, @NonNull CheckableImageButton selectedStatusIv) {
    this.rootView = rootView;
    this.questionTextTv = questionTextTv;
    this.selectedStatusIv = selectedStatusIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_radio_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioQuestionBinding bind(@NonNull View rootView) {
    int id;
    // If question_text_tv is absent, the search stops there, and the message names it even when
    // selected_status_iv is also missing.
    missingId: {
      id = R.id.question_text_tv;
      TextView questionTextTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTextTv == null) {
        break missingId;
      }

      id = R.id.selected_status_iv;
      CheckableImageButton selectedStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (selectedStatusIv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ItemRadioQuestionBinding((ConstraintLayout) rootView, questionTextTv,
          selectedStatusIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
