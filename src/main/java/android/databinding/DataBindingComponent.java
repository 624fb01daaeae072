package android.databinding;

/**
 * Generated per app by the data-binding compiler: it would list the binding adapters that need
 * an instance. This app has none, so it is empty.
 */
public interface DataBindingComponent {
}
