/*
 * Holds the bookmark screen state in a StateFlow and fills its items from the repository, first
 * from the full bookmark stream and then from search results as the keyword changes. It also
 * deletes bookmarks and returns a chosen bookmark's text to the previous back-stack entry under
 * "args". setNavController must be called before onBack or onItemClick.
 */
package io.github.ralmerex.shadowing.feature.bookmark

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import io.github.ralmerex.shadowing.database.BookmarkRepository
import io.github.ralmerex.shadowing.database.model.asExternalEntity
import io.github.ralmerex.shadowing.database.model.asExternalModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logcat.logcat

class BookmarkViewModel @Inject constructor(
    private val repository: BookmarkRepository
) : ViewModel() {
  /**
   * Lateinit, so onBack or onItemClick before setNavController throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var navController: NavController

  private val _state = MutableStateFlow(BookmarkScreenState())
  val state: StateFlow<BookmarkScreenState> = _state.asStateFlow()

  // The collection that feeds items: the one started in init, then the latest search's.
  private var itemsJob: Job? = null

  /**
   * Collects every bookmark until the first search cancels this job.
   */
  init {
    itemsJob = viewModelScope.launch {
      repository.bookmarks
          .collect { bookmarks ->
            setState { copy(items = bookmarks.map { it.asExternalModel() }) }
          }
    }
  }

  fun setNavController(navController: NavController) {
    this.navController = navController
  }

  fun onBack() {
    // Sets "args" to null so the previous screen reads no stale selection after going back.
    navController.previousBackStackEntry?.savedStateHandle?.set("args", null)
    navController.navigateUp()
  }

  // Computes the new state from the current one and publishes it.
  private fun setState(reducer: BookmarkScreenState.() -> BookmarkScreenState): BookmarkScreenState {
    val newState = _state.value.reducer()
    _state.update { newState }
    return newState
  }

  private fun withState(block: BookmarkScreenState.() -> Unit) {
    _state.value.block()
  }

  /**
   * Reads items when the IO coroutine runs, not when clicked; an index out of range throws inside
   * the returned Job.
   */
  fun onItemDeleteClick(index: Int): Job = viewModelScope.launch(Dispatchers.IO) {
    withState {
      items?.get(index)?.asExternalEntity()?.let { repository.deleteBookmark(it) }
    }
  }

  fun onItemClick(index: Int) {
    withState {
      // Passes the item's text back, or "" when items is null.
      navController.previousBackStackEntry?.savedStateHandle?.set("args",
          items?.get(index)?.text ?: "")
      navController.popBackStack()
    }
  }

  fun onValueChange(text: String) {
    // Stores the keyword before searching so the field shows it at once.
    setState { copy(keyword = text) }
    doSearch(text)
  }

  private fun doSearch(text: String) {
    // Cancels the collector of the previous query first, so only the query now in the field writes
    // items.
    itemsJob?.cancel()
    itemsJob = viewModelScope.launch {
      repository.getSearchResultBookmark(text)
          .collect { bookmarks ->
            setState { copy(items = bookmarks.map { it.asExternalModel() }) }
            // Logs each item's text after the new results are published.
            withState {
              items?.map { bookmark ->
                logcat { bookmark.text }
              }
            }
          }
    }
  }

  fun onClearClick() {
    // keyword is null by the time withState runs, so the search is always "", which replaces the
    // current query's collector.
    setState { copy(keyword = null) }
    withState {
      doSearch(keyword ?: "")
    }
  }
}

/**
 * Exposes the state to Compose, collected in the given context.
 */
@Composable
fun BookmarkViewModel.collectAsState(
    context: CoroutineContext = EmptyCoroutineContext
): State<BookmarkScreenState> = state.collectAsState(context)
