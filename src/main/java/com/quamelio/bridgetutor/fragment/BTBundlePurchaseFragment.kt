package com.quamelio.bridgetutor.fragment

import z5.AvailableBundleAdapter
import adapters.BackendConfig
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.billing2.BillingManager
import com.android.billingclient.api.ProxyBillingActivity
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.bid.RecyclerViewLayoutManager
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.binding.GameInfoBinding
import com.android.billingclient.api.BillingFlowParams
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import app.lesson.LessonBundle
import logging.logError
import routing.navigate
import app.navigation2.BTBundlePurchaseToHelpAction
import app.navigation2.ImportExportActivity
import screens.setRepeatClickListener
import app.bridge.sync.RoundContext
import ui.applyButtonStyle
import ui.applyTextStyle
import ui.setViewsVisibility
import ui.setupRecyclerView
import util.cleanText
import util.getDatabase

/**
 * Fragment for purchasing bridge bundles.
 * This class handles the UI and interactions for purchasing bridge-related in-app purchases (bundles).
 */
class BTBundlePurchaseFragment : ImportExportActivity(), BackendConfig {

    // Binding for the bundle purchase layout
    var binding: GameInfoBinding? = null
    // NavHostFragment for navigation
    var navHostFragment: NavHostFragment? = null

    var layoutManager: RecyclerViewLayoutManager? = null

    var adapter: AvailableBundleAdapter? = null

    /**
     * The BillingManager is created on first access from requireActivity().application, which means it is
     * created on the first purchase attempt rather than with the fragment.
     */
    val viewModel: BillingManager by lazy {
        BillingManager(requireActivity().application)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the bundle purchase fragment layout
        val view = inflater.inflate(R.layout.bundle_purchase_fragment, group, false)
        // Id of the required view reported when it is missing
        var missingId = R.id.bundles_recycler_view
        // Each required lookup first stores its id in missingId, so the exception below names the
        // first view that was not found. guidelineB, guidelineC, mainScreenButton,
        // verticalGuidelineB and verticalGuidelineC are never checked and may be null in the
        // binding.
        val bundlesRecyclerView = g5.a_2.A(view, R.id.bundles_recycler_view) as RecyclerView?
        if (bundlesRecyclerView != null) {
            missingId = R.id.horizontalGuidelineA
            val guidelineA = g5.a_2.A(view, R.id.horizontalGuidelineA) as Guideline?
            if (guidelineA != null) {
                val guidelineB = g5.a_2.A(view, R.id.horizontalGuidelineB) as Guideline?
                val guidelineC = g5.a_2.A(view, R.id.horizontalGuidelineC) as Guideline?
                missingId = R.id.layout_bundles_footer
                val footerLayout = g5.a_2.A(view, R.id.layout_bundles_footer) as ConstraintLayout?
                if (footerLayout != null) {
                    missingId = R.id.layout_bundles_header
                    val headerLayout = g5.a_2.A(view, R.id.layout_bundles_header) as ConstraintLayout?
                    if (headerLayout != null) {
                        missingId = R.id.layout_bundles_list
                        val listLayout = g5.a_2.A(view, R.id.layout_bundles_list) as ConstraintLayout?
                        if (listLayout != null) {
                            val mainScreenButton = g5.a_2.A(view, R.id.mainScreenButton) as FloatingActionButton?
                            missingId = R.id.purchaseBundleButton
                            val purchaseBundleButton = g5.a_2.A(view, R.id.purchaseBundleButton) as Button?
                            if (purchaseBundleButton != null) {
                                missingId = R.id.refreshButton
                                val refreshButton = g5.a_2.A(view, R.id.refreshButton) as Button?
                                if (refreshButton != null) {
                                    missingId = R.id.textView_bundlesText
                                    val bundlesText = g5.a_2.A(view, R.id.textView_bundlesText) as TextView?
                                    if (bundlesText != null) {
                                        missingId = R.id.verticalGuidelineA
                                        val verticalGuidelineA = g5.a_2.A(view, R.id.verticalGuidelineA) as Guideline?
                                        if (verticalGuidelineA != null) {
                                            val verticalGuidelineB = g5.a_2.A(view, R.id.verticalGuidelineB) as Guideline?
                                            val verticalGuidelineC = g5.a_2.A(view, R.id.verticalGuidelineC) as Guideline?
                                            val root = view as ConstraintLayout
                                            binding = GameInfoBinding(
                                                root, bundlesRecyclerView, guidelineA, guidelineB, guidelineC,
                                                footerLayout, headerLayout, listLayout, mainScreenButton,
                                                purchaseBundleButton, refreshButton, bundlesText,
                                                verticalGuidelineA, verticalGuidelineB, verticalGuidelineC
                                            )
                                            // Adapter, layout manager, listeners and
                                            // navHostFragment are set up only when context is
                                            // non-null. Otherwise root is returned with only
                                            // binding assigned. Later code dereferences adapter
                                            // and navHostFragment with !!, so it relies on this
                                            // branch having run.
                                            if (context != null) {
                                                // Retrieve the NavHostFragment
                                                val hostFragment =
                                                    activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                                                navHostFragment = hostFragment
                                                val navController = hostFragment.getNavController()

                                                // The adapter starts with an empty list.
                                                // onLessonReady replaces it with the stored bundles.
                                                adapter = AvailableBundleAdapter(
                                                    inflater,
                                                    ArrayList<LessonBundle>(),
                                                    this,
                                                    this
                                                )

                                                // The layout manager is built on requireContext(), the same
                                                // context used for colours and toasts below.
                                                layoutManager = RecyclerViewLayoutManager(requireContext())
                                                (binding!!.dealNumberValue as RecyclerView).setLayoutManager(layoutManager)
                                                (binding!!.dealNumberValue as RecyclerView).setAdapter(adapter)

                                                // Setup listeners for various buttons
                                                setRepeatClickListener(this, binding!!.roomValue) {
                                                    onLessonReady()
                                                }
                                                setRepeatClickListener(this, binding!!.dealerValue) {
                                                    // getOrNull turns a selectedPosition of -1 or an
                                                    // out-of-range index into a null id.
                                                    // startPurchaseFlow then shows the "not available"
                                                    // toast instead of throwing.
                                                    startPurchaseFlow(
                                                        (adapter!!.bundles.getOrNull(adapter!!.selectedPosition) as LessonBundle?)?.productId
                                                    )
                                                }
                                                binding!!.mainScreenButton?.let {
                                                    setRepeatClickListener(this, it) {
                                                        navigate(navController, getMainAction())
                                                    }
                                                }

                                                // The round context and table list are created
                                                // before registerResultListeners runs, so both exist
                                                // by the time it is called.
                                                roundContext = RoundContext()
                                                tableItems = ArrayList()
                                                registerResultListeners()

                                                setViewsVisibility(
                                                    arrayOf<View>(binding!!.contractTable, binding!!.root),
                                                    false
                                                )
                                                setupRecyclerView(binding!!.dealNumberValue)
                                                // Apply button styles
                                                applyButtonStyle(binding!!.roomValue, binding!!.dealerValue)
                                                applyTextStyle(binding!!.dealNumberText)

                                                // Start monitoring for changes in data
                                                startMonitoring()
                                            }
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a required lookup returned null. At that point missingId holds
        // that view's id, and it is turned into a resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    // Release the adapter and binding
    override fun onDestroyView() {
        // Adapter and binding are cleared before super.C. Any callback that reaches adapter!! or
        // binding!! after this point throws.
        adapter = null
        layoutManager = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        updateToolbar(R.string.AvailableBundles, true)
        // The list is loaded on every view creation, so the selection is recomputed each time the
        // screen is shown.
        onLessonReady()
    }

    // Provide list navigation action
    fun getListingAction(): m4.c0_2 =
        m4.a_2(R.id.action_BTBundlePurchaseFragment_to_BTBundleListingFragment)

    // Provide help navigation action
    fun getHelpAction(): m4.c0_2 {
        return BTBundlePurchaseToHelpAction(
            6,
            4,
            getString(R.string.AvailableBundles),
            "AvailableBundles",
            null,
            false,
            intArrayOf(56)
        )
    }

    // Provide main screen navigation action
    fun getMainAction(): m4.c0_2 =
        m4.a_2(R.id.action_BTBundlePurchaseFragment_to_mainFragment)

    override fun getHeaderFragment(): NavDirections = getListingAction()

    override fun getFooterFragment(): NavDirections = getHelpAction()

    override fun getSidebarFragment(): NavDirections = getMainAction()

    /**
     * Handles actions when the lesson is ready.
     * Initializes the recycler view with available bundles and their details.
     */
    override fun onLessonReady() {
        // Fetch sorted available bundle list from the database
        val bundles: List<LessonBundle> = this.bundleViewModel.repository.dao.sortedAvailableBundleList
        // Titles and descriptions are cleaned in place on the objects from the DAO, before the
        // adapter receives them.
        for (bundle in bundles) {
            bundle.title = cleanText(bundle.title)
            bundle.description = cleanText(bundle.description)
        }

        // If the fetched bundle list is not empty, update the recycler view
        if (bundles.isNotEmpty()) {
            // Set the fetched bundle list with updated text styling to the adapter
            adapter!!.bundles = bundles
            adapter!!.notifyDataSetChanged()

            // Check if a specific bundle is selected, otherwise, select the first bundle from the list
            var selectedBundle: LessonBundle? = this.bundleViewModel.selectedBundle()
            // With no stored selection, the first bundle's id is written to the settings and
            // persisted. The next load then finds a stored selection instead of falling back
            // again.
            if (selectedBundle == null) {
                if (adapter!!.bundles.firstOrNull() != null) {
                    // Store the first bundle as the selected one
                    val settings = this.bundleViewModel.settingsRepository.settings
                    // f()!! throws if the settings holder has no current value.
                    val currentSettings = settings.f()!!
                    // bundles and adapter!!.bundles are the same list here, so bundles[0] is the
                    // row selected below.
                    currentSettings.selectedForPurchaseId = bundles[0].id
                    settings.j(currentSettings)
                    settings.persist()
                }
                selectedBundle = if (adapter!!.bundles.isNotEmpty()) adapter!!.bundles[0] as LessonBundle else null
            }

            // Set the selected position in the adapter based on the selected bundle
            var position = 0
            // If the stored id is no longer in the list, position stays 0 and the first row is
            // shown as selected. Example: ids [7, 3, 9] with stored id 3 give position 1, and
            // stored id 5 gives position 0.
            if (selectedBundle != null && adapter!!.bundles.isNotEmpty()) {
                val matching = (adapter!!.bundles as List<LessonBundle>).filter { x -> x.id == selectedBundle.id }
                if (matching.isNotEmpty()) {
                    position = adapter!!.bundles.indexOf(matching[0])
                }
            } else {
                position = -1
            }
            adapter!!.selectedPosition = position

            // Scroll the recycler view to the selected position
            (binding!!.dealNumberValue as RecyclerView).scrollToPosition(adapter!!.selectedPosition)
            // The purchase buttons are enabled only on this path. An empty list leaves this screen
            // instead.
            setPurchaseButtonsEnabled(true)

        } else {
            // If no bundles are found, navigate to the listing screen
            navigate(
                this.navHostFragment!!.getNavController(),
                getListingAction()
            )
        }
    }

    /**
     * Enables or disables purchase-related buttons based on the provided state.
     * Changes button text color accordingly.
     *
     * @param enabled Boolean indicating whether the buttons should be enabled
     */
    fun setPurchaseButtonsEnabled(enabled: Boolean) {
        binding!!.let {
            // Enable/disable roomValue and dealerValue buttons
            it.roomValue.isEnabled = enabled
            it.dealerValue.isEnabled = enabled

            // Set button text color based on enabled state
            val colorRes = if (enabled) R.color.yellowText else R.color.lightGrey
            // Enabled buttons use yellowText and disabled ones use lightGrey, resolved against
            // requireContext().
            val color = f3.b_2.a(requireContext(), colorRes)

            // Apply the color to the button text
            it.roomValue.setTextColor(color)
            it.dealerValue.setTextColor(color)
        }
    }

    // Starts the billing flow for the given product id
    fun startPurchaseFlow(productDetails: String?) {
        // A null product id, which comes from an empty selection, ends in a toast and never
        // reaches billing.
        if (productDetails != null) {
            val billingManager = viewModel
            val activity = requireActivity()
            // Details are looked up by product id in productDetailsFlows. A missing entry or a
            // null current value is only logged, and no billing flow starts.
            val details = billingManager.productDetailsFlows[productDetails]?.value
            if (details != null) {
                // The billing library builds and checks the params and launches the flow. Its
                // answer comes back through BillingManager's purchases listener.
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build()
                )
                val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build()
                billingManager.billingClient.launchBillingFlow(activity, flowParams)
            } else {
                logError(BillingManager.TAG + ": ProductDetails not found for: " + productDetails)
            }
        } else {
            // Show a toast message indicating the product is not available
            Toast.makeText(requireContext(), getString(R.string.item_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The repository is set from the database on creation. getDatabase returning null throws here
     * through !!.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val database = getDatabase(requireContext())
        bridgeRepository = database!!.dealerDao()
    }
}
