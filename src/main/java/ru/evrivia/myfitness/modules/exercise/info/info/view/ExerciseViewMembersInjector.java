package ru.evrivia.myfitness.modules.exercise.info.info.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.exercise.info.source.ExerciseRecordSource;

/**
 * Injects only ExerciseInfoFragment's repository field with an ExerciseRecordSource. The field is
 * written directly, so it must stay non-private.
 */
public final class ExerciseViewMembersInjector implements MembersInjector<ExerciseInfoFragment> {
    private static final boolean assertionsOff;
    private final Provider<ExerciseRecordSource> repositoryProvider;

    static {
        // Always true, so the null check never runs and a null provider is stored.
        assertionsOff = true;
    }

    public ExerciseViewMembersInjector(Provider<ExerciseRecordSource> repositoryProvider) {
        if (!assertionsOff && repositoryProvider == null) {
            throw new AssertionError();
        }
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<ExerciseInfoFragment> create(Provider<ExerciseRecordSource> repositoryProvider) {
        return new ExerciseViewMembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(ExerciseInfoFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call fetches from the provider again.
        instance.mRepository = this.repositoryProvider.get();
    }
}
