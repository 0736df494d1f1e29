/*
 * Application whose startup runs only the platform's default onCreate behavior.
 */
package kr.co.cynero;

import android.app.Application;

public class CyneRoApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
    }
}
