/*
 * Copies seven preference objects into the matching fields of a ProfileActivity. The constructor,
 * or the static create, stores one provider per field, and each injectMembers call reads all seven
 * providers and writes the results straight into the activity. Five of the preferences hold
 * Integer values and the two for growth and weight hold Float values. Providers are checked for
 * null only by assert statements, so with assertions disabled a null provider passes here and
 * surfaces as a NullPointerException on its get() call inside injectMembers.
 */
package ru.evrivia.myfitness.ui.activity;

import com.f2prateek.rx.preferences.Preference;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileActivityMembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<Preference<Integer>> targetPreferenceProvider;

  private final Provider<Preference<Integer>> genderPreferenceProvider;

  private final Provider<Preference<Integer>> levelPreferenceProvider;

  private final Provider<Preference<Integer>> agePreferenceProvider;

  private final Provider<Preference<Float>> growthPreferenceProvider;

  private final Provider<Preference<Float>> weightPreferenceProvider;

  private final Provider<Preference<Integer>> wristPreferenceProvider;

  public ProfileActivityMembersInjector(
      Provider<Preference<Integer>> targetPreferenceProvider,
      Provider<Preference<Integer>> genderPreferenceProvider,
      Provider<Preference<Integer>> levelPreferenceProvider,
      Provider<Preference<Integer>> agePreferenceProvider,
      Provider<Preference<Float>> growthPreferenceProvider, 
      Provider<Preference<Float>> weightPreferenceProvider,
      Provider<Preference<Integer>> wristPreferenceProvider) {
    // Each provider is checked just before it is stored, so an enabled assertion stops
    // construction at the first null argument in parameter order.
    assert targetPreferenceProvider != null;
    this.targetPreferenceProvider = targetPreferenceProvider;
    assert genderPreferenceProvider != null;
    this.genderPreferenceProvider = genderPreferenceProvider;
    assert levelPreferenceProvider != null;
    this.levelPreferenceProvider = levelPreferenceProvider;
    assert agePreferenceProvider != null;
    this.agePreferenceProvider = agePreferenceProvider;
    assert growthPreferenceProvider != null;
    this.growthPreferenceProvider = growthPreferenceProvider;
    assert weightPreferenceProvider != null;
    this.weightPreferenceProvider = weightPreferenceProvider;
    assert wristPreferenceProvider != null;
    this.wristPreferenceProvider = wristPreferenceProvider;
  }

  /**
   * Factory that hands the seven providers to the constructor in the same order, so callers must
   * keep the target, gender, level, age, growth, weight, wrist order.
   */
  public static MembersInjector<ProfileActivity> create(
      Provider<Preference<Integer>> targetPreferenceProvider,
      Provider<Preference<Integer>> genderPreferenceProvider,
      Provider<Preference<Integer>> levelPreferenceProvider,
      Provider<Preference<Integer>> agePreferenceProvider,
      Provider<Preference<Float>> growthPreferenceProvider, 
      Provider<Preference<Float>> weightPreferenceProvider,
      Provider<Preference<Integer>> wristPreferenceProvider) {
    return new ProfileActivityMembersInjector(
        targetPreferenceProvider, genderPreferenceProvider, levelPreferenceProvider, agePreferenceProvider, growthPreferenceProvider, weightPreferenceProvider, wristPreferenceProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // A null activity is rejected before any provider is touched, so no provider is read for a
    // failed call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called per field on every injection, so whether activities share a preference depends on
    // each binding's scope.
    instance.targetPreference = targetPreferenceProvider.get();
    instance.genderPreference = genderPreferenceProvider.get();
    instance.levelPreference = levelPreferenceProvider.get();
    instance.agePreference = agePreferenceProvider.get();
    instance.growthPreference = growthPreferenceProvider.get();
    instance.weightPreference = weightPreferenceProvider.get();
    instance.wristPreference = wristPreferenceProvider.get();
  }
}
