// Stand-in for authlib and Minecraft's profile cache.
package com.mojang.authlib

import java.util.Optional
import java.util.UUID

/**
 * Memory only, unlike Minecraft's file-backed cache.
 */
class GameProfile(val id: UUID, val name: String)

class GameProfileCache {
	private val profiles = mutableMapOf<UUID, GameProfile>()

	fun add(profile: GameProfile) = profiles.put(profile.id, profile)
	fun get(id: UUID) = Optional.ofNullable(profiles[id])
}
