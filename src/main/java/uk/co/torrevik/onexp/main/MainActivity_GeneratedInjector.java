/*
 * Declares the one method through which Dagger injects fields into a MainActivity.
 */
package uk.co.torrevik.onexp.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
