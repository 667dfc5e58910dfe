package com.dallatia.camviewplus.about.feedbackbean;

/**
 * The app part of a FeedbackBean. Nothing fills or reads it: the feedback goes out by e-mail.
 */
public class FeedbackAppBean {
}
