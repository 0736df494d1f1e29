/*
 * Round-trips the app's parcelable types through their creators and checks that the fields come
 * back. It then feeds hand-built safe-parcel objects to the reader to show how it treats unknown,
 * absent and zero-length fields and malformed headers or lengths. copy writes a value and passes
 * the parcel to read. object builds a parcel from raw ints, where each field header packs a byte
 * length in its upper 16 bits and a field number in its lower 16.
 */
package app.parcel;

import static org.junit.Assert.*;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.Month;
import com.google.android.material.timepicker.TimeModel;

import common.Feature;
import common.ResultStatus;
import holder.ValueHolder;
import options.DefaultsHolder;
import options.RequestOptions;
import request.TimedRequest;
import result.AccountResult;
import result.CombinedResult;
import result.IntentResult;
import result.StringListResult;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParcelTypesTest {
    // Reads from the start of the parcel; every read also checks that newArray makes arrays of
    // the class createFromParcel returned, so each type below covers that rule too.
    @SuppressWarnings("unchecked")
    private static <T> T read(Parcel parcel, Parcelable.Creator creator) {
        // Writing leaves the position at the end, so it must be rewound first. The parcel is
        // recycled right after reading and must not be used again.
        parcel.setDataPosition(0);
        Object value = creator.createFromParcel(parcel);
        parcel.recycle();
        assertSame(value.getClass(), creator.newArray(1).getClass().getComponentType());
        return (T) value;
    }

    private static <T> T copy(Parcelable value, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        return read(parcel, creator);
    }

    // A safe-parcel object whose body is the given ints.
    private static Parcel object(int... ints) {
        Parcel parcel = Parcel.obtain();
        // Raw ints go between begin and finish so that a test can lay out field headers by hand.
        // finishObjectHeader then records the length of everything after the header.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        for (int i : ints) {
            parcel.writeInt(i);
        }
        SafeParcelWriter.finishObjectHeader(parcel, header);
        return parcel;
    }

    @Test
    public void accountAndStatusTypesRoundTrip() {
        Account account = new Account("name", "type");
        PendingIntent pending = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0, new Intent("go"), PendingIntent.FLAG_IMMUTABLE);
        IBinder binder = new Binder();
        // The settings nest an account and a sign-in account inside the result, so one copy checks
        // all three layers.
        AccountResult accountResult = copy(new AccountResult(2, new AccountSettings(3, account, 4, new GoogleSignInAccount("id", "mail"))), AccountResult.CREATOR);
        assertEquals(2, accountResult.versionCode);
        AccountSettings settings = accountResult.accountSettings;
        assertEquals(3, settings.versionCode);
        assertEquals(account, settings.account);
        assertEquals(4, settings.extraCode);
        assertEquals("id", settings.googleSignInAccount.id);
        assertEquals("mail", settings.googleSignInAccount.email);

        ResultStatus status = new ResultStatus(5, 6, pending, "msg");
        // The same status object sits both directly in the result and inside the binder request,
        // and both copies read back its message.
        CombinedResult combined = copy(new CombinedResult(7, status, new BinderRequest(8, binder, status, true, false)), CombinedResult.CREATOR);
        assertEquals(7, combined.versionCode);
        assertEquals(5, combined.resultStatus.versionCode);
        assertEquals(6, combined.resultStatus.code);
        assertEquals(pending, combined.resultStatus.pendingIntent);
        assertEquals("msg", combined.resultStatus.message);
        BinderRequest request = combined.binderRequest;
        assertEquals(8, request.versionCode);
        // assertSame checks that the binder comes back as the identical object.
        assertSame(binder, request.binder);
        assertEquals("msg", request.status.message);
        assertTrue(request.firstFlag);
        assertFalse(request.secondFlag);
    }

    @Test
    public void settingsAndRequestTypesRoundTrip() {
        ExtraHolder holder = new ExtraHolder();
        holder.extras = new Bundle();
        holder.extras.putString("k", "v");
        holder.features = new Feature[] {new Feature("f", 1, 2L)};
        holder.version = 3;
        // ScopeRequest nests ConnectionFlags and holds two int arrays of different lengths, one
        // and two.
        holder.scopeRequest = new ScopeRequest(new ConnectionFlags(4, true, false, 5, 6), false, true, new int[] {7}, 8, new int[] {9, 10});
        ExtraHolder h = copy(holder, ExtraHolder.CREATOR);
        assertEquals("v", h.extras.getString("k"));
        assertEquals("f", h.features[0].name);
        assertEquals(1, h.features[0].code);
        assertEquals(2L, h.features[0].value);
        assertEquals(3, h.version);
        ScopeRequest s = h.scopeRequest;
        ConnectionFlags c = s.connectionFlags;
        assertEquals(Arrays.asList(4, true, false, 5, 6), Arrays.asList(c.versionCode, c.firstFlag, c.secondFlag, c.firstValue, c.secondValue));
        assertFalse(s.firstFlag);
        assertTrue(s.secondFlag);
        assertArrayEquals(new int[] {7}, s.firstArray);
        assertEquals(8, s.value);
        assertArrayEquals(new int[] {9, 10}, s.secondArray);

        IBinder binder = new Binder();
        Bundle extras = new Bundle();
        extras.putInt("n", 1);
        Account account = new Account("a", "t");
        // ClientSettings takes fourteen values. The list assert below checks the eight plain ones
        // in constructor order, and the lines after it check the binder, arrays, bundle and
        // account.
        ClientSettings cs = copy(new ClientSettings(1, 2, 3, "pkg", binder, new Scope[] {new Scope("s")}, extras, account, new Feature[] {new Feature("r", 0, 0)}, new Feature[] {new Feature("o", 0, 0)}, true, 4, true, "srv"), ClientSettings.CREATOR);
        assertEquals(Arrays.asList(1, 2, 3, "pkg", true, 4, true, "srv"), Arrays.asList(cs.versionCode, cs.apiVersion, cs.callingUid, cs.packageName, cs.useCache, cs.sessionTimeout, cs.offline, cs.serverClientId));
        assertSame(binder, cs.callback);
        assertEquals("s", cs.scopes[0].uri);
        assertEquals(1, cs.extras.getInt("n"));
        assertEquals(account, cs.account);
        assertEquals("r", cs.requiredFeatures[0].name);
        assertEquals("o", cs.optionalFeatures[0].name);

        RequestOptions parent = new RequestOptions(0, 0, null, null, null, 0, List.of(new Feature("p", 0, 0)), null);
        // The options nest a parent RequestOptions. The outer, empty feature list reads back
        // empty, while the parent's one feature keeps its name.
        TimedRequest timed = copy(new TimedRequest(11L, 12, true, "t", new RequestOptions(1, 2, "a", "b", "c", 3, List.of(), parent)), TimedRequest.CREATOR);
        assertEquals(11L, timed.time);
        assertEquals(12, timed.code);
        assertTrue(timed.flag);
        assertEquals("t", timed.text);
        RequestOptions o = timed.options;
        assertEquals(Arrays.asList(1, 2, "a", "b", "c", 3), Arrays.asList(o.versionCode, o.code, o.firstText, o.secondText, o.thirdText, o.number));
        assertTrue(o.features.isEmpty());
        assertEquals("p", o.parent.features.get(0).name);

        IntentResult ir = copy(new IntentResult(1, 2, new Intent("act")), IntentResult.CREATOR);
        assertEquals(1, ir.versionCode);
        assertEquals(2, ir.code);
        assertEquals("act", ir.intent.getAction());
        // The values come back equal and in the same order as they were written.
        StringListResult sl = copy(new StringListResult("x", List.of("y", "z")), StringListResult.CREATOR);
        assertEquals("x", sl.text);
        assertEquals(List.of("y", "z"), sl.values);
    }

    @Test
    public void savedStateAndPickerTypesRoundTrip() {
        // EMPTY_STATE as the super state reads back as that same constant, which getSuperState
        // checks below.
        ValueHolder state = new ValueHolder(View.BaseSavedState.EMPTY_STATE);
        state.value = 42;
        ValueHolder v = copy(state, ValueHolder.CREATOR);
        assertEquals(Integer.valueOf(42), v.value);
        assertSame(View.BaseSavedState.EMPTY_STATE, v.getSuperState());

        // The three months, the nested validator and the trailing number all round-trip, and the
        // validator comes back as its own class with its point intact.
        CalendarConstraints constraints = copy(new CalendarConstraints(Month.create(2020, 1), Month.create(2021, 2), new DateValidatorPointForward(99L), Month.create(2020, 6), 3), CalendarConstraints.CREATOR);
        assertEquals(Arrays.asList(2020, 1, 2021, 2, 2020, 6), Arrays.asList(constraints.start.year, constraints.start.month, constraints.end.year, constraints.end.month, constraints.openAt.year, constraints.openAt.month));
        assertEquals(99L, ((DateValidatorPointForward) constraints.validator).point);
        assertEquals(3, constraints.value);
        assertEquals(5L, ((DateValidatorPointForward) copy(new DateValidatorPointForward(5L), DateValidatorPointForward.CREATOR)).point);
        // Any type number outside 0 to 17 reads a time model, negative ones included.
        for (int type : new int[] {18, -1}) {
            // Through read, this also checks that newArray for each of these type numbers makes
            // TimeModel arrays.
            TimeModel time = copy(new TimeModel(13, 45), new MultiTypeCreator(type));
            assertEquals(13, time.hour);
            assertEquals(45, time.minute);
        }
    }

    @Test
    public void unknownFieldNumbersAreSkipped() {
        // Field 99 is eight bytes long; field 9 is never read by ClientSettings.
        ConnectionFlags flags = read(object(4 << 16 | 1, 7, 8 << 16 | 99, 1, 2, 4 << 16 | 5, 9), ConnectionFlags.CREATOR);
        assertEquals(7, flags.versionCode);
        assertEquals(9, flags.secondValue);
        // Field 9, with body 1, is passed over, and field 13, with body 5, sets sessionTimeout.
        ClientSettings settings = read(object(4 << 16 | 9, 1, 4 << 16 | 13, 5), ClientSettings.CREATOR);
        assertEquals(5, settings.sessionTimeout);
    }

    @Test
    public void absentFieldsKeepTheirDefaults() {
        // With no fields present, each member keeps the value the creator starts from: an empty
        // extras bundle, and default scope and feature arrays that are the shared static arrays
        // themselves.
        ClientSettings settings = read(object(), ClientSettings.CREATOR);
        assertTrue(settings.extras.isEmpty());
        assertSame(ClientSettings.defaultScopes, settings.scopes);
        assertSame(ClientSettings.defaultFeatures, settings.requiredFeatures);
        assertSame(ClientSettings.defaultFeatures, settings.optionalFeatures);
        // An empty object gives a Feature value of -1, a TimedRequest time of Long.MAX_VALUE, and
        // RequestOptions features that are the shared DefaultsHolder list.
        assertEquals(-1L, ((Feature) read(object(), Feature.CREATOR)).value);
        assertEquals(Long.MAX_VALUE, ((TimedRequest) read(object(), TimedRequest.CREATOR)).time);
        assertSame(DefaultsHolder.defaults, ((RequestOptions) read(object(), RequestOptions.CREATOR)).features);
    }

    @Test
    public void zeroLengthFieldsReadAsNull() {
        // A header with only a field number is a field of length 0.
        ClientSettings settings = read(object(5, 7), ClientSettings.CREATOR);
        assertNull(settings.callback);
        assertNull(settings.extras);
        // Each object here holds only bare headers: field 2 of BinderRequest, field 1 of
        // ExtraHolder, fields 4 and 6 of ScopeRequest, and field 1 of StringListResult. Each reads
        // back as null.
        assertNull(((BinderRequest) read(object(2), BinderRequest.CREATOR)).binder);
        assertNull(((ExtraHolder) read(object(1), ExtraHolder.CREATOR)).extras);
        ScopeRequest scopes = read(object(4, 6), ScopeRequest.CREATOR);
        assertNull(scopes.firstArray);
        assertNull(scopes.secondArray);
        assertNull(((StringListResult) read(object(1), StringListResult.CREATOR)).values);
    }

    @Test
    public void malformedParcelsThrow() {
        Parcel wrongHeader = Parcel.obtain();
        // The header id 20294 is one more than the 20293 that object writes, and reading fails at
        // once.
        SafeParcelWriter.finishObjectHeader(wrongHeader, SafeParcelWriter.beginObjectHeader(wrongHeader, 20294));
        assertThrows(SafeParcelReader.ParseException.class, () -> read(wrongHeader, Feature.CREATOR));
        // An int field that claims eight bytes.
        assertThrows(SafeParcelReader.ParseException.class, () -> read(object(8 << 16 | 2, 0, 0), Feature.CREATOR));
        // An object length that ends inside its last field.
        Parcel shortObject = Parcel.obtain();
        // The object header claims 4 bytes, which covers only the next field header. That field
        // then claims four bytes of its own, so its body ends past the object.
        shortObject.writeInt(4 << 16 | 20293);
        shortObject.writeInt(4 << 16 | 2);
        shortObject.writeInt(1);
        assertThrows(SafeParcelReader.ParseException.class, () -> read(shortObject, Feature.CREATOR));
        // An object length that runs past the parcel.
        Parcel longObject = Parcel.obtain();
        // The header claims a 100-byte object, but nothing follows it in the parcel.
        longObject.writeInt(100 << 16 | 20293);
        assertThrows(SafeParcelReader.ParseException.class, () -> read(longObject, Feature.CREATOR));
    }
}
