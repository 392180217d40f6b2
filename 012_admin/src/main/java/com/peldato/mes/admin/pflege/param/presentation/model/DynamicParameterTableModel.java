/*
 * Supplies the cells of a table whose rows are dynamic parameters: initColumns registers eight
 * columns, and getValueAt turns each column index of a row into a value, showing the state as an
 * icon, the group by its name and the user id as a person marker.
 */
package com.peldato.mes.admin.pflege.param.presentation.model;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.awt.Component;

import javax.swing.ImageIcon;

/**
 * Implements the TableModel for the {@link BdeMesParamDO} 
 * 
 */
public class DynamicParameterTableModel extends MesDefaultTableModel<BdeMesParamDO> {

	private static final long serialVersionUID = -463609409427727271L;

	/**
	 * The three state icons are fetched from resPool once per model instance, when its fields are
	 * initialised, and reused for every row.
	 */
	private ImageIcon STATE_INITIAL = resPool.getImageIcon(69886);
	private ImageIcon STATE_RELEASED = resPool.getImageIcon(67241);
	private ImageIcon STATE_DISABLED = resPool.getImageIcon(67242);
	private Component component;

	/**
	 * Constructor.
	 */
	public DynamicParameterTableModel(Component aComponent) {
		super(DynamicParameterTableModel.class.getSimpleName());
		component = aComponent;
	}

	/**
	 * init columns for dynamic parameter table
	 */
	@Override
	public void initColumns() {
		super.initColumns();

		// Each id joins a fixed leading digit with the index taken before the post-increment, so
		// the ids run "10", "21", "32" up to "87" while the indices run 0 to 7.
		int i = 0;
		this.addColumn("1" + i, new ResourceString(56785), i++, 50);
		this.addColumn("2" + i, new ResourceString(58672), i++, 50);
		this.addColumn("3" + i, new ResourceString(82388), i++, 50);
		this.addColumn("4" + i, new ResourceString(68162), i++, 200);
		this.addColumn("5" + i, new ResourceString(87672), i++, 100);
		this.addColumn("6" + i, new ResourceString(80985), i++, 150);
		this.addColumn("7" + i, new ResourceString(57216), i++, 150);
		this.addColumn("8" + i, new ResourceString(56225), i++, 150);
	}

	@Override
	public Object getValueAt(BdeMesParamDO object, int col) {
		switch(col) {
		case 0:
			// Each of the three known states becomes ImageIconData with its matching icon and the
			// state's toString() passed twice; any other state is returned as the raw state value.
			if(object.getState().equals(BdeMesParamDO.STATE.INITIALIZED))
				return new ImageIconData(STATE_INITIAL, BdeMesParamDO.STATE.INITIALIZED.toString(), BdeMesParamDO.STATE.INITIALIZED.toString());
			else if(object.getState().equals(BdeMesParamDO.STATE.RELEASED))
				return new ImageIconData(STATE_RELEASED, BdeMesParamDO.STATE.RELEASED.toString(), BdeMesParamDO.STATE.RELEASED.toString());
			else if(object.getState().equals(BdeMesParamDO.STATE.DISABLED))
				return new ImageIconData(STATE_DISABLED, BdeMesParamDO.STATE.DISABLED.toString(), BdeMesParamDO.STATE.DISABLED.toString());
			else
				return object.getState();
		case 1:
			return object.getName();

		case 2:
			// A parameter without a group shows an empty string rather than null.
			if (object.getGroup() != null) {
				return object.getGroup().getName();
			}
			return "";
		case 3:
			return object.getDescription();
		case 4:
			return object.getMesParamType();
		case 5:
			return new PersonCellMarker(component, object.getUserId());
		case 6:
			return object.getCreated();
		case 7:
			return object.getStamp();
		// Any index beyond 7 returns the whole parameter object.
		default:
			return object;
		}
	}
}
