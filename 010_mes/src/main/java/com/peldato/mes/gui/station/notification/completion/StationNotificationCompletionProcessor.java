package com.peldato.mes.gui.station.notification.completion;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.StringUtils;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.jgoodies.framework.search.FieldSearchProcessor;
import com.jgoodies.search.Completion;
import com.jgoodies.search.CompletionPublisher;
import com.jgoodies.search.CompletionState;
import com.jgoodies.search.ValueCompletion;

import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Searches for notifications that are assigned to the station. The list of station notifications will be retrieved when the station is specified using the setStation
 * method. After the list is retrieved the user can search for station notifications.
 */
public class StationNotificationCompletionProcessor implements FieldSearchProcessor<BdeMdeNotificationDO> {

  /**
   * A reference to the service to access the database.
   */
  private MdeService service;

  /**
   * The station for which the notifications will be retrieved and the search will be done on them.
   */
  private BdeKastDO station;

  /**
   * The internal list of the notifications that are assigned to the station.
   */
  private List<BdeMdeNotificationDO> notifications = new LinkedList<>();

  /**
   * Creates a new processor for the notifications of the given station.
   *
   * @param station the station whose notifications will be searched
   */
  public StationNotificationCompletionProcessor(BdeKastDO station) {
    // Runs the no-argument constructor first so the service is looked up before setStation calls
    // prepare.
    this();
    setStation(station);
  }

  /**
   * Creates a new processor without a station.
   */
  public StationNotificationCompletionProcessor() {
    try {
      // If the lookup fails the error is only reported and the service stays null, so a later
      // prepare will fail on it.
      service = ServiceLocator.getService(MdeService.class);
    } catch (LookupException e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }

  }

  /**
   * Sets a new station.
   * Replaces the internal stations.
   *
   * @param station the station to set
   * @return an instance of the same {@link StationNotificationCompletionProcessor}
   */
  public StationNotificationCompletionProcessor setStation(BdeKastDO station) {
    this.station = station;
    // Loads the notifications at once, so each setStation is a service call and the list is
    // replaced, not merged.
    prepare();
    return this;
  }

  /**
   * Resets the internal station to null and replaces the internal notifications with an empty list. After that, the search will not return anything until the station
   * will be set again.
   */
  public void resetStation() {
    this.station = null;
    // A fresh empty list, so search publishes nothing and searchValue returns null until a station
    // is set again.
    notifications = new LinkedList<>();
  }

  /**
   * Retrieves the notifications from database and store the in {@link #notifications}.
   */
  private void prepare() {
    // Retrieves the list of notifications assigned to the station
    try {
      // The station must not be null here, because its id is read directly.
      notifications = service.getNotificationUsageForStation(
        MesContext.instance().getSessionContext(),
        station.getKapId(),
        null);
    } catch (ItacMesException e) {
      // On a service error the list is emptied rather than keeping the previous station's
      // notifications.
      notifications = new LinkedList<>();
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
  }

  /**
   * Answers whether completions should be activated automatically while the user types. You can check the specified text and caret position to decide whether to activate
   * automatically and typically avoid to prompt the user for too generic input.
   *
   * @param text the current text
   * @param caretPosition the current caret position
   * @return true to activate automatically, false otherwise.
   */
  @Override
  public boolean isAutoActivatable(String text, int caretPosition) {
    // Only prompt automatically once at least two characters have been typed
    return text.trim().length() >= 2;
  }

  /**
   * Asks the processor to search completions and publish them.
   *
   * @param textContent the text content for the search
   * @param caretPosition the current caret position
   * @param publisher receives and publishes completions
   * @param state holds the completion state, such as whether it's been canceled
   * @return true if the publisher could be freed
   */
  @Override
  public boolean search(String textContent, int caretPosition, CompletionPublisher publisher, CompletionState state) {
    // The classifier for grouping notifications
    Function<BdeMdeNotificationDO, String> classifier = notification -> {
      // Any type other than CONDITION and MESSAGE goes to a group with an empty header text.
      switch (notification.getMdeType()) {
        case CONDITION:
          return ResourcePool.getInstance().getString(98978);
        case MESSAGE:
          return ResourcePool.getInstance().getString(98979);
        default:
          return "";
      }
    };

    // The String to test for partial content
    String searchString = textContent == null ? "" : textContent.trim();

    // Whether the name or the (non-null) description of a notification contains the search text
    Predicate<BdeMdeNotificationDO> nameMatchesPredicate = notification -> StringUtils.containsIgnoreCase(notification.getNotificationName(), searchString);
    Predicate<BdeMdeNotificationDO> descriptionMatchesPredicate = notification -> notification.getNotificationDesc() != null && StringUtils.containsIgnoreCase(notification.getNotificationDesc(), searchString);

    // The list then will be grouped into localized type names from resources
    Map<String, List<BdeMdeNotificationDO>> groupedNotifications = notifications.stream().collect(Collectors.groupingBy(classifier));

    // Now the matches will be found and set up as the content of the dropdown
    groupedNotifications.forEach((groupIdentifier, notifications) -> {
      // Publishes a header entry for the group
      if (searchString.isEmpty() || notifications.stream().anyMatch(nameMatchesPredicate.or(descriptionMatchesPredicate))) {
        new ValueCompletion.Builder<BdeMdeNotificationDO>()
          .value(null)
          .replacementText(groupIdentifier)
          .displayString(groupIdentifier)
          .publish(publisher);
      }

      // Without search text, the complete list of notifications will be shown without any further filtering
      if (searchString.isEmpty()) {
        // Proposes all elements of this group
        notifications.stream().forEach(notification ->
          defineCompletion(
            notification,
            notification.getNotificationName(),
            notification.getNotificationDesc())
              .publish(publisher));
      }
      // If the user has typed something, the result will be filtered
      else {
        // First come the names of notifications that contain the given query
        notifications.stream()
          .filter(nameMatchesPredicate)
          .forEach(notification -> defineCompletion(notification, notification.getNotificationName(), notification.getNotificationDesc()).publish(publisher));

        // Now the descriptions of notifications will be tested in the same way
        notifications.stream()
          .filter(descriptionMatchesPredicate)
          .forEach(notification -> defineCompletion(notification, notification.getNotificationDesc(), notification.getNotificationName()).publish(publisher));
      }
    });

    // Always true, even when no group was published.
    return true;
  }

  /**
   * Returns the text to show for the specified value.
   *
   * @param value the completion value
   * @return the display string
   */
  @Override
  public String getDisplayString(BdeMdeNotificationDO value) {
    if (value != null) {
      // The type is read with toString, so a notification without an MDE type cannot be formatted.
      return String.format("%s - %s (%s)", value.getNotificationName(), Objects.toString(value.getNotificationDesc(), ""), value.getMdeType().toString());
    } else {
      return "";
    }
  }

  /**
   * Answers whether the specified BdeMdeNotificationDO represents the specified text.
   * This is the case if either the notification-name or the notification-description
   * contains the specified text, or if the text is its display string. The search is case insensitive.
   *
   * @param text the text to test
   * @param value the BdeMdeNotificationDO to test for inclusion
   * @return true if the BdeMdeNotificationDO is represented by the specified text, false otherwise
   */
  @Override
  public boolean represents(String text, BdeMdeNotificationDO value) {
    // Null and whitespace-only text count as empty and never represent a value.
    final String trimmedText = text == null ? "" : text.trim();

    if (trimmedText.isEmpty() || value == null) {
      return false;
    }

    // Match the notification-name
    boolean nameMatches = StringUtils.containsIgnoreCase(value.getNotificationName(), trimmedText);
    // Match the notification-description
    boolean descriptionMatches = value.getNotificationDesc() != null && StringUtils.containsIgnoreCase(value.getNotificationDesc(), trimmedText);
    // A null description is skipped, so only the name can match then.
    return nameMatches || descriptionMatches || getDisplayString(value).trim().equalsIgnoreCase(trimmedText);
  }

  /**
   * Searches in the notifications-list for a notification with name or description matching the specified text.
   * If a matching notification was found, it will be returned. Matching rules are the same as for
   * the {@link #represents(String, BdeMdeNotificationDO)} method.
   *
   * @param text the text to test
   * @return the {@link BdeMdeNotificationDO} object whose  matches or is represented by the text;
   * {@code null} if no match is considered to be found.
   */
  @Override
  public BdeMdeNotificationDO searchValue(String text) {
    final String trimmedText = text == null ? "" : text.trim();

    if (trimmedText.isEmpty()) {
      return null;
    }

    Predicate<BdeMdeNotificationDO> nameMatchesPredicate = notification -> StringUtils.containsIgnoreCase(notification.getNotificationName(), trimmedText);
    Predicate<BdeMdeNotificationDO> descriptionMatchesPredicate = notification -> notification.getNotificationDesc() != null &&
      StringUtils.containsIgnoreCase(notification.getNotificationDesc(), trimmedText);

    Predicate<BdeMdeNotificationDO> displayStringPredicate = notification -> getDisplayString(notification).trim().equalsIgnoreCase(trimmedText);

    // A notification whose display string is the text comes first; else the first match in list
    // order, even if several notifications contain the text.
    return notifications.stream().filter(displayStringPredicate).findFirst()
      .orElseGet(() -> notifications.stream().filter(nameMatchesPredicate.or(descriptionMatchesPredicate)).findFirst().orElse(null));
  }

  /**
   * Returns the associated value for the specified completion. Can answer {@code null}
   * if the value is not kept.
   *
   * @param completion the Completion of interest
   * @return the associated value
   */
  @Override
  public BdeMdeNotificationDO valueFor(Completion completion) {
    // Group header entries are ValueCompletions with a null value, so they also yield null here.
    if (!(completion instanceof ValueCompletion)) {
      return null;
    }
    ValueCompletion<BdeMdeNotificationDO> valueCompletion = (ValueCompletion<BdeMdeNotificationDO>) completion;
    return valueCompletion.getValue();
  }

  /**
   * Simplifies the definition and publishing of ValueCompletions.
   *
   * @param value the value which the completion represents
   * @param firstDescriptionString the primarily displayed description
   * @param secondDescriptionString the secondary displayed part of the description
   * @return the newly constructed, prepared ValueCompletion builder
   */
  private ValueCompletion.Builder<BdeMdeNotificationDO> defineCompletion(BdeMdeNotificationDO value, String firstDescriptionString, String secondDescriptionString) {
    // The replacement text is the full display string, while the dropdown shows the caller's
    // order; for a description match the description comes first.
    return new ValueCompletion.Builder<BdeMdeNotificationDO>()
      .value(value)
      .replacementText(getDisplayString(value))
      .additionalInfo(buildAdditionalInfo(value))
      .displayString(String.format("%s (%s)", Objects.toString(firstDescriptionString, ""),
        Objects.toString(secondDescriptionString, "")));
  }

  /**
   * Builds and adds information about the given notification as defined in the additionalInfo field of ValueCompletion.
   *
   * @param value the value that additional information needs to be built for
   * @return a String describing the additional information of the value
   */
  private String buildAdditionalInfo(BdeMdeNotificationDO value) {
    ResourcePool resourcePool = ResourcePool.getInstance();
    // A new formatter per call, so the non-thread-safe SimpleDateFormat is never shared.
    SimpleDateFormat dateFormat = new SimpleDateFormat(resourcePool.getString(54795), Locale.getDefault());
    String descriptionLabelText = resourcePool.getString(56898);
    String createdLabelText = resourcePool.getString(56959);
    String stampLabelText = resourcePool.getString(74256);

    // The length of the header of rows must be the same to ensure alignment
    int fixedLabelCellLength = IntStream.of(descriptionLabelText.length(), createdLabelText.length(), stampLabelText.length()).max().orElse(1);
    // Pads every label to the longest one; with labels of 11, 7 and 5 characters the pattern is
    // "%-11s: %s" and all colons line up in the tooltip.
    String additionalInfoRowFormatString = "%-" + fixedLabelCellLength + "s: %s";

    // Created and stamp are formatted directly and must not be null here.
    return String.join("\n",
      String.format(additionalInfoRowFormatString, descriptionLabelText, Objects.toString(value.getNotificationDesc(), "")),
      String.format(additionalInfoRowFormatString, createdLabelText, dateFormat.format(value.getCreated())),
      String.format(additionalInfoRowFormatString, stampLabelText, dateFormat.format(value.getStamp())));
  }
}
