/*
 * Builds the filter form for searching message detection points and copies what the user enters
 * into a MessageDetectionPointSearchObject. The constructor creates all labels, text fields and
 * yes/no combo boxes, lays them out in a one-field simple panel and a larger advanced panel, then
 * starts in simple mode, which hides the advanced panel. buildView stacks both panels, and
 * setSearchMode only toggles whether the advanced panel is visible. setSearchParameter reads every
 * input, shown or hidden, and turns blank text into null through getSearchString.
 */
package com.peldato.mes.admin.detectionpoint.message;

import com.peldato.mes.admin.detectionpoint.DetectionPointUtility;
import com.peldato.mes.admin.detectionpoint.domain.MessageDetectionPointSearchObject;
import com.peldato.resource.ResourcePool;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTextField;
import com.jgoodies.forms.builder.FormBuilder;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

public class MessageDetectionPointSearchParameterView
{
    /**
     * Expands to eight columns (label, gap, 150dlu field, gap, then the same again), so labels sit
     * in columns 1 and 5 and fields in columns 3 and 7; both panels place their components by
     * these indices.
     */
    private static final String COLUMN_LAYOUT = "2*(p, $lcgap, 150dlu, $ugap)";

    //Fields
    private SearchMode searchMode;
    JLabel nameLabel;
    JGTextField nameField;

    JLabel activeLabel;
    JComboBox<Boolean> activeBox;

    JLabel deletedLabel;
    JComboBox<Boolean> deletedBox;

    JLabel descriptionLabel;
    JGTextField descriptionField;

    JLabel remarkLabel;
    JGTextField remarkField;

    JLabel controlLabel;
    JGTextField controlField;

    JLabel datablockLabel;
    JGTextField datablockField;

    JLabel variableLabel;
    JGTextField variableField;

    JLabel actionPlanLabel;
    JGTextField actionPlanField;

    JLabel locationLabel;
    JGTextField locationField;

    JLabel notificationNameLabel;
    JGTextField notificationNameField;

    JLabel stationNumberLabel;
    JGTextField stationNumberField;

    JLabel messageClassLabel;
    JGTextField messageClassField;

    JLabel messageCauseLabel;
    JGTextField messageCauseField;

    JLabel messageEffectLabel;
    JGTextField messageEffectField;

    JComponent searchPanel;
    JComponent advancedSearchPanel;

    enum SearchMode
    {
        SIMPLE,
        ADVANCED;
    }

    public MessageDetectionPointSearchParameterView()
    {
        // Components and both panels must exist before initState runs, because setSearchMode calls
        // setVisible on advancedSearchPanel and would throw a NullPointerException if it were
        // still null.
        initComponents();
        initState();
    }

    private void initComponents()
    {
        ResourcePool resourcePool = ResourcePool.getInstance();
        JGComponentFactory factory = JGComponentFactory.getCurrent();

        nameLabel = factory.createLabel(resourcePool.getString(98812) + ":");
        nameField = factory.createTextField();

        activeLabel = factory.createLabel(resourcePool.getString(98859) + ":");
        // The null first entry gives a third choice besides TRUE and FALSE; when it is selected,
        // setSearchParameter passes null for this flag.
        activeBox = factory.createComboBox(DetectionPointUtility.createComboBoxYesNoRenderer(),
                                           new Boolean[]{null, Boolean.TRUE, Boolean.FALSE});

        deletedLabel = factory.createLabel(resourcePool.getString(100070) + ":");
        deletedBox = factory.createComboBox(DetectionPointUtility.createComboBoxYesNoRenderer(),
                                            new Boolean[]{null, Boolean.TRUE, Boolean.FALSE});

        descriptionLabel = factory.createLabel(resourcePool.getString(98844) + ":");
        descriptionField = factory.createTextField();

        remarkLabel = factory.createLabel(resourcePool.getString(98845) + ":");
        remarkField = factory.createTextField();

        controlLabel = factory.createLabel(resourcePool.getString(98846) + ":");
        controlField = factory.createTextField();

        datablockLabel = factory.createLabel(resourcePool.getString(98847) + ":");
        datablockField = factory.createTextField();

        variableLabel = factory.createLabel(resourcePool.getString(98848) + ":");
        variableField = factory.createTextField();

        actionPlanLabel = factory.createLabel(resourcePool.getString(98857) + ":");
        actionPlanField = factory.createTextField();

        locationLabel = factory.createLabel(resourcePool.getString(98858) + ":");
        locationField = factory.createTextField();

        notificationNameLabel = factory.createLabel(resourcePool.getString(98886) + ":");
        notificationNameField = factory.createTextField();

        stationNumberLabel = factory.createLabel(resourcePool.getString(57977) + ":");
        stationNumberField = factory.createTextField();

        messageClassLabel = factory.createLabel(resourcePool.getString(98800) + ":");
        messageClassField = factory.createTextField();

        messageCauseLabel = factory.createLabel(resourcePool.getString(98799) + ":");
        messageCauseField = factory.createTextField();

        messageEffectLabel = factory.createLabel(resourcePool.getString(98801) + ":");
        messageEffectField = factory.createTextField();

        // Panels are built last because the form builders place the components assigned above.
        searchPanel = buildSearchPanel();
        advancedSearchPanel = buildAdvancedSearchPanel();
    }

    private void initState()
    {
        setSearchMode(SearchMode.SIMPLE);
    }

    //View
    JComponent buildView()
    {
       // One right-aligned, growing column: the simple panel fills row 1 and the advanced panel
       // fills row 3, both growing rows, with the pref-sized row 2 between them.
       return FormBuilder.create()
               .columns("right:pref:grow")
               .rows("f:p:g, p, f:p:g")
               .add(searchPanel).xy(1, 1)
               .add(advancedSearchPanel).xy(1, 3)
               .build();
    }

    //Only one search field, the name field
    private JComponent buildSearchPanel()
    {
        // The name pair goes into columns 5 and 7, so it lines up with the right-hand label and
        // field pairs of the advanced panel below it.
        return FormBuilder.create()
                .columns(COLUMN_LAYOUT)
                .rows("p")
                .add(nameLabel).xy(5, 1)
                .add(nameField).xy(7, 1)
                .build();
    }

    private JComponent buildAdvancedSearchPanel()
    {
        // The row spec yields fifteen rows: a leading gap, then seven content rows at the even
        // indices 2 to 14, each followed by a gap; each content row holds two label/field pairs in
        // columns 1/3 and 5/7.
        return FormBuilder.create()
                .columns(COLUMN_LAYOUT)
                .rows("$lg, 7*(p, $lg)")
                //First row
                .add(deletedLabel).xy(1, 2)
                .add(deletedBox).xy(3, 2)
                .add(activeLabel).xy(5, 2)
                .add(activeBox).xy(7, 2)

                //Second row
                .add(descriptionLabel).xy(1, 4)
                .add(descriptionField).xy(3, 4)
                .add(remarkLabel).xy(5, 4)
                .add(remarkField).xy(7, 4)

                //Third row
                .add(controlLabel).xy(1, 6)
                .add(controlField).xy(3, 6)
                .add(datablockLabel).xy(5, 6)
                .add(datablockField).xy(7, 6)

                //Fourth row
                .add(variableLabel).xy(1, 8)
                .add(variableField).xy(3, 8)
                .add(actionPlanLabel).xy(5, 8)
                .add(actionPlanField).xy(7, 8)

                //Fifth row
                .add(locationLabel).xy(1, 10)
                .add(locationField).xy(3, 10)
                .add(notificationNameLabel).xy(5, 10)
                .add(notificationNameField).xy(7, 10)


                //Sixth Row
                .add(stationNumberLabel).xy(1, 12)
                .add(stationNumberField).xy(3, 12)
                .add(messageClassLabel).xy(5, 12)
                .add(messageClassField).xy(7, 12)

                //Seventh  Row
                .add(messageCauseLabel).xy(1, 14)
                .add(messageCauseField).xy(3, 14)
                .add(messageEffectLabel).xy(5, 14)
                .add(messageEffectField).xy(7, 14)
                .build();
    }

    //Setters
    MessageDetectionPointSearchObject setSearchParameter(MessageDetectionPointSearchObject search)
    {
        // Each setter returns the search object, so the chain fills it in place and returns it.
        // All inputs are read whatever the search mode, so text left in the hidden advanced fields
        // still goes into the search. Combo values are read by selected index, and text values go
        // through getSearchString.
        return search.setName(getSearchString(nameField.getText()))
                     .setActive(activeBox.getItemAt(activeBox.getSelectedIndex()))
                     .setDeleted(deletedBox.getItemAt(deletedBox.getSelectedIndex()))
                     .setDescription(getSearchString(descriptionField.getText()))
                     .setRemark(getSearchString(remarkField.getText()))
                     .setControl(getSearchString(controlField.getText()))
                     .setDataBlock(getSearchString(datablockField.getText()))
                     .setVariable(getSearchString(variableField.getText()))
                     .setActionPlan(getSearchString(actionPlanField.getText()))
                     .setLocation(getSearchString(locationField.getText()))
                     .setNotificationName(getSearchString(notificationNameField.getText()))
                     .setStationNumber(getSearchString(stationNumberField.getText()))
                     .setMessageClass(getSearchString(messageClassField.getText()))
                     .setMessageCause(getSearchString(messageCauseField.getText()))
                     .setMessageEffect(getSearchString(messageEffectField.getText()));
    }

    void setSearchMode(SearchMode searchMode)
    {
        this.searchMode = searchMode;
        // The simple search panel stays visible in both modes; only the advanced panel is toggled.
        advancedSearchPanel.setVisible(this.searchMode == SearchMode.ADVANCED);
    }

    /**
     * Turns a text field's content into a search value: empty or whitespace-only text becomes
     * null, and any other text, including null, is returned unchanged and untrimmed. For example "
     * " gives null, while " pump" stays " pump".
     */
    protected String getSearchString(String text)
    {
        if (text != null && text.trim().isEmpty())
        {
            return null;
        }
        else
        {
            return text;
        }
    }
}
