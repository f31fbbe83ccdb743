// Stand-in for Minecraft's commands.
package net.minecraft.commands

import com.mojang.brigadier.suggestion.SuggestionsBuilder
import net.minecraft.resources.ResourceLocation
import net.minecraft.server.MinecraftServer

class CommandSourceStack(val server: MinecraftServer)

object SharedSuggestionProvider {
	fun suggest(texts: Iterable<String>, builder: SuggestionsBuilder) =
		texts.filter { it.startsWith(builder.remaining, true) }.forEach(builder::suggest)

	/**
	 * Matches full ids only; Minecraft also matches bare paths.
	 */
	fun suggestResource(ids: Iterable<ResourceLocation>, builder: SuggestionsBuilder) =
		suggest(ids.map { "${it.namespace}:${it.path}" }, builder)
}
