/*
 * Checks a message cause's name and returns a ValidationResult with at most one error. A blank
 * name gets one message and a non-blank name that is too long for its database column gets
 * another. Both errors carry the same NAME key, so a view marks the same field in either case.
 */
package com.peldato.mes.admin.detectionpoint.messagecause.validation;

import com.peldato.mes.core.domain.entity.BdeMessageCauseDO;
import com.peldato.resource.ResourcePool;
import com.jgoodies.common.base.Strings;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;
import com.jgoodies.validation.util.ValidationUtils;

public class MessageCauseValidator implements Validator<BdeMessageCauseDO> {

  @Override
  public ValidationResult validate(final BdeMessageCauseDO messageCause) {
    final ResourcePool resourcePool = ResourcePool.getInstance();
    final ValidationResult result = new ValidationResult();

    if (Strings.isBlank(messageCause.getName())) {
      final String errorMessage =
          resourcePool.getMessage(
              99104, new Object[] {resourcePool.getString(98802)});
      result.addError(errorMessage, MessageCauseValidationKeys.NAME);
    } else {
      final int maxNameSize = BdeMessageCauseDO.COLUMN.NAME.getMaxLength();
      // The lower bound of 1 is already met here because a non-blank name has at least one
      // character, so only the column maximum can fail. The raw length counts surrounding spaces:
      // with a maximum of 30, a 31-character name is rejected.
      if (!ValidationUtils.hasBoundedLength(messageCause.getName(), 1, maxNameSize)) {
        final String errorMessage =
            resourcePool.getMessage(99103, new Object[] {1, maxNameSize});
        result.addError(errorMessage, MessageCauseValidationKeys.NAME);
      }
    }
    return result;
  }

  public interface MessageCauseValidationKeys {
    String MESSAGE_CAUSE_PREFIX = "messageCause.common.";
    String NAME = MESSAGE_CAUSE_PREFIX + "name";
  }
}
