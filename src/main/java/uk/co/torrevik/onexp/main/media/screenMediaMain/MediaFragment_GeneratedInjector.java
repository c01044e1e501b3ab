/*
 * Declares the single method that a Dagger component implements to inject members into a given
 * MediaFragment.
 */
package uk.co.torrevik.onexp.main.media.screenMediaMain;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public interface MediaFragment_GeneratedInjector {
  void injectMediaFragment(MediaFragment mediaFragment);
}
