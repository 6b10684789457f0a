/*
 * Fills the three leaderboard lists and submits the player's score, each on its own background
 * thread. Score_Thread calls ScoreGet.getScore for "day", "week" and "month" in turn and copies
 * XMLParser's static results into list1, list2 and list3 as flat name, score, country triples that
 * ScoreDisplay reads. submitdailoge shows a dialog for the player's name, and threadSubmit passes
 * it to submitProcess, which tidies the name before calling ScoreSubmission.
 */
package leaderBoard;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import ci.santajump.GameCanvas;
import ci.santajump.R;

import java.util.ArrayList;

import screen.Game_screen;

import utility.Defaultdata;

public class ScoreFetch 
{
	static ScoreGet scoregetObj = new ScoreGet();
	/**
	 * The shown code only appends to these lists, so each run of Score_Thread adds after any
	 * entries already present.
	 */
	public static ArrayList<String> list1 = new ArrayList<String>();
	public static ArrayList<String> list2 = new ArrayList<String>();
	public static ArrayList<String> list3 = new ArrayList<String>();
	
	/**
	 * Holds the most recently started fetch thread.
	 */
	public static Thread t;
	
	public static void Score_Thread()
	{
		try
		   {
			t= new Thread(new Runnable() 
			   {   
				   public void run() 
				   {
					   synchronized (this) 
					   {
						   // Each ProcessN reads XMLParser's shared static results right after its
						   // own getScore, so running them one after another on one thread keeps
						   // each list tied to its period.
						   Process1("day");
						   System.out.println("day processed");
						   Process2("week");
						   System.out.println("week processed");
						   Process3("month");
						   System.out.println("month processed");
					   }
				   }      
			   });

			t.start();
		  }
		    catch (Exception ex)
		    {
			
		    }
	}
	private static void Process1(String fromflag)
	{
		scoregetObj.getScore(fromflag, Defaultdata.pid_game, Defaultdata.score_row);
		// Each of Arrlen results adds three strings; when Arrlen is 0 the list is left unchanged.
		for (int count=0;count<XMLParser.Arrlen;count++)
		{
			list1.add(XMLParser.objScore[count].GetName());
			list1.add(XMLParser.objScore[count].GetScore());
			list1.add(XMLParser.objScore[count].GetCountry());
		}
	}
	private static void Process2(String fromflag)
	{
		scoregetObj.getScore(fromflag, Defaultdata.pid_game, Defaultdata.score_row);
		for (int count=0;count<XMLParser.Arrlen;count++)
		{
			list2.add(XMLParser.objScore[count].GetName());
			list2.add(XMLParser.objScore[count].GetScore());
			list2.add(XMLParser.objScore[count].GetCountry());
		}
	}
	private static void Process3(String fromflag)
	{
		scoregetObj.getScore(fromflag, Defaultdata.pid_game, Defaultdata.score_row);
		for (int count=0;count<XMLParser.Arrlen;count++)
		{
			list3.add(XMLParser.objScore[count].GetName());
			list3.add(XMLParser.objScore[count].GetScore());
			list3.add(XMLParser.objScore[count].GetCountry());
		}
	}
	
	public static void submitdailoge()
	{
		final Dialog dialog=new Dialog(GameCanvas.newcontext);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.holo_blue_bright);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_enter_name);
		Button click=dialog.findViewById(R.id.submitButton);
		final EditText name=dialog.findViewById(R.id.enterName);
		TextView score=dialog.findViewById(R.id.score);
		// Shows totalscore as it is when the dialog opens; submitProcess reads totalscore again at
		// submit time.
		score.setText(""+Game_screen.totalscore);
		click.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				String username=name.getText().toString();
				ScoreFetch.threadSubmit(username);
				dialog.dismiss();
			}
		});
		
		dialog.show();
	}
	
	public static void threadSubmit(final String name) 
	{
		try
		{
			Thread	thread = new Thread(new Runnable() 
			{   
				public void run() 
				{
					synchronized (this) 
					{
						submitProcess(name);
					}
				}
			});
			thread.start();
		}
		catch (Exception ex)
		{System.out.println(" Exception Found = "+ ex);}
	}
	/**
	 * Trims the name, uses "NA" if empty, keeps at most 7 characters and turns spaces into
	 * underscores: " Red Fox Jump" becomes "Red Fox", then "Red_Fox".
	 */
	public static void submitProcess(String name) 
	{
		// A pid_game that is not a decimal int throws here, before any submission.
		int pid = Integer.parseInt(Defaultdata.pid_game);
		String userName = name.trim();
		if (userName.length()==0 )
		{
			userName ="NA";
		}
		if (userName.length()> 7 )
		{
			userName = userName.substring(0, 7);
		}
		userName = userName.replace(" ", "_");
		ScoreSubmission scoresubObj = new ScoreSubmission();
		scoresubObj.submitScore(userName, pid, Game_screen.totalscore);
	}
}
