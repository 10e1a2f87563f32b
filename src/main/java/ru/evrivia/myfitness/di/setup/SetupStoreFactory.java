package ru.evrivia.myfitness.di.setup;

import dagger.internal.Preconditions;
import ru.evrivia.myfitness.modules.setup.repository.SetRepository;

public final class SetupStoreFactory implements dagger.internal.Factory {
  /**
   * Always true, so the constructor's null checks never throw; a null provider only surfaces as a
   * NullPointerException once provide() runs.
   */
  private static final boolean $assertionsOff;
  
  private final SetupModule2 module;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepository> dao;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.data.room.mapper.ExerciseMapper> database;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.utils.rx.RxSchedulers> helpers;
  
  static {
    $assertionsOff = true;
  }
  
  /**
   * The class implements the raw Factory type, so get() returns Object; typed callers use
   * provide() or the Factory<SetRepository> from create().
   */
  @Override
  public Object get() {
    SetRepository repository = provide();
    return repository;
  }
  
  public SetupStoreFactory(SetupModule2 module, javax.inject.Provider<ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepository> dao, javax.inject.Provider<ru.evrivia.myfitness.data.room.mapper.ExerciseMapper> database, javax.inject.Provider<ru.evrivia.myfitness.utils.rx.RxSchedulers> helpers) {
    if (!$assertionsOff && module == null)
      throw new AssertionError(); 
    this.module = module;
    if (!$assertionsOff && dao == null)
      throw new AssertionError(); 
    this.dao = dao;
    if (!$assertionsOff && database == null)
      throw new AssertionError(); 
    this.database = database;
    if (!$assertionsOff && helpers == null)
      throw new AssertionError(); 
    this.helpers = helpers;
  }
  
  public SetRepository provide() {
    // Each call reads all three providers and builds a new SetRepositoryImpl; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(this.module.createSetupStore(this.dao.get(), this.database.get(), this.helpers.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static dagger.internal.Factory<SetRepository> create(SetupModule2 module, javax.inject.Provider<ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepository> dao, javax.inject.Provider<ru.evrivia.myfitness.data.room.mapper.ExerciseMapper> database, javax.inject.Provider<ru.evrivia.myfitness.utils.rx.RxSchedulers> helpers) {
    return new SetupStoreFactory(module, dao, database, helpers);
  }
}
