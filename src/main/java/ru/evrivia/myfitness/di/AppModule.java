/*
 * Supplies app-wide objects from the Application passed in at construction: the context, the
 * private preferences file, an Rx wrapper over preferences, the parameter logger and the scheduler
 * set. The factory classes call these methods, and the preference-based methods use whatever
 * SharedPreferences the factories pass in.
 */
package ru.evrivia.myfitness.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import ru.evrivia.myfitness.core.ParameterLogger;
import ru.evrivia.myfitness.utils.rx.AppSchedulers;
import ru.evrivia.myfitness.utils.rx.RxSchedulers;

public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    Context provideContext() {
        return application;
    }

    SharedPreferences provideSharedPreferences() {
        // MODE_PRIVATE keeps the file readable only by this app, and Android returns the same
        // instance for the same file name.
        return application.getSharedPreferences("ru.evrivia.myfitness", Context.MODE_PRIVATE);
    }

    com.f2prateek.rx.preferences.RxSharedPreferences provideRxPreferences(SharedPreferences sharedPreferences) {
        return com.f2prateek.rx.preferences.RxSharedPreferences.create(sharedPreferences);
    }

    ParameterLogger provideParameterLogger(SharedPreferences sharedPreferences) {
        return new ParameterLogger(application, sharedPreferences);
    }

    RxSchedulers provideRxSchedulers() {
        // The schedulers are passed in this order: main thread, io, computation.
        return new RxSchedulers(AppSchedulers.INSTANCE.mainThreadScheduler(),
                AppSchedulers.INSTANCE.ioScheduler(),
                AppSchedulers.INSTANCE.computationScheduler());
    }
}
