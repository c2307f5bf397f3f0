package com.aldalio.moban;

/**
 * The object that the web page sees as "demo".
 */
final class DemoJsInterface {
    final MSecondHtmlActivity activity;

    DemoJsInterface(MSecondHtmlActivity activity) {
	this.activity = activity;
    }
}
