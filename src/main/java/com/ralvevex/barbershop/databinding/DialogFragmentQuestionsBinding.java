/*
 * Binds the questions dialog layout, a LinearLayout root holding two ViewFlippers, three question
 * views of different kinds, two buttons, a steps row, a progress bar and a skip text. bind finds
 * the ten children by id in the alphabetical order of the fields and passes them to the private
 * constructor, or throws with the resource name of the first id missing. The holder never switches
 * a flipper or fills a view. It keeps final references so the code using it can drive them.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.questions.EmojiQuestionView;
import com.ralvevex.barbershop.view.questions.RadioButtonsQuestionView;
import com.ralvevex.barbershop.view.questions.SimpleQuestionView;

public final class DialogFragmentQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ViewFlipper under action_buttons_view_flipper; doneBtn and nextQuestionBtn are held as
   * separate fields, and this class never sets which child the flipper shows.
   */
  @NonNull
  public final ViewFlipper actionButtonsViewFlipper;

  @NonNull
  public final Button doneBtn;

  /**
   * Custom question views from the view.questions package; each lookup assigns to its own class,
   * so the layout must declare that class or a subclass under the matching id.
   */
  @NonNull
  public final EmojiQuestionView emojiQuestionView;

  @NonNull
  public final Button nextQuestionBtn;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found under questions_steps_layout and typed as LinearLayout rather than a general ViewGroup,
   * so the layout must keep that type for the id.
   */
  @NonNull
  public final LinearLayout questionsStepsLayout;

  @NonNull
  public final ViewFlipper questionsTypeFlipper;

  @NonNull
  public final RadioButtonsQuestionView radioButtonQuestionView;

  @NonNull
  public final SimpleQuestionView simpleQuestionView;

  @NonNull
  public final TextView skipTv;

  private DialogFragmentQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper actionButtonsViewFlipper, @NonNull Button doneBtn,
      @NonNull EmojiQuestionView emojiQuestionView, @NonNull Button nextQuestionBtn,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout questionsStepsLayout,
      @NonNull ViewFlipper questionsTypeFlipper,
      @NonNull RadioButtonsQuestionView radioButtonQuestionView,
      @NonNull SimpleQuestionView simpleQuestionView, @NonNull TextView skipTv) {
    this.rootView = rootView;
    this.actionButtonsViewFlipper = actionButtonsViewFlipper;
    this.doneBtn = doneBtn;
    this.emojiQuestionView = emojiQuestionView;
    this.nextQuestionBtn = nextQuestionBtn;
    this.progressBar = progressBar;
    this.questionsStepsLayout = questionsStepsLayout;
    this.questionsTypeFlipper = questionsTypeFlipper;
    this.radioButtonQuestionView = radioButtonQuestionView;
    this.simpleQuestionView = simpleQuestionView;
    this.skipTv = skipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A fresh inflation each call; the questions layout is never reused, so calling inflate twice
    // yields two independent view trees and two bindings.
    View root = inflater.inflate(R.layout.dialog_fragment_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_buttons_view_flipper;
      ViewFlipper actionButtonsViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsViewFlipper == null) {
        break missingId;
      }

      id = R.id.done_btn;
      Button doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.emoji_question_view;
      EmojiQuestionView emojiQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (emojiQuestionView == null) {
        break missingId;
      }

      id = R.id.next_question_btn;
      Button nextQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextQuestionBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questions_steps_layout;
      LinearLayout questionsStepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionsStepsLayout == null) {
        break missingId;
      }

      id = R.id.questions_type_flipper;
      ViewFlipper questionsTypeFlipper = ViewBindings.findChildViewById(rootView, id);
      if (questionsTypeFlipper == null) {
        break missingId;
      }

      id = R.id.radio_button_question_view;
      // The generic return type of the lookup is inferred from this declaration, so no cast
      // appears; a view of another class under this id fails here with a ClassCastException.
      RadioButtonsQuestionView radioButtonQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonQuestionView == null) {
        break missingId;
      }

      id = R.id.simple_question_view;
      SimpleQuestionView simpleQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (simpleQuestionView == null) {
        break missingId;
      }

      id = R.id.skip_tv;
      TextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      // All ten lookups passed; the arguments must stay in the constructor's parameter order,
      // which follows the same alphabetical order as the fields.
      return new DialogFragmentQuestionsBinding((LinearLayout) rootView, actionButtonsViewFlipper,
          doneBtn, emojiQuestionView, nextQuestionBtn, progressBar, questionsStepsLayout,
          questionsTypeFlipper, radioButtonQuestionView, simpleQuestionView, skipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
