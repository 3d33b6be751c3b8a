package com.ralvevex.barbershop.view.questions;

/**
 * One question of a feedback form, shown as a view that holds the user's answer.
 */
public interface BaseQuestionView {
    String getAnswer();
}
