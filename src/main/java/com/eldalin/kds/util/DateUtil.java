package com.eldalin.kds.util;

import java.util.Date;

public class DateUtil {

    /**
     * Whole days from start to end (negative when end is earlier), e.g. for dating old log folders.
     */
    public static long daysBetween(Date start, Date end) {
        return (end.getTime() - start.getTime()) / (24L * 60 * 60 * 1000);
    }
}
