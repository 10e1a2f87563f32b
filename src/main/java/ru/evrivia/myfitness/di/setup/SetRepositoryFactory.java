/*
 * Builds a SetRepository through SetupSetsModule.createSetRepository from three providers: an
 * ExerciseSetRepository, an ExerciseMapper and RxSchedulers. As a raw Factory, its get() returns
 * Object and delegates to the typed provide(), and create() just wraps the constructor.
 */
package ru.evrivia.myfitness.di.setup;

import dagger.internal.Preconditions;
import ru.evrivia.myfitness.modules.setup.repository.SetRepository;

public final class SetRepositoryFactory implements dagger.internal.Factory {
  private static final boolean $assertionsOff;
  
  private final SetupSetsModule module;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepository> exerciseSetRepository;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.data.room.mapper.ExerciseMapper> mapper;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.utils.rx.RxSchedulers> schedulers;
  
  static {
    // Always true, so the constructor's null checks are short-circuited and null providers are
    // stored as given.
    $assertionsOff = true;
  }
  
  @Override
  public Object get() {
    return provide();
  }
  
  public SetRepositoryFactory(SetupSetsModule module, javax.inject.Provider<ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepository> exerciseSetRepository, javax.inject.Provider<ru.evrivia.myfitness.data.room.mapper.ExerciseMapper> mapper, javax.inject.Provider<ru.evrivia.myfitness.utils.rx.RxSchedulers> schedulers) {
    if (!$assertionsOff && module == null)
      throw new AssertionError(); 
    this.module = module;
    if (!$assertionsOff && exerciseSetRepository == null)
      throw new AssertionError(); 
    this.exerciseSetRepository = exerciseSetRepository;
    if (!$assertionsOff && mapper == null)
      throw new AssertionError(); 
    this.mapper = mapper;
    if (!$assertionsOff && schedulers == null)
      throw new AssertionError(); 
    this.schedulers = schedulers;
  }
  
  public SetRepository provide() {
    // Each provider's get() runs on every call, in the order repository, mapper, schedulers,
    // matching createSetRepository's parameters; a null module result becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(this.module.createSetRepository(this.exerciseSetRepository.get(), this.mapper.get(), this.schedulers.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static dagger.internal.Factory<SetRepository> create(SetupSetsModule module, javax.inject.Provider<ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepository> exerciseSetRepository, javax.inject.Provider<ru.evrivia.myfitness.data.room.mapper.ExerciseMapper> mapper, javax.inject.Provider<ru.evrivia.myfitness.utils.rx.RxSchedulers> schedulers) {
    return new SetRepositoryFactory(module, exerciseSetRepository, mapper, schedulers);
  }
}
