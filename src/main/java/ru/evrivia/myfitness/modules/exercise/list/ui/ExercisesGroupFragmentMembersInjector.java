package ru.evrivia.myfitness.modules.exercise.list.ui;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.exercise.list.repository.ExerciseListRepository;

/**
 * Injects ExercisesGroupFragment. Its repository field receives the ExerciseListRepository and its
 * adapter an ExerciseListAdapter. Both are assigned directly and must not be private.
 */
public final class ExercisesGroupFragmentMembersInjector implements MembersInjector<ExercisesGroupFragment> {
    private static final boolean assertionsOff;
    private final Provider<ExerciseListRepository> repositoryProvider;
    private final Provider<ExerciseListAdapter> adapterProvider;

    static {
        // Always true, so null providers pass the constructor unchecked.
        assertionsOff = true;
    }

    public ExercisesGroupFragmentMembersInjector(Provider<ExerciseListRepository> repositoryProvider, Provider<ExerciseListAdapter> adapterProvider) {
        if (!assertionsOff && repositoryProvider == null) {
            throw new AssertionError();
        }
        this.repositoryProvider = repositoryProvider;
        if (!assertionsOff && adapterProvider == null) {
            throw new AssertionError();
        }
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<ExercisesGroupFragment> create(Provider<ExerciseListRepository> repositoryProvider, Provider<ExerciseListAdapter> adapterProvider) {
        return new ExercisesGroupFragmentMembersInjector(repositoryProvider, adapterProvider);
    }

    @Override
    public void injectMembers(ExercisesGroupFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The repository is fetched before the adapter. If the adapter provider throws, repository
        // is already set.
        instance.mRepository = this.repositoryProvider.get();
        instance.mAdapter = this.adapterProvider.get();
    }
}
