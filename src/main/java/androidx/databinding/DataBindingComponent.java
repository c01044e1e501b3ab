// Stand-in for the interface the data-binding compiler generates in the app. It is empty because
// every binding adapter of the app is a top-level (static) function, so none needs an instance.
package androidx.databinding;

/**
 * Add members here only if a binding adapter stops being a static function.
 */
public interface DataBindingComponent {
}
