/*
 * Hands an ExerciseActivity its ExerciseViewModelFactory: the provider given to create or the
 * constructor is kept, and each injectMembers call asks it for one value and writes it to
 * mModelFactory.
 */
package ru.evrivia.myfitness.modules.exercise.info.container;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.exercise.info.ExerciseViewModelFactory;

public final class ExerciseActivityMembersInjector implements MembersInjector<ExerciseActivity> {
    /**
     * Always true, so the null check on the provider is skipped; a null provider surfaces as
     * NullPointerException on the first injection.
     */
    private static final boolean assertionsOff;
    private final Provider<ExerciseViewModelFactory> modelFactoryProvider;

    static {
        assertionsOff = true;
    }

    public ExerciseActivityMembersInjector(Provider<ExerciseViewModelFactory> modelFactoryProvider) {
        if (!assertionsOff && modelFactoryProvider == null) {
            throw new AssertionError();
        }
        this.modelFactoryProvider = modelFactoryProvider;
    }

    public static MembersInjector<ExerciseActivity> create(Provider<ExerciseViewModelFactory> modelFactoryProvider) {
        return new ExerciseActivityMembersInjector(modelFactoryProvider);
    }

    @Override
    public void injectMembers(ExerciseActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mModelFactory = this.modelFactoryProvider.get();
    }
}
