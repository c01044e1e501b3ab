/*
 * Creates ClientSharedMediaViewModel instances for Dagger. With no constructor arguments to
 * supply, the factory holds no state, and create hands out a single shared instance of it.
 */
package uk.co.torrevik.onexp.main.clients.detail;

import dagger.internal.Factory;

public final class ClientSharedMediaViewModel_Factory implements Factory<ClientSharedMediaViewModel> {
  @Override
  public ClientSharedMediaViewModel get() {
    // A new view model is built on every call, even though the factory object is reused.
    return newInstance();
  }

  public static ClientSharedMediaViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientSharedMediaViewModel newInstance() {
    return new ClientSharedMediaViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Created once, the first time InstanceHolder is loaded through create.
     */
    private static final ClientSharedMediaViewModel_Factory INSTANCE = new ClientSharedMediaViewModel_Factory();
  }
}
