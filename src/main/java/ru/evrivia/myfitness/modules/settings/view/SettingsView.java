/*
 * Callbacks the presenter uses to report a finished tutorial reset or to show a message.
 */
package ru.evrivia.myfitness.modules.settings.view;

public interface SettingsView {
    void onResetDone();
    void showMessage(String message);
}
