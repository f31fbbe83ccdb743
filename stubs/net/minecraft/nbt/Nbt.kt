// Stand-in for Minecraft's NBT, saved as Java objects, not in the game's format.
package net.minecraft.nbt

import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OutputStream
import java.nio.file.Path

class CompoundTag : HashMap<String, Any>() {
	/**
	 * Ignores type; Minecraft gives an empty list when element types differ.
	 */
	fun getList(key: String, type: Int) = get(key) as? ListTag ?: ListTag()
}

class ListTag(vararg items: Any) : ArrayList<Any>(items.asList()) {
	fun getDouble(index: Int) = get(index) as Double
	fun getFloat(index: Int) = get(index) as Float
}

object NbtAccounter {
	fun unlimitedHeap() = this
}

object NbtIo {
	fun readCompressed(path: Path, accounter: NbtAccounter) =
		ObjectInputStream(path.toFile().inputStream()).use { it.readObject() as CompoundTag }
	fun writeCompressed(tag: CompoundTag, stream: OutputStream) = ObjectOutputStream(stream).use { it.writeObject(tag) }
}
