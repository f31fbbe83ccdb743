package net.zenreno.remnant

import net.neoforged.fml.common.Mod
import org.slf4j.LoggerFactory

/**
 * The mod's entry class, which NeoForge constructs.
 */
@Mod("remnant")
class Remnant {
	companion object {
		val LOGGER = LoggerFactory.getLogger("remnant")
	}
}
