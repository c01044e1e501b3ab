package uk.co.torrevik.onexp.main.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base for fragments that inflate a view binding: [binding] lives from onCreateView until
 * onDestroyView. Subclasses hook in through the no-argument [onCreateView] and [onViewCreated].
 */
abstract class BaseFragment<T : ViewBinding>(
    private val inflateMethod: (LayoutInflater, ViewGroup, Boolean) -> T
) : Fragment() {

    var binding: T? = null
        private set

    open fun onCreateView() {}

    open fun onViewCreated() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A FrameLayout is used when container is null, since inflateMethod needs a parent;
        // nothing is ever attached to it.
        binding = inflateMethod(inflater, container ?: FrameLayout(inflater.context), false)
        // Runs with binding already set, before the root is returned to the fragment manager.
        onCreateView()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree so it is not held while the fragment lives on without a view.
        binding = null
    }
}
