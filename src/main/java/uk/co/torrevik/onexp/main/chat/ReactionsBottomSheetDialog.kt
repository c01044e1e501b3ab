/*
 * Shows a list of reactions in a bottom sheet. The list travels in the fragment arguments, is read
 * back through the reactions property, and is handed to a RecyclerView adapter once the view
 * exists. The view binding is held only between onCreateView and onDestroyView, so each use goes
 * through a null-safe call and does nothing while there is no view.
 */
package uk.co.torrevik.onexp.main.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber
import uk.co.torrevik.onexp.api.models.Reaction
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.databinding.DialogReactionsBinding

/**
 * The constructor puts the reactions into the arguments, so a fragment recreated by the system
 * through the no-argument constructor shows them again.
 */
class ReactionsBottomSheetDialog() : BottomSheetDialogFragment() {
    constructor(reactions: List<Reaction>) : this() {
        // The ArrayList copy is what getParcelableArrayList reads back under the same key.
        arguments = bundleOf(REACTIONS_KEY to ArrayList(reactions))
    }

    val reactions: List<Reaction>
        get() = requireArguments().getParcelableArrayList<Reaction>(REACTIONS_KEY)!!
    private var binding: DialogReactionsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogReactionsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        binding?.close?.setOnClickListener { dismiss() }
    }

    private fun setupRecyclerView() {
        binding?.reactionsList?.run {
            with(AndroidExtensions) { binding?.emptyViewLayout?.root.setVisibility(reactions.isNullOrEmpty()) }
            Timber.d("Setting adapter for $reactions")
            adapter = ReactionAdapter(reactions)
        }
    }

    companion object {
        private const val REACTIONS_KEY = "reactions"
    }
}
