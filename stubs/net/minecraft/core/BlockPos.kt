// Stand-in for Minecraft's BlockPos.
package net.minecraft.core

class BlockPos(val x: Int, val y: Int, val z: Int) {
	companion object { val ZERO = BlockPos(0, 0, 0) }
}
