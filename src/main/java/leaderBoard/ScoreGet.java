package leaderBoard;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import utility.Defaultdata;

/**
 * Asks the leaderboard server (Defaultdata.score_server) for one board and hands the XML reply to
 * XMLParser.
 */
public class ScoreGet
{
	/**
	 * fromflag is "day", "week" or "month"; rows is the most rows wanted. When nothing can be
	 * read, XMLParser.Arrlen is 0.
	 */
	public void getScore(String fromflag, String pid, String rows)
	{
		XMLParser.Arrlen = 0;
		try
		{
			URL url = new URL(Defaultdata.score_server + "score?flag=" + URLEncoder.encode(fromflag, "UTF-8")
					+ "&pid=" + URLEncoder.encode(pid, "UTF-8") + "&rows=" + URLEncoder.encode(rows, "UTF-8"));
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			try (InputStream in = connection.getInputStream())
			{
				XMLParser.parse(in);
			}
			finally
			{
				connection.disconnect();
			}
		}
		catch (Exception e)
		{
			System.out.println("scores not read: " + e);
		}
	}
}
