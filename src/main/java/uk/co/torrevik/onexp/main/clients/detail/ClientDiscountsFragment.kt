package uk.co.torrevik.onexp.main.clients.detail

// Stand-in for the missing source: a coach's list of one client's discounts, written from its
// binding, view model, Directions and Hilt record. A tap edits a discount; "add" creates one.

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.databinding.FragmentClientDiscountsBinding

/**
 * A coach's list of one client's discounts. Tapping a row opens that discount for editing, and the
 * add item opens the same screen with no discount.
 */
@AndroidEntryPoint(Fragment::class)
class ClientDiscountsFragment : Hilt_ClientDiscountsFragment() {

    /**
     * Set only between onCreateView and onDestroyView and null outside that span, so every use
     * goes through a safe call.
     */
    private var binding: FragmentClientDiscountsBinding? = null
    private val viewModel: ClientDiscountsViewModel by viewModels()

    /**
     * The action from the client detail screen puts the client under "client".
     */
    private val client: UserRead
        get() = requireArguments().getParcelable("client")!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the add item inflated in onCreateOptionsMenu is never shown.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentClientDiscountsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is made each time the view is created, and the reload below fills it.
        val adapter = ClientDiscountsAdapter()
        adapter.setOnItemClickListener { discount ->
            navigateTo(
                ClientDiscountsFragmentDirections
                    .actionClientDiscountsFragmentToClientCreateDiscountsFragment(client, discount)
            )
        }
        binding?.rvDiscounts?.adapter = adapter

        viewModel.discountList.observe(viewLifecycleOwner) { discounts ->
            binding?.emptyViewLayout?.root?.setVisibility(discounts.isNullOrEmpty())
            // A null list is shown as empty, and the empty view appears for both null and empty
            // lists.
            adapter.discountList = discounts ?: emptyList()
            // Required because assigning discountList does not notify the adapter.
            adapter.notifyDataSetChanged()
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is DataFetchingState.Error) {
                // An error with no body shows a dialog with an empty message.
                showErrorDialog(requireContext(), state.errorBody ?: "")
            }
        }

        // Loaded each time the view is created, so a discount saved on the next screen shows on
        // return.
        viewModel.getClientDiscount(client.id)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.add_menu, menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.add) {
            // A null discount makes the next screen create a new discount instead of editing one.
            navigateTo(
                ClientDiscountsFragmentDirections
                    .actionClientDiscountsFragmentToClientCreateDiscountsFragment(client, null)
            )
            // Returning true marks the item as handled, so it is not passed on.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
