/*
 * Shows a grid of app icons from a remote JSON list and opens the matching link when an icon is
 * tapped. onCreate wires the close and back buttons. Only when the network check passes does it
 * build the image options and start get_data. get_data downloads and shuffles the Applications
 * array in the background and refills the static pcpeappurl and pcpeappicon lists of
 * PCPE_AdnetworkA index by index. On completion it calls set_data to attach exit_adapter to the
 * grid, and each cell's position indexes both lists, so they must stay in step.
 */
package com.velsavel.adsnetwork;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import photo.collage.photo.maker.com.pcpe.free.PCPE_AdSettings;
import photo.collage.photo.maker.com.pcpe.free.PCPE_Shared;
import photo.collage.photo.maker.com.pcpe.free.PCPE_ACT_32;
import photo.collage.photo.maker.com.pcpe.free.R;

public class PCPE_AdnetworkE extends Activity 
{
	private GridView grid_main;
	private Button btn_close,btn_back;
	private DisplayImageOptions displayoption;
	private exit_adapter grid_adapter;
	/**
	 * The expected link for this app's own listing; it is built in onCreate and read by get_data
	 * on a background thread.
	 */
	private String sameurl;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcpe_file_plc_6);
		try
		{
			// sameurl is PCPE_AdSettings.sameurl with the package name appended, before the fetch
			// compares it with each ap_link.
			sameurl=PCPE_AdSettings.sameurl+getPackageName();

			btn_close=findViewById(R.id.btn_ad_close);
			btn_back=findViewById(R.id.btn_ad_back);

			btn_close.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View arg0)
				{
					finish();
				}
			});
			btn_back.setOnClickListener(new View.OnClickListener()
			{
				@SuppressLint("InlinedApi")
				@Override
				public void onClick(View v)
				{	
					Intent exit_intent=new Intent(getApplicationContext(),PCPE_ACT_32.class);
					// setFlags replaces any existing flags, so it must come before addFlags; in
					// the reverse order FLAG_ACTIVITY_CLEAR_TOP would be wiped.
					exit_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
					exit_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(exit_intent);
					finish();
				}
			});
		}catch(Exception e){
			// If any button lookup or listener setup throws, onCreate stops here and no fetch is
			// started.
			return;
		}

		try
		{
			if(PCPE_Shared.isNetworkConnection(getApplicationContext()))
			{
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
				StrictMode.setThreadPolicy(policy);
				// displayoption is assigned before the task starts because getView passes it to
				// every displayImage call; with no network it stays null and no grid is built.
				displayoption = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_stub)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.drawable.ic_error)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
				new get_data().execute();
			}
			else
			{
				Toast.makeText(getApplicationContext(), "Please Cheack Your Internet Connection !!!", Toast.LENGTH_SHORT).show();
			}
		}catch(Exception e){}
	}
	
	private void set_data(){
		try{
			grid_main = findViewById(R.id.Grid_ad);
			// Called from onPostExecute, so the shared icon list has just been refilled; an empty
			// list yields an empty grid.
			grid_adapter = new exit_adapter(PCPE_AdnetworkA.pcpeappicon);
			grid_main.setAdapter(grid_adapter);
		}catch(Exception e){}
	}

	public class exit_adapter extends BaseAdapter {

		private ArrayList<String> arraylist;

		public exit_adapter(ArrayList<String> cat) {
			this.arraylist = cat;
		}

		@Override
		public int getCount() {
			return arraylist.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@SuppressLint({ "ViewHolder", "InflateParams" })
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			View v = convertView;
			try{
				// A new row is inflated on every call; convertView is returned only if inflation
				// or setup throws before the reassignment.
				LayoutInflater inflater = (LayoutInflater) PCPE_AdnetworkE.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v=inflater.inflate(R.layout.pcpe_file_plc_7, null);
				ImageView imgView = v.findViewById(R.id.img_appicon);
				// Icons are sized from PCPE_Shared.width; if it is 1080, 1080/3.3 = 327.27 and the
				// cast truncates it to 327 for both sides.
				imgView.getLayoutParams().width=(int) (PCPE_Shared.width/3.3);
				imgView.getLayoutParams().height=(int) (PCPE_Shared.width/3.3);
				final ProgressBar pBAR = v.findViewById(R.id.progressbar_ad);
				ImageLoader.getInstance().displayImage(PCPE_AdnetworkA.pcpeappicon.get(position), imgView,displayoption,new SimpleImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, android.view.View view) {
						pBAR.setProgress(0);
						pBAR.setVisibility(View.VISIBLE);
					}

					@Override
					public void onLoadingFailed(String imageUri, android.view.View view,FailReason failReason) {
						pBAR.setVisibility(View.GONE);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,Bitmap loadedImage) {
						pBAR.setVisibility(View.GONE);
					}
				}, new ImageLoadingProgressListener() {
					@Override
					public void onProgressUpdate(String imageUri, View view,int current, int total) {
						// Percent complete, for example 512 of 2048 bytes gives round(25.0) = 25.
						pBAR.setProgress(Math.round(100.0f * current / total));
					}
				});
				v.setTag(position);
				v.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try{
							// The tag is the boxed row position, the index back into pcpeappurl.
							PCPE_AdnetworkA.ad_pcpe_position = (Integer) v.getTag();
							// Reads the link at the same index as the tapped icon, relying on both
							// lists having been filled in parallel.
							PCPE_AdnetworkA.string_appurl = PCPE_AdnetworkA.pcpeappurl.get(PCPE_AdnetworkA.ad_pcpe_position);
							Intent ads_intent = new Intent(Intent.ACTION_VIEW,Uri.parse(PCPE_AdnetworkA.string_appurl));
							try
							{
								startActivity(ads_intent);
							}
							catch(ActivityNotFoundException e){
								Toast.makeText(PCPE_AdnetworkE.this,"You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
							}
						}catch(Exception ex) {}
					}
				});
			}catch(Exception e){}
			return v;
		}
	}
	
	@SuppressLint("NewApi")
	public class get_data extends AsyncTask<String, String, String>
	{
		final String TAG = "AsyncTaskParseJson.java";
		JSONArray jsonARRAY = null;

		@Override
		protected void onPreExecute() 
		{ 
		}

		@Override
		protected String doInBackground(String... arg0) {
			try 
			{
				PCPE_AdnetworkG get_string=new PCPE_AdnetworkG();
				// The address is last_str applied to PCPE_AdSettings.adnetwork with "exit.html"
				// appended; a null result leaves both lists empty.
				JSONObject jobject = get_string.jsonpar_from(PCPE_AdnetworkG.last_str(PCPE_AdSettings.adnetwork) + "exit.html");
				// Both lists are replaced before the null check, so entries from an earlier fetch
				// never survive a new one.
				PCPE_AdnetworkA.pcpeappurl = new ArrayList<String>();
				PCPE_AdnetworkA.pcpeappicon = new ArrayList<String>();
				if (jobject != null) 
				{
					jsonARRAY = jobject.getJSONArray("Applications");
					try
					{
						// If shuffling throws, the assignment never happens and the array keeps
						// its server order.
						jsonARRAY = PCPE_AdSettings.shuffleJsonArray(jsonARRAY);
					}catch (Exception exno) {
					}
					for (int i = 0; i < jsonARRAY.length(); i++)
					{
						JSONObject c = jsonARRAY.getJSONObject(i);
						// This app's own listing is detected by a case-insensitive match of
						// ap_link against sameurl. It is replaced by PCPE_AdSettings.link and Appicon.
						if(sameurl.equalsIgnoreCase(c.getString("ap_link"))){
							PCPE_AdnetworkA.pcpeappurl.add(PCPE_AdSettings.link);
							PCPE_AdnetworkA.pcpeappicon.add(PCPE_AdSettings.Appicon);
						}else{
							PCPE_AdnetworkA.pcpeappurl.add(c.getString("ap_link"));
							PCPE_AdnetworkA.pcpeappicon.add(c.getString("ap_icon"));
						}
					}
				}
			}catch(JSONException e){
				// A missing key stops the loop at that entry; rows added before it stay in the
				// lists.
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String strFromDoInBg)
		{
			try{
				// onPostExecute runs on the UI thread after doInBackground finishes, which makes
				// it the point where the grid can be built from the filled lists.
				set_data();
			} catch(Exception e) {}
		}
	}

}
