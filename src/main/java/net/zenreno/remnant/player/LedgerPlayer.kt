/*
 * Wraps either a live ServerPlayer or an OfflinePlayer; uuid and name always read from the
 * variant's profile, which defaults to the wrapped player's own gameProfile.
 */
package net.zenreno.remnant.player

import com.mojang.authlib.GameProfile
import java.util.UUID
import net.minecraft.server.level.ServerPlayer

sealed class LedgerPlayer {
	abstract val profile: GameProfile
	val uuid: UUID get() = profile.id
	val name: String get() = profile.name

	data class Online(val player: ServerPlayer, override val profile: GameProfile = player.gameProfile) : LedgerPlayer()
	data class Offline(val player: OfflinePlayer, override val profile: GameProfile = player.gameProfile) : LedgerPlayer()
}
