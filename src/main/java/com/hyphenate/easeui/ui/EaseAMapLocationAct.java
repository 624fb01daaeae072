/*
 * Map screen with two modes, chosen from the intent extras. With a nonzero "latitude" it just
 * marks and centers the given point. Otherwise it waits for a location fix from the base class's
 * location support and shows that fix. A "send" title-bar button then returns latitude, longitude
 * and address as the activity result. The MapView lifecycle is forwarded from the activity's own
 * callbacks.
 */
package com.hyphenate.easeui.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.hyphenate.easeui.R;
import com.yq008.partyschool.base.ab.AbLocationActivity;

public class EaseAMapLocationAct extends AbLocationActivity{

	private AMapLocation location;
	private MapView mapview;
	private AMap aMap;
	double latitude;
	double longitude;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView(savedInstanceState);
		// A latitude of exactly 0, which is also the default when no extra is present, selects
		// pick mode; initView must therefore run first.
		if(latitude == 0){
			titleBar.setRightText(getString(R.string.button_send)).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = getIntent();
					// location is set only by the listener, so a tap before the first fix
					// arrives is ignored.
					if (location == null) {
						return;
					}
					// The original intent is reused as the result, so any extras it came with are
					// returned too.
					intent.putExtra("latitude", location.getLatitude());
					intent.putExtra("longitude", location.getLongitude());
					intent.putExtra("address", location.getAddress());
					setResult(RESULT_OK, intent);
					finish();
					overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
				}
			});
			// The listener handles only the first fix: it stops location updates, keeps the fix
			// for the send button and centers the map on it.
			setAMapLocationListenerProvider(new AMapLocationListenerProvider() {
				@Override
				public AMapLocationListener getListener() {
					return new AMapLocationListener() {
						@Override
						public void onLocationChanged(AMapLocation aMapLocation) {
							stopLocation();
							location = aMapLocation;
							showLocation(aMapLocation.getLatitude(), aMapLocation.getLongitude());
						}
					};
				}
			});
		}else{
			showLocation(latitude,longitude);
		}
	}

	/**
	 * Adds a marker and jumps the camera to the point at zoom 18 with tilt 30 and bearing 30, as
	 * ordered by the AMap CameraPosition constructor.
	 */
	private void showLocation(double latitude2, double longitude2) {
		LatLng latLng = new LatLng(latitude2, longitude2);
		aMap.addMarker(new MarkerOptions().position(latLng));
		aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
				latLng, 18, 30, 30)));
	}

	protected void initView(Bundle savedInstanceState) {

		mapview = (MapView)findView(R.id.mapview);
		// MapView must get onCreate with the saved state before getMap is used; the other
		// lifecycle overrides below forward the remaining callbacks.
		mapview.onCreate(savedInstanceState);
		aMap = mapview.getMap();
		latitude = getIntent().getDoubleExtra("latitude",0);
		longitude = getIntent().getDoubleExtra("longitude",0);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapview.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapview.onPause();
	}

	@Override
	public boolean isCloseActivity() {
		return true;
	}

	@Override
	public void BackButtonListener(View view) {

	}

	@Override
	public boolean isAddBackButton() {
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapview.onDestroy();
	}

	@Override
	public int setContentView() {
		return R.layout.ease_amap_location;
	}

	@Override
	public String setTitle() {
		return this.getResources().getString(R.string.location_message);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapview.onSaveInstanceState(outState);
	}
}
