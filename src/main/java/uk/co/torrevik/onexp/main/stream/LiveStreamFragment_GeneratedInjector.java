/*
 * Declares the method Hilt calls to inject dependencies into LiveStreamFragment.
 */
package uk.co.torrevik.onexp.main.stream;

public interface LiveStreamFragment_GeneratedInjector {
  void injectLiveStreamFragment(LiveStreamFragment liveStreamFragment);
}
