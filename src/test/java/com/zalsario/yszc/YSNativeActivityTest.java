/*
 * Robolectric tests that start YSNativeActivity with the package's launcher intent and check each
 * outcome of its first-start privacy dialog. The outcomes are agree, refuse, dismiss, a returning
 * user and a launch that is not the task root. Every case reads or seeds the "isFirstStart" flag
 * in the "base" preferences, the same store the activity is expected to use. Each case then
 * asserts on the latest shadowed dialog and on the next started activity.
 */
package com.zalsario.yszc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Process;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/** Launches YSNativeActivity as a phone's launcher does and drives each of its jobs. */
@RunWith(RobolectricTestRunner.class)
public class YSNativeActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The package manager resolves this package's MAIN/LAUNCHER entry, so the intent carries the
     * action and category that a home screen sends.
     */
    private Intent launcherIntent() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private YSNativeActivity launch(Intent intent, boolean taskRoot) {
        ActivityController<YSNativeActivity> controller = Robolectric.buildActivity(YSNativeActivity.class, intent);
        // Task-root status goes on the shadow before setup(), because setup() runs onCreate and
        // the activity must see the value there.
        shadowOf(controller.get()).setIsTaskRoot(taskRoot);
        return controller.setup().get();
    }

    /**
     * Same file name as the activity's store, so a flag the activity writes is visible here and a
     * flag written here is read by the next launch.
     */
    private SharedPreferences base() {
        return app.getSharedPreferences("base", Context.MODE_PRIVATE);
    }

    private void click(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        // Idling the main looper runs the work posted by the click, such as starting Unity or
        // killing the process, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertNothingStarted(YSNativeActivity activity) {
        // getNextStartedActivity takes the intent off the shadow's queue, so null means onCreate
        // and the click started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static void assertStartedUnity(YSNativeActivity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(UnityPlayerActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void firstLaunchShowsPrivacyDialogBeforeTheGame() {
        YSNativeActivity activity = launch(launcherIntent(), true);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("同意", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("拒绝", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertNothingStarted(activity);
    }

    @Test
    public void agreeSavesTheFlagAndStartsUnityAboveThisActivity() {
        YSNativeActivity activity = launch(launcherIntent(), true);
        click(AlertDialog.BUTTON_POSITIVE);

        assertFalse(base().getBoolean("isFirstStart", true));
        assertStartedUnity(activity);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void returningLaunchSkipsTheDialogAndStartsUnity() {
        // commit() writes before launch, so onCreate already reads false and takes the
        // returning-user path.
        base().edit().putBoolean("isFirstStart", false).commit();
        YSNativeActivity activity = launch(launcherIntent(), true);

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertStartedUnity(activity);
    }

    @Test
    public void refuseEndsTheProcessWithoutSavingOrStarting() {
        YSNativeActivity activity = launch(launcherIntent(), true);
        click(AlertDialog.BUTTON_NEGATIVE);

        // ShadowProcess only records the kill by pid, so the test JVM keeps running to check what
        // follows.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // contains() is used rather than getBoolean, so even a saved true would fail this check.
        assertFalse(base().contains("isFirstStart"));
        assertNothingStarted(activity);
    }

    @Test
    public void dismissSavesNothingAndTheNextLaunchAsksAgain() {
        YSNativeActivity activity = launch(launcherIntent(), true);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        // Back on a cancelable dialog cancels it; the test expects that to finish the activity
        // with nothing saved.
        first.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(first.isShowing());
        assertTrue(activity.isFinishing());
        assertFalse(base().contains("isFirstStart"));
        assertNothingStarted(activity);

        launch(launcherIntent(), true);
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        // A different dialog object shows that the second launch built its own prompt and that the
        // first one is not being reported again.
        assertNotSame(first, second);
        assertTrue(second.isShowing());
    }

    @Test
    public void relaunchGuardFinishesOnlyForTheLauncherIntent() {
        YSNativeActivity relaunched = launch(launcherIntent(), false);
        assertTrue(relaunched.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNothingStarted(relaunched);

        // Clearing the action leaves an intent that no longer matches the launcher intent, so the
        // same non-root launch goes on to the dialog.
        YSNativeActivity other = launch(launcherIntent().setAction(null), false);
        assertFalse(other.isFinishing());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
