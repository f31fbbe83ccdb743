// Stand-in for Minecraft's level and players.
package net.minecraft.server.level

import com.mojang.authlib.GameProfile
import net.minecraft.core.BlockPos
import net.minecraft.world.entity.player.Player

class ServerLevel

/**
 * Starts at origin, not world spawn.
 */
class ServerPlayer(level: ServerLevel, profile: GameProfile) : Player(level, BlockPos.ZERO, 0f, profile)

class PlayerList { val players = mutableListOf<ServerPlayer>() }
