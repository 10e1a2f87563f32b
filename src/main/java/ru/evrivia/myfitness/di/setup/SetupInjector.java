/*
 * Declares three injection points for the setup flow: the SetupWorkoutActivity and two fragments,
 * EquipmentFragment and SetupSetsFragment.
 */
package ru.evrivia.myfitness.di.setup;

import ru.evrivia.myfitness.modules.setup.container.view.SetupWorkoutActivity;
import ru.evrivia.myfitness.modules.setup.injection.config.EquipmentFragment;
import ru.evrivia.myfitness.modules.setup.injection.screen.SetupSetsFragment;

public interface SetupInjector {
    void injectEquipmentFragment(EquipmentFragment target);

    void injectSetupSetsFragment(SetupSetsFragment target);

    void injectSetupWorkoutActivity(SetupWorkoutActivity target);
}
