/*
 * Stand-in for the game's leaderboard server, which is not rebuilt here. Plain JDK, no other
 * dependencies. It keeps the submitted scores per pid in memory, each with its time, and answers
 * a board (day, week or month) with the highest scores of the last 1, 7 or 30 days, in the XML
 * that leaderBoard.XMLParser reads. Every row carries the country code it was started with.
 *
 * Start: java stubs/server/scoreserver/ScoreServer.java [port, default 8080] [country, default IN]
 *   POST /submit  name=..&pid=..&score=..   (form body)
 *   GET  /score?flag=day|week|month&pid=..&rows=..
 */
package scoreserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ScoreServer
{
	private static final long DAY = 24L * 60 * 60 * 1000;

	private record Entry(String name, int score, long time) {}

	private final Map<String, List<Entry>> scores = new HashMap<>();
	private final String country;

	private ScoreServer(String country)
	{
		this.country = country;
	}

	public static void main(String[] args) throws IOException
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		HttpServer server = start(port, args.length > 1 ? args[1] : "IN");
		System.out.println("leaderboard stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}

	/** Starts on the loopback address; port 0 takes a free one. */
	public static HttpServer start(int port, String country) throws IOException
	{
		ScoreServer board = new ScoreServer(country);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/submit", board::submit);
		server.createContext("/score", board::score);
		server.start();
		return server;
	}

	private void submit(HttpExchange exchange) throws IOException
	{
		Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
		try
		{
			Entry entry = new Entry(Objects.requireNonNull(form.get("name")), Integer.parseInt(form.get("score")),
					System.currentTimeMillis());
			synchronized (scores)
			{
				scores.computeIfAbsent(form.get("pid"), pid -> new ArrayList<>()).add(entry);
			}
			reply(exchange, 200, "OK");
		}
		catch (RuntimeException e)
		{
			reply(exchange, 400, "bad score");
		}
	}

	private void score(HttpExchange exchange) throws IOException
	{
		Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
		Map<String, Integer> days = Map.of("day", 1, "week", 7, "month", 30);
		Integer period = days.get(query.get("flag"));
		if (period == null)
		{
			reply(exchange, 400, "flag is day, week or month");
			return;
		}
		int rows = query.containsKey("rows") ? Integer.parseInt(query.get("rows")) : 10;
		long since = System.currentTimeMillis() - period * DAY;
		List<Entry> board = new ArrayList<>();
		synchronized (scores)
		{
			for (Entry entry : scores.getOrDefault(query.get("pid"), List.of()))
				if (entry.time() >= since)
					board.add(entry);
		}
		board.sort(Comparator.comparingInt(Entry::score).reversed());
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<scores>\n");
		for (Entry entry : board.subList(0, Math.min(rows, board.size())))
			xml.append("<row><name>").append(escape(entry.name())).append("</name><score>").append(entry.score())
					.append("</score><country>").append(escape(country)).append("</country></row>\n");
		reply(exchange, 200, xml.append("</scores>\n").toString());
	}

	private static Map<String, String> form(String text)
	{
		Map<String, String> values = new HashMap<>();
		if (text != null)
			for (String pair : text.split("&"))
			{
				int equals = pair.indexOf('=');
				if (equals > 0)
					values.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
							URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
			}
		return values;
	}

	private static String escape(String text)
	{
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static void reply(HttpExchange exchange, int status, String body) throws IOException
	{
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(bytes);
		}
	}
}
