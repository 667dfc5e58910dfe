package com.dallatia.camviewplus.about.feedbackbean;

/**
 * The user part of a FeedbackBean. Nothing fills or reads it: the feedback goes out by e-mail.
 */
public class FeedbackUserBean {
}
