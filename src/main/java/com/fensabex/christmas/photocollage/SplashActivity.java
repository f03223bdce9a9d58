/*
 * Shows a full-screen splash while an interstitial ad loads, then moves on to GridActivity.
 * onCreate starts the ad request and queues two steps on one Handler. At 2 s a progress dialog
 * appears; at 4 s the activity finishes and, unless back was pressed, calls ShowAd. ShowAd either
 * shows the loaded ad and opens the grid when the ad closes, or opens the grid at once.
 */
package com.fensabex.christmas.photocollage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.fensabex.christmas.photocollage.grid.GridActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity
{
	
	ProgressDialog progressDialog;
	protected boolean _isActive = true;
	protected int _splashTime = 3000;
	private InterstitialAd interstitial;
	private AdRequest adRequest;
	private boolean mIsBackButtonPressed;
	final String TAG = "SplashActivity";
	Intent localIntent;
	AdView mAdView;
	/**
	 * One Handler holds both delayed steps, so onDestroy can cancel them with a single call.
	 */
	final Handler handler = new Handler();
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash);

		adRequest = new AdRequest.Builder().build();

		interstitial = new InterstitialAd(SplashActivity.this);

		interstitial.setAdUnitId(getResources().getString(R.string.full_screen_ad_unit_id));

		interstitial.loadAd(adRequest);

		localIntent = new Intent(SplashActivity.this, GridActivity.class);

		handler.postDelayed(new Runnable() 
		{
			public void run() 
			{
				// The null check keeps the dialog from being created more than once.
				if (progressDialog == null) 
				{
					progressDialog = new ProgressDialog(SplashActivity.this);
					progressDialog.setMessage("Ad Loading...");
					progressDialog.show();
				}

			}
		}, 2000);

		// This step relies on the 2000 ms step having already created progressDialog.
		handler.postDelayed(new Runnable() 
		{
			public void run() 
			{
				finish();

				// A back press skips the dialog cleanup, the ad and the move to the grid.
				if (!mIsBackButtonPressed)
				{
					progressDialog.cancel();
					ShowAd();

				}
			}
		}, 4000);

	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			_isActive = false;
		}

		// Returning true consumes every touch event on the splash.
		return true;
	}

	@Override
	public void onBackPressed()
	{
		mIsBackButtonPressed = true;
		// The flag is set before the super call so the pending 4 s step can see it.
		super.onBackPressed();
	}

	@Override
	protected void onDestroy()
	{
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	public void ShowAd()
	{
		// isLoaded is false while the load is pending or after it failed, and the grid then opens
		// without waiting.
		if (interstitial.isLoaded())
		{
			interstitial.show();

			interstitial.setAdListener(new AdListener()
			{
				@Override
				public void onAdClosed()
				{

					// Clearing localIntent after one use means a later call finds it null and
					// starts nothing.
					if (localIntent != null)
					{
						startActivity(localIntent);
						localIntent = null;
						finish();
					}
				}
			});
		}

		else
		{

			if (localIntent != null)
			{

				startActivity(localIntent);
				localIntent = null;
				finish();
			}
		}

	}

	private void displayFullScreenAds()
	{
		interstitial.setAdListener(new AdListener()
		{
			@Override
			public void onAdLoaded()
			{
				interstitial.show();

			}
		});
	}
}
