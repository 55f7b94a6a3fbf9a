package androidx.databinding;

/**
 * The component interface that the binding classes take; a Gradle build would generate it. The app
 * declares no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
