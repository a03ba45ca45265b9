/*
 * Shows a full-screen splash with a spinning image, then leads the user on to MeuGPSActivity by
 * one of two routes. If Play Services are present, an interstitial ad is requested and shown once
 * loaded, and closing it opens the next screen, cancels the pending timer and finishes. Otherwise
 * a toast asks for an update and the Play Store page for Play Services is opened. In both cases a
 * delayed task reveals a button that also opens the next screen.
 */
package quadalor.geazi.com.br.localize_me;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class Splash extends Activity {

	/**
	 * Delay in milliseconds before the continue button appears; 13000 ms is 13 seconds.
	 */
	private static int SPLASH_TIME_OUT = 13000;
	InterstitialAd interstitial;
	private ImageView imgAndroid;
	Animation  rotate;
	Button bt1;
	/**
	 * Built on the main thread when the activity is constructed, so delayed runnables run on the
	 * UI thread; onAdClosed uses this same handler to cancel the timer.
	 */
	Handler handler = new Handler();
	
	public void displayInterstitial() {

		// The isFinishing check keeps the ad from showing over an activity that is already
		// closing, for example after the user left by the button.
		if(interstitial.isLoaded() && !isFinishing()){
			  interstitial.show();
		}	
	 } 
	
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		// requestWindowFeature must come before setContentView, or the framework throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.splashh);
		
		bt1 = findViewById(R.id.button1);
		// Hidden at first so the user can't skip ahead before the timer fires.
		bt1.setVisibility(View.INVISIBLE);
		
		imgAndroid = findViewById(R.id.imageView1);
	
		imgAndroid.setBackgroundResource(R.drawable.bar);
		
		rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
		imgAndroid.startAnimation(rotate);	
		
		// After 13 s the button appears unless a closed ad led on, with or without Play Services,
		// so the user always has a way on to MeuGPSActivity.
		handler.postDelayed(new Runnable() {
			 
	        /*
	         * Shows the continue button once the splash timer has elapsed.
	         */
	 
	        @Override
	        public void run() {
	        	bt1.setVisibility(View.VISIBLE);
	        	bt1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					
						Intent mainIntent = new Intent(Splash.this,MeuGPSActivity.class);
						Splash.this.startActivity(mainIntent);
						finish();
					}
					});	        
	        }
	    }, SPLASH_TIME_OUT);
	      
		int api = GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(getApplicationContext());

		// Only SUCCESS builds the ad; any other result, such as missing or outdated services,
		// takes the else branch.
		if (api == ConnectionResult.SUCCESS) {
			
			interstitial = new InterstitialAd(Splash.this);
			// set the ad unit ID
			interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			
			
			AdRequest adRequest = new AdRequest.Builder().build();

			interstitial.loadAd(adRequest);

			interstitial.setAdListener(new AdListener() {
				public void onAdLoaded() {
					// Call displayInterstitial() function
					displayInterstitial();
				}

				@Override
				public void onAdClosed() {

					Intent mainIntent = new Intent(Splash.this,
							MeuGPSActivity.class);
					Splash.this.startActivity(mainIntent);
					// Passing null removes every pending callback on this handler, so the button
					// task won't run on a finished activity.
					handler.removeCallbacksAndMessages(null);
					imgAndroid.setVisibility(View.INVISIBLE);
					finish();
				}

			});
		} else {

			Toast.makeText(Splash.this,
					"Please Update Your Google Play Services...",
					Toast.LENGTH_LONG).show();

			final String ANDROID_MARKET_APP_URI_PREFIX = "market://details?id=";
			final String SERVICE_APP_ID = "com.google.android.gms";

			Uri uri = Uri.parse(ANDROID_MARKET_APP_URI_PREFIX + SERVICE_APP_ID);

			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			// A device with no app for market URIs makes startActivity throw
			// ActivityNotFoundException, which is caught here to show a toast instead.
			try {
				startActivity(goToMarket);
			} catch (ActivityNotFoundException anfe) {
				Toast.makeText(Splash.this, "Update Error...",
						Toast.LENGTH_LONG).show();
			}
		}
		
	}
}
