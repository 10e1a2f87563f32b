/*
 * Keeps a single app-wide AppComponent in an eagerly created singleton: callers obtain the holder
 * through getInstance, then store or read the component.
 */
package ru.evrivia.myfitness.di;

public final class AppComponentHolder {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static AppComponentHolder instance = new AppComponentHolder();

    private AppComponent component;

    private AppComponentHolder() {
    }

    public static AppComponentHolder getInstance() {
        return instance;
    }

    /**
     * Returns null until setComponent is called; App.onCreate sets it.
     */
    public AppComponent getComponent() {
        return component;
    }

    public void setComponent(AppComponent component) {
        this.component = component;
    }


}
