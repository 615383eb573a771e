/*
 * Puts the Google map view inside a TouchableWrapper so presses and releases on the map reach a
 * listener.
 */
package solnoria.ir.taxi.library.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.SupportMapFragment;

public class TouchableMapFragment extends SupportMapFragment {

	private View mOriginalContentView;
	private TouchableWrapper mTouchView;

	/**
	 * Only valid after onCreateView has run; before that mTouchView is null.
	 */
	void setTouchListener(TouchableWrapper.OnTouchListener listener) {
		mTouchView.setTouchListener(listener);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstance) {
		mOriginalContentView = super.onCreateView(inflater, group, savedInstance);
		mTouchView = new TouchableWrapper(getActivity());
		mTouchView.addView(mOriginalContentView);
		// The wrapper becomes the fragment's root view, yet getView still returns the inner map
		// view.
		return mTouchView;
	}

	@Override
	public View getView() {
		return mOriginalContentView;
	}

}
