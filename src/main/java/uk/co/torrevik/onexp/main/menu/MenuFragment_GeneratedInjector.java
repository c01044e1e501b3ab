/*
 * Declares the method that a Dagger component implements to inject members into a MenuFragment.
 */
package uk.co.torrevik.onexp.main.menu;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
