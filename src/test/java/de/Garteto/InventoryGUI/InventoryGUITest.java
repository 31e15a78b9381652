/*
 * Each test builds a fresh data folder with three files, sends printed output and errors into one
 * buffer, and loads the plugin through JavaPlugin.load. Steps are typed as lines through
 * Bukkit.run, and the lines the Player class prints are checked. run returns and clears the
 * buffer, so each assertion sees only the output of its own lines. Expected texts rest on
 * test.json from the test resources.
 */
package de.Garteto.InventoryGUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The stand-in server with test.json, other.json ({}) and bad.json, driven by typed lines.
 */
public class InventoryGUITest {

	/**
	 * The folder is deleted after each test, so no file carries over.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private ByteArrayOutputStream out = new ByteArrayOutputStream();
	private PrintStream stdout = System.out, stderr = System.err;

	@Before
	public void start() throws Exception {
		File data = folder.newFolder("plugins", "InventoryGUI");
		Files.copy(getClass().getResourceAsStream("/test.json"), data.toPath().resolve("test.json"));
		// An empty object, which opens with the default title and 27 slots; bad.json below is cut
		// short and must fail to parse.
		Files.write(data.toPath().resolve("other.json"), "{}".getBytes());
		Files.write(data.toPath().resolve("bad.json"), "{".getBytes());
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Stack traces go into the same buffer, so load and script errors can be matched with has.
		System.setErr(System.out);
		// Load runs onEnable, so its errors wait in the buffer for the first run call.
		JavaPlugin.load(folder.getRoot());
	}

	@After
	public void stop() {
		System.setOut(stdout);
		System.setErr(stderr);
	}

	/** Runs the typed lines and returns what was printed since the last call. */
	private String run(String... lines) throws Exception {
		for (String line : lines) {
			Bukkit.run(line);
		}
		String printed = out.toString("UTF-8");
		out.reset();
		return printed;
	}

	private static void has(String out, String... parts) {
		for (String part : parts) {
			assertTrue(out, out.contains(part));
		}
	}

	private static int count(String out, String part) {
		// With limit -1 trailing empty parts stay, so parts minus one is the number of matches: "a
		// x b x" split on "x" gives three parts, count 2. The part is a regular expression.
		return out.split(part, -1).length - 1;
	}

	@Test
	public void opensTheCraftedGui() throws Exception {
		has(run("alex /gui test"), "Inventory: '&6Test' - Slot 2 - Item - id",
				"alex: open '§6Test' of 18, 0: STONE x3 durability 2 '§aOne' [§7a, §8b], "
						+ "1: ENDER_PEARL x1 durability 0 '§4Item Name' [§6Default lore., §6GUI by Fernwald], 3: STONE");
	}

	@Test
	public void mistakes() throws Exception {
		// No lines, so this returns only what loading printed.
		has(run(), "bad.json: com.google.gson.JsonSyntaxException");
		assertEquals("alex: message There is no inventory called 'nope'!\n", run("alex /gui nope"));
		// No argument makes onCommand return false, and the usage is sent.
		assertEquals("alex: message /gui <name>\n", run("alex /gui"));
		has(run("alex /gui other"), "alex: open '§4InventoryGUI by Fernwald' of 27\n");
	}

	@Test
	public void clickRunsTheViewersEntriesInOrder() throws Exception {
		run("alex /gui test", "bob /gui test");
		// The failing player.nothing entry sits between first and second, and the entry after it
		// still runs.
		has(run("alex click 0"), "alex: message first\nde.Garteto.InventoryGUI.Exceptions.SyntaxException: player.nothing",
				"alex: message second\n");
		// Bob's click runs his entries once, untouched by alex's view.
		assertEquals(1, count(run("bob click 0"), "message first"));
		assertTrue(run("alex click 1").startsWith("alex: click 1 takes ENDER_PEARL"));
		// Slot 18 lies past the 18 GUI slots, so no entries run.
		assertEquals(0, count(run("alex click 18"), "message"));
		run("alex close");
		Player alex = Bukkit.run("alex /gui test");
		Bukkit.getPluginManager().callEvent(new InventoryClickEvent(alex, Bukkit.createInventory(null, 9, "x"), 0));
		// After closing, reopening and a click event from another inventory, one click still runs
		// its entries exactly once.
		assertEquals(1, count(run("alex click 0"), "message first"));
	}

	@Test
	public void player() throws Exception {
		run("alex /gui test");
		String out = run("alex click 3");
		has(out, "alex: level 5\n", "player.setExp: Argument must be a numeric value between 0 and 1",
				"player.teleport: Method usage", "alex: close §6Test\nalex: open '§4InventoryGUI by Fernwald'");
		// The failed calls must not reach the player.
		assertFalse(out, out.contains("alex: exp") || out.contains("alex: teleport"));
	}

	@Test
	public void allBroadcast() throws Exception {
		run("alex /gui test", "bob /gui other");
		has(run("alex click 4"), "alex: message §eHi\n", "bob: message §eHi\n");
	}

	@Test
	public void itemChangesTheClickedItem() throws Exception {
		run("alex /gui test");
		has(run("alex click 5"), "item.setType: There is no type 'NOPE'!", "item.setAmount: Argument must be",
				"alex: click 5 cancelled, keeps DIRT x64 durability 0 '§cNew' [§1x]");
		has(run("alex click 5"), "keeps DIRT x1 ");
	}

	@Test
	public void eventSetCancelledKeepsTheItem() throws Exception {
		run("alex /gui test");
		// Both clicks are cancelled, so the item stays for the second one.
		assertEquals(2, count(run("alex click 6", "alex click 6"), "cancelled, keeps STONE"));
	}

	@Test
	public void scriptErrors() throws Exception {
		run("alex /gui test");
		has(run("alex click 7", "alex click 2"), "player.sendMessage('x: Expected object.method(), object.method('text')",
				"nobody.x(): There is no object called 'nobody'!", "player.setLevel: There is no such method",
				"item.setName: java.lang.NullPointerException");
	}
}
