package com.quamelio.bridgetutor.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.auction.LessonBundleManagerState
import app.bidding.viewmodel.DealViewModel
import app.bridge.sync.DealerDao
import app.bridge.sync.GameStateRepository
import app.bridge.sync.RoundContext
import app.bridge.ui.DealSettingsProvider
import app.db.cursor.BridgeRepositories
import app.db.DbHelper
import app.bidding.viewmodel.BridgeBiddingViewModel
import app.lesson.Lesson
import app.lesson.QuizAnswer
import app.lesson.QuizQuestion
import app.lesson.Slide
import app.navigation2.BTSlideFragmentArgs
import app.table.view.TableLayoutBase
import app.lesson.LessonBundle
import app.navigation2.ImportExportActivity
import z5.BundleAdapter
import z5.QuizQuestionAdapter

/*
 * The lesson screens' second vocabulary mapped onto the model: the lesson view model is the
 * base's lessonBundleViewModel, the lesson store is the repository's DealerDao holding the
 * LessonBundleManagerState selection record, and bundles and lessons come from DbHelper.
 */

var ImportExportActivity.bundleViewModel: DealViewModel
    get() = lessonBundleViewModel
    set(value) { lessonBundleViewModel = value }

var ImportExportActivity.bridgeRepository: DealViewModel
    get() = lessonBundleViewModel
    set(value) { lessonBundleViewModel = value }

var ImportExportActivity.roundContext: RoundContext?
    get() = pendingTable
    set(value) { pendingTable = value }

var ImportExportActivity.tableItems: List<Any?>?
    get() = pendingList
    set(value) { pendingList = value }

/** The lesson view model, as the purchase screen asks the repository graph for it. */
fun BridgeRepositories.dealerDao(): DealViewModel = getBridgeRepository()

fun NavHostFragment.getNavController(): NavController = navController

var LessonBundle.title: String?
    get() = bundleName
    set(value) { bundleName = value }

/** The bundle of the lesson selection (selectedBundleId). */
fun DealViewModel.getSelectedBundle(): LessonBundle? = loadLessonBundle()

fun DealViewModel.getCurrentBundle(): LessonBundle? = loadLessonBundle()

/** The bundle selected on the purchase screen (selectedForPurchaseId). */
fun DealViewModel.selectedBundle(): LessonBundle? = loadCurrentLessonBundle()

fun DealViewModel.getSelectedLesson(): Lesson? = loadLesson()

val DealViewModel.settingsRepository: DealerDao get() = repository.playerSource

val DealViewModel.storage: GameStateRepository get() = repository

val GameStateRepository.dao: DealerDao get() = playerSource

val GameStateRepository.lessonStore: DealerDao get() = playerSource

val GameStateRepository.bundleStore: DealerDao get() = playerSource

val DealerDao.settings: DealerDao get() = this

fun DealerDao.f(): LessonBundleManagerState? = getValue() as LessonBundleManagerState?

fun DealerDao.j(state: LessonBundleManagerState) = dispatchValue(state)

/** Bundles on offer, ordered by id. */
val DealerDao.sortedAvailableBundleList: List<LessonBundle> get() = DbHelper.getUnpurchasedBundles()

/** Bundles that can be studied (bought or free), ordered by id. */
fun DealerDao.getLessonBundles(): List<LessonBundle> = DbHelper.loadList()

fun DealerDao.getLessons(bundleId: Int): List<Lesson> = DbHelper.getLessonsForBundle(bundleId)

/** The id of the bundle's first lesson, -1 when it has none. */
fun DealerDao.findLessonId(bundleId: Int): Int = getLessons(bundleId).firstOrNull()?.id ?: -1

/** Stores the selected lesson in the selection record. */
fun DealerDao.saveLessonId(lessonId: Int) {
    val state = f()!!
    state.selectedLessonId = lessonId
    j(state)
    persist()
}

/** Stores the selected bundle in the selection record. */
fun DealerDao.setSelectedId(bundleId: Int) {
    val state = f()!!
    state.selectedBundleId = bundleId
    j(state)
    persist()
}

/** Registers the import dialogs' result listeners (the lesson listing's call after its click listeners). */
fun ImportExportActivity.updateToolbar() = registerResultListeners()

/** The bundle of the user's own lessons ("My lessons", id 3 in the shipped lessons database): import and delete are allowed there only. */
const val userBundleId = 3

/** The listing enables backup and restore for the user's own bundle only. */
val BTBundleListingFragment.selectedBundleId: Int get() = userBundleId

fun BundleAdapter.updateBundles(list: List<LessonBundle>) {
    bundles = list
    notifyDataSetChanged()
}

/** The repository graph as the bundle listing looks it up. */
object ChoiceGroupRenderer {
    fun getServiceBridge(context: Context): ServiceBridge? = DealSettingsProvider.getRepositories(context)?.let(::ServiceBridge)
}

/** The lesson view model of the repository graph (BridgeRepositories.getBridgeRepository). */
class ServiceBridge(private val repositories: BridgeRepositories) {
    fun getTutorSessionRepository(): DealViewModel = repositories.getBridgeRepository()
}

// The slide screen's names for the lesson model (absent slide and quiz texts read as empty).

val Slide.type: String? get() = slideType

var Slide.title: String
    get() = slideTitle.orEmpty()
    set(value) { slideTitle = value }

var Slide.text: String
    get() = slideText.orEmpty()
    set(value) { slideText = value }

val Lesson.name: String? get() = lessonName

val LessonBundle.name: String? get() = bundleName

val QuizQuestion.number: Int get() = questionNumber

var QuizQuestion.text: String
    get() = question.orEmpty()
    set(value) { question = value }

var QuizAnswer.text: String
    get() = answer.orEmpty()
    set(value) { answer = value }

fun BridgeRepositories.getDealViewModel(): DealViewModel = getBridgeRepository()

fun BridgeRepositories.getBiddingViewModel(): BridgeBiddingViewModel = getTutorSessionRepository()

fun DealViewModel.getCurrentLesson(): Lesson? = loadLesson()

fun DealViewModel.getCurrentSlide(): Slide? = loadSlide()

/** Leaves the info view of the slide body (the info flag of the selection record). */
fun DealViewModel.setPlaying(playing: Boolean) = setInfoFlag(playing)

/** The trick and card the slide body shows. */
fun DealViewModel.setSelection(trick: Int, card: Int) = setTrickAndCard(trick, card)

/** Selects the lesson with that number in the bundle. */
fun DealViewModel.selectLesson(number: Int, bundleId: Int) = updateSelectedLesson(number, bundleId)

/** Selects the first slide of the selected lesson. */
fun DealViewModel.refresh() = updateSelectedSlide()

/** The lesson store as the slide screen reads it: the selection record and the selected lesson's slides and quizzes. */
class LessonRepository(private val store: DealerDao) {
    fun getState(): LessonBundleManagerState? = store.f()

    /** The number of lessons in the selected bundle. */
    fun getLessonCount(): Int = store.getLessons(store.f()!!.selectedBundleId).size

    /** The number of slides in the selected lesson. */
    fun getSlideCount(): Int =
        DbHelper.queryIntScalar("SELECT COUNT(*) FROM bt_slide WHERE lesson_id = ?", arrayOf(store.f()!!.selectedLessonId.toString()))

    fun getQuizQuestions(slide: Slide): List<QuizQuestion> = DbHelper.getQuizQuestions(slide.lessonId, slide.number)

    fun getQuizAnswers(questionNumber: Int, slide: Slide): List<QuizAnswer> =
        DbHelper.getQuizAnswers(slide.lessonId, slide.number, questionNumber)

    /** Selects the slide with that number in the lesson. */
    fun selectSlide(number: Int, lessonId: Int) {
        val state = store.f()!!
        state.selectedSlideId = DbHelper.queryIntScalar(
            "SELECT id FROM bt_slide WHERE lesson_id = ? AND number = ?", arrayOf(lessonId.toString(), number.toString()))
        store.j(state)
        store.persist()
    }
}

val GameStateRepository.lessonRepository: LessonRepository get() = LessonRepository(playerSource)

val LessonBundleManagerState.showInfo: Boolean get() = infoFlag

fun QuizQuestionAdapter.setQuestionList(list: List<QuizQuestion>) {
    questions = list
    notifyDataSetChanged()
}

// The slide body presenters' names.

val TableLayoutBase.rootView: View get() = view

fun TableLayoutBase.bind(slide: Slide, inflater: LayoutInflater, args: BTSlideFragmentArgs?) = inflateContent(slide, inflater, args)

fun TableLayoutBase.attachFooter(layout: ConstraintLayout) = bindLayout(layout)

/** Drops the presenter's view references (its onStart hook clears them). */
fun TableLayoutBase.release() = onStart()

// The bundle listing's names for ImportExportActivity's members.

var ImportExportActivity.bundleList: RoundContext?
    get() = pendingTable
    set(value) { pendingTable = value }

var ImportExportActivity.selectedList: List<Any?>?
    get() = pendingList
    set(value) { pendingList = value }

fun ImportExportActivity.initialiseLists() = registerResultListeners()

fun ImportExportActivity.onCreateNavigationDefaults() = startMonitoring()
