package net.zenreno.remnant.api

import net.minecraft.resources.ResourceLocation

/**
 * Names one kind of ledger entry, a record.
 */
class PlayerLedgerKey<R : Record>(val id: ResourceLocation)
