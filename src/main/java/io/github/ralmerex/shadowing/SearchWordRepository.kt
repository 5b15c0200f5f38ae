/*
 * Keeps one process-wide, in-memory list of search words in a state flow; mutators swap in a new
 * copy and collectors get the current list, then each change.
 */
package io.github.ralmerex.shadowing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

object SearchWordRepository {
    private val searchWordListState: MutableStateFlow<List<SearchWord>> =
        MutableStateFlow(emptyList())

    val searchWordItems: Flow<List<SearchWord>> = flow {
        searchWordListState.collect {
            emit(it)
        }
    }

    fun isEmpty(): Boolean {
        return searchWordListState.value.isEmpty()
    }

    fun insert(word: SearchWord) {
        // Copies instead of mutating, since update may rerun this lambda; duplicates are allowed.
        searchWordListState.update {
            val list = it.toMutableList()
            list.add(word)
            list
        }
    }

    fun remove(word: SearchWord?) {
        searchWordListState.update {
            val list = it.toMutableList()
            // Drops only the first equal entry; a null or absent word yields an equal list, which
            // the state flow does not re-emit.
            list.remove(word)
            list
        }
    }

    fun removeAll() {
        searchWordListState.update {
            val list = it.toMutableList()
            list.clear()
            list
        }
    }
}
