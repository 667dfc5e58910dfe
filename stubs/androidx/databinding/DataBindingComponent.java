// Stand-in for the data-binding runtime (androidx.databinding, not served): the component type handed to
// bindings. The app's adapters are all static, so it declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
