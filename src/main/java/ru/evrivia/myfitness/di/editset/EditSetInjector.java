/*
 * Declares the single injection point that fills an EditSetActivity's dependencies.
 */
package ru.evrivia.myfitness.di.editset;

import ru.evrivia.myfitness.modules.sets.edit.view.EditSetActivity;

public interface EditSetInjector {
    void injectEditSetActivity(EditSetActivity target);
}
