/*
 * Checks a message class name and reports errors under the name key. A blank name yields a
 * required-field message, and a non-blank name is checked against the maximum length of the name
 * column.
 */
package com.peldato.mes.admin.detectionpoint.messageclass.validation;

import com.peldato.mes.core.domain.entity.BdeMessageClassDO;
import com.peldato.resource.ResourcePool;
import com.jgoodies.common.base.Strings;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;
import com.jgoodies.validation.util.ValidationUtils;

/**
 * Validation for {@link BdeMessageClassDO}.
 *
 */
public class MessageClassValidator implements Validator<BdeMessageClassDO>
{
	public interface MessageClassValidationKeys
	{
		String MESSAGE_CLASS_PREFIX = "messageClass.common.";
		String NAME                 = MESSAGE_CLASS_PREFIX + "name";
	}

	@Override
	public ValidationResult validate(BdeMessageClassDO content)
	{
		final ResourcePool pool = ResourcePool.getInstance();
		ValidationResult result = new ValidationResult();
		
		// check name
		if (Strings.isBlank(content.getName()))
		{
			String fieldName = pool.getString(98839);
			String messageText = pool.getMessage(99104, fieldName);
			// Both errors use the same key, so they attach to whichever component carries
			// messageClass.common.name.
			result.addError(messageText, MessageClassValidationKeys.NAME);
		}
		else
		{
			int maxLength = BdeMessageClassDO.COLUMN.NAME.getMaxLength();
			// The lower bound of 1 is already met here, because blank names took the branch above.
			if (!ValidationUtils.hasBoundedLength(content.getName(), 1, maxLength))
			{
				String messageText = pool.getMessage(99103, 1, maxLength);
				result.addError(messageText, MessageClassValidationKeys.NAME);
			}
		}
		
		return result;
	}

}
