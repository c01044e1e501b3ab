/*
 * Forwards the uid of a user who joined to the fragment's remote video setup.
 */
package uk.co.torrevik.onexp.main.stream

private fun onUserJoinedSetupRemoteVideo(fragment: LiveStreamFragment, uid: Int) {
    fragment.setupRemoteVideoStream(uid)
}
