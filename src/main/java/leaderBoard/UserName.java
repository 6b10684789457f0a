/*
 * Activity that shows the static score_ in the name-entry layout and submits it with the typed
 * name. submit_name starts a background thread running submitProcess, which tidies the name the
 * same way ScoreFetch does but keeps up to 10 characters, then closes the activity.
 */
package leaderBoard;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import ci.santajump.R;

import utility.Defaultdata;

public class UserName extends Activity
{
	
	Button submit;
    EditText  name,country;
    int pid;
    public static String userName;
    /**
     * Must be set before the activity is created, because onCreate displays it and submitProcess
     * submits it.
     */
    public static int score_ =0;
    public static boolean closeFruit = false;
    TextView txtView;
    ScoreSubmission scoresubObj;
	
    public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_enter_name);
		txtView = findViewById(R.id.score);
		name = findViewById(R.id.enterName);
		closeFruit = false;
        scoresubObj = new ScoreSubmission();
        txtView.setText(Integer.toString(score_));
        }
	
	 public void submit_name(View v) 
	{
		 threadSubmit();
		 // The activity closes right away while the thread still reads the name field afterwards.
		 finish();
	}
	 
	 public void threadSubmit() 
	 {
			try
			{
				 new Thread(new Runnable() 
				   {   
					   public void run() 
					   {
						   synchronized (this) 
						   {
							   submitProcess();
						   }
					   }      
				   }).start();

			}
			catch (Exception ex)
			{System.out.println("Tinvokeapp: Exception Found = "+ ex);}
	    }
	    public void submitProcess() 
	    {
	    	pid = Integer.parseInt(Defaultdata.pid_game);
			userName = name.getText().toString().trim();
			if (userName.length()==0 ){userName ="NA";}
			// A 10-character cap: "Player One Two" becomes "Player One", then "Player_One".
			if (userName.length()> 10 ){userName = userName.substring(0, 10);}
			userName = userName.replace(" ", "_");
			scoresubObj.submitScore(userName, pid, score_);
	    }
}
