/*
 * Swing editor for the message-specific part of a detection point. initTypeSpecificComponents
 * creates editable fields: a priority field limited to PRIORITY_MIN..PRIORITY_MAX, and search-icon
 * fields for station, notification, resource, message class, cause and effect. It also creates one
 * ValueHolder for each lookup field, which the editor presenter binds to completion.
 * setupFieldsAsReadOnly replaces the fields with read-only ones. setTypeSpecificData copies a
 * MessageDetectionPoint into the holders and fields, getTypeSpecificData writes them back into the
 * given object, and buildTypeSpecificContent places them in a form grid.
 */
package com.peldato.mes.admin.detectionpoint.message;

import com.peldato.gui.configurator.UIComponentConfigurator;
import com.peldato.gui.format.BoundedIntegerNumberFormat;
import com.peldato.mes.core.domain.entity.BdeComponentDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.core.domain.entity.BdeMessageCauseDO;
import com.peldato.mes.core.domain.entity.BdeMessageClassDO;
import com.peldato.mes.core.domain.entity.BdeMessageEffectDO;
import com.peldato.mes.gui.detectionpoint.DetectionPointEditorView;
import com.peldato.mes.gui.detectionpoint.message.MessageDetectionPoint;
import com.peldato.resource.ResourcePool;
import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.common.format.EmptyNumberFormat;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGFormattedTextField;
import com.jgoodies.components.JGTextField;
import com.jgoodies.forms.builder.FormBuilder;

import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * Editor fuer einen einzelnen Meldungserfassungspunkt.
 */
public class MessageDetectionPointEditorView extends DetectionPointEditorView<MessageDetectionPoint> {

    /**
     * constant for minimum priority value
     */
    public static final int PRIORITY_MIN = 0;
    /**
     * constant for maximum priority value
     */
    public static final int PRIORITY_MAX = 100;
    
    // --- Fields ---

    protected JGTextField stationField; 
    /**
     * The lookup fields here and stationField show only text. The chosen domain object is kept in
     * the matching holder below, and that holder is what gets read and written.
     */
    protected JGTextField notificationField; 
    protected JGTextField resourceField;
    protected JGTextField locationField;
    /**
     * Declared as JFormattedTextField so it can hold both the configured editable field and the
     * read-only formatted field from setupFieldsAsReadOnly.
     */
    protected JFormattedTextField priorityField;
    protected JGTextField actionplanField;
    protected JGTextField messageInfo1Field;
    protected JGTextField messageInfo2Field;
    protected JGTextField messageClassField;
    protected JGTextField messageCauseField;
    protected JGTextField messageEffectField;
    
    // --- Holders ---
    protected ValueHolder stationHolder; 
    /**
     * Protected so that MessageDetectionPointEditorPresenter, in the same package, can bind to
     * these holders and listen on stationHolder.
     */
    protected ValueHolder notificationHolder; 
    protected ValueHolder resourceHolder;
    protected ValueHolder messageClassHolder;
    protected ValueHolder messageCauseHolder;
    protected ValueHolder messageEffectHolder;
    
    /**
     * constructor
     */
    public MessageDetectionPointEditorView() {
        init();
    }
    
    /**
     * {@inheritDoc}
     */
    protected void initTypeSpecificComponents() {
        JGComponentFactory factory = JGComponentFactory.getCurrent();
        ResourcePool resourcePool = ResourcePool.getInstance();
        
        // Priority
        JGFormattedTextField configuredPriorityField = UIComponentConfigurator.configureFormattedTextField(
                factory.createFormattedTextField(
                        new EmptyNumberFormat(
                                new BoundedIntegerNumberFormat(PRIORITY_MIN, PRIORITY_MAX)
                                )
                        ));
        // The prompt message gets PRIORITY_MIN and PRIORITY_MAX as arguments, so the hint shown
        // follows the bounds if they change.
        configuredPriorityField.setPrompt(resourcePool.getMessage(99123, new Object[] {PRIORITY_MIN, PRIORITY_MAX}));
        // The local variable keeps the JGFormattedTextField type so setPrompt can be called. The
        // field then stores it under the wider type.
        priorityField = configuredPriorityField;
        
        // text fields
        locationField = factory.createTextField();
        actionplanField = factory.createTextField();
        messageInfo1Field = factory.createTextField();
        messageInfo2Field = factory.createTextField();
        // These search-icon fields are the ones the presenter attaches completion to, matching the
        // holders created below.
        stationField = createTextFieldWithSearchIcon(ResourcePool.getInstance().getString(92743, "Kapazitäten"));
        notificationField = createTextFieldWithSearchIcon(ResourcePool.getInstance().getString(98886, "Zustand/Meldung"));
        resourceField = createTextFieldWithSearchIcon(ResourcePool.getInstance().getString(99302));
        messageClassField = createTextFieldWithSearchIcon(ResourcePool.getInstance().getString(98880, "Klassen"));
        messageCauseField = createTextFieldWithSearchIcon(ResourcePool.getInstance().getString(98879, "Ursachen"));
        messageEffectField = createTextFieldWithSearchIcon(ResourcePool.getInstance().getString(98881, "Auswirkungen"));

        // holders
        stationHolder = new ValueHolder();
        // Every holder starts out empty (null). setTypeSpecificData fills them later.
        notificationHolder = new ValueHolder();
        resourceHolder = new ValueHolder();
        messageClassHolder = new ValueHolder();
        messageCauseHolder = new ValueHolder();
        messageEffectHolder = new ValueHolder();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected void setupFieldsAsReadOnly() {
       // Replaces the field objects themselves. buildTypeSpecificContent adds whatever instances
       // the fields hold when it runs, so this must happen before the form is built for the
       // read-only versions to appear.
       super.setupFieldsAsReadOnly();
       JGComponentFactory factory = JGComponentFactory.getCurrent();
       locationField = factory.createReadOnlyTextField();
       // Uses the same bounded, empty-aware format as the editable field, so a priority shows the
       // same way in both modes.
       priorityField = factory.createReadOnlyFormattedTextField(
               new EmptyNumberFormat(
                       new BoundedIntegerNumberFormat(PRIORITY_MIN, PRIORITY_MAX)
                       )
               );
       actionplanField = factory.createReadOnlyTextField();
       messageInfo1Field = factory.createReadOnlyTextField();
       messageInfo2Field = factory.createReadOnlyTextField();
       // The read-only lookup fields are plain text fields without a search icon.
       stationField = factory.createReadOnlyTextField();
       notificationField = factory.createReadOnlyTextField();
       resourceField = factory.createReadOnlyTextField();
       messageClassField = factory.createReadOnlyTextField();
       messageCauseField = factory.createReadOnlyTextField();
       messageEffectField = factory.createReadOnlyTextField();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected void setTypeSpecificData(MessageDetectionPoint detectionPoint) {
        // The station is set first. A null station makes the presenter's listener clear the
        // notification and resource holders, and the next two lines then fill those holders from
        // the detection point. In the other order, that clearing would wipe the values just set.
        stationHolder.setValue(detectionPoint.getStation());
        notificationHolder.setValue(detectionPoint.getNotification());
        resourceHolder.setValue(detectionPoint.getResource());
        messageClassHolder.setValue(detectionPoint.getMessageClass());
        messageCauseHolder.setValue(detectionPoint.getMessageCause());
        messageEffectHolder.setValue(detectionPoint.getMessageEffect());
        locationField.setText(detectionPoint.getLocation());
        // setValue rather than setText lets the number format render the value. A null priority
        // shows as an empty field through EmptyNumberFormat.
        priorityField.setValue(detectionPoint.getPriority());
        actionplanField.setText(detectionPoint.getActionPlan());
        messageInfo1Field.setText(detectionPoint.getMessageInfo1());
        messageInfo2Field.setText(detectionPoint.getMessageInfo2());
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected MessageDetectionPoint getTypeSpecificData(MessageDetectionPoint detectionPoint) {
        // Each holder value is cast to the entity type its setter expects, and a null holder value
        // is passed on as null.
        detectionPoint.setStation((BdeKastDO) stationHolder.getValue());
        detectionPoint.setNotification((BdeMdeNotificationDO) notificationHolder.getValue());
        detectionPoint.setResource((BdeComponentDO) resourceHolder.getValue());
        detectionPoint.setMessageClass((BdeMessageClassDO) messageClassHolder.getValue());
        detectionPoint.setMessageCause((BdeMessageCauseDO) messageCauseHolder.getValue());
        detectionPoint.setMessageEffect((BdeMessageEffectDO) messageEffectHolder.getValue());
        detectionPoint.setLocation(locationField.getText());
        // Gives null when the field is empty, because EmptyNumberFormat maps empty text to null.
        detectionPoint.setPriority((Integer) priorityField.getValue());
        detectionPoint.setActionPlan(actionplanField.getText());
        detectionPoint.setMessageInfo1(messageInfo1Field.getText());
        detectionPoint.setMessageInfo2(messageInfo2Field.getText());
        // Returns the same instance that was passed in, now updated, and creates no new object.
        return detectionPoint;
    }
    
    /**
     * sets the type specific fields to their initial values.
     */
    protected void clearTypeSpecificFields() {
        // Only the visible components are reset. The six holders keep their current values.
        stationField.setText("");
        notificationField.setText("");
        resourceField.setText("");
        messageCauseField.setText("");
        messageClassField.setText("");
        messageEffectField.setText("");
        locationField.setText("");
        // Null rather than an empty string, because the formatted field holds a number value and
        // EmptyNumberFormat shows null as blank.
        priorityField.setValue(null);
        actionplanField.setText("");
        messageInfo1Field.setText("");
        messageInfo2Field.setText("");
    }


    /**
     * {@inheritDoc} 
     */
    protected JComponent buildTypeSpecificContent() {
        // Rows are one unrelated gap followed by 12 pairs of a pref row and a line gap, so content
        // sits on even rows. The separator is on row 2 and station on row 4, stepping by 2 down to
        // Info 2 on row 24. Labels sit in column 1. Fields start at column 3 and span three
        // columns (100dlu, 2dlu, 100dlu). The separator spans all five columns.
        ResourcePool resourcePool = ResourcePool.getInstance();
        // @formatter:off
        return //
            FormBuilder.create()//
            .columns("[74dlu, pref], $lcgap, 100dlu, 2dlu, " + "100dlu")//
            .rows("$ugap, 12*(p, $lg)")//
            .addSeparator(resourcePool.getString(98877, "Meldung")).xyw(1, 2, 5)//
            .add(resourcePool.getString(57977, "Kapazität") + ":").xy(1, 4)//
            .add(stationField).xyw(3, 4, 3)//
            .add(resourcePool.getString(98886, "Zustand/Meldung") + ":").xy(1, 6)//
            .add(notificationField).xyw(3, 6, 3)//
            .add(resourcePool.getString(99301) + ":").xy(1, 8)//
            .add(resourceField).xyw(3, 8, 3)//
            .add(resourcePool.getString(98800, "Meldungsklasse") + ":").xy(1, 10)//
            .add(messageClassField).xyw(3, 10, 3)//
            .add(resourcePool.getString(98799, "Meldungsursache") + ":").xy(1, 12)//
            .add(messageCauseField).xyw(3, 12, 3)//
            .add(resourcePool.getString(98801, "Meldungsauswirkung") + ":").xy(1, 14)//
            .add(messageEffectField).xyw(3, 14, 3)//
            .add(resourcePool.getString(98858, "Meldungsort") + ":").xy(1, 16)//
            .add(locationField).xyw(3, 16, 3)//
            .add(resourcePool.getString(98856, "Priorität") +":").xy(1, 18)//
            .add(priorityField).xyw(3,18,3)//
            .add(resourcePool.getString(98857, "Aktionsplan") +":").xy(1, 20)//
            .add(actionplanField).xyw(3,20,3)//
            .add(resourcePool.getString(98854, "Info 1") +":").xy(1, 22)//
            .add(messageInfo1Field).xyw(3,22,3)//
            .add(resourcePool.getString(98855, "Info 2") +":").xy(1, 24)//
            .add(messageInfo2Field).xyw(3,24,3)//
            .build();
        //@formatter:on
    }
 
    /**
     * Shows the view alone in a frame that ends the JVM when closed. No presenter is created, so
     * the lookup fields have no completion.
     */
    public static void main(String[] args) {
        JFrame frame = new JFrame("MessageDetectionPointEditorView");
        
        MessageDetectionPointEditorView testee = new MessageDetectionPointEditorView();
        frame.add(testee.buildView());
        
        frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        frame.setLocationRelativeTo(null);
        frame.pack();
        frame.setVisible(true);
    }
}
