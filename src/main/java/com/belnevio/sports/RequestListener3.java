/*
 * Success gives a ColumnValue and failure a PointValue, both with a code and sequence id.
 */
package com.belnevio.sports;

public interface RequestListener3 extends RequestCallbackBase {

    //请求成功
    void onSuccess(int code, int seqId, ColumnValue value);

    //请求失败
    void onFailure(int code, int seqId, PointValue value);

}
