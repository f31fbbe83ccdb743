/*
 * Lists the players whose data a server has saved, reading its player-data folder again on each
 * access, and keeps one instance per server in a weak map.
 */
package net.zenreno.remnant.cache

import java.util.UUID
import java.util.WeakHashMap
import net.minecraft.server.MinecraftServer
import net.minecraft.world.level.storage.LevelResource

/**
 * The players a server has saved, read when asked.
 */
class LedgerCache private constructor(server: MinecraftServer) {
	private val playerDataDirectory = server.getWorldPath(LevelResource.PLAYER_DATA_DIR).toFile()
	private val profileCache = server.profileCache

	/**
	 * A .dat_old backup or a name that is not a UUID is skipped, and a missing folder gives an
	 * empty set.
	 */
	val uuids
		get() = playerDataDirectory.list().orEmpty().filter { it.endsWith(".dat") }
			.mapNotNull { runCatching { UUID.fromString(it.removeSuffix(".dat")) }.getOrNull() }.toSet()

	val usernames get() = uuids.mapNotNull { profileCache.get(it).orElse(null)?.name }.toSet()

	companion object {
		private val caches = WeakHashMap<MinecraftServer, LedgerCache>()

		fun getOrCreate(server: MinecraftServer) = caches.getOrPut(server) { LedgerCache(server) }
	}
}
