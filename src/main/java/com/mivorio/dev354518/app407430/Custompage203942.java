/*
 * Hosts a WebView page. onCreate sets up action-bar navigation, cookie syncing, the page's clients
 * and the WebView settings. It then loads an asset page named by the launching intent, or else the
 * restored history, or else a default URL from a string resource. Lifecycle callbacks forward to
 * LifecycleHook and TrackingHelper, pause and resume the WebView by reflection, and stop and start
 * cookie syncing. The Back key walks the WebView history before leaving.
 */
package com.mivorio.dev354518.app407430;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage203942 extends SherlockActivity {

	private static ListLoader listLoader = new ListLoader();

	WebView webView;
	int navigationPosition = -1;
	private int savedIndex = -1;
	boolean progressEnabled = true;
 	boolean progressPending = false;
 	/**
 	 * Null until onCreateOptionsMenu runs, so showProgress and hideProgress do nothing before
 	 * then.
 	 */
 	private MenuItem refreshItem;
 	
 	/**
 	 * Read only while onCreate configures the WebView, so later changes have no effect on it.
 	 */
 	boolean geolocationEnabled = false;
 	
 	private boolean zoomEnabled = true;
 	
 	// Invokes a no-argument WebView method by reflection; failures are ignored.
 	private void callWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				// The method is looked up by name at runtime, so the call does nothing on a
				// WebView that lacks a public method of that name.
				Method m = WebView.class.getMethod(methodName);
				m.invoke(webView);
			} catch (NoSuchMethodException ignore) { } 
			catch (IllegalAccessException ignore) {} 
			catch (InvocationTargetException ignore) {
			}
		}
	}

 	// Returns false if the page path contains a parent-directory segment.
 	private static boolean isWithinAssetFolder(String pagePath) {
		// Decoding first means percent-encoded dots are caught too, and both slash and backslash
		// split segments. For example, "/a/../x.html" gives the segments "", "a", "..", "x.html"
		// and returns false, while "/a/x.html" returns true.
		String decoded = Uri.decode(pagePath);
		for (String segment : decoded.split("[/\\\\]")) {
			if (segment.equals("..")) {
				return false;
			}
		}
		return true;
	}
 	
 	protected final void showProgress() {
 		if (refreshItem != null) {
 			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
 		}
 	}
 	
 	protected final void hideProgress() {
 		if (refreshItem != null) {
 			refreshItem.setActionView(null);
 		}
	}
	
  	public void onBackPressed() {
  		LifecycleHook.onBackPressed(this);
  		super.onBackPressed();
	}

  	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage203942);
		TrackingHelper.init(this);

		// -1 means no position has been looked up yet; the helper is asked only then.
		if (navigationPosition == -1) {
			navigationPosition = ActionBarHelper.getNavigationPosition(this);
		}
		ActionBar bar = getSupportActionBar();
		if (bar != null) {
			ActionBarHelper.setUp(bar, false, listLoader.load(this, "list"));
			ActionBarHelper.applyNavigation(this, bar, navigationPosition);
		}
		
		// This must come before the CookieSyncManager.getInstance() calls in onPause and onResume,
		// which need an existing instance.
		CookieSyncManager.createInstance(this);
		
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new FourthPageChromeClient(this));
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new FourthPageWebViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		String databasePath = "/data/data/" + getPackageName() + "/databases/";
		webView.getSettings().setDatabasePath(databasePath);
		webView.getSettings().setDomStorageEnabled(true);
		
		// setPluginState exists from API level 8, so earlier platforms skip it.
		if (Build.VERSION.SDK_INT > 7) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new FourthPageDownloadListener(this));

		String customWebViewUrl = "";
		Intent intent = getIntent();
		if (intent != null) {
			customWebViewUrl = intent.getStringExtra("com.mivorio.dev354518.app407430.NAVIGATION_PAGE");
		}
		// A path with a ".." segment becomes null and takes the restore-or-default branch instead
		// of being loaded.
		if (customWebViewUrl != null && !isWithinAssetFolder(customWebViewUrl)) {
			customWebViewUrl = null;
		}
		if (customWebViewUrl == null || customWebViewUrl.equals("")) {
			// A requested page wins over saved state; history is restored only when no page was
			// named.
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			} else {
				webView.loadUrl(getString(R.string.Custompage203942_webview_content));
			}
		} else {
			String path = "file:///android_asset/Custompage203942" + customWebViewUrl;
			webView.loadUrl(path);
		}
      	LifecycleHook.attach(this, (LinearLayout) findViewById(R.id.contentLayout), AdPlacement.NONE);
      	ServiceStarter.start(this);
	}

	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case 0:
			dialog = DialogFactory.create(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.addCommonMenuItems(inflater, menu);
		// If progressPending is already set, the spinner is shown as soon as the menu exists.
		refreshItem = menu.findItem(R.id.refresh);
		if (progressPending) {
			showProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}

  	protected void onDestroy() {
  		LifecycleHook.onDestroy(this);
		super.onDestroy();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only when the WebView has no history does the key reach the superclass as a normal Back.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		// Refresh reports handled even when webView is null. Other items go to ActionBarHelper
		// first, and to the superclass only if it declines.
		boolean lResult = true;
		switch (item.getItemId()) {
			case R.id.refresh:
				if (webView != null) {
					webView.reload();
				}
			break;
			default:
				if (ActionBarHelper.handleMenuItem(this, item)) {
					lResult = true;
				} else {
					lResult = super.onOptionsItemSelected(item);
				}
			break;
		}
		return lResult;
	}

	protected void onPause() {
		// The hook runs before the activity pauses, while onResume calls it last, after the
		// WebView and cookie sync restart.
		LifecycleHook.onPause(this);
		super.onPause();
		callWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

  	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		switch (id) {
		case 0:
			DialogFactory.prepare(dialog);
			break;
		default:
			break;
		}
	}

	protected void onResume() {
		super.onResume();
		callWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		LifecycleHook.onResume(this);
	}

  	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the WebView back/forward list into the bundle that onCreate passes to
		// restoreState.
		webView.saveState(outState);
	}
	
  	protected void onStart() {
		super.onStart();
		LifecycleHook.onStart(this);
		ActionBar bar = getSupportActionBar();
		ActionBarHelper.selectNavigationItem(bar, navigationPosition);
		// The session labelled "Custom Page" is closed again in onStop.
		TrackingHelper.startSession(this, "Custom Page");
	}
  	
  	protected void onStop() {
		super.onStop();
  		LifecycleHook.onStop(this);
		TrackingHelper.endSession(this);
	}
}
