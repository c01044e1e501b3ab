/*
 * Binds the imageUrl layout attribute: Coil's shared loader fetches a non-empty URL asynchronously
 * into the ImageView, otherwise a default icon is set.
 */
package uk.co.torrevik.onexp.app

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import uk.co.torrevik.onexp.R

@BindingAdapter("imageUrl")
fun loadImage(view: ImageView, url: String?) {
    if (!url.isNullOrEmpty()) {
        val imageLoader: ImageLoader = Coil.imageLoader(view.context)
        val request = ImageRequest.Builder(view.context)
            .data(url)
            .target(view)
            .build()
        imageLoader.enqueue(request)
    } else {
        // Null and empty strings both reach this branch.
        view.setImageResource(R.drawable.default_coach_icon)
    }
}
