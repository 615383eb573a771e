/*
 * A FrameLayout that reports each ACTION_DOWN and ACTION_UP to a listener, then dispatches the
 * event to its children as usual.
 */
package solnoria.ir.taxi.library.map;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TouchableWrapper extends FrameLayout {
	private OnTouchListener onTouchListener;

	public TouchableWrapper(Context context) {
		super(context);
	}

	public void setTouchListener(OnTouchListener onTouchListener) {
		this.onTouchListener = onTouchListener;

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Any exception is swallowed, including the NullPointerException when no listener
				// has been set, so the touch is still dispatched.
				try {
					onTouchListener.onTouch();
				} catch (Exception ignore) {
				}
				break;

			case MotionEvent.ACTION_UP:
				try {
					onTouchListener.onRelease();
				} catch (Exception ignore) {
				}
				break;
		}
		// The normal dispatch result is returned, so reporting a touch never consumes it.
		return super.dispatchTouchEvent(event);
	}

	public interface OnTouchListener {
		void onTouch();

		void onRelease();
	}

}
