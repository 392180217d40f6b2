/*
 * Edits or displays one delete rule as a form. The form has an active checkbox, bounded number
 * fields and an offset-type combo box, with a validation report list at the bottom and icon
 * feedback on fields that carry errors. contentToView copies entity values into the fields,
 * viewToContent writes them back through chained setters, and clear resets the form.
 * setupShowBehavior turns the same instance read-only by replacing the number fields and showing a
 * label instead of the combo box. Because buildView adds whatever field objects exist at that
 * moment, it must be called after setupShowBehavior. Callers put validation results into the model
 * returned by getValidationResultModel, and buildView's feedback panel displays them.
 */
package com.peldato.mes.admin.cleanup;

import com.peldato.gui.configurator.UIComponentConfigurator;
import com.peldato.gui.detail.SwingDetailView;
import com.peldato.gui.format.BoundedIntegerNumberFormat;
import com.peldato.mes.admin.cleanup.CleanupRuleValidator.CleanupRuleValidationKeys;
import com.peldato.mes.core.domain.entity.BdeDeleteRuleDO;
import com.peldato.mes.core.domain.entity.BdeDeleteRuleDO.DELETEOFFSETTYPE;
import com.peldato.resource.ResourcePool;
import com.jgoodies.common.format.EmptyNumberFormat;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGFormattedTextField;
import com.jgoodies.forms.builder.FormBuilder;
import com.jgoodies.validation.ValidationResultModel;
import com.jgoodies.validation.util.DefaultValidationResultModel;
import com.jgoodies.validation.view.IconFeedbackPanel;
import com.jgoodies.validation.view.ValidationComponentUtils;
import com.jgoodies.validation.view.ValidationResultViewFactory;

import java.text.NumberFormat;
import java.util.LinkedList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.NumberFormatter;

@SuppressWarnings("deprecation")
public class CleanupRuleView implements SwingDetailView<BdeDeleteRuleDO> {

    JCheckBox activeField;

    JFormattedTextField priorityField;

    JFormattedTextField amountPerDeletionCycleField;

    JFormattedTextField timeBetweenCyclesField;

    JFormattedTextField deleteOffsetField;

    JComboBox<BdeDeleteRuleDO.DELETEOFFSETTYPE> deleteOffsetTypeBox;

    // Shown instead of the combo box in read-only mode
    JLabel deleteOffsetTypeLabel;

    JFormattedTextField maxRuntimeField;

    JFormattedTextField maxRowsField;

    ValidationResultModel resultModel;
    JComponent resultView;

    public CleanupRuleView() {
        this.initComponents();
        initValidationKeys();
    }

    private void initComponents() {
        JGComponentFactory cf = JGComponentFactory.getCurrent();
        ResourcePool rp = ResourcePool.getInstance();

        this.activeField = cf.createCheckBox(rp.getString(99188));
        this.activeField.setBorder(BorderFactory.createEmptyBorder());
        // The 0–100 bounds and prompt match the priority range CleanupRuleValidator enforces.
        this.priorityField = this.createBoundedIntegerField(0, 100, Integer.class,
                rp.getMessage(99123, 0, 100));
        this.amountPerDeletionCycleField = this.createBoundedIntegerField(1, Integer.MAX_VALUE, Integer.class,
                rp.getMessage(99241, 1));
        // The Long value class matches the (Long) cast in viewToContent. The lower bound here is
        // 0, unlike the other count fields.
        this.timeBetweenCyclesField = this.createBoundedIntegerField(0, Integer.MAX_VALUE, Long.class,
                rp.getMessage(99241, 0));
        this.deleteOffsetField = this.createBoundedIntegerField(1, Integer.MAX_VALUE, Integer.class,
                rp.getMessage(99241, 1));

        // The order added here is the order shown in the combo box. YEAR is the value clear falls
        // back to.
        List<BdeDeleteRuleDO.DELETEOFFSETTYPE> offsetTypes = new LinkedList<>();
        offsetTypes.add(DELETEOFFSETTYPE.DAY);
        offsetTypes.add(DELETEOFFSETTYPE.WEEK);
        offsetTypes.add(DELETEOFFSETTYPE.MONTH);
        offsetTypes.add(DELETEOFFSETTYPE.YEAR);


        this.deleteOffsetTypeBox = cf.createComboBox(offsetTypes);
        // This label and the combo box share one grid cell in buildView; only one of them is
        // visible. The label stays hidden until setupShowBehavior.
        this.deleteOffsetTypeLabel = cf.createLabel(DELETEOFFSETTYPE.YEAR.toString());
        this.deleteOffsetTypeLabel.setVisible(false);

        this.maxRuntimeField = this.createBoundedIntegerField(1, Integer.MAX_VALUE, Integer.class,
                rp.getMessage(99241, 1));
        this.maxRowsField = this.createBoundedIntegerField(1, Integer.MAX_VALUE, Integer.class,
                rp.getMessage(99241, 1));

        this.resultModel = new DefaultValidationResultModel();
        // The report list goes in the last row of buildView, which is fixed at 34dlu.
        this.resultView = ValidationResultViewFactory.createReportList(this.resultModel);
    }

    /**
     * These keys match the ones CleanupRuleValidator uses, so IconFeedbackPanel can put an error
     * icon on the field whose key appears in the result model. They are set on the fields created
     * in initComponents.
     */
    private void initValidationKeys() {
        ValidationComponentUtils.setMessageKey(this.priorityField, CleanupRuleValidationKeys.PRIORITY);
        ValidationComponentUtils.setMessageKey(this.amountPerDeletionCycleField,
                CleanupRuleValidationKeys.CHUNK_SIZE);
        ValidationComponentUtils.setMessageKey(this.timeBetweenCyclesField,
                CleanupRuleValidationKeys.CHUNK_SIZE_SLEEP_MILLIS);
        ValidationComponentUtils.setMessageKey(this.deleteOffsetField,
                CleanupRuleValidationKeys.DELETE_OFFSET);
        ValidationComponentUtils.setMessageKey(this.maxRuntimeField,
                CleanupRuleValidationKeys.MAX_RUNTIME);
        ValidationComponentUtils.setMessageKey(this.maxRowsField,
                CleanupRuleValidationKeys.MAX_ROWS);
    }

    @Override
    public void contentToView(BdeDeleteRuleDO content) {
        // content and its delete offset type must be non-null, because the toString call on the
        // offset type would throw.
        this.activeField.setSelected(content.isActive());
        // A null value shows as an empty field in the editable fields, thanks to the
        // EmptyNumberFormat in createBoundedIntegerField.
        this.priorityField.setValue(content.getPriority());
        this.amountPerDeletionCycleField.setValue(content.getChunkSize());
        this.timeBetweenCyclesField.setValue(content.getChunkSleepMillis());
        this.deleteOffsetField.setValue(content.getDeleteOffset());
        this.deleteOffsetTypeBox.setSelectedItem(content.getDeleteOffsetType());
        this.deleteOffsetTypeLabel.setText(content.getDeleteOffsetType().toString());
        this.maxRuntimeField.setValue(content.getMaxRuntime());
        this.maxRowsField.setValue(content.getMaxRows());
    }

    @Override
    public BdeDeleteRuleDO viewToContent(BdeDeleteRuleDO content) {
        // In the editable fields, the formatter's value class makes getValue return an Integer or
        // a Long, matching these casts. An empty field gives null, which is passed on for the
        // validator to report. The result of the last chained setter is returned.
        return content//
                .setActive(this.activeField.isSelected())//
                .setPriority((Integer) this.priorityField.getValue())//
                .setChunkSize((Integer)this.amountPerDeletionCycleField.getValue())//
                .setChunkSleepMillis((Long)this.timeBetweenCyclesField.getValue())//
                .setDeleteOffset((Integer)this.deleteOffsetField.getValue())//
                .setDeleteOffsetType(this.deleteOffsetTypeBox.getItemAt(this.deleteOffsetTypeBox.getSelectedIndex()))//
                .setMaxRuntime((Integer) this.maxRuntimeField.getValue())//
                .setMaxRows((Integer)this.maxRowsField.getValue());
    }

    /**
     * Empties the number fields and sets both the offset-type combo box and its label back to
     * YEAR.
     */
    public void clear() {
        this.activeField.setSelected(false);
        this.priorityField.setValue(null);
        this.amountPerDeletionCycleField.setValue(null);
        this.timeBetweenCyclesField.setValue(null);
        this.deleteOffsetField.setValue(null);
        this.deleteOffsetTypeBox.setSelectedItem(DELETEOFFSETTYPE.YEAR);
        this.deleteOffsetTypeLabel.setText(DELETEOFFSETTYPE.YEAR.toString());
        this.maxRuntimeField.setValue(null);
        this.maxRowsField.setValue(null);
    }

    @Override
    public CleanupRuleView setupShowBehavior() {
        JGComponentFactory cf = JGComponentFactory.getCurrent();

        // A plain integer format is enough here because show mode only displays values set through
        // contentToView.
        NumberFormat defaultFormat = NumberFormat.getIntegerInstance();

        // The checkbox is disabled rather than replaced, so it keeps its label and stays in place.
        this.activeField.setEnabled(false);
        // The new field objects have none of the bounds, prompts or validation message keys set in
        // the constructor. Only fields created before buildView runs appear on screen.
        this.priorityField = cf.createReadOnlyFormattedTextField(defaultFormat);
        this.amountPerDeletionCycleField = cf.createReadOnlyFormattedTextField(defaultFormat);
        this.timeBetweenCyclesField = cf.createReadOnlyFormattedTextField(defaultFormat);
        this.deleteOffsetField = cf.createReadOnlyFormattedTextField(defaultFormat);
        this.deleteOffsetTypeBox.setVisible(false);
        this.deleteOffsetTypeLabel.setVisible(true);
        this.maxRuntimeField = cf.createReadOnlyFormattedTextField(defaultFormat);
        this.maxRowsField = cf.createReadOnlyFormattedTextField(defaultFormat);

        return this;
    }

    public JComponent buildView() {
        ResourcePool rp = ResourcePool.getInstance();

        // Column group 1,3 makes the label column and the first field column the same width. Rows:
        // rows 1–9 hold the general section (separator at 1, fields at 3, 5, 7, 9), and row 11 is
        // a gap. Rows 12–16 hold the cycle section (separator at 12, fields at 14, 16), and row 18
        // is a gap. Rows 19–23 hold the offset section (separator at 19, fields at 21, 23), and
        // row 25 holds the report list.
        JPanel pnl = FormBuilder.create()//
                .columns("[74dlu, pref], $lcgap, 60dlu, 2dlu, 60dlu:grow")//
                .rows("5*(p, $lgap), $ugap, 3*(p, $lgap), $ugap, 3*(p, $lgap), f:34dlu")//
                .columnGroup(1, 3)//
                .addSeparator(rp.getString(99261))//
                    .xyw(1, 1, 5)//
                .add(this.activeField).xyw(3, 3, 3)//
                .add(rp.getString(99187) + ":").xy(1, 5)//
                .add(this.priorityField).xyw(3, 5, 3)//
                .add(rp.getString(99195) + ":").xy(1, 7)//
                .add(this.maxRuntimeField).xyw(3, 7, 3)//
                .add(rp.getString(99196) + ":").xy(1, 9)//
                .add(this.maxRowsField).xyw(3, 9, 3)//
                .addSeparator(rp.getString(99289))//
                    .xyw(1, 12, 5)//
                .add(rp.getString(99193) + ":").xy(1, 14)//
                .add(this.amountPerDeletionCycleField).xyw(3, 14, 3)//
                .add(rp.getString(99288) + ":").xy(1, 16)//
                .add(this.timeBetweenCyclesField).xyw(3, 16, 3)//
                .addSeparator(rp.getString(99262))//
                    .xyw(1, 19, 5)//
                .add(rp.getString(99194) + ":").xy(1, 21)//
                .add(this.deleteOffsetField).xyw(3, 21, 3)//
                .add(rp.getString(99260) + ":").xy(1, 23)//
                .add(this.deleteOffsetTypeBox).xyw(3, 23, 3)//
                .add(this.deleteOffsetTypeLabel).xyw(3, 23, 3)//
                .add(this.resultView).xyw(1, 25, 5)//
                .build();

        // The wrapper watches resultModel and draws icons next to components whose message key has
        // an error.
        return IconFeedbackPanel.getWrappedComponentTree(this.resultModel, pnl);
    }

    public ValidationResultModel getValidationResultModel() {
        return this.resultModel;
    }

    /**
     * The field shows the prompt while empty. The NumberFormatter wraps the bounded format in an
     * EmptyNumberFormat, so empty text maps to a null value.
     */
    JGFormattedTextField createBoundedIntegerField(int min, int max, Class<?> valueClass, String prompt) {
        JGComponentFactory cf = JGComponentFactory.getCurrent();

        BoundedIntegerNumberFormat numberFormat = new BoundedIntegerNumberFormat(min, max);
        NumberFormatter formatter = new NumberFormatter(new EmptyNumberFormat(numberFormat));
        // The value class decides the boxed type that getValue returns after an edit is committed.
        formatter.setValueClass(valueClass);
        JGFormattedTextField field = cf.createFormattedTextField(formatter);
        field.setPrompt(prompt);

        return UIComponentConfigurator.configureFormattedTextField(field);
    }
}
