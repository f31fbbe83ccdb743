/*
 * Supplies Brigadier suggestion providers for ledger commands: registered ledger keys, plus player
 * names or UUIDs gathered from the server's ledger cache and the players now online. Each provider
 * reads its sources again on every request and fills the builder before returning its future.
 */
package net.zenreno.remnant.command

import com.mojang.brigadier.suggestion.SuggestionProvider
import java.util.UUID
import net.zenreno.remnant.api.PlayerLedger
import net.zenreno.remnant.cache.LedgerCache
import net.minecraft.commands.CommandSourceStack
import net.minecraft.commands.SharedSuggestionProvider

/**
 * Provides Brigadier suggestion providers for common ledger-related arguments.
 */
object RemnantCommandSuggestions {

    /**
     * Suggests ledger keys registered with [PlayerLedger].
     *
     */
    @JvmStatic
    val Keys: SuggestionProvider<CommandSourceStack> = SuggestionProvider { _, builder ->
        SharedSuggestionProvider.suggestResource(PlayerLedger.getRegisteredKeys().keys, builder)
        builder.buildFuture()
    }

    /**
     * Suggests player usernames for command input.
     *
     */
    @JvmStatic
    val Names: SuggestionProvider<CommandSourceStack> = SuggestionProvider { ctx, builder ->
        val names = mutableSetOf<String>()
        val server = ctx.source.server

        // From cache
        val cache = LedgerCache.getOrCreate(server)
        // Cached usernames can include offline players; the set keeps each name once even when a
        // player is also online.
        names.addAll(cache.usernames)

        // Online players
        server.playerList.players.forEach { player ->
            player.gameProfile.name?.let(names::add)
        }

        // Only names matching the text typed so far are offered.
        SharedSuggestionProvider.suggest(names, builder)
        builder.buildFuture()
    }

    /**
     * Suggests player UUIDs for command input.
     *
     */
    @JvmStatic
    val Uuids: SuggestionProvider<CommandSourceStack> = SuggestionProvider { ctx, builder ->
        val uuids = mutableSetOf<UUID>()
        val server = ctx.source.server

        // From cache
        val cache = LedgerCache.getOrCreate(server)
        uuids.addAll(cache.uuids)

        // Online players
        server.playerList.players.forEach { player ->
            uuids.add(player.uuid)
        }

        // UUIDs are deduplicated as objects first, then turned into their standard hyphenated
        // string form for display.
        SharedSuggestionProvider.suggest(uuids.map(UUID::toString), builder)

        builder.buildFuture()
    }
}
