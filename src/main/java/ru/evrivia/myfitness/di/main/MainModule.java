/*
 * Supplies the objects for the main screen: a statistics adapter, a StatisticsRepository exposed
 * as StatisticsSource, and a MainPresenter exposed as MainContract. provideMainContract takes a
 * StatisticsSource, the type that provideStatisticsSource returns, so the two methods chain. Each
 * method builds a new object on every call and keeps no state of its own.
 */
package ru.evrivia.myfitness.di.main;

import android.content.Context;
import ru.evrivia.myfitness.core.resources.ResourceProvider;
import ru.evrivia.myfitness.billing.BillingService;
import ru.evrivia.myfitness.data.prefs.BooleanPreference;
import ru.evrivia.myfitness.data.room.dao.WorkoutStatsDao;
import ru.evrivia.myfitness.modules.main.presenter.MainPresenter;
import ru.evrivia.myfitness.modules.main.presenter.MainContract;
import ru.evrivia.myfitness.modules.main.statistics.StatisticsRepository;
import ru.evrivia.myfitness.modules.main.statistics.StatisticsSource;
import ru.evrivia.myfitness.modules.main.view.adapter.StatisticsAdapter;
import ru.evrivia.myfitness.utils.rx.RxSchedulers;
import com.f2prateek.rx.preferences.Preference;

public class MainModule{

    /**
     * Takes no dependencies, so it can be built without anything else being resolved.
     */
    StatisticsAdapter provideStatisticsAdapter(){
        return new StatisticsAdapter();
    }

    /**
     * The Preference<Long> and Preference<Integer> arguments reach StatisticsRepository in this order. Swapping them
     * fails to compile because their type arguments differ.
     */
    StatisticsSource provideStatisticsSource(
            Context context,
            Preference<Long> lastStartedDate,
            Preference<Integer> gender,
            WorkoutStatsDao dao
    ){
        // The repository receives the Preference objects themselves, not values read from them at
        // this point.
        return  new StatisticsRepository(
                context,
                lastStartedDate,
                gender,
                dao
        );
    }

    /**
     * MainPresenter takes the BooleanPreference before the ResourceProvider, the reverse of
     * this method's parameter order.
     */
    MainContract provideMainContract(
            StatisticsSource statisticsSource,
            RxSchedulers rxSchedulers,
            BillingService billingService,
            ResourceProvider resourceProvider,
            BooleanPreference tutorialShown
    ){
        // The arguments are passed straight through; only the last two trade places.
        return new MainPresenter(
                statisticsSource,
                rxSchedulers,
                billingService,
                tutorialShown,
                resourceProvider
        );
    }

}
