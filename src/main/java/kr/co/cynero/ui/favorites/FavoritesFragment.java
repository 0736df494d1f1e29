package kr.co.cynero.ui.favorites;

import app.webview.JsDialogChromeClient;
import app.webview.WebAppBridge;
import app.webview.WebViewBackCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import kr.co.cynero.MainActivity;
import kr.co.cynero.R;

/**
 * Favorites page shown in a WebView that is built in code and torn down in onDestroyView().
 */
public class FavoritesFragment extends Fragment {

    public final String baseUrl = "https://www.wififree.kr/pu/app/bookmark.do";
    public RelativeLayout webContainer;
    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_favorites, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view) {
        // baseUrl carries no query string, so the returned text is appended as is and must supply
        // its own separator.
        String buildLanguageQuery = ((MainActivity) getActivity()).buildLanguageQuery();
        webContainer = view.findViewById(R.id.favorites_webview_container);
        // Created in code rather than from the layout, so onDestroyView() can detach and destroy it.
        webView = new WebView(getContext());
        webView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        webView.setWebChromeClient(new JsDialogChromeClient());
        webView.setNetworkAvailable(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // The https page may not load any http subresources.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // A fixed 100% zoom keeps the system font size from rescaling the page.
        webView.getSettings().setTextZoom(100);
        webView.loadUrl(baseUrl + buildLanguageQuery);
        WebAppBridge webInterface = ((MainActivity) getActivity()).webInterface;
        // Page scripts reach the shared bridge as the global "CyneRo".
        webView.addJavascriptInterface(webInterface, "CyneRo");
        webContainer.addView(webView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebViewBackCallback callback = new WebViewBackCallback(this, true, 2);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // Detach from the view hierarchy before destroy(). webView is null if onViewCreated()
            // never ran.
            webContainer.removeAllViews();
            webView.destroy();
        }
        super.onDestroyView();
    }
}
