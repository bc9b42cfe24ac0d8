package app.pay

import android.widget.ImageView
import coil.load

/** Loads an image URL into a view through Coil; a null URL leaves the view empty. */
class ImageLoader private constructor() {
    fun loadImage(view: ImageView, url: String?) {
        view.load(url)
    }

    companion object {
        private val loader by lazy { ImageLoader() }

        fun getInstance(): ImageLoader = loader
    }
}
