/*
 * Checks the two fields specific to measure detection points and reports each one that is missing.
 * A null station and a null rcId each add one message, built from message 99104 with a
 * resource-pool field label, under the key of the matching field. An empty result means both
 * fields are set.
 */
package com.peldato.mes.gui.detectionpoint.measure.validation;

import com.peldato.mes.gui.detectionpoint.measure.model.MeasureDataDetectionPoint;
import com.peldato.mes.gui.detectionpoint.validation.DetectionPointValidator;
import com.peldato.resource.ResourcePool;
import com.jgoodies.validation.ValidationResult;

public class MeasureDataDetectionPointValidator extends DetectionPointValidator<MeasureDataDetectionPoint> {

	@Override
	protected ValidationResult validateTypeSpecificFields(MeasureDataDetectionPoint measureDataDetectionPoint) {
		ResourcePool resourcePool = ResourcePool.getInstance();
		ValidationResult result = new ValidationResult();
        if (measureDataDetectionPoint.getStation() == null) {
			String error = resourcePool.getMessage(99104,
					new Object[] { resourcePool.getString(57977) });
			// Both checks use addInfo, so a missing field is reported at info severity, not as an
			// error.
			result.addInfo(error, TypeValidationKeys.STATION);
		}
		if (measureDataDetectionPoint.getRcId() == null) {
			String error = resourcePool.getMessage(99104,
					new Object[] { resourcePool.getString(99901) });
			result.addInfo(error, TypeValidationKeys.MEASURE_VALUE);
		}
		return result;
	}

    // =========================================================================
    // === (INTERFACE) =========================================================
    // =========================================================================

	public static interface TypeValidationKeys extends ValidationKeys {

		/**
		 * The keys share this prefix, giving "measureDetectionPoint.station" and
		 * "measureDetectionPoint.measureValue".
		 */
		String MEASURE_DETECTION_POINT_PREFIX = "measureDetectionPoint.";
		String STATION = MEASURE_DETECTION_POINT_PREFIX + "station";
		String MEASURE_VALUE = MEASURE_DETECTION_POINT_PREFIX + "measureValue";
	}
}
