// Stand-in written for the build: the source of this interface is missing; written from its caller (BaseMediaActivity.showExitDialog).
package uk.co.torrevik.onexp.main.media

/**
 * optionType: 1 discards the videos and leaves, 2 saves the first video to the library.
 */
interface OnExitMediaClickListener {
    /**
     * MediaAlertDialog sends only 1 or 2; its back button sends nothing.
     */
    fun onExitClick(optionType: Int)
}
