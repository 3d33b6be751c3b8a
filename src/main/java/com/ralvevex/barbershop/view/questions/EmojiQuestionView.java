/*
 * Shows a question with a row of downloaded emoji images, each wrapped in a round progress view,
 * and records which one the user tapped as the answer. setAnswers builds one view per variant and
 * tags it with that variant's value. The shared click listener keeps only one progress animation
 * running by stopping the previously tapped view before starting the new one. getAnswer returns
 * the tag of the last tapped view as a string, or null until a tap happens.
 */
package com.ralvevex.barbershop.view.questions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.component.network.ImageDownloader;
import com.ralvevex.barbershop.model.feedback.EmojiVariantsModel;
import com.ralvevex.barbershop.util.extension.CollectionsKt;
import com.ralvevex.barbershop.view.RoundProgressView;

import java.util.List;

public class EmojiQuestionView extends LinearLayout implements BaseQuestionView {

    private TextView mQuestionTv;
    private LinearLayout mEmojiesContainer;
    private String mAnswer;
    private RoundProgressView mPreviousClickedProgress;

    public EmojiQuestionView(Context context) {
        super(context);
        init();
    }

    public EmojiQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojiQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Stops the animation of the last tapped view and then remembers the new one. Tapping the same
     * view twice stops its own animation and then restarts it.
     */
    private void cancelPreviousProgress(RoundProgressView currentProgress) {
        if (mPreviousClickedProgress != null) {
            mPreviousClickedProgress.stopProgressAnimation();
        }
        mPreviousClickedProgress = currentProgress;
    }

    private View.OnClickListener mOnEmojiClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast holds because this listener is only attached to the RoundProgressView
            // instances built in addEmoji.
            RoundProgressView clickedProgress = (RoundProgressView) v;
            cancelPreviousProgress(clickedProgress);
            clickedProgress.startProgressAnimation();
            mAnswer = v.getTag().toString();
        }
    };

    private void init() {
        setOrientation(VERTICAL);

        View rootView = inflate(getContext(), R.layout.content_emoji_question, this);
        mQuestionTv = (TextView) rootView.findViewById(R.id.emoji_questions_tv);
        mEmojiesContainer = (LinearLayout) rootView.findViewById(R.id.emojies_container);
    }

    public void setQuestion(String question) {
        mQuestionTv.setText(question);
    }

    public void setAnswers(List<EmojiVariantsModel> emojiTypes, ImageDownloader imageDownloader) {
        if (!CollectionsKt.isEmptyOrNullCollection(emojiTypes)) {
            // Clearing happens only inside this check, so a list that the helper rejects leaves
            // the existing emoji row untouched.
            mEmojiesContainer.removeAllViews();
            for (EmojiVariantsModel emojiType : emojiTypes) {
                addEmoji(emojiType, imageDownloader);
            }
        }
    }

    private void addEmoji(EmojiVariantsModel emojiType, ImageDownloader imageDownloader) {
        RoundProgressView roundProgress = new RoundProgressView(getContext());
        roundProgress.setTag(emojiType.getVariant());
        roundProgress.setOnClickListener(mOnEmojiClickListener);
        imageDownloader.downloadSimpleImage(emojiType.getUrl(), R.drawable.image_placeholder_white, roundProgress.getImage());
        mEmojiesContainer.addView(roundProgress);
    }

    @Override
    public String getAnswer() {
        return mAnswer;
    }
}
