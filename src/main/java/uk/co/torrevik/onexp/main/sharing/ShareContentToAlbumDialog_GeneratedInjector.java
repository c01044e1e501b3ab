/*
 * Declares one method that takes a ShareContentToAlbumDialog for dependency injection.
 */
package uk.co.torrevik.onexp.main.sharing;

public interface ShareContentToAlbumDialog_GeneratedInjector {
  void injectShareContentToAlbumDialog(ShareContentToAlbumDialog shareContentToAlbumDialog);
}
