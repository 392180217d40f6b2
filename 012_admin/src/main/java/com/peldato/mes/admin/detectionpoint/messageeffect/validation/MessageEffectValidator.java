/*
 * Checks a message effect's name and returns every problem in a ValidationResult without throwing.
 * A blank name gives a "required" error. Otherwise the name's length is checked against the NAME
 * column's maximum. Both errors are tied to the same name key, so they attach to one field.
 */
package com.peldato.mes.admin.detectionpoint.messageeffect.validation;

import com.peldato.mes.core.domain.entity.BdeMessageEffectDO;
import com.peldato.resource.ResourcePool;
import com.jgoodies.common.base.Strings;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;
import com.jgoodies.validation.util.ValidationUtils;

/**
 * Validator for Message Effects, which checks the mandatory MessageEffect fields.
 */
public class MessageEffectValidator implements Validator<BdeMessageEffectDO>{
    /**
     * Message Effect validation keys.
     */
    public interface MessageEffectValidationKeys {
        /** Message Effect common prefix. */
        String MESSAGE_EFFECT_PREFIX = "messageEffect.common.";
        /** Name validation key. */
        String NAME = MESSAGE_EFFECT_PREFIX + "name";
    }
    
    @Override
    public ValidationResult validate(BdeMessageEffectDO messageEffect) {
        ResourcePool resourcePool = ResourcePool.getInstance();
        int maxNameSize;
        String errorMessage;
        
        // initiate message effect validation result
        ValidationResult result = new ValidationResult();

        // validate name
        if (Strings.isBlank(messageEffect.getName())) {
            // Blank means null, empty or only whitespace. The message resource is filled with the
            // text of another resource as its argument.
            errorMessage = resourcePool.getMessage(99104, resourcePool.getString(98841));
            result.addError(errorMessage, MessageEffectValidationKeys.NAME);
        } else {
            maxNameSize = BdeMessageEffectDO.COLUMN.NAME.getMaxLength();
            // The lower bound of 1 always holds here because the name is not blank. The full
            // string is counted, surrounding spaces included. For example, with a maximum of 40, a
            // 41-character name fails.
            if (!ValidationUtils.hasBoundedLength(messageEffect.getName(), 1, maxNameSize)) {
                errorMessage = resourcePool.getMessage(99103, 1, maxNameSize);
                result.addError(errorMessage, MessageEffectValidationKeys.NAME);
            }
        }

        // The result holds at most one error, because the two checks are exclusive branches. It is
        // empty when the name is valid.
        return result;
    }
}
