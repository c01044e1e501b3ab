// Stand-in for firebase-analytics-ktx: the Firebase.analytics extension over the FirebaseAnalytics
// stand-in (Firebase can't start here without its project settings).
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
