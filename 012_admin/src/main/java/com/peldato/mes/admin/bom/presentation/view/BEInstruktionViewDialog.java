/*
 * Shows a modal, read-only table that joins the positions of one bill of materials with the Wdup
 * reference and Wdup position of each instruction whose text names them. The constructor builds
 * the dialog and table model first. It then calls loadAndCalculate, which fetches positions and
 * instructions through the service locator and builds one row for each component name found in an
 * instruction, plus one row for each position that no instruction names. The resulting list sits
 * in the dialog's data field, which the inner table model reads directly for its row count and
 * cell values. Rows without a Wdup reference are drawn through an orange ColorValue and show
 * blanks in every Wdup column.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiConstants;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.I18nText;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.MdaService;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDAInstruktion;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.mes.gui.basic.mda.EWHTMLEditorPane;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.wdup.WdupCellMarker;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;

public class BEInstruktionViewDialog extends StandardDialog 
{
	/**
	 * Rows shown by the table. It stays null until loadAndCalculate returns, so the model reports
	 * zero rows in the meantime or after a failed load.
	 */
	private List<StkWdupInstruktionData> 				data;
	private InnerMultiSkslPosWdupInstruktionTableModel 	tableModel;
	private BOMNodeObject 								dtbRootObject;
	private String 										TXT_TITEL = resPool.getString(73596);
	
	public BEInstruktionViewDialog(BOMNodeObject adtbRootObject)
	{
		super(MesContext.instance().getFrame());
		this.dtbRootObject = adtbRootObject;
		// init must run before loading, because fireTableDataChanged notifies the table model that
		// init creates.
		init();
		try {
			this.data = loadAndCalculate();
			I18nTranslationCache.translate(this.data, item -> item.stkPos);
			this.tableModel.fireTableDataChanged();
		} 
		catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}
	
	private void init()
	{
		setTitle(this.TXT_TITEL);
		this.tableModel = new InnerMultiSkslPosWdupInstruktionTableModel();	 
		createSumTable(this.tableModel);
		addBottom(btn_ok, 5, 0);
		setSize(800,600);
		setLocationRelativeTo(super.owner);
		setModal(true);
	}
	
	/**
	 * Rows come out in two groups: first those found through instructions, in instruction order,
	 * then, in hash map order, the positions that no instruction names.
	 */
	private List<StkWdupInstruktionData> loadAndCalculate() throws ItacMesException
	{		
		try 
		{
			ArrayList<StkWdupInstruktionData>    result = new ArrayList<StkWdupInstruktionData>();
			// These caches live for this call only and are keyed by the decimal string of the Wdup
			// id or Wdup position id. A failed lookup stores a placeholder, so each id is fetched
			// from BasicService at most once.
			HashMap<String, BdeWdupRefDO>        wpRefMap = new HashMap<String, BdeWdupRefDO>();
			HashMap<String, BdeWdupPosDO>        wpPosMap = new HashMap<String, BdeWdupPosDO>();
			HashMap<String, StkPosition>         stkPosMap = new HashMap<String, StkPosition>();
		
			StkPosition[] stkPos = ServiceLocator.getService(AdminService.class).getStkPositionDataForStk(MesContext.instance().getSessionContext(), this.dtbRootObject.getBOMInfo().object_id, this.dtbRootObject.getBOMInfo().stk_stg, this.dtbRootObject.getBOMInfo().fart_stg, 0, 0, this.dtbRootObject.getBOMInfo().bomType,false);
			for (int i=0; i<stkPos.length; i++)
			{
				// Keyed by component name. If two positions share a KOMP_NAME, the later one
				// replaces the earlier, and only the later one can appear in the table.
				stkPosMap.put(stkPos[i].KOMP_NAME, stkPos[i]);
			}
			
			MDARootKey  rootKey = new MDARootKey();
			rootKey.setWdupId(-1);
			rootKey.setWdupPosId(-1);
			rootKey.setStkVers(this.dtbRootObject.getBOMInfo().stk_vers);
			rootKey.setFart(this.dtbRootObject.getBOMInfo().fart);
			rootKey.setWerkId(this.dtbRootObject.getBOMInfo().werkId);
			
			// hole die Instruktion fuer diese BOM-Version
			List<MDAInstruktion> listi = ServiceLocator.getService(MdaService.class).mdaFindMdaInstruktionForObjectIdStkVersAndFart(MesContext.instance().getSessionContext(), this.dtbRootObject.getBOMInfo().object_id, Long.parseLong(""+this.dtbRootObject.getBOMInfo().stk_vers), Long.parseLong(""+this.dtbRootObject.getBOMInfo().fart));
			// Each instruction found for this BOM version is scanned in turn. An instruction whose
			// text names no components adds no rows here.
			Iterator iter = listi.iterator();
			while (iter.hasNext())
			{
				MDAInstruktion instruktion = (MDAInstruktion) iter.next();
				rootKey.setWdupId(instruktion.getWdupId());
				rootKey.setWdupPosId(instruktion.getWdupPosId());
				// Each name in the returned list adds its own row, and so does each instruction
				// naming a position, so one position can get several rows.
				ArrayList<String> myKompNames = EWHTMLEditorPane.findAllMyKompNames(instruktion.getText());
				if (myKompNames.size() == 0)
				{
					// die Instruktion hat keine Referenz auf Positionen
				} else {
					BdeWdupRefDO wpRef =  wpRefMap.get(""+instruktion.getWdupId());
					BdeWdupPosDO wpPos =  wpPosMap.get(""+instruktion.getWdupPosId());
					if (wpRef == null)
					{
					  wpRef = ServiceLocator.getService(BasicService.class).getWdupRefByWdupId(MesContext.instance().getSessionContext(), instruktion.getWdupId());
					  if (wpRef == null)
					  {
						   // keine AP-Referenz gefunden !
						   wpRef = new BdeWdupRefDO();
						   // A missing reference is replaced by a placeholder whose article reads
						   // error. Because it is non-null, the row's Wdup columns are still
						   // filled rather than blanked.
						   wpRef.setArtikel("error");
					  }
					  wpRefMap.put(""+instruktion.getWdupId(), wpRef);
					}
					if (wpPos == null)
					{
					   // A position id of 0 gets an empty BdeWdupPosDO without any lookup. A
					   // failed lookup gets a placeholder whose description reads error.
					   if (instruktion.getWdupPosId() != 0)
					   {
						   wpPos = ServiceLocator.getService(BasicService.class).getWdupPosByWdupIdAndWdupPosId(MesContext.instance().getSessionContext(), instruktion.getWdupId(), instruktion.getWdupPosId());
						   if (wpPos == null)
						   {
							   // keine AP-Position gefunden !
							   wpPos = new BdeWdupPosDO();
							   wpPos.setAgBeschr("error");
						   } 
						   
					   } else {
						   wpPos = new BdeWdupPosDO();
					   }
					   wpPosMap.put(""+instruktion.getWdupPosId(), wpPos);
					}
					
					Iterator iter2 = myKompNames.iterator();
					while (iter2.hasNext())
					{
						 String name = (String) iter2.next();
						 // A name with no matching BOM position yields no row, because the table
						 // model and the completion loop below dereference stkPos
						 // without a null check.
						 if (stkPosMap.get(name) != null)
						 {
							 result.add(new StkWdupInstruktionData(stkPosMap.get(name),wpRef,wpPos));
						 }
					}			
				}			
			}
			
			// sorge dafuer, dass die ohne instruktion auch angezeigt werden :-)
			Iterator<String> itero = stkPosMap.keySet().iterator();
			// Example: positions A, B and C, with instructions naming only A and B, give rows A
			// and B, then row C with a null reference and position, which getValueAt wraps in the
			// orange marker.
			while (itero.hasNext())
			{
				String key = itero.next();
				StkPosition ele = stkPosMap.get(key);
				boolean add = true;
				Iterator iterator = result.iterator();
				while (iterator.hasNext())
				{
					StkWdupInstruktionData element = (StkWdupInstruktionData) iterator.next();
					// This scans every row for each position, and a match on any row suppresses
					// the extra row.
					if (element.stkPos.KOMP_NAME.equals(ele.KOMP_NAME))
					{
						add = false;
					}	
				}
				if (add)
				{
					result.add(new StkWdupInstruktionData(ele,null,null));
				}
			}
			return result;
		}
        catch (LookupException ex) {
			// Wrapped as unchecked so it reaches the constructor's Throwable handler.
			throw new RuntimeException(ex);
		}
	}	
	
	/**
	 * One table row: a BOM position plus the Wdup reference and position taken from the
	 * instruction that names it. The reference and position are both null for positions that no
	 * instruction names.
	 */
	private class StkWdupInstruktionData
	{
		public StkWdupInstruktionData(StkPosition stkPos, BdeWdupRefDO apRef, BdeWdupPosDO apPos)
		{
		  this.stkPos = stkPos;
		  this.apRef = apRef;
		  this.apPos = apPos;
		}
		StkPosition stkPos;
		BdeWdupRefDO apRef;
		BdeWdupPosDO apPos;
	}
	
	private class InnerMultiSkslPosWdupInstruktionTableModel extends EasyWorksDefaultTableModel
	{
		private final String TXT_COL_COMP_PART_NUMBER = resPool.getString(60256);
		private final String TXT_COL_COMP_PART_NAME = resPool.getString(60491);
		private final String TXT_COL_COMP_NAME = resPool.getString(60469);
		private final String TXT_COL_COMP_TYPE = resPool.getString(60353);
		
		private final String TXT_COL_COMP_WPREF_ARTBEZ = resPool.getString(70479);
																				
		private final String TXT_COL_COMP_WPREF_VALID_FROM = resPool.getString(57357);
		private final String TXT_COL_COMP_WPREF_VALID_TO = resPool.getString(56844);
		private final String TXT_COL_COMP_WPREF_STATE = resPool.getString(56227);
		
		private final String TXT_COL_COMP_WPPOS_ASNR = resPool.getString(56595);
		private final String TXT_COL_COMP_WPPOS_AGNR = resPool.getString(57299);
		private final String TXT_COL_COMP_WPPOS_ABBEZ = resPool.getString(56301);
		private final String TXT_COL_COMP_WPPOS_AVO = resPool.getString(57033);
		private final String TXT_COL_COMP_WPPOS_ERPGRP= resPool.getString(56848);
		
		final ImageIcon		 UPD_STATE_ORG_ICON       = resPool.getImageIcon(67158);
		final ImageIcon		 UPD_STATE_UPD_ICON       = resPool.getImageIcon(67040);
		final ImageIcon		 UPD_STATE_UNRELEASED_ICON = resPool.getImageIcon(67046);
		
		final ImageIcon      WF_PROCESS_INITIALISIERT = resPool.getImageIcon(69640);
		final ImageIcon		 WF_PROCESS_CANCELED       = resPool.getImageIcon(67040);

		ColorValue myCValue = new ColorValue(GuiConstants.COLOR_ORANGE,resPool.getString(73591));
		
		private Map              kompArts;
		private MultiValueModel  erpGrpModel;
		
		/**
		 * The order here fixes the indexes that getMyValueAt switches on: 0 to 3 come from the BOM
		 * position, 4 to 7 from the reference and 8 to 12 from the Wdup position.
		 */
		private String columns[] = 
			{ TXT_COL_COMP_PART_NUMBER, TXT_COL_COMP_PART_NAME, TXT_COL_COMP_NAME, TXT_COL_COMP_TYPE, TXT_COL_COMP_WPREF_ARTBEZ, TXT_COL_COMP_WPREF_VALID_FROM, TXT_COL_COMP_WPREF_VALID_TO, TXT_COL_COMP_WPREF_STATE, TXT_COL_COMP_WPPOS_ASNR, TXT_COL_COMP_WPPOS_AGNR, TXT_COL_COMP_WPPOS_ABBEZ,  TXT_COL_COMP_WPPOS_AVO, TXT_COL_COMP_WPPOS_ERPGRP };
		private int widths[] = 
			{ 120,200,80,80,200,140,140,40,40,80,200,60,200,100 };
		
		public InnerMultiSkslPosWdupInstruktionTableModel()
		{
			super("InnerMultiSkslPosWdupInstruktionTableModel");
			for (int i=0; i<this.columns.length; i++)
			{
				addColumn(this.columns[i], this.columns[i],i,this.widths[i]);	
			}
			// The component-type lookup for column 3 is read once from the client cache when the
			// model is built.
			this.kompArts = (HashMap)EwClientCache.getInstance().getCacheData(2);
			// Column 12 matches a position's ERP group id against the elements of this model.
			this.erpGrpModel = MesModelFactory.getModel(1103, null);
		}

		public Object getValueAt(int row, int nCol) 
		{
			// data.get is called without a bounds check, so this relies on the table asking only
			// for rows below getRowCount.
			StkWdupInstruktionData value = data.get(row);
			Object myValue = getMyValueAt(value,nCol);
			// Rows with a reference return the raw value. Rows without one get the single shared
			// ColorValue, whose value is overwritten on every call.
			if (value.apRef != null)
			{
				return myValue;
			}
			myCValue.setValue(myValue);
			return myCValue;	
		}

		public Object getMyValueAt(StkWdupInstruktionData value, int nCol)
		{
			// Rows with no reference leave columns 4 and up blank, which also keeps their null
			// apRef and apPos from being dereferenced.
			if (value.apRef == null && nCol >= 4)
			{
				return "";
			}
			switch (nCol) 
			{
				case 0:
					return new ArtikelCellMarker(value.stkPos.ARTIKEL, MesContext.instance().getWerkId(), value.stkPos.KOMPONENTE_ID);
				case 1:	
					return new I18nText(value.stkPos::getArtBez);
				case 2:	
					return value.stkPos.KOMP_NAME;
				case 3:
					// The cast makes the key box as a Long, so it matches only Long keys in the
					// cached map. A missing type shows as null.
					return this.kompArts.get((long) value.stkPos.KOMP_ART);
				case 4:	
					return new WdupCellMarker(value.apRef.getWdupId(), value.apRef.getObjectId(),value.apRef.getArtikel(),value.apRef.getApAlternative(), value.apRef.getWdupVers(),value.apRef.getErpChangeNo(),MesContext.instance().getWerkId()); 
				case 5:	
					return value.apRef.getGueltigAb();
				case 6:
					return value.apRef.getGueltigBis();
				case 7:
					// Workflow state maps as follows: 0 gives the unreleased icon, -10 the
					// cancelled icon and 10 the original icon. Any other value falls through to
					// the initialised icon.
					switch (value.apRef.getWfState())
					{
						case 0:
							return UPD_STATE_UNRELEASED_ICON;
						case -10:
							return WF_PROCESS_CANCELED;
						case 10:
							return UPD_STATE_ORG_ICON;
					}
					return WF_PROCESS_INITIALISIERT;
				case 8:	
					return value.apPos.getAsNr();
				case 9:	
					return value.apPos.getAgNr();
				case 10:	
					return value.apPos.getAgBeschr();
				case 11:	
					return value.apPos.getAvo();	
				case 12:	
				{
					Iterator iter = this.erpGrpModel.iterator();
					while (iter.hasNext())
					{
						Object element = iter.next();
						// The group id becomes a Long through its string form. Only a model
						// element equal to that Long matches, and its toString is shown; if
						// nothing matches, the cell shows error.
						if (element.equals(Long.valueOf(""+value.apPos.getErpGrpId())))
						{
							return element.toString();
						 }
					 }
					return "error";
				}	
				default:
					return "";
			}
		}
		
		public int getRowCount() 
		{
			if (data != null)
				return data.size();
			return 0;
		}

		public Object getRecord(int row) 
		{
			// Out-of-range rows, or a null data list, return null instead of throwing.
			if (data != null && data.size() > row)
				return data.get(row);
			return null;
		}

	}
}
