package baby.android.boom;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

/**
 * About screen: a title and a text, in the asset font like the other screens.
 */
public class AboutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/fonts.ttf");
        ((TextView) findViewById(R.id.about_title)).setTypeface(font);
        ((TextView) findViewById(R.id.about_content)).setTypeface(font);
    }
}
