package ru.evrivia.myfitness.utils.exceptions;

/**
 * A runtime error that carries a message fit to show the user.
 */
public class AndroidRuntimeException extends RuntimeException {

    public AndroidRuntimeException(String displayMessage) {
        super(displayMessage);
    }

    public String getDisplayMessage() {
        return getMessage();
    }
}
