/*
 * Turns the key module's provide() into a Dagger Factory<Boolean>. get() boxes the static result,
 * which is always true. create() returns one instance, which the JVM builds through the holder
 * class when it is first needed.
 */
package uk.co.torrevik.onexp.main.onlinelessons;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnlineLessonsRecyclerPastViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnlineLessonsRecyclerPastViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates so that the constant true is defined only in the module.
    return OnlineLessonsRecyclerPastViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created the first time create() reads this field, with no explicit locking.
     */
    private static final OnlineLessonsRecyclerPastViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineLessonsRecyclerPastViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
