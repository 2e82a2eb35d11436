package com.app.supremeCourtNepal.nepaliDate;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

/** Gregorian to Bikram Sambat, against the table's reference day and its boundaries. */
public class ConverterTest {

    static String bs(int year, int month, int day) {
        return new Converter().getNepaliDate(year, month, day).giveFormattedDate();
    }

    @Test
    public void convertsReferenceAndSampleHearingDay() {
        assertEquals("2000/01/01", bs(1943, 4, 14));
        assertEquals("2083/09/01", bs(2026, 12, 16));
    }

    @Test
    public void crossesMonthAndYearBoundaries() {
        assertEquals("2083/08/29", bs(2026, 12, 15));
        assertEquals("2080/12/30", bs(2024, 4, 12));
        assertEquals("2081/01/01", bs(2024, 4, 13));
        assertEquals("2090/12/30", bs(2034, 4, 13));
    }

    @Test
    public void rejectsDatesOutsideTheTableAndInvalidDates() {
        assertThrows(IllegalArgumentException.class, () -> bs(1943, 4, 13));
        assertThrows(IllegalArgumentException.class, () -> bs(2034, 4, 14));
        assertThrows(IllegalArgumentException.class, () -> bs(2026, 2, 30));
        assertThrows(IllegalArgumentException.class, () -> bs(2026, 13, 1));
    }
}
