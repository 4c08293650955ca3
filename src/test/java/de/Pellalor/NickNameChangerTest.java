/*
 * Drives the plugin through the example server the way players and the console would, then checks
 * what players are sent, what the server prints, and the names, tags and items the plugin sets.
 * Before each test the plugins/NickNameChanger folder is emptied. start can write a config.yml and
 * then starts the server anew with the chosen plugins. Lines are then played through run, and
 * results are read from the returned text, the players' recorded messages, Bukkit.getPlayer and
 * TagAPI.getTag.
 */
package de.Pellalor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.Pellalor.Main.Main;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.kitteh.tag.TagAPI;

import server.ExampleServer;

/** Runs the plugin as the example server loads it, and acts only as the server would. */
class NickNameChangerTest {

	/**
	 * A relative path, resolved against the working directory just as Config's file is, so both
	 * point at one folder.
	 */
	static final Path DIR = Path.of("plugins/NickNameChanger");
	/**
	 * The leading space lets it be appended to "join Name": the server reads each later word as
	 * one permission, so the player gets all three.
	 */
	static final String ALL = " nicknamechanger.change nicknamechanger.givetag nicknamechanger.usetag";

	@BeforeEach
	void clean() throws IOException {
		// listFiles gives null while the folder does not exist yet, as before the first start, and
		// that case loops over nothing.
		File[] files = DIR.toFile().listFiles();
		for (File file : files == null ? new File[0] : files) {
			Files.delete(file.toPath());
		}
	}

	/** Writes config.yml where it is given, then starts the server; gives back what it printed. */
	static String start(String config, String... plugins) throws Exception {
		// With null no file is written, so after the emptied folder the test sees whatever the
		// plugin writes itself.
		if (config != null) {
			Files.createDirectories(DIR);
			Files.writeString(DIR.resolve("config.yml"), config);
		}
		return printed(() -> {
			ExampleServer.start(plugins);
			return null;
		});
	}

	static String printed(Callable<?> action) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The texts hold characters such as ä and ß, so output is encoded and decoded as UTF-8 on
		// both ends.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			action.call();
		} finally {
			// Restored in finally, so a failing start cannot leave later tests printing into this
			// buffer.
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	static String run(String... lines) {
		// Only the last line's result comes back; with no lines it is null.
		String result = null;
		for (String line : lines) {
			result = ExampleServer.handle(line);
		}
		return result;
	}

	static List<String> messages(String name) {
		// The player's own list, so indices count every message since this Player was created at
		// join.
		return Bukkit.getPlayer(name).getMessages();
	}

	static String last(String name) {
		List<String> messages = messages(name);
		return messages.get(messages.size() - 1);
	}

	@Test
	void enableCreatesTheFilesAndLoadsTheConfiguredTexts() throws Exception {
		String printed = start(null, "TagAPI");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(DIR.resolve("config.yml").toFile());
		assertEquals("DE", config.getString("Language"));
		assertEquals(Arrays.asList(Main.nn), config.getStringList("RandomNickNames"));
		assertTrue(Files.exists(DIR.resolve("messages_DE.yml")) && Files.exists(DIR.resolve("messages_ENG.yml")));
		assertFalse(printed.contains("TagAPI"), printed);
		run("join Steve", "Steve /nickname Bob");
		assertTrue(last("Steve").contains("ohne die Permissions"));
	}

	@Test
	void enableWarnsOfAMissingTagAPIAndAnUnknownLanguage() throws Exception {
		String printed = start("Language: FR\n");
		assertTrue(printed.contains("Please install TagAPI"), printed);
		assertTrue(printed.contains("FEHLER: Bitte ändere die Sprache") && printed.contains("ERROR: Please change"), printed);
	}

	@Test
	void nicknameIsSetEverywhere() throws Exception {
		start(null, "TagAPI");
		run("join Steve" + ALL, "Steve /nickname Bob");
		Player steve = Bukkit.getPlayer("Steve");
		assertEquals(List.of("Bob", "Bob", "Bob"), List.of(steve.getDisplayName(), steve.getPlayerListName(), steve.getCustomName()));
		assertEquals("§8[§6NickNameChanger§8] §7Du heißt jetzt: §6Bob", last("Steve"));
	}

	@Test
	void nicknameRules() throws Exception {
		start(null, "TagAPI");
		run("join Steve" + ALL, "join Alex" + ALL, "join Joe", "Steve /nickname ABCDEFGHIJKLMNOPQRST");
		assertEquals("ABCDEFGHIJKLMNOP", Bukkit.getPlayer("Steve").getDisplayName());
		run("Alex /nickname ABCDEFGHIJKLMNOP");
		assertTrue(last("Alex").endsWith("Dieser Name ist schon vergeben!"));
		assertEquals("Alex", Bukkit.getPlayer("Alex").getDisplayName());
		run("Joe /nickname Bob", "Joe /nicknametag");
		assertEquals("Joe", Bukkit.getPlayer("Joe").getDisplayName());
		assertTrue(messages("Joe").get(0).endsWith("NickName nicht ohne die Permissions ändern!"));
		assertTrue(last("Joe").endsWith("keinen NickNameTag ohne die Permissions geben!"));
		assertEquals(Material.AIR, Bukkit.getPlayer("Joe").getItemInHand().getType());
	}

	@Test
	void consoleIsRefused() throws Exception {
		start(null, "TagAPI");
		String printed = printed(() -> run("console /nickname Bob", "console /nicknametag"));
		// Occurrences are counted as pieces minus one; the line break printed after each message
		// keeps split from dropping an empty last piece and undercounting.
		assertEquals(2, printed.split("Den Befehl können nur Spieler ausführen!").length - 1, printed);
	}

	@Test
	void nicknameOffPutsTheAccountNameBack() throws Exception {
		start(null, "TagAPI");
		run("join Steve" + ALL, "Steve /nickname off");
		assertTrue(last("Steve").endsWith("Du hast keinen NickName!"));
		run("Steve /nickname Bob", "Steve /nickname off");
		Player steve = Bukkit.getPlayer("Steve");
		assertEquals(List.of("Steve", "Steve", "Steve"), List.of(steve.getDisplayName(), steve.getPlayerListName(), steve.getCustomName()));
		assertTrue(last("Steve").endsWith("Du hast jetzt keinen Nickname mehr!"));
	}

	@Test
	void helpIsShownWithAndWithoutHelp() throws Exception {
		start(null, "TagAPI");
		run("join Steve" + ALL, "Steve /nickname help");
		// Indices assume that joining without a nickname sent Steve no message.
		assertEquals("§6/nicknametag §7- Gibt dir einen NickNameTag", messages("Steve").get(3));
		run("Steve /nickname");
		assertEquals(List.of("§6/nickname <NAME> §7- Ändert deinen NickName", "§6/nickname off §7- Löscht deinen NickName"),
				messages("Steve").subList(6, 8));
		assertEquals(9, messages("Steve").size());
	}

	@Test
	void nicknametagGivesTheTag() throws Exception {
		start(null, "TagAPI");
		run("join Steve" + ALL, "Steve /nicknametag");
		assertEquals(Main.Rdmnick, Bukkit.getPlayer("Steve").getItemInHand().getItemMeta().getDisplayName());
		assertEquals(Material.NAME_TAG, Bukkit.getPlayer("Steve").getItemInHand().getType());
	}

	@Test
	void clickWithTheTagGivesARandomNickname() throws Exception {
		start("Language: DE\nRandomNickNames: [Zed]\n", "TagAPI");
		run("join Steve" + ALL, "Steve /nicknametag", "Steve click");
		assertEquals("Zed", Bukkit.getPlayer("Steve").getPlayerListName());
		assertTrue(last("Steve").endsWith("Zed"));
	}

	@Test
	void randomNicknameRules() throws Exception {
		start("Language: DE\nRandomNickNames: [A, B]\n", "TagAPI");
		run("join Steve" + ALL, "join Alex nicknamechanger.change nicknamechanger.givetag", "Alex /nickname A");
		run("Alex /nicknametag", "Alex click");
		assertTrue(last("Alex").endsWith("NickName nicht ohne die Permissions ändern!"));
		// A click gives the free B, or asks to try again when it draws the taken A.
		run("Steve /nicknametag", "Steve click");
		// Each round that gives B is undone with off before the next click; if 64 rounds pass
		// without the retry message, the assertion below fails.
		for (int i = 0; i < 64 && !last("Steve").endsWith("Versuche es erneut!"); i++) {
			assertTrue(last("Steve").endsWith("B"));
			run("Steve /nickname off", "Steve click");
		}
		assertTrue(last("Steve").endsWith("Versuche es erneut!"));
		run("Steve /nickname B", "Steve click");
		assertTrue(last("Steve").endsWith("alle RandomNickNames vergeben."));
		// A self-chosen nickname outside the list leaves the random names free; a plain name tag does nothing.
		start("Language: DE\nRandomNickNames: [A]\n", "TagAPI");
		run("join Steve" + ALL, "join Alex" + ALL, "Alex /nickname B", "Steve /nicknametag", "Steve click");
		assertEquals("A", Bukkit.getPlayer("Steve").getDisplayName());
		run("Alex give NAME_TAG", "Alex click");
		assertEquals("B", Bukkit.getPlayer("Alex").getDisplayName());
	}

	@Test
	void theTagProtectsBlocksOnlyWhenItIsExactlyInHand() throws Exception {
		start(null, "TagAPI");
		run("join Steve" + ALL);
		assertEquals("break cancelled: false", run("Steve break"));
		// The second tag joins the first stack, so the hand holds two and breaking is still
		// cancelled.
		assertEquals("break cancelled: true", run("Steve /nicknametag", "Steve break"));
		assertEquals("break cancelled: true", run("Steve /nicknametag", "Steve break"));
	}

	@Test
	void chatShowsTheNicknameWithItsUsersPrefixAndSuffix() throws Exception {
		start(null, "TagAPI", "PermissionsEx");
		// Steve and Bob get different prefixes and suffixes; the expected line uses Bob's, so chat
		// follows the nickname's user.
		run("join Steve" + ALL, "prefix Steve [Player] .", "prefix Bob [Nick] !", "Steve /nickname Bob");
		assertEquals("<[Nick]Bob!> hi 50%", run("Steve chat hi 50%"));
		// A bare % inside the format would make String.format throw, so "<50%> hi" shows the
		// nickname is not written into the format as text.
		start(null, "TagAPI");
		run("join Steve" + ALL, "Steve /nickname 50%");
		assertEquals("<50%> hi", run("Steve chat hi"));
	}

	@Test
	void othersSeeTheNicknameAboveTheHead() throws Exception {
		start(null, "TagAPI");
		run("join Steve" + ALL, "join Alex", "Steve /nickname Bob");
		Player steve = Bukkit.getPlayer("Steve");
		// getTag gives what the last refresh recorded, so the nickname change must have refreshed
		// Steve for Alex.
		assertEquals("Bob", TagAPI.getTag(Bukkit.getPlayer("Alex"), steve));
		run("Steve /nickname off");
		assertEquals("Steve", TagAPI.getTag(Bukkit.getPlayer("Alex"), steve));
	}

	@Test
	void joinQuitAndKickShowTheNickname() throws Exception {
		start(null, "TagAPI");
		run("join Steve" + ALL, "Steve /nickname Bob");
		assertEquals("Bob left the game", run("quit Steve"));
		// Steve rejoins without permissions yet keeps Bob, so the nickname outlives the quit.
		assertEquals("Bob joined the game", run("join Steve"));
		assertEquals("Bob", Bukkit.getPlayer("Steve").getDisplayName());
		assertEquals("§8[§6NickNameChanger§8] §7Du hast dich wieder eingeloggt mit dem NickName: §6Bob", last("Steve"));
		assertEquals("Bob left the game", run("kick Steve"));
	}

	@Test
	void languageIsReadAtStart() throws Exception {
		start(null, "TagAPI");
		// Only the language is left in the file; the English texts below need the second start to
		// read it.
		Files.writeString(DIR.resolve("config.yml"), "Language: ENG\n");
		start(null, "TagAPI");
		run("join Steve" + ALL, "Steve /nickname help", "join Joe", "Joe /nickname Bob");
		assertEquals("§6/nickname <NAME> §7- Change your NickName", messages("Steve").get(1));
		assertEquals("§8[§6NickNameChanger§8] §4You can´t change your NickName without Permissions!", last("Joe"));
	}
}
