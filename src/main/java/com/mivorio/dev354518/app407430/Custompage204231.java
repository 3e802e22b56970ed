/*
 * Presents one web page in a WebView under the app's shared action bar and navigation list.
 * onCreate wires up navigation and sets the WebView up for JavaScript, storage and zoom. It then
 * chooses what to load: an asset page named by the launching intent, the saved WebView history, or
 * the URL in this page's string resource. Each lifecycle step is reported to LifecycleHook and
 * TrackingHelper, while the WebView and cookie syncing pause and resume with the activity.
 * Refresh, the back key and dialog 0 are handled here, and other menu items pass to
 * ActionBarHelper and then the base class.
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
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage204231 extends SherlockActivity {

    WebView webView;
    /**
     * -1 stands for not yet known; onCreate asks ActionBarHelper for the value, and onStart
     * reselects it on every start.
     */
    int navigationPosition = -1;

    private int lastRequestCode = -1;
    boolean showProgress = true;
    boolean loadingOnStart = false;
    boolean geolocationEnabled = false;
    private boolean zoomControlsEnabled = true;

    /**
     * Static, so one loader serves every instance of this page; its "list" result feeds the
     * navigation built in onCreate.
     */
    private static ListLoader listLoader = new ListLoader();

    /**
     * Only onCreateOptionsMenu sets this; while it is null both progress helpers are no-ops.
     */
    private MenuItem refreshItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.custompage204231);

        TrackingHelper.init(this);

        if (navigationPosition == -1) {
            navigationPosition = ActionBarHelper.getNavigationPosition(this);
        }

        ActionBar actionBar = getSupportActionBar();
        // If there is no action bar the navigation setup is skipped, yet onStart still passes the
        // bar to selectNavigationItem.
        if (actionBar != null) {
            ActionBarHelper.setUp(actionBar, false, listLoader.load(this, "list"));

            ActionBarHelper.applyNavigation(this, actionBar, this.navigationPosition);
        }

        // Must exist before onPause and onResume call getInstance, so it is created ahead of any
        // page load.
        CookieSyncManager.createInstance(this);
        webView = (WebView) this.findViewById(R.id.webView1);
        webView.setWebChromeClient(new Custompage204231ChromeClient(this));
        // Geolocation remains off unless the flag, false by default, is set.
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new Custompage204231ViewClient(this));

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);

        webView.getSettings().setDatabaseEnabled(true);
        // For a package a.b this becomes /data/data/a.b/databases/, the WebView's folder for
        // database storage.
        String databasePath = String.format("/data/data/%s/databases/", this.getPackageName());
        webView.getSettings().setDatabasePath(databasePath);

        webView.getSettings().setDomStorageEnabled(true);

        // Plugin state is applied only on platform levels above 7; level 7 and below skip it.
        if (Build.VERSION.SDK_INT > 7) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        /* Enables built in zoom controls. */
        webView.getSettings().setBuiltInZoomControls(zoomControlsEnabled);
        // The zoomControlsEnabled flag drives zoom support, overview loading and the wide viewport
        // alongside the built-in controls.
        webView.getSettings().setSupportZoom(zoomControlsEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomControlsEnabled);
        webView.getSettings().setUseWideViewPort(zoomControlsEnabled);

        /* This listen to webview downloads. */
        webView.setDownloadListener(new Custompage204231DownloadListener(this));

        // Begins empty, so without an intent the check below fails and the saved-state or default
        // branch is taken.
        String pageUrl = "";
        Intent i = getIntent();
        if (i != null)
            pageUrl = i.getStringExtra("com.mivorio.dev354518.app407430.NAVIGATION_PAGE");

        // getStringExtra returns null for a missing extra, so null and empty both mean no page was
        // asked for. A page that leaves this page's asset folder is treated like a missing one.
        if (pageUrl != null && !pageUrl.equals("") && Custompage203490.isWithinAssetFolder(pageUrl)) {
            pageUrl = "file:///android_asset/" + "Custompage204231" + pageUrl;
            webView.loadUrl(pageUrl);
        } else {
            // When no usable page was given, a recreated activity restores the history saved in
            // onSaveInstanceState and a fresh start loads the string resource's URL.
            if (savedInstanceState != null) {
                webView.restoreState(savedInstanceState);
            } else {
                webView.loadUrl(getString(R.string.Custompage204231_webview_content));
            }
        }
        // LifecycleHook gets the content layout with AdPlacement.NONE here and hears about each
        // later lifecycle step.
        LifecycleHook.attach(this, (LinearLayout) this.findViewById(R.id.contentLayout), AdPlacement.NONE);

        ServiceStarter.start(this);
    }

    @Override
    protected void onPause() {
        // Told before the base pause, and in onResume after the base resume, so the hook's calls
        // enclose the activity's own work.
        LifecycleHook.onPause(this);
        super.onPause();
        // Pauses the WebView and then cookie syncing; onResume restarts both in the same order.
        this.invokeWebViewMethod("onPause");

        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.invokeWebViewMethod("onResume");

        CookieSyncManager.getInstance().startSync();
        LifecycleHook.onResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Puts the WebView's back-forward history into the bundle, which onCreate restores when no
        // page extra is supplied.
        webView.saveState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {

        com.actionbarsherlock.view.MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);

        ActionBarHelper.addCommonMenuItems(inflater, menu);

        // Held so that showProgressIndicator and hideProgressIndicator can replace its action view
        // later.
        refreshItem = menu.findItem(R.id.refresh);
        // Since loadingOnStart defaults to false, the spinner shows here only if the flag has been
        // set.
        if (loadingOnStart) {
            showProgressIndicator();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
        boolean handled = false;

        switch (item.getItemId()) {
        // Refresh reloads the current page; any other item goes on to ActionBarHelper and then the
        // base class.
        case R.id.refresh: {
            handled = true;
            if (webView != null) {
                webView.reload();
            }
            break;
        }

        default: {
            break;
        }
        }

        if (!handled) {
            if (!ActionBarHelper.handleMenuItem(this, item)) {
                if (!super.onOptionsItemSelected(item)) {
                    // False comes back only if neither ActionBarHelper nor the base class handled
                    // the item.
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Calls a no-argument WebView method by name, ignoring any failure.
     */
    private void invokeWebViewMethod(String name) {
        // A null WebView, as before onCreate has assigned it, means nothing is invoked.
        if (webView != null) {
            try {
                Method m = WebView.class.getMethod(name);
                m.invoke(webView);
            } catch (NoSuchMethodException nsme) {
            } catch (IllegalAccessException ia) {
            } catch (InvocationTargetException ite) {
            }
        }
    }

    /**
     * Show progress indicator.
     *
     */
    protected final void showProgressIndicator() {
        if (refreshItem != null) {
            // Puts an indeterminate progress layout in place of the refresh icon until
            // hideProgressIndicator removes it.
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    /**
     * Hide progress indicator.
     *
     */
    protected final void hideProgressIndicator() {
        if (refreshItem != null) {
            // Removing the action view returns the item to its normal refresh icon.
            refreshItem.setActionView(null);
        }
    }

    @Override
    public void onBackPressed() {
        // The hook learns of the back press before the base class handles it.
        LifecycleHook.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        LifecycleHook.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        LifecycleHook.onStart(this);
        // Reselects the navigation entry from onCreate each time the page becomes visible, then
        // starts a "Custom Page" tracking session ended in onStop.
        ActionBarHelper.selectNavigationItem(getSupportActionBar(), this.navigationPosition);
        TrackingHelper.startSession(this, "Custom Page");
    }

    @Override
    protected void onStop() {
        super.onStop();

        LifecycleHook.onStop(this);
        TrackingHelper.endSession(this);
    }

    /**
     * processes key down events.
     *
     * @param keyCode
     * @param event
     * @return true if the key down was handled, otherwise the result of the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Back moves through the WebView's history first and reaches the base class only when no
        // earlier page exists; every other key goes straight to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            handled = true;
            webView.goBack();
        }
        if (!handled) {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;

        switch (id) {
        case 0: {
            // DialogFactory builds dialog id 0; other ids go to the base class, which may return
            // null.
            dialog = DialogFactory.create(this);
            break;
        }
        default: {
            dialog = super.onCreateDialog(id);
        }
        }

        return dialog;
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);

        switch (id) {
        case 0: {
            // Runs on every showing of dialog 0, after creation, so DialogFactory can update it;
            // other ids get only the base preparation.
            DialogFactory.prepare(dialog);
            break;
        }
        }
    }
}
