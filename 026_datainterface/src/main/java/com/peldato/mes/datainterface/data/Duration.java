/*
 * Stores a length of time in milliseconds and converts it to and from text in the form
 * HH:mm:ss,SSS. Parsing and formatting go through date formatters that work in the default time
 * zone, so both directions correct by that zone's offset at epoch zero. Long.MIN_VALUE marks text
 * that could not be parsed, and toString shows it as "???".
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.gui.DurationEditor;
import com.peldato.util.logging.LogHandler;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.annotation.Resource;

@Resource(type = DurationEditor.class)
public class Duration implements Comparable<Duration> {
  private SimpleDateFormat durationFormatter = (SimpleDateFormat) DateFormat.getTimeInstance();

  private SimpleDateFormat durationFormatterMinutes = (SimpleDateFormat) DateFormat.getTimeInstance();
  
  @Resource
  private long millies;
  
  public Duration() {
    durationFormatter.applyPattern("HH:mm:ss,SSS");
    durationFormatterMinutes.applyPattern(":mm:ss,SSS");
  }

  public Duration(long millies) {
  	this();
    setMillies(millies);
  }

  public Duration(String durationString) {
  	this();
    setText(durationString);
  }

  @Override
  public String toString() {
    if (millies == Long.MIN_VALUE) {
      return "???";
    }
    if (millies >= 24 * 60 * 60 * 1000) {
      // At 24 hours or more, the hour count comes from integer division and the formatter supplies
      // only minutes onward; 90061001 ms gives 25 plus ":01:01,001", that is "25:01:01,001".
      return (int)(millies / (60 * 60 * 1000)) + durationFormatterMinutes.format(new Date(millies - (TimeZone.getDefault().getOffset(0))));
    } else {
      return durationFormatter.format(new Date(millies - TimeZone.getDefault().getOffset(0)));
    }
  }

  public void setText(String duration) {
		try {
			// Text without a millisecond part gets ",000" so the pattern still matches; "01:30:00"
			// becomes "01:30:00,000" and yields 5400000.
			if (!duration.contains(",")) {
				duration += ",000";
			}
			millies = durationFormatter.parse(duration).getTime() + TimeZone.getDefault().getOffset(0);
			LogHandler.trace("found value '" + duration + "' = " + millies + " millisec");
		} catch (ParseException e) {
			LogHandler.error("cannot convert value '" + duration + "' to millisec");
			millies = Long.MIN_VALUE;
		}
  }

  public long getMillies() {
    return millies;
  }

  public void setMillies(long millies) {
    this.millies = millies;
  }
  
  @Override
  @SuppressWarnings("null")
  public int compareTo(Duration o) {
    if (o == null) {
      return 1;
    }
    if (this.getMillies() == o.getMillies()) {
      return 0;
    }
    return 1;
  }
}
