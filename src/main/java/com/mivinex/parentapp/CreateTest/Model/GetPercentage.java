/*
 * Computes a percentage as part times 100 divided by total, for int or double inputs.
 */
package com.mivinex.parentapp.CreateTest.Model;

public class GetPercentage {
    public float getPercentage(int obtain, int total) {
        // Multiplying by 100.0f makes this float division: 1 of 3 gives about 33.33 rather than 0,
        // and a zero total gives Infinity or NaN instead of an exception.
        return (obtain *100.0f) / total;
    }
    public float getPercentage(double dblA, double dblTotal) {
        return (float) (dblA * 100 / dblTotal);
    }

}
