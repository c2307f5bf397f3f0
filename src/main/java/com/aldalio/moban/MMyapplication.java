/*
 * Process-wide state shared by the screens: the parsed article list, the screen size recorded by
 * MFirstActivity, and a list of registered activities. Loaders write articles through setArticles,
 * and screens read them through getArticles, treating null as not yet loaded.
 */
package com.aldalio.moban;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class MMyapplication extends Application {
    public static int screenHeight;
    public static int screenWidth;
    private ArrayList articles;
    private List activities = new LinkedList();

    /**
     * Reads the "configId" manifest meta-data. An empty or missing value shows a toast and returns
     * null.
     */
    public static String getConfigId(Context context) {
	String configId = null;

	try {
	    configId = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("configId");
	    if (configId == null || configId.equals("")) {
		Toast.makeText(context, "请勿修改配置信息", Toast.LENGTH_SHORT).show();
		configId = null;
	    }
	} catch (PackageManager.NameNotFoundException e) {
	    Toast.makeText(context, "请勿修改配置信息", Toast.LENGTH_SHORT).show();
	    e.printStackTrace();
	}

	return configId;
    }

    public final ArrayList getArticles() {
	return this.articles;
    }

    public final void registerActivity(Activity activity) {
	this.activities.add(activity);
    }

    public final void unregisterActivity(Activity activity) {
	this.activities.remove(activity);
    }

    public final void setArticles(ArrayList articles) {
	this.articles = articles;
    }

    /**
     * Finishes each registered activity, then System.exit(0) ends the process, so nothing after
     * this call runs.
     */
    public final void finishAll() {
	Iterator activityIt = this.activities.iterator();

	while (activityIt.hasNext()) {
	    Activity activity = (Activity) activityIt.next();
	    activity.finish();
	}

	System.exit(0);
    }
}
