/*
 * Declares the single method that a Dagger component implements to inject members into a
 * NotificationsFragment.
 */
package uk.co.torrevik.onexp.main.notifications;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
