/*
 * Lazily created, process-wide access to a private SharedPreferences file. getInstance builds the
 * single instance under a static lock. readString reads keys under a per-instance lock.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public final class SignInPrefs {
	public static final ReentrantLock INSTANCE_LOCK;
	public final ReentrantLock lock;
	public final SharedPreferences prefs;

    static
    {
        INSTANCE_LOCK = new ReentrantLock();
    }
    public static SignInPrefs instance;


    public SignInPrefs(final Context context) {
         lock = new ReentrantLock();
         prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

	public static SignInPrefs getInstance(final Context context) {
        Objects.requireNonNull(context);
		final ReentrantLock instanceLock = SignInPrefs.INSTANCE_LOCK;
		instanceLock.lock();
		try {
			if (SignInPrefs.instance == null) {
				// Keeps the application context rather than the caller's, so an activity is not
				// held for the life of the process; later calls ignore their context and return
				// this first instance.
				SignInPrefs.instance = new SignInPrefs(context.getApplicationContext());
			}
			return SignInPrefs.instance;
		} finally {
			instanceLock.unlock();
		}
	}

	public final String readString(final String key) {
		this.lock.lock();
		try {
			// Returns null when the key is absent.
			return this.prefs.getString(key, null);
		}
		finally {
			this.lock.unlock();
		}
	}
}
