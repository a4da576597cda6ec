/*
 * Quiz screen that collects three months (father's birth, mother's birth, conception) through one
 * shared list dialog, then looks up a boy percentage in two fixed tables. Tapping a field sets
 * layer and shows the dialog, and the dialog's handler stores the picked index in the field that
 * layer names. The result button computes only once none of the three is -1, then rebuilds and
 * shows dialog 0, which displays boyPercent. The banner's auto refresh follows onResume and
 * onStop.
 */
package baby.android.boom;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.smaato.SOMA.SOMABanner;

public class TestActivity extends Activity implements View.OnClickListener{
	
	private SOMABanner mBanner;
	
	// Date & Button
	private int mDad = -1;
	private int mMom = -1;
	private int mMonth = -1;
	private TextView mDateDad;
	private TextView mDateMom;
	private TextView mDateMonth;
	private Button mButton;
	
	// Which field the month picker is filling in (1 father, 2 mother, 3 conception)
	private int layer;
	private int boyPercent;
	/**
	 * One list dialog, created once in onCreate and reused by all three month fields.
	 */
	private AlertDialog alert;
	
	final String[] items = {
		"January","February","March","April","May","June","July","August","September","October","November","December"
	};
	
	/**
	 * Maps the father's month (row) and the mother's month (column) to a value from 1 to 12. The
	 * pattern repeats every three rows and every four columns, so row 1, column 2 gives 11.
	 */
	private int[][] parentMonthWeights = {
		{1,10,7,4,1,10,7,4,1,10,7,4},
		{5,2,11,8,5,2,11,8,5,2,11,8},
		{9,6,3,12,9,6,3,12,9,6,3,12},
		{1,10,7,4,1,10,7,4,1,10,7,4},
		{5,2,11,8,5,2,11,8,5,2,11,8},
		{9,6,3,12,9,6,3,12,9,6,3,12},
		{1,10,7,4,1,10,7,4,1,10,7,4},
		{5,2,11,8,5,2,11,8,5,2,11,8},
		{9,6,3,12,9,6,3,12,9,6,3,12},
		{1,10,7,4,1,10,7,4,1,10,7,4},
		{5,2,11,8,5,2,11,8,5,2,11,8},
		{9,6,3,12,9,6,3,12,9,6,3,12}
	};

	/**
	 * The row is the parent value minus one and the column is the conception month index. Each
	 * entry is the boy percentage, and the girl figure is 100 minus it.
	 */
	private int[][] resultTable = {
		{55,45,45,34,89,32,38,75,69,23,68,58},
		{58,55,45,45,34,89,32,38,75,69,23,68},
		{22,58,55,45,45,34,89,32,38,75,69,23},
		{25,22,58,55,45,45,34,89,32,38,75,69},
		{65,25,22,58,55,45,45,34,89,32,38,75},
		{55,65,25,22,58,55,45,45,34,89,32,38},
		{76,72,20,67,63,55,51,45,45,80,40,43},
		{30,76,72,20,67,63,55,51,45,45,80,40},
		{55,30,76,72,20,67,63,55,51,45,45,80},
		{88,55,30,76,72,20,67,63,55,51,45,45},
		{43,88,55,30,76,72,20,67,63,55,51,45},
		{42,43,88,55,30,76,72,20,67,63,55,51}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// ui
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.test);
	    
		// banner ads
	    mBanner = findViewById(R.id.BannerView);
	    
	    // Non-UI properties
	    mBanner.setPublisherId(923834512);
	    mBanner.setAdSpaceId(65737874);
	    mBanner.setLocationUpdateEnabled(true);
	    mBanner.setAutoRefresh(true);
	    mBanner.setAnimationOn(false);

	    // Load the banner.
	    mBanner.asyncLoadNewBanner();
	    
	    // build Alert Dialog
	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    builder.setTitle("Select month");
	    builder.setItems(
	    		items,
			    new DialogInterface.OnClickListener() {
		    		public void onClick(DialogInterface dialog, int item) {
			    		// item is the 0-based position in items, so January is 0. The TextViews
			    		// used here are assigned later in onCreate, which works because this
			    		// handler runs only on a click.
			    		switch (layer){
			    		case 1:
			    			mDad = item;
			    			updateDisplay(mDateDad);
			    			break;
			    		case 2:
			    			mMom = item;
			    			updateDisplay(mDateMom);
			    			break;
			    		case 3:
			    			mMonth = item;
			    			updateDisplay(mDateMonth);
			    			break;
			    		default:
			    			break;
			    		}
		    		}
		    	}
	    );
	    alert = builder.create();
	    
	    // Fonts
	    Typeface font = Typeface.createFromAsset(getAssets(), "fonts/fonts.ttf");
	    
	    // Father's birth month
	    mDateDad = findViewById(R.id.dateDad);
	    
	    // Mother's birth month
	    mDateMom = findViewById(R.id.dateMom);
	    
	    // Month of conception
	    mDateMonth = findViewById(R.id.dateMonth);
	    
	    // Apply the font to the month fields
	    mDateDad.setTypeface(font);
	    mDateMom.setTypeface(font);
	    mDateMonth.setTypeface(font);
	    
	    // Result Button
        mButton = findViewById(R.id.buttonResult);
        mButton.setTypeface(font);
        
	    // Set date buttons click event
	    mDateDad.setOnClickListener(this);
	    mDateMom.setOnClickListener(this);
	    mDateMonth.setOnClickListener(this);
	    mButton.setOnClickListener(this);
	}
	
	// Register button listener actions
    public void onClick(View v) {
    	switch (v.getId()){
   
		// layer 1 - father's birth month
		case R.id.dateDad:
			// Setting layer before show tells the shared dialog's handler which field to fill.
			layer = 1;
			alert.show();
            break;
            
	    // layer 2 - mother's birth month
		case R.id.dateMom:
			layer = 2;
			alert.show();
            break;
            
	    // layer 3 - month of conception
		case R.id.dateMonth:
			layer = 3;
			alert.show();
            break;
           
	    // Result Button
		case R.id.buttonResult:
			if (mDad != -1 && mMom != -1 && mMonth != -1){
				// Worked example: father February (1) and mother March (2) give
				// parentMonthWeights[1][2] = 11, which becomes row 10. Conception April (3) then
				// gives resultTable[10][3] = 30, shown as Boy 30 % and Girl 70 %.
				boyPercent = resultTable[parentMonthWeights[mDad][mMom]-1][mMonth];
				// Drop the cached dialog so it is rebuilt with the current result
				removeDialog(0);
				showDialog(0);
			}else{
				// A field still at -1 stops the lookup, since -1 cannot index the tables.
				Toast.makeText(getApplicationContext(), "Select all field!", Toast.LENGTH_SHORT).show();
			}
			break;
        
	    // Default action
		default:
    		break;
    	}
	}

    
	// Show the selected month in the given field
	private void updateDisplay(TextView v) {
		// Picks the text by the passed view's id and reads items with the matching field directly,
		// so that field must already hold an index from 0 to 11.
		switch (v.getId()){
		case R.id.dateDad:
			mDateDad.setTextSize(13);
			mDateDad.setText(
				new StringBuilder()
						.append("The father was born in ").append(items[mDad])
			);
			break;
		case R.id.dateMom:
			mDateMom.setTextSize(13);
			mDateMom.setText(
				new StringBuilder()
						.append("The mother was born in ").append(items[mMom])
			);
			break;
		case R.id.dateMonth:
			mDateMonth.setTextSize(13);
			mDateMonth.setText(
				new StringBuilder()
						.append("The month of conception ").append(items[mMonth])
			);
			break;
		default:
			break;
		}
	}
	
	@Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch(id) {
            case 0:
                dialog = new Dialog(this);
                dialog.setContentView(R.layout.res);
                dialog.setTitle("Test Result");

                TextView text = dialog.findViewById(R.id.boy);
                text.setText(new StringBuilder()
					     .append("Boy: ").append(boyPercent)
					     .append(" %")
                );
                // The girl value is derived as 100 minus boy, so 55 shows as Boy: 55 % and Girl:
                // 45 %.
                TextView textGirl = dialog.findViewById(R.id.girl);
                textGirl.setText(new StringBuilder()
                			 .append("\n\nGirl: ").append(100-boyPercent)
                			 .append(" %")
                );
                
                break;
            default:
                // Any id other than 0 yields null.
                dialog = null;
        }
        return dialog;
    }

    @Override
    protected void onResume() {
    	super.onResume();
    	mBanner.setAutoRefresh(true);
    }
    
    @Override
    protected void onStop() {
    	super.onStop();
    	mBanner.setAutoRefresh(false);
    }
}
