package com.peldato.mes.gui.detectionpoint.validation;

import com.peldato.mes.core.domain.entity.BdeDetectionPointDO;
import com.peldato.mes.gui.detectionpoint.DetectionPoint;
import com.peldato.resource.ResourcePool;
import com.jgoodies.common.base.Strings;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;
import com.jgoodies.validation.util.ValidationUtils;

/** Validates common fields of {@link DetectionPoint}s. */
abstract public class DetectionPointValidator<T extends DetectionPoint<?>> implements Validator<T>
{
  // ====================================================================================
  // KEYS and CONSTANTS
  // ====================================================================================

  /** Keys used by validation messages for detection points. */
  public interface ValidationKeys
  {
    /** Prefix for validation messages. */
    String DETECTION_POINT_PREFIX = "detectionPoint.common.";

    /** The name of the detection point. */
    String NAME = DETECTION_POINT_PREFIX + "name";
  }

  // ====================================================================================
  // VALIDATION METHODS
  // ====================================================================================

  /** {@inheritDoc} */
  @Override
  public ValidationResult validate(T detectionPoint)
  {
    final ResourcePool resourcePool = ResourcePool.getInstance();
    final ValidationResult validationResult = new ValidationResult();

    // A blank name yields only the "required" error. The length check runs just for non-blank
    // names, so one name never gets both errors.
    if (Strings.isBlank(detectionPoint.getName()))
    {
      final int nameTextId = 98812;
      final String messageTemplate = resourcePool.getMessage(99104, new Object[] {resourcePool.getString(nameTextId)});
      validationResult.addError(messageTemplate, ValidationKeys.NAME);
    }
    else
    {
      // A minimum of 1 is implied by the blank check above. It is passed so the message can show
      // the full allowed range, e.g. "1" to the column maximum.
      final int minLength = 1;
      // The upper bound comes from the database column length, so names accepted here fit the
      // stored detection point row.
      final int maxLength = BdeDetectionPointDO.COLUMN.NAME.getMaxLength();

      if (!ValidationUtils.hasBoundedLength(detectionPoint.getName(), minLength, maxLength))
      {
        final String messageTemplate = resourcePool.getMessage(99103, new Object[] {minLength, maxLength});
        validationResult.addError(messageTemplate, ValidationKeys.NAME);
      }
    }

    // Common errors are added first and type-specific ones after. A subclass must return a
    // non-null result, possibly empty, since its errors are merged into this one.
    validationResult.addAllFrom(validateTypeSpecificFields(detectionPoint));
    return validationResult;
  }

  /**
   * Validates detection point type specific fields and returns a validation result that may be empty.
   *
   * @param detectionPoint The detection point which will be validated.
   *
   * @return The validation result.
   */
  protected abstract ValidationResult validateTypeSpecificFields(T detectionPoint);
}
