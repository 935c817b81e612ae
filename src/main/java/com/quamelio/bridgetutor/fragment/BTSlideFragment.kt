/*
 * Shows one lesson slide and moves between slides and lessons. onCreate fetches the deal and
 * bidding view models, and Android runs it before onCreateView, so the lateinit fields are ready
 * there. onCreateView builds the view bindings by hand, reads the current bundle, lesson and slide
 * from the view model, and inflates a body layout and matching presenter chosen by slide type and
 * the info flag. It then wires the footer buttons, info and next buttons, and swipe gestures.
 * onViewCreated fills the header, slide text, quiz rows and footer button states from the fields
 * set in onCreateView. The companion functions change the selected slide or lesson and navigate to
 * the slide destination again, and onDestroyView releases the presenter and clears every view and
 * data reference.
 */
package com.quamelio.bridgetutor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TableLayout
import android.widget.TextView
import androidx.appcompat.widget.x_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.binding.DealInfoBinding
import app.binding.ShapeModelBuilder
import com.quamelio.bridgetutor.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import c8.b_2 as MaterialAlertDialog
import app.lesson.Lesson
import app.lesson.LessonBundle
import app.lesson.QuizQuestion
import app.lesson.Slide
import quiz.NavigationHost
import z5.QuizQuestionAdapter
import routing.NavigationHelper
import app.table.view.BidHelpView
import app.table.view.BidTableView
import app.table.view.DealView
import app.table.view.DummyLeftTableLayout
import app.table.view.DummyRightTableLayout
import app.table.view.RotatedTableLayout
import app.table.view.ScoreTablePanel
import app.table.view.TableLayoutBase
import app.table.view.TrickListPanel
import app.bridge.bidding.BidRules
import app.navigation2.ActionBTSlideFragmentToHelpFragment
import app.navigation2.BTSlideDialogClickListener
import app.navigation2.DialogButtonListener
import app.navigation2.BTSlideFragmentArgs
import ui.QuizQuestionClickListener
import app.navigation2.RepeatClickFragment
import app.navigation2.SlideActionTask
import app.navigation2.SlideQuestionClickListener
import app.navigation2.SlideTouchListener
import util.formatLessonText
import util.getRepositories
import app.bidding.viewmodel.BridgeBiddingViewModel
import app.bidding.viewmodel.DealViewModel

/**
 * Hosts a single slide. The navigation fields and footer state here are read by the companion
 * navigation functions, by the question dialog and by the header, sidebar and footer direction
 * callbacks.
 */
class BTSlideFragment : RepeatClickFragment(), NavigationHost {

    override fun getSidebarFragment(): NavDirections? {
        return ActionOnlyNavDirections(R.id.action_BTSlideFragment_to_mainFragment)
    }

    /**
     * Builds the help destination for the current slide. It needs currentSlide to be set, so it
     * fails with a NullPointerException if called before onCreateView has run with a context. Any
     * slide type not listed falls back to the same help topic as TEXT.
     */
    override fun getFooterFragment(): NavDirections? {
        // Help topic that belongs to the current slide type
        val helpTopic = when (currentSlide!!.type) {
            "TEXT" -> 48
            "HAND" -> 49
            "BID" -> 50
            "DECLARER" -> 51
            "LHO" -> 52
            "RHO" -> 53
            "SCORE" -> 54
            else -> 48
        }
        // The slide type is passed as a plain string next to the title, and the chosen help topic
        // is passed as a one-element IntArray.
        return ActionBTSlideFragmentToHelpFragment(
            6,
            4,
            getString(R.string.slide),
            "Slide",
            currentSlide!!.type,
            false,
            intArrayOf(
                helpTopic
            )
        )
    }

    override fun getHeaderFragment(): NavDirections? {
        return ActionOnlyNavDirections(R.id.action_BTSlideFragment_to_BTLessonListingFragment)
    }

    /**
     * All of these are filled in onCreateView only when the fragment has a context, and they are
     * cleared in onDestroyView. Code that uses them with !! must run between those two calls.
     */
    var quizQuestionAdapter: QuizQuestionAdapter? = null
    var slideData: LessonBundle? = null
    /**
     * slideCount is the number of slides in the current lesson and lessonCount the number of
     * lessons in the bundle. Both are compared with the 1-based slide and lesson numbers.
     */
    var slideCount = 0
    var lessonPosition: Lesson? = null
    var lessonCount = 0
    var currentSlide: Slide? = null
    var headerBinding: x_2? = null
    var footerBinding: ShapeModelBuilder? = null
    /**
     * Navigation arguments read through the navArgs delegate. They are handed unchanged to the
     * presenter's bind call.
     */
    val slideViewModel: BTSlideFragmentArgs by navArgs()

    /**
     * Assigned in onCreate, which runs before onCreateView, so any use in the view callbacks sees
     * an initialized value.
     */
    lateinit var preferences: BridgeBiddingViewModel
    lateinit var viewModel: DealViewModel
    var slideBinding: DealInfoBinding? = null
    var slideTitleView: TextView? = null
    var slideTextView: TextView? = null
    /**
     * The body presenter created for the slide type. It must be non-null when onDestroyView runs,
     * because that method releases it with !!.
     */
    var slideBodyPresenter: TableLayoutBase? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns Nothing, so each elvis use below yields a non-null view. A missing required ID
        // fails at once with the resource name in the message.
        fun missingView(parent: View, id: Int): Nothing =
            throw NullPointerException(
                "Missing required view with ID: " + parent.resources.getResourceName(id))

        val view = inflater.inflate(R.layout.slide_show_fragment, container, false)

        val quizLayout = view.findViewById<ConstraintLayout>(R.id.layout_quiz)
            ?: missingView(view, R.id.layout_quiz)
        val footerView = view.findViewById<View>(R.id.layout_slide_footer)
            ?: missingView(view, R.id.layout_slide_footer)
        val horizontalGuidelineA = footerView.findViewById<Guideline>(R.id.horizontalGuidelineA)
            ?: missingView(footerView, R.id.horizontalGuidelineA)
        // These guidelines and mainScreenButton are optional. When the layout lacks them they are
        // passed as null into the binding.
        val horizontalGuidelineB: Guideline? = footerView.findViewById(R.id.horizontalGuidelineB)
        val horizontalGuidelineC: Guideline? = footerView.findViewById(R.id.horizontalGuidelineC)
        // The footer root must be a ConstraintLayout, otherwise this cast throws. The same object
        // is passed twice to ShapeModelBuilder.
        val footerLayout = footerView as ConstraintLayout
        val mainScreenButton: FloatingActionButton? = footerView.findViewById(R.id.mainScreenButton)
        val slideNextButton = footerView.findViewById<Button>(R.id.slideNextButton)
            ?: missingView(footerView, R.id.slideNextButton)
        val slidePlayButton = footerView.findViewById<Button>(R.id.slidePlayButton)
            ?: missingView(footerView, R.id.slidePlayButton)
        val slidePreviousButton = footerView.findViewById<Button>(R.id.slidePreviousButton)
            ?: missingView(footerView, R.id.slidePreviousButton)
        val verticalGuidelineA = footerView.findViewById<Guideline>(R.id.verticalGuidelineA)
            ?: missingView(footerView, R.id.verticalGuidelineA)
        val verticalGuidelineB: Guideline? = footerView.findViewById(R.id.verticalGuidelineB)
        val verticalGuidelineC: Guideline? = footerView.findViewById(R.id.verticalGuidelineC)
        val shapeModelBuilder = ShapeModelBuilder(
            footerLayout,
            horizontalGuidelineA,
            horizontalGuidelineB,
            horizontalGuidelineC,
            footerLayout,
            mainScreenButton,
            slideNextButton,
            slidePlayButton,
            slidePreviousButton,
            verticalGuidelineA,
            verticalGuidelineB,
            verticalGuidelineC
        )

        val headerView = view.findViewById<View>(R.id.layout_slide_header)
            ?: missingView(view, R.id.layout_slide_header)
        val headerLayout = headerView as ConstraintLayout
        val tableBundleLesson = headerView.findViewById<TableLayout>(R.id.table_bundle_lesson)
            ?: missingView(headerView, R.id.table_bundle_lesson)
        val textViewBundleName = headerView.findViewById<TextView>(R.id.textView_BundleName)
            ?: missingView(headerView, R.id.textView_BundleName)
        val textViewDash = headerView.findViewById<TextView>(R.id.textView_Dash)
            ?: missingView(headerView, R.id.textView_Dash)
        val textViewLessonName = headerView.findViewById<TextView>(R.id.textView_LessonName)
            ?: missingView(headerView, R.id.textView_LessonName)
        val slideHeaderBinding = x_2(
            headerLayout,
            headerLayout,
            tableBundleLesson,
            textViewBundleName,
            textViewDash,
            textViewLessonName
        )

        val layoutStub = view.findViewById<ViewStub>(R.id.layout_stub)
            ?: missingView(view, R.id.layout_stub)
        val bidQuizAnswerLayout =
            view.findViewById<LinearLayout>(R.id.quiz_question_linear_layout)
                ?: missingView(view, R.id.quiz_question_linear_layout)
        val scrollViewSlide = view.findViewById<ScrollView>(R.id.scrollView_slide)
            ?: missingView(view, R.id.scrollView_slide)
        val textView_Quiz = view.findViewById<TextView>(R.id.textView_Quiz)
            ?: missingView(view, R.id.textView_Quiz)
        val textView_Slide = view.findViewById<TextView>(R.id.textView_Slide)
            ?: missingView(view, R.id.textView_Slide)
        val textView_SlideTitle = view.findViewById<TextView>(R.id.textView_SlideTitle)
            ?: missingView(view, R.id.textView_SlideTitle)
        val view_separator = view.findViewById<View>(R.id.view_separator)
            ?: missingView(view, R.id.view_separator)

        // Assembles the root binding from the already located header and footer bindings and the
        // body views. The root view cast requires slide_show_fragment to have a ConstraintLayout
        // at its top.
        slideBinding = DealInfoBinding(
            view as ConstraintLayout,
            quizLayout,
            shapeModelBuilder,
            slideHeaderBinding,
            layoutStub,
            bidQuizAnswerLayout,
            scrollViewSlide,
            textView_Quiz,
            textView_Slide,
            textView_SlideTitle,
            view_separator
        )
        inflater.inflate(R.layout.slide_show_fragment, container, false)
            .findViewById<ScrollView>(R.id.scrollView_slide)
        // A local non-null copy shadows the field, so the rest of this method can use it without
        // !!.
        val slideBinding = slideBinding!!
        slideTitleView = slideBinding.textViewSlideTitle
        slideTextView = slideBinding.textViewSlide
        val rootView = slideBinding.root

        // The body, presenter and listeners are built only when attached to a context. Without
        // one, the bare root is returned and the binding fields stay null.
        if (context != null) {
            // Each of these getters must return non-null here, otherwise !! throws while the view
            // is being created.
            slideData = viewModel.getCurrentBundle()!!
            lessonPosition = viewModel.getCurrentLesson()!!
            currentSlide = viewModel.getCurrentSlide()!!
            lessonCount = viewModel.repository.lessonRepository.getLessonCount()
            slideCount = viewModel.repository.lessonRepository.getSlideCount()

            // The repository state's showInfo flag selects the info variant of the bid and play
            // bodies. The same flag selects the presenter below, so the layout and the presenter
            // always match.
            val tableManagerState = viewModel.repository.lessonRepository.getState()!!

            // Info mode replaces the bid and play bodies with their info variants
            val layoutResId = when (currentSlide!!.type) {
                "TEXT" -> R.layout.slide_text_body
                "HAND" -> R.layout.slide_hand_body
                "BID" -> {
                    if (tableManagerState.showInfo)
                        R.layout.slide_bid_info_body
                    else
                        R.layout.slide_bid_body
                }
                "DECLARER" -> {
                    if (!tableManagerState.showInfo)
                        R.layout.slide_play_declarer_body
                    else
                        R.layout.slide_trick_info_body
                }
                "LHO" -> {
                    if (!tableManagerState.showInfo)
                        R.layout.slide_play_lho_body
                    else
                        R.layout.slide_trick_info_body
                }
                "RHO" -> {
                    if (!tableManagerState.showInfo)
                        R.layout.slide_play_rho_body
                    else
                        R.layout.slide_trick_info_body
                }
                "SCORE" -> R.layout.slide_score_body
                else -> R.layout.slide_text_body
            }
            // The layout resource must be set before the stub is inflated. A ViewStub replaces
            // itself when inflated and can only be inflated once.
            layoutStub.layoutResource = layoutResId

            val context = requireContext()

            val view = layoutStub.inflate()
            // This mirrors the layout choice above case by case. For example, a BID slide with
            // showInfo false inflates slide_bid_body and pairs it with BidTableView. Changing one
            // when without the other would bind a presenter to the wrong body layout.
            val presenter: TableLayoutBase = when (currentSlide!!.type) {
                "TEXT" ->
                    TableLayoutBase(context, view, viewModel, this)
                "HAND" ->
                    DealView(context, view, viewModel, this)
                "BID" ->
                    if (tableManagerState.showInfo)
                        BidHelpView(context, view, viewModel, this)
                    else
                        BidTableView(context, view, viewModel, this)
                "DECLARER" ->
                    if (!tableManagerState.showInfo)
                        RotatedTableLayout(context, view, viewModel, this)
                    else
                        TrickListPanel(context, view, viewModel, this)
                "LHO" ->
                    if (!tableManagerState.showInfo)
                        DummyLeftTableLayout(context, view, viewModel, this)
                    else
                        TrickListPanel(context, view, viewModel, this)
                "RHO" ->
                    if (!tableManagerState.showInfo)
                        DummyRightTableLayout(context, view, viewModel, this)
                    else
                        TrickListPanel(context, view, viewModel, this)
                "SCORE" ->
                    ScoreTablePanel(context, view, viewModel, this)
                else -> TableLayoutBase(context, view, viewModel, this)
            }

            slideBodyPresenter = presenter
            // Fills the body from the slide and the navigation arguments. The presenter's rootView
            // is read afterwards for its optional info and next buttons.
            presenter.bind(currentSlide!!, inflater, slideViewModel)

            // Looks up the activity's nav host, so every button and swipe listener navigates
            // through the activity's main NavController.
            val navHostFragment = activity?.supportFragmentManager
                ?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

            val navController: NavController = navHostFragment.navController
            // Starts with an empty question list. onViewCreated fills it later through
            // setQuestionList.
            quizQuestionAdapter = QuizQuestionAdapter(inflater, ArrayList<QuizQuestion>(), this)
            headerBinding = slideBinding.layoutSlideHeader
            footerBinding = slideBinding.layoutSlideFooter
            val footer = footerBinding!!

            // Each footer button gets its own SlideActionTask with a distinct integer code,
            // registered through RepeatClickFragment.setClickListener.
            RepeatClickFragment.setClickListener(
                this, footer.slidePreviousButton, SlideActionTask(this, navController, 0))
            RepeatClickFragment.setClickListener(
                this, footer.slideNextButton, SlideActionTask(this, navController, 1))
            RepeatClickFragment.setClickListener(
                this, footer.slidePlayButton, SlideActionTask(this, navController, 2))

            // The main screen button is optional in the footer layout, and it uses the
            // SlideActionTask constructor that takes no code.
            footer.mainScreenButton?.let {
                RepeatClickFragment.setClickListener(this, it, SlideActionTask(navController, this))
            }

            // The info and next buttons exist only in some body layouts, so they are looked up on
            // the inflated body and wired only when present.
            val infoButtonAtEnd =
                presenter.rootView.findViewById<FloatingActionButton>(R.id.infoButton)
            infoButtonAtEnd?.let {
                RepeatClickFragment.setClickListener(this, it, SlideActionTask(this, navController, 4))
            }

            val nextButton = presenter.rootView.findViewById<FloatingActionButton>(R.id.nextButton)
            nextButton?.let {
                RepeatClickFragment.setClickListener(this, it, SlideActionTask(this, navController, 5))
            }

            // Each of these views gets its own swipe listener
            arrayOf<View?>(
                slideTitleView,
                slideTextView,
                headerBinding!!.b as ConstraintLayout,
                presenter.rootView
            )
                .filter { it != null }
                .forEach {
                    // A new SlideTouchListener is attached to each non-null view. Null entries are
                    // filtered out first, so the !! inside forEach cannot fail.
                    it!!.setOnTouchListener(SlideTouchListener(this, navController, requireContext()))
                }

            // Applies shared styling from BidRules to the header and footer roots, the quiz
            // container, the header texts, the slide texts and the three footer buttons.
            BidRules.styleLayouts(
                arrayOf(
                    headerBinding!!.b as ConstraintLayout,
                    footerBinding!!.root ), false)
            BidRules.styleLinearLayouts(arrayOf(slideBinding.quizQuestionLinearLayout))
            BidRules.styleHeaderTexts(
                arrayOf(
                    headerBinding!!.d as TextView,
                    headerBinding!!.f as TextView ))

            BidRules.styleBodyTexts(
                arrayOf(
                    slideTextView!!,
                    slideTitleView!!,
                    slideBinding.textViewQuiz
                ))

            BidRules.styleButtons(
                arrayOf(
                    footerBinding!!.slideNextButton,
                    footerBinding!!.slidePreviousButton,
                    footerBinding!!.slidePlayButton
                ))

            // Hands the footer root to the presenter once all footer listeners and styles are in
            // place.
            presenter.attachFooter(slideBinding.layoutSlideFooter.root)
        }
        // Returned even when no context was available, in which case the body stub stays
        // uninflated.
        return rootView
    }

    /**
     * Fills the header, slide text, quiz list and footer button states. It relies on the fields
     * set in onCreateView, and currentSlide!! throws if those were not set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.slide, true)

        //================== Slide header ==================
        (headerBinding?.d as TextView?)?.text = slideData?.name?.let { HtmlCompat.fromHtml(it, 0) }
        // The header line is built from the lesson number and the lesson name, each passed through
        // HtmlCompat, and joined with a dot.
        val lessonNumText = lessonPosition?.let { HtmlCompat.fromHtml(it.number.toString(), 0) }
        val lessonName = lessonPosition?.name?.let { HtmlCompat.fromHtml(it, 0) }
        (headerBinding?.f as TextView?)?.text = "$lessonNumText.$lessonName"

        // Inside this block, number, text and title belong to the current slide, and
        // this@BTSlideFragment refers to the fragment.
        with(currentSlide!!) {

            //================== Slide title ==================
            slideTextView?.text = HtmlCompat.fromHtml(text, 0)
            slideTitleView?.text = HtmlCompat.fromHtml(title, 0)

            //================== Slide Quiz ==================
            val questions = viewModel.repository.lessonRepository.getQuizQuestions(this)
            // Question texts are formatted in place before the list reaches the adapter, so the
            // adapter and the click listeners see the formatted text.
            for (question in questions) {
                question.text = question.text.formatLessonText()
            }
            quizQuestionAdapter!!.setQuestionList(questions)

            // The quiz label and the question container share one visibility value. Both are GONE
            // when the slide has no questions.
            slideBinding!!.textViewQuiz.visibility =
                if (questions.isNotEmpty())
                    View.VISIBLE
                else View.GONE
            val questionLayout = slideBinding!!.quizQuestionLinearLayout
            questionLayout.visibility = slideBinding!!.textViewQuiz.visibility

            if (questions.isNotEmpty()) {
                // One row is inflated per question and added straight to the linear layout,
                // without a RecyclerView. Each row reads its question back from the adapter by the
                // same index.
                for (i in questions.indices) {
                    val adapter = quizQuestionAdapter!!
                    val row = adapter.inflater.inflate(
                        R.layout.recyclerview_row_quiz_question, questionLayout, false)
                    val quizQuestion: QuizQuestion = adapter.questions[i] as QuizQuestion
                    val numberView = row.findViewById<TextView>(R.id.questionNumber)
                    val questionTextView = row.findViewById<TextView>(R.id.questionText)
                    numberView.text = quizQuestion.number.toString()
                    questionTextView.text = HtmlCompat.fromHtml(quizQuestion.text, 0)

                    BidRules.styleBodyTexts(
                        arrayOf(
                            numberView,
                            questionTextView
                        )
                    )

                    // The listener gets the whole list and the row index, so it can identify which
                    // question was tapped.
                    row.setOnClickListener(
                        QuizQuestionClickListener(this@BTSlideFragment, questions, i))
                    questionLayout.addView(row)
                }
            }

            // On the first slide the previous button offers the previous lesson instead of the
            // previous slide.
            footerBinding!!.slidePreviousButton.text =
                if (this.number > 1) {
                    getString(R.string.go_to_previous)
                } else {
                    getString(R.string.prev_lesson)
                }
            // Enabled unless this is slide 1 of lesson 1. For example, slide 1 in lesson 3 gives 3
            // > 1, which is true, so the button stays enabled with yellow text. Slide 1 in lesson
            // 1 gives false, so the button is disabled and grey.
            val previousButtonEnabled = if (this.number <= 1)
                    lessonPosition!!.number > 1
                else true
            footerBinding!!.slidePreviousButton.isEnabled = previousButtonEnabled

            var buttonTextColor = if (previousButtonEnabled)
                    R.color.yellowText
                else
                    R.color.lightGrey
            footerBinding!!.slidePreviousButton.setTextColor(
                ContextCompat.getColor(requireContext(), buttonTextColor))

            //================== Next slide ==================
            footerBinding!!.slideNextButton.text =
                if (this.number < slideCount)
                    getString(R.string.go_to_next)
                else
                    getString(R.string.next_lesson)
            // On the last slide, the next button stays enabled only if a later lesson exists. For
            // example, with slideCount 5 on slide 5 of lesson 3 out of 3, the check 3 < 3 is
            // false, so the button shows next_lesson and is disabled.
            val nextButtonEnabled = if (this.number >= slideCount)
                lessonPosition!!.number < lessonCount
            else true
            footerBinding!!.slideNextButton.isEnabled = nextButtonEnabled

            buttonTextColor = if (nextButtonEnabled)
                R.color.yellowText
            else
                R.color.lightGrey
            footerBinding!!.slideNextButton.setTextColor(
                ContextCompat.getColor(requireContext(), buttonTextColor))

            //================== Slide position ==================
            footerBinding!!.slidePlayButton.text =
                if (slideCount == this.number)
                    getString(R.string.Play)
                else
                    "${this.number} ${getString(R.string.of)} $slideCount"
            // The play button is enabled only on the last slide, where it reads Play. On earlier
            // slides it shows the position, for example "2 of 5", and stays disabled and grey.
            val playButtonEnabled = slideCount == this.number
            footerBinding!!.slidePlayButton.isEnabled = playButtonEnabled

            buttonTextColor = if (playButtonEnabled)
                R.color.yellowText
            else
                R.color.lightGrey
            footerBinding!!.slidePlayButton.setTextColor(
                ContextCompat.getColor(requireContext(), buttonTextColor))
        }
    }

    /**
     * Resolves the view models from the repositories for this context. The !! fails if
     * getRepositories returns null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get dependencies
        val repositories = getRepositories(requireContext())!!
        viewModel = repositories.getDealViewModel()
        preferences = repositories.getBiddingViewModel()
    }

    /**
     * Releases the presenter first, while the field is still set, then drops every view and data
     * reference so the fragment keeps none after its view is destroyed. super is called last.
     */
    override fun onDestroyView() {
        slideBodyPresenter!!.release()

        slideBinding = null

        slideTitleView = null
        slideTextView = null
        slideBodyPresenter = null

        quizQuestionAdapter = null
        slideData = null
        lessonPosition = null
        currentSlide = null

        headerBinding = null
        footerBinding = null

        super.onDestroyView()
    }

    /**
     * Sets all three footer buttons to one state and color. This overrides the per-position states
     * computed in onViewCreated, so passing true also enables, for example, the play button on a
     * slide that is not the last. It needs footerBinding to be set.
     */
    fun setFooterButtonsEnabled(enabled: Boolean) {
        footerBinding!!.slidePreviousButton.isEnabled = enabled
        footerBinding!!.slideNextButton.isEnabled = enabled
        footerBinding!!.slidePlayButton.isEnabled = enabled
        val buttonTextColor = ContextCompat.getColor(
            requireContext(),
            if (enabled) R.color.yellowText else R.color.lightGrey)
        footerBinding!!.slidePreviousButton.setTextColor(buttonTextColor)
        footerBinding!!.slideNextButton.setTextColor(buttonTextColor)
        footerBinding!!.slidePlayButton.setTextColor(buttonTextColor)
    }

    /**
     * Loads the answers for this question number on the current slide and shows them as dialog
     * items. The answer objects are changed in place before the dialog uses them.
     */
    fun showQuestionDialog(question: QuizQuestion) {

        // Get quiz multiple choices.
        val answers = viewModel.repository.lessonRepository.getQuizAnswers(
            question.number, currentSlide!!)

        // Strip HTML markup from the answers
        for (multipleChoice in answers) {
            // Text and explanation become plain strings. formatLessonText is applied first, then
            // fromHtml(...).toString() drops the markup.
            multipleChoice.text =
                HtmlCompat.fromHtml(multipleChoice.text.formatLessonText(), 0).toString()
            multipleChoice.explanation =
                HtmlCompat.fromHtml(multipleChoice.explanation.formatLessonText(), 0).toString()
        }

        // Build dialog and set values.
        val alert = MaterialAlertDialog(requireContext())
        // The item labels keep the same order as answers, so an item position matches an index
        // into the list passed to BTSlideDialogClickListener.
        val multipleChoicesLabel = answers.map { it.text }
        alert.setTitle(HtmlCompat.fromHtml(question.text, 0))
        alert.setItems(multipleChoicesLabel.toTypedArray())
        alert.setPositiveButton(
            "OK",
            BTSlideDialogClickListener(answers, this))
        // The cancel button uses a DialogButtonListener built with a fixed integer code.
        alert.setNegativeButton(
            getString(R.string.cancel),
            DialogButtonListener(2))
        alert.create().show()
    }

    companion object {

        const val DEFAULT_INDEX = 0

        /**
         * Moves to the next slide, or to the first slide of the next lesson at a lesson's end.
         * Playback is stopped and the selection reset to (-1, -1) before the move.
         */
        @JvmStatic
        fun goToNextSlide(navController: NavController, btSlide: BTSlideFragment) {
            btSlide.viewModel.setPlaying(false)

            btSlide.viewModel.setSelection(-1, -1)

            with(btSlide.currentSlide!!) {

                // For example, with slideCount 5 and slide 3, slide 4 of the same lesson is
                // selected and the slide destination is shown again.
                if (this.number < btSlide.slideCount) {
                    btSlide.viewModel.repository.lessonRepository.selectSlide(number + 1, lessonId)

                    navigateTo(navController)

                } else {
                    // Here number and bundleId refer to the lesson, not the slide. On the last
                    // slide of the last lesson nothing is selected and no navigation happens,
                    // though playback and selection have already been reset.
                    with(btSlide.lessonPosition!!) {
                        if (number < btSlide.lessonCount) {
                            //go to next lesson
                            btSlide.viewModel.selectLesson(number + 1, bundleId)
                            // After a lesson change the view model is refreshed before navigating,
                            // so the new fragment reads the updated bundle, lesson and slide.
                            btSlide.viewModel.refresh()

                            navigateTo(navController)
                        }
                    }
                }
            }
        }

        /**
         * The reverse of goToNextSlide. It steps back one slide, or to the previous lesson when on
         * slide 1, and does nothing past slide 1 of lesson 1.
         */
        @JvmStatic
        fun goToPreviousSlide(navController: NavController, btSlide: BTSlideFragment) {
            btSlide.viewModel.setPlaying(false)

            btSlide.viewModel.setSelection(-1, -1)

            with(btSlide.currentSlide!!) {
                // For example, slide 1 of lesson 2 fails this check and falls through to
                // selectLesson(1, bundleId).
                if (this.number > 1) {
                    btSlide.viewModel.repository.lessonRepository.selectSlide(number - 1, lessonId)
                    navigateTo(navController)

                } else {
                    with(btSlide.lessonPosition!!) {
                        if (number > 1) {
                            // Go to previous lesson
                            btSlide.viewModel.selectLesson(number - 1, bundleId)
                            btSlide.viewModel.refresh()

                            navigateTo(navController)
                        }
                    }
                }
            }
        }

        /**
         * Both slide changes reach the new slide by navigating to the slide directions again. The
         * new fragment then reads the updated selection from the view model in onCreateView.
         */
        @JvmStatic
        fun navigateTo(navController: NavController) {

            NavigationHelper.navigate(navController, NavigationHelper.slideDirections())
        }
    }
}
