// Stand-in for Minecraft's server.
package net.minecraft.server

import com.mojang.authlib.GameProfileCache
import java.nio.file.Path
import net.minecraft.server.level.PlayerList
import net.minecraft.server.level.ServerLevel
import net.minecraft.world.level.storage.LevelResource

class MinecraftServer(private val worldFolder: String) {
	val playerList = PlayerList()
	val profileCache = GameProfileCache()

	init {
		getWorldPath(LevelResource.PLAYER_DATA_DIR).toFile().mkdirs()
	}

	fun getWorldPath(resource: LevelResource): Path = Path.of(worldFolder, resource.folder)
	/**
	 * New level each call; Minecraft returns one overworld.
	 */
	fun overworld() = ServerLevel()
}
