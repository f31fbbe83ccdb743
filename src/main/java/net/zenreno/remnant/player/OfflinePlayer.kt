/*
 * Builds a Player entity in the overworld for a player who is not connected, fills it from that
 * player's saved .dat file in the world's player data directory, and exposes ledger records keyed
 * by PlayerLedgerKey through a Map. Construction reads the file, and close writes the entity's
 * state back through a temp file and Util.safeReplaceFile. Read and write failures are logged as
 * warnings rather than thrown, so a missing or broken file leaves the entity at its defaults.
 */
package net.zenreno.remnant.player

import com.mojang.authlib.GameProfile
import java.io.File
import java.io.FileOutputStream
import net.zenreno.remnant.Remnant
import net.zenreno.remnant.api.PlayerLedgerKey
import net.minecraft.Util
import net.minecraft.core.BlockPos
import net.minecraft.nbt.CompoundTag
import net.minecraft.nbt.NbtAccounter
import net.minecraft.nbt.NbtIo
import net.minecraft.server.MinecraftServer
import net.minecraft.world.entity.player.Player
import net.minecraft.world.level.storage.LevelResource
import org.jetbrains.annotations.ApiStatus

@ApiStatus.AvailableSince("1.0")
@Suppress("UseExpressionBody")
class OfflinePlayer(
	server: MinecraftServer,
	val ledger: Map<PlayerLedgerKey<out Record>, Record>,
	profile: GameProfile
) : Player(
	server.overworld(),
	BlockPos.ZERO,
	0f,
	profile
), AutoCloseable {
	override fun isSpectator(): Boolean = false
	override fun isCreative(): Boolean = false

	@Suppress("UNCHECKED_CAST")
	fun <R : Record> entry(key: PlayerLedgerKey<R>): R? = ledger[key] as? R
	fun entries(): Set<Map.Entry<PlayerLedgerKey<out Record>, Record>> = ledger.entries
	fun keys(): Collection<PlayerLedgerKey<*>> = ledger.keys
	fun values(): Collection<Record> = ledger.values

	private val playerDataDirectory = server.getWorldPath(LevelResource.PLAYER_DATA_DIR).toFile()

	init {
		val datFile = File(playerDataDirectory, "$stringUUID.dat")
		if (datFile.exists())
			try {
				val tag: CompoundTag = NbtIo.readCompressed(datFile.toPath(), NbtAccounter.unlimitedHeap())
				// 6 and 5 are the NBT type ids for double and float lists; getList yields an empty
				// list when the type does not match, so the size checks skip malformed data.
				val pos = tag.getList("Pos", 6)
				val rotation = tag.getList("Rotation", 5)
				if (pos.size == 3)
					setPosRaw(pos.getDouble(0), pos.getDouble(1), pos.getDouble(2))
				if (rotation.size == 2) {
					yRot = rotation.getFloat(0)
					xRot = rotation.getFloat(1)
				}
				load(tag)
			} catch (e: Exception) {
				Remnant.LOGGER.warn("Could not read player data for $stringUUID", e)
			}
	}

	override fun close() {
		try {
			// Writing to a temp file in the same directory first lets safeReplaceFile swap it in
			// while keeping the previous file as .dat_old.
			val temp: File = File.createTempFile("$stringUUID.tmp", ".dat", playerDataDirectory)
			FileOutputStream(temp).use { os ->
				NbtIo.writeCompressed(
					saveWithoutId(CompoundTag()), os
				)
			}
			val original: File = File(playerDataDirectory, "$stringUUID.dat")
			val old: File = File(playerDataDirectory, "$stringUUID.dat_old")
			Util.safeReplaceFile(original.toPath(), temp.toPath(), old.toPath())
		} catch (e: Exception) {
			Remnant.LOGGER.warn("Could not write offline player data to: $playerDataDirectory", e)
		}
	}
}
