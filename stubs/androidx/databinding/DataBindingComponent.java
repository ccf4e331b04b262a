// Stand-in for androidx.databinding (databinding-runtime is not served here): the component that generated
// bindings pass along. The app defines no binding adapters, so it carries nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
