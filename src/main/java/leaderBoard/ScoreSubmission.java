/*
 * Builds a form body of the name (URL-encoded; pid and score are ints, whose decimal text needs no
 * escaping), posts it to the server's submit path with 5 s connect and read timeouts, and prints
 * the reply's status code. Any failure is printed and swallowed, so the caller learns nothing of
 * the outcome.
 */
package leaderBoard;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import utility.Defaultdata;

/**
 * Sends one score to the leaderboard server (Defaultdata.score_server) as a form post.
 */
public class ScoreSubmission
{
	public void submitScore(String name, int pid, int score)
	{
		try
		{
			byte[] body = ("name=" + URLEncoder.encode(name, "UTF-8") + "&pid=" + pid + "&score=" + score).getBytes("UTF-8");
			HttpURLConnection connection = (HttpURLConnection) new URL(Defaultdata.score_server + "submit").openConnection();
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try (OutputStream out = connection.getOutputStream())
			{
				out.write(body);
			}
			// getResponseCode waits for the server's reply, so the status is only printed once the
			// post has been answered.
			System.out.println("score sent: " + connection.getResponseCode());
			connection.disconnect();
		}
		catch (Exception e)
		{
			System.out.println("score not sent: " + e);
		}
	}
}
