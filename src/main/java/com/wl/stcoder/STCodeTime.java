/*
 * Holds an instant as the start of a fourteen-day period plus a minute offset; one constructor
 * combines the parts, the other splits an instant into them.
 */
package com.wl.stcoder;

import java.text.ParseException;
import java.util.Date;

public class STCodeTime {
    private final Date periodStart;
    private final double minutes;
    private final Date date;


    public STCodeTime(final Date periodStart, final double minutes) {
        // The cast truncates fractional milliseconds, so 1.5 minutes adds 90000 ms.
        this.date = new Date(periodStart.getTime() + ((long)(minutes * 60000)));
        this.periodStart = periodStart;
        this.minutes = minutes;

    }

    public STCodeTime(Date d) throws ParseException {
        long start = 345600000; // 4 days after the epoch
        long dif = d.getTime() - start;
        if (dif < 0){
            throw new ParseException("Date must be newer then 1970", 0);
        }
        // With dif non-negative, division floors to whole periods.
        long periods = dif / 1209600000; //14 * 24 * 3600 * 1000 = two weeks in ms
        long msec = periods * 1209600000; //14 * 24 * 3600 * 1000 = two weeks in ms
        this.periodStart = new Date(start + msec);
        // The offset always falls in [0, 20160) minutes.
        this.minutes = (d.getTime() - this.periodStart.getTime()) / 60000.0;
        this.date = d;
    }

    public Date getPeriodStart() {
        return periodStart;
    }

    public double getMinutes() {
        return minutes;
    }

    public Date getDate() {
        return date;
    }

}
