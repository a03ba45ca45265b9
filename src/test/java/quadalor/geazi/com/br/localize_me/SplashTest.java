/*
 * Robolectric tests of the Splash screen in three setups. By default Play Services is missing, so
 * an update toast appears and the store opens. In the second the store intent cannot start. In the
 * third Play Services is installed, so the ad path runs and the next screen starts at once. Each
 * test builds a fresh activity and reads started intents and toasts through shadows.
 */
package quadalor.geazi.com.br.localize_me;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	@Test
	public void launchAsksForUpdateThenContinues() {
		Splash splash = Robolectric.buildActivity(Splash.class).create().get();
		assertNull(splash.getActionBar());
		assertTrue(shadowOf(splash.getWindow()).getFlag(WindowManager.LayoutParams.FLAG_FULLSCREEN));
		View image = splash.findViewById(R.id.imageView1);
		assertEquals(R.drawable.bar, shadowOf(image.getBackground()).getCreatedFromResId());
		assertTrue(image.getAnimation() instanceof RotateAnimation);
		assertEquals("Please Update Your Google Play Services...", ShadowToast.getTextOfLatestToast());
		Intent market = shadowOf(splash).getNextStartedActivity();
		assertTrue(market.filterEquals(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms"))));

		View button = splash.findViewById(R.id.button1);
		// Idling 12999 ms keeps the button hidden and one more millisecond reveals it, which pins
		// the delay at exactly 13000 ms after create.
		ShadowLooper.idleMainLooper(12999, MILLISECONDS);
		assertEquals(View.INVISIBLE, button.getVisibility());
		ShadowLooper.idleMainLooper(1, MILLISECONDS);
		assertEquals(View.VISIBLE, button.getVisibility());
		button.performClick();
		assertEquals(MeuGPSActivity.class, shadowOf(shadowOf(splash).getNextStartedActivity()).getIntentClass());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void noStoreShowsUpdateError() {
		// With activity checking on, starting an intent that no activity resolves throws, so the
		// store intent fails and Splash must show its error toast instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Splash splash = Robolectric.setupActivity(Splash.class);
		assertEquals("Update Error...", ShadowToast.getTextOfLatestToast());
		assertFalse(splash.isFinishing());
	}

	@Test
	public void adClosingContinues() {
		// Registering this package makes the availability check report success, so there is no
		// update prompt and the ad path runs.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPackage("com.google.android.gms");
		Splash splash = Robolectric.setupActivity(Splash.class);
		// By the time setupActivity returns, the ad has loaded and closed, and the next screen has
		// already started with no wait.
		assertEquals(MeuGPSActivity.class, shadowOf(shadowOf(splash).getNextStartedActivity()).getIntentClass());
		assertEquals(View.INVISIBLE, splash.findViewById(R.id.imageView1).getVisibility());
		assertTrue(splash.isFinishing());
	}
}
