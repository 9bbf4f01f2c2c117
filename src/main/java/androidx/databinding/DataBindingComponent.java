package androidx.databinding;

/**
 * Generated per app by the data-binding compiler. The app's layouts use no instance binding
 * adapters, so the component declares no getters.
 */
public interface DataBindingComponent {
}
