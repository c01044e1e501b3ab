/*
 * Shows the web page whose URL arrives in the navigation arguments and mirrors its load progress
 * in a progress bar. The view binding lives from onCreateView to onDestroyView, and a main-looper
 * runnable reads it on every tick.
 */
package uk.co.torrevik.onexp.main.clients.invites

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.databinding.FragmentWebBinding

class WebViewFragment : Fragment() {

    /**
     * Null outside the view's lifetime; the polling runnable checks it and stops once the view is
     * destroyed.
     */
    private var binding: FragmentWebBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentWebBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navArgs: WebViewFragmentArgs by navArgs()
        binding?.webView?.loadUrl(navArgs.url)
        binding?.webView?.webViewClient = WebViewClient()

        // Polls the page load progress until loading completes or the binding is gone
        val handler = Handler(Looper.getMainLooper())
        // Runs at once and then every 100 ms while progress is below 100, copying the value into
        // the bar; at 100 it hides the bar and stops reposting.
        handler.post(object : Runnable {
            override fun run() {
                binding?.let { binding ->
                    if (binding.webView.progress < 100) {
                        binding.progressBar.progress = binding.webView.progress
                        handler.postDelayed(this, 100)
                    } else {
                        with(AndroidExtensions) { binding.progressBar.invisible() }
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
