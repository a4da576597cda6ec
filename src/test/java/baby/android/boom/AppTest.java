/*
 * Drives the app's screens under Robolectric, building each activity as the system would and
 * asserting on its views, dialogs, toasts and ad banner. Small helpers build the launcher or the
 * test screen, click a view and return the intent it started, pick a month from the list dialog,
 * and open the result dialog. Tests chain these helpers on one TestActivity, so the months picked
 * stay in that activity between steps. The shadow getters for the latest dialog, toast and started
 * intent report only the most recent event, so each assertion comes right after the action that
 * caused it.
 */
package baby.android.boom;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import com.smaato.SOMA.SOMABanner;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** One test a job of shared/jobs.md, through the activities, layouts and dialogs of the app. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Robolectric records the asset path a typeface was made from as its family name, so this
     * checks the font file rather than how the text looks.
     */
    private static void assertAssetFont(TextView view) {
        assertEquals("fonts/fonts.ttf",
                shadowOf(view.getTypeface()).getFontDescription().getFamilyName());
    }

    private static Activity launcher() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Resolving the package's launch intent first checks that the manifest makes StartActivity
        // the launcher, not just that the class exists.
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(StartActivity.class, launch).setup().get();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns null when the click started no activity, which the exit test relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherShowsMenuInAssetFont() {
        Activity menu = launcher();
        // isShown is true only if the banner and all its parents are visible and attached.
        assertTrue(menu.findViewById(R.id.BannerView).isShown());
        String[] texts = {"Run test", "About", "Exit"};
        int[] ids = {R.id.test_button, R.id.about_button, R.id.exit_button};
        for (int i = 0; i < ids.length; i++) {
            TextView button = menu.findViewById(ids[i]);
            assertEquals(texts[i], button.getText().toString());
            assertAssetFont(button);
        }
    }

    @Test
    public void runTestOpensTestScreen() {
        Intent started = click(launcher(), R.id.test_button);
        assertEquals(TestActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aboutOpensTitleAndText() {
        Intent started = click(launcher(), R.id.about_button);
        assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());
        Activity about = Robolectric.buildActivity(AboutActivity.class, started).setup().get();
        TextView title = about.findViewById(R.id.about_title);
        TextView content = about.findViewById(R.id.about_content);
        assertEquals(about.getString(R.string.app_name), title.getText().toString());
        assertEquals(about.getString(R.string.hello), content.getText().toString());
        assertAssetFont(title);
        assertAssetFont(content);
    }

    @Test
    public void exitFinishesMenu() {
        Activity menu = launcher();
        assertNull(click(menu, R.id.exit_button));
        assertTrue(menu.isFinishing());
    }

    private static TestActivity testScreen() {
        return Robolectric.buildActivity(TestActivity.class).setup().get();
    }

    private static String pick(Activity test, int field, int month) {
        test.findViewById(field).performClick();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(list.isShowing());
        assertEquals("Select month", shadowOf(list).getTitle().toString());
        assertEquals(12, list.getListView().getCount());
        // Item indexes are zero-based: 2 gives March, 11 gives December and 0 gives January, as
        // the next test shows.
        shadowOf(list).clickOnItem(month);
        return ((TextView) test.findViewById(field)).getText().toString();
    }

    @Test
    public void pickingMonthsFillsEachField() {
        TestActivity test = testScreen();
        assertEquals("The father was born in March", pick(test, R.id.dateDad, 2));
        assertEquals("The mother was born in December", pick(test, R.id.dateMom, 11));
        assertEquals("The month of conception January", pick(test, R.id.dateMonth, 0));
        // Checking the father's field again after the other two picks shows that each pick writes
        // only its own field.
        assertEquals("The father was born in March", ((TextView) test.findViewById(R.id.dateDad)).getText().toString());
    }

    private static String[] result(Activity test) {
        test.findViewById(R.id.buttonResult).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Test Result", shadowOf(dialog).getTitle().toString());
        // The girl text is trimmed before comparing, so whitespace around it does not fail the
        // test.
        return new String[] {
            ((TextView) dialog.findViewById(R.id.boy)).getText().toString(),
            ((TextView) dialog.findViewById(R.id.girl)).getText().toString().trim()
        };
    }

    @Test
    public void resultShowsBoyAndGirlPercentFromTables() {
        TestActivity test = testScreen();
        pick(test, R.id.dateDad, 0);
        pick(test, R.id.dateMom, 1);
        pick(test, R.id.dateMonth, 0);
        String[] first = result(test);
        // Father January (0), mother February (1) and conception January (0) give 88 and 12, which
        // add up to 100.
        assertEquals("Boy: 88 %", first[0]);
        assertEquals("Girl: 12 %", first[1]);

        // A new pick rebuilds the dialog with the new result.
        pick(test, R.id.dateMom, 0);
        String[] second = result(test);
        // Only the mother's month changes, to January, and the result becomes 55 and 45, so the
        // dialog is rebuilt on each click.
        assertEquals("Boy: 55 %", second[0]);
        assertEquals("Girl: 45 %", second[1]);
    }

    @Test
    public void resultWithAFieldUnsetOnlyToasts() {
        TestActivity test = testScreen();
        pick(test, R.id.dateDad, 0);
        pick(test, R.id.dateMonth, 0);
        // This is the month list from the last pick; if it is still the latest dialog after the
        // click, no result dialog was opened.
        Dialog list = ShadowDialog.getLatestDialog();
        test.findViewById(R.id.buttonResult).performClick();
        assertEquals("Select all field!", ShadowToast.getTextOfLatestToast());
        assertEquals(list, ShadowDialog.getLatestDialog());
    }

    private static Object field(Object object, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, so the names must be fields
        // declared in SOMABanner itself.
        Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }

    @Test
    public void bannersLoadAndRefreshOnlyWhileShown() throws Exception {
        for (Class<? extends Activity> screen : java.util.List.of(StartActivity.class, TestActivity.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).create();
            SOMABanner banner = controller.get().findViewById(R.id.BannerView);
            assertEquals(923834512L, field(banner, "publisherId"));
            assertEquals(65737874L, field(banner, "adSpaceId"));
            // Only create() has run here, so the banner is already set up and asked to load during
            // onCreate.
            assertEquals(true, field(banner, "loaded"));
            controller.start().resume();
            assertEquals(true, field(banner, "autoRefresh"));
            // Auto refresh must go off once the screen is paused and stopped, and come back after
            // a restart and resume.
            controller.pause().stop();
            assertEquals(false, field(banner, "autoRefresh"));
            controller.restart().start().resume();
            assertEquals(true, field(banner, "autoRefresh"));
        }
    }
}
