// Stand-in for the Android-ViewBinding library's fragment delegate (`android.viewbinding.library.fragment.viewBinding`,
// not served by any registry): binds the fragment's view with the binding class's static `bind(View)` on first
// access and drops the binding when the fragment's view is destroyed.
package android.viewbinding.library.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

inline fun <reified T : ViewBinding> Fragment.viewBinding(): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingDelegate(T::class.java)

class FragmentViewBindingDelegate<T : ViewBinding>(private val bindingClass: Class<T>) :
    ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val viewLifecycleOwner = thisRef.viewLifecycleOwner
        @Suppress("UNCHECKED_CAST")
        val newBinding = bindingClass.getMethod("bind", android.view.View::class.java)
            .invoke(null, thisRef.requireView()) as T
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
        binding = newBinding
        return newBinding
    }
}
