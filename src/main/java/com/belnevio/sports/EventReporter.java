/*
 * Sends an event report to a server endpoint together with md5 hashes of the device imei and oaid.
 * report first looks for an oaid cached in SpUtils and sends at once if one is found. Otherwise it
 * calls fetchOaid and sends from its callback, so the request may go out asynchronously. Success
 * and failure are only logged.
 */
package com.belnevio.sports;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.zalmebex.sncomponent.loglib.Logan;

public class EventReporter extends OaidHelper2 {

    private String tag = "";

    @SuppressLint("CheckResult")
    private void sendReport(final Context context, String serverUrl, final ReportEvent event, String oaid) {

        String imei = DeviceIdentifiers.getImei(0, context);

        // Only whether each identifier is non-empty is logged, never its value.
        Logan.d(tag, "oaid : " + !TextUtils.isEmpty(oaid));
        Logan.d(tag, "imei : " + !TextUtils.isEmpty(imei));

        // The event payload goes in through addParams before the event type and the two hashed
        // identifiers are added.
        addParams(RequestFactory.fromUrl((serverUrl + "/qiutx-support/anonymous/cn360/report")), event.payload)
                .add("eventType", event.eventType)
                .add("imei", HashUtils.md5(imei))
                .add("oaid", HashUtils.md5(oaid))
                .asClass(String.class).subscribe(result -> {
            logSuccess(event, result);
        }, (ErrorCallback) error -> {
            logFailure(event, error);
        });
    }

    private void logSuccess(ReportEvent event, String result) throws Exception {
        Logan.d(tag, event.eventType + result);
    }

    private void logFailure(ReportEvent event, RequestError error) {
        Logan.e(tag, event.eventType + error.getMessage() + "  " + error.getCode());
    }

    public void report(final Context context, final String serverUrl, final ReportEvent event) {
        // A null event stops here with an error log and no request.
        if (event == null) {
            Logan.e(tag, " 因为必传字段为空中断请求");
            return;
        }
        Logan.d(tag, "" + event);

        String oaid = SpUtils.getString(OaidHelper2.oaidTag, "");
        if (!TextUtils.isEmpty(oaid)) {
            sendReport(context, serverUrl, event, oaid);
            return;
        }

        fetchOaid(context, new StringCallback2() {
            @Override
            public void onValue(String s) {
                Logan.d(tag, "UserId: " + s);
                sendReport(context, serverUrl, event, s);
            }
        });
    }
}
