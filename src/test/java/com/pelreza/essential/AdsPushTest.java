package com.pelreza.essential;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.strictmode.FragmentStrictMode;

import actions.ClickAction;
import app.birthday.AdLoadCallback;
import app.fragment.strict.StrictModeChecks;
import app.overlay.OverlayActivity;
import app.overlay.OverlayInfo;
import com.android.volley.Request;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.b_2;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.messaging.RemoteMessage;
import com.pelreza.essential.utils.MyFirebaseMessagingService;
import data.ActivityRequestListener;
import display.InAppMessageHandler;
import errors.ErrorCallback;
import key.EmptySignature;
import key.ObjectKey;
import key.VersionedKey;
import messaging.InAppMessageManager;
import requests.ActivityRequest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Consent and ads start-up, the start-up request, Home's interstitial, push, library copies. */
@RunWith(RobolectricTestRunner.class)
public class AdsPushTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void adsOff() {
        StartActivity.adsEnabled = false;
    }

    /** How many log lines of tag start with text (the stand-ins log what they are asked). */
    private static long logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith(text)).count();
    }

    @Test
    public void startRequestsConsentThenInitializesAdsOnceWithTheTestDevice() {
        Robolectric.buildActivity(StartActivity.class).setup();
        assertEquals(1, logged("Consent", "consent information requested"));
        assertEquals(1, logged("Ads", "MobileAds initialized"));
        assertEquals(1, logged("Ads", "test devices: [" + app.getString(R.string.test_device) + "]"));
    }

    @Test
    public void startUpRequestWithNoServerLeavesAdsOff() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        for (int i = 0; i < 200 && logged("StartActivity", "Start-up request failed") == 0; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, logged("StartActivity", "Start-up request failed"));
        assertFalse(StartActivity.adsEnabled);
        assertNull(start.interstitialAd);
        assertEquals(0, logged("Ads", "interstitial loaded"));
    }

    @Test
    public void answerTrueSwitchesAdsOnAndSubmitShowsAndReloadsStartInterstitial() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ActivityRequestListener listener = new ActivityRequestListener(start, 22);
        ActivityRequest request = new ActivityRequest(listener, new ErrorCallback(18));
        assertEquals(Request.Method.GET, request.getMethod());
        assertEquals(app.getString(R.string.startup_url), request.getUrl());

        listener.onResponse("true\n");
        assertTrue(StartActivity.adsEnabled);
        InterstitialAd loaded = start.interstitialAd;
        assertEquals(app.getString(R.string.interstitialId), loaded.getAdUnitId());

        start.submitButton.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
        assertEquals(1, logged("Ads", "interstitial shown"));
        assertNotSame(loaded, start.interstitialAd); // reloaded
        assertEquals(app.getString(R.string.interstitialId), start.interstitialAd.getAdUnitId());

        listener.onResponse("false");
        assertFalse(StartActivity.adsEnabled);
    }

    @Test
    public void homeShowsItsInterstitialOnSalaryGpfAndTaxAndReloadsIt() {
        StartActivity.adsEnabled = true;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(1, logged("Ads", "MobileAds initialized"));
        assertEquals(1, logged("Ads", "test devices: [" + app.getString(R.string.adUnitAppOpen) + "]"));
        InterstitialAd loaded = home.interstitialAd;
        assertEquals(app.getString(R.string.interstitialId), loaded.getAdUnitId());

        home.findViewById(R.id.emi).performClick();
        assertEquals(0, logged("Ads", "interstitial shown"));
        for (int card : new int[] {R.id.salary, R.id.gpf, R.id.tax}) {
            HomeActivity h = Robolectric.buildActivity(HomeActivity.class).setup().get();
            h.findViewById(card).performClick();
            assertNotNull(h.interstitialAd);
        }
        assertEquals(3, logged("Ads", "interstitial shown"));
        assertEquals(7, logged("Ads", "interstitial loaded"));

        new AdLoadCallback(home, 0).onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
        assertNull(home.interstitialAd);
    }

    @Test
    public void homeWithAdsOffLoadsNoAd() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.salary).performClick();
        assertNull(home.interstitialAd);
        assertEquals(0, logged("Ads", "MobileAds initialized"));
        assertEquals(0, logged("Ads", "interstitial"));
    }

    private Notification push(Bundle data) {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(data));
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
    }

    @Test
    public void pushWithNotificationPartPostsItOnTheDefaultChannel() {
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "DA hike");
        data.putString("gcm.n.body", "Check new rates");
        Notification n = push(data);
        assertEquals("fcm_default_channel", n.getChannelId());
        assertEquals("DA hike", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Check new rates", n.extras.getString(Notification.EXTRA_TEXT));
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        NotificationChannel channel = ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel("fcm_default_channel");
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.getImportance());
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, channel.getSound()); // from API 26 the channel's sound plays
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(StartActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue((tap.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void pushWithoutNotificationPartPostsNothing() {
        Bundle data = new Bundle();
        data.putString("rate", "42");
        assertNull(push(data));
    }

    @Test
    public void adActivityHandsItsLifecycleToTheOverlayDelegates() {
        Intent target = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org"));
        AdOverlayInfoParcel launch = new AdOverlayInfoParcel();
        launch.d = new OverlayInfo(target, null);
        ActivityController<AdActivity> controller = Robolectric.buildActivity(AdActivity.class, AdActivity.intentFor(app, launch)).setup();
        AdActivity launcher = controller.get();
        assertTrue(launcher.overlay instanceof OverlayActivity);
        assertEquals(target, shadowOf(launcher).getNextStartedActivity());
        assertFalse(launcher.isFinishing());
        controller.pause().resume(); // back from the launched page
        assertTrue(launcher.isFinishing());

        AdActivity invalid = Robolectric.buildActivity(AdActivity.class, new Intent()).setup().get();
        assertEquals(4, ((b_2) invalid.overlay).S);
        assertTrue(invalid.isFinishing());

        AdActivity ad = Robolectric.buildActivity(AdActivity.class, AdActivity.intentFor(app, new AdOverlayInfoParcel())).setup().get();
        ((b_2) ad.overlay).closeButton.performClick();
        assertEquals(2, ((b_2) ad.overlay).S);
        assertTrue(ad.isFinishing());
    }

    @Test
    public void fragmentManagerReportsReuseThroughTheStrictModeCopy() {
        FragmentManager.enableDebugLogging(true);
        try {
            FragmentManager fm = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
            fm.setStrictModePolicy(new FragmentStrictMode.Policy.Builder().detectFragmentReuse()
                    .penaltyListener(StrictModeChecks::logViolation).build());
            Fragment fragment = new Fragment();
            fm.beginTransaction().add(fragment, "a").commitNow();
            fm.beginTransaction().remove(fragment).commitNow();
            fm.beginTransaction().add(fragment, "b").commitNow();
            ShadowLooper.idleMainLooper();
            // once by the library itself, once by the copy it called as the policy's listener
            assertEquals(2, logged("FragmentManager", "StrictMode violation in androidx.fragment.app.Fragment"));
        } finally {
            FragmentManager.enableDebugLogging(false);
        }
    }

    @Test
    public void glideTakesTheKeyCopiesAsSignatures() throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        new VersionedKey(1, new ObjectKey("salary")).updateDiskCacheKey(digest);
        EmptySignature.INSTANCE.updateDiskCacheKey(digest);
        MessageDigest expected = MessageDigest.getInstance("SHA-256");
        expected.update("salary".getBytes(StandardCharsets.UTF_8));
        expected.update(new byte[] {0, 0, 0, 1});
        assertArrayEquals(expected.digest(), digest.digest());
        assertEquals(RequestOptions.signatureOf(new VersionedKey(1, new ObjectKey("salary"))),
                RequestOptions.signatureOf(new VersionedKey(1, new ObjectKey("salary"))));
        assertNotEquals(RequestOptions.signatureOf(new VersionedKey(1, new ObjectKey("salary"))),
                RequestOptions.signatureOf(new VersionedKey(2, new ObjectKey("salary"))));
    }

    @Test
    public void inAppMessageClickIsRecordedOpensTheLinkAndDismisses() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/da"));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "org.example.browser";
        info.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(view, info);
        InAppMessageHandler display = new InAppMessageHandler();
        InAppMessageManager callbacks = new InAppMessageManager();
        Button button = new Button(activity);
        display.bindAction(activity, button, "message", new ClickAction("https://example.org/da"), callbacks);
        button.performClick();
        assertTrue(callbacks.recorded.contains("click https://example.org/da"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.org/da"), opened.getData());
        assertTrue(display.dismissed);
        assertNull(display.callbacks);
        assertNull(display.currentMessage);
    }

    @Test
    public void inAppMessageClickWithoutALinkOnlyDismisses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InAppMessageHandler display = new InAppMessageHandler();
        InAppMessageManager callbacks = new InAppMessageManager();
        Button button = new Button(activity);
        display.bindAction(activity, button, "message", new ClickAction(null), callbacks);
        button.performClick();
        assertTrue(callbacks.recorded.contains("dismiss CLICK"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(display.dismissed);
        assertNull(display.callbacks);
    }
}
