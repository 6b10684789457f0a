/*
 * Tests the score name dialog, the score page with its three tabs, and the UserName activity
 * against a ScoreServer started for each test on a free loopback port. Defaultdata.score_server is
 * pointed at that port before each test and restored after it. ScoreFetch's static lists are
 * emptied both times, so rows never pass from one test to the next. awaitOnBoard polls the
 * server's day board, because submissions arrive asynchronously.
 */
package leaderBoard;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import ci.santajump.AppHost;
import ci.santajump.GameCanvas;
import ci.santajump.R;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import screen.Game_screen;
import scoreserver.ScoreServer;
import utility.Defaultdata;

/**
 * The leaderboard: the name dialog, its page and the UserName activity, against the server
 * stand-in on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest
{
	HttpServer server;
	/**
	 * This is read when JUnit builds the test instance, before startServer replaces it, so
	 * stopServer can restore the real address.
	 */
	String address = Defaultdata.score_server;

	@Before
	public void startServer() throws Exception
	{
		// Port 0 lets the OS pick a free port, and every row the server returns carries "IN" as
		// its country.
		server = ScoreServer.start(0, "IN");
		Defaultdata.score_server = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		clearLists();
	}

	@After
	public void stopServer()
	{
		server.stop(0);
		Defaultdata.score_server = address;
		clearLists();
	}

	static void clearLists()
	{
		ScoreFetch.list1.clear();
		ScoreFetch.list2.clear();
		ScoreFetch.list3.clear();
	}

	/** Waits until the stand-in's day board holds this text. */
	void awaitOnBoard(String text) throws Exception
	{
		URL day = new URL(Defaultdata.score_server + "score?flag=day&pid=" + Defaultdata.pid_game + "&rows=10");
		// The loop reads the board up to 101 times, with 50 ms sleeps between reads, about five
		// seconds in all, before the assertion fails with the missing text.
		for (int tries = 0; ; tries++)
		{
			try (InputStream in = day.openStream())
			{
				if (new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(text))
					return;
			}
			assertTrue("not on the board: " + text, tries < 100);
			Thread.sleep(50);
		}
	}

	GameCanvas startApp() throws Exception
	{
		// Starts the app and waits for its first score fetch. It then clears every page flag, so
		// each test sets the one page it needs.
		GameCanvas canvas = AppHost.canvasOf(AppHost.start().get());
		ScoreFetch.t.join();
		AppHost.clearPages();
		return canvas;
	}

	void submitFromLevelComplete(GameCanvas canvas, String name, int total) throws Exception
	{
		AppHost.clearPages();
		// With the level complete page on, a tap at 5,74 opens the name dialog for
		// Game_screen.totalscore.
		GameCanvas.levelcomp = true;
		Game_screen.totalscore = total;
		AppHost.tap(canvas, 5, 74);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("" + total, ((TextView) dialog.findViewById(R.id.score)).getText().toString());
		((EditText) dialog.findViewById(R.id.enterName)).setText(name);
		dialog.findViewById(R.id.submitButton).performClick();
		// Submitting closes the dialog.
		assertFalse(dialog.isShowing());
	}

	@Test
	public void aSubmittedScoreShowsOnTheDayBoardInOrder() throws Exception
	{
		GameCanvas canvas = startApp();
		// The dialog turns "  Ann Lee Smith " into Ann_Lee, and a blank name below becomes NA.
		submitFromLevelComplete(canvas, "  Ann Lee Smith ", 500);
		awaitOnBoard("<name>Ann_Lee</name><score>500</score>");
		submitFromLevelComplete(canvas, "Bob", 900);
		awaitOnBoard("<name>Bob</name>");
		submitFromLevelComplete(canvas, "   ", 700);
		awaitOnBoard("<name>NA</name>");

		// The board is fetched again, and the wait ensures the lists hold all three submissions
		// before the page is drawn.
		ScoreFetch.Score_Thread();
		ScoreFetch.t.join();
		GameCanvas.isScorePage = true;
		// Rows are name, score, country triples in descending score order: 900, 700, 500.
		List<String> rows = List.of("Bob", "900", "IN", "NA", "700", "IN", "Ann_Lee", "500", "IN");
		assertTrue(Collections.indexOfSubList(AppHost.texts(canvas), rows) >= 0);
	}

	@Test
	public void aTabTapSwitchesTheList() throws Exception
	{
		GameCanvas canvas = startApp();
		ScoreFetch.list1.addAll(List.of("Dee", "10", "IN"));
		ScoreFetch.list2.addAll(List.of("Wes", "20", "IN"));
		ScoreFetch.list3.addAll(List.of("Mo", "30", "IN"));
		// With Arrlen at 1, each list shows one row.
		XMLParser.Arrlen = 1;
		GameCanvas.isScorePage = true;
		assertTrue(AppHost.texts(canvas).contains("Dee"));
		// Taps at x 11 and 17 on the tab row show the second and third lists. The tap at 11,50
		// misses the tabs and keeps Mo, and x 4 returns to the first list.
		float[][] tabs = {{11, 15}, {17, 15}, {11, 50}, {4, 15}};
		String[] shown = {"Wes", "Mo", "Mo", "Dee"};
		for (int i = 0; i < tabs.length; i++)
		{
			AppHost.tap(canvas, tabs[i][0], tabs[i][1]);
			List<String> texts = AppHost.texts(canvas);
			assertTrue(texts.contains(shown[i]));
			// Exactly one of the three names is drawn after each tap.
			assertEquals(1, texts.stream().filter(List.of("Dee", "Wes", "Mo")::contains).count());
		}
	}

	@Test
	public void withTheServerDownThePageOpensWithNoRows() throws Exception
	{
		// The server is stopped before the start, so the first fetch fails and leaves the lists
		// empty.
		server.stop(0);
		GameCanvas canvas = startApp();
		assertEquals(0, XMLParser.Arrlen);
		assertTrue(ScoreFetch.list1.isEmpty());
		GameCanvas.homepage = true;
		AppHost.tap(canvas, 12.2f, 88.5f);
		// Opened from the home page, the score page draws only its tab titles and column headers.
		assertEquals(List.of("Day", "WEEK", "MONTH", "NAME", "SCORE", "COUNTRY"), AppHost.texts(canvas));
	}

	@Test
	public void userNameSendsItsCutName() throws Exception
	{
		// The static score is set before the activity is built, because it is read during setup.
		UserName.score_ = 1234;
		UserName activity = Robolectric.buildActivity(UserName.class).setup().get();
		assertEquals("1234", ((TextView) activity.findViewById(R.id.score)).getText().toString());
		((EditText) activity.findViewById(R.id.enterName)).setText(" Santa Claus Jr ");
		activity.findViewById(R.id.submitButton).performClick();
		assertTrue(activity.isFinishing());
		// UserName cuts " Santa Claus Jr " to Santa_Clau, which differs from the dialog's Ann_Lee
		// above.
		awaitOnBoard("<name>Santa_Clau</name><score>1234</score>");
	}
}
