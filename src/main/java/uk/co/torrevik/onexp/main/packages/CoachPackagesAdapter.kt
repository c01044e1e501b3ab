/*
 * Shows a list of Package items in a RecyclerView whose rows are swipe-reveal layouts, each with
 * name, price, optional session name, quantity, optional description and active status. The
 * adapter holds the list, the showActivationBtn flag and two click callbacks. onBindViewHolder
 * ties each row's swipe layout to its package id through one shared ViewBinderHelper and closes
 * it. It then has the ViewHolder fill the text, attach the click handlers and style the activation
 * button.
 */
package uk.co.torrevik.onexp.main.packages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Package
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.databinding.ItemPackagesBinding

class CoachPackagesAdapter : RecyclerView.Adapter<CoachPackagesAdapter.ViewHolder>() {

    /**
     * Read only when a row is bound, so changing it leaves rows already on screen unchanged until
     * they are bound again.
     */
    var showActivationBtn = false
    private val viewBinderHelper = ViewBinderHelper()
    /**
     * The setter only stores the list and sends no change notification, so assigning it does not
     * by itself refresh rows already shown.
     */
    var packagesList: List<Package> = listOf()
        set(value) {
            field = value
        }
    private var onActiveClickListener: (pack: Package) -> Unit = {}
    fun setOnActiveClick(listener: (pack: Package) -> Unit) {
        this.onActiveClickListener = listener
    }
    private var onClickListener: (pack: Package) -> Unit = {}
    fun setOnClickListener(listener: (pack: Package) -> Unit) {
        this.onClickListener = listener
    }

    inner class ViewHolder(private val binding: ItemPackagesBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Assigned at the start of bind, and the click lambdas read it when clicked, so a recycled
         * holder always reports the package it was last bound to.
         */
        private lateinit var pack: Package
        private val ctx = binding.tvName.context

        val swiperRevealLayout: SwipeRevealLayout = binding.swipeLayout

        fun bind(pack: Package) {
            this.pack = pack
            setText()
            setOnClickListeners()
            manageActivationButton()
        }

        private fun setText() {
            with(binding) {
                val ctx = tvName.context
                tvName.text = ctx.getString(R.string.package_name, pack.name)
                tvPrice.text = ctx.getString(R.string.package_price, pack.price.toString())
                // Null fields hide their row, and non-null ones set VISIBLE again. This stops a
                // recycled row from keeping an earlier package's visibility.
                if (pack.sessionType != null) {
                    tvSessionName.visibility = View.VISIBLE
                    tvSessionName.text =
                        ctx.getString(R.string.package_session_name, pack.sessionType?.name ?: "")
                } else
                    tvSessionName.hide()
                tvQuantity.text = ctx.getString(R.string.package_quantity, pack.quantity.toString())
                if (pack.description != null) {
                    tvDescription.visibility = View.VISIBLE
                    tvDescription.text =
                        ctx.getString(R.string.package_description, pack.description)
                } else
                    tvDescription.hide()
                tvStatus.text = ctx.getString(R.string.package_status,
                    if (pack.active) ctx.getString(R.string.active) else ctx.getString(R.string.inactive))
            }
        }

        /**
         * Handles all the click listeners associate to the XML
         */
        private fun setOnClickListeners() {
            // The listeners call the adapter's current callbacks at click time, so callbacks set
            // after binding still take effect.
            binding.btnActive.setOnClickListener {
                onActiveClickListener(pack)
            }
            binding.parentView.setOnClickListener {
                onClickListener(pack)
            }

        }

        /**
         * Handles all the status for the Button
         */
        private fun manageActivationButton() {
            // The label names the state a tap would switch to: an active package shows the
            // inactive text on red, and an inactive one shows the active text on green.
            binding.btnActive.visibility = if (showActivationBtn) View.VISIBLE else View.GONE
            if (pack.active) {
                binding.btnActive.text = ctx.getString(R.string.inactive)
                binding.btnActive.setBackgroundColor(ContextCompat.getColor(ctx, R.color.red))
            } else {
                binding.btnActive.text = ctx.getString(R.string.active)
                binding.btnActive.setBackgroundColor(ContextCompat.getColor(ctx, R.color.green))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPackagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        viewBinderHelper.setOpenOnlyOne(true)
        // Swipe state is keyed by the id string, so two packages with the same id would share one
        // open/closed state.
        viewBinderHelper.bind(holder.swiperRevealLayout, packagesList[position].id.toString())
        // Closing on every bind makes each row appear closed when it is bound, even if its key was
        // left open.
        viewBinderHelper.closeLayout(packagesList[position].id.toString())
        holder.bind(packagesList[position])
    }

    override fun getItemCount(): Int {
        return packagesList.size
    }
}
