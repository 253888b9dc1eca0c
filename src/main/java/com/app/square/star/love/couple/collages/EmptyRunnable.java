/*
 * A Runnable whose run does nothing, so posting it has no effect.
 */
package com.app.square.star.love.couple.collages;

class EmptyRunnable implements Runnable {
    final apppip owner;
    EmptyRunnable(apppip ow) {
        owner = ow;
    }

    @Override
    public void run() {

    }
}
