package com.pelreza.essential;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.pelreza.essential.PPF.FixedPPF;
import com.pelreza.essential.salary.SalaryActivity;
import com.pelreza.essential.tax.TaxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import anim.ButtonInterpolator;

/** The launch chain: splash, profile form, Home and About. */
@RunWith(RobolectricTestRunner.class)
public class StartHomeTest {

    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private static void click(android.widget.Button button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashFadesInThenOpensTheProfileScreen() throws InterruptedException {
        MainActivity splash = start(MainActivity.class);
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            started = next(splash);
        }
        assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void profileIsSavedOnPauseAndRestoredOnResume() {
        ActivityController<StartActivity> first = Robolectric.buildActivity(StartActivity.class).setup();
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        int[] ids = {R.id.fofficeName, R.id.fnameField, R.id.fimNoField, R.id.fdegField, R.id.fpanField};
        for (int id : ids) {
            ((EditText) first.get().findViewById(id)).setText("v" + id);
        }
        first.pause();
        assertEquals("v" + R.id.fnameField, RuntimeEnvironment.getApplication()
                .getSharedPreferences("myData", Context.MODE_PRIVATE).getString("nameKey", null));

        ShadowToast.reset();
        StartActivity second = start(StartActivity.class);
        for (int id : ids) {
            assertEquals("v" + id, ((EditText) second.findViewById(id)).getText().toString());
        }
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submitOpensHomeWithTheButtonAnimation() {
        StartActivity activity = start(StartActivity.class);
        assertTrue(activity.buttonAnimation.getInterpolator() instanceof ButtonInterpolator);
        activity.submitButton.performClick();
        assertEquals(HomeActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksBeforeExit() {
        StartActivity activity = start(StartActivity.class);
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Confirm Exit?", shadowOf(dialog).getTitle().toString());
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void notificationPermissionIsAskedDirectlyOrAfterTheRationale() {
        StartActivity direct = start(StartActivity.class);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(direct).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        StartActivity declined = start(StartActivity.class);
        assertNull(shadowOf(declined).getLastRequestedPermission());
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Notification Permission", shadowOf(rationale).getTitle().toString());
        click(rationale.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertNull(shadowOf(declined).getLastRequestedPermission());

        StartActivity accepted = start(StartActivity.class);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(accepted).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void eachHomeCardOpensItsScreen() {
        int[] cards = {R.id.salary, R.id.gpf, R.id.tax, R.id.emi, R.id.pension, R.id.fixedPpf, R.id.age, R.id.gratuity};
        Class<?>[] screens = {SalaryActivity.class, GPFActivity.class, TaxActivity.class, EMIActivity.class,
                PensionActivity.class, FixedPPF.class, AgeActivity.class, GratuityActivity.class};
        for (int i = 0; i < cards.length; i++) {
            HomeActivity home = start(HomeActivity.class);
            home.findViewById(cards[i]).performClick();
            Intent intent = next(home);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertTrue(home.isFinishing());
            if (cards[i] == R.id.tax) {
                assertEquals("0", intent.getStringExtra("gross_basic_for_tax"));
                assertEquals("0", intent.getStringExtra("gross_da_for_tax"));
                assertEquals("0", intent.getStringExtra("gross_hra_for_tax"));
            }
        }
    }

    @Test
    public void homeBackAndUpReturnToTheProfile() {
        HomeActivity home = start(HomeActivity.class);
        home.onBackPressed();
        assertEquals(StartActivity.class.getName(), next(home).getComponent().getClassName());
        HomeActivity up = start(HomeActivity.class);
        shadowOf(up).clickMenuItem(android.R.id.home);
        assertEquals(StartActivity.class.getName(), next(up).getComponent().getClassName());
        assertTrue(up.isFinishing());
    }

    @Test
    public void homeMenuItems() {
        HomeActivity home = start(HomeActivity.class);
        shadowOf(home).clickMenuItem(R.id.share_menu);
        Intent share = next(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.pelreza.essential"));

        shadowOf(home).clickMenuItem(R.id.rate_menu);
        assertEquals("market://details?id=com.pelreza.essential", next(home).getDataString());
        shadowOf(home).clickMenuItem(R.id.update_menu);
        assertEquals("market://details?id=com.pelreza.essential", next(home).getDataString());

        shadowOf(home).clickMenuItem(R.id.feed_back_menu);
        Intent mail = next(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());

        shadowOf(home).clickMenuItem(R.id.publish_menu);
        assertTrue(next(home).getDataString().startsWith("market://search?q=pub:"));

        shadowOf(home).clickMenuItem(R.id.help_menu);
        assertEquals(AboutActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void rateFallsBackToTheWebStoreWithoutAStoreApp() {
        ComponentName browser = new ComponentName("com.example.browser", "Browser");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        HomeActivity home = start(HomeActivity.class);
        shadowOf(home).clickMenuItem(R.id.rate_menu);
        assertEquals("http://play.google.com/store/apps/details?id=com.pelreza.essential", next(home).getDataString());
    }

    @Test
    public void homeExitDialogCannotBeCancelled() {
        HomeActivity home = start(HomeActivity.class);
        shadowOf(home).clickMenuItem(R.id.exit_menu);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        shadowOf(home).clickMenuItem(R.id.exit_menu);
        click(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(home.isFinishing());
    }

    @Test
    public void aboutShowsItsTextAndReturnsHome() {
        AboutActivity about = start(AboutActivity.class);
        TextView text = (TextView) ((android.view.ViewGroup) about.findViewById(R.id.aboutParent)).getChildAt(0);
        assertTrue(text.getText().toString().contains("Salary"));
        assertTrue(about.getSupportActionBar().isShowing());
        about.onBackPressed();
        assertEquals(HomeActivity.class.getName(), next(about).getComponent().getClassName());
        AboutActivity up = start(AboutActivity.class);
        shadowOf(up).clickMenuItem(android.R.id.home);
        assertEquals(HomeActivity.class.getName(), next(up).getComponent().getClassName());
        assertTrue(up.isFinishing());
    }
}
