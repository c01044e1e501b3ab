// Stand-in for Firebase's Kotlin entry point (Firebase needs its project settings and the merged
// library manifests to start, which this build has not): the receiver of the ktx extensions.
package com.google.firebase.ktx

object Firebase
