// Starts the mod without the game: a world folder, then names, the first online.
import com.mojang.authlib.GameProfile
import com.mojang.brigadier.suggestion.CommandContext
import com.mojang.brigadier.suggestion.SuggestionsBuilder
import java.util.UUID
import net.minecraft.commands.CommandSourceStack
import net.minecraft.resources.ResourceLocation
import net.minecraft.server.MinecraftServer
import net.minecraft.server.level.ServerPlayer
import net.zenreno.remnant.Remnant
import net.zenreno.remnant.api.PlayerLedger
import net.zenreno.remnant.api.PlayerLedgerKey
import net.zenreno.remnant.command.RemnantCommandSuggestions
import net.zenreno.remnant.player.LedgerPlayer
import net.zenreno.remnant.player.OfflinePlayer

@JvmRecord
data class Note(val text: String)

/**
 * Needs the world folder and at least one name; with no name, profiles[0] throws.
 */
fun main(args: Array<String>) {
	Remnant()
	val server = MinecraftServer(args[0])
	/**
	 * These are name-based UUIDs, so a name maps to the same UUID on every run and the test can
	 * rebuild it.
	 */
	val profiles = args.drop(1).map { GameProfile(UUID.nameUUIDFromBytes(it.toByteArray()), it) }
	profiles.forEach(server.profileCache::add)
	server.playerList.players += ServerPlayer(server.overworld(), profiles[0])
	val key = PlayerLedger.register(PlayerLedgerKey<Note>(ResourceLocation("remnant", "note")))
	for (profile in profiles.drop(1))
		/**
		 * use closes each player when the block ends; the test's next run expects these changes on
		 * disk.
		 */
		OfflinePlayer(server, mapOf(key to Note(profile.name)), profile).use {
			println("${LedgerPlayer.Offline(it).name} at ${it.x} ${it.y} ${it.z} turned ${it.yRot} ${it.xRot}: ${it.entry(key)}")
			it.setPosRaw(it.x + 1, it.y + 2, it.z + 3)
			it.yRot += 90
			it.xRot += 10
		}
	val context = CommandContext(CommandSourceStack(server))
	/**
	 * Each typed line is the text that the providers complete.
	 */
	System.`in`.bufferedReader().forEachLine { typed ->
		for ((name, provider) in with(RemnantCommandSuggestions) { mapOf("keys" to Keys, "names" to Names, "uuids" to Uuids) })
			// Sorted, as the test compares exact output.
			println("$name: ${provider.getSuggestions(context, SuggestionsBuilder(typed)).get().sorted()}")
	}
}
