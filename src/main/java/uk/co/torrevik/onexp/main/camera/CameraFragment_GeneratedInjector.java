/*
 * Declares one injection method that fills a CameraFragment's dependencies in place.
 */
package uk.co.torrevik.onexp.main.camera;

public interface CameraFragment_GeneratedInjector {
  void injectCameraFragment(CameraFragment cameraFragment);
}
