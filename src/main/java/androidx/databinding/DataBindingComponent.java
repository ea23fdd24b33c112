package androidx.databinding;

/**
 * Generated in a real build from the app's binding adapters. The app has none, so it is empty.
 */
public interface DataBindingComponent {
}
