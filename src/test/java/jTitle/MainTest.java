package jTitle;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Each test starts the stand-in server, which loads the plug-in by plugin.yml, and types lines. */
public class MainTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream console = System.out;
	private final File config = new File("plugins/jTitle/config.yml");

	@Before
	public void captura() throws Exception {
		// Removed first so each run starts without a config file and ativa can see it created
		// again.
		config.delete();
		// Autoflush and UTF-8, matching the decoding in digita, so §, ♥ and similar characters
		// compare intact.
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}

	@After
	public void restaura() {
		System.setOut(console);
	}

	/** Alice, who holds every permission, and Bob join, then the lines are typed; returns what follows onEnable. */
	private List<String> digita(String... linhas) throws Exception {
		// Bob joins with no permissions, which erros relies on for its first reply.
		String entrada = "join Alice titulos.eviar subtitulos.eviar ts.eviar titulos.say subtitulos.say ts.say\njoin Bob\n";
		System.setIn(new ByteArrayInputStream((entrada + String.join("\n", linhas)).getBytes("UTF-8")));
		Server.main(new String[0]);
		List<String> saida = asList(out.toString("UTF-8").split("\n"));
		// Skips the two startup lines that ativa matches.
		return saida.subList(2, saida.size());
	}

	@Test
	public void ativa() throws Exception {
		assertEquals(asList(), digita());
		assertTrue(out.toString("UTF-8").matches("\\[console]  §c! §7O plug-in §cjTitle .*\n\\[console] .*\n"));
		assertTrue(config.exists());
	}

	@Test
	public void sendTitle() throws Exception {
		assertEquals(asList("[Bob] title §aOla♥", "[Alice]  §a! §7Título enviado para §aBob§7.", "[Bob] title Oi",
				"[console]  §a! §7Título enviado para §aBob§7."), digita("Alice /sendTitle Bob &aOla<heart>", "console /sendTitle Bob Oi"));
	}

	@Test
	public void sendSubtitle() throws Exception {
		// Lowercase bob still finds Bob because names match ignoring case; <no> stays as typed.
		assertEquals(asList("[Bob] title     / subtitle §bS<no>", "[Alice]  §a! §7Subtítulo enviado para §aBob§7."),
				digita("Alice /sendSubtitle bob &bS<no>"));
	}

	@Test
	public void sendsubtitleandtitle() throws Exception {
		// The upper-case label resolves because command names are looked up in lower case.
		assertEquals(asList("[Bob] title §aT⬛ / subtitle §b<no>", "[Alice]  §a! §7Título e subtítulo enviados para §aBob§7."),
				digita("Alice /SENDSUBTITLEANDTITLE Bob &aT<square> &b<no>"));
	}

	@Test
	public void sayTitle() throws Exception {
		// Titles go to every online player in join order, the sender included.
		assertEquals(asList("[Alice] title ↑", "[Bob] title ↑", "[Alice]  §a! §7Título enviado para todos."),
				digita("Alice /sayTitle <arrow>"));
	}

	@Test
	public void saySubtitle() throws Exception {
		assertEquals(asList("[Alice] title     / subtitle §cS", "[Bob] title     / subtitle §cS", "[Alice]  §a! §7Subtítulo enviado para todos."),
				digita("Alice /saySubtitle &cS"));
	}

	@Test
	public void saySubtitleandtitle() throws Exception {
		assertEquals(asList("[Alice] title T / subtitle S", "[Bob] title T / subtitle S", "[Alice]  §a! §7Título e subtítulo enviados para todos."),
				digita("Alice /saySubtitleandtitle T S"));
	}

	@Test
	public void erros() throws Exception {
		// One reply per typed line, in order: no permission, two usage messages from missing
		// arguments, and an unknown player.
		assertEquals(asList("[Bob]  §c! §7Sem permissão.", "[Alice]  §c! §7Use /sendTitle <jogador> <titulo>",
				"[Alice]  §c! §7Use /sendsubtitleandtitle <jogador> <titulo> <subtitulo>",
				"[Alice]  §c! §7Use /saySubtitleandtitle <titulo> <subtitulo>", "[Alice]  §c! §7Jogador não encontrado."),
				digita("Bob /sayTitle T", "Alice /sendTitle Bob", "Alice /sendsubtitleandtitle Bob T",
						"Alice /saySubtitleandtitle T", "Alice /sendTitle Carol T"));
	}

	@Test
	public void apiSendTitleComTempos() throws Exception {
		digita();
		// Drops the startup output so only the packets from the API call are compared.
		out.reset();
		// Timings, in ticks, go out first as their own packet; the quote and backslash reach the
		// title unchanged.
		API.sendTitle(Bukkit.getPlayer("Bob"), 10, 70, 20, "&aDiz 'oi' \\o/<heart>", "<cop>");
		assertEquals("[Bob] packet TIMES 10 70 20\n[Bob] packet TITLE §aDiz 'oi' \\o/♥\n[Bob] packet SUBTITLE ©\n", out.toString("UTF-8"));
	}
}
