/*
 * A runnable whose run does nothing; it only keeps a reference to its screen.
 */
package com.app.square.star.love.couple.collages;

class NoopRunnable implements Runnable {
    final Listsavings owner;

    NoopRunnable(Listsavings owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
