package app.webview;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import kr.co.cynero.MainActivity;
import kr.co.cynero.ui.favorites.FavoritesFragment;
import kr.co.cynero.ui.search.SearchFragment;

/**
 * Back handling of the pages: the page's WebView goes back first.
 */
public final class WebViewBackCallback extends OnBackPressedCallback {
    public final Fragment fragment;
    public final int mode;

    public WebViewBackCallback(Fragment fragment, boolean enabled, int mode) {
        super(enabled);
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void handleOnBackPressed() {
        // Mode 2 is the favorites page, which then goes up; any other mode is the search page,
        // which then closes the app.
        switch (mode) {
            case 2:
                FavoritesFragment favorites = (FavoritesFragment) fragment;
                if (favorites.webView.canGoBack()) {
                    favorites.webView.goBack();
                } else {
                    ((MainActivity) favorites.requireActivity()).navController.popBackStack();
                }
                return;
            default:
                if (SearchFragment.webView.canGoBack()) {
                    SearchFragment.webView.goBack();
                } else {
                    fragment.requireActivity().finish();
                }
                return;
        }
    }
}
