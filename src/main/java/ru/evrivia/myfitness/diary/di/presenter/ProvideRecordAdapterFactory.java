/*
 * Exposes the record module's adapter method as a Factory. Each get() pulls a navigator from the
 * provider and returns a new RecordAdapter built around it.
 */
package ru.evrivia.myfitness.diary.di.presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.diary.navigation.DiaryNavigator;
import ru.evrivia.myfitness.modules.diary.entry.RecordAdapter;

public final class ProvideRecordAdapterFactory implements Factory<RecordAdapter> {
    private final DiaryRecordModule module;

    /**
     * Resolved lazily on every get(), never at construction.
     */
    private final Provider<DiaryNavigator> navigatorProvider;

    public ProvideRecordAdapterFactory(DiaryRecordModule module, Provider<DiaryNavigator> navigatorProvider) {
        assert module != null;
        this.module = module;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }


    @Override
    public RecordAdapter get() {
        // If the navigator provider throws, no adapter is built. A null adapter throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(module.recordAdapter(navigatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut for the constructor; it adds no checks.
     */
    public static Factory<RecordAdapter> create(DiaryRecordModule module, Provider<DiaryNavigator> navigatorProvider) {
        return new ProvideRecordAdapterFactory(module, navigatorProvider);
    }

}
