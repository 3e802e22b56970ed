/*
 * Hosts one custom page in a WebView, with the shared action bar navigation, a refresh menu item
 * and app-wide lifecycle hooks around it. onCreate builds the layout, configures the WebView and
 * its clients, then chooses what to show: a page named in the launching intent inside the
 * Custompage204064 asset folder, else state saved by onSaveInstanceState, else the URL from a
 * string resource. Lifecycle methods forward to LifecycleHook and TrackingHelper in matched pairs
 * and pause or resume the WebView and cookie syncing. The back key walks WebView history before
 * leaving the activity.
 */
package com.mivorio.dev354518.app407430;

import android.app.Dialog;
import android.content.Intent;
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

public class Custompage204064 extends SherlockActivity {

    /**
     * Static, so a single loader serves every instance of this activity; onCreate uses it to load
     * the "list" entries for the action bar.
     */
    private static ListLoader listLoader = new ListLoader();
    /**
     * Stays null until onCreateOptionsMenu runs, which is why showProgress and hideProgress check
     * it first.
     */
    private MenuItem refreshItem;
	WebView webView;
	int navigationPosition = -1;
	private int lastIndex = -1;
	boolean progressEnabled = true;
	/**
	 * If true when the menu is built, the refresh item starts out as a spinner.
	 */
	boolean loadingVisible = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
	
	
	// Calls a no-argument WebView method by name, ignoring any failure.
	private void invokeWebViewMethod(String nm) {
		if (webView != null) {
			try {
				// Looked up at run time, so a platform WebView without a public no-argument method
				// of that name raises NoSuchMethodException, which is swallowed and the call does
				// nothing.
				java.lang.reflect.Method m = WebView.class.getMethod(nm);
				m.invoke(webView);
			} catch ( NoSuchMethodException ex) {

			} catch (IllegalAccessException ex) {

			} catch (InvocationTargetException ex) {

			}
		}
	}
	
	
    protected final void showProgress() {
        if (refreshItem != null) {
            // Swaps the refresh icon for the indeterminate progress layout; hideProgress undoes it
            // by clearing the action view.
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }
	
    @Override
	public void onBackPressed() {
		// The hook runs before super, because super.onBackPressed finishes the activity.
		LifecycleHook.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		

		setContentView(R.layout.custompage204064);

		TrackingHelper.init(this);
		
		// -1 means the position is not resolved yet, so the helper is asked once per instance.
		if (navigationPosition == -1)
			navigationPosition = ActionBarHelper.getNavigationPosition(this);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setUp(actionBar, false, listLoader.load(this, "list"));
			ActionBarHelper.applyNavigation(this, actionBar, navigationPosition);
		}
		
		// Must run before onPause and onResume call CookieSyncManager.getInstance, which throws
		// IllegalStateException if no instance was created.
		CookieSyncManager.createInstance(this);
		
		
		// The layout must contain webView1; otherwise the next line fails with a
		// NullPointerException.
		webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new ChromeClient204064(this));
        
		if (geolocationEnabled)
			this.webView.getSettings().setGeolocationEnabled(true);
		
	    this.webView.setWebViewClient(new ViewClient204064(this));
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		this.webView.getSettings().setLightTouchEnabled(true);

    	this.webView.getSettings().setDatabaseEnabled(true);
    	// Built from the package name, e.g. "com.mivorio.dev354518.app407430" gives
    	// "/data/data/com.mivorio.dev354518.app407430/databases/".
    	this.webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
    	
    	this.webView.getSettings().setDomStorageEnabled(true);
        // SDK_INT above 7 means API 8 or later, where WebSettings.PluginState exists.
        if (Build.VERSION.SDK_INT > 7)
        	this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        
        // All four zoom and viewport settings follow the one flag, which is true here.
        this.webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        this.webView.getSettings().setSupportZoom(zoomEnabled);
        this.webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        this.webView.getSettings().setUseWideViewPort(zoomEnabled);

        this.webView.setDownloadListener(new DownloadHandler204064(this));    		
    		
		String page = "";
		Intent intent = this.getIntent();
		if (intent!= null)
			page = intent.getStringExtra("com.mivorio.dev354518.app407430.NAVIGATION_PAGE");
		// A page that leaves this page's asset folder is treated like a missing one.
		if (page != null && ! page.equals("") && Custompage203490.isWithinAssetFolder(page))
			webView.loadUrl("file:///android_asset/Custompage204064" + page);
		else {
			// A valid page extra wins even on recreation; saved history is restored only without
			// one, and the resource URL loads only on a fresh start.
			if (savedInstanceState != null)
				this.webView.restoreState(savedInstanceState);
			else
				this.webView.loadUrl(this.getString(R.string.Custompage204064_webview_content));
		}

		LifecycleHook.attach(this, (LinearLayout)findViewById(R.id.contentLayout), AdPlacement.NONE);
		ServiceStarter.start(this);

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		// Only dialog id 0 is built here; onPrepareDialog refreshes that same dialog each time it
		// is shown.
		case 0:
			dialog = DialogFactory.create(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);

        ActionBarHelper.addCommonMenuItems(inflater, menu);
        refreshItem = menu.findItem(R.id.refresh);

        if (loadingVisible)
            showProgress();
    	
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		LifecycleHook.onDestroy(this);
		super.onDestroy();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first steps through WebView history; only when there is none does the key reach
		// super and close the page.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
        // Refresh is always consumed, even when there is no WebView to reload.
        case R.id.refresh:
            if (this.webView != null)
            	this.webView.reload();
            return true;

		default:
            // Every other item goes to the shared helper first, then to super if the helper
            // returns false.
            if (ActionBarHelper.handleMenuItem(this, item))
			    return true;

            return super.onOptionsItemSelected(item);
        }
	}

	@Override
	protected void onPause() {
		// onPause runs hook, super, WebView pause and cookie stop; onResume mirrors this in
		// reverse, with the hook last.
		LifecycleHook.onPause(this);
		super.onPause();
		this.invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		switch (id) {
		case 0:
			DialogFactory.prepare(dialog);
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.invokeWebViewMethod("onResume");	
		CookieSyncManager.getInstance().startSync();
		
		LifecycleHook.onResume(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		// Writes the WebView history into the same bundle that onCreate passes to restoreState.
		this.webView.saveState(savedInstanceState);
	}
	

	@Override
	protected void onStart() {
		super.onStart();
		LifecycleHook.onStart(this);

		// Reselected on every start because navigationPosition is fixed once in onCreate.
		ActionBarHelper.selectNavigationItem(getSupportActionBar(), navigationPosition);
		TrackingHelper.startSession(this, "Custom Page");
	}

	@Override
	protected void onStop() {
		super.onStop();
		LifecycleHook.onStop(this);

		// Closes the session opened by startSession in onStart.
		TrackingHelper.endSession(this);
	}


}
