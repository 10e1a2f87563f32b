/*
 * Lets the presenter push the loaded set name and error messages.
 */
package ru.evrivia.myfitness.modules.sets.edit.view;

public interface EditSetView {

    void setName(String name);

    void showMessage(String message);

}
