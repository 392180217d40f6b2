package com.peldato.mes.gui.detectionpoint.message.validation;

import com.peldato.mes.gui.detectionpoint.message.MessageDetectionPoint;
import com.peldato.mes.gui.detectionpoint.validation.DetectionPointValidator;
import com.jgoodies.validation.ValidationResult;

/** Validator for {@link MessageDetectionPoint}s. */
public class MessageDetectionPointValidator extends DetectionPointValidator<MessageDetectionPoint>
{
  // ====================================================================================
  // KEYS and CONSTANTS
  // ====================================================================================

  /** Keys for validation messages. */
  public interface TypeValidationKeys extends ValidationKeys
  {
    /** Prefix for message detection point validation messages. */
    String MESSAGE_DETECTION_POINT_PREFIX = "messageDetectionPoint.";

    /** The station to which the detection point belongs. */
    String STATION = MESSAGE_DETECTION_POINT_PREFIX + "station";

    /** The notification that should be created when the detection point is triggered. */
    String NOTIFICATION = MESSAGE_DETECTION_POINT_PREFIX + "notification";

    /** The cause that should be set in the notification for the detection point. */
    String MESSAGE_CAUSE = MESSAGE_DETECTION_POINT_PREFIX + "messageCause";

    /** The class that should be set in the notification for the detection point. */
    String MESSAGE_CLASS = MESSAGE_DETECTION_POINT_PREFIX + "messageClass";

    /** The effect that should be set in the notification for the detection point. */
    String MESSAGE_EFFECT = MESSAGE_DETECTION_POINT_PREFIX + "messageEffect";
  }

  // ====================================================================================
  // VALIDATION METHODS
  // ====================================================================================

  /** {@inheritDoc} */
  @Override
  protected ValidationResult validateTypeSpecificFields(MessageDetectionPoint detectionPoint)
  {
    // Adds no errors, so only the common name checks of the base class apply to message detection
    // points. The station, notification, cause, class and effect keys above are declared for
    // messages but nothing here reports against them yet.
    return new ValidationResult();
  }
}
