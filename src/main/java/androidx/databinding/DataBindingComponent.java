package androidx.databinding;

/**
 * The component through which bindings reach instance binding adapters. The app's layouts use
 * only static adapters, so it declares none.
 */
public interface DataBindingComponent {
}
