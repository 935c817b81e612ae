/*
 * Lists the lessons of the currently selected bundle in a RecyclerView and drives the header and
 * footer buttons around that list. onCreate fetches the repository into bundleViewModel,
 * onCreateView builds the binding, adapter and layout manager and wires the buttons, and
 * onViewCreated then calls updateLessonList to fill the list. updateLessonList reloads the lessons
 * for the selected bundle, works out which row to highlight and scroll to, and sets the buttons'
 * visibility, enabled state and colors. The binding and adapter exist only between onCreateView
 * and onDestroyView, so every method that dereferences them with !! must run inside that window.
 */
package com.quamelio.bridgetutor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.bid.RecyclerViewLayoutManager
import com.quamelio.bridgetutor.databinding.LessonListingFragmentBinding
import adapter.Backend
import z5.LessonAdapter
import app.bidding.viewmodel.DealViewModel
import app.db.cursor.BridgeRepositories
import app.lesson.Lesson
import app.lesson.LessonBundle
import style.UiStyler
import app.navigation2.ActionBTLessonListingToHelp
import app.navigation2.ImportExportActivity
import app.navigation2.LessonListingAction
import app.navigation2.LessonListingTask

class BTLessonListingFragment : ImportExportActivity(), Backend {

    companion object {
        @JvmField
        val initialPosition = 0
    }

    private var lessonListingBinding: LessonListingFragmentBinding? = null
    private var layoutManager: RecyclerViewLayoutManager? = null
    private var lessonAdapter: LessonAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        lessonListingBinding = LessonListingFragmentBinding.inflate(inflater, container, false)


        // The adapter, layout manager and listeners are only set up while the fragment has a
        // context; the NavHostFragment cast throws if nav_host_fragment is missing from the
        // activity.
        if (context != null) {
            val navController =
                (activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                    .navController

            lessonAdapter = LessonAdapter(inflater, ArrayList<Lesson>(), this)
            layoutManager = RecyclerViewLayoutManager(requireContext())
            val binding = lessonListingBinding!!
            binding.lessonsRecyclerView.apply {
                // The qualified this is needed because inside apply a bare layoutManager would
                // name the RecyclerView's own property rather than this fragment's field.
                layoutManager = this@BTLessonListingFragment.layoutManager
                adapter = lessonAdapter
            }

            binding.lessonImportButton.setRepeatClickListener(LessonListingAction(this, 0))
            binding.lessonExportButton.setRepeatClickListener(LessonListingAction(this, 1))
            binding.lessonDeleteButton.setRepeatClickListener(LessonListingAction(this, 2))
            binding.selectLessonsButton.setRepeatClickListener(LessonListingTask(this, navController))
            // mainScreenButton is nullable in the binding, so the safe call skips it in layouts
            // that lack that view.
            binding.mainScreenButton?.setRepeatClickListener(LessonListingTask(navController, this))
            updateToolbar()
            UiStyler.styleLayouts(arrayOf(binding.layoutLessonHeader, binding.layoutLessonFooter), false)
            UiStyler.styleRecyclerView(binding.lessonsRecyclerView)
            UiStyler.styleButtons(
                binding.lessonImportButton,
                binding.lessonExportButton,
                binding.lessonDeleteButton,
                binding.selectLessonsButton
            )
            UiStyler.styleTexts(
                binding.textViewLessonsText
            )
        }
        return lessonListingBinding!!.root
    }

    override fun onDestroyView() {
        // These references are dropped here so the destroyed view hierarchy is not kept alive while
        // the fragment lives on.
        layoutManager = null
        lessonAdapter = null
        lessonListingBinding = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.Lessons, true)
        updateLessonList()
    }

    /**
     * The header direction leads to the bundle listing, while the sidebar direction below leads to
     * the main fragment.
     */
    override fun getHeaderFragment(): NavDirections {
        return ActionOnlyNavDirections(R.id.action_BTLessonListingFragment_to_BTBundleListingFragment)
    }

    override fun getFooterFragment(): NavDirections {
        return ActionBTLessonListingToHelp(6, 4, getString(R.string.Lessons), "Lessons", null, false, intArrayOf(47))
    }

    override fun getSidebarFragment(): NavDirections {
        return ActionOnlyNavDirections(R.id.action_BTLessonListingFragment_to_mainFragment)
    }


    override fun onLessonReady() = updateLessonList()

    /** The lesson view model, as the listing's actions ask for it. */
    fun getLessonViewModel(): DealViewModel = bundleViewModel

    override fun updateLessonList(){
        // Precondition: a bundle must already be selected, otherwise the !! throws.
        val bundle = bundleViewModel.getSelectedBundle()!!

        // The bundle name is parsed as HTML in legacy mode (flag 0), so markup in it is rendered
        // rather than shown as literal text.
        lessonListingBinding!!.textViewLessonsText.text = HtmlCompat.fromHtml(bundle.bundleName, 0)

        val adapter = lessonAdapter!!
        val id = bundle.id
        adapter.lessons = bundleViewModel.repository.lessonStore.getLessons(id)
        // The whole list is replaced, so a full data-set refresh is signalled rather than per-item
        // changes.
        adapter.notifyDataSetChanged()

        var selected = bundleViewModel.getSelectedLesson()
        if (selected == null) {
            // Nothing selected yet: store the lesson id found for this bundle and fall back to the first lesson
            val lessonId = bundleViewModel.repository.lessonStore.findLessonId(id)
            // lessonId is looked up even for an empty bundle but is stored only when the bundle
            // has lessons.
            if(adapter.lessons.isNotEmpty())
                bundleViewModel.repository.lessonStore.saveLessonId(lessonId)

            selected = if (adapter.lessons.isEmpty()) {
                null
            } else {
                adapter.lessons[0] as Lesson
            }
        }


        // Row to highlight: -1 when the list is empty or nothing is selected, the index of the
        // first lesson whose id matches the selection, or 0 when no lesson matches; e.g. ids [4,
        // 7, 9] with selected id 7 give 1, and selected id 5 gives 0.
        var matchingId = -1
        if (selected != null && adapter.lessons.isNotEmpty()) {
            val newid = selected.id
            val filteredId: MutableList<Lesson> = ArrayList()
            for (lesson in adapter.lessons as List<Lesson>) {
                if (lesson.id == newid) {
                    filteredId.add(lesson)
                }
            }
            matchingId = if (filteredId.isEmpty()) 0 else adapter.lessons.indexOf(filteredId[0])
        }
        adapter.selectedPosition = matchingId

        lessonListingBinding!!.lessonsRecyclerView.scrollToPosition(lessonAdapter!!.selectedPosition)
        setDeleteImportExportButtons(id)
        setButtonsEnabled(true)
    }

    private fun setDeleteImportExportButtons(id: Int) {
        // Import and delete are only shown for the bundle matching userBundleId; export stays hidden
        val value = if (id == userBundleId) {View.VISIBLE} else {View.GONE}
        val value3 = View.GONE
        lessonListingBinding!!.lessonImportButton.visibility = value
        lessonListingBinding!!.lessonExportButton.visibility = value3
        lessonListingBinding!!.lessonDeleteButton.visibility = value
    }

    /**
     * Import follows enabled alone; export, delete and select additionally need getSelectedLesson
     * to be non-null, which is read from the view model here rather than from the row highlighted
     * in updateLessonList. Text is yellow when a button is active and light grey otherwise.
     */
    fun setButtonsEnabled(enabled: Boolean){
        val selected = bundleViewModel.getSelectedLesson()
        lessonListingBinding!!.lessonImportButton.isEnabled = enabled
        lessonListingBinding!!.lessonExportButton.isEnabled = enabled && selected != null
        lessonListingBinding!!.lessonDeleteButton.isEnabled = enabled && selected != null
        lessonListingBinding!!.selectLessonsButton.isEnabled = enabled && selected != null

        val txtThemeidDlEnabled = if(enabled) { R.color.yellowText } else { R.color.lightGrey }
        val deleteColor = ContextCompat.getColor(requireContext(), txtThemeidDlEnabled)
        val txtThemeIdDlSelected = if(enabled && selected != null) { R.color.yellowText } else { R.color.lightGrey }
        val exportColor = ContextCompat.getColor(requireContext(), txtThemeIdDlSelected)
        lessonListingBinding!!.lessonImportButton.setTextColor(deleteColor)
        lessonListingBinding!!.lessonExportButton.setTextColor(exportColor)
        lessonListingBinding!!.lessonDeleteButton.setTextColor(exportColor)
        lessonListingBinding!!.selectLessonsButton.setTextColor(exportColor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before onCreateView, so bundleViewModel is set before any method that uses it; the
        // !! throws if the repositories singleton is unavailable.
        bundleViewModel = BridgeRepositories.getInstance(requireContext())!!.getBridgeRepository()
    }
}
