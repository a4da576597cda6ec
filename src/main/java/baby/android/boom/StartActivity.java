/*
 * Launcher screen that sets up a self-refreshing banner view and three buttons that share one font
 * loaded from assets. The activity handles all three clicks itself: one opens the test screen, one
 * opens the about screen and one finishes. onResume switches the banner's auto refresh on and
 * onStop switches it off, so refreshing pauses while the screen is hidden and resumes when it
 * returns.
 */
package baby.android.boom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.smaato.SOMA.SOMABanner;

public class StartActivity extends Activity implements View.OnClickListener{
  
	private SOMABanner mBanner;
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
    	
        // ui
		super.onCreate(savedInstanceState);
		// The content view must be set before any findViewById call, or the lookups below find no
		// views.
		setContentView(R.layout.main);
		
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
		
	    // Fonts
	    Typeface font = Typeface.createFromAsset(getAssets(), "fonts/fonts.ttf");
	    
	    // Run test Button
        Button testButton = findViewById(R.id.test_button);
        testButton.setTypeface(font);
        // All three buttons route to the one onClick below, which tells them apart by view id.
        testButton.setOnClickListener(this);
        
        // About Button
        Button aboutButton = findViewById(R.id.about_button);
        aboutButton.setTypeface(font);
        aboutButton.setOnClickListener(this);
        
        // Exit Button
        Button exitButton = findViewById(R.id.exit_button);
        exitButton.setTypeface(font);
        exitButton.setOnClickListener(this);
        
    }
    
    // Register button listener actions
    public void onClick(View v) {
    	switch (v.getId()){    	
    	
    	// Run Test button
    	case R.id.test_button:
    		startActivity(new Intent(this, TestActivity.class));
    		break;
   
    	// About button
    	case R.id.about_button:
    		startActivity(new Intent(this, AboutActivity.class));
    		break;
    		
    	// Exit button
    	case R.id.exit_button:
    		// This closes only this screen and does not end the process.
    		finish();
    		break;
    		
    	// Default action
    	default:
    		break;
    	}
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
