package com.peldato.mes.datainterface.data.smt;

import com.peldato.mes.datainterface.data.Duration;
import com.peldato.mes.datainterface.gui.smt.ExternalNotificationEditor;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;

import javax.annotation.Resource;
import javax.persistence.Transient;

/**
 * One external notification
 */
@Resource(type = ExternalNotificationEditor.class)
public class ExternalNotification implements Comparable<ExternalNotification>
{
  @Transient
  private static final String LOGGER = ExternalNotification.class.getSimpleName();

  @Resource
  private String notificationTypeString;

  @Resource
  private String displayDestinationString;

  @Resource
  private boolean bexternalDisplay;

  /**
   * Defaults to OFF, so a new notification displays nothing until a level is set.
   */
  @Resource
  private String externalDisplayLevelString = LogLevel.OFF.name();

  @Resource
  private boolean bLogbook;

  @Resource
  private boolean bRequireConfirmation;

  @Resource
  private String checkFrequencyString;

  @Resource
  private long frequencyMillies;

  /**
   * Keyed by station, machine or line name, depending on the check frequency, so throttling
   * applies per key; for example with a 60000 ms frequency the same machine is notified at most
   * once a minute.
   */
  @Transient
  private Hashtable<String, Long> nextRaiseMap = new Hashtable<String, Long>();
  
  @Transient
  private ExternalNotificationListener externalNotificationListener;

  private AcknowledgementType acknowledgementType;

  /**
   * Shared by all instances and created lazily; SimpleDateFormat is not thread-safe, so concurrent
   * formatting can give garbled log text.
   */
  @Transient
  private static SimpleDateFormat timeFormatter;

  /**
   * Returning the type of notification
   * @return notification type
   */
  public NotificationType getNotificationType()
  {
    if(notificationTypeString == null)
    {
      return NotificationType.NULL_NOTIFICATION;
    }

    // valueOf throws IllegalArgumentException if the stored string names no constant.
    return NotificationType.valueOf(notificationTypeString);
  }

  /**
   * Set type of notification
   *
   * @param notificationType notification type
   */
  public void setNotificationType(NotificationType notificationType)
  {
    notificationTypeString = notificationType.name();
  }

  /**
   * Returning the aim of the notification message
   * @return aim of notification
   */
  public DisplayDestination getDisplayDestination()
  {
    if(displayDestinationString == null)
    {
      return  DisplayDestination.MACHINE;
    }

    return DisplayDestination.valueOf(displayDestinationString);
  }

  /**
   * Set aim of the notification message
   *
   * @param displayDestination aim of notification
   */
  public void setDisplayDestination(DisplayDestination displayDestination)
  {
    displayDestinationString = displayDestination.name();
  }

  /**
   * Return frequency of notification
   * @return frequency of notification
   */
  public Duration getFrequency()
  {
    return  new Duration(frequencyMillies);
  }

  /**
   * Set frequency of notification
   * @param frequency frequency of notification
   */
  public void setFrequency(Duration frequency)
  {
    this.frequencyMillies = frequency.getMillies();
  }

  /**
   * Return external notification display flag
   * @return external notification display
   */
  public boolean isExternalDisplay()
  {
    return bexternalDisplay;
  }

  /**
   * Set frequency base of notification
   * @param checkFrequency frequency base of notification
   */
  public void setCheckFrequency(FrequencyCheck checkFrequency)
  {
    this.checkFrequencyString = checkFrequency.name();
  }

  /**
   * Return frequency base of notification
   * @return frequency base of notification
   */
  public FrequencyCheck getCheckFrequency()
  {
    if(checkFrequencyString == null)
    {
     return FrequencyCheck.OFF;
    }
    return FrequencyCheck.valueOf(checkFrequencyString);
  }

  /**
   * Set external notification flag
   * @param bExternalDisplay external notification flag
   */
  public void setExternalDisplay(boolean bExternalDisplay)
  {
    this.bexternalDisplay = bExternalDisplay;
  }

  /**
   * Return external Loglvel
   * @return external Loglvel
   */
  public LogLevel getExternalDisplayLevel()
  {
    if(externalDisplayLevelString == null)
    {
      return LogLevel.OFF;
    }
    return LogLevel.valueOf(externalDisplayLevelString);
  }

  /**
   * Set external Loglvel
   * @param externalDisplayLevel external Loglvel
   */
  public void setExternalDisplayLevel(LogLevel externalDisplayLevel)
  {
    this.externalDisplayLevelString = externalDisplayLevel.name();
  }


  public boolean isLogbook()
  {
    return bLogbook;
  }

  public void setLogbook(boolean bLogbook)
  {
    this.bLogbook = bLogbook;
  }

  public boolean isRequireConfirmation()
  {
    return bRequireConfirmation;
  }

  public void setRequireConfirmation(boolean bRequireConfirmation)
  {
    this.bRequireConfirmation = bRequireConfirmation;
  }


  /**
   * calls the external display mechanism
   *
   * @param message alarm message to display
   */
  public void raiseNotification(String station, String machineName, String lineName, String subject, String message)
  {
    // is checking w.r.t. frequency requested?
    if(getCheckFrequency() != FrequencyCheck.OFF)
    {
      // Check if the current timestamp is before the next alarm raising time
      long nextRaiseTime = getNextRaiseTime(getCheckFrequency(), station, machineName, lineName);

      // A key that has not been seen yet returns the current time, so its first notification
      // always passes.
      if(System.currentTimeMillis() < nextRaiseTime)
      {
        LogHandler.log(LOGGER, LogLevel.INFO, "Skip external notification type '" + getNotificationType().toString() + "', it must not be raised before " + getTimeFormatter().format(new Date(nextRaiseTime)));
        // alarm must not be raised until next raise time
        return;
      }
      // set the next possible alarm raise time
      nextRaiseTime = System.currentTimeMillis() + frequencyMillies;

      setNextRaiseTime(nextRaiseTime, getCheckFrequency(), station, machineName, lineName);
    }
    if (externalNotificationListener == null)
    {
      LogHandler.log(LOGGER,
                     LogLevel.ERROR,
                     "no receiver found for external notification type '" + getNotificationType().toString() + "', not raised");
    }
    else
    {
      this.externalNotificationListener.onExternalNotification(this,
                                                          station,
                                                          machineName,
                                                          lineName,
                                                          subject,
                                                          message);
    }
  }


  private DateFormat getTimeFormatter()
  {
    if(timeFormatter == null)
    {
      timeFormatter = (SimpleDateFormat)DateFormat.getTimeInstance();
      timeFormatter.applyPattern("HH:mm:ss,SSS");
    }
    return timeFormatter;
  }

  /**
   * stores the next possible raise time for this alarm
   *
   * @param nextRaiseTime next possible raise time
   * @param checkFrequency check for the next raise time
   * @param station station name
   * @param machineName Machine name
   * @param lineName line name
   */
  private void setNextRaiseTime(long nextRaiseTime, FrequencyCheck checkFrequency, String station, String machineName, String lineName)
  {
    String key = getKey(checkFrequency, station, machineName, lineName);
    LogHandler.log(LOGGER, LogLevel.DEBUG, "next external notification for type '" + getNotificationType().toString() + "' not before " + getTimeFormatter().format(new Date(nextRaiseTime)) + " for " + checkFrequencyString + ": " + key);

    this.nextRaiseMap.put(key, nextRaiseTime);
  }

  private String getKey(FrequencyCheck checkFrequency, String station, String machineName, String lineName)
  {
    // Under the default frequency every source shares one key, so a single waiting period covers
    // all of them.
    switch(checkFrequency)
    {
      case STATION:
        return station;
      case MACHINE:
        return machineName;
      case LINE:
        return lineName;
      default:
        return "default";
    }
  }

  /**
   * get the next possible raise time
   *
   * @param checkFrequency what to check for the next raise time
   * @param station Station name
   * @param machineName Machine name
   * @param lineName line name
   * @return next raise time or current time, if no time stored before
   */
  private long getNextRaiseTime(FrequencyCheck checkFrequency, String station, String machineName, String lineName)
  {
    String key = getKey(checkFrequency, station, machineName, lineName);
    if(!nextRaiseMap.containsKey(key))
    {
      return System.currentTimeMillis();
    }
    return nextRaiseMap.get(key);
  }

  @Override
  public String toString()
  {
    StringBuilder stb = new StringBuilder();
    stb.append('"').append(getNotificationType().toString()).append('"');

    if(isExternalDisplay())
    {
      stb.append(" to ");
      stb.append(getDisplayDestination()).append("/").append(getExternalDisplayLevel());
    }
    else
    {
      if(isRequireConfirmation())
      {
        stb.append(" confirmed ");
      }
      else
      {
        stb.append(" unconfirmed ");
      }

    }

    if(isLogbook())
    {
      stb.append(" with logbook ");
    }
    else
    {
      stb.append(" without logbook ");
    }

    if(getCheckFrequency() != FrequencyCheck.OFF)
    {
      stb.append(getCheckFrequency()).append(" ").append(getFrequency().toString());
    }

    return stb.toString();
  }

  public void setExternalNotificationListener(ExternalNotificationListener externalNotificationListener)
  {
    this.externalNotificationListener = externalNotificationListener;
  }


  /**
   * Returns 1 for any difference and only tests equality; a null type, destination, level or check
   * frequency string on this side throws.
   */
  @Override
  public int compareTo(ExternalNotification obj)
  {
    if (obj == null) {
      return 1;
    }
    if (this.bexternalDisplay != obj.bexternalDisplay) {
      return 1;
    }
    if (!this.notificationTypeString.equals(obj.notificationTypeString)) {
      return 1;
    }
    if (!this.displayDestinationString.equals(obj.displayDestinationString)) {
      return 1;
    }

    if (!this.externalDisplayLevelString.equals(obj.externalDisplayLevelString)) {
      return 1;
    }
    if (this.bLogbook != obj.bLogbook) {
      return 1;
    }
    if (this.bRequireConfirmation != obj.bRequireConfirmation) {
      return 1;
    }
    if (!this.checkFrequencyString.equals(obj.checkFrequencyString)) {
      return 1;
    }
    // Compares both sides through the getter, so a null type reads as ALL_RECEIVERS.
    if (this.getAcknowledgementType() != obj.getAcknowledgementType()) {
      return 1;
    }

    if (this.frequencyMillies != obj.frequencyMillies) {
      return 1;
    }
    return 0;
  }

  public AcknowledgementType getAcknowledgementType() {
    if (this.acknowledgementType == null) {
      return AcknowledgementType.ALL_RECEIVERS;
    }
    return acknowledgementType;
  }

  public void setAcknowledgementType(AcknowledgementType selectedItem) {
    this.acknowledgementType = selectedItem;
  }
}
