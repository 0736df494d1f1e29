/*
 * Carries a client's connection request as one immutable Parcelable: API level, calling uid,
 * package, callback binder, scopes, extras, account, required and optional features, and a few
 * options. Writing is not done here but handed to a static helper on MultiTypeCreator, which
 * receives the instance, the parcel and the flags.
 */
package app.parcel;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import common.Feature;

public final class ClientSettings implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(5);

    // Shared by every instance read without fields 6, 10 or 11.
    public static final Scope[] defaultScopes = new Scope[0];
    /**
     * A zero-length array has no element that any holder could change, so one instance can stand
     * in for every missing feature list.
     */
    public static final Feature[] defaultFeatures = new Feature[0];

    public final int versionCode;
    public final int apiVersion;
    public final int callingUid;
    public final String packageName;
    public final IBinder callback;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final Feature[] requiredFeatures;
    public final Feature[] optionalFeatures;
    public final boolean useCache;
    public final int sessionTimeout;
    public final boolean offline;
    public final String serverClientId;

    /**
     * The arrays, the Bundle and the binder are stored as passed, without copying. A caller that
     * changes an array or the Bundle afterwards changes what this object later writes.
     */
    public ClientSettings(int versionCode, int apiVersion, int callingUid, String packageName, IBinder callback, Scope[] scopes, Bundle extras, Account account, Feature[] requiredFeatures, Feature[] optionalFeatures, boolean useCache, int sessionTimeout, boolean offline, String serverClientId) {
        this.versionCode = versionCode;
        this.apiVersion = apiVersion;
        this.callingUid = callingUid;
        this.packageName = packageName;
        this.callback = callback;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.requiredFeatures = requiredFeatures;
        this.optionalFeatures = optionalFeatures;
        this.useCache = useCache;
        this.sessionTimeout = sessionTimeout;
        this.offline = offline;
        this.serverClientId = serverClientId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Delegating keeps the field layout in one place. Any new field has to be added there, not
        // here.
        MultiTypeCreator.writeClientSettings(this, parcel, flags);
    }
}
