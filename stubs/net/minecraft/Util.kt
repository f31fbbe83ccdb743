// Stand-in for Minecraft's Util.
package net.minecraft

import java.nio.file.Files
import java.nio.file.Path

object Util {
	fun safeReplaceFile(current: Path, latest: Path, oldBackup: Path) {
		// Rename failure ignored, no retries.
		current.toFile().renameTo(oldBackup.toFile())
		Files.move(latest, current)
	}
}
