/*
 * Builds the Swing input form for searching measure-data detection points and turns its inputs
 * into criteria on a MeasureDetectionPointSearchObject. The constructor creates every label and
 * input, then lays them out in two panels: a one-row panel with only the name field, and an
 * advanced panel with the yes/no boxes and the other text fields, which setSearchMode shows only
 * in ADVANCED mode. buildView stacks both panels, and setSearchParameter copies the current inputs
 * into a caller-supplied search object, turning blank text into null.
 */
package com.peldato.mes.admin.detectionpoint.measure;

import com.peldato.mes.admin.detectionpoint.DetectionPointUtility;
import com.peldato.mes.admin.detectionpoint.domain.MeasureDetectionPointSearchObject;
import com.peldato.mes.admin.detectionpoint.measure.model.MeasureDataSearchMode;
import com.peldato.resource.ResourcePool;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTextField;
import com.jgoodies.forms.builder.FormBuilder;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

public class MeasureDataDetectionPointSearchParameterView
{
    private static final ResourcePool resourcePool = ResourcePool.getInstance();
    private static final JGComponentFactory factory = JGComponentFactory.getCurrent();
    /**
     * Expands to eight columns (label, gap, 150dlu input, gap, twice), so labels go in columns 1
     * and 5 and inputs in 3 and 7; buildAdvancedSearchPanel repeats the same spec inline, so
     * changing one without the other misaligns the two panels.
     */
    private static final String COLUMN_LAYOUT = "2*(p, $lcgap, 150dlu, $ugap)";

    private MeasureDataSearchMode searchMode;
    
    private JLabel nameLabel;
    private JGTextField nameField;
    
    private JLabel activeLabel;
    private JComboBox<Boolean> activeBox;
    
    private JLabel deletedLabel;
    private JComboBox<Boolean> deletedBox;

    private JLabel descriptionLabel;
    private JGTextField descriptionField;
    
    private JLabel remarkLabel;
    private JGTextField remarkField;

    private JLabel controlLabel;
    private JGTextField controlField;
    
    private JLabel datablockLabel;
    private JGTextField datablockField;

    private JLabel variableLabel;
    private JGTextField variableField;

    private JLabel stationNumberLabel;
    private JGTextField stationNumberField;
    
    /**
     * Both panels are built once in initComponents and reused by buildView, so every buildView
     * call places the same instances, and a second call moves them out of the first form.
     */
    private JComponent searchPanel;
    private JComponent advancedSearchPanel;    

    public MeasureDataDetectionPointSearchParameterView()
    {
        // initState must follow initComponents, because setSearchMode calls setVisible on
        // advancedSearchPanel, which is null until initComponents builds it.
        initComponents();
        initState();
    }

    private void initComponents()
    {
        this.nameLabel = factory.createLabel(resourcePool.getString(98812) + ":");
        this.nameField = factory.createTextField();
        
        this.activeLabel = factory.createLabel(resourcePool.getString(98859) + ":");
        // The leading null entry lets the box offer no choice besides yes and no; with it
        // selected, setSearchParameter passes null to setActive.
        this.activeBox = factory.createComboBox(DetectionPointUtility.createComboBoxYesNoRenderer(), new Boolean[]
        {
                null, Boolean.TRUE, Boolean.FALSE
        });
        this.deletedLabel = factory.createLabel(resourcePool.getString(100070) + ":");
        this.deletedBox = factory.createComboBox(DetectionPointUtility.createComboBoxYesNoRenderer(), new Boolean[]
        {
                null, Boolean.TRUE, Boolean.FALSE
        });
        
        this.descriptionLabel = createLabelWithColonTermination(98844);
        this.descriptionField = factory.createTextField();

        this.remarkLabel = createLabelWithColonTermination(98845);
        this.remarkField = factory.createTextField();

        this.controlLabel = createLabelWithColonTermination(98846);
        this.controlField = factory.createTextField();
                
        this.datablockLabel = createLabelWithColonTermination(98847);
        this.datablockField = factory.createTextField();

        this.variableLabel = createLabelWithColonTermination(98848);
        this.variableField = factory.createTextField();

        this.stationNumberLabel = createLabelWithColonTermination(57977);
        this.stationNumberField = factory.createTextField();
        
        // The panels are built last because the builders add the label and input instances created
        // above; built earlier, they would be handed null components.
        this.searchPanel = buildSearchPanel();
        this.advancedSearchPanel = buildAdvancedSearchPanel();
    }

    private JLabel createLabelWithColonTermination(final int resourceId)
    {
        return factory.createLabel(resourcePool.getString(resourceId) + ":");
    }

    private void initState()
    {
        setSearchMode(MeasureDataSearchMode.SIMPLE);
    }
    
    public JComponent buildView()
    {
        // One right-aligned column: the search panel in row 1 and the advanced panel in row 3,
        // with nothing placed in row 2; rows 1 and 3 fill and grow with extra height.
        return FormBuilder.create().columns("right:pref:grow").rows("f:p:g, p, f:p:g")
            .add(searchPanel).xy(1, 1)
            .add(advancedSearchPanel).xy(1, 3).build();
    }

    private JComponent buildSearchPanel()
    {
        // The name pair sits in columns 5 and 7, the right-hand label and input positions of
        // COLUMN_LAYOUT, so it lines up with the right column of the advanced panel.
        return FormBuilder.create().columns(COLUMN_LAYOUT).rows("p")
            .add(nameLabel).xy(5, 1).add(nameField).xy(7, 1).build();
    }

    private JComponent buildAdvancedSearchPanel()
    {
    	// Rows expand to a gap followed by four content-and-gap pairs, so components go in the
    	// even rows 2, 4, 6 and 8, two label/input pairs per row.
    	return FormBuilder.create().columns("2*(p, $lcgap, 150dlu, $ugap)").rows("$lg, 4*(p, $lg)")
    			.add(deletedLabel).xy(1, 2).add(deletedBox).xy(3, 2)
				.add(activeLabel).xy(5, 2).add(activeBox).xy(7, 2)
				.add(descriptionLabel).xy(1, 4).add(descriptionField).xy(3, 4)
				.add(remarkLabel).xy(5, 4).add(remarkField).xy(7, 4)
				.add(controlLabel).xy(1, 6).add(controlField).xy(3, 6)
				.add(datablockLabel).xy(5, 6).add(datablockField).xy(7, 6)
				.add(variableLabel).xy(1, 8).add(variableField).xy(3, 8)
				.add(stationNumberLabel).xy(5, 8).add(stationNumberField).xy(7, 8).build();        					
    }

    @SuppressWarnings("unchecked")
	public MeasureDetectionPointSearchObject setSearchParameter(final MeasureDetectionPointSearchObject searchObject)
    {
        // Fills the given object through chained setters and returns what the last setter returns;
        // text inputs go through getSearchString, and combo values are read by selected index, so
        // the leading null entry yields null. Inputs on the hidden advanced panel are still read,
        // so values entered in ADVANCED mode still apply after switching back to SIMPLE.
        return searchObject
                .setName(getSearchString(nameField.getText()))
                .setActive(activeBox.getItemAt(activeBox.getSelectedIndex()))
                .setDeleted(deletedBox.getItemAt(deletedBox.getSelectedIndex()))
                .setDescription(getSearchString(descriptionField.getText()))
                .setRemark(getSearchString(remarkField.getText()))
                .setControl(getSearchString(controlField.getText()))
                .setDataBlock(getSearchString(datablockField.getText()))
                .setVariable(getSearchString(variableField.getText()))
                .setStationNumber(getSearchString(stationNumberField.getText()));                
    }

    void setSearchMode(final MeasureDataSearchMode searchMode)
    {
        this.searchMode = searchMode;        
        // Only the advanced panel is toggled; the name panel stays visible in both modes.
        advancedSearchPanel.setVisible(this.searchMode == MeasureDataSearchMode.ADVANCED);
    }

    /**
     * Turns empty or whitespace-only text into null and returns anything else unchanged, spaces
     * included: "  " gives null, " ab " gives " ab ", and null stays null.
     */
    protected String getSearchString(final String text)
    {
        if (text != null && text.trim().isEmpty())
        {
            return null;
        }

        return text;
    }

    public JLabel getNameLabel()
    {
        return nameLabel;
    }

    public JGTextField getNameField()
    {
        return nameField;
    }

    public JLabel getActiveLabel() 
    {
        return activeLabel;
    }

	public JComboBox<Boolean> getActiveBox() 
	{
		return activeBox;
	}

	public JLabel getDescriptionLabel() 
	{
		return descriptionLabel;
	}

	public JGTextField getDescriptionField()
	{
		return descriptionField;
	}

	public JLabel getRemarkLabel() 
	{
		return remarkLabel;
	}

	public JGTextField getRemarkField() 
	{
		return remarkField;
	}

	public JLabel getControlLabel() 
	{
		return controlLabel;
	}

	public JGTextField getControlField() 
	{
		return controlField;
	}

	public JLabel getDatablockLabel() 
	{
		return datablockLabel;
	}

	public JGTextField getDatablockField() 
	{
		return datablockField;
	}

	public JLabel getVariableLabel() 
	{
		return variableLabel;
	}

	public JGTextField getVariableField() 
	{
		return variableField;
	}

	public JLabel getStationNumberLabel() 
	{
		return stationNumberLabel;
	}

	public JGTextField getStationNumberField() 
	{
		return stationNumberField;
	}
	
	public JComponent getSearchPanel()
	{
		return searchPanel;
	}

	public JComponent getAdvancedSearchPanel() 
	{
		return advancedSearchPanel;
	}

	public JComboBox<Boolean> getDeletedBox() 
	{
		return deletedBox;
	}

	public void setDeletedBox(JComboBox<Boolean> deletedBox)
	{
		this.deletedBox = deletedBox;
	}
}
