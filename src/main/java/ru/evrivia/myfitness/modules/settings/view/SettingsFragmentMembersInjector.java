/*
 * Writes SettingsFragment's package-visible presenter field from a provider; a fragment created
 * without this step has no presenter until onViewCreated falls back to the activity's.
 */
package ru.evrivia.myfitness.modules.settings.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.evrivia.myfitness.modules.settings.presenter.SettingsPresenter;

public final class SettingsFragmentMembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsFragmentMembersInjector(Provider<SettingsPresenter> presenterProvider) {  assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<SettingsPresenter> presenterProvider) {
      return new SettingsFragmentMembersInjector(presenterProvider);}

  @Override
  public void injectMembers(SettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh value from the provider overwrites any presenter already set on the fragment.
    instance.presenter = presenterProvider.get();
  }
}
