/*
 * Runnable that MSecondActivity posts two seconds after creation; its run body does nothing.
 */
package com.aldalio.moban;

final class SecondDelayTask implements Runnable {
    final MSecondActivity activity;

    SecondDelayTask(MSecondActivity activity) {
	this.activity = activity;
    }

    @Override
    public final void run() {
    }
}
