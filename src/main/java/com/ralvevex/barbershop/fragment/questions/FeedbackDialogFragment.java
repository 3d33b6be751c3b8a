/*
 * A feedback dialog that walks the user through a sequence of questions one at a time and submits
 * the collected answers through a presenter. newInstance stores the FeedbackModel in the
 * arguments. onAttach obtains the MenuController and brand colour. onCreateDialog inflates the
 * layout, wires the Next, Done and Skip controls, creates the presenter and calls initQuestions,
 * which builds the numbered step indicators and the ordered question list and shows the first
 * question. Next saves the current answer and advances. Done saves the answer and either sends
 * everything or simply dismisses. Any dismissal broadcasts an event carrying the model's show
 * place.
 */
package com.ralvevex.barbershop.fragment.questions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.activity.menu.MenuController;
import com.ralvevex.barbershop.base.fragment.BasePresenter;
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey;
import com.ralvevex.barbershop.model.feedback.AnswerModel;
import com.ralvevex.barbershop.model.feedback.BaseQuestion;
import com.ralvevex.barbershop.model.feedback.EmojiQuestion;
import com.ralvevex.barbershop.model.feedback.QuestionAnswerBody;
import com.ralvevex.barbershop.model.feedback.RadioButtonModel;
import com.ralvevex.barbershop.model.feedback.RadioQuestion;
import com.ralvevex.barbershop.model.feedback.SimpleQuestion;
import com.ralvevex.barbershop.model.feedback.feedbackmodel.FeedbackModel;
import com.ralvevex.barbershop.model.feedback.feedbackmodel.FeedbackShowPlace;
import com.ralvevex.barbershop.util.ColorButtonHelperKt;
import com.ralvevex.barbershop.util.Utils;
import com.ralvevex.barbershop.util.extension.CollectionsKt;
import com.ralvevex.barbershop.util.extension.android.ActivityKt;
import com.ralvevex.barbershop.util.toast.ShowToastHelperKt;
import com.ralvevex.barbershop.util.toast.ToastType;
import com.ralvevex.barbershop.view.AnimatedDialogFragment;
import com.ralvevex.barbershop.view.questions.BaseQuestionView;
import com.ralvevex.barbershop.view.questions.EmojiQuestionView;
import com.ralvevex.barbershop.view.questions.RadioButtonsQuestionView;
import com.ralvevex.barbershop.view.questions.SimpleQuestionView;
import com.ralvevex.barbershop.view.questions.StepView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The presenter reports back through onSendFeedbackSuccess and showErrorMessage, which this class
 * implements from FeedbackContract.View.
 */
public class FeedbackDialogFragment extends AnimatedDialogFragment implements FeedbackContract.View {

    public static final String TAG = FeedbackDialogFragment.class.getSimpleName();

    /**
     * Arguments key for the parcelable FeedbackModel, which initQuestions reads back.
     */
    private static final String QUESTIONS_PREF = "QUESTIONS_PREF";


    /**
     * Child indices of mQuestionsTypeFlipper; they must match the order of children in the
     * inflated layout.
     */
    private static final int SIMPLE_QUESTION_CHILD = 0;
    private static final int RADIO_QUESTION_CHILD = 1;
    private static final int EMOJI_QUESTION_CHILD = 2;

    /**
     * Index within mActionButtonsViewFlipper, whereas PROGRESS_BAR_CHILD below indexes
     * mQuestionsTypeFlipper.
     */
    public static final int DONE_BTN_CHILD = 1;
    private static final int PROGRESS_BAR_CHILD = 3;

    private View mRoot;

    private SimpleQuestionView mSimpleQuestionView;
    private RadioButtonsQuestionView mRadioButtonsQuestionView;
    private EmojiQuestionView mEmojiQuestionView;

    private Button mDoneBtn;
    private Button mNextQuestionBtn;
    private TextView mSkipTv;

    private LinearLayout mQuestionsLayout;

    private FeedbackModel mFeedbackModel;
    private List<BaseQuestion> mQuestionsList;
    /**
     * Grows by one entry per non-blank answer on Next or Done, and is sent as a whole when Done is
     * pressed.
     */
    private List<QuestionAnswerBody> mQuestionAnswerModels;
    /**
     * The view whose getAnswer is read on Next and Done; each init*Question method reassigns it.
     */
    private BaseQuestionView mCurrentQuestionView;

    /**
     * Zero-based index into mQuestionsList; it is also the tag of the matching StepView.
     */
    private int mCurrentStepPosition;
    private ViewFlipper mQuestionsTypeFlipper;
    private ViewFlipper mActionButtonsViewFlipper;

    private FeedbackContract.Presenter mPresenter;

    private AlertDialog mAlertDialog;
    private int mBrandColor;

    private MenuController mMenuController;

    public static FeedbackDialogFragment newInstance(FeedbackModel model) {
        Bundle args = new Bundle();

        args.putParcelable(QUESTIONS_PREF, model);

        FeedbackDialogFragment questionsDialogFragment = new FeedbackDialogFragment();
        questionsDialogFragment.setArguments(args);

        return questionsDialogFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mMenuController = ActivityKt.castActivity(activity, MenuController.class);
        // The fragment lifecycle calls onAttach before onCreateDialog, so the colour is ready for
        // the buttons and StepViews built there.
        mBrandColor = mMenuController.getBrandColor();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mRoot = getActivity().getLayoutInflater().inflate(R.layout.dialog_fragment_questions, null);
        mQuestionsLayout = mRoot.findViewById(R.id.questions_steps_layout);
        mQuestionsTypeFlipper = mRoot.findViewById(R.id.questions_type_flipper);
        mActionButtonsViewFlipper = mRoot.findViewById(R.id.action_buttons_view_flipper);
        mSimpleQuestionView = mRoot.findViewById(R.id.simple_question_view);
        mRadioButtonsQuestionView = mRoot.findViewById(R.id.radio_button_question_view);
        mEmojiQuestionView = mRoot.findViewById(R.id.emoji_question_view);
        mNextQuestionBtn = mRoot.findViewById(R.id.next_question_btn);
        mDoneBtn = mRoot.findViewById(R.id.done_btn);
        mSkipTv = mRoot.findViewById(R.id.skip_tv);
        mNextQuestionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextQuestionClicked();
            }
        });

        mDoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDoneBtnClicked();
            }
        });

        mSkipTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mPresenter = new FeedbackPresenter(this, mMenuController);
        // Both lists are recreated on every dialog creation, so a rebuilt dialog starts with no
        // questions or answers.
        mQuestionAnswerModels = new ArrayList<>();
        mQuestionsList = new ArrayList<>();

        // Must run after the views above are found, because it adds steps to mQuestionsLayout and
        // switches flipper children.
        initQuestions();
        ColorButtonHelperKt.colorizeButtons(mBrandColor, mNextQuestionBtn, mDoneBtn);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(mRoot);
        mAlertDialog = builder.create();
        // Requested on the freshly created dialog, before it is shown, since window features must
        // be set before content is installed.
        mAlertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return mAlertDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window background is replaced with a transparent drawable so that only the inflated
        // layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Intent intent = new Intent("com.ralvevex.qrpreview.EVENTS_DISMISS_DIALOG");
        // The show place is sent as a Parcelable extra under the FEEDBACK_KEY name, whichever
        // control closed the dialog.
        FeedbackShowPlace place = mFeedbackModel.getTypeOfShow();
        intent.putExtra(IntentExtraKey.FEEDBACK_KEY.name(), (Parcelable) place);
        Objects.requireNonNull(getContext()).sendBroadcast(intent);
    }

    /**
     * Advances only while a later question exists. With 3 questions, Next at position 1 moves to 2
     * and flips to the Done button; at position 2 nothing happens here.
     */
    private void showNextQuestionIfExist() {
        int questionsCount = questionsCount();

        if (mCurrentStepPosition < questionsCount - 1) {
            mCurrentStepPosition++;
            // The indicator of the step just left is marked before the new question is rendered.
            setStepViewVisible();
            showQuestion();

            if (mCurrentStepPosition == questionsCount - 1) {
                mActionButtonsViewFlipper.setDisplayedChild(DONE_BTN_CHILD);
            }
        }
    }

    /**
     * The flipper child is chosen by the question's runtime type. A question of any other type
     * leaves the flipper and mCurrentQuestionView unchanged.
     */
    private void showQuestion() {
        BaseQuestion question = mQuestionsList.get(mCurrentStepPosition);

        if (question instanceof  SimpleQuestion) {
            mQuestionsTypeFlipper.setDisplayedChild(SIMPLE_QUESTION_CHILD);
            initSimpleQuestion((SimpleQuestion) question);
        } else if (question instanceof  RadioQuestion) {
            mQuestionsTypeFlipper.setDisplayedChild(RADIO_QUESTION_CHILD);
            initRadioQuestion((RadioQuestion) question);
        } else if (question instanceof  EmojiQuestion) {
            mQuestionsTypeFlipper.setDisplayedChild(EMOJI_QUESTION_CHILD);
            initEmojiQuestion((EmojiQuestion) question);
        }

    }


    // Marks the step preceding the current position as selected
    private void setStepViewVisible() {
        // Tags are Integers set in addQuestionsSteps, and findViewWithTag compares with equals, so
        // the boxed int matches. Moving from position 0 to 1 marks the step tagged 0, labelled
        // "1".
        StepView stepView = mRoot.findViewWithTag(mCurrentStepPosition - 1);
        stepView.setStepSelected();
    }

    private void initSimpleQuestion(SimpleQuestion question) {
        mSimpleQuestionView.setQuestion(question.getText());
        mCurrentQuestionView = mSimpleQuestionView;
    }

    private void initRadioQuestion(RadioQuestion radioButtonModel) {
        List<RadioButtonModel> radioButtons = radioButtonModel.getRadioButtons();
        mRadioButtonsQuestionView.setQuestion(radioButtonModel.getText());
        mRadioButtonsQuestionView.setAnswers(radioButtons);
        mCurrentQuestionView = mRadioButtonsQuestionView;
    }

    private void initEmojiQuestion(EmojiQuestion emojiQuestion) {
        mEmojiQuestionView.setQuestion(emojiQuestion.getText());
        mEmojiQuestionView.setAnswers(emojiQuestion.getVariants(), mMenuController.getImageDownloader());
        mCurrentQuestionView = mEmojiQuestionView;
    }

    private void saveAnswer(String answer) {
        // Null or blank answers are not stored, so unanswered questions are simply absent from the
        // submission.
        if (!Utils.isEmptyOrNullString(answer)) {
            BaseQuestion question = mQuestionsList.get(mCurrentStepPosition);
            // Stays 0 if the question is none of the three known types.
            int questionId = 0;
            if (question instanceof SimpleQuestion) {
                questionId = ((SimpleQuestion) question).getSimpleQuestionId();
            } else if (question instanceof RadioQuestion) {
                questionId = ((RadioQuestion) question).getRadioQuestionId();
            } else if (question instanceof EmojiQuestion) {
                questionId = ((EmojiQuestion) question).getEmojiQuestionId();
            }

            QuestionAnswerBody answerBody = new QuestionAnswerBody(answer, questionId,
                    mMenuController.getAccountManager().restoreAccount().getId());
            mQuestionAnswerModels.add(answerBody);
        }
    }

    @Override
    public void showErrorMessage(Integer errorCode, String errorMsg) {
        ShowToastHelperKt.showErrorToast(getContext(), errorCode, errorMsg);
        // After the error toast, a block-screen event is broadcast to the app.
        Objects.requireNonNull(getContext()).sendBroadcast(new Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"));
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    public void initQuestions() {
        // With no model in the arguments, no steps or questions are built and nothing is shown.
        mFeedbackModel = getArguments().getParcelable(QUESTIONS_PREF);

        if (mFeedbackModel != null) {
            int questionsCount = questionsCount();
            // One indicator per question. With 3 questions the tags are 0, 1, 2, the labels 1, 2,
            // 3, and only the last has no divider.
            for (int i = 0; i < questionsCount; i++) {
                addQuestionsSteps(i, questionsCount - 1);
            }
            fillQuestionsList();
        }
    }

    /**
     * The order simple, radio, emoji fixes which step index each question gets, since
     * mCurrentStepPosition indexes this list directly.
     */
    private void fillQuestionsList() {
        mQuestionsList.addAll(mFeedbackModel.getSimpleQuestions());
        mQuestionsList.addAll(mFeedbackModel.getRadioQuestions());
        mQuestionsList.addAll(mFeedbackModel.getEmojiQuestions());
        showQuestion();
        // With a single question there is no Next step, so Done is offered at once.
        if (mQuestionsList.size() == 1) {
            mActionButtonsViewFlipper.setDisplayedChild(DONE_BTN_CHILD);
        }
    }

    private void addQuestionsSteps(int stepNumber, final int lastStepNumber) {
        // Resetting here means the dialog always starts at the first question.
        mCurrentStepPosition = 0;
        StepView stepView = new StepView(getContext(), mBrandColor);
        stepView.setTag(stepNumber);
        stepView.setStepNumber(stepNumber + 1);
        stepView.setDividerVisibility(stepNumber != lastStepNumber);
        mQuestionsLayout.addView(stepView);
    }

    /**
     * Equals mQuestionsList.size() once fillQuestionsList has run, but it is also usable before
     * that, while the steps are being built.
     */
    private int questionsCount() {
        return mFeedbackModel.getSimpleQuestions().size()
                + mFeedbackModel.getRadioQuestions().size()
                + mFeedbackModel.getEmojiQuestions().size();
    }

    @Override
    public void onSendFeedbackSuccess() {
        ShowToastHelperKt.showToast(getContext(), R.string.SEND_FEEDBACK_SUCCESS, ToastType.SUCCESS);
        // Dismissing also triggers onDismiss and its broadcast.
        mAlertDialog.dismiss();
    }

    private void onNextQuestionClicked() {
        saveAnswer(mCurrentQuestionView.getAnswer());
        showNextQuestionIfExist();
    }

    private void onDoneBtnClicked() {
        // Disabled immediately so that a second tap cannot save and submit again.
        mDoneBtn.setEnabled(false);
        saveAnswer(mCurrentQuestionView.getAnswer());

        // If no answer was collected at all, the dialog closes without contacting the presenter.
        if (!CollectionsKt.isEmptyOrNullCollection(mQuestionAnswerModels)) {
            mQuestionsTypeFlipper.setDisplayedChild(PROGRESS_BAR_CHILD);
            hideButtons();
            AnswerModel answerModel = new AnswerModel(mQuestionAnswerModels);
            mPresenter.sendFeedback(answerModel);
            // Stepping one past the last index lets setStepViewVisible mark the final step. With 3
            // questions, position 2 becomes 3 and the step tagged 2 is selected.
            mCurrentStepPosition++;
            setStepViewVisible();
        } else {
            dismiss();
        }

    }

    private void hideButtons() {
        // Both the Next/Done flipper and Skip are hidden while the submission is in progress.
        mActionButtonsViewFlipper.setVisibility(View.GONE);
        mSkipTv.setVisibility(View.GONE);
    }

}
