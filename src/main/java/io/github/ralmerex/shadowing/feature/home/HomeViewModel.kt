/*
 * Keeps the home screen's HomeState in a StateFlow that the UI collects, and makes every change by
 * copying the current value through setState. On creation it starts loading the translator,
 * mirrors the search words from SearchWordRepository and registers itself as the speech listener.
 * Playback repeats: onPlayClick speaks the text, and each onUtteranceStop schedules another speak
 * after the chosen interval in job, which stopTts or onUtteranceIntervalClick cancel. Each text
 * change starts a translation into translatedLanguage, and saving inserts a bookmark on the IO
 * dispatcher before opening the save dialog. The UI passes the NavController and SnackbarHostState
 * in once; until then, navigation and snackbars do nothing.
 */
package io.github.ralmerex.shadowing.feature.home

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.google.mlkit.nl.translate.Translator
import io.github.ralmerex.shadowing.SearchWordRepository
import io.github.ralmerex.shadowing.SpeedRateItemModel
import io.github.ralmerex.shadowing.TranslatorLoader
import io.github.ralmerex.shadowing.UtteranceIntervalModel
import io.github.ralmerex.shadowing.database.BookmarkRepository
import io.github.ralmerex.shadowing.database.model.BookmarkEntity
import io.github.ralmerex.shadowing.feature.Screen
import io.github.ralmerex.shadowing.utils.TextToSpeechConverter
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logcat.logcat

class HomeViewModel @Inject constructor(
  private val translatorLoader: TranslatorLoader,
  private val ttsConverter: TextToSpeechConverter,
  private val repository: BookmarkRepository
) :
  ViewModel(), TextToSpeechConverter.SimpleUtteranceProgressListener, DefaultLifecycleObserver {

  /**
   * Holds the pending delayed repeat from onUtteranceStop; cancelling it stops the loop before the
   * next speak starts.
   */
  private var job: Job? = null
  private var navController: NavController? = null
  private var snackBarHostState: SnackbarHostState? = null
  private val _state = MutableStateFlow(HomeState())
  val state = _state.asStateFlow()
  /**
   * Assigned inside the load coroutine in init, so translateAndGet needs that load to have
   * finished; until then the property is unset and reading it throws.
   */
  private lateinit var translator: Translator

  init {
    // Only the load coroutine below is launched with this handler, so only a translator load
    // failure logs and sets showErrorDialog.
    val handler = CoroutineExceptionHandler { _, throwable ->
      logcat { throwable.message.toString() }
      setState { it.copy(showErrorDialog = true) }
    }

    setState { it.copy(isTranslateLoaded = false) }
    // isTranslateLoaded becomes true when the translator load ends, whether it succeeded or
    // failed. On failure the handler also sets showErrorDialog.
    viewModelScope.launch(handler) { translator = translatorLoader.loadAndGet() }
      .invokeOnCompletion { setState { it.copy(isTranslateLoaded = true) } }

    // The collection runs for as long as viewModelScope lives, and each emission replaces
    // searchWords entirely.
    with(SearchWordRepository) {
      viewModelScope.launch {
        searchWordItems.collect { setState { state -> state.copy(searchWords = it) } }
      }
    }

    setupTtsConverter()

    logcat { "repository: $repository" }
  }

  private fun setupTtsConverter() {
    ttsConverter.setListener(this)
    // Sends the default item's rate to the converter at startup, so speech speed matches the state
    // before the user picks one.
    withState { ttsConverter.setSpeedRate(it.speedRateItemModel.rate) }
  }

  fun onPlayClick() {
    withState {
      // A null or empty text does nothing; let only unwraps the value that has already been
      // checked.
      if (it.language.isNullOrEmpty().not()) {
        it.language?.let { lang -> ttsConverter.speak(lang) }
      }
    }
  }

  fun onUtteranceIntervalClick() {
    withState {
      setState { state ->
        state.copy(
          showSpeedRateDropDown = false,
          showUtteranceIntervalDropDown = !state.showUtteranceIntervalDropDown
        )
      }
    }
    // Cancels only the pending repeat, so the current utterance finishes but playback does not
    // start again.
    job?.cancel()
  }

  fun onSpeedRateClick() {
    // Each menu click toggles its own dropdown and closes the other, so at most one dropdown is
    // open at a time.
    withState {
      setState { state ->
        state.copy(
          showSpeedRateDropDown = !state.showSpeedRateDropDown,
          showUtteranceIntervalDropDown = false
        )
      }
    }
  }

  fun onSpeedRateItemClick(item: SpeedRateItemModel) {
    withState { setState { state -> state.copy(speedRateItemModel = item) } }
    // The new rate goes to the converter at once; the state keeps the chosen item for the UI.
    ttsConverter.setSpeedRate(item.rate)
  }

  fun onUtteranceIntervalItemClick(item: UtteranceIntervalModel) {
    // onUtteranceStop reads the interval when it schedules a repeat, so the new value applies from
    // the next repeat.
    withState { setState { state -> state.copy(utteranceIntervalModel = item) } }
  }

  fun onStopClick() = stopTts()

  private fun stopTts() {
    setState { it.copy(playStatus = PlayStatus.Stop) }
    ttsConverter.stop()
    // Without this cancel, a delayed speak already scheduled would start playback again after the
    // stop.
    job?.cancel()
  }

  fun onLanguageChanged(language: String) {
    setState { it.copy(language = language) }
    // Translation runs asynchronously, and translatedLanguage changes only when the translator
    // reports success.
    viewModelScope.launch {
      val targetLanguage = translateAndGet(language)
      setState { state -> state.copy(translatedLanguage = targetLanguage) }
    }
    // Clearing the text also ends playback and any pending repeat.
    if (language.isEmpty()) stopTts()
  }

  /**
   * Turns the translator's callback Task into a suspend call that resumes with the translated text
   * from the success listener.
   */
  private suspend fun translateAndGet(language: String): String =
    suspendCoroutine { continuation ->
      translator.translate(language).addOnSuccessListener {
        continuation.resume(it)
      }
    }

  /**
   * Computes the new state from the current value, stores it, and returns it; for example,
   * showSaveDialog returns the state with openSaveDialog set to true.
   */
  private fun setState(function: (HomeState) -> HomeState): HomeState {
    val state = function(_state.value)
    _state.update {
      state
    }
    return state
  }

  /**
   * Passes a read-only snapshot; setState calls inside it read the value again rather than using
   * this snapshot.
   */
  private fun withState(function: (HomeState) -> Unit) {
    function(_state.value)
  }

  override fun onCleared() {
    super.onCleared()
    // Releases the speech engine when the ViewModel is cleared.
    ttsConverter.shutdown()
  }

  override fun onUtteranceStart(utteranceId: String) {
    logcat { "onUtteranceStart" }
    // Also runs for every repeated utterance, so the status returns to Play on each loop.
    setState { it.copy(playStatus = PlayStatus.Play) }
  }

  override fun onUtteranceStop(utteranceId: String) {
    logcat { "onUtteranceStop" }
    // Speaks the text again after the selected interval.
    withState { state ->
      job = viewModelScope.launch {
        // Uses the interval and text captured when the utterance stopped, not any values set
        // during the delay.
        delay(state.utteranceIntervalModel.interval)
        ttsConverter.speak(state.language ?: "")
      }
    }
  }

  fun onSaveClick() {
    withState {
      when {
        // With no text, the user gets a snackbar instead of an empty bookmark.
        it.language.isNullOrEmpty() -> showSnackBar()
        else -> insertBookmark()
      }
    }
  }

  private fun insertBookmark() {
    withState {
      // The text comes from the snapshot taken at the click, and the dialog opens only after the
      // insert returns.
      viewModelScope.launch(Dispatchers.IO) {
        val bookmarkEntity = BookmarkEntity(text = it.language ?: "")
        repository.insertBookmark(bookmarkEntity)
        showSaveDialog()
      }
    }
  }

  private fun showSnackBar() {
    viewModelScope.launch {
      // If no host has been set yet, nothing is shown.
      val snackBarHost = snackBarHostState ?: return@launch
      snackBarHost.currentSnackbarData?.dismiss()
      // Dismissing the visible snackbar and waiting 150 ms lets repeated taps replace the message
      // rather than queue behind it.
      delay(150L)
      snackBarHost.showSnackbar(
        message = "저장할 텍스트가 없습니다.",
      )
    }
  }

  fun onListClick() {
    navController?.navigate(Screen.Bookmark.route)
  }

  fun onDialogCloseClick() {
    closeSaveDialog()
  }

  fun onDialogListClick() {
    // The dialog is closed before navigating so that it is not left open in the state.
    closeSaveDialog()
    navController?.navigate(Screen.Bookmark.route)
  }

  private fun showSaveDialog() = setState { it.copy(openSaveDialog = true) }

  private fun closeSaveDialog() = setState { it.copy(openSaveDialog = false) }

  fun setNavController(nav: NavController) {
    // Keeps the first controller; later calls are ignored.
    if (navController == null) navController = nav
  }

  fun onResult(text: String?) {
    // A null result is ignored; otherwise the text follows the same path as a typed change,
    // including translation.
    text?.let {
      setState { state -> state.copy(language = it) }
      onLanguageChanged(it)
    }
  }

  fun setSnackBarHostState(snackBarHost: SnackbarHostState) {
    if (snackBarHostState == null) {
      snackBarHostState = snackBarHost
    }
  }
}

/**
 * Lets composables collect the view model's state, with an optional coroutine context for the
 * collection.
 */
@Composable
fun HomeViewModel.collectAsState(
  context: CoroutineContext = EmptyCoroutineContext
): State<HomeState> = state.collectAsState(context)
