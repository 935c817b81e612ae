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
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.billing2.BillingManager
import com.android.billingclient.api.ProxyBillingActivity
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.bid.RecyclerViewLayoutManager
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.play_billing.s_2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.binding.GameInfoBinding
import app.billing.t_2
import app.billing.v_2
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
                                            // navHostFragment are set up only when m() is
                                            // non-null. Otherwise root is returned with only
                                            // binding assigned. Later code dereferences adapter
                                            // and navHostFragment with !!, so it relies on this
                                            // branch having run.
                                            if (m() != null) {
                                                // Retrieve the NavHostFragment
                                                val hostFragment =
                                                    k()?.v()?.F(R.id.nav_host_fragment) as NavHostFragment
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
                                                binding!!.dealNumberValue.setLayoutManager(layoutManager)
                                                binding!!.dealNumberValue.setAdapter(adapter)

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
                                                        adapter!!.bundles.getOrNull(adapter!!.selectedPosition)?.productId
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
                                                    arrayOf<ConstraintLayout>(binding!!.contractTable, binding!!.root),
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
    override fun getListingAction(): m4.c0_2 =
        m4.a_2(R.id.action_BTBundlePurchaseFragment_to_BTBundleListingFragment)

    // Provide help navigation action
    override fun getHelpAction(): m4.c0_2 {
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
    override fun getMainAction(): m4.c0_2 =
        m4.a_2(R.id.action_BTBundlePurchaseFragment_to_mainFragment)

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
            adapter!!.d()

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
                    currentSettings.selectedBundleId = bundles[0].id
                    settings.j(currentSettings)
                    settings.persist()
                }
                selectedBundle = if (adapter!!.bundles.isNotEmpty()) adapter!!.bundles[0] else null
            }

            // Set the selected position in the adapter based on the selected bundle
            var position = 0
            // If the stored id is no longer in the list, position stays 0 and the first row is
            // shown as selected. Example: ids [7, 3, 9] with stored id 3 give position 1, and
            // stored id 5 gives position 0.
            if (selectedBundle != null && adapter!!.bundles.isNotEmpty()) {
                val matching = adapter!!.bundles.filter { x -> x.id == selectedBundle.id }
                if (matching.isNotEmpty()) {
                    position = adapter!!.bundles.indexOf(matching[0])
                }
            } else {
                position = -1
            }
            adapter!!.selectedPosition = position

            // Scroll the recycler view to the selected position
            binding!!.dealNumberValue.e0(adapter!!.selectedPosition)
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
                // Build the product details params for the product
                val paramsBuilder = i3_2(null as Any?)
                paramsBuilder.x = details
                // The offer token is copied only when details.a() and its b are both present. The
                // check below throws if builderDetails.h is set but no token was copied.
                if (details.a() != null) {
                    val offerToken = details.a().b
                    if (offerToken != null) {
                        paramsBuilder.y = offerToken
                    }
                }
                val builderDetails = paramsBuilder.x as f5.k_2?
                if (builderDetails == null) {
                    throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
                }
                if (builderDetails.h != null && (paramsBuilder.y as String?) == null) {
                    throw NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.")
                }
                // The list always holds exactly one entry, so hasProducts is true. The type and
                // package loops below then only compare that entry with itself.
                val productDetailsParamsList = ArrayList(listOf(f5.d_2(paramsBuilder)))
                val hasProducts = !productDetailsParamsList.isEmpty()
                if (!hasProducts) {
                    throw IllegalArgumentException("Details of the products must be provided.")
                }
                val firstParams = productDetailsParamsList[0]
                for (i in 0 until productDetailsParamsList.size) {
                    val params = productDetailsParamsList[i]
                    if (params == null) {
                        throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                    }
                    if (i != 0) {
                        val paramsDetails = params.a
                        // A "play_pass_subs" product is exempt from the same-type rule. It is
                        // likewise exempt from the same-package rule below.
                        if (!paramsDetails.d.equals(firstParams.a.d) && !paramsDetails.d.equals("play_pass_subs")) {
                            throw IllegalArgumentException("All products should have same ProductType.")
                        }
                    }
                }
                val packageName = firstParams.a.b.optString("packageName")
                for (params in productDetailsParamsList) {
                    if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                        && !packageName.equals(params.a.b.optString("packageName"))
                    ) {
                        throw IllegalArgumentException("All products must have the same package name.")
                    }
                }

                // Assemble the billing flow params
                val flowParams = f5.f_2()
                // flowParams.a is true exactly when the first product's JSON has a non-empty
                // packageName. It feeds hasExtraParams below.
                flowParams.a = hasProducts && !productDetailsParamsList[0].a.b.optString("packageName").isEmpty()
                flowParams.b = null
                flowParams.c = null
                val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
                val hasExternalTransaction = !TextUtils.isEmpty(null)
                if (hasOldPurchase && hasExternalTransaction) {
                    throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                }
                val subscriptionUpdate = e0.i_2()
                subscriptionUpdate.x = null
                subscriptionUpdate.w = 0
                subscriptionUpdate.y = null
                flowParams.d = subscriptionUpdate
                flowParams.f = ArrayList()
                flowParams.g = false
                flowParams.e = com.google.android.gms.internal.play_billing.f_2.p(productDetailsParamsList)

                // Launch the billing flow on the billing client
                val client = billingManager.billingClient
                // Both client.d and client.d.b must be non-null before anything is attempted.
                // Otherwise the outcome is reported with code 12 and v_2.q.
                if (client.d != null && client.d.b != null) {
                    // When client.a() is false, the failure is reported as code 2 with v_2.j and
                    // delivered through client.d.
                    if (!client.a()) {
                        val result = v_2.j
                        client.h(t_2.a(2, 2, result))
                        client.d(result)
                    } else {
                        val skuList = ArrayList<Any?>()
                        skuList.addAll(flowParams.f)
                        val paramsList = flowParams.e
                        val skuIterator = skuList.iterator()
                        a2.g_2.x(if (skuIterator.hasNext()) skuIterator.next() else null)
                        val paramsIterator = paramsList.iterator()
                        val firstProduct = (if (paramsIterator.hasNext()) paramsIterator.next() else null) as f5.d_2
                        val firstDetails = firstProduct.a
                        val productId = firstDetails.c
                        val productType = firstDetails.d
                        // The capability checks run in order and the first failing one wins. The
                        // codes are 9 (subscriptions), 18 (extra params), 19 (multi-item) and 20
                        // (ProductDetails). Each is reported through h and then delivered through
                        // d.
                        if (productType.equals("subs") && !client.i) {
                            s_2.e("BillingClient", "Current client doesn't support subscriptions.")
                            val result = v_2.l
                            client.h(t_2.a(9, 2, result))
                            client.d(result)
                        } else {
                            // With b, c and d.y null, d.w 0 and g false, as set above, this is
                            // true exactly when flowParams.a is true. In other words, it holds
                            // when the product JSON carries a packageName.
                            val hasExtraParams = !(flowParams.b == null && flowParams.c == null
                                    && (flowParams.d.y as String?) == null && flowParams.d.w == 0
                                    && !flowParams.a && !flowParams.g)
                            if (hasExtraParams && !client.k) {
                                s_2.e("BillingClient", "Current client doesn't support extra params for buy intent.")
                                val result = v_2.f
                                client.h(t_2.a(18, 2, result))
                                client.d(result)
                            } else if (skuList.size > 1 && !client.o) {
                                s_2.e("BillingClient", "Current client doesn't support multi-item purchases.")
                                val result = v_2.m
                                client.h(t_2.a(19, 2, result))
                                client.d(result)
                            } else if (!paramsList.isEmpty() && !client.p) {
                                s_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                                val result = v_2.o
                                client.h(t_2.a(20, 2, result))
                                client.d(result)
                            } else {
                                val future: Future<*>?
                                val failureCode: Int
                                // client.k selects the path that sends an extras bundle, which
                                // uses failure code 78. Otherwise a request carrying only id and
                                // type is made, with failure code 80.
                                if (client.k) {
                                    val pendingSupported = client.l
                                    val pendingSubsSupported = client.q
                                    val pendingParams = client.t
                                    val pendingEnabled = pendingParams.a
                                    val pendingSubsEnabled = pendingParams.b
                                    val alternativeBilling = client.u
                                    val libraryVersion = client.b
                                    val extraParams = Bundle()
                                    extraParams.putString("playBillingLibraryVersion", libraryVersion)
                                    val prorationMode = flowParams.d.w
                                    // Optional keys are added only for non-default values, so
                                    // empty strings, false and a zero mode leave the key out
                                    // entirely.
                                    if (prorationMode != 0) {
                                        extraParams.putInt("prorationMode", prorationMode)
                                    }
                                    if (!TextUtils.isEmpty(flowParams.b)) {
                                        extraParams.putString("accountId", flowParams.b)
                                    }
                                    if (!TextUtils.isEmpty(flowParams.c)) {
                                        extraParams.putString("obfuscatedProfileId", flowParams.c)
                                    }
                                    if (flowParams.g) {
                                        extraParams.putBoolean("isOfferPersonalizedByDeveloper", true)
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extraParams.putStringArrayList(
                                            "skusToReplace",
                                            ArrayList(Arrays.asList<String?>(null))
                                        )
                                    }
                                    if (!TextUtils.isEmpty(flowParams.d.x as String?)) {
                                        extraParams.putString("oldSkuPurchaseToken", flowParams.d.x as String?)
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extraParams.putString("oldSkuPurchaseId", null)
                                    }
                                    if (!TextUtils.isEmpty(flowParams.d.y as String?)) {
                                        extraParams.putString("originalExternalTransactionId", flowParams.d.y as String?)
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extraParams.putString("paymentsPurchaseParams", null)
                                    }
                                    if (pendingSupported && pendingEnabled) {
                                        extraParams.putBoolean("enablePendingPurchases", true)
                                    }
                                    if (pendingSubsSupported && pendingSubsEnabled) {
                                        extraParams.putBoolean("enablePendingPurchaseForSubscriptions", true)
                                    }
                                    if (alternativeBilling) {
                                        extraParams.putBoolean("enableAlternativeBilling", true)
                                    }
                                    if (!skuList.isEmpty()) {
                                        val skuDetailsTokens = ArrayList<String>()
                                        ArrayList<String>()
                                        ArrayList<String>()
                                        ArrayList<String>()
                                        ArrayList<String>()
                                        val skuIterator2 = skuList.iterator()
                                        if (skuIterator2.hasNext()) {
                                            a2.g_2.x(skuIterator2.next())
                                            throw NullPointerException()
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                        }
                                        if (skuList.size > 1) {
                                            val additionalSkus = ArrayList<String>(skuList.size - 1)
                                            val additionalSkuTypes = ArrayList<String>(skuList.size - 1)
                                            if (1 < skuList.size) {
                                                a2.g_2.x(skuList[1])
                                                throw NullPointerException()
                                            }
                                            extraParams.putStringArrayList("additionalSkus", additionalSkus)
                                            extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                        }
                                    } else {
                                        // additionalSkus and additionalSkuTypes get entries only
                                        // for products after the first. Example: with three
                                        // products they hold the 2nd and 3rd ids and types, and
                                        // with one product they stay empty and are not put.
                                        val additionalSkus = ArrayList<String>(paramsList.size - 1)
                                        val additionalSkuTypes = ArrayList<String>(paramsList.size - 1)
                                        val skuDetailsTokens = ArrayList<String>()
                                        val offerTokens = ArrayList<String>()
                                        val serializedDocIds = ArrayList<String>()
                                        for (index in 0 until paramsList.size) {
                                            val params = paramsList[index] as f5.d_2
                                            val paramsDetails = params.a
                                            if (!paramsDetails.f.isEmpty()) {
                                                skuDetailsTokens.add(paramsDetails.f)
                                            }
                                            // offerTokens gets one entry per product, in list
                                            // order, even when skuDetailsTokens or
                                            // serializedDocIds skip that product.
                                            offerTokens.add(params.b)
                                            if (!TextUtils.isEmpty(paramsDetails.g)) {
                                                serializedDocIds.add(paramsDetails.g)
                                            }
                                            if (index > 0) {
                                                additionalSkus.add((paramsList[index] as f5.d_2).a.c)
                                                additionalSkuTypes.add((paramsList[index] as f5.d_2).a.d)
                                            }
                                        }
                                        extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens)
                                        if (!skuDetailsTokens.isEmpty()) {
                                            extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                        }
                                        if (!serializedDocIds.isEmpty()) {
                                            extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                                        }
                                        if (!additionalSkus.isEmpty()) {
                                            extraParams.putStringArrayList("additionalSkus", additionalSkus)
                                            extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                        }
                                    }
                                    // SKU_OFFER_ID_TOKEN_LIST is always put on the ProductDetails
                                    // path. That path therefore stops here with code 21 when
                                    // client.m is false, before any request is sent.
                                    if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                                        val result = v_2.n
                                        client.h(t_2.a(21, 2, result))
                                        client.d(result)
                                        return
                                    }
                                    val hasPackageName: Boolean
                                    // skuPackageName is sent only when the product JSON has a
                                    // packageName, and hasPackageName then decides whether request
                                    // version 15 can be chosen.
                                    if (!TextUtils.isEmpty(firstProduct.a.b.optString("packageName"))) {
                                        extraParams.putString("skuPackageName", firstProduct.a.b.optString("packageName"))
                                        hasPackageName = true
                                    } else {
                                        hasPackageName = false
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extraParams.putString("accountName", null)
                                    }
                                    // The proxy package comes from the launching activity's
                                    // intent. An unknown package is recorded as "package not
                                    // found" rather than aborting the purchase.
                                    val intent = activity.intent
                                    if (intent == null) {
                                        s_2.e("BillingClient", "Activity's intent is null.")
                                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                        val proxyPackage = intent.getStringExtra("PROXY_PACKAGE")
                                        extraParams.putString("proxyPackage", proxyPackage)
                                        try {
                                            extraParams.putString(
                                                "proxyPackageVersion",
                                                client.e.packageManager.getPackageInfo(proxyPackage, 0).versionName
                                            )
                                        } catch (exception: PackageManager.NameNotFoundException) {
                                            extraParams.putString("proxyPackageVersion", "package not found")
                                        }
                                    }
                                    // The first matching rule wins. client.p with at least one
                                    // product gives 17, client.n with a package name gives 15,
                                    // client.l gives 9, and anything else gives 6. Example:
                                    // client.p true and one product gives 17 whatever client.n and
                                    // client.l are.
                                    val requestVersion = if (client.p && !paramsList.isEmpty()) 17
                                    else if (client.n && hasPackageName) 15
                                    else if (client.l) 9
                                    else 6
                                    // The 5000 ms passed to g here matches the wait used on
                                    // future.get below.
                                    future = client.g(
                                        f5.q_2(client, requestVersion, productId, productType, flowParams, extraParams),
                                        5000L, null, client.c
                                    )
                                    failureCode = 78
                                } else {
                                    future = client.g(f5.p(client, productId, productType, 2), 5000L, null, client.c)
                                    failureCode = 80
                                }
                                try {
                                    // A null future means the request could not be scheduled. It
                                    // is reported as code 25 with v_2.j.
                                    if (future == null) {
                                        val result = v_2.j
                                        client.h(t_2.a(25, 2, result))
                                        client.d(result)
                                        return
                                    }
                                    // future.get blocks the calling thread for up to 5000 ms. It
                                    // throws TimeoutException when that time runs out.
                                    val response = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                                    val responseCode = s_2.a("BillingClient", response)
                                    val debugMessage = s_2.c("BillingClient", response)
                                    if (responseCode != 0) {
                                        s_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode)
                                        val result = v_2.a(debugMessage, responseCode)
                                        // A returned bundle with a non-zero code is reported as
                                        // 23. A missing bundle falls back to failureCode, which is
                                        // 78 or 80 depending on the path taken.
                                        client.h(t_2.a(if (response != null) 23 else failureCode, 2, result))
                                        client.d(result)
                                        return
                                    }
                                    // Hand the buy intent over to the billing proxy activity
                                    val intent = Intent(activity, ProxyBillingActivity::class.java)
                                    // The response is dereferenced with !!. Its BUY_INTENT
                                    // PendingIntent is passed on to ProxyBillingActivity under the
                                    // same key.
                                    intent.putExtra("BUY_INTENT", response!!.getParcelable<PendingIntent>("BUY_INTENT"))
                                    activity.startActivity(intent)
                                } catch (exception: TimeoutException) {
                                    s_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", exception)
                                    val result = v_2.k
                                    client.h(t_2.a(4, 2, result))
                                    client.d(result)
                                    return
                                } catch (exception: CancellationException) {
                                    s_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", exception)
                                    val result = v_2.k
                                    client.h(t_2.a(4, 2, result))
                                    client.d(result)
                                    return
                                } catch (exception: Exception) {
                                    s_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", exception)
                                    val result = v_2.j
                                    client.h(t_2.a(5, 2, result))
                                    client.d(result)
                                    return
                                }
                                val okResult = v_2.a
                            }
                        }
                    }
                } else {
                    client.h(t_2.a(12, 2, v_2.q))
                }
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
