/*
 * Touch states of the zoomable image view; raw touch handling drags only in the none, drag or
 * fling states.
 */
package com.app.square.star.love.couple.collages;

enum TouchState {
    NONE,
    DRAG,
    ZOOM,
    FLING,
    ANIMATE_ZOOM
}
