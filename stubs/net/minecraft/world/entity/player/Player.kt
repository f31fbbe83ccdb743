// Stand-in for Minecraft's player: a profile, a position and a rotation.
package net.minecraft.world.entity.player

import com.mojang.authlib.GameProfile
import net.minecraft.core.BlockPos
import net.minecraft.nbt.CompoundTag
import net.minecraft.nbt.ListTag
import net.minecraft.server.level.ServerLevel

open class Player(level: ServerLevel, pos: BlockPos, var yRot: Float, val gameProfile: GameProfile) {
	val uuid = gameProfile.id
	val stringUUID = "$uuid"
	var x = pos.x + 0.0
	var y = pos.y + 0.0
	var z = pos.z + 0.0
	var xRot = 0f

	open fun isSpectator() = false
	open fun isCreative() = false
	/**
	 * Empty; Minecraft's load restores position and rotation.
	 */
	fun load(tag: CompoundTag) {}

	fun setPosRaw(x: Double, y: Double, z: Double) {
		this.x = x
		this.y = y
		this.z = z
	}

	fun saveWithoutId(tag: CompoundTag) = tag.apply {
		put("Pos", ListTag(x, y, z))
		put("Rotation", ListTag(yRot, xRot))
	}
}
