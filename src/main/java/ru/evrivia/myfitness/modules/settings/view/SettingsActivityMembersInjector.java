/*
 * Supplies SettingsActivity with its presenter by writing the package-visible presenter field from
 * a provider, which is why that field is not private.
 */
package ru.evrivia.myfitness.modules.settings.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.evrivia.myfitness.modules.settings.presenter.SettingsPresenter;

public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsActivityMembersInjector(Provider<SettingsPresenter> presenterProvider) {  assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<SettingsPresenter> presenterProvider) {
      return new SettingsActivityMembersInjector(presenterProvider);}

  @Override
  public void injectMembers(SettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so injecting twice may replace the presenter with
    // another instance, depending on how the provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
