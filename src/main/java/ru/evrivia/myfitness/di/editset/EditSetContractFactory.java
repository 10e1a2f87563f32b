/*
 * Builds the presenter for editing one exercise set through Dagger's Factory interface. The
 * constructor or create() stores the module and three providers. Each get() pulls values from the
 * providers, hands them to EditSetModule.createEditSetContract and returns the result. Nothing is
 * cached here, so every get() yields a new presenter. Whether the repository, navigator and
 * editable set are shared between calls is decided by the providers passed in.
 */
package ru.evrivia.myfitness.di.editset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepository;
import ru.evrivia.myfitness.modules.sets.edit.model.EditableSet;
import ru.evrivia.myfitness.modules.sets.edit.navigation.EditSetNavigator;
import ru.evrivia.myfitness.modules.sets.edit.presenter.EditSetContract;

/**
 * Assembles the EditSetContract from an ExerciseSetRepository, a navigator and an EditableSet. All three are pulled
 * from providers at get() time.
 */
public final class EditSetContractFactory implements Factory<EditSetContract> {
  private final EditSetModule module;

  private final Provider<ExerciseSetRepository> exerciseSetRepositoryProvider;

  private final Provider<EditSetNavigator> navigatorProvider;

  private final Provider<EditableSet> editableSetProvider;

  public EditSetContractFactory(
      EditSetModule module,
      Provider<ExerciseSetRepository> exerciseSetRepositoryProvider,
      Provider<EditSetNavigator> navigatorProvider,
      Provider<EditableSet> editableSetProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null module or
    // provider is stored and fails with a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert exerciseSetRepositoryProvider != null;
    this.exerciseSetRepositoryProvider = exerciseSetRepositoryProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert editableSetProvider != null;
    this.editableSetProvider = editableSetProvider;
  }

  /**
   * checkNotNull throws a NullPointerException carrying the given message if the module returns
   * null, which createEditSetContract cannot do since it returns a new object.
   */
  @Override
  public EditSetContract get() {
    // Arguments are evaluated left to right, so repository, navigator, then editable set are requested in that
    // order on every call.
    return Preconditions.checkNotNull(
        module.createEditSetContract(
            exerciseSetRepositoryProvider.get(), navigatorProvider.get(), editableSetProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as the Factory interface.
   */
  public static Factory<EditSetContract> create(
      EditSetModule module,
      Provider<ExerciseSetRepository> exerciseSetRepositoryProvider,
      Provider<EditSetNavigator> navigatorProvider,
      Provider<EditableSet> editableSetProvider) {
    return new EditSetContractFactory(module, exerciseSetRepositoryProvider, navigatorProvider, editableSetProvider);
  }
}
