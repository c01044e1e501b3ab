package uk.co.torrevik.onexp.main.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base for bottom sheets that inflate a view binding: [binding] lives from onCreateView until
 * onDestroyView; subclasses set up their views in the no-argument [onViewCreated].
 */
abstract class BaseBottomSheetDialog<T : ViewBinding>(
    private val inflateMethod: (LayoutInflater, ViewGroup, Boolean) -> T
) : BottomSheetDialogFragment() {

    var binding: T? = null
        private set

    open fun onViewCreated() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // inflateMethod takes a non-null parent, so an unattached FrameLayout is passed when
        // container is null. With attachToParent false, it only supplies layout params.
        binding = inflateMethod(inflater, container ?: FrameLayout(inflater.context), false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subclass hook runs after super, with binding already set.
        onViewCreated()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding is null, so subclasses must reach it with a null check.
        binding = null
    }
}
