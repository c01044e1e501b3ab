/*
 * Declares the single method that a Dagger component implements to fill a ShareMediaFragment's
 * injected members.
 */
package uk.co.torrevik.onexp.main.media.screenMediaShare;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public interface ShareMediaFragment_GeneratedInjector {
  void injectShareMediaFragment(ShareMediaFragment shareMediaFragment);
}
