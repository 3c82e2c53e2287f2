/*
 * Tests STCodeTime's split of a Date into the start of its two-week period counted from ANCHOR
 * plus fractional minutes into that period, its rebuild back to a Date, and its refusal of dates
 * before ANCHOR.
 */
package com.wl.stcoder;

import static org.junit.Assert.assertEquals;

import java.text.ParseException;
import java.util.Date;
import org.junit.Test;

public class STCodeTimeTest {
    private static final long ANCHOR = 345600000L;
    private static final long TWO_WEEKS = 1209600000L;

    @Test
    public void encodesDate() throws ParseException {
        // 90030 ms past the second period's start is 90030 / 60000 = 1.5005 minutes.
        Date d = new Date(ANCHOR + TWO_WEEKS + 90030);
        STCodeTime t = new STCodeTime(d);
        assertEquals(ANCHOR + TWO_WEEKS, t.getPeriodStart().getTime());
        assertEquals(1.5005, t.getMinutes(), 1e-9);
        assertEquals(d, t.getDate());
    }

    @Test
    public void decodesTruncatedToMilliseconds() {
        // 1.50001 minutes is 90000.6 ms, and the fraction is dropped to give 90000.
        assertEquals(ANCHOR + 90000, new STCodeTime(new Date(ANCHOR), 1.50001).getDate().getTime());
    }

    @Test
    public void periodBoundary() throws ParseException {
        STCodeTime atStart = new STCodeTime(new Date(ANCHOR + TWO_WEEKS));
        assertEquals(ANCHOR + TWO_WEEKS, atStart.getPeriodStart().getTime());
        assertEquals(0.0, atStart.getMinutes(), 0.0);
        // One millisecond before the third period still maps to the second period's start.
        Date lastMs = new Date(ANCHOR + 2 * TWO_WEEKS - 1);
        assertEquals(ANCHOR + TWO_WEEKS, new STCodeTime(lastMs).getPeriodStart().getTime());
    }

    @Test(expected = ParseException.class)
    public void refusesDateBeforeAnchor() throws ParseException {
        new STCodeTime(new Date(ANCHOR - 1));
    }
}
