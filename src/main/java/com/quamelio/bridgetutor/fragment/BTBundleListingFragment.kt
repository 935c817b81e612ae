/*
 * Shows the stored lesson bundles in a list, highlights the selected bundle and wires the backup,
 * restore, lesson selection, purchase and main screen buttons. onCreate fetches the view model
 * from the service bridge and shares it with the import/export base. onCreateView then builds the
 * adapter and listeners, and onViewCreated fills the list. refreshBundleList fills the adapter
 * first, because getSelectedBundle falls back to the adapter's first entry. It then picks the
 * highlighted row and sets button states; onLessonReady repeats this whenever a lesson becomes
 * ready.
 */
package com.quamelio.bridgetutor.fragment

import app.lesson.LessonBundle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.bid.RecyclerViewLayoutManager
import com.quamelio.bridgetutor.databinding.BundleListingFragmentBinding
import ui.addBackgroundTransition
import ui.setLabelTextStyle
import ui.setPaddingSides
import ui.setPaddingTop
import ui.setTextViewStyle
import app.bridge.sync.DealerDao
import app.bidding.viewmodel.DealViewModel
import app.bridge.sync.RoundContext
import app.navigation2.ImportExportActivity
import app.navigation2.BundleListingLambda
import app.navigation2.BundleListingToHelpAction
import app.navigation2.RepeatClickFragment
import app.navigation2.setRepeatClickListener
import z5.BundleAdapter
import z5.BundleAdapterListener
import java.util.ArrayList

class BTBundleListingFragment : ImportExportActivity(), BundleAdapterListener {

    private var binding: BundleListingFragmentBinding? = null
    private var layoutManager: RecyclerViewLayoutManager? = null
    private var adapter: BundleAdapter? = null
    /**
     * Assigned in onCreate, which the fragment lifecycle runs before onCreateView and
     * onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var tutorSessionRepository: DealViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The local non-null binding shadows the nullable property, so the setup below needs no
        // null checks; the property copy serves later callbacks.
        @Suppress("NAME_SHADOWING") val binding = BundleListingFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        val root = binding.root

        // Adapter, listeners and styling are set up only while the fragment has a context;
        // otherwise only the bare root is returned.
        context?.let { _ ->
            val navHostFrag = activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val navController = navHostFrag.navController

            // Starts empty; refreshBundleList supplies the real bundles once the view exists.
            adapter = BundleAdapter(inflater, ArrayList<LessonBundle>(), this)
            layoutManager = RecyclerViewLayoutManager(requireContext())
            binding.bundlesRecyclerView.let {
                it.layoutManager = layoutManager
                it.adapter = adapter
            }

            setRepeatClickListener(binding.backupBundleButton, BackupPickerAction(this, 0))
            setRepeatClickListener(binding.restoreBundleButton, BackupPickerAction(this, 1))
            setRepeatClickListener(binding.selectLessonsButton, BundleListingLambda(this, navController))
            // The bundles for sale open on the purchase screen (the graph's bundle list to purchase action).
            setRepeatClickListener(root.findViewById(R.id.buyBundleButton)) { app.bridge.holder.CardIdHelper.navigate(navController, androidx.navigation.ActionOnlyNavDirections(R.id.action_BTBundleListingFragment_to_BTBundlePurchaseFragment)) }
            // The main screen button only exists in some layout variants
            binding.mainScreenButton?.let {
                setRepeatClickListener(it, BundleListingLambda(navController, this))
            }

            // Fresh containers are assigned before initialiseLists runs, so it sees empty lists on
            // every view creation.
            bundleList = RoundContext()
            selectedList = arrayListOf()

            initialiseLists()

            setPaddingSides(arrayOf(binding.layoutBundlesHeader, binding.layoutBundlesFooter), false)
            setPaddingTop(binding.lessonButtonTableLayout)
            addBackgroundTransition(binding.bundlesRecyclerView)
            setTextViewStyle(binding.backupBundleButton, binding.restoreBundleButton, binding.selectLessonsButton)
            setLabelTextStyle(binding.textViewBundlesText)
            onCreateNavigationDefaults()
        }

        return root
    }

    /**
     * Drops every view-bound reference so the destroyed view hierarchy is not kept alive by the
     * fragment.
     */
    override fun onDestroyView() {
        adapter = null
        layoutManager = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(R.string.LessonBundles, true)

        // Runs after the toolbar is set, once the recycler view has its adapter.
        refreshBundleList()
    }

    override fun getHeaderFragment(): NavDirections =
        BTBundleListingFragmentDirections.actionBTBundleListingFragmentToMainFragment()

    override fun getFooterFragment(): NavDirections =
        BundleListingToHelpAction(6, 4, getString(R.string.LessonBundles), "LessonBundles", null, false,
            intArrayOf(46))

    override fun getSidebarFragment(): NavDirections? =
        BTBundleListingFragmentDirections.actionBTBundleListingFragmentToMainFragment()

    override fun onLessonReady() = refreshBundleList()

    /**
     * Uses adapter!! and binding!!, so it must only run between onCreateView and onDestroyView.
     */
    override fun refreshBundleList() {
        adapter!!.updateBundles(tutorSessionRepository.storage.bundleStore.getLessonBundles())

        getSelectedBundle().let {
            val bundleAdapter = adapter!!
            // Example: listed ids [A, B, C] with selected id B gives position 1; selected id D,
            // not listed, gives 0; no selected bundle or an empty list gives -1.
            bundleAdapter.selectedPosition = if (it != null && bundleAdapter.bundles.isNotEmpty()) {
                val matches = (bundleAdapter.bundles as List<LessonBundle>).filter { bundle -> bundle.id == it.id }
                if (matches.isEmpty()) 0 else bundleAdapter.bundles.indexOf(matches[0])
            } else -1

            binding!!.bundlesRecyclerView.scrollToPosition(adapter!!.selectedPosition)

            // Lesson selection is always enabled here; backup and restore are enabled only when
            // the chosen bundle's id equals selectedBundleId.
            updateButtonStates(true, it != null && it.id == selectedBundleId)
        }
    }

    /**
     * state1 drives the lesson selection button; state2 drives both backup and restore. An enabled
     * button gets yellowText, a disabled one lightGrey.
     */
    fun updateButtonStates(state1: Boolean, state2: Boolean) {
        binding!!.backupBundleButton.isEnabled = state2
        binding!!.restoreBundleButton.isEnabled = state2
        binding!!.selectLessonsButton.isEnabled = state1

        val firstButtonColor = ContextCompat.getColor(requireContext(),
            if (state1) R.color.yellowText else R.color.lightGrey)
        val thirdButtonColor = ContextCompat.getColor(requireContext(),
            if (state2) R.color.yellowText else R.color.lightGrey)

        binding!!.backupBundleButton.setTextColor(thirdButtonColor)
        binding!!.restoreBundleButton.setTextColor(thirdButtonColor)
        binding!!.selectLessonsButton.setTextColor(firstButtonColor)
    }

    // Falls back to the first listed bundle when none is selected yet
    fun getSelectedBundle(): LessonBundle? =
        (tutorSessionRepository.getCurrentBundle()
         ?: run {
             // With no current bundle and a non-empty list, the stored selected id becomes the
             // first listed bundle's id and that bundle is returned.
             if (adapter!!.bundles.firstOrNull() != null) {
                 tutorSessionRepository.storage.bundleStore.setSelectedId((adapter!!.bundles.first() as LessonBundle).id)
             }
             adapter!!.bundles.firstOrNull() as LessonBundle?
         })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if no service bridge is available for this context.
        val serviceBridge = ChoiceGroupRenderer.getServiceBridge(requireContext())!!
        this.tutorSessionRepository = serviceBridge.getTutorSessionRepository()
        // The import and export launchers of the base read the same view model.
        lessonBundleViewModel = tutorSessionRepository
    }
}
