/*
 * Wraps a TutorialRepository in a new TutorialInteractor on each call.
 */
package ru.evrivia.myfitness.di.app;

import ru.evrivia.myfitness.core.tutorial.TutorialInteractor;
import ru.evrivia.myfitness.core.tutorial.TutorialRepository;

public class TutorialModule {
    TutorialInteractor provideTutorialInteractor(TutorialRepository tutorialRepository) {
        return new TutorialInteractor(tutorialRepository);
    }

}
