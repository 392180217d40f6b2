/*
 * Builds a fixed set of ready-made time and date formats, each from an ordered list of pattern
 * parts and delimiters. Each constant's full pattern string is built once in the constructor by
 * joining its parts' patterns in order. getCharacterNumber and getName are derived from that
 * string and from a resource id.
 */
package com.peldato.mes.gui.basic.datetime.gui;

import com.peldato.resource.ResourceString;

import java.util.Arrays;
import java.util.List;

public enum PredefinedDateTimePatternEnum implements IDateTimePattern {

    TIME_24(84191, IDateTimePattern.Typ.TIME, new DateTimePattern(AtomicDateTimePatternEnum.HOUR_24H, 2), new DelimeterDateTimePattern(":"), new DateTimePattern(AtomicDateTimePatternEnum.MINUTE, 2), new DelimeterDateTimePattern(":"), new DateTimePattern(AtomicDateTimePatternEnum.SECOND, 2)),
    TIME_12(84192, IDateTimePattern.Typ.TIME, new DateTimePattern(AtomicDateTimePatternEnum.HOUR_12H, 2), new DelimeterDateTimePattern(":"), new DateTimePattern(AtomicDateTimePatternEnum.MINUTE, 2), new DelimeterDateTimePattern(":"), new DateTimePattern(AtomicDateTimePatternEnum.SECOND, 2), new DelimeterDateTimePattern(" "), new DateTimePattern(AtomicDateTimePatternEnum.AM_PM)),
    DATE_SHORT_EU(84193, IDateTimePattern.Typ.DATE, new DateTimePattern(AtomicDateTimePatternEnum.DAY_IN_MONTH, 2), new DelimeterDateTimePattern("."), new DateTimePattern(AtomicDateTimePatternEnum.MONTH, 2), new DelimeterDateTimePattern("."), new DateTimePattern(AtomicDateTimePatternEnum.YEAR, 2)),
    DATE_MEDIUM_EU(84194, IDateTimePattern.Typ.DATE, new DateTimePattern(AtomicDateTimePatternEnum.DAY_IN_MONTH, 2), new DelimeterDateTimePattern("."), new DateTimePattern(AtomicDateTimePatternEnum.MONTH, 2), new DelimeterDateTimePattern("."), new DateTimePattern(AtomicDateTimePatternEnum.YEAR, 4)),
    DATE_LONG_EU(84195, IDateTimePattern.Typ.DATE, new DateTimePattern(AtomicDateTimePatternEnum.DAY_IN_MONTH, 2), new DelimeterDateTimePattern(". "), new DateTimePattern(AtomicDateTimePatternEnum.MONTH, 4), new DelimeterDateTimePattern(" "), new DateTimePattern(AtomicDateTimePatternEnum.YEAR, 4));

    private int resourceId;
    private IDateTimePattern.Typ typ;
    private List<AbstractDateTimePattern> dateTimePatternList;
    private String pattern;

    private PredefinedDateTimePatternEnum(int aResourceId, IDateTimePattern.Typ aTyp, AbstractDateTimePattern... dateTimePatternList) {
        this.resourceId = aResourceId;
        this.typ = aTyp;
        // Arrays.asList returns a fixed-size list backed by the varargs array.
        // getDateTimePatternList hands out this same list, so callers can replace elements but
        // cannot add or remove them.
        this.dateTimePatternList = Arrays.<AbstractDateTimePattern>asList(dateTimePatternList);
        // For TIME_24 the result joins the patterns of the hour part, ":", the minute part, ":"
        // and the second part, in that order. No separator is added between parts.
        StringBuilder sb = new StringBuilder();
        for (AbstractDateTimePattern p : this.dateTimePatternList) {
            sb.append(p.getPattern());
        }
        this.pattern = sb.toString();
    }

    public List<AbstractDateTimePattern> getDateTimePatternList() {
        return this.dateTimePatternList;
    }

    public String getPattern() {
        return this.pattern;
    }

    public IDateTimePattern.Typ getTyp() {
        return this.typ;
    }

    public int getCharacterNumber() {
        // Counts every character of the joined pattern, delimiters included.
        return this.pattern.length();
    }

    public String getName() {
        // A positive id is looked up as a localized string. Zero or a negative id falls back to
        // the enum constant's name, such as "TIME_24".
        if (this.resourceId > 0) {
            return new ResourceString(this.resourceId).toString();
        } else {
            return name();
        }
    }

    public boolean exceedsSimpleDateFormatterSymbols() {
        // Every predefined constant answers false.
        return false;
    }
}
