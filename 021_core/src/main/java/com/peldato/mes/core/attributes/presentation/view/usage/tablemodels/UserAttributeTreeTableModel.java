/*
 * Supplies the cells of a tree table in which each row is a person's attribute wrapped in
 * AttributeEntityWrapper. The columns show the attribute value, a validation icon, uniqueness, the
 * attribute class, timestamps and the owning person. initColumns defines eleven columns whose
 * indexes match the switch in the typed getValueAt. The int-based getValueAt screens each row
 * first: only rows holding a wrapper reach the superclass, and every other row renders as single
 * spaces.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdePersStammAttribDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeDataTableModel;
import com.peldato.mes.gui.basic.attribute.view.AttributeClassCellMarker;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;

public class UserAttributeTreeTableModel extends MesDefaultTreeTableModel<AttributeEntityWrapper<BdePersStammAttribDO, BdePersStammDO>, AttributeEntityWrapper<BdePersStammAttribDO, BdePersStammDO>> {

	private static final long serialVersionUID = -359592465540584004L;

    /**
     * Creates a new instance of UserAttributeTreeTableModel
     */
    public UserAttributeTreeTableModel() {
        super("UserAttributeTreeTableModel");
    }
    
	@Override
	public void initColumns() {
		super.initColumns();
		
        // The counter yields indexes 0 to 10 and ids UserUsageColumn_0 to UserUsageColumn_10.
        // Widths are 40, except column 2 at 120 and columns 4 and 5 at 100.
        int columnCounter = -1;
        final String columnID = "UserUsageColumn_%d";
        
        columnCounter++;
        // The first header takes its resource id from MesAttributeType.USER rather than from a
        // fixed number.
        addColumn(String.format(columnID, columnCounter),
                new ResourceString(MesAttributeType.USER.getResourceID()), columnCounter, 40);
        
        columnCounter++;
        addColumn(String.format(columnID, columnCounter),
                new ResourceString(57405), columnCounter, 40);
        
        columnCounter++;
        addColumn(String.format(columnID, columnCounter),
                new ResourceString(96808), columnCounter, 120);
        
        columnCounter++;
        addColumn(String.format(columnID, columnCounter),
                new ResourceString(90444), columnCounter, 40);

        columnCounter++;
        addColumn(String.format(columnID, columnCounter),
                new ResourceString(96699), columnCounter, 100);
            
        columnCounter++;
        addColumn(String.format(columnID, columnCounter),
                new ResourceString(96700), columnCounter, 100);
        
        columnCounter++;
        addColumn(String.format(columnID, columnCounter),
                new ResourceString(91314), columnCounter, 40);
        
        columnCounter++;
        addColumn(String.format(columnID, columnCounter),
                new ResourceString(74256), columnCounter, 40);
        
        columnCounter++;
        addColumn(String.format(columnID, columnCounter),
                new ResourceString(57841), columnCounter, 40);
        
        columnCounter++;
        addColumn(String.format(columnID, columnCounter),
                new ResourceString(57527), columnCounter, 40);

        columnCounter++;
        addColumn(String.format(columnID, columnCounter),
                new ResourceString(57351), columnCounter, 40);

    }

    

    /* (non-Javadoc)
     * @see com.peldato.mes.gui.treetable.MesDefaultTreeTableModel#getValueAt(java.lang.Object, int)
     */
	@Override
	public Object getValueAt(AttributeEntityWrapper<BdePersStammAttribDO, BdePersStammDO> wrapper, int columnIndex) {
		final BdePersStammDO userDO = wrapper.getEntity();
		final BdePersStammAttribDO attribute = wrapper.getAttribute();

		switch (columnIndex) {
		case 0:
            // Column 0 holds a single space for attribute rows rather than any data.
            return " ";
		case 1:
			return attribute.getData();
		case 2:
            // AttributeDataTableModel turns the validation failure stored on the attribute into an
            // icon.
            return AttributeDataTableModel.getImageIconForValidationResult(attribute.getValidationFailure());
		case 3:
			return attribute.getAttributeCodeDataObject().isUnique();
		case 4:
		    return attribute.getAttributeClassName();
		case 5:
		    // Column 4 shows the class name as plain text. Column 5 instead wraps a cell marker
		    // around a GloAttributeClassDO built on the fly from the attribute's class id and
		    // name, with a null version number.
		    GloAttributeClassDO attributeClass = new GloAttributeClassDO().setId(attribute.getAttributeClassId())
			        .setName(attribute.getAttributeClassName()).setVersionNo(null);
			return new AttributeClassCellMarker(attributeClass);
        case 6:
            return attribute.getCreated();
        case 7:
            return attribute.getStamp();
		// Columns 8 to 10 repeat the owning person's name, first name and user id on every
		// attribute row.
		case 8:
			return userDO.getName();
		case 9:
			return userDO.getVorname();
		case 10:
			return userDO.getBdeUserid();		
		}

		// Indexes outside 0 to 10 show an empty string.
		return "";
	}

    /**
     * @see javax.swing.table.TableModel#getValueAt(int, int)
     */
	@Override
    public Object getValueAt(int rowIndex, int columnIndex)
    {
	    // For any row value that is not an AttributeEntityWrapper, every column returns a single
	    // space without consulting the superclass.
	    if (getValue(rowIndex) instanceof AttributeEntityWrapper<?, ?>) {
	        return super.getValueAt(rowIndex, columnIndex);
	    } else {
	        return " ";
	    }
    }		
}
