// Stand-in for Minecraft's world folders.
package net.minecraft.world.level.storage

enum class LevelResource(val folder: String) { PLAYER_DATA_DIR("playerdata") }
