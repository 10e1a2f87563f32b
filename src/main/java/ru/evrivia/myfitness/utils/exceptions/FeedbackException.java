package ru.evrivia.myfitness.utils.exceptions;

/**
 * Carries a sent feedback message to the crash log.
 */
public class FeedbackException extends Exception {

    public FeedbackException(String message) {
        super(message);
    }
}
