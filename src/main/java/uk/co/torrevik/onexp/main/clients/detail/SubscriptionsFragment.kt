/*
 * Shows one client's subscriptions in a list, in either active or archived mode as chosen by the
 * arguments that newInstance stores. onViewCreated gets the view model, registers observers on its
 * LiveData and then asks it to load one list. Both list LiveData fill the same adapter, while a
 * shared state LiveData drives the progress bar and the error dialog. In active mode swiping is
 * enabled and the adapter's delete callback asks the view model to remove a subscription, after
 * which the active list is fetched again. The binding exists only between onCreateView and
 * onDestroyView.
 */
package uk.co.torrevik.onexp.main.clients.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.api.apimodels.ClientSubscription
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.databinding.FragmentSubscriptionsBinding
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class SubscriptionsFragment : Hilt_SubscriptionsFragment() {

    private val subscriptionsAdapter: ClientSubscriptionsAdapter = ClientSubscriptionsAdapter()
    private var binding: FragmentSubscriptionsBinding? = null
    lateinit var viewModel: SubscriptionsViewModel
    var isActive: Boolean = true

    companion object {
        private const val CLIENT_ID = "client_id"
        private const val IS_ACTIVE = "is_active"

        /**
         * Stores both values in the argument bundle, which onViewCreated reads back; the client id
         * reads there use !!, so the fragment needs a bundle that holds CLIENT_ID.
         */
        @JvmStatic
        fun newInstance(clientId: Int, isActive: Boolean) =
            SubscriptionsFragment().apply {
                arguments = Bundle().apply {
                    putInt(CLIENT_ID, clientId)
                    putBoolean(IS_ACTIVE, isActive)
                }
            }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSubscriptionsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so it is kept across
        // configuration changes while the fragment stays alive.
        viewModel = ViewModelProvider(this).get(SubscriptionsViewModel::class.java)
        // Observers use viewLifecycleOwner, which exists only once the view has been created, so
        // they are registered here rather than in onCreate.
        subscribeObservers()
        if (arguments != null && requireArguments().getBoolean(IS_ACTIVE)) {
            subscriptionsAdapter.swipeDisabled = false
            // The callback reads the client id from the arguments each time it runs and passes it
            // through so the view model can reload the active list after the delete.
            subscriptionsAdapter.onDelete = { subscription: ClientSubscription ->
                viewModel.archivedSubscriptions(
                    subscription.id, arguments?.getInt(CLIENT_ID)!!
                )
            }
            viewModel.getActiveSubscriptions(arguments?.getInt(CLIENT_ID)!!)
        } else {
            // Archived mode turns swiping off, and onDelete is left unset.
            subscriptionsAdapter.swipeDisabled = true
            viewModel.getArchivedSubscriptions(arguments?.getInt(CLIENT_ID)!!)
        }
    }

    private fun subscribeObservers() {
        viewModel.activeSubscriptions.observe(viewLifecycleOwner) { subscriptions: List<ClientSubscription>? ->
            binding?.let {
                // The empty view is visible for a null or empty list; for example, an empty list
                // shows it and also clears the adapter below.
                it.emptyViewLayout?.root?.setVisibility(
                    subscriptions == null || subscriptions.isEmpty()
                )
            }
            // A null emission, such as a response with no body, becomes an empty list.
            subscriptionsAdapter.subscriptionsList = subscriptions ?: ArrayList()
            binding?.recyclerView?.adapter = subscriptionsAdapter
        }

        viewModel.archivedSubscriptions.observe(viewLifecycleOwner) { subscriptions: List<ClientSubscription>? ->
            binding?.let {
                it.emptyViewLayout?.root?.setVisibility(
                    subscriptions == null || subscriptions.isEmpty()
                )
            }
            subscriptionsAdapter.subscriptionsList = subscriptions ?: ArrayList()
            binding?.recyclerView?.adapter = subscriptionsAdapter

        }

        // Loading shows the progress bar; every other state hides it, and Error also shows a
        // dialog.
        viewModel.state.observe(viewLifecycleOwner) { state: NetworkResponse? ->
            when (state) {
                is NetworkResponse.Loading -> {
                    binding?.let { it.progressBar?.show() }
                }
                is NetworkResponse.Error -> {
                    binding?.progressBar?.setVisibility(false)
                    // A null error message gives a dialog with empty text.
                    showErrorDialog(requireContext(), state.message ?: "")
                }
                else -> {
                    binding?.progressBar?.setVisibility(false)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references; each use above goes through binding?. so it does nothing
        // while the value is null.
        binding = null
    }

}
