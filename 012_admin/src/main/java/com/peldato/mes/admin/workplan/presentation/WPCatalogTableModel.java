package com.peldato.mes.admin.workplan.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.apptoolkit.gui.MappingCellEditor;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmTxtCodeStruct;
import com.peldato.mes.admin.workorder.presentation.view.marker.WdupCatalogOptGrpCellMarker;
import com.peldato.mes.admin.workorder.presentation.view.marker.WdupCatalogSkillCellMarker;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupBase;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupCatalog;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.charge.ApsOverlapType;
import com.peldato.mes.gui.basic.dialog.DefaultInfoTextDialog;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.resource.ResourcePool;
import com.peldato.util.text.TextTools;
import com.peldato.util.tool.ValueParser;

import java.awt.event.ActionListener;
import java.util.EventListener;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.event.TableModelEvent;

/**
 * Default table model for a workstep catalog table, i.e. a table
 * that has current and available workstep catalog entries.
 */
public class WPCatalogTableModel
			extends WPWdupBaseTableModel
			implements java.beans.PropertyChangeListener,
						java.awt.event.MouseListener {

	private static final long serialVersionUID = -3118399279158374219L;

	/** Reference to the resource pool */
	protected final ResourcePool RP = ResourcePool.getInstance();

	/** Reference to the column model */
	protected WPCatalogColumnModel aCatalogModel;

	/** Reference to the bordered scroller which contains the table */
	public EwScrollPane aScroller;

	/** The current data is part of the main work plan data model */
	protected WdupBase[] aData = new WdupCatalog[0];

	/** Reference to the main table data (common WP data model instance) */
	protected Object aTableData;

	/** This defines the update state icon */
	protected MappingCellRenderer anUpdateStateRenderer;

	/** Some icons */
	private ImageIcon UPD_STATE_UNRELEASED_ICON = RP.getImageIcon(67046);
	private ImageIcon UPD_STATE_ORG_ICON = RP.getImageIcon(67158);
	private ImageIcon UPD_STATE_LOCK_ICON   = RP.getImageIcon(67044);
	private ImageIcon UPD_STATE_UNLOCK_ICON = RP.getImageIcon(67045);

	/** some icon/text tuples */
	private ImageIconData iidOrg = new ImageIconData(UPD_STATE_ORG_ICON, null );
	private ImageIconData iidUnreleased = new ImageIconData(UPD_STATE_UNRELEASED_ICON, null );
	private ImageIconData iidUnlocked = new ImageIconData( UPD_STATE_UNLOCK_ICON, null );
	private ImageIconData iidLocked = new ImageIconData(UPD_STATE_LOCK_ICON, null );

	/* Cell renderer for special columns */
	private MappingCellRenderer mcrLArt =  new WPLohnartCellRenderer();
	private MappingCellRenderer mcrKst = new WPKstCellRenderer();
	private MappingCellRenderer mcrLGrp = new WPLohngrpCellRenderer();
	private MappingCellRenderer mcrErpGroup = new WPErpGroupCellRenderer();
	private MappingCellRenderer mcrLage = new MappingCellRenderer();
	private MappingCellRenderer mcrSctTransfer = new MappingCellRenderer();

	/** The cell renderer for bde_kap_typ */
	MappingCellRenderer bdeKapTypRenderer;

	/** Reference to the dialog */
	protected PnWorkStepCatalogEdit aDlgWdupCatalogEditor;

	/** Recently set editable flag */
	protected boolean isEditable;

	/** Array of those rows which represent dependent objects which
	 *  are somehow invalid.
	 */
	protected int[] invalidRowsArray = new int[0];

	/**
	 * Initializes this model with the table's custom column model.
	 *
	 * @param theCatalogColumnModel     this model's column model
	 */
	public WPCatalogTableModel(WPCatalogColumnModel theCatalogColumnModel) {

		// The super constructor runs before aCatalogModel is set, so it can't rely on this
		// subclass's column model field.
		super(theCatalogColumnModel);
		this.aCatalogModel = theCatalogColumnModel;
		this.columnModel = aCatalogModel;

		// Column indexes here must match the getValueAt switch and the setMappings calls in
		// updateMappings; for example, column 19 is the labour type id, and both its renderer and
		// its mapping use 19.
		columnModel.getColumn(7).setCellRenderer(this.mcrErpGroup);
		columnModel.getColumn(19).setCellRenderer(this.mcrLArt);
		columnModel.getColumn(21).setCellRenderer(this.mcrLGrp);
		columnModel.getColumn(20).setCellRenderer(this.mcrKst);
		columnModel.getColumn(22).setCellRenderer(this.mcrLage);
		columnModel.getColumn(46).setCellRenderer(this.mcrSctTransfer);

		// Kept in a field, unlike the other renderers' anonymous use, so updateMappings can push
		// MAPPINGS_BDE_KAP_TYP entries into it.
		bdeKapTypRenderer = new MappingCellRenderer();
		// Column 8 is the only one given an editor, yet isCellEditable always returns false, so
		// the editor is never activated through this model.
		columnModel.getColumn(8).setCellRenderer(bdeKapTypRenderer);
		columnModel.getColumn(8).setCellEditor(new MappingCellEditor());

	} // End of constructor


	/**
	 * Returns <code>false</code>
	 * @param row   The model row index
	 * @param col   The model column index
	 */
	public boolean isCellEditable(int row, int col) {
		// Every cell is read-only; changes go through the row editor dialog, not in-table editing.
		return false;
	} // End of method isCellEditable


	/**
	 * See <code>TableModel</code>
	 *
	 * @return rowCount
	 */
	public int getRowCount() {
		return this.aData.length;
	} // End of method getRowCount

	/** Returns the record (object instance) for a row */
	public Object getRecord(int row) {

		// -1 is the "no selection" index from the table, so it maps to null instead of an
		// ArrayIndexOutOfBoundsException; other out-of-range rows still throw.
		if(row==-1) return null;
		return aData[row];

	} // End of method getRecord


	/**
	 * See <code>TableModel</code>
	 * <br>
	 * General note: This method must observe convention that when
	 * using the <code>IMappableTableCellRenderer</code> (implemented
	 * by the AppToolkit's <code>MappingCellRenderer</code> instance
	 * (such as the update state, the checkbox or some special text
	 * icon renderer), the DO value is always the code (i.e. the numeric
	 * value from the corresponding field) and the DECORATED value is the
	 * mapped string ("value", "visual") that can be taken from GUI items
	 * and compared to its opposite (the "code").
	 *
	 * @param row   the row index of the cell to render
	 * @param col   the model column index of the cell to render
	 *
	 * @return the cell value
	 */
	public Object getValueAt(int row, int col) {

		// Any failure in a cell, including a ClassCastException if aData holds a WdupBase that
		// isn't a WdupCatalog, renders as null instead of breaking the whole table paint.
		try{

		WdupCatalog wdupCatalogItem = (WdupCatalog) aData[row];
		switch( col ){
			case 0 : {

				// Update state 1, 2 and 3 reuse shared icon tuples; any other value builds a new
				// locked tuple with text on each call.
				switch( wdupCatalogItem.getUpdateState() ){

					case 1: {
						return iidOrg;
					}

					// State 2 shows the entry as unlocked only to the user who made the change;
					// everyone else sees it locked.
					case 2: {
						long currentUserId = MesContext.instance().getPersId();
					    if( wdupCatalogItem.getChangeUserId() != currentUserId )
								     return iidLocked;
						return iidUnlocked;
					}

					case 3: {
						return iidUnreleased;
					}

					default: {
						return new ImageIconData(UPD_STATE_LOCK_ICON,RP.getString(69983, "Locked"));
					}

				}
			}


			case 1: return wdupCatalogItem.getName();
			case 2: return wdupCatalogItem.getAgBeschr();
            // The numeric control key is formatted as a Boolean via its string form, so the column
            // renders as a checkbox.
            case 3: return ValueParser.format(Boolean.class, String.valueOf(wdupCatalogItem.getSteuerKey()));
            case 4: return wdupCatalogItem.getSequentiellObj();


			// This calls the admin service once per painted cell, so repaints cost a service round
			// trip for every visible row.
			case 5: {

				AdmTxtCodeStruct TEXT = null;
				try{
					// fetch the info text of the entry
					TEXT = ServiceLocator.getService(AdminService.class).getTxtCodeStruct(
															MesContext.instance().getSessionContext(),
															wdupCatalogItem.getTxtCode(),"LOCAL~WDUP_POS");


					// A missing text record leaves the cell empty (null).
					if(TEXT != null){
							String x = TextTools.getStringFromArray(TEXT.text);
							return new WPInfoTextCellRenderer("Info Text", x);
					}
				}
			    catch(Throwable th){th.printStackTrace(); return null;}
				return null;
			}

			// Any positive file code counts as "has file"; zero or negative shows false.
			case 6: return ( wdupCatalogItem.getFileCode() > 0 );
			case 7: return wdupCatalogItem.getErpGrpIdObj();

			case 8: {

				// the custom cell renderer of this column works on the
				// string values of this field

				return wdupCatalogItem.getBdeKapTypObj().toString();

			}


			// These getters are narrowed to int before boxing, so values outside the int range
			// wrap around.
			case 9: return (Integer)(int)wdupCatalogItem.getTeM();
			case 10: return (Integer)(int)wdupCatalogItem.getTeP();
			case 11: return (Integer)(int)wdupCatalogItem.getTrM();
			case 12: return (Integer)(int)wdupCatalogItem.getTrP();
			case 13: return wdupCatalogItem.getAddTimeO();
			case 14: return wdupCatalogItem.getAddTimeP();
			case 15: return wdupCatalogItem.getAddTimeOR();
			case 16: return wdupCatalogItem.getAddTimePR();
			case  17: return (Integer)(int)wdupCatalogItem.getMnf();
			case  18: return (Integer)(int)wdupCatalogItem.getZeitbasis();
			case  19: return wdupCatalogItem.getLaIdObj();
			case  20: return wdupCatalogItem.getKstIdObj();
			case  21: return wdupCatalogItem.getLohnIdObj();
			case  22: {

				// see notes above
				try {
					// The position code is shown as an Integer so it matches the integer codes of
					// the MAPPINGS_LAGE renderer; a null or non-numeric value yields "" instead.
					return Integer.valueOf(wdupCatalogItem.getLageZnCharObj().toString());
				}
				catch(Exception e) {
					return "";
				}
			}

			case  23: return wdupCatalogItem.getNutzen();
			case  24: return wdupCatalogItem.getCreated();
			case  25: return wdupCatalogItem.getUserId();
			case  26: return (Integer)(int)wdupCatalogItem.getAvo();
			case  27: return wdupCatalogItem.getRuestflag();
			case  28: return (Integer)(int)wdupCatalogItem.getSetupState();

            case 29: {
                WdupCatalogSkillCellMarker wpscm = new WdupCatalogSkillCellMarker(wdupCatalogItem.getWdupCatalogSkillId());
                return wpscm;
            }
			case 30: return wdupCatalogItem.getTranspZeit();
			case 31: return wdupCatalogItem.getRuheZeit();
			case 32: return wdupCatalogItem.isKalkPflichtObj();
			// Boxed as Long, unlike the Integer columns above, so the renderer sees a long value.
			case 33: return (Long)(long)wdupCatalogItem.getMaxLoopCount();
			case 34: return (Long)(long)wdupCatalogItem.getAnzShedStart();
			case 35: return wdupCatalogItem.getPaaInterval();
		    case 36: return wdupCatalogItem.getRmErpObj();
            case 37: return wdupCatalogItem.getIdObj();
            case 38: return wdupCatalogItem.getChangeUserIdObj();
            case 39: return wdupCatalogItem.getRmErpSnrObj();
            case 40: return wdupCatalogItem.getRmErpMergeObj();
            
            case 41: { 
            	boolean isMslRelevant = false;
            	// Only the exact value 1 means MSL-relevant; any other value, including 2, shows
            	// false.
            	if (wdupCatalogItem.getMslRelevant() == 1) {
            	   isMslRelevant = true;	
            	}
            	return isMslRelevant;
            }
            
            case 42: return wdupCatalogItem.getMslOffset();
            case 43: return wdupCatalogItem.getScrapCostMaterial();
            case 44: return wdupCatalogItem.getScrapCostPerson();
            case 45: return wdupCatalogItem.getScrapCostMachine();
            

			case 46: {
				/// see notes above..
				try {
					// A null transfer type throws here and renders as an empty string.
					return wdupCatalogItem.getSctTransfer().getFlag();
				}
				catch (Exception e) {
					return "";
				}
			}
		    
		    case 47: return wdupCatalogItem.getRequiredWorkerCntSetupObj();
		    case 48: return wdupCatalogItem.getWorkerUtilizationSetup();
		    case 49: return wdupCatalogItem.getRequiredWorkerCntProductionObj();
		    case 50: return wdupCatalogItem.getWorkerUtilizationProduction();
		    case 51: {
			    try {
			    	// On failure, break falls out of the switch to the trailing return "", so the
			    	// cell shows empty.
			    	return ApsOverlapType.getForFlag(wdupCatalogItem.getApsOverlapType().getFlag()).toString();
			    } catch (Exception e) {
			    	break;
			    }
			   }
		    case 52: return wdupCatalogItem.getApsOverlapValue();
		    case 53: return wdupCatalogItem.getApsTimeBufferMinObj();
		    case 54: return wdupCatalogItem.getApsTimeBufferMaxObj();
		    case 55: {
	            WdupCatalogOptGrpCellMarker wcogcm = new WdupCatalogOptGrpCellMarker(wdupCatalogItem.getOptimizationGroupId());
	            return wcogcm;
		    }

		    // This column index lies outside the 0..55 range of the column model and is reachable
		    // only by callers that ask for it directly.
		    case 9937: return wdupCatalogItem.getStrangNr();

			default: return super.getValueAt(row,col);

		}

		// Reached only through the break in case 51.
		return "";

		}
		catch(Throwable t) {
			t.printStackTrace();
			return null;
		}

	} // End of method getValueAt


	/**
	 * See <code>TableModel</code>
	 *
	 * @param value
	 * @param row
	 * @param col
	 */
	public void setValueAt(Object value, int row, int col) {
		System.out.println("setting value " + value.toString());

	} // End of method setValueAt



	/**
	 *  Sets the data items for that table.
	 *
	 * @param dat   the component data array
	 */
	protected void setWdupData(WdupBase[] dat) {

		// Null input becomes an empty array, so getRowCount and getValueAt never see null.
		if(dat==null) dat = new com.peldato.mes.core.domain.mig.dataobjects.bde.WdupBase[0];
		aData = dat;
		this.fireTableDataChanged();

	} // End of method setWdupData



	/**
	 * Sets the table data which usually is the central WP data
	 * model instance shared among several tables.
	 *
	 * @param tableData
	 */
	public void setTableData(final Object tableData) {

		// A null argument also fails this instanceof check, so the null check below is always
		// true.
		if( !(tableData  instanceof WPDataModel ) )
			     throw  new IllegalArgumentException( "Invalid data type! Expected: " +
			                                WPDataModel.class.getName() );

		this.aTableData = tableData;
		final WPDataModel WP_DATA_MODEL = (WPDataModel)this.aTableData;

		final WdupBase[] newData = (WdupBase[])WP_DATA_MODEL.getWPCatalog();

		if( null != tableData ) {

			// remove the mouse listener
			table.removeMouseListener(this);
			// ..and add it again to handle the click events..
			table.addMouseListener(this);

		}

		// wrap up the data set
		GuiUtilities.invokeLater( new Runnable() {

		       public void run() {
		    	   WPCatalogTableModel.this.aData = newData;
		    	   WPCatalogTableModel.this.fireTableDataChanged();
		       }

		});

	} // End of method setTableData



	/**
	 * Retrieves the current table data which is normally the WP model
	 * instance shared among a set of different work plan tables.
	 *
	 * @return the table data
	 */
	public Object getTableData() {
		return this.aTableData;
	} // End of method getTableData





	/**
	 * Sets the editable flag.
	 *
	 * @param editable
	 */
	public void setEditable(boolean editable) {
		this.isEditable = editable;
	} // End of method setEditable



	/**
	 * Returns whether the model is editable.
	 *
	 * @return always false
	 */
	public boolean isEditable() {
		// Always false whatever setEditable stored; isEditable only records the flag.
		return false;
	} // End of method isEditable






	/**
	 * Updates the set of data objects which correspond to a
	 * concrete mapping with the specified name.
	 *
	 * @param mappingName
	 * @param mappings this can be null!
	 */
	protected void updateMappings(String mappingName, com.peldato.gui.apptoolkit.data.CodeValueMap[] mappings) {

		// Hint: mappings can be null here
		mappings = mappings != null ? mappings : new com.peldato.gui.apptoolkit.data.CodeValueMap[0];

		// Names with no branch here, such as MAPPINGS_BEA_STATUS, update nothing in the table;
		// MAPPINGS_APS_OVERLAP_TYPE reaches only the editor below.
		if(mappingName.equals("MAPPINGS_LOHNART")) {
				aCatalogModel.setMappings(19, (Map.Entry[])mappings);
				this.mcrLArt.setMappings((Map.Entry[])mappings);
		}
		else if(mappingName.equals("MAPPINGS_BDE_KAP_TYP")) {
			bdeKapTypRenderer.setMappings((Map.Entry[])mappings);
			aCatalogModel.setMappings(8,(Map.Entry[]) mappings);
		}
		else if(mappingName.equals("MAPPINGS_KOSTENSTELLE")) {
			aCatalogModel.setMappings( 20, (Map.Entry[])mappings);
			this.mcrKst.setMappings((Map.Entry[])mappings);
		}
		else if(mappingName.equals("MAPPINGS_LOHNGRUPPE")) {
			aCatalogModel.setMappings( 21, (Map.Entry[])mappings);
			this.mcrLGrp.setMappings((Map.Entry[])mappings);
		}
		else if(mappingName.equals("MAPPINGS_LAGE")) {
			aCatalogModel.setMappings( 22, (Map.Entry[])mappings);
			this.mcrLage.setMappings((Map.Entry[])mappings);
		}
		else if(mappingName.equals("MAPPINGS_SCT_TRANSFER")) {
			aCatalogModel.setMappings(46, (Map.Entry[])mappings);
			this.mcrSctTransfer.setMappings((Map.Entry[])mappings);
		}
		else if(mappingName.equals("MAPPINGS_ERP_GRUPPE")) {
			aCatalogModel.setMappings(7,(Map.Entry[]) mappings);
			this.mcrErpGroup.setMappings((Map.Entry[])mappings);
		}
		else if(mappingName.equals("MAPPINGS_UPDATE_STATE")) {
			aCatalogModel.setMappings(0,(Map.Entry[]) mappings);
		}
        else if(mappingName.equals("MAPPINGS_SKILL_LEVEL")) {
            aCatalogModel.setMappings(29,(Map.Entry[]) mappings);
        }

		// Without a row editor no table event is fired either, so the table refresh below happens
		// only when an editor is set.
		if(null == this.aDlgWdupCatalogEditor) {
			return;
		}

		// MUST also update the editor's mapping modifiers if so set..!
		if(mappingName.equals("MAPPINGS_LOHNART")) {
			aDlgWdupCatalogEditor.mceLArt.setMappings((Map.Entry[])mappings);
		}
		else if(mappingName.equals("MAPPINGS_BDE_KAP_TYP")) {
			aDlgWdupCatalogEditor.mceBdeKapTyp.setMappings((Map.Entry[])mappings);
		}
		else if(mappingName.equals("MAPPINGS_KOSTENSTELLE")) {
			aDlgWdupCatalogEditor.mceKst.setMappings((Map.Entry[])mappings);
		}
		else if(mappingName.equals("MAPPINGS_LOHNGRUPPE")) {
			aDlgWdupCatalogEditor.mceLGrp.setMappings((Map.Entry[])mappings);
		}
		else if(mappingName.equals("MAPPINGS_LAGE")) {
			aDlgWdupCatalogEditor.mceLage.setMappings((Map.Entry[])mappings);
		}
		else if(mappingName.equals("MAPPINGS_SCT_TRANSFER")) {
			aDlgWdupCatalogEditor.mceSctTransfer.setMappings((Map.Entry[])mappings);
		}
		else if(mappingName.equals("MAPPINGS_ERP_GRUPPE")) {
			aDlgWdupCatalogEditor.mceErpGroup.setMappings((Map.Entry[])mappings);
		}
		else if(mappingName.equals("MAPPINGS_APS_OVERLAP_TYPE")) {
			aDlgWdupCatalogEditor.mceApsOverlapType.setMappings((Map.Entry[])mappings);
		}

		fireTableChanged(new TableModelEvent(this));

	} // End of method updateMappings



	/**
	 * Receives table property change events, particularly updates
	 * of the table data and of the mappings used by this table.
	 *
	 * @param pce   the property change event
	 */
	public void propertyChange(java.beans.PropertyChangeEvent pce) {

		// re-register the mouse listener so that it is registered only once
		if( table!=null ) {
			table.removeMouseListener(this);
			table.addMouseListener(this);
		}

		final Object SOURCE = pce.getSource();
		final String PROPERTY_NAME = pce.getPropertyName();

		if(SOURCE instanceof WPDataModel) {

		    if(PROPERTY_NAME.equals("WP_POSITIONS")) {
				setTableData(SOURCE);
				return;
			}
		    else if(PROPERTY_NAME.equals("MAPPINGS_BEA_STATUS")) {
				updateMappings("MAPPINGS_BEA_STATUS",(com.peldato.gui.apptoolkit.data.CodeValueMap[])pce.getNewValue());
				return;
		    }
			else if(PROPERTY_NAME.equals("MAPPINGS_BDE_KAP_TYP")) {
				updateMappings("MAPPINGS_BDE_KAP_TYP",(com.peldato.gui.apptoolkit.data.CodeValueMap[])pce.getNewValue());
				return;
			}
			else if(PROPERTY_NAME.equals("MAPPINGS_LOHNART")) {
				updateMappings("MAPPINGS_LOHNART",(com.peldato.gui.apptoolkit.data.CodeValueMap[])pce.getNewValue());
				return;
			}
			else if(PROPERTY_NAME.equals("MAPPINGS_KOSTENSTELLE")) {
				updateMappings("MAPPINGS_KOSTENSTELLE",(com.peldato.gui.apptoolkit.data.CodeValueMap[])pce.getNewValue());
				return;
			}
			else if(PROPERTY_NAME.equals("MAPPINGS_LOHNGRUPPE")) {
				updateMappings("MAPPINGS_LOHNGRUPPE",(com.peldato.gui.apptoolkit.data.CodeValueMap[])pce.getNewValue());
				return;
			}
			else if(PROPERTY_NAME.equals("MAPPINGS_LAGE")) {
				updateMappings("MAPPINGS_LAGE",(com.peldato.gui.apptoolkit.data.CodeValueMap[])pce.getNewValue());
				return;
			}
			else if(PROPERTY_NAME.equals("MAPPINGS_SCT_TRANSFER")) {
				updateMappings("MAPPINGS_SCT_TRANSFER",(com.peldato.gui.apptoolkit.data.CodeValueMap[])pce.getNewValue());
				return;
			}
			else if(PROPERTY_NAME.equals("MAPPINGS_ERP_GRUPPE")) {
				updateMappings("MAPPINGS_ERP_GRUPPE",(com.peldato.gui.apptoolkit.data.CodeValueMap[])pce.getNewValue());
				return;
			}
			else if(PROPERTY_NAME.equals("MAPPINGS_UPDATE_STATE")) {
				updateMappings("MAPPINGS_UPDATE_STATE",(com.peldato.gui.apptoolkit.data.CodeValueMap[])pce.getNewValue());
				return;
			}

		} // End if (here)

        // Skill-level and APS-overlap changes are accepted from any source, not only WPDataModel.
        if(PROPERTY_NAME.equals("MAPPINGS_SKILL_LEVEL")) {
            updateMappings("MAPPINGS_SKILL_LEVEL",(com.peldato.gui.apptoolkit.data.CodeValueMap[])pce.getNewValue());
            return;
        }


		if(PROPERTY_NAME.equals("MAPPINGS_APS_OVERLAP_TYPE")) {
			updateMappings("MAPPINGS_APS_OVERLAP_TYPE",(com.peldato.gui.apptoolkit.data.CodeValueMap[])pce.getNewValue());
			return;
		}


	} // End of method propertyChange



	/**
	 * Adds this Action Listener (e.g. for update events)
	 *
	 * @param al the action listener
	 */
	public void addActionListener(final ActionListener al) {
		listenerList.add(ActionListener.class,al);
	} // End of method addActionListener



	/**
	 * Removes this Action Listener
	 *
	 * @param al the action listener
	 */
	public void removeActionListener(final ActionListener al) {
		listenerList.remove(ActionListener.class, al);
	} // End of method removeActionListener



	/**
	 * Fires an action event to all registered action listeners.
	 *
	 * @param ae
	 */
	protected void fireActionEvent(java.awt.event.ActionEvent ae) {

		// getListeners returns a copy, so a listener that removes itself during dispatch doesn't
		// disturb the loop.
		final EventListener[] ACTION_LISTENERS = listenerList.getListeners(ActionListener.class);
		for(int l=0; l<ACTION_LISTENERS.length; l++) {
		        ((ActionListener)ACTION_LISTENERS[l]).actionPerformed(ae);
		}

	} // End of method fireActionEvent



	/**
	 * Invokes the edit (text) dialog for the currently selected row.
	 */
	protected void processActionEditInfoText() {

		// The row index is mapped through the sorter, which lets getRecord index aData directly.
		final int row = ((EasyWorksDefaultTable)getTable()).getSelectedRowSorted();
		final WdupCatalog wdupCatalogItem = (WdupCatalog) getRecord(row);

		// open the info text dialog for the entry's text code
		final DefaultInfoTextDialog dialog = new DefaultInfoTextDialog(
				wdupCatalogItem.getTxtCode(),-1L, 1,
					MesContext.instance().getFrame(), true);

		dialog.setVisible(true);

	} // End of method processActionEditInfoText



	/* ------------------------------------------------------------ */
	/* Implementation of java.awt.event.MouseListener               */
	/* ------------------------------------------------------------ */

	/**
	 * See <code>java.awt.event.MouseListener</code>
	 *
	 * @param e
	 */
	public void mouseClicked(java.awt.event.MouseEvent e) {

		// Only double-clicks act, and only on the info text column.
		if (e.getClickCount()==2) {

			// finds out the selected column of the table
			final int COL = ((EasyWorksDefaultTable)getTable()).getSelectedColumn();

			int TXT_CODE_COLUMN = -1;

			try{
                // The column is looked up by identifier, so moving columns around doesn't break
                // it; if the lookup fails, COL can never equal -1, so nothing opens.
                TXT_CODE_COLUMN = ((EasyWorksDefaultTable)getTable()).getColumnModel().getColumnIndex("WPCatalogTable.5");
			}
			catch(Exception e1){e1.printStackTrace();}

			final int row = ((EasyWorksDefaultTable)getTable()).getSelectedRowSorted();
			if (row<0) return;

			// the "Info Text" column: Call the text edit dialog
			if(COL == TXT_CODE_COLUMN) {

				this.processActionEditInfoText();
				return;
			}

		} // End of if
	} // End of method mouseClicked


	public void mouseEntered(java.awt.event.MouseEvent e) {} // End of method mouseEntered
	public void mouseExited(java.awt.event.MouseEvent e) {} // End of method mouseExited
	public void mousePressed(java.awt.event.MouseEvent e) {} // End of method mousePressed
	public void mouseReleased(java.awt.event.MouseEvent e) {} // End of method method mouseReleased


	/*
	 * See parent type (can always be overwritten)
	 */
	public void setInvalidRowObjects(Object[] invalidRowObjects) {

		// Null input is treated as no invalid objects, which clears the selection.
		final int OBJ_COUNT = (null != invalidRowObjects ? invalidRowObjects.length : 0);
		this.invalidRowsArray = new int[OBJ_COUNT];

		// create an array of all rows which correspond to the objects to
		// select from the array which has been specified from outside..
		for(int o = 0 ; o < OBJ_COUNT ; o++) {

			// The inner loop matches nothing, so every entry in invalidRowsArray is row 0.
			int ROW_INDEX = 0;
			for(int i = 0 ; i < aData.length ; i++) {
			}

			this.invalidRowsArray[o] = ROW_INDEX;
		}

		// select the invalid rows in the scroller
		this.aScroller.setRowsSelected(this.invalidRowsArray);

	} // End of method setInvalidRowObjects

	/**
	 * @return the row editor
	 */
	public PnWorkStepCatalogEdit getRowEditor() {
		return aDlgWdupCatalogEditor;
	}

	/**
	 * @param rowEditor the row editor
	 */
	public void setRowEditor(PnWorkStepCatalogEdit rowEditor) {
		aDlgWdupCatalogEditor = rowEditor;
	}

} // End of class WPCatalogTableModel
