/*
 * Rebuilds one of many value types from an Android Parcel, with the type fixed by the integer
 * given to the constructor, and writes one of them, ClientSettings, in the layout that its read
 * branch expects. Types 0 to 13 use the safe-parcel layout: an outer header gives the end
 * position, then each field carries its own header, whose low 16 bits name the field, and unknown
 * ids are skipped. Types 14 to 17 and the fallback read plain values one after another, so the
 * reads must follow the exact order in which the values were written. newArray uses the same type
 * numbers to make typed arrays. The only state is the final type, so each call stands alone.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CalendarConstraints.DateValidator;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.Month;
import com.google.android.material.timepicker.TimeModel;

import common.Feature;
import common.ResultStatus;
import options.ConstantsHolder;
import options.DefaultsHolder;
import options.LogLevel;
import options.RequestOptions;
import request.TimedRequest;
import result.AccountResult;
import result.CombinedResult;
import result.IntentResult;
import result.StringListResult;
import holder.ValueHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable creator shared by several parcelable types; {@link #type} selects which one is read.
 */
public final class MultiTypeCreator implements android.os.Parcelable.Creator {
    /**
     * Chooses the branch in both createFromParcel and newArray. Values 0 through 17 name specific
     * types, and any other value, negative ones included, falls through to TimeModel. The field is
     * final, so one instance always builds the same type.
     */
    public final int type;

    /**
     * Any int is accepted here with no check; an unexpected value is not rejected but quietly
     * selects the TimeModel fallback.
     */
    public MultiTypeCreator(int type) {
        this.type = type;
    }


    /** Writes the settings as a safe-parcel object with numbered fields. */
    public static void writeClientSettings(ClientSettings clientSettings, Parcel parcel, int flags) {
        // beginObjectHeader returns the position of a header whose total length is filled in by
        // finishObjectHeader at the end. Every field must be written between those two calls, or
        // the reader's end position will not cover it.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        int versionCode = clientSettings.versionCode;
        // Each plain int field gets a header with its id and a 4-byte size, and then the value
        // itself. These ids must match the case 5 switch in createFromParcel: for example, id 1 is
        // read back as versionCode and id 2 as apiVersion.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);
        int apiVersion = clientSettings.apiVersion;
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(apiVersion);
        int callingUid = clientSettings.callingUid;
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(callingUid);
        SafeParcelWriter.writeString(parcel, 4, clientSettings.packageName);
        IBinder callback = clientSettings.callback;
        // When callback is null, field 5 is left out entirely, and the reader then keeps its own
        // default of null. The body is wrapped in its own length header because a binder has no
        // fixed size.
        if (callback != null) {
            int header2 = SafeParcelWriter.beginObjectHeader(parcel, 5);
            parcel.writeStrongBinder(callback);
            SafeParcelWriter.finishObjectHeader(parcel, header2);
        }
        // Scopes go out as field 6. The reader in case 5 uses ClientSettings.defaultScopes
        // whenever this field does not appear.
        SafeParcelWriter.writeTypedArray(parcel, 6, clientSettings.scopes, flags);
        Bundle bundle = clientSettings.extras;
        // When extras is null, field 7 is left out. The reader then keeps the fresh empty Bundle
        // it starts with, so a null extras comes back as an empty Bundle rather than null.
        if (bundle != null) {
            int header3 = SafeParcelWriter.beginObjectHeader(parcel, 7);
            parcel.writeBundle(bundle);
            SafeParcelWriter.finishObjectHeader(parcel, header3);
        }
        SafeParcelWriter.writeParcelable(parcel, 8, clientSettings.account, flags);
        // No field 9 is written; the ids jump from 8 to 10. The reader's case 5 handles an id of 9
        // by skipping it like any unknown field.
        SafeParcelWriter.writeTypedArray(parcel, 10, clientSettings.requiredFeatures, flags);
        SafeParcelWriter.writeTypedArray(parcel, 11, clientSettings.optionalFeatures, flags);
        boolean useCache = clientSettings.useCache;
        SafeParcelWriter.writeHeader(parcel, 12, 4);
        // The boolean is stored as an int in a 4-byte field, 1 for true and 0 for false, and
        // readBoolean on the read side turns it back.
        parcel.writeInt(useCache ? 1 : 0);
        int sessionTimeout = clientSettings.sessionTimeout;
        SafeParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(sessionTimeout);
        boolean offline = clientSettings.offline;
        SafeParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(offline ? 1 : 0);
        SafeParcelWriter.writeString(parcel, 15, clientSettings.serverClientId);
        // This closes the outer object by filling in its length, so the reader's
        // validateObjectHeader can work out where this object ends.
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * Reads one object of the kind chosen by type, starting at the parcel's current position, and
     * leaves the position just after that object so that surrounding reads stay in step.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                // validateObjectHeader reads the outer header and returns the absolute position
                // where this object ends. The loop below reads fields only up to that position.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Any field that never appears keeps these zero or null values. A field id that
                // appears twice keeps the value read last.
                int versionCode = 0;
                int extraCode = 0;
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only the low 16 bits of the header name the field, so a header of 0x00080002
                    // gives field 2. The full header, upper bits included, is what gets passed on
                    // to the SafeParcelReader calls.
                    char field = (char) header;
                    if (field == 1) {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    } else if (field == 3) {
                        extraCode = SafeParcelReader.readInt(parcel, header);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                // ensureAtEnd checks that reading stopped exactly at end. If a field's size runs
                // past the object, this fails instead of returning a half-read object.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the fields in a different order from their ids: extraCode,
                // which is field 3, is passed after account, which is field 2.
                return new AccountSettings(versionCode, account, extraCode, googleSignInAccount);
            }
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ResultStatus status = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int versionCode = 0;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        // The binder is stored inline under a size header, and a size of 0 means
                        // null. After readStrongBinder, the position is set to start plus size, so
                        // the next header is read from the right place no matter how many bytes
                        // the binder read used.
                        int size = SafeParcelReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            binder = null;
                        } else {
                            binder = parcel.readStrongBinder();
                            parcel.setDataPosition(dataPosition + size);
                        }
                    } else if (field == 3) {
                        // Field 3 is a nested ResultStatus, the same type that case 6 builds, and
                        // it is read through ResultStatus.CREATOR.
                        status = (ResultStatus) SafeParcelReader.createParcelable(parcel, header, ResultStatus.CREATOR);
                    } else if (field == 4) {
                        firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BinderRequest(versionCode, binder, status, firstFlag, secondFlag);
            }
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int firstValue = 0;
                int secondValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // The flat layout here holds two booleans at ids 2 and 3 and two ints at
                        // ids 4 and 5. All of them default to false or 0 when absent.
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field == 3) {
                        secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field == 4) {
                        firstValue = SafeParcelReader.readInt(parcel, header);
                    } else if (field != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondValue = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow the field ids in order, 1 through 5.
                return new ConnectionFlags(versionCode, firstFlag, secondFlag, firstValue, secondValue);
            }
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                Feature[] features = null;
                Bundle extras = null;
                ScopeRequest scopeRequest = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // In this type, field 1 is the extras Bundle and the int version is field 3. A
                    // Bundle has no fixed size, so its body is bounded by the header size, and a
                    // size of 0 gives null.
                    if (field == 1) {
                        Bundle bundle;
                        int size = SafeParcelReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            bundle = null;
                        } else {
                            bundle = parcel.readBundle();
                            // The position is reset after readBundle for the same reason as with
                            // the binder: the next field starts exactly size bytes after the body
                            // began.
                            parcel.setDataPosition(dataPosition + size);
                        }
                        extras = bundle;
                    } else if (field == 2) {
                        // createTypedArray builds the Feature array from the field body; each
                        // element is parsed by Feature.CREATOR.
                        features = (Feature[]) SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    } else if (field == 3) {
                        version = SafeParcelReader.readInt(parcel, header);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        scopeRequest = (ScopeRequest) SafeParcelReader.createParcelable(parcel, header, ScopeRequest.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // ExtraHolder is filled by setting its fields directly rather than through a
                // constructor. Absent fields therefore stay null, or 0 for version.
                ExtraHolder extraHolder = new ExtraHolder();
                extraHolder.extras = extras;
                extraHolder.features = features;
                extraHolder.version = version;
                extraHolder.scopeRequest = scopeRequest;
                return extraHolder;
            }
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int value = 0;
                int[] firstArray = null;
                int[] secondArray = null;
                ConnectionFlags connectionFlags = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Switching on the char cast keeps the same rule as the if-chains: only the
                    // low 16 bits of the header pick the case.
                    switch ((char) header) {
                        case 1:
                            // Field 1 is a nested ConnectionFlags, the same type that case 2
                            // builds.
                            connectionFlags = (ConnectionFlags) SafeParcelReader.createParcelable(parcel, header, ConnectionFlags.CREATOR);
                            break;
                        case 2:
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            // An int array field with a size of 0 becomes null. Otherwise
                            // createIntArray reads it, and the position is then moved to the end
                            // of the field so that any trailing bytes are passed over.
                            int firstSize = SafeParcelReader.readSize(parcel, header);
                            int firstPosition = parcel.dataPosition();
                            if (firstSize == 0) {
                                firstArray = null;
                                break;
                            } else {
                                firstArray = parcel.createIntArray();
                                parcel.setDataPosition(firstPosition + firstSize);
                                break;
                            }
                        case 5:
                            // Field 5 is a single int, which is passed to the constructor between
                            // the two arrays.
                            value = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            int secondSize = SafeParcelReader.readSize(parcel, header);
                            int secondPosition = parcel.dataPosition();
                            if (secondSize == 0) {
                                secondArray = null;
                                break;
                            } else {
                                secondArray = parcel.createIntArray();
                                parcel.setDataPosition(secondPosition + secondSize);
                                break;
                            }
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow the field ids 1, 2, 3, 4, 5 and 6 in order: flags, both
                // booleans, the first array, the int value, and then the second array.
                return new ScopeRequest(connectionFlags, firstFlag, secondFlag, firstArray, value, secondArray);
            }
            case 5: {
                // These defaults apply to absent fields. Scopes and both feature arrays start as
                // the ClientSettings defaults, and extras starts as a new empty Bundle. An absent
                // field 7 therefore gives an empty Bundle, while a field 7 with size 0 gives null.
                Scope[] defaultScopes = ClientSettings.defaultScopes;
                Bundle emptyExtras = new Bundle();
                Feature[] defaultFeatures = ClientSettings.defaultFeatures;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle extras = emptyExtras;
                String packageName = null;
                IBinder callback = null;
                Feature[] requiredFeatures = defaultFeatures;
                // optionalFeatures starts as the very same array reference as requiredFeatures,
                // that is, defaultFeatures, until field 11 replaces it.
                Feature[] optionalFeatures = requiredFeatures;
                Scope[] scopes = defaultScopes;
                Account account = null;
                String serverClientId = null;
                int versionCode = 0;
                int apiVersion = 0;
                int callingUid = 0;
                boolean useCache = false;
                int sessionTimeout = 0;
                boolean offline = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            apiVersion = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            callingUid = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            packageName = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            // This is the inline binder pattern again: a size of 0 gives null, and
                            // the position is restored to the field's end after readStrongBinder.
                            int binderSize = SafeParcelReader.readSize(parcel, header);
                            int binderPosition = parcel.dataPosition();
                            if (binderSize == 0) {
                                callback = null;
                                break;
                            } else {
                                callback = parcel.readStrongBinder();
                                parcel.setDataPosition(binderPosition + binderSize);
                                break;
                            }
                        case 6:
                            // Field 6 replaces the default scopes with the array read from the
                            // parcel; the outcome of a present but empty field depends on
                            // createTypedArray.
                            scopes = (Scope[]) SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            int bundleSize = SafeParcelReader.readSize(parcel, header);
                            int bundlePosition = parcel.dataPosition();
                            if (bundleSize == 0) {
                                extras = null;
                                break;
                            } else {
                                extras = parcel.readBundle();
                                parcel.setDataPosition(bundlePosition + bundleSize);
                                break;
                            }
                        case 8:
                            account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        // Id 9 shares the default branch, so it is skipped like any unknown id.
                        // Cases 10 to 15 come after default in the source, but switch labels match
                        // by value, so their order does not matter.
                        case 9:
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                        case 10:
                            requiredFeatures = (Feature[]) SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 11:
                            optionalFeatures = (Feature[]) SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 12:
                            useCache = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            sessionTimeout = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            offline = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            serverClientId = SafeParcelReader.createString(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // These ids match the ones used in writeClientSettings, so a value written there
                // and read here keeps its fields.
                return new ClientSettings(versionCode, apiVersion, callingUid, packageName, callback, scopes, extras, account, requiredFeatures, optionalFeatures, useCache, sessionTimeout, offline, serverClientId);
            }
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String message = null;
                PendingIntent pendingIntent = null;
                int versionCode = 0;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        code = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 3) {
                        // Field 3 is read through PendingIntent.CREATOR, and field 4 is a string
                        // message; either one stays null when absent.
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        message = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow the field ids 1 to 4 in order.
                return new ResultStatus(versionCode, code, pendingIntent, message);
            }
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // When field 3 is absent, value stays -1, so a Feature read without it gets -1
                // instead of 0.
                long value = -1;
                String name = null;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        name = SafeParcelReader.createString(parcel, header);
                    } else if (field == 2) {
                        code = SafeParcelReader.readInt(parcel, header);
                    } else if (field != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // ensureSize requires the header to declare exactly 8 bytes before the raw
                        // readLong. A field of any other size fails here instead of being misread.
                        SafeParcelReader.ensureSize(parcel, header, 8);
                        value = parcel.readLong();
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Feature has no version field. Field 1 is the name and field 2 an int code.
                return new Feature(name, code, value);
            }
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                LogLevel logLevel = ConstantsHolder.defaultLevel;
                // When field 8 is absent, features keeps the shared default list from
                // DefaultsHolder. When it is present, it is replaced by the new list from
                // createTypedList.
                List features = DefaultsHolder.defaults;
                int versionCode = 0;
                int code = 0;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                int number = 0;
                RequestOptions parent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            code = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            firstText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            secondText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            number = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            thirdText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            // Field 7 is itself a RequestOptions read through
                            // RequestOptions.CREATOR, so options can nest inside options to
                            // whatever depth the data holds.
                            parent = (RequestOptions) SafeParcelReader.createParcelable(parcel, header, RequestOptions.CREATOR);
                            break;
                        case 8:
                            features = SafeParcelReader.createTypedList(parcel, header, Feature.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor order differs from the ids: thirdText, which is field 6, comes
                // before number, which is field 5, and parent, which is field 7, comes last after
                // features.
                return new RequestOptions(versionCode, code, firstText, secondText, thirdText, number, features, parent);
            }
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                RequestOptions options = null;
                int code = 0;
                boolean flag = false;
                // time defaults to Long.MAX_VALUE when field 1 is absent.
                long time = Long.MAX_VALUE;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // As with Feature, the long field must declare exactly 8 bytes before
                        // readLong runs.
                        SafeParcelReader.ensureSize(parcel, header, 8);
                        time = parcel.readLong();
                    } else if (field == 2) {
                        code = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 3) {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field == 4) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (field != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Field 5 is a nested RequestOptions, the type that case 8 builds.
                        options = (RequestOptions) SafeParcelReader.createParcelable(parcel, header, RequestOptions.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TimedRequest(time, code, flag, text, options);
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                int code = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        code = SafeParcelReader.readInt(parcel, header);
                    } else if (field != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Field 3 carries an Intent parsed by Intent.CREATOR, and it stays null
                        // when the field is absent.
                        intent = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IntentResult(versionCode, code, intent);
            }
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                ArrayList<String> values = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Field 1 is an inline string list: a size of 0 gives null, and otherwise
                        // createStringArrayList reads it and the position is moved to the field's
                        // end.
                        int size = SafeParcelReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            values = null;
                        } else {
                            values = parcel.createStringArrayList();
                            parcel.setDataPosition(dataPosition + size);
                        }
                    } else if (field != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        text = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The text comes from field 2 and the list from field 1, so the argument order is
                // the reverse of the id order.
                return new StringListResult(text, values);
            }
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                AccountSettings accountSettings = null;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    } else if (field != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Field 2 is a nested AccountSettings, the same type that case 0 builds.
                        accountSettings = (AccountSettings) SafeParcelReader.createParcelable(parcel, header, AccountSettings.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AccountResult(versionCode, accountSettings);
            }
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                ResultStatus resultStatus = null;
                BinderRequest binderRequest = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        // Fields 2 and 3 are the nested ResultStatus and BinderRequest types that
                        // cases 6 and 1 build, each read through its own CREATOR.
                        resultStatus = (ResultStatus) SafeParcelReader.createParcelable(parcel, header, ResultStatus.CREATOR);
                    } else if (field != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        binderRequest = (BinderRequest) SafeParcelReader.createParcelable(parcel, header, BinderRequest.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new CombinedResult(versionCode, resultStatus, binderRequest);
            }
            case 14: {
                // This type has no safe-parcel header. The ValueHolder constructor reads its part
                // of the parcel first, and only then is the next value read. That order must match
                // how the data was written.
                ValueHolder valueHolder = new ValueHolder(parcel);
                // readValue returns whatever was stored next, and the cast accepts only an Integer
                // or null. Any other stored type throws ClassCastException here.
                valueHolder.value = (Integer) parcel.readValue(ValueHolder.class.getClassLoader());
                return valueHolder;
            }
            case 15: {
                // These are plain sequential reads, three Months and then a DateValidator and an
                // int, taken in exactly the order in which they were written.
                Month first = (Month) parcel.readParcelable(Month.class.getClassLoader());
                Month second = (Month) parcel.readParcelable(Month.class.getClassLoader());
                Month third = (Month) parcel.readParcelable(Month.class.getClassLoader());
                DateValidator other = (DateValidator) parcel.readParcelable(DateValidator.class.getClassLoader());
                int readInt = parcel.readInt();
                // The validator goes to the constructor before the third Month, so the order of
                // positions in the parcel differs from the order of arguments.
                return new CalendarConstraints(first, second, other, third, readInt);
            }
            case 16:
                // The whole object is a single long, with no header or size.
                return new DateValidatorPointForward(parcel.readLong());
            case 17:
                // Java evaluates the arguments from left to right, so the first int read becomes
                // the first argument of Month.create.
                return Month.create(parcel.readInt(), parcel.readInt());
            default:
                // Every type outside 0 to 17 ends up here, and TimeModel reads its own data from
                // the parcel.
                return new TimeModel(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // This mapping must stay the same as the one in createFromParcel. For example, type 5 must
        // give ClientSettings[] in both places. The size is passed on unchecked, so a negative
        // size throws NegativeArraySizeException.
        switch (this.type) {
            case 0:
                return new AccountSettings[size];
            case 1:
                return new BinderRequest[size];
            case 2:
                return new ConnectionFlags[size];
            case 3:
                return new ExtraHolder[size];
            case 4:
                return new ScopeRequest[size];
            case 5:
                return new ClientSettings[size];
            case 6:
                return new ResultStatus[size];
            case 7:
                return new Feature[size];
            case 8:
                return new RequestOptions[size];
            case 9:
                return new TimedRequest[size];
            case 10:
                return new IntentResult[size];
            case 11:
                return new StringListResult[size];
            case 12:
                return new AccountResult[size];
            case 13:
                return new CombinedResult[size];
            case 14:
                return new ValueHolder[size];
            case 15:
                return new CalendarConstraints[size];
            case 16:
                return new DateValidatorPointForward[size];
            case 17:
                return new Month[size];
            default:
                // This matches the fallback in createFromParcel: any unlisted type gives a
                // TimeModel array.
                return new TimeModel[size];
        }
    }
}
