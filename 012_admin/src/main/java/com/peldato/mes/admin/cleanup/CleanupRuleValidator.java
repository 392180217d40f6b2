/*
 * Checks five numeric fields of a delete rule: priority, chunk size, delete offset, max runtime
 * and max rows. Each field is checked on its own, so every failing field adds one error to the
 * same ValidationResult. A missing value and an out-of-range value get different messages. Each
 * error is tagged with a key from CleanupRuleValidationKeys, and CleanupRuleView attaches the same
 * keys to its fields, so each message can be shown next to the field it belongs to.
 */
package com.peldato.mes.admin.cleanup;

import com.peldato.mes.core.domain.entity.BdeDeleteRuleDO;
import com.peldato.resource.ResourcePool;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

public class CleanupRuleValidator implements Validator<BdeDeleteRuleDO> {

    /**
     * Contains keys for validation messages used in this class.
     */
    public interface CleanupRuleValidationKeys {

        /**
         * The shared prefix keeps every key unique to the cleanup-rule form. The view must use
         * these exact strings for messages to land on its fields.
         */
        String CLEANUP_RULE_PREFIX = "cleanupRule.common.";

        String PRIORITY = CLEANUP_RULE_PREFIX + "priority";

        String CHUNK_SIZE = CLEANUP_RULE_PREFIX + "chunkSize";

        String CHUNK_SIZE_SLEEP_MILLIS = CLEANUP_RULE_PREFIX + "chunkSizeSleepMillis";

        String DELETE_OFFSET = CLEANUP_RULE_PREFIX + "deleteOffset";

        String MAX_RUNTIME = CLEANUP_RULE_PREFIX + "maxRuntime";

        String MAX_ROWS = CLEANUP_RULE_PREFIX + "maxRows";
    }



    /**
     * Validates the given BdeDeleteRuleDO.
     *
     * @param deleteRule BdeDeleteRuleDO to be validated
     * @return the ValidationResult for given deleteRule
     */
    @Override
    public ValidationResult validate(BdeDeleteRuleDO deleteRule) {
        // deleteRule must not be null, because the first getter call would throw.
        ResourcePool rp = ResourcePool.getInstance();
        ValidationResult result = new ValidationResult();

        if (deleteRule.getPriority() == null) {
            String msg = rp.getMessage(99104, rp.getString(99187));
            result.addError(msg, CleanupRuleValidationKeys.PRIORITY);
        } else {
            Integer value = deleteRule.getPriority();
            // Both ends are inclusive: 0 and 100 pass, while -1 and 101 fail.
            if (value < 0 || value > 100) {
                String msg = rp.getMessage(99123, 0, 100);
                result.addError(msg, CleanupRuleValidationKeys.PRIORITY); }
        }

        if (deleteRule.getChunkSize() == null) {
            String msg = rp.getMessage(99104, rp.getString(99193));
            result.addError(msg, CleanupRuleValidationKeys.CHUNK_SIZE);
        } else {
            Integer value = deleteRule.getChunkSize();
            // The upper bound passed to the message is Integer.MAX_VALUE, so only the lower bound
            // of 1 needs checking; 0 fails and 1 passes.
            if (value < 1) {
                String msg = rp.getMessage(99123, 1, Integer.MAX_VALUE);
                result.addError(msg, CleanupRuleValidationKeys.CHUNK_SIZE);
            }
        }

        if (deleteRule.getDeleteOffset() == null) {
            String msg = rp.getMessage(99104, rp.getString(99194));
            result.addError(msg, CleanupRuleValidationKeys.DELETE_OFFSET);
        } else {
            Integer value = deleteRule.getDeleteOffset();
            if (value < 1) {
                // The delete offset uses a different message, with a single bound of 1, in place
                // of the two-bound range message.
                String msg = rp.getMessage(99241, 1);
                result.addError(msg, CleanupRuleValidationKeys.DELETE_OFFSET);
            }
        }

        if (deleteRule.getMaxRuntime() == null) {
            String msg = rp.getMessage(99104, rp.getString(99195));
            result.addError(msg, CleanupRuleValidationKeys.MAX_RUNTIME);
        } else {
            Integer value = deleteRule.getMaxRuntime();
            if (value < 1) {
                String msg = rp.getMessage(99123, 1, Integer.MAX_VALUE);
                result.addError(msg, CleanupRuleValidationKeys.MAX_RUNTIME);
            }
        }

        if (deleteRule.getMaxRows() == null) {
            String msg = rp.getMessage(99104, rp.getString(99196));
            result.addError(msg, CleanupRuleValidationKeys.MAX_ROWS);
        } else {
            Integer value = deleteRule.getMaxRows();
            if (value < 1) {
                String msg = rp.getMessage(99123, 1, Integer.MAX_VALUE);
                result.addError(msg, CleanupRuleValidationKeys.MAX_ROWS);
            }
        }

        // If every check passes, the result holds no messages.
        return result;
    }
}
