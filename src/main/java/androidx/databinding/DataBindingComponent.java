package androidx.databinding;

/**
 * The binding component type the runtime refers to; the app declares no component methods.
 */
public interface DataBindingComponent {
}
