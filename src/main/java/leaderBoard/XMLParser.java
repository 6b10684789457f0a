/*
 * Parses the leaderboard reply with the platform DOM parser and publishes it through two static
 * fields that readers use together: objScore holds one Row of name, score and country texts per
 * row element found at any depth, and Arrlen is its length.
 */
package leaderBoard;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the leaderboard server's reply,
 * <scores><row><name>..</name><score>..</score><country>..</country></row>...</scores>,
 * into objScore; Arrlen is the number of rows read.
 */
public class XMLParser
{
	public static int Arrlen = 0;
	public static Row[] objScore = new Row[0];

	public static class Row
	{
		private final String name, score, country;

		Row(String name, String score, String country)
		{
			this.name = name;
			this.score = score;
			this.country = country;
		}

		public String GetName()
		{
			return name;
		}

		public String GetScore()
		{
			return score;
		}

		public String GetCountry()
		{
			return country;
		}
	}

	public static void parse(InputStream in) throws Exception
	{
		NodeList rows = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("row");
		Row[] parsed = new Row[rows.getLength()];
		for (int i = 0; i < parsed.length; i++)
		{
			Element row = (Element) rows.item(i);
			parsed[i] = new Row(text(row, "name"), text(row, "score"), text(row, "country"));
		}
		// Both fields are set only after every row has been read, so a reply that fails to parse,
		// or a row lacking a name, score or country tag (item(0) is then null), leaves the
		// previous board and count in place.
		objScore = parsed;
		Arrlen = parsed.length;
	}

	private static String text(Element row, String tag)
	{
		return row.getElementsByTagName(tag).item(0).getTextContent();
	}
}
