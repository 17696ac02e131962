/*
 * Static, nesting-aware tracing that opens and closes named sections through TraceCompat and
 * reports each section's duration in milliseconds. Sections must end in the reverse order of
 * beginning, up to twenty deep. Nesting past that depth is only counted.
 */
package com.belnevio.sports;

import androidx.annotation.RestrictTo;
import androidx.core.os.TraceCompat;

/**
 * Utility class for Trace.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TraceSections
{
    public static boolean enabled;
    private static boolean traceActive;
    private static String[] sectionNames;
    private static long[] sectionStartTimes;
    private static int sectionDepth;
    private static int overflowCount;

    public static void beginSection(String name)
    {
        // Storage is allocated on the first begin that sees enabled set, and tracing then stays
        // active even if enabled is later cleared.
        if (enabled && !traceActive)
        {
            sectionNames = new String[20];
            sectionStartTimes = new long[20];
            traceActive = true;
        }
        if (!traceActive) return;
        if(sectionDepth == 20)
        {
            overflowCount++;
            return;
        }
        sectionNames[sectionDepth] = name;
        sectionStartTimes[sectionDepth] = System.nanoTime();
        TraceCompat.beginSection(name);
        sectionDepth++;
    }

    public static float endSectionMillis(String name)
    {
        // Ends are matched to overflowed begins first, and each of those returns 0 without
        // checking the name or calling TraceCompat.
        if (overflowCount > 0)
        {
            overflowCount--;
            return 0.0f;
        }
        if (!traceActive)
        {
            return 0f;
        }
        sectionDepth--;
        if (sectionDepth == -1)
            throw new IllegalStateException("Can't end trace section. There are none.");
        if (!name.equals(sectionNames[sectionDepth]))
            throw new IllegalStateException("Unbalanced trace call " + name + ". Expected " + sectionNames[sectionDepth] + ".");
        TraceCompat.endSection();
        long endTime = System.nanoTime();
        // Dividing nanoseconds by 1,000,000 gives milliseconds, so 2,500,000 ns becomes 2.5.
        return ((float)(endTime - sectionStartTimes[sectionDepth])) / 1000000;
    }


}
