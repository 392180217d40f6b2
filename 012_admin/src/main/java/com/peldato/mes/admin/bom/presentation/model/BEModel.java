/*
 * Shared state for the BOM editor dialogs: the werk ID, edit and dialog info, customer, BOM data
 * filter, lookup tables and part groups. Each setter replaces a value while holding the object
 * lock, then calls the inherited firePropertyChange with the old and new value, so listeners learn
 * of every change. Setting the customer also builds a new data filter, which causes a second
 * event. The constructor writes resource texts into static placeholder objects that all instances
 * share. Static helpers build a fresh BOM header, copy a component as a new record, snapshot it
 * into its history, and compare or format StkID paths.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.services.AppDataServices;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.domain.mig.AdmArtikelGruppe;
import com.peldato.mes.admin.domain.mig.AdmArtikelStamm;
import com.peldato.mes.admin.domain.mig.BOMDataFilter;
import com.peldato.mes.admin.domain.mig.StkID;
import com.peldato.mes.admin.domain.mig.UserRefCustomerStruct;
import com.peldato.mes.core.admin.domain.mig.AdressInfoStruct;
import com.peldato.mes.core.admin.domain.mig.ChangeNote;
import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.mig.BasKoordinate;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkProzessData;
import com.peldato.mes.gui.MesContext;
import com.peldato.util.tool.KeyListTable;

import java.beans.PropertyChangeEvent;

/**
 * Diese Klasse kapselt die Eigenschaften und Geschäftslogik, die für
 * mehrere Bill of Material (Stückliste) Editoren gemeinsam sind.
 */
public class BEModel extends DTBModel
{
	/**
	 * Berechtigung, um Stücklisten zu editieren.
	 */
	public final static long BOM_EDIT_PERMISSION = Long.parseLong("100000000000000000000000000000000000", 2);

	/**
	 * Defaultwerte für den Kunden des Artikels.
	 */
	public final static UserRefCustomerStruct DEFAULT_CUSTOMER = //
			new UserRefCustomerStruct(0l, -1l, //
					new AdressInfoStruct(0l, "", "", "", "", "", ""), 0l, -1);

	/*
	 * The class BEModel contains the 'Properties' for BOM Editor components,
	 * i.e. those properties that are shared among several editor dialogs that
	 * relate to a BOM. Changes are published to the interested components via
	 * property change events.
	 */
	/**
	 * Messages
	 */
	protected final String TXT_UNKNOWN_CUST_PROPERTY = resPool.getString(60441);

	/**
	 * Field initializers run after the superclass constructor and before this constructor's body,
	 * so resPool is already available when these texts are read.
	 */
	protected final String TXT_UNKNOWN_CODE_MAP = resPool.getString(60223);

	/**
	 * The constructor uses this text as both the code and the name of the ALL_PART_GROUPS entry.
	 */
	protected final String TXT_ALL_PART_GROUPS = resPool.getString(60235);

	/**
	 * Set from MesContext in the constructor and replaced only through setBEContext.
	 */
	protected long werkId;

	/**
	 * Starts as a fresh object, so getBEEditInfo returns non-null until a caller sets something
	 * else.
	 */
	protected BEEditInfo beEditInfo = new BEEditInfo();

	/**
	 * Stays null until setBEDialogInfo is called.
	 */
	protected BEDialogInfo beDialogInfo;

	/**
	 * Starts as the shared DEFAULT_CUSTOMER instance, whose address texts every constructor call
	 * overwrites.
	 */
	protected UserRefCustomerStruct beCustomer = DEFAULT_CUSTOMER;

	/**
	 * Created in the constructor. setBECustomer copies the patterns, groups and root level of the
	 * current filter into the filter it builds next.
	 */
	protected BOMDataFilter beBOMDataFilter;

	/**
	 * Default values for empty code mapping properties.
	 */
	public final static CodeValueMap UNKNOWN_CODE_MAP;

	/**
	 * Placeholder group with ID -1. setBEPartGroups always puts it first in the part group list.
	 */
	public final static AdmArtikelGruppe ALL_PART_GROUPS;

	/**
	 * The placeholders start with empty texts. Each BEModel constructor writes resource texts into
	 * these static objects, so every instance sees the texts written last.
	 */
	static
	{
		UNKNOWN_CODE_MAP = new CodeValueMap(-1l, "");
		ALL_PART_GROUPS = new AdmArtikelGruppe(-1l, "", "", "", "", 0, -1l, false, false, 3, -1l, -1l, -1l);
	}

	/**
	 * The lookup tables start empty, and each is replaced as a whole by its setter rather than
	 * edited in place.
	 */
	protected KeyListTable compTypeTable = new KeyListTable();

	protected KeyListTable usageTypeTable = new KeyListTable();

	protected KeyListTable manualTestTypeTable = new KeyListTable();

	protected KeyListTable autoTestTypeTable = new KeyListTable();

	protected KeyListTable processLayerTable = new KeyListTable();

	protected KeyListTable processTypeTable = new KeyListTable();

	protected KeyListTable machineGroupTable = new KeyListTable();

	protected KeyListTable qtyUnitTable = new KeyListTable();

	/**
	 * Until setBEPartGroups runs, the list holds only the single entry
	 * BESelectionModel.ALL_PART_GROUPS.
	 */
	protected AdmArtikelGruppe[] partGroups = new AdmArtikelGruppe[]
	{ BESelectionModel.ALL_PART_GROUPS };

	/**
	 * BOM Editor Model Constructor
	 */
	public BEModel()
	{
		// Reads the werk ID from the global MesContext once. Later changes come only through
		// setBEContext.
		this.werkId = MesContext.instance().getWerkId();
		// createBOMDataFilter can be overridden. Called here, an override runs before the
		// subclass's own field initializers.
		this.beBOMDataFilter = createBOMDataFilter();
		// hold unambiguous property names ...
		UNKNOWN_CODE_MAP.setValue(TXT_UNKNOWN_CODE_MAP);
		ALL_PART_GROUPS.artGrp = TXT_ALL_PART_GROUPS;
		ALL_PART_GROUPS.bezeichnung = TXT_ALL_PART_GROUPS;
		DEFAULT_CUSTOMER.addrInfoCust.code = TXT_UNKNOWN_CUST_PROPERTY;
		DEFAULT_CUSTOMER.addrInfoCust.land = TXT_UNKNOWN_CUST_PROPERTY;
		DEFAULT_CUSTOMER.addrInfoCust.name = TXT_UNKNOWN_CUST_PROPERTY;
		DEFAULT_CUSTOMER.addrInfoCust.ort = TXT_UNKNOWN_CUST_PROPERTY;
		DEFAULT_CUSTOMER.addrInfoCust.plz = TXT_UNKNOWN_CUST_PROPERTY;
		DEFAULT_CUSTOMER.addrInfoCust.strasse = TXT_UNKNOWN_CUST_PROPERTY;
	}

	/**
	 * Setzt die Betriebsstätten ID, auf die sich der Editor bezieht.
	 */
	public synchronized void setBEContext(long aWerkId)
	{
		// The old value is kept so the event can carry it. The ID values are boxed into Long
		// objects for the PropertyChangeEvent.
		long oldWerkId = this.werkId;
		this.werkId = aWerkId;
		firePropertyChange(new PropertyChangeEvent(this, //
				"beContext", //
				oldWerkId, this.werkId));
	}

	/**
	 * Einen Zustandswert setzen, der den aktuellen Editier-Vorgang spezifiziert.
	 */
	public synchronized void setBEEditInfo(BEEditInfo aBeEditInfo)
	{
		// The replaced object is passed on as the event's old value. It is not copied or changed.
		BEEditInfo oldEditInfo = this.beEditInfo;
		this.beEditInfo = aBeEditInfo;
		firePropertyChange(new PropertyChangeEvent(this, //
				"beEditInfo", //
				oldEditInfo, this.beEditInfo));
	}

	public synchronized BEEditInfo getBEEditInfo()
	{
		return this.beEditInfo;
	}

	public synchronized void setBEDialogInfo(BEDialogInfo aBeDialogInfo)
	{
		// beDialogInfo may be null on the first call, so the first event can carry a null old
		// value.
		BEDialogInfo oldDialogInfo = this.beDialogInfo;
		this.beDialogInfo = aBeDialogInfo;
		firePropertyChange(new PropertyChangeEvent(this, //
				"beDialogInfo", //
				oldDialogInfo, this.beDialogInfo));
	}

	public synchronized BEDialogInfo getBEDialogInfo()
	{
		return this.beDialogInfo;
	}

	/**
	 * Setzt den Kunden und baut daraus einen neuen Stücklisten-Datenfilter auf.
	 */
	public synchronized void setBECustomer(UserRefCustomerStruct aBeCustomer)
	{
		// The "beCustomer" event fires before the filter is rebuilt. Listeners of that event still
		// see the previous filter through getBEBOMDataFilter.
		UserRefCustomerStruct oldCustomer = this.beCustomer;
		this.beCustomer = aBeCustomer;
		firePropertyChange(new PropertyChangeEvent(this, //
				"beCustomer", //
				oldCustomer, this.beCustomer));
		// A new filter object is built instead of changing the current one, so the old filter
		// passed in the next event keeps its values.
		BOMDataFilter newFilter = new BOMDataFilter();
		if (beBOMDataFilter != null)
		{
			newFilter.rootLevel = beBOMDataFilter.rootLevel;
			// A null customer gives customer ID -1 here but 0 in the branch that has no previous
			// filter.
			newFilter.customerID = (beCustomer != null) ? beCustomer.cust_id : -1l;
			// The user ID is always refreshed from the current MesContext person ID, even when the
			// other settings are carried over.
			newFilter.userID = MesContext.instance().getPersId();
			newFilter.partNumPattern = beBOMDataFilter.partNumPattern;
			newFilter.partNamePattern = beBOMDataFilter.partNamePattern;
			// This assigns the array reference, so the old and new filters share the same
			// partGroupIDs array.
			newFilter.partGroupIDs = beBOMDataFilter.partGroupIDs;
			newFilter.nurAktuelle = beBOMDataFilter.nurAktuelle;
		} else
		{
			// Without a previous filter, the defaults match createBOMDataFilter: root level 0,
			// patterns "*", no groups, nurAktuelle false. The customer ID still comes from
			// beCustomer.
			newFilter.rootLevel = 0;
			newFilter.customerID = (beCustomer != null) ? beCustomer.cust_id : 0l;
			newFilter.userID = MesContext.instance().getPersId();
			newFilter.partNumPattern = "*";
			newFilter.partNamePattern = "*";
			newFilter.partGroupIDs = new long[0];
			newFilter.nurAktuelle = false;
		}
		// Runs while the lock of setBECustomer is held, so the customer change and the filter
		// change do not interleave with other synchronized setters.
		updateBEBOMDataFilter(newFilter);
	}

	public synchronized UserRefCustomerStruct getBECustomer()
	{
		return this.beCustomer;
	}

	public synchronized void setBEBOMDataFilter(BOMDataFilter aBeBOMDataFilter)
	{
		// The synchronized wrapper supplies the lock, because updateBEBOMDataFilter itself is not
		// synchronized.
		updateBEBOMDataFilter(aBeBOMDataFilter);
	}

	/**
	 * Callers must hold this object's lock, as setBEBOMDataFilter and setBECustomer do. This
	 * method swaps the filter and fires "beBOMDataFilter".
	 */
	protected void updateBEBOMDataFilter(BOMDataFilter aBeBOMDataFilter)
	{
		BOMDataFilter oldFilter = this.beBOMDataFilter;
		this.beBOMDataFilter = aBeBOMDataFilter;
		firePropertyChange(new PropertyChangeEvent(this, //
				"beBOMDataFilter", //
				oldFilter, this.beBOMDataFilter));
	}

	public synchronized BOMDataFilter getBEBOMDataFilter()
	{
		// Returns the stored filter object itself. Changing its fields directly fires no event.
		return this.beBOMDataFilter;
	}

	/**
	 * Liste der verfügbaren Komponenten Arten
	 */
	public synchronized void setBECompTypes(KeyListTable aCompTypeTable)
	{
		KeyListTable oldCompTypes = this.compTypeTable;
		this.compTypeTable = aCompTypeTable;
		firePropertyChange(new PropertyChangeEvent(this, //
				"beCompTypes", //
				oldCompTypes, this.compTypeTable));
	}

	public synchronized KeyListTable getBECompTypes()
	{
		return this.compTypeTable;
	}

	public synchronized void setBEUsageTypes(KeyListTable aUsageTypeTable)
	{
		KeyListTable oldUsageTypes = this.usageTypeTable;
		this.usageTypeTable = aUsageTypeTable;
		firePropertyChange(new PropertyChangeEvent(this, //
				"beUsageTypes", //
				oldUsageTypes, this.usageTypeTable));
	}

	public synchronized KeyListTable getBEUsageTypes()
	{
		return this.usageTypeTable;
	}

	public synchronized void setBEManualTestTypes(KeyListTable aManualTestTypeTable)
	{
		KeyListTable oldManualTestTypes = this.manualTestTypeTable;
		this.manualTestTypeTable = aManualTestTypeTable;
		firePropertyChange(new PropertyChangeEvent(this, //
				"beManualTestTypes", //
				oldManualTestTypes, this.manualTestTypeTable));
	}

	public synchronized KeyListTable getBEManualTestTypes()
	{
		return this.manualTestTypeTable;
	}

	public synchronized void setBEAutoTestTypes(KeyListTable aAutoTestTypeTable)
	{
		KeyListTable oldAutoTestTypes = this.autoTestTypeTable;
		this.autoTestTypeTable = aAutoTestTypeTable;
		firePropertyChange(new PropertyChangeEvent(this, //
				"beAutoTestTypes", //
				oldAutoTestTypes, this.autoTestTypeTable));
	}

	public synchronized KeyListTable getBEAutoTestTypes()
	{
		return this.autoTestTypeTable;
	}

	public synchronized void setBEProcessLayers(KeyListTable aProcessLayerTable)
	{
		KeyListTable oldProcessLayers = this.processLayerTable;
		this.processLayerTable = aProcessLayerTable;
		firePropertyChange(new PropertyChangeEvent(this, //
				"beProcessLayers", //
				oldProcessLayers, this.processLayerTable));
	}

	public synchronized KeyListTable getBEProcessLayers()
	{
		return this.processLayerTable;
	}

	public synchronized void setBEProcessTypes(KeyListTable aProcessTypeTable)
	{
		KeyListTable oldProcessTypes = this.processTypeTable;
		this.processTypeTable = aProcessTypeTable;
		firePropertyChange(new PropertyChangeEvent(this, //
				"beProcessTypes", //
				oldProcessTypes, this.processTypeTable));
	}

	public synchronized KeyListTable getBEProcessTypes()
	{
		return this.processTypeTable;
	}

	public synchronized void setBEMachineGroups(KeyListTable aMachineGroupTable)
	{
		KeyListTable oldMachineGroups = this.machineGroupTable;
		this.machineGroupTable = aMachineGroupTable;
		firePropertyChange(new PropertyChangeEvent(this, //
				"beMachineGroups", //
				oldMachineGroups, this.machineGroupTable));
	}

	public synchronized KeyListTable getBEMachineGroups()
	{
		return this.machineGroupTable;
	}

	public synchronized void setBEQtyUnits(KeyListTable aQtyUnitTable)
	{
		KeyListTable oldQtyUnits = this.qtyUnitTable;
		this.qtyUnitTable = aQtyUnitTable;
		firePropertyChange(new PropertyChangeEvent(this, //
				"beQtyUnits", //
				oldQtyUnits, this.qtyUnitTable));
	}

	public synchronized KeyListTable getBEQtyUnits()
	{
		return this.qtyUnitTable;
	}

	/**
	 * Setzt die Artikelgruppen; an erster Stelle steht immer ALL_PART_GROUPS.
	 * 
	 * @param aPartGroups
	 *            AdmArtikelGruppe[]
	 */
	public synchronized void setBEPartGroups(AdmArtikelGruppe[] aPartGroups)
	{
		AdmArtikelGruppe[] oldPartGroups = this.partGroups;
		// A null argument is treated like an empty array, so the result always has at least the
		// ALL_PART_GROUPS entry.
		int partGroupCount = aPartGroups != null ? aPartGroups.length : 0;
		// A new array is allocated, so the old array sent in the event stays unchanged. For
		// example, 3 groups give an array of 4: ALL_PART_GROUPS, then groups 0, 1 and 2.
		partGroups = new AdmArtikelGruppe[partGroupCount + 1];
		partGroups[0] = ALL_PART_GROUPS;
		if (partGroupCount > 0)
			System.arraycopy(aPartGroups, 0, partGroups, 1, partGroupCount);
		firePropertyChange(new PropertyChangeEvent(this, //
				"bePartGroups", //
				oldPartGroups, this.partGroups));
	}

	public synchronized AdmArtikelGruppe[] getBEPartGroups()
	{
		return this.partGroups;
	}

	protected BOMDataFilter createBOMDataFilter()
	{
		// Root level 0, the default customer's cust_id, the current person ID, "*" for both name
		// patterns, no part groups and nurAktuelle false.
		BOMDataFilter filter = //
				new BOMDataFilter(0, //
						DEFAULT_CUSTOMER.cust_id, //
						MesContext.instance().getPersId(), //
						"*", "*", new long[0], false);
		return filter;
	}

	/**
	 * Erzeugt einen neuen Stücklistenkopf für den angegebenen Artikel.
	 */
	public static StkHeader createBOM(AdmArtikelStamm sourcePart, StkHeader sourceBom, BdeWdupRefDO.APTYP bomType)
	{
		// Returns null when sourcePart is null. Otherwise sourceBom must be non-null, because its
		// object_id and bomType are read.
		if (sourcePart != null)
		{
			StkHeader newBom = new StkHeader();
			long timeStamp = System.currentTimeMillis();
			// The update code is 10 only when the part's objectId equals sourceBom.object_id and
			// the BOM types match. For example, the same object with another bomType gives 11.
			int dsKennung = 10;
			if (sourcePart.objectId != sourceBom.object_id || sourceBom.bomType != bomType)
				dsKennung = 11;
			// A single UpdateInfoStruct instance is assigned to both fartUpdateInfo and
			// stkUpdateInfo below, so changing one changes the other.
			UpdateInfoStruct updateInfoStruct = new UpdateInfoStruct(dsKennung, timeStamp);
			newBom.alternativ = (short) 0;
			// Every start, end and stamp field of the new header gets the same current time in
			// milliseconds.
			newBom.anlauf = timeStamp;
			newBom.artikel = sourcePart.artikel;
			newBom.artikel_bez = sourcePart.artBez;
			newBom.auslauf = timeStamp;
			// The client, company and werk IDs are set to -1, and the counts to 0. The header has
			// no components until the editor adds them.
			newBom.clientId = -1;
			newBom.cntCompGrp = 0;
			newBom.cntComponent = 0;
			newBom.cntStkChild = 0;
			newBom.companyId = -1;
			newBom.fart = 0;
			newBom.fart_anlauf = timeStamp;
			newBom.fart_auslauf = timeStamp;
			newBom.fart_comment = "";
			newBom.fart_stg = -1;
			newBom.fartChangeNote = new ChangeNote("", "", timeStamp);
			newBom.fartUpdateInfo = updateInfoStruct;
			// An empty array rather than null, so history checks can rely on length.
			newBom.history = new StkHeader[]
			{};
			// The level, object ID, article and SAG article come from the part master, not from
			// sourceBom.
			newBom.level = sourcePart.stk_Level;
			newBom.lp = "";
			newBom.lp_bez = "";
			newBom.lp_id = 0;
			newBom.object_id = sourcePart.objectId;
			newBom.position = 0;
			newBom.sag_artikel = sourcePart.sagArtikel;
			newBom.stk_anlauf = timeStamp;
			newBom.stk_auslauf = timeStamp;
			newBom.stk_host = "";
			newBom.stk_info = "";
			newBom.stk_stg = timeStamp;
			newBom.stk_vers = 0;
			newBom.stkChangeNote = new ChangeNote("", "", timeStamp);
			newBom.stkUpdateInfo = updateInfoStruct;
			newBom.werkId = -1;
			newBom.stk_stg = timeStamp;
			newBom.stk_vers = 0;
			newBom.stk_ausg = "";
			newBom.werkRefNr = "";
			newBom.ap_alt = "";
			newBom.ap_version = "";
			newBom.bomType = bomType;
			return newBom;
		} else
			return null;
	}

	/**
	 * Erzeugt eine Kopie der Komponente, die als neu hinzugefügt markiert ist.
	 */
	public static StkPosition createComponent(StkPosition source)
	{
		// Returns null for a null source. The copy gets its own arrays and coordinate objects, so
		// editing it does not change the source.
		if (source != null)
		{
			StkPosition newComponent = new StkPosition();
			int ln;
			//
			if (source.TXT != null)
			{
				// Only the array is new. The String elements are shared, which is harmless because
				// strings are immutable.
				newComponent.TXT = new String[source.TXT.length];
				for (ln = 0; ln < source.TXT.length; ln++)
					newComponent.TXT[ln] = source.TXT[ln];
			}
			//
			if (source.M_INFO != null)
			{
				newComponent.M_INFO = new String[source.M_INFO.length];
				System.arraycopy(source.M_INFO, 0, newComponent.M_INFO, 0, newComponent.M_INFO.length);
			}
			//
			if (source.V_INFO != null)
			{
				newComponent.V_INFO = new String[source.V_INFO.length];
				System.arraycopy(source.V_INFO, 0, newComponent.V_INFO, 0, newComponent.V_INFO.length);
			}
			//
			if (source.prozData != null)
			{
				// Each process entry is built anew and must be non-null in the source, because its
				// TXT field is read.
				int processCount = source.prozData.length;
				newComponent.prozData = new StkProzessData[processCount];
				for (int pd = 0; pd < processCount; pd++)
				{
					newComponent.prozData[pd] = new StkProzessData();
					if (source.prozData[pd].TXT != null)
					{
						newComponent.prozData[pd].TXT = new String[source.prozData[pd].TXT.length];
						for (ln = 0; ln < source.prozData[pd].TXT.length; ln++)
							newComponent.prozData[pd].TXT[ln] = source.prozData[pd].TXT[ln];
					}
					// The start is reset to -1, while the end and the other values are taken over
					// from the source entry.
					newComponent.prozData[pd].ANLAUF = -1;
					newComponent.prozData[pd].AUSLAUF = source.prozData[pd].AUSLAUF;
					newComponent.prozData[pd].CREATED = source.prozData[pd].CREATED;
					newComponent.prozData[pd].KOMP_ART = source.prozData[pd].KOMP_ART;
					newComponent.prozData[pd].KOMP_NAME = source.prozData[pd].KOMP_NAME;
					newComponent.prozData[pd].LAGE_BG = source.prozData[pd].LAGE_BG;
					newComponent.prozData[pd].MA_GRP_ID = source.prozData[pd].MA_GRP_ID;
					newComponent.prozData[pd].MANU_FLAG = source.prozData[pd].MANU_FLAG;
					newComponent.prozData[pd].MANU_PRUEF = source.prozData[pd].MANU_PRUEF;
					newComponent.prozData[pd].MASCH_PRUEF = source.prozData[pd].MASCH_PRUEF;
					newComponent.prozData[pd].OBJECT_ID = source.prozData[pd].OBJECT_ID;
					newComponent.prozData[pd].RUEST_FLAG = source.prozData[pd].RUEST_FLAG;
					// The stamp, user and update code 3 mark the process entry as newly added by
					// the current user. Its history starts empty.
					newComponent.prozData[pd].STAMP = System.currentTimeMillis();
					newComponent.prozData[pd].USER_ID = MesContext.instance().getPersId();
					newComponent.prozData[pd].VER_CODE = source.prozData[pd].VER_CODE;
					newComponent.prozData[pd].updateInfo = new UpdateInfoStruct();
					newComponent.prozData[pd].updateInfo.updateCode = 3;
					newComponent.prozData[pd].updateInfo.timeStamp = System.currentTimeMillis();
					newComponent.prozData[pd].history = new StkProzessData[]
					{};
					newComponent.prozData[pd].as_erp = "";
				}
			}
			//
			if (source.mitte != null)
			{
				// Coordinates are copied into new BasKoordinate objects. A null coordinate stays
				// null, as the else branches make explicit.
				newComponent.mitte = new BasKoordinate();
				newComponent.mitte.x = source.mitte.x;
				newComponent.mitte.y = source.mitte.y;
			} else
				newComponent.mitte = null;
			//
			if (source.pin1 != null)
			{
				newComponent.pin1 = new BasKoordinate();
				newComponent.pin1.x = source.pin1.x;
				newComponent.pin1.y = source.pin1.y;
			} else
				newComponent.pin1 = null;
			//
			if (source.u1 != null)
			{
				newComponent.u1 = new BasKoordinate();
				newComponent.u1.x = source.u1.x;
				newComponent.u1.y = source.u1.y;
			} else
				newComponent.u1 = null;
			//
			if (source.u2 != null)
			{
				newComponent.u2 = new BasKoordinate();
				newComponent.u2.x = source.u2.x;
				newComponent.u2.y = source.u2.y;
			} else
				newComponent.u2 = null;
			//
			if (source.u3 != null)
			{
				newComponent.u3 = new BasKoordinate();
				newComponent.u3.x = source.u3.x;
				newComponent.u3.y = source.u3.y;
			} else
				newComponent.u3 = null;
			//
			if (source.u4 != null)
			{
				newComponent.u4 = new BasKoordinate();
				newComponent.u4.x = source.u4.x;
				newComponent.u4.y = source.u4.y;
			} else
				newComponent.u4 = null;
			//
			newComponent.isCustArtikelNr = source.isCustArtikelNr;
			newComponent.ALTERNATIV = source.ALTERNATIV;
			newComponent.ALTIVPOS_NR = source.ALTIVPOS_NR;
			newComponent.ALTIV_PROB = source.ALTIV_PROB;
			newComponent.ANLAUF = source.ANLAUF;
			newComponent.ARTBEZ = source.ARTBEZ;
			newComponent.ARTIKEL = source.ARTIKEL;
			newComponent.artgrp = source.artgrp;
			newComponent.artgrp_bez = source.artgrp_bez;
			newComponent.artgrp_id = source.artgrp_id;
			newComponent.artgrp_typ = source.artgrp_typ;
			newComponent.AUSLAUF = source.AUSLAUF;
			newComponent.CREATED = source.CREATED;
			newComponent.ERZEUGNIS_FLAG = source.ERZEUGNIS_FLAG;
			newComponent.FART_ERZEUGNIS = source.FART_ERZEUGNIS;
			newComponent.KOMP_ART = source.KOMP_ART;
			newComponent.KOMP_AUSG = source.KOMP_AUSG;
			newComponent.KOMP_NAME = source.KOMP_NAME;
			newComponent.KOMP_NAME_XY = source.KOMP_NAME_XY;
			newComponent.KOMPONENTE_ID = source.KOMPONENTE_ID;
			newComponent.OBJECT_ID = source.OBJECT_ID;
			newComponent.POSITION_NR = source.POSITION_NR;
			newComponent.PROZ_HINW = source.PROZ_HINW;
			newComponent.rotation = source.rotation;
			newComponent.SOLL_ME = source.SOLL_ME;
			newComponent.STAMP = source.STAMP;
			newComponent.STK_VERS_ERZEUGNIS = source.STK_VERS_ERZEUGNIS;
			newComponent.TXT_CODE = source.TXT_CODE;
			// Only USER_ID and updateInfo are replaced. STAMP and the other fields keep the source
			// values.
			newComponent.USER_ID = MesContext.instance().getPersId();
			newComponent.VST_KENN = source.VST_KENN;
			newComponent.me = source.me;
			newComponent.meh = source.meh;
			newComponent.updateInfo = new UpdateInfoStruct();
			// Update code 3 marks the whole component as newly added. The source history is not
			// taken over.
			newComponent.updateInfo.updateCode = 3;
			newComponent.updateInfo.timeStamp = System.currentTimeMillis();
			newComponent.history = new StkPosition[]
			{};
			newComponent.DEFAULT_CUST_ID = source.DEFAULT_CUST_ID;
			newComponent.DEFAULT_MAGRP_ID = source.DEFAULT_MAGRP_ID;
			newComponent.DURCHLAUFZEIT = source.DURCHLAUFZEIT;
			newComponent.INFO = source.INFO;
			newComponent.MEHRVERBRAUCH = source.MEHRVERBRAUCH;
			newComponent.STK_LEVEL = source.STK_LEVEL;
			newComponent.RUEST_FLAG = source.RUEST_FLAG;
			newComponent.SAG_ARTIKEL = source.SAG_ARTIKEL;
			newComponent.kompStkVers = source.kompStkVers;
			newComponent.kompSkslStg = source.kompSkslStg;
			newComponent.werk_id = source.werk_id;
			newComponent.WERK_REF_NR = source.WERK_REF_NR;
			return newComponent;
		} else
			return null;
	}

	/**
	 * History-Felder im geänderten Komponentenrecord aktualisieren.
	 * Eine History wird nur angelegt, wenn noch keine existiert und der
	 * Update-Code der Komponente weder 3 noch 1 ist.
	 */
	public static void updateComponentHistory(StkPosition compInfo)
	{
		// no Update, if history exists ...
		if (compInfo.history != null && compInfo.history.length > 0)
			return;
		// compInfo must be non-null. A history is only added when updateInfo exists and its code
		// is neither 3 nor 1. For example, a component with code 2 and an empty history gets one
		// entry.
		if (compInfo.updateInfo != null //
				&& compInfo.updateInfo.updateCode != 3 //
				&& compInfo.updateInfo.updateCode != 1)
		{
			// createComponent copies compInfo's current field values, including a new updateInfo
			// on every process entry. That is why the loop below can set their codes without null
			// checks.
			StkPosition compInfoHistory = createComponent(compInfo);
			int procCount = compInfoHistory.prozData != null ? compInfoHistory.prozData.length : 0;
			// The snapshot and each of its process entries are relabelled from the copy's code 3
			// to 2.
			compInfoHistory.updateInfo.updateCode = 2;
			compInfoHistory.updateInfo.timeStamp = System.currentTimeMillis();
			for (int pd = 0; pd < procCount; pd++)
			{
				compInfoHistory.prozData[pd].updateInfo.updateCode = 2;
				compInfoHistory.prozData[pd].updateInfo.timeStamp = System.currentTimeMillis();
			}
			// The component's history becomes exactly this one snapshot, and the early return
			// above keeps later calls from replacing it.
			compInfo.history = new StkPosition[]
			{ compInfoHistory };
		}
	}

	/**
	 * Vergleicht zwei ID-Pfade zu einer Stückliste.
	 * 
	 * @param path1
	 *            StkID
	 * @param path2
	 *            StkID
	 * @return int
	 */
	public static int compareIDPathsToBOM(StkID[] path1, StkID[] path2)
	{
		// A null path counts as length 0.
		int path1Length = path1 != null ? path1.length : 0;
		int path2Length = path2 != null ? path2.length : 0;
		String[] path1Idents = new String[path1Length];
		String[] path2Idents = new String[path2Length];
		//
		for (int nid = 0; nid < path1Length; nid++)
		{
			StringBuffer idBuffer = new StringBuffer();
			// Each element becomes a key "object_id|stk_vers|fart", for example "5|2|1". The
			// position is left out and is only compared below.
			idBuffer.append(path1[nid].object_id);
			idBuffer.append("|");
			idBuffer.append(path1[nid].stk_vers);
			idBuffer.append("|");
			idBuffer.append(path1[nid].fart);
			path1Idents[nid] = idBuffer.toString();
		}
		//
		for (int nid = 0; nid < path2Length; nid++)
		{
			StringBuffer idBuffer = new StringBuffer();
			idBuffer.append(path2[nid].object_id);
			idBuffer.append("|");
			idBuffer.append(path2[nid].stk_vers);
			idBuffer.append("|");
			idBuffer.append(path2[nid].fart);
			path2Idents[nid] = idBuffer.toString();
		}
		//
		int pathDifference = AppDataServices.computePathSimilarity(path1Idents, path2Idents);
		// Any positive value from computePathSimilarity is returned unchanged.
		if (pathDifference > 0)
			return pathDifference;
		//
		int bomIDDifference = 0;
		// path2 is read at path1's indexes, so in this branch it must have at least as many
		// entries as path1.
		for (int nid = 0; nid < path1Length; nid++)
			if (path1[nid].position == path2[nid].position)
				bomIDDifference--;
		return bomIDDifference;
	}

	/**
	 * Textdarstellung eines ID-Pfades zu einer Stückliste.
	 * 
	 * @param idPathToBOM StkID[]
	 * @return String
	 */
	public static String getBOM_IDPathText(StkID[] idPathToBOM)
	{
		StringBuffer pathTextBuffer = new StringBuffer();
		// The array must be non-null. An empty array gives "". For example, two IDs give "[...],
		// [...]".
		for (int id = 0; id < idPathToBOM.length; id++)
		{
			pathTextBuffer.append(getBOM_IDText(idPathToBOM[id]));
			if (id + 1 < idPathToBOM.length)
				pathTextBuffer.append(", ");
		}
		return pathTextBuffer.toString();
	}

	/**
	 * 
	 * @param bomID StkID
	 * @return String
	 */
	public static String getBOM_IDText(StkID bomID)
	{
		// For example, object 5, version 2, fart 1 and position 3 give "[objID: 5/stkVer:
		// 2/procVer: 1/position: 3]". bomID must be non-null.
		StringBuffer textBuffer = new StringBuffer();
		textBuffer.append("[");
		textBuffer.append("objID: ");
		textBuffer.append(bomID.object_id);
		textBuffer.append("/stkVer: ");
		textBuffer.append(bomID.stk_vers);
		textBuffer.append("/procVer: ");
		textBuffer.append(bomID.fart);
		textBuffer.append("/position: ");
		textBuffer.append(bomID.position);
		textBuffer.append("]");
		return textBuffer.toString();
	}
}
