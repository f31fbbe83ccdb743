// Stand-in for Brigadier.
package com.mojang.brigadier.suggestion

import java.util.concurrent.CompletableFuture

fun interface SuggestionProvider<S> {
	fun getSuggestions(context: CommandContext<S>, builder: SuggestionsBuilder): CompletableFuture<List<String>>
}

class CommandContext<S>(val source: S)

class SuggestionsBuilder(val remaining: String) {
	private val suggestions = mutableListOf<String>()

	/**
	 * Keeps text equal to remaining; Brigadier skips it.
	 */
	fun suggest(text: String) = suggestions.add(text)
	fun buildFuture() = CompletableFuture.completedFuture(suggestions.toList())
}
