package ru.evrivia.myfitness.di.setup;

import dagger.internal.Preconditions;
import ru.evrivia.myfitness.modules.setup.presenter.SetsPresenter;

public final class SetupInteractorFactory implements dagger.internal.Factory {
  /**
   * Always true, so none of the constructor's null checks can throw; a null provider fails later,
   * when provide() calls get() on it.
   */
  private static final boolean $assertionsOff;
  
  private final SetupModule2 module;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.modules.setup.repository.SetRepository> store;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.modules.setup.container.SetupContainerState> container;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.modules.setup.container.navigation.SetupNavigator> nestedContainer;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.core.tutorial.TutorialRepository> clock;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.utils.rx.RxSchedulers> helpers;
  
  static {
    $assertionsOff = true;
  }
  
  /**
   * get() returns Object because the class implements the raw Factory type; provide() gives the
   * typed SetsPresenter.
   */
  @Override
  public Object get() {
    SetsPresenter presenter2 = provide();
    return presenter2;
  }
  
  public SetupInteractorFactory(SetupModule2 module, javax.inject.Provider<ru.evrivia.myfitness.modules.setup.repository.SetRepository> store, javax.inject.Provider<ru.evrivia.myfitness.modules.setup.container.SetupContainerState> container, javax.inject.Provider<ru.evrivia.myfitness.modules.setup.container.navigation.SetupNavigator> nestedContainer, javax.inject.Provider<ru.evrivia.myfitness.core.tutorial.TutorialRepository> clock, javax.inject.Provider<ru.evrivia.myfitness.utils.rx.RxSchedulers> helpers) {
    if (!$assertionsOff && module == null)
      throw new AssertionError(); 
    this.module = module;
    if (!$assertionsOff && store == null)
      throw new AssertionError(); 
    this.store = store;
    if (!$assertionsOff && container == null)
      throw new AssertionError(); 
    this.container = container;
    if (!$assertionsOff && nestedContainer == null)
      throw new AssertionError(); 
    this.nestedContainer = nestedContainer;
    if (!$assertionsOff && clock == null)
      throw new AssertionError(); 
    this.clock = clock;
    if (!$assertionsOff && helpers == null)
      throw new AssertionError(); 
    this.helpers = helpers;
  }
  
  public SetsPresenter provide() {
    // All five providers are read on every call, in the module method's parameter order: store,
    // container, nestedContainer, clock, helpers. Each call yields a new SetsPresenterImpl; a null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(this.module.createSetupInteractor(this.store.get(), this.container.get(), this.nestedContainer.get(), this.clock.get(), this.helpers.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static dagger.internal.Factory<SetsPresenter> create(SetupModule2 module, javax.inject.Provider<ru.evrivia.myfitness.modules.setup.repository.SetRepository> store, javax.inject.Provider<ru.evrivia.myfitness.modules.setup.container.SetupContainerState> container, javax.inject.Provider<ru.evrivia.myfitness.modules.setup.container.navigation.SetupNavigator> nestedContainer, javax.inject.Provider<ru.evrivia.myfitness.core.tutorial.TutorialRepository> clock, javax.inject.Provider<ru.evrivia.myfitness.utils.rx.RxSchedulers> helpers) {
    return new SetupInteractorFactory(module, store, container, nestedContainer, clock, helpers);
  }
}
