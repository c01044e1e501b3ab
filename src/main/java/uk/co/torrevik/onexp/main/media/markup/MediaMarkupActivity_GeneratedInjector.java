/*
 * Declares the one method a component implements to inject a MediaMarkupActivity.
 */
package uk.co.torrevik.onexp.main.media.markup;

public interface MediaMarkupActivity_GeneratedInjector {
  void injectMediaMarkupActivity(MediaMarkupActivity mediaMarkupActivity);
}
