/*
 * DataCallback whose two methods have empty bodies, discarding every result.
 */
package com.belnevio.sports;

public class NoOpCallback2 implements DataCallback
{

    @Override
    public void reset()
    {

    }

    @Override
    public void dispatchResult(int requestCode, int resultCode, ColumnValue value)
    {

    }
}
