/*
 * Shows a screen of nine fading image tiles and two buttons. Each tile opens a web address through
 * ACTION_VIEW, and the exit and cancel buttons close the screen with a result. onCreate looks up
 * the views, starts one fade animation on the tiles and makes the activity the single click
 * listener. onClick then branches on the clicked view's id. Both buttons return RESULT_OK, so the
 * caller can tell them apart only by the "result" extra, "ok" or "cancel".
 */
package com.fensabex.christmas.photocollage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class ExitPage extends Activity implements View.OnClickListener
{
	/**
	 * The two buttons that end this screen; their clicks set the result read by whoever started
	 * it.
	 */
	private ImageView exit;
	private ImageView cancel;

	private ImageView image1;
	private ImageView image8;
	private ImageView image10;
	private ImageView image5;
	private ImageView image6;
	private ImageView image7;
	private ImageView image2;
	private ImageView image9;
	private ImageView image3;
	private ImageView image4;
	private final static int EXIT_APP = 17;
	
	/**
	 * Each urlN is opened by the tile whose id is imageN, so the numbers match view ids rather
	 * than field order.
	 */
	String url1 = "https://play.google.com/store/apps/details?id=com.fensabex.Lovephotocollageframeshd";
	
	String url8 = "https://play.google.com/store/apps/details?id=com.fensabex.Lovephotocollagehd";
	
	String url10 = "https://play.google.com/store/apps/details?id=com.fensabex.famousphotoframesworld";
	
	String url5 = "https://play.google.com/store/apps/details?id=com.fensabex.allinoneshoppingworld";
	
	String url6 = "https://play.google.com/store/apps/details?id=com.fensabex.onlinetaxibooking";
	
	String url7 = "https://play.google.com/store/apps/details?id=com.fensabex.Onlineflightticketbooking";
	
	String url2 = "https://play.google.com/store/apps/details?id=com.fensabex.birthdayphotocakeframes";
	
	String url9 = "https://play.google.com/store/apps/details?id=com.fensabex.lovephotoframesnew";
	
	String url3 = "https://play.google.com/store/apps/details?id=com.fensabex.birthdayphotocollageframeshd";
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit_layout);

		// Every id must exist in exit_layout; findViewById returns null for a missing id, and the
		// calls below would then throw a NullPointerException.
		image1 = (ImageView) findViewById(R.id.image1);
		image2 = (ImageView) findViewById(R.id.image2);
		image3 = (ImageView) findViewById(R.id.image3);
		image5 = (ImageView) findViewById(R.id.image5);
		image6 = (ImageView) findViewById(R.id.image6);
		image7 = (ImageView) findViewById(R.id.image7);
		image8 = (ImageView) findViewById(R.id.image8);
		image9 = (ImageView) findViewById(R.id.image9);
		image10 = (ImageView) findViewById(R.id.image10);
		exit = (ImageView) findViewById(R.id.exit_button);
		cancel = (ImageView) findViewById(R.id.cancel_button);

		// The animation is loaded once and started on every tile in turn.
		Animation myFadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade);
		image1.startAnimation(myFadeInAnimation);
		image2.startAnimation(myFadeInAnimation);
		image3.startAnimation(myFadeInAnimation);
		image5.startAnimation(myFadeInAnimation);
		image6.startAnimation(myFadeInAnimation);
		image7.startAnimation(myFadeInAnimation);
		image8.startAnimation(myFadeInAnimation);
		image9.startAnimation(myFadeInAnimation);
		image10.startAnimation(myFadeInAnimation);

		// The activity handles every click itself, so a new clickable view needs a listener here
		// and a case in onClick.
		image1.setOnClickListener(this);
		image2.setOnClickListener(this);
		image3.setOnClickListener(this);
		image5.setOnClickListener(this);
		image6.setOnClickListener(this);
		image7.setOnClickListener(this);
		image8.setOnClickListener(this);
		image9.setOnClickListener(this);
		image10.setOnClickListener(this);
		exit.setOnClickListener(this);
		cancel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		// A view id with no matching case falls through the switch and is ignored.
		switch (v.getId())
		{
			case R.id.image1:
				// The address is handed to whatever app handles ACTION_VIEW for it; if no app can,
				// startActivity throws ActivityNotFoundException.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url1)));
				break;
			case R.id.image2:
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url2)));
				break;
			case R.id.image3:
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url3)));
				break;
			case R.id.image5:
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url5)));
				break;
			case R.id.image6:
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url6)));
				break;
			case R.id.image7:
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url7)));
				break;
			case R.id.image8:
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url8)));
				break;
			case R.id.image9:
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url9)));
				break;
			case R.id.image10:
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url10)));
				break;
			case R.id.exit_button:
				Intent intent2 = new Intent();
				intent2.putExtra("result", "ok");
				// setResult must come before finish() so the result is delivered when the screen
				// closes.
				setResult(RESULT_OK, intent2);
				finish();
				break;
			case R.id.cancel_button:
				Intent intent = new Intent();
				// "cancel" is the only thing that marks this choice, because the result code
				// matches the exit button's.
				intent.putExtra("result", "cancel");
				setResult(RESULT_OK, intent);
				finish();
				break;
		}
	}
}
