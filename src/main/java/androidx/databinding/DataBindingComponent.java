package androidx.databinding;

/**
 * The component that the Android Gradle plugin generates for data binding. No layout of this app
 * names a binding adapter, so it declares none.
 */
public interface DataBindingComponent {
}
