/*
 * Deletes a stored signed-in user through the application's Room DAO, so it must run inside a
 * coroutine.
 */
package uk.co.torrevik.onexp.main

import uk.co.torrevik.onexp.api.models.SignedInUser
import uk.co.torrevik.onexp.app.OneXpApplication

internal suspend fun deleteSignedInUser(user: SignedInUser) = OneXpApplication.room.signedInUserDao().delete(user)
