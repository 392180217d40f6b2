/*
 * Provides a form panel that edits a single MmAttributeTypeDefinition through five inputs: an
 * object-type combo box, attribute and mapping codes, and two check boxes. The constructor first
 * builds the inputs and then places them on the grid. The host loads a definition with
 * setEditorValue, which clears the changed mark. Any later edit in an input marks the editor as
 * changed and shows the changed border. getEditorValue builds a fresh definition from the current
 * input state and leaves the changed flag as it is.
 */
package com.peldato.mes.core.attributes.presentation.view;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.config.presentation.editor.ParameterEditor;
import com.peldato.config.presentation.editor.ParameterEditorValue;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attribute.domain.MmAttributeTypeDefinition;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import javax.swing.JComponent;

public class AttributeTypeDefinitionEditor
    extends GuiFormPanel
    implements ParameterEditor, ParameterEditor.Dialog, ParameterEditorValue<MmAttributeTypeDefinition>
{

    private static final long serialVersionUID = -884239954317215688L;

    /**
     * Offers only six attribute types; the selected value is cast to MesAttributeType when the
     * definition is read back.
     */
    GuiComboBox  objectType;

    GuiTextField attributeCode;
    GuiTextField mappingCodeDxq;

    GuiCheckBox  active;

    GuiCheckBox  sourceDxq;

    /**
     * Starts false, is set true by any input listener, and is reset only through
     * setChanged(false), for example when setEditorValue loads a value.
     */
    boolean      hasChanged = false;

    public AttributeTypeDefinitionEditor()
    {

        // Two columns, each at least 40dlu wide and sharing extra width, hold a label and its
        // input. There are five default-height rows, one per input, matching the row indices 0 to
        // 4 used in layoutComponents.
        super(new GuiFormLayout().addColumns(new ColumnSpec[]{ColumnSpec.decode("40dlu:grow"), ColumnSpec.decode("40dlu:grow")})
                                 .addRows(new RowSpec[]{FormSpecs.DEFAULT_ROWSPEC,
                                          FormSpecs.DEFAULT_ROWSPEC,
                                          FormSpecs.DEFAULT_ROWSPEC,
                                          FormSpecs.DEFAULT_ROWSPEC,
                                          FormSpecs.DEFAULT_ROWSPEC})
                                 .finishLayout());

        // Must run before layoutComponents, which adds the inputs and would otherwise add null
        // fields; both methods are final, so a subclass cannot override them while the constructor
        // is still running.
        initializeComponents();
        layoutComponents();

    }

    final void initializeComponents()
    {

        // any edit in one of the fields marks the editor as changed
        GuiActionListener setToChanged = (evt) ->
        {
            setChanged(true);
        };

        attributeCode = new GuiTextField();
        // Only the attribute code is mandatory; the mapping code below is explicitly optional.
        attributeCode.setMandatory(true);
        attributeCode.createAddAction(GuiTextField.CHANGE_ACTION, setToChanged);

        mappingCodeDxq = new GuiTextField();
        mappingCodeDxq.setMandatory(false);
        mappingCodeDxq.createAddAction(GuiTextField.CHANGE_ACTION, setToChanged);

        objectType = new GuiComboBox(new MultiValueModel(new Object[]{

                new Value2StringPair(MesAttributeType.STATION,              resPool.getString( 57977 )),
                new Value2StringPair(MesAttributeType.EQUIPMENT,            resPool.getString( 103402 )),
                new Value2StringPair(MesAttributeType.WORKPLAN,             resPool.getString( 57430 )),
                new Value2StringPair(MesAttributeType.WORKSTEP,             resPool.getString( 56776 )),
                new Value2StringPair(MesAttributeType.WORKORDER,            resPool.getString( 57243 )),
                new Value2StringPair(MesAttributeType.PART,                 resPool.getString( 56400 ))}));

        objectType.createAddAction(GuiComboBox.SELECTION_ACTION, setToChanged);

        active = new GuiCheckBox(0);
        active.createAddAction(GuiCheckBox.SELECT_ACTION, setToChanged);

        sourceDxq = new GuiCheckBox(0);
        sourceDxq.createAddAction(GuiCheckBox.SELECT_ACTION, setToChanged);

    }

    final void layoutComponents()
    {

        // Grid indices are zero-based: column 0 holds the label and column 1 holds the input, one
        // pair per row.
        add(new GuiLabel( 98120 ),                                                    xy(  0, 0 ));
        add(objectType,                                                               xy(  1, 0 ));

        add(new GuiLabel( 96884 ),                                                    xy(  0, 1 ));
        add(attributeCode,                                                            xy(  1, 1 ));

        add(new GuiLabel( 111928 ),                                                   xy(  0, 2 ));
        add(mappingCodeDxq,                                                           xy(  1, 2 ));

        add(new GuiLabel( 56986 ),                                                    xy(  0, 3 ));
        add(active,                                                                   xy(  1, 3 ));

        add(new GuiLabel( 112882 ),                                                   xy(  0, 4 ));
        add(sourceDxq,                                                                xy(  1, 4 ));

    }

    /**
     * Ignores the parameter and returns this same panel, so every dialog request reuses one
     * instance and its current values.
     */
    public JComponent getDialogComponent(boolean editable, Parameter parameter)
    {
        setEditable(editable);
        return this;
    }

    /**
     * Only the five inputs are switched; the labels stay as they are.
     */
    public void setEditable(boolean editable)
    {

        attributeCode.setEditable(editable);
        mappingCodeDxq.setEditable(editable);
        objectType.setEditable(editable);

        active.setEditable(editable);
        sourceDxq.setEditable(editable);

    }

    @Override
    public void setEditorValue(MmAttributeTypeDefinition value)
    {

        if (value == null)
        {

            attributeCode.setSelectedValue(null);
            mappingCodeDxq.setSelectedValue(null);
            objectType.setSelectedValue(null);

            active.setSelected(false);
            sourceDxq.setSelected(false);

        }
        else
        {

            attributeCode.setSelectedValue(value.getAttributeCode());
            mappingCodeDxq.setSelectedValue(value.getMappingCodeDxq());
            objectType.setSelectedValue(value.getObjectType());

            active.setSelected(value.isActive());
            sourceDxq.setSelected(value.isSourceDxq());

        }

        // Runs after all inputs are filled, so the editor reports unchanged right after loading,
        // whatever the input listeners did while the values were set.
        setChanged(false);
    }

    @Override
    public MmAttributeTypeDefinition getEditorValue()
    {

        // Builds a new instance on every call through chained setters, so changes to the returned
        // object do not affect the editor.
        MmAttributeTypeDefinition value = new MmAttributeTypeDefinition()
                .setAttributeCode (attributeCode.getValue())
                .setMappingCodeDxq(mappingCodeDxq.getValue())
                .setObjectType    ((MesAttributeType) objectType.getSelectedValue())
                .setActive        (active.isSelected())
                .setSourceDxq     (sourceDxq.isSelected())
                ;

        return value;
    }

    public void setChanged(boolean changed)
    {
        hasChanged = changed;
        // A null border removes the changed marker, so the border always mirrors the flag.
        setBorder(changed ? ParameterEditor.BORDER_CHANGED : null);
    }

    public boolean hasChanged()
    {
        return hasChanged;
    }

}
