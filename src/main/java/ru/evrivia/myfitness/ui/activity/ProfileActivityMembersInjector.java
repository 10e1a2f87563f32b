package ru.evrivia.myfitness.ui.activity;

import com.f2prateek.rx.preferences.Preference;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileActivityMembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<Preference<Integer>> intProvider1;

  private final Provider<Preference<Integer>> intProvider2;

  private final Provider<Preference<Integer>> intProvider3;

  private final Provider<Preference<Integer>> intProvider4;

  private final Provider<Preference<Float>> floatProvider1;

  private final Provider<Preference<Float>> floatProvider2;

  private final Provider<Preference<Integer>> intProvider5;

  /**
   * All five Integer providers share one type, so a swapped argument still compiles; position
   * alone decides the relay. The first fills targetRelay and the fifth fills wristRelay.
   */
  public ProfileActivityMembersInjector(
      Provider<Preference<Integer>> intProvider1,
      Provider<Preference<Integer>> intProvider2,
      Provider<Preference<Integer>> intProvider3,
      Provider<Preference<Integer>> intProvider4,
      Provider<Preference<Float>> floatProvider1, 
      Provider<Preference<Float>> floatProvider2,
      Provider<Preference<Integer>> intProvider5) {
    // These checks run only with assertions enabled. Otherwise a null provider is stored and fails
    // at get().
    assert intProvider1 != null;
    this.intProvider1 = intProvider1;
    assert intProvider2 != null;
    this.intProvider2 = intProvider2;
    assert intProvider3 != null;
    this.intProvider3 = intProvider3;
    assert intProvider4 != null;
    this.intProvider4 = intProvider4;
    assert floatProvider1 != null;
    this.floatProvider1 = floatProvider1;
    assert floatProvider2 != null;
    this.floatProvider2 = floatProvider2;
    assert intProvider5 != null;
    this.intProvider5 = intProvider5;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<Preference<Integer>> intProvider1,
      Provider<Preference<Integer>> intProvider2,
      Provider<Preference<Integer>> intProvider3,
      Provider<Preference<Integer>> intProvider4,
      Provider<Preference<Float>> floatProvider1, 
      Provider<Preference<Float>> floatProvider2,
      Provider<Preference<Integer>> intProvider5) {
    return new ProfileActivityMembersInjector(
        intProvider1, intProvider2, intProvider3, intProvider4, floatProvider1, floatProvider2, intProvider5);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called per field on every injection, so whether activities share a relay depends on
    // each binding's scope.
    instance.targetRelay = intProvider1.get();
    instance.genderRelay = intProvider2.get();
    instance.levelRelay = intProvider3.get();
    instance.ageRelay = intProvider4.get();
    instance.growthRelay = floatProvider1.get();
    instance.weightRelay = floatProvider2.get();
    instance.wristRelay = intProvider5.get();
  }
}
