package net.zenreno.remnant.api

import net.minecraft.resources.ResourceLocation

/**
 * The ledger keys that mods register, by id.
 */
object PlayerLedger {
	private val keys = mutableMapOf<ResourceLocation, PlayerLedgerKey<*>>()

	fun <R : Record> register(key: PlayerLedgerKey<R>) = key.also { keys[it.id] = it }

	fun getRegisteredKeys() = keys.toMap()
}
