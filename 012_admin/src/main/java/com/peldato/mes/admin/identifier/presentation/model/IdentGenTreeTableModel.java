/*
 * Tree table model whose rows are alternative nodes, head nodes or generator nodes. getValueAt
 * finds the type of each node and fills the 17 columns set up in initColumns, from index 0 (the
 * node itself, for the tree column) to index 16 (the user). Colours come from validity values
 * computed in the domain objects. For alternative rows they are combined from the child
 * generators. For generator rows they are adjusted by the start and end dates and by the migrated
 * state. Any null value becomes an empty string before it is returned.
 */
package com.peldato.mes.admin.identifier.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.GloIdentGenDO;
import com.peldato.mes.core.domain.entity.GloIdentGenDO.Validity;
import com.peldato.mes.core.domain.entity.GloIdentGenHeadDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.InfoTextCellMarker;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.Color;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;

public class IdentGenTreeTableModel extends MesDefaultTreeTableModel<IdentGenBaseNode, IdentGenBaseNode> {

	private static final long serialVersionUID = 6465581077789371781L;

	/**
	 * State icons for head rows in column 2; they are loaded once, when the class is initialised.
	 */
	public static ImageIcon ICON_RELEASED = ResourcePool.getInstance().getImageIcon(76156);
	public static ImageIcon ICON_DEPRECATED = ResourcePool.getInstance().getImageIcon(76162);
	public static ImageIcon ICON_INIT = ResourcePool.getInstance().getImageIcon(76168);
	
	public IdentGenTreeTableModel() {
		super(IdentGenTreeTableModel.class.getSimpleName());
	}
		
	@Override
	public Object getValueAt(IdentGenBaseNode node, int columnIndex) {
		Object result = null;
		if (node instanceof IdentGenAltNode) {
			// Berechnet wird die Gueltigkeit in den IdentGenDO Objekten und hier dargestellt...
			List<IdentGenNode> children = ((IdentGenAltNode) node).getChildren();
			// An alternative's validity is combined from its generators. CURRENTLY_VALID wins and
			// stops the loop; otherwise the first value that is not NOT_VALID is kept. Example:
			// children NOT_VALID, VALID_IN_FUTURE, CURRENTLY_VALID give NOT_VALID, then
			// VALID_IN_FUTURE, then CURRENTLY_VALID. An alternative with no children stays
			// NOT_VALID.
			Validity validity = Validity.NOT_VALID;
			for (IdentGenNode child : children) {
				Validity x = child.getUserObject().getValidity();
				if (x.equals(Validity.CURRENTLY_VALID)) {
					validity = x;
					break;
				} else if (validity.equals(Validity.NOT_VALID)) {
					validity = x;
				} 
			}	

			switch (columnIndex) {
			case 0:
				// Column 0 returns the node itself, so the tree column draws it with the node's
				// own string and renderer.
				result = node;
				break;
			case 2:
				result = new ColorValue("", validity.getColor());
				break;
			case 16:
				result = new PersonCellMarker(super.getTable(), ((IdentGenAltNode) node).getUserObject().getUserId());
				break;
			default:
				result = "";
				break;
			}

		} else if (node instanceof IdentGenHeadNode) {
			GloIdentGenHeadDO head = ((IdentGenHeadNode) node).getUserObject();
			Validity validity = head.getValidity();

			switch (columnIndex) {
			case 0:
				result = node;
				break;
			case 1:
				result = head.getDescription();
				break;
			case 2:
				// Each head state maps to its icon, labelled with the state's text; any other
				// state gives an empty cell. The result is then wrapped in the validity colour.
				switch (head.getState()) {
				case INIT:
					result = new ImageIconData(ICON_INIT, head.getState().toString());
					break;
				case RELEASED:
					result = new ImageIconData(ICON_RELEASED, head.getState().toString());
					break;
				case DEPRECATED:
					result = new ImageIconData(ICON_DEPRECATED, head.getState().toString());
					break;
				default:
					result = "";
				}
				result = new ColorValue(result, validity.getColor());
				break;
			case 16:
				result = new PersonCellMarker(super.getTable(), head.getUserId());
				break;
			default:
				result = "";
				break;
			}

		} else if (node instanceof IdentGenNode) {
			GloIdentGenDO gen = ((IdentGenNode) node).getUserObject();
			Validity validity = gen.getValidity();
						
			Color validityColor = validity.getColor();
			// The start and end cells use their own colour: the future colour by default, the
			// current colour once the start date is past, and the not-valid colour once the end
			// date is past. The end check runs second, so it overrides the start check.
			Color startEndColor = Validity.VALID_IN_FUTURE.getColor();
			
			if (gen.getStartDate() != null && gen.getStartDate().before(new Date()))
				startEndColor = Validity.CURRENTLY_VALID.getColor();
			if (gen.getEndDate() != null && gen.getEndDate().before(new Date()))
				startEndColor = Validity.NOT_VALID.getColor(); 
			
			// A migrated generator that was switched is greyed out in both colour groups,
			// overriding every colour set above.
			if (gen.isMigratedAndWasSwitchted()) {
				validityColor = Color.lightGray;
				startEndColor = Color.lightGray;
			}
			
			switch (columnIndex) {
			case 0:
				result = node;
				break;
			case 1:
				result = gen.getDescription();
				break;
			case 2:
				result = new ColorValue(gen.isReleased(), validityColor);
				break;
			case 3:
				result = new ColorValue(gen.getValidFrom(), validityColor);
				break;
			case 4:
				result = new ColorValue(gen.getValidTo(), validityColor);
				break;
			case 5:
				result = gen.getSeqNo();
				break;
			case 6:
				result = new ColorValue(gen.getStartDate(), startEndColor);
				break;
			case 7:
				result = new ColorValue(gen.getEndDate(), startEndColor);
				break;
			case 8:
				result = gen.getIdentLayoutString();
				break;
			case 9:
				// Columns 9 to 15 map to the generator getters in the same order as the matching
				// headers in initColumns.
				result = gen.getRangeCheckAction();
				break;
			case 10:
				result = gen.getNumIdentRangeStart();
				break;
			case 11:
				result = gen.getNumIdentRangeEnd();
				break;
			case 12:
				result = gen.getIdentTyp();
				break;
			case 13:
				result = gen.getNumIdentReset();
				break;
			case 14:
				result = new InfoTextCellMarker(gen.getIdentGenTxt());
				break;
			case 15:
				result = gen.getNumIdentBase();
				break;
			case 16:
				result = new PersonCellMarker(super.getTable(), gen.getUserId());
				break;
			default:
				result = "";
				break;
			}
		}
		
		// A getter that returns null, or a node of some other type, ends up as an empty cell
		// instead of null.
		if (result == null) {
			result = "";
		}
		return result;
	}

	@Override
	public void initColumns() {
		// The order of these calls fixes the column indices 0 to 16 that getValueAt switches on.
		// The tree column is twice the default width (160).
		int column = 0;
		int colWidth = 80;
		super.addColumn("tree",new ResourceString(71255),column++, 2 * colWidth);
		super.addColumn("bez",new ResourceString(71256),column++,100);
		super.addColumn("released",new ResourceString(71328),column++,colWidth);
		super.addColumn("anlauf",new ResourceString(71258),column++,100);
		super.addColumn("auslauf",new ResourceString(71259),column++,100);
		super.addColumn("seq_no",new ResourceString(70393),column++,100);
		super.addColumn("start",new ResourceString(57214),column++,colWidth);
		super.addColumn("end",new ResourceString(57200),column++,colWidth);
		super.addColumn("layout",new ResourceString(71344),column++,60);
		super.addColumn("autoswitch",new ResourceString(71508),column++,160);
		super.addColumn("von",new ResourceString(71260),column++,colWidth);
		super.addColumn("bis",new ResourceString(71261),column++,colWidth);
		super.addColumn("numIdentTyp",new ResourceString(71326),column++,160);
		super.addColumn("dateIdentreset",new ResourceString(71346),column++,colWidth);
		super.addColumn("langtext",new ResourceString(71327),column++,colWidth);
		super.addColumn("identFormat",new ResourceString(71324),column++,160);
		super.addColumn("user",new ResourceString(69606),column++,colWidth);
	}
}
