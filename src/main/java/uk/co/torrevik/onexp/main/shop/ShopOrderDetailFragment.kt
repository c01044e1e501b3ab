/*
 * Shows one purchase that arrives as a navigation argument. It binds the purchase to the layout,
 * loads the item image and adapts the available actions to the user type. Clients have the sent
 * and chat controls hidden. Other users start a conversation lookup for the buyer, and the chat
 * button navigates once the view model emits a conversation. Online lessons get an extra button
 * that leads to the lessons screen.
 */
package uk.co.torrevik.onexp.main.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.FragmentShopOrderDetailBinding
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class ShopOrderDetailFragment : Hilt_ShopOrderDetailFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every access uses a safe
     * call.
     */
    private var binding: FragmentShopOrderDetailBinding? = null
    private val args: ShopOrderDetailFragmentArgs by navArgs()
    private val viewModel: ShopOrderDetailViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentShopOrderDetailBinding.inflate(inflater, container, false)

        binding?.order = args.order

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No image request is made when the item has no image URL.
        args.order.item.image?.let { imageUrl ->
            binding?.ivOrder?.let {
                Coil.imageLoader(it.context).enqueue(
                    ImageRequest.Builder(it.context).data(imageUrl).target(it).build()
                )
            }
        }
        if (OneXpApplication.sharedPrefs.userType == UserType.CLIENT){
            binding?.switchSent?.hide()
            binding?.btnChatClient?.hide()
            binding?.textSent?.hide()
        } else {
            // Only this branch asks for the conversation, keyed by the buyer's user id; for
            // clients the chat button it feeds is hidden anyway.
            viewModel.getConversationID(args.order.user.id)
        }
        chatToClient()

        // Comparing with true treats a null flag the same as not an online lesson.
        if (args.order.item.isOnlineLesson == true){
            binding?.btnGoToOnlineLesson.show()
            goToOnlineLesson()
        }

    }

    private fun chatToClient() {
        // The observer is tied to the view lifecycle, and each emission replaces the click
        // listener, so the button always opens the latest conversation.
        viewModel.conversation.observe(viewLifecycleOwner) { conversation ->
            binding?.btnChatClient?.setOnClickListener {
                val action =
                    ShopOrderDetailFragmentDirections.actionCoachShopOrderDetailFragmentToPrivateMessageFragment(
                        conversation
                    )
                findNavController().navigate(action)
            }
        }
    }

    private fun goToOnlineLesson(){
        binding?.btnGoToOnlineLesson?.setOnClickListener {
            val action = ShopOrderDetailFragmentDirections.actionCoachShopOrderDetailFragmentToOnlineLessonsFragment()
            findNavController().navigate(action)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, while the fragment itself may live
        // on.
        binding = null

    }


}
