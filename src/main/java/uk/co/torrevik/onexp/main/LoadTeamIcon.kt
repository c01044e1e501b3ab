/*
 * Fetches the user's team logo with Coil, shrinks it to a 50 by 50 circle and sets it as the team
 * dashboard item's icon in the bottom navigation. A bundled drawable is used instead when loading
 * or conversion yields nothing, and the call suspends while the image loads.
 */
package uk.co.torrevik.onexp.main

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmapOrNull
import androidx.core.view.MenuItemCompat

import coil.ImageLoader
import coil.request.ImageRequest

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.User
import uk.co.torrevik.onexp.app.AndroidExtensions.toCircledBitmap

internal suspend fun MainActivity.loadTeamIcon(user: User) {
    val imageLoader = ImageLoader(this)
    val request = ImageRequest.Builder(this)
        .data(user.team!!.logo)
        .allowHardware(false)
        .build()
    val result = imageLoader.execute(request)
    val drawable: Drawable? = result
        .drawable
        ?.toBitmapOrNull()
        ?.let { bitmap ->
            Bitmap.createScaledBitmap(bitmap, 50, 50, false)
                ?.toCircledBitmap()
        }
        ?.let {
            BitmapDrawable(resources, it)
        }
    binding.bottomNav.menu.findItem(R.id.teamDashboardFragment)
        .also {
            // DST tint mode keeps the logo's own colours instead of the menu tint.
            MenuItemCompat.setIconTintMode(it, PorterDuff.Mode.DST)
        }
        .icon = drawable ?: AppCompatResources.getDrawable(this, R.drawable.clients)
}
