/*
 * Object usable as a callback taking a nullable UserRead; invoking it has no effect.
 */
package uk.co.torrevik.onexp.main.feed

import uk.co.torrevik.onexp.api.apimodels.UserRead

object NewFriendRequestClickListener  : (UserRead?)->Unit { override fun invoke(read: UserRead?) {}}
