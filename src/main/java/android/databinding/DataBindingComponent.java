package android.databinding;

/**
 * Binding adapters' owner passed to every binding; the app has no instance binding adapters, so it
 * is empty.
 */
public interface DataBindingComponent {
}
