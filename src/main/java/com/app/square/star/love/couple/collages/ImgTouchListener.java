/*
 * Handles every raw touch on the zoomable image view. It feeds the event to the scale and gesture
 * detectors first. Unless a pinch or an animated zoom is running, it then tracks one-finger drags
 * by moving the matrix by the clamped finger delta. After each event it applies the matrix to the
 * view and notifies the optional touch and matrix-change listeners.
 */
package com.app.square.star.love.couple.collages;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class ImgTouchListener implements View.OnTouchListener {

	final ImgTouchvi owner;	
	/**
	 * Previous finger position; each move translates by the change since this point, then updates
	 * it.
	 */
	private PointF lastPoint;
	
	ImgTouchListener(ImgTouchvi owner){
		this.owner = owner;	
		
		lastPoint = new PointF();			
	}
	
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		owner.scaleDetector.onTouchEvent(event);
		owner.gestureDetector.onTouchEvent(event);

		PointF currentPoint = new PointF(event.getX(), event.getY());

		if (owner.state == TouchState.NONE
				|| owner.state == TouchState.DRAG
				|| owner.state == TouchState.FLING) {
			
			switch (event.getAction()) {
			
			case MotionEvent.ACTION_DOWN: 
				lastPoint.set(currentPoint);
				
				// A new touch stops a running fling so the finger takes over the image.
				if (owner.fling != null) {
					owner.fling.cancel();
				}
				
				owner.setState(TouchState.DRAG);
				break;
				
			case MotionEvent.ACTION_MOVE:
				if (owner.state == TouchState.DRAG) {
					float deltaX = currentPoint.x - lastPoint.x; 
					float deltaY = currentPoint.y - lastPoint.y; 
					float fixTransX = owner.getFixDragTrans(deltaX,	owner.viewWidth,
							owner.getImageWidth());
					float fixTransY = owner.getFixDragTrans(deltaY, owner.viewHeight,
							owner.getImageHeight());
					owner.matrix.postTranslate(fixTransX, fixTransY);
					owner.fixTranslation();
					lastPoint.set(currentPoint.x, currentPoint.y);
				}
				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				owner.setState(TouchState.NONE);
				break;
			}
		}

		owner.setImageMatrix(owner.matrix);
		
		if (owner.userTouchListener != null) {
			owner.userTouchListener.onTouch(v, event);
		}
		
		if (owner.matrixChangeListener != null) {
			owner.matrixChangeListener.onMatrixChanged();
		}
		
		// Always consumes the event, so the view keeps receiving the rest of the gesture.
		return true;
	}

}
