/*
 * Declares the single injection entry point for MainActivity.
 */
package ru.evrivia.myfitness.di.main;

import ru.evrivia.myfitness.modules.main.view.MainActivity;

public interface MainActivityInjector {
    public void inject(MainActivity mainActivity);
}
