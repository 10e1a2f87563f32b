/*
 * Assembles a SetsPresenter from five collaborators: a SetRepository, the SetupContainerState, a
 * SetupNavigator, the TutorialRepository and RxSchedulers. The constructor only stores the
 * providers and nothing is resolved until provide() runs, so a provider that cannot build its
 * value fails at that point rather than when the factory is created. get() is the untyped Factory
 * entry and forwards to provide().
 */
package ru.evrivia.myfitness.di.setup;

import dagger.internal.Preconditions;
import ru.evrivia.myfitness.modules.setup.presenter.SetsPresenter;

public final class SetsPresenterFactory implements dagger.internal.Factory {
  private static final boolean $assertionsOff;
  
  private final SetupSetsModule module;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.modules.setup.repository.SetRepository> repository;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.modules.setup.container.SetupContainerState> container;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.modules.setup.container.navigation.SetupNavigator> navigator;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.core.tutorial.TutorialRepository> tutorialRepository;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.utils.rx.RxSchedulers> schedulers;
  
  static {
    // Always true, so the !$assertionsOff guards short-circuit and none of the constructor's
    // AssertionError branches can be reached; null providers are stored as given.
    $assertionsOff = true;
  }
  
  @Override
  public Object get() {
    return provide();
  }
  
  /**
   * Keeps only Provider references, so each value is fetched afresh, or from the provider's own
   * cache, at each provide().
   */
  public SetsPresenterFactory(SetupSetsModule module, javax.inject.Provider<ru.evrivia.myfitness.modules.setup.repository.SetRepository> repository, javax.inject.Provider<ru.evrivia.myfitness.modules.setup.container.SetupContainerState> container, javax.inject.Provider<ru.evrivia.myfitness.modules.setup.container.navigation.SetupNavigator> navigator, javax.inject.Provider<ru.evrivia.myfitness.core.tutorial.TutorialRepository> tutorialRepository, javax.inject.Provider<ru.evrivia.myfitness.utils.rx.RxSchedulers> schedulers) {
    if (!$assertionsOff && module == null)
      throw new AssertionError(); 
    this.module = module;
    if (!$assertionsOff && repository == null)
      throw new AssertionError(); 
    this.repository = repository;
    if (!$assertionsOff && container == null)
      throw new AssertionError(); 
    this.container = container;
    if (!$assertionsOff && navigator == null)
      throw new AssertionError(); 
    this.navigator = navigator;
    if (!$assertionsOff && tutorialRepository == null)
      throw new AssertionError(); 
    this.tutorialRepository = tutorialRepository;
    if (!$assertionsOff && schedulers == null)
      throw new AssertionError(); 
    this.schedulers = schedulers;
  }
  
  public SetsPresenter provide() {
    // All five providers are read on every call, in the module method's parameter order: repository,
    // container, navigator, tutorialRepository, schedulers. Each call yields a new SetsPresenterImpl; a null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(this.module.createSetsPresenter(this.repository.get(), this.container.get(), this.navigator.get(), this.tutorialRepository.get(), this.schedulers.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * The raw factory is returned as Factory<SetsPresenter> through an unchecked conversion.
   */
  public static dagger.internal.Factory<SetsPresenter> create(SetupSetsModule module, javax.inject.Provider<ru.evrivia.myfitness.modules.setup.repository.SetRepository> repository, javax.inject.Provider<ru.evrivia.myfitness.modules.setup.container.SetupContainerState> container, javax.inject.Provider<ru.evrivia.myfitness.modules.setup.container.navigation.SetupNavigator> navigator, javax.inject.Provider<ru.evrivia.myfitness.core.tutorial.TutorialRepository> tutorialRepository, javax.inject.Provider<ru.evrivia.myfitness.utils.rx.RxSchedulers> schedulers) {
    return new SetsPresenterFactory(module, repository, container, navigator, tutorialRepository, schedulers);
  }
}
