package com.aldalio.moban;

/**
 * The object that the app's own pages, from assets, see as "demo".
 */
final class DemoJsInterface {
    final MSecondHtmlActivity activity;

    DemoJsInterface(MSecondHtmlActivity activity) {
	this.activity = activity;
    }
}
