/*
 * Shows a guide page in a WebView built in code. The URL is a fixed base, then MainActivity's
 * language query, then an optional "param" argument. onViewCreated() configures the WebView,
 * attaches it and registers MainActivity's shared bridge. onDestroyView() detaches and destroys
 * it, so the two calls pair up once per view lifecycle.
 */
package kr.co.cynero.ui.guide;

import app.webview.JsDialogChromeClient;
import app.webview.WebAppBridge;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import kr.co.cynero.MainActivity;
import kr.co.cynero.R;

public class GuideFragment extends Fragment {

    public final String baseUrl = "https://www.wififree.kr/pu/iq/appIqr.do";
    public RelativeLayout webContainer;
    public WebView webView;

    public GuideFragment() {}

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_guide, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view) {
        MainActivity mainActivity = (MainActivity) getActivity();
        String buildLanguageQuery = mainActivity.buildLanguageQuery();
        // getArguments() must not be null here. A missing "param" key yields "", so the URL is
        // then just base plus language query.
        String param = getArguments().getString("param", "");
        // Logs the exact URL about to be loaded, at verbose level under the class-name tag.
        Log.v("GuideFragment", baseUrl + buildLanguageQuery + param);
        webContainer = view.findViewById(R.id.guide_webview_container);
        // Built in code so that onDestroyView() can remove and destroy it.
        webView = new WebView(requireContext());
        webView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        webView.setWebChromeClient(new JsDialogChromeClient());
        webView.setNetworkAvailable(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // Blocks http subresources on an https page.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // The three strings are concatenated as they are, so any separators must already be inside
        // them.
        webView.loadUrl(baseUrl + buildLanguageQuery + param);
        // Reads MainActivity's public webInterface field, the same object the other page fragments
        // here register.
        WebAppBridge webInterface = ((MainActivity) getActivity()).webInterface;
        // Exposes the bridge shared from MainActivity as "CyneRo".
        webView.addJavascriptInterface(webInterface, "CyneRo");
        webContainer.addView(webView);
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // webView is assigned only in onViewCreated(), so it is null when no view was
            // created. Detach before destroying.
            webContainer.removeAllViews();
            webView.destroy();
        }
        super.onDestroyView();
    }
}
