package com.belnevio.sports;

public class RunningAverage {

    private float sum = 0.0F;
    private int count = 0;

    public void add(float value)
    {
        sum += value;
        if (++count == Integer.MAX_VALUE)
        {
            // Overflow. By sharing half of the sum and the count
            // we don't lose the proportional difference
            // between the sum and the count
            sum /= 2;
            // Halving both keeps sum/count unchanged. For example, 10/4 becomes 5/2, and the
            // average stays 2.5.
            count = count / 2;
        }
    }

}
