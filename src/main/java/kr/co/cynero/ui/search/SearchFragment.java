/*
 * Shows a map search page in a WebView and links it to MainActivity's shared bridge. The bridge is
 * handed this WebView through its webView field. The URL joins the language query with a distance
 * read from the "map_radius" entry of the "CyneRo" preferences. A WifiWebViewClient given the
 * hosting activity is set as the page client. onCreate() registers a back-press callback, and a
 * delayed ReloadRunnable is posted when the fragment has arguments.
 */
package kr.co.cynero.ui.search;

import app.webview.JsDialogChromeClient;
import app.webview.WebAppBridge;
import app.webview.WebViewBackCallback;
import app.webview.WifiWebViewClient;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import kr.co.cynero.MainActivity;
import kr.co.cynero.R;

import tasks.ReloadRunnable;

public class SearchFragment extends Fragment {

    /**
     * Static, so all instances share it and each onViewCreated() replaces it. onDestroyView()
     * removes and destroys it.
     */
    public static WebView webView;
    public WebAppBridge jsBridge;
    public RelativeLayout webContainer;
    public long lastLoadTime = 0;

    public SearchFragment() {}

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_search, viewGroup, false);
    }

    @Override
    public void onViewCreated(final View view) {
        Context context = getContext();
        String buildLanguageQuery = ((MainActivity) requireActivity()).buildLanguageQuery();
        // With no saved radius the query ends in "&distance=" with an empty value. A saved "1"
        // gives "&distance=1".
        String distanceQuery = String.format("&distance=%s", context.getSharedPreferences("CyneRo", Context.MODE_PRIVATE).getString("map_radius", ""));
        jsBridge = ((MainActivity) requireActivity()).webInterface;
        webContainer = view.findViewById(R.id.search_webview_container);
        webView = new WebView(requireContext());
        webView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        WifiWebViewClient webViewClient = new WifiWebViewClient();
        // The client gets the hosting activity through its public field before it is set on the
        // WebView.
        webViewClient.activity = requireActivity();
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new JsDialogChromeClient());
        webView.setNetworkAvailable(true);
        // Geolocation, DOM storage and database storage are enabled for this map page, beyond what
        // the guide and report pages turn on.
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.loadUrl("https://www.wififree.kr/pu/lo/appMap.do" + buildLanguageQuery + distanceQuery);
        // The bridge is pointed at this WebView before the interface is added. Because the bridge
        // object is shared, the most recently created search view replaces any earlier reference.
        jsBridge.webView = webView;
        webView.addJavascriptInterface(jsBridge, "CyneRo");
        webContainer.addView(webView);
        if (getArguments() != null) {
            // Handler() binds to the current thread's looper. The reload runs 1000 ms after the
            // view is set up, and only when there are arguments.
            new Handler().postDelayed(new ReloadRunnable(this), 1000);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registered with this fragment as lifecycle owner, so the dispatcher drops it when the
        // fragment is destroyed. The value 3 is passed on to WebViewBackCallback unchanged.
        WebViewBackCallback callback = new WebViewBackCallback(this, true, 3);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onDestroyView() {
        // The container, not the WebView, is the null check here, because both are assigned
        // together in onViewCreated().
        if (webContainer != null) {
            // Null when onViewCreated() never ran. The view is removed from its container before
            // destroy().
            webContainer.removeAllViews();
            webView.destroy();
        }
        super.onDestroyView();
    }
}
