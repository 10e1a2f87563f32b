/*
 * Supplies TutorialRepository: each get() reads the TutorialDao provider once and hands the DAO to
 * DataModule.provideTutorialRepository.
 */
package ru.evrivia.myfitness.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.tutorial.TutorialRepository;
import ru.evrivia.myfitness.data.room.dao.TutorialDao;

public final class DataModule_TutorialRepositoryFactory implements Factory<TutorialRepository> {
  private final DataModule module;

  private final Provider<TutorialDao> tutorialDaoProvider;

  public DataModule_TutorialRepositoryFactory(DataModule module, Provider<TutorialDao> tutorialDaoProvider) {
    // Assertions apply only under -ea; otherwise null inputs are caught later as
    // NullPointerException when get() dereferences them.
    assert module != null;
    this.module = module;
    assert tutorialDaoProvider != null;
    this.tutorialDaoProvider = tutorialDaoProvider;
  }

  @Override
  public TutorialRepository get() {
    // checkNotNull turns a null repository from the module into a NullPointerException with the
    // given message, so the result is never null.
    return Preconditions.checkNotNull(module.provideTutorialRepository(tutorialDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TutorialRepository> create(DataModule module,
      Provider<TutorialDao> tutorialDaoProvider) {
    return new DataModule_TutorialRepositoryFactory(module, tutorialDaoProvider);
  }
}
