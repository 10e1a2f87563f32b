/*
 * injectMembers pulls one ExerciseInfoSource from the provider per call and assigns it to the
 * fragment, replacing whatever the field held before.
 */
package ru.evrivia.myfitness.modules.exercise.info.info.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.exercise.info.source.ExerciseInfoSource;

/**
 * Injects only ExerciseInfoFragment's info source field with an ExerciseInfoSource. The field is
 * written directly, so it must stay non-private.
 */
public final class ExerciseInfoFragmentMembersInjector implements MembersInjector<ExerciseInfoFragment> {
    private static final boolean assertionsOff;
    private final Provider<ExerciseInfoSource> infoSourceProvider;

    static {
        // Set to true, so the constructor's null check is skipped and a null provider fails only
        // inside injectMembers.
        assertionsOff = true;
    }

    public ExerciseInfoFragmentMembersInjector(Provider<ExerciseInfoSource> infoSourceProvider) {
        if (!assertionsOff && infoSourceProvider == null) {
            throw new AssertionError();
        }
        this.infoSourceProvider = infoSourceProvider;
    }

    public static MembersInjector<ExerciseInfoFragment> create(Provider<ExerciseInfoSource> infoSourceProvider) {
        return new ExerciseInfoFragmentMembersInjector(infoSourceProvider);
    }

    @Override
    public void injectMembers(ExerciseInfoFragment instance) {
        // The null check runs before the provider is touched, so a null fragment never triggers a
        // fetch.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mInfoSource = this.infoSourceProvider.get();
    }
}
