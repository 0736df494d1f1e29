/*
 * Hosts a web view inside a toolbar-and-drawer shell driven by a navigation controller, and
 * connects the two through a JavaScript bridge. onCreate must run first, because the other
 * handlers read the fields it fills. It registers a connectivity receiver, installs the toolbar as
 * the action bar and wires the drawer menu. It then builds the controller and its destination
 * listeners, hands the drawer and controller to the bridge, and sets up the web view and tutorial
 * overlay. The options, up and back handlers open or close drawers first and fall back to the
 * controller or the default behavior. onDestroy unregisters the receiver that onCreate registered.
 */
package kr.co.cynero;

import app.navigation.AppBarSelection;
import app.navigation.NavMenuUpdater;
import app.navigation.NavViewBinding;

import app.webview.JsDialogChromeClient;
import app.webview.WebAppBridge;

import settings.SettingsStore;

import destination.ActivityDestinationListener;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.AppCompatWindowCallback;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.app.WindowDecorActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.core.view.GravityCompat;
import androidx.customview.widget.Openable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.ActionBarOnDestinationChangedListener;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * All state below is held in public fields, and most of it stays null until onCreate has run.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate; the options and back handlers dereference it, so they depend on
     * onCreate having run.
     */
    public DrawerLayout drawerLayout;
    /**
     * Built from the top-level id set and the drawer. onSupportNavigateUp reads its openableLayout
     * and ids to decide whether up opens the drawer instead of navigating.
     */
    public AppBarSelection configuration;
    public WebView webView;
    public NavController navController;
    public WebAppBridge webInterface;
    /**
     * onCreate overwrites this with the instance it registers, and onDestroy unregisters whatever
     * is held here, so the two must stay the same object.
     */
    public ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver(3, this);
    public TextView titleView;
    /**
     * Supplies the tutorial flag and the map radius; null until onCreate creates it.
     */
    public SettingsStore settings;
    /**
     * Starts the page query string, for example "?language=en", so any further parameters are
     * appended with "&".
     */
    public String languageQuery;

    /**
     * 액티비티를 생성한다.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // CONNECTIVITY_ACTION broadcasts reach the receiver only while it is registered, which is
        // from here until onDestroy.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        ConnectivityReceiver connectivityReceiver = this.connectivityReceiver = new ConnectivityReceiver(3, this);

        registerReceiver(connectivityReceiver, filter);

        // 1. 상단 액션 바를 구성한다.
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Kept in a field because the action bar's own title is switched off further down.
        titleView = findViewById(R.id.titleTextView);
        // Installs the toolbar as the support action bar by hand. It acts only when the delegate's
        // host is an Activity, and it fails if the theme already supplies a window-decor action
        // bar.
        AppCompatDelegateImpl delegate = getDelegate();
        if (delegate.mHost instanceof Activity) {
            delegate.ensureSubDecor();
            ActionBar actionBar = delegate.mActionBar;
            if (actionBar instanceof WindowDecorActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // The cached menu inflater belongs to the old bar, so it is cleared and the old bar is
            // destroyed before the toolbar-backed bar replaces it.
            delegate.mMenuInflater = null;
            if (actionBar != null) {
                actionBar.onDestroy();
            }
            delegate.mActionBar = null;
            if (toolbar != null) {
                Object host = delegate.mHost;
                // The toolbar starts with the activity title, or with the delegate's stored title
                // when the host is not an Activity.
                CharSequence title = host instanceof Activity ? ((Activity) host).getTitle() : delegate.mTitle;
                AppCompatWindowCallback windowCallback = delegate.mAppCompatWindowCallback;
                ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar, title, windowCallback);
                delegate.mActionBar = toolbarActionBar;
                // Routes window menu callbacks to the new bar's menu callback; without a toolbar
                // this route is cleared instead.
                delegate.mAppCompatWindowCallback.mActionBarCallback = toolbarActionBar.mMenuCallback;
                toolbar.setBackInvokedCallbackEnabled(true);
            } else {
                delegate.mAppCompatWindowCallback.mActionBarCallback = null;
            }
            // Rebuilds the options menu so onCreateOptionsMenu inflates into the toolbar-backed
            // bar.
            delegate.invalidateOptionsMenu();
        }

        // 2. 네비게이션 메뉴 사용자 지정
        DrawerLayout drawerLayout = this.drawerLayout = findViewById(R.id.drawer_layout);
        // With the drawers locked closed, swiping does not open them; the options and up handlers
        // below open them in code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // A null tint list keeps the menu icons in their own colors instead of the default tint.
        navigationView.setItemIconTintList(null);
        // The call image is looked up inside the drawer's first header view.
        ImageView imageView = navigationView.getHeaderView(0).findViewById(R.id.menu_header_cs_call);
        imageView.setOnClickListener(new CustomerServiceCallListener(3, this));

        // 3. 네비게이션 컨트롤러를 구성한다.
        int[] topLevelIds = {
                R.id.nav_search,
                R.id.nav_favorites,
                R.id.nav_guide,
                R.id.nav_report,
                R.id.nav_quality,
                R.id.nav_setting
        };
        // An up press on any destination in this set opens the start drawer in onSupportNavigateUp
        // instead of navigating back.
        HashSet<Integer> topLevelSet = new HashSet<>();
        for (int i = 0; i < topLevelIds.length; i++) {
            topLevelSet.add(topLevelIds[i]);
        }
        this.configuration = new AppBarSelection(topLevelSet, drawerLayout);
        // The host fragment must already exist after setContentView above; without a controller,
        // none of the listener registration below can run.
        NavController controller = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        if (controller == null) {
            throw new IllegalStateException("NavController is not available before onCreate()");
        }
        this.navController = controller;
        // Three destination listeners are added in this order, and each runs on every destination
        // change: the activity's own listener, the action-bar updater using configuration, and the
        // drawer-menu updater.
        this.navController.addOnDestinationChangedListener(new ActivityDestinationListener(this));

        ActionBarOnDestinationChangedListener updater = new ActionBarOnDestinationChangedListener(this, configuration);
        navController.addOnDestinationChangedListener(updater);

        navigationView.setNavigationItemSelectedListener(new NavViewBinding(navController, navigationView));
        // Because the menu updater holds the drawer view only through a WeakReference, the
        // controller that holds the updater does not keep the drawer view alive.
        WeakReference<NavigationView> navigationViewReference = new WeakReference<>(navigationView);
        navController.addOnDestinationChangedListener(new NavMenuUpdater(navigationViewReference, navController));

        // 4. 네비게이션 인터페이스를 구성한다.
        WebAppBridge webInterface = this.webInterface = new WebAppBridge();
        webInterface.handler = new Handler();
        webInterface.drawerLayout = drawerLayout;
        webInterface.navController = navController;

        // 5. 웹뷰를 구성한다.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must be set before the first page load, since onOptionsItemSelected puts it in front of
        // every query it builds.
        languageQuery = buildLanguageQuery();
        settings = new SettingsStore(this);

        webView = findViewById(R.id.around_webview);
        webView.setWebChromeClient(new JsDialogChromeClient());
        // JavaScript and geolocation are enabled. Mixed content is never allowed, so a secure page
        // cannot load plain-HTTP subresources.
        webView.setNetworkAvailable(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        WebSettings webSettings = webView.getSettings();
        // Fixed at 100% so the system font-size setting does not rescale the pages.
        webSettings.setTextZoom(100);
        // Pages call the bridge as the JavaScript object "CyneRo"; renaming it breaks every
        // page using it, and any page loaded here with JavaScript on can reach it.
        webView.addJavascriptInterface(webInterface, "CyneRo");

        // Brought to the front so the overlay sits above sibling views and receives their clicks
        // while it is shown.
        final ConstraintLayout tutorialView = findViewById(R.id.tutorial_view);
        tutorialView.bringToFront();
        tutorialView.setOnClickListener(new TutorialClickListener(4, this));
        // Visibility and clickability follow the stored tutorial boolean; the click listener set
        // above stays attached either way.
        if (settings.getBoolean("tutorial")) {
            tutorialView.setVisibility(View.VISIBLE);
            tutorialView.setClickable(true);
        } else {
            tutorialView.setVisibility(View.GONE);
            tutorialView.setClickable(false);
        }
    }

    /**
     * 옵션 메뉴를 생성한다.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu be displayed.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * 옵션 메뉴가 선택되었을 때의 이벤트 핸들러를 구성한다.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The around item loads the nearby page in the web view and opens the end drawer. Every
        // other item opens the start drawer.
        if (item.getItemId() == R.id.action_around) {
            String radius = settings.getString("map_radius");
            // A missing or empty radius falls back to 3. For example, a stored "1" gives
            // "&distance=1", which follows languageQuery because languageQuery supplies the
            // leading "?".
            String radiusQuery = radius == null || radius.isEmpty() ? "&distance=3" : "&distance=" + radius;
            String radiusText;
            webView.loadUrl("https://www.hotspot-map.example/pu/app/aroundMe.do" + languageQuery + radiusQuery);

            // Only "0.5" and "1" get their own label strings. Any other value, including a missing
            // one or something like "2", gets the 3 km label.
            switch (radius != null ? radius : "") {
                case "0.5":
                    radiusText = getResources().getString(R.string.radius_500m);
                    break;
                case "1":
                    radiusText = getResources().getString(R.string.radius_1km);
                    break;
                default:
                    radiusText = getResources().getString(R.string.radius_3km);
                    break;
            }

            TextView radiusView = findViewById(R.id.around_radius_view);
            // The chosen label is wrapped in parentheses before it is displayed.
            radiusView.setText(String.format("(%s)", radiusText));
            drawerLayout.openDrawer(GravityCompat.END);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }

        // The drawer is already opening at this point; the return value comes from the default
        // handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * 툴바의 업 버튼이 선택되었을 때의 이벤트 핸들러를 구성한다.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        // Up is decided in this order. On a top-level destination it opens the start drawer. With
        // one destination on the back stack it rebuilds the parent as a new task. Otherwise it
        // pops the back stack, and the default handling is the last resort.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        AppBarSelection configuration = this.configuration;

        Openable openableLayout = configuration.openableLayout;
        NavDestination currentDestination = navController.getCurrentDestination();
        boolean handled = false;
        // The drawer branch needs both an openable layout and a current destination listed in
        // configuration.ids; the cast assumes the openable is a DrawerLayout.
        if (openableLayout != null && currentDestination != null && NavigationUI.matchDestinations(currentDestination, configuration.ids)) {
            ((DrawerLayout) openableLayout).openDrawer(GravityCompat.START);
            handled = true;
        } else if (navController.getDestinationCountOnBackStack() == 1) {
            Intent intent;
            Bundle extras;

            if (navController.activity != null && (intent = navController.activity.getIntent()) != null) {
                extras = intent.getExtras();
            } else {
                extras = null;
            }

            // No deep-link ids in the launch Intent means the activity was not started by an
            // explicit deep link.
            int[] deepLinkIds = extras != null ? extras.getIntArray(NavController.KEY_DEEP_LINK_IDS) : null;

            // Without deep-link ids, the loop climbs to the first parent graph whose start
            // destination is not the child just left. For example, if current D is the start of
            // graph G1 and G1 is not the start of G2, the loop stops with navGraph = G2. Reaching
            // the root leaves navGraph null, and the branch is skipped.
            if (deepLinkIds == null) {
                NavDestination navDestination = navController.getCurrentDestination();

                // 현재 목적지를 시작 목적지로 두지 않는 상위 그래프를 찾는다.
                NavGraph navGraph;
                int id;
                do {
                    id = navDestination.id;
                    navGraph = navDestination.parent;
                    navDestination = navGraph;
                } while (navGraph != null && navGraph.startDestination == id);

                // The found graph becomes the only destination of the new task. When the launch
                // Intent carries URI data, that Intent and any arguments matched from it travel
                // along as global arguments.
                if (navGraph != null) {
                    Bundle bundle = new Bundle();
                    if (navController.activity != null && navController.activity.getIntent() != null) {
                        Activity activity = navController.activity;
                        if (activity.getIntent().getData() != null) {
                            bundle.putParcelable(NavController.KEY_DEEP_LINK_INTENT, activity.getIntent());
                            NavGraph graph = navController.graph;

                            NavDestination.DeepLinkMatch deepLinkMatch = graph.matchDeepLink(new NavDeepLinkRequest(activity.getIntent()));
                            if (deepLinkMatch != null) {
                                bundle.putAll(deepLinkMatch.destination.addInDefaultArgs(deepLinkMatch.matchingArgs));
                            }
                        }
                    }

                    // clear() drops any destinations the builder started with, so the new stack
                    // holds only navGraph. verifyAllDestinations checks that the id exists once a
                    // graph is known.
                    NavDeepLinkBuilder navDeepLinkBuilder = new NavDeepLinkBuilder(navController);
                    int destinationId = navGraph.id;
                    navDeepLinkBuilder.destinations.clear();
                    navDeepLinkBuilder.destinations.add(new NavDeepLinkBuilder.DeepLinkDestination(destinationId, null));
                    if (navDeepLinkBuilder.graph != null) {
                        navDeepLinkBuilder.verifyAllDestinations();
                    }
                    navDeepLinkBuilder.globalArgs = bundle;
                    navDeepLinkBuilder.intent.putExtra(NavController.KEY_DEEP_LINK_EXTRAS, bundle);
                    // Starting the new task and finishing this activity replaces the current
                    // screen, which counts as handled.
                    navDeepLinkBuilder.createTaskStackBuilder().startActivities();
                    if (navController.activity != null) {
                        navController.activity.finish();
                    }
                    handled = true;
                }
            } else if (navController.deepLinkHandled) {
                Activity activity = navController.activity;
                Intent launchIntent = activity.getIntent();
                Bundle extras2 = launchIntent.getExtras();

                int[] firstDestinationArray = extras2.getIntArray(NavController.KEY_DEEP_LINK_IDS);

                List destinationIds = new ArrayList(firstDestinationArray.length);
                for (int value : firstDestinationArray) {
                    destinationIds.add(value);
                }

                ArrayList destinationArgs = extras2.getParcelableArrayList(NavController.KEY_DEEP_LINK_ARGS);

                if (destinationIds.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }

                // The last id and its argument Bundle are removed, leaving the parent chain. For
                // example, ids [A, B, C] give C here and [A, B] to rebuild, with argument i paired
                // with id i. An empty list throws NoSuchElementException.
                int firstDestinationId = (Integer) destinationIds.remove(CollectionsKt.getLastIndex(destinationIds));
                Bundle firstDestinationArg = null;
                if (destinationArgs != null) {
                    if (destinationArgs.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }

                    firstDestinationArg = (Bundle) destinationArgs.remove(CollectionsKt.getLastIndex(destinationArgs));
                }

                // If no parent is left, there is nothing to rebuild and the default handling runs
                // instead.
                if (!destinationIds.isEmpty()) {
                    NavDestination firstDestination = NavController.findDestination(navController.getGraph(), firstDestinationId);
                    if (firstDestination instanceof NavGraph) {
                        // A graph id is replaced by its start destination's id before it is
                        // compared with the current destination.
                        firstDestinationId = NavGraph.findStartDestination((NavGraph) firstDestination).id;
                    }

                    NavDestination currentDest = navController.getCurrentDestination();
                    // The parent chain is rebuilt as a new task only when that destination is the
                    // current one. The task carries the launch Intent and any saved deep-link
                    // extras.
                    if (currentDest != null && (firstDestinationId == currentDest.id)) {
                        NavDeepLinkBuilder navDeepLinkBuilder = new NavDeepLinkBuilder(navController);
                        Bundle extraArgs = BundleKt.bundleOf(new Pair<>(NavController.KEY_DEEP_LINK_INTENT, launchIntent));

                        Bundle extras3 = extras2.getBundle(NavController.KEY_DEEP_LINK_EXTRAS);
                        if (extras3 != null) {
                            extraArgs.putAll(extras3);
                        }
                        navDeepLinkBuilder.globalArgs = extraArgs;
                        navDeepLinkBuilder.intent.putExtra(NavController.KEY_DEEP_LINK_EXTRAS, extraArgs);

                        int i = 0;
                        for (Iterator iterator = destinationIds.iterator(); iterator.hasNext(); i++) {
                            Object element = iterator.next();
                            // Guards the running index against int overflow before it is used to
                            // pick the matching arguments.
                            if (i < 0) {
                                throw new ArithmeticException("Index overflow has happened.");
                            }

                            int destId = ((Number) element).intValue();
                            // Each parent id gets the Bundle at the same index, or no arguments
                            // when the deep link carried no argument list.
                            Bundle arg = destinationArgs != null ? (Bundle) destinationArgs.get(i) : null;
                            navDeepLinkBuilder.destinations.add(new NavDeepLinkBuilder.DeepLinkDestination(destId, arg));
                            if (navDeepLinkBuilder.graph != null) {
                                navDeepLinkBuilder.verifyAllDestinations();
                            }
                        }

                        navDeepLinkBuilder.createTaskStackBuilder().startActivities();
                        if (navController.activity != null) {
                            navController.activity.finish();
                        }

                        handled = true;
                    }
                }
            }

            // Any single-destination case not handled above falls back to the default up behavior.
            if (!handled) {
                handled = super.onSupportNavigateUp();
            }
        } else if (navController.popBackStack()) {
            handled = true;
        } else {
            handled = super.onSupportNavigateUp();
        }

        return handled;
    }

    /**
     * 뒤로가기 버튼이 선택되었을 때의 이벤트 핸들러를 구성한다.
     */
    @Override
    public final void onBackPressed() {
        // Back closes an open start drawer first, then an open end drawer, so one press closes at
        // most one drawer. Only with both closed does the default back action run.
        View startDrawer = drawerLayout.findDrawerWithGravity(GravityCompat.START);
        if (startDrawer != null && drawerLayout.isDrawerOpen(startDrawer)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            View endDrawer = drawerLayout.findDrawerWithGravity(GravityCompat.END);
            if (endDrawer != null && drawerLayout.isDrawerOpen(endDrawer)) {
                drawerLayout.closeDrawer(GravityCompat.END);
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * 브로드캐스트 리시버를 제거한다.
     */
    @Override
    public final void onDestroy() {
        // The receiver must be the same instance registered in onCreate, because
        // unregisterReceiver throws IllegalArgumentException for one that is not registered.
        super.onDestroy();

        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
    }

    public final String buildLanguageQuery() {
        // Uses the configured locale's language code; the leading "?" makes the result the start
        // of the query.
        return "?language=" + getResources().getConfiguration().locale.getLanguage();
    }
}
