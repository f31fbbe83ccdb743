/*
 * Runs main twice on one temporary world, feeding standard input and capturing standard output, to
 * check that an offline player's changes are saved and read back and that suggestions follow the
 * saved files.
 */
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.util.UUID
import kotlin.io.path.createTempDirectory
import kotlin.test.Test
import kotlin.test.assertContains
import kotlin.test.assertTrue

/**
 * Runs the example on a new world.
 */
class ExampleTest {
	private val world = createTempDirectory().toFile()

	private fun uuid(name: String) = UUID.nameUUIDFromBytes(name.toByteArray())

	private fun run(typed: String, vararg names: String): String {
		val printed = ByteArrayOutputStream()
		System.setIn(typed.byteInputStream())
		System.setOut(PrintStream(printed))
		main(arrayOf(world.path, *names))
		return "$printed"
	}

	@Test
	fun `saves load back and suggestions match, each player once`() {
		File(world, "playerdata/${uuid("Alex")}.dat").apply { parentFile.mkdirs() }.writeText("unreadable")
		// Carol is online and Alex and Bob are offline; Alex's unreadable file must still print
		// the starting position.
		assertContains(run("", "Carol", "Alex", "Bob"), "Alex at 0.0 0.0 0.0 turned 0.0 0.0")
		// Now Alex is online and Bob is offline, so Bob's printed values come from the first run's
		// changes.
		val printed = run("A\nre\n", "Alex", "Bob")
		assertContains(printed, "Bob at 1.0 2.0 3.0 turned 90.0 10.0: Note(text=Bob)")
		// Expects the earlier Bob file to be kept as a backup.
		assertTrue(File(world, "playerdata/${uuid("Bob")}.dat_old").exists())
		// Each typed line prints keys, names and uuids in that order; for "re" only the key id
		// matches.
		assertContains(printed, "keys: []\nnames: [Alex]\nuuids: [${uuid("Alex")}]\nkeys: [remnant:note]\nnames: []")
	}
}
