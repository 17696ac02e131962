/*
 * Each test builds an anonymous Stub that records what its callback receives and checks that
 * asInterface gives back the Stub itself. It then drives the Stub as a remote caller would: it
 * writes the interface token and the arguments into a Parcel, calls transact with code 1, and
 * reads the reply's exception header. The recorded list then shows whether the Stub unpacked the
 * arguments in the order they were written and called the method exactly once.
 */
package com.belnevio.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The cast SDK's callbacks as a local Stub receives them: a call the remote side makes (transaction 1, as the
 * Stub's proxy writes it) reaches the Stub's method, and in-process the Stub is its own interface.
 */
@RunWith(RobolectricTestRunner.class)
public class CastListenerStubTest {

    @Test
    public void pinCodeSentToTheStubReachesOnPinCode() throws Exception {
        // Collects every code the Stub receives, so a one-element list proves a single call with
        // the written value.
        List<String> codes = new ArrayList<>();
        PinCodeListener.Stub stub = new PinCodeListener.Stub() {
            @Override
            public void onPinCode(String code) {
                codes.add(code);
            }
        };
        // For a binder in the same process, asInterface returns that object rather than a proxy,
        // so local calls skip parceling entirely.
        assertSame(stub, PinCodeListener.Stub.asInterface(stub));

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The token goes first, ahead of the arguments, because the Stub checks it before reading
        // the string.
        data.writeInterfaceToken("com.hpplay.sdk.source.AICreatePinCodeListener");
        data.writeString("4821");
        // transact returns true only if the Stub handled code 1; an unhandled code would make it
        // false.
        assertTrue(stub.transact(1, data, reply, 0));
        // Rewinds the reply to its start so readException reads the header the Stub wrote; it
        // throws if the Stub reported an exception instead of success.
        reply.setDataPosition(0);
        reply.readException();
        assertEquals(Collections.singletonList("4821"), codes);
    }

    @Test
    public void onlineCheckResultSentToTheStubReachesOnCheckResult() throws Exception {
        List<String> names = new ArrayList<>();
        AiOnlineCheckListener.Stub stub = new AiOnlineCheckListener.Stub() {
            @Override
            public void onCheckResult(int count, List<LelinkServiceInfo> serviceInfo) {
                // Joins the count and the first item's name, so one string shows that both
                // arguments arrived.
                names.add(count + " " + serviceInfo.get(0).getName());
            }
        };
        assertSame(stub, AiOnlineCheckListener.Stub.asInterface(stub));

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.hpplay.sdk.source.AIOnLineCheckListener");
        // The count is written before the list, in the order the Stub reads them.
        data.writeInt(1);
        data.writeTypedList(Collections.singletonList(new LelinkServiceInfo("客厅电视")));
        assertTrue(stub.transact(1, data, reply, 0));
        reply.setDataPosition(0);
        reply.readException();
        assertEquals(Collections.singletonList("1 客厅电视"), names);
    }

    @Test
    public void bannerDataSentToTheStubReachesOnBannerData() throws Exception {
        List<String> banners = new ArrayList<>();
        AISearchBannerDataCallback.Stub stub = new AISearchBannerDataCallback.Stub() {
            @Override
            public void onBannerData(String json) {
                banners.add(json);
            }
        };
        assertSame(stub, AISearchBannerDataCallback.Stub.asInterface(stub));

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.hpplay.sdk.source.AISearchBannerDataCallback");
        // The JSON text is passed as an opaque string, and the test checks that it arrives
        // unchanged.
        data.writeString("{\"banner\":[]}");
        assertTrue(stub.transact(1, data, reply, 0));
        reply.setDataPosition(0);
        reply.readException();
        assertEquals(Collections.singletonList("{\"banner\":[]}"), banners);
    }
}
