/*
 * Service that refuses binding by returning null from onBind, so it can only be started.
 */
package com.aldalio.util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MMobanService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
	return null;
    }
}
