/*
 * Builds TutorialInteractor objects for Dagger. The module and a TutorialRepository provider are
 * stored at construction. Each createTutorialInteractor call fetches a repository from the
 * provider, passes it to provideTutorialInteractor and returns the result after a null check.
 */
package ru.evrivia.myfitness.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.tutorial.TutorialInteractor;
import ru.evrivia.myfitness.core.tutorial.TutorialRepository;

/**
 * Each get() builds a new TutorialInteractor through TutorialModule.
 */
public final class TutorialInteractorFactory implements Factory {
  private static final boolean $assertionsDisabled = true;
  /**
   * Consulted on every createTutorialInteractor call, so whether interactors share a repository
   * depends on this provider's own scoping.
   */
  private final Provider<TutorialRepository> tutorialRepositoryProvider;
  private final TutorialModule module;

    /**
     * Raw Factory makes this return Object; create exposes the same object as
     * Factory<TutorialInteractor> through an unchecked conversion, and get() simply delegates.
     */
    @Override
    public Object get() {
        return createTutorialInteractor();
    }

  public TutorialInteractorFactory(TutorialModule module, Provider<TutorialRepository> tutorialRepositoryProvider) {
        // The flag is a constant true, so these checks never throw.
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!$assertionsDisabled && tutorialRepositoryProvider == null) {
            throw new AssertionError();
        }
        this.tutorialRepositoryProvider = tutorialRepositoryProvider;
    }

    public TutorialInteractor createTutorialInteractor() {
        // A null result from the module throws NullPointerException with the message below.
        return Preconditions.checkNotNull(this.module.provideTutorialInteractor(this.tutorialRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TutorialInteractor> create(TutorialModule module, Provider<TutorialRepository> tutorialRepositoryProvider) {
        return new TutorialInteractorFactory(module, tutorialRepositoryProvider);
    }
}
