/*
 * Serves as the start panel of the material storage module and as a static helper hub for its
 * sibling panels. Static finders fetch those panels from the suite navigation, and the clear and
 * reload routines walk them, touching only sub-panels that already exist. Three static caches are
 * shared by all callers: the stock-list flag, the status codes and the registered storage table
 * models. They are reset only when a plain MesMlPanel initializes. Lock and unlock requests go
 * through a lock-info dialog first and reach the server only when that dialog ends with OK.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.mig.RuestData;
import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;
import com.peldato.mes.core.config.domain.BdeConfigCodeEnum;
import com.peldato.mes.core.config.domain.BdeConfigItem;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.mig.dataobjects.linked.WeAuftDataHolder;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerstData;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagerplatz;
import com.peldato.mes.core.domain.mig.dataobjects.ml.LockItem;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ObjectType;
import com.peldato.mes.core.domain.mig.dataobjects.ml.PartInfoMatStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.SkslRowLagerStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.material.MlLockInfoDialog;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.suite.MesModule;
import com.peldato.mes.gui.suite.MesPanel;
import com.peldato.mes.gui.suite.MesStartPanel;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.ig.presentation.view.IncomingGoodsMainPanel;
import com.peldato.mes.material.lot.presentation.view.LotCopyLabelPanel;
import com.peldato.mes.material.presentation.model.LagerMaterialTableModel;
import com.peldato.mes.material.presentation.model.MLConfiguration;
import com.peldato.mes.material.presentation.model.RichtlisteTableModel;
import com.peldato.mes.material.presentation.model.RuestTableModel;
import com.peldato.mes.material.shipping.presentation.view.PnShipping;
import com.peldato.mes.material.stockreceipt.presentation.view.WarenEingangPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.mig.EignerData;
import com.peldato.mes.ml.domain.mig.MatBestandHistStruct;
import com.peldato.mes.ml.domain.mig.MatInvData;
import com.peldato.mes.ml.domain.mig.MlCode;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.collection.WeakArrayList;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.tool.ValueParser;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MesMlPanel extends MesStartPanel implements MesModule {

	public static int FLAG_MULTI_LINE_SELECT_LAGER_VERWALTEN = -1;
	
	/**
	 * Cached result of isUseStkVersParameter. Null means it was not read yet, the last read found
	 * no item, or the read failed, so the next call queries the server again.
	 */
	static Boolean withStkVers = null;
	
	/**
	 * Holds the last status codes fetched by getBeaStatusAsArray. Every successful fetch
	 * overwrites it, and a failed fetch leaves it unchanged.
	 */
	public static MlCode[] mlCode = null;

	/**
	 * Liste aller TableModel-Instanzen fuer die Lagerverwaltungspanels, damit
	 * diese aktualisiert werden koennen, wenn von einer Stelle im Client
	 * diesbezueglich neue Daten vom Server geladen wurden (seperate Instanzen
	 * von nur einem logischen TableModel, wie zB das des
	 * LagerVerwaltungPanels).
	 */
	private static List<LagerMaterialTableModel> storeTableModelList = null;

	public MesMlPanel() {
		// Passes fixed resource keys; the title list holds only the module key that
		// getModuleResource also returns.
		super(71770, 77547, new int[] { 71819 });
	}

	public MesMlPanel(int helpId, int... titles) {
		// Used by subclasses: the caller's title keys are combined with the module key through
		// MesPanel.concatTitles, and the help id comes from the caller.
		super(71748, helpId, MesPanel.concatTitles(71819, titles));
	}

	@Override
	protected void mesInitialize() {
		super.mesInitialize();

		// Because of the exact-class test, only a plain MesMlPanel resets the shared static
		// caches. Subclasses that initialize later leave cached values and registered table models
		// in place.
		if (this.getClass() == MesMlPanel.class)
			initializeStaticFields();
	}
	
	/**
	 * On a site switch all storage panels are reset, and the inventory panels reload their
	 * site-dependent data, because their contents belong to the previous site.
	 */
	@Override
	protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
		// Lagerverwaltungsseiten neu laden
		reloadLagerVerwaltenPanels();
	}


	/**
	 * Soll dem aktuell eingeloggten User der Menue-Eintrag 'Lager verwalten'
	 * zur Verfuegung stehen?
	 */
	public static boolean hasStorageAdministration() {
		// Returns true as soon as any one of the eight storage permissions is held. The checks
		// short-circuit, so later permissions are not queried once one matches.
		return MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_EDIT)
				|| MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_INVENTUR)
				|| MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_INVENTUR_GEBINDE)
				|| MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_INVENTUR_NULLMENGE)
				|| MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_VIEW)
				|| MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_MATERIAL_MOVE)
				|| MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_EIGNER_VIEW)
				|| MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_ARTIKEL_BESTAND)
				;
	}

	/**
	 * Soll dem aktuell eingeloggten User der Menue-Eintrag
	 * 'Setup-Arbeitsstationen' zur Verfuegung stehen?
	 */
	public static boolean hasSetupStation() {
		return MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_PM_SETUP_STATION);
	}

	public static LagerEinbuchenPanel findEinbuchen() {
		// Each finder asks the suite navigation for the panel under a fixed key and casts the
		// result. The code below treats a null result as a panel that has not been created yet.
		return (LagerEinbuchenPanel) MesSuite.instance().getNavigation().find(62427);
	}

	public static LagerAusbuchenPanel findAusbuchen() {
		return (LagerAusbuchenPanel) MesSuite.instance().getNavigation().find(62187);
	}

	public static LagerVerwaltungBasisPanel findVerwaltung() {
		return (LagerVerwaltungBasisPanel) MesSuite.instance().getNavigation().find(62570);
	}

	public static LotCopyLabelPanel findLabeling() {
		return (LotCopyLabelPanel) MesSuite.instance().getNavigation().find(62233);
	}
	
	public static PnShipping findShipping() {
		return (PnShipping) MesSuite.instance().getNavigation().find(65020);
	}
	
	public static IncomingGoodsMainPanel findWareneingang() {
		return (IncomingGoodsMainPanel) MesSuite.instance().getNavigation().find(83175);
	}
	
	public static MaterialChargePanel findMaterialCharge() {
		return (MaterialChargePanel) MesSuite.instance().getNavigation().find(81085);
	}
	
	public static MaterialLockPanel findMaterialLock() {
		return (MaterialLockPanel) MesSuite.instance().getNavigation().find(81086);
	}

	/**
	 * Initialisiere statische Felder.
	 */
	private static void initializeStaticFields() {
		// Clearing to null makes the next access reload. isUseStkVersParameter queries the server
		// again, and the model list is recreated on the next registration.
		withStkVers 	= null;
		mlCode 			= null;
		storeTableModelList = null;
	}
	

	/**
	 * Funktion zum Laden von Anwendungsdaten fuer Materiallager Modul.
	 * 
	 */
	public static MLConfiguration getConfiguration()
	{
		// Returns the module configuration object held by the context. No loadValues call is made
		// here; use the overload with keys to fetch values first.
		return MesContext.instance().getConfiguration(MLConfiguration.class);
	}
	
	/**
	 * Funktion zum Laden von Anwendungsdaten fuer Materiallager Modul.
	 * 
	 */
	public static MLConfiguration getConfiguration(MLConfiguration.Keys...keys)
	{
		MLConfiguration config = MesContext.instance().getConfiguration(MLConfiguration.class);
		// loadValues runs for the given keys before the shared configuration object is returned to
		// the caller.
		config.loadValues(keys);
		return config;
	}

	/**
	 * Loads and returns the configuration value for the passed key.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T loadAndGetConfigurationValue(MLConfiguration.Keys key)
	{
		MLConfiguration config = MesContext.instance().getConfiguration(MLConfiguration.class);
		config.loadValues(key);
		// This cast is unchecked. T is inferred from the caller's assignment, so a stored value of
		// another type fails with ClassCastException at the caller, not here.
		T value = (T) config.getValue(key);
		return value;
	}

	
	/**
	 * Ermittelt die Konfiguration fuer die Lagerplatzangaben
	 * 
	 * @return boolean-Wert: true, wenn 'mit Stkl.-Verw.', false wenn 'ohne
	 *         Stkl.-Verw.'
	 */
	public static boolean isUseStkVersParameter() {
		// Reads the config item once and caches it. The item's numeric code value is turned into
		// text and parsed as a Boolean by ValueParser.
		if (withStkVers == null) {
			try {
				MesConfigService service = ServiceLocator
						.getService(MesConfigService.class);
				BdeConfigItem bci = service.getBdeConfigItem(MesContext
						.instance().getSessionContext(),
						BdeConfigCodeEnum.COD_8120_0);
				// When the item is missing or the lookup throws, the cache stays null and the
				// error goes to the exception handler, so the server is asked again on the next
				// call.
				if (bci != null) {
					withStkVers = ValueParser.format(Boolean.class,
							String.valueOf(bci.getCodeNumWert()));
				}
			} catch (Throwable ex) {
				MesExceptionHandler.processThrowable(ex,
						ExceptionSource.SERVER);
			}
		}
		return withStkVers != null && withStkVers.booleanValue();
	}

	public static void showWeAuftRetrograd(String artikel, long object_id) {
		try {
			BasicService basicService = ServiceLocator
					.getService(BasicService.class);

			// Looks up the retrograde charge entries for the given object id in the current site.
			// The raw list must hold only WeAuftDataHolder elements, as the typed toArray below
			// requires.
			List liste = basicService.getChargeRetrogradByUsedPart(
					MesContext.instance().getSessionContext(), object_id,
					MesContext.instance().getWerkId());

			// The array is sized to the list, so toArray fills it in place. An empty list still
			// opens the dialog, with zero entries.
			WeAuftDataHolder[] data = new WeAuftDataHolder[liste.size()];
			data = (WeAuftDataHolder[]) liste.toArray(data);

			// The article text is handed to the dialog together with the data. Any exception goes
			// to the exception handler, and no charge dialog is shown if the lookup fails.
			StandardDialog dialog = new DispoChargeDialog(MesContext.instance()
					.getFrame(), data, artikel);
			dialog.show();

		} catch (Exception e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}

	/**
	 * Liefert alle existierenden BEA-Status.
	 * 
	 * @return mlCode Array von Status-Codierungen
	 */
	public static MlCode[] getBeaStatusAsArray() {
		try {
			MaterialServicesService service = ServiceLocator.getService(MaterialServicesService.class);
			// Fetches the codes from the server on every call and stores them in the shared mlCode
			// field. On failure the handler reports the error, and the previous array is returned;
			// it is null if no fetch has succeeded yet.
			mlCode = service.getMlStatusCodes(MesContext.instance().getSessionContext());
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return mlCode;
	}

	/**
	 * Registriere die Instanz {@code storeTableModel}. <br>
	 * Fuer das Update der Modelle, wenn neue Daten vom Server geholt wurden.
	 */
	public static void addStoreTableModelInstance(LagerMaterialTableModel storeTableModel) {
		// The list is created lazily, so models can register before any other method of this class
		// has run.
		if (storeTableModelList == null) {
			storeTableModelList = new WeakArrayList<LagerMaterialTableModel>();
		}
		storeTableModelList.add(storeTableModel);
	}

	/**
	 * Aktualisiere die Daten alle TableModels, deren Daten geaendert wurden,
	 * weil sie sich auf net Materialnummer beziehen, bei der eine Umbuchung
	 * durchgefuehrt wurde.
	 */
	public static void updateStoreTableModels(String snrMatExt, int methodNr, Object[] values) {
		// If nothing has registered yet, there is nothing to refresh. Every registered model is
		// passed the external material number, methodNr and values unchanged.
		if (storeTableModelList == null) {
			return;
		}
		for (int i = 0; i < storeTableModelList.size(); i++) {
			storeTableModelList.get(i).update(snrMatExt, methodNr, values);
		}
	}

	/**
	 * Aktualisiere die Daten alle TableModels, deren Daten geaendert wurden,
	 * weil sie sich auf net Materialnummer beziehen, bei der eine Umbuchung
	 * durchgefuehrt wurde.
	 */
	public static void updateStoreTableModels(long snrMatId, int methodNr, Object[] values) {
		// Same fan-out as the String overload, but keyed by the numeric material id, so each
		// model's long-keyed update is called.
		if (storeTableModelList == null) {
			return;
		}
		for (int i = 0; i < storeTableModelList.size(); i++) {
			storeTableModelList.get(i).update(snrMatId, methodNr, values);
		}
	}

	/**
	 * Erzeuge eine String-initialisierte CustHerstData-Instanz.
	 */
	public static CustHerstData createCustData() {

		// Every string field starts as an empty string and updateInfo as a fresh empty struct, so
		// a new record carries no null text fields.
		CustHerstData custData = new CustHerstData();
		custData.updateInfo = new UpdateInfoStruct();
		custData.code = "";
		custData.land = "";
		custData.name = "";
		custData.ort = "";
		custData.plz = "";
		custData.strasse = "";
		custData.user = "";

		return custData;
	}

	/**
	 * Erzeuge eine String-initialisierte PartInfoMatStruct-Instanz.
	 */
	public static PartInfoMatStruct createPartInfo() {

		// The three part text fields start empty rather than null.
		PartInfoMatStruct partInfo = new PartInfoMatStruct();
		partInfo.part_bez = "";
		partInfo.part_nr = "";
		partInfo.part_nr_cust = "";

		return partInfo;
	}

	/**
	 * Erzeuge eine String-initialisierte Lagerplatz-Instanz.
	 */
	public static Lagerplatz createStore() {

		Lagerplatz store = new Lagerplatz();
		// Each nested record is its own fresh instance, so editing the customer data of this store
		// does not change its owner or supplier data.
		store.customer = createCustData();
		store.eigner = createCustData();
		store.supplier = createCustData();
		store.partInfo = createPartInfo();
		store.masterPartInfo = createPartInfo();
		store.arbeitsschrittNr = "";
		store.auftragNr = "";
		store.barcode = "";
		store.identNr = "";
		store.lagerBez = "";
		store.lagerOrtNr = "";
		store.maGrpBez = "";
		store.masterIdentNr = "";
		// Both status fields stay null, while every text field gets an empty string.
		store.masterStatus = null;
		store.meh = "";
		store.status = null;
		store.charge_nr_ext = "";
		store.datecode = "";
		return store;
	}

	/**
	 * Loesche alle geladenen Daten der Lager verwalten Panels.
	 */
	public static void clearLagerVerwaltenTables() {
		// Shortcut that also clears the material-number view of the booking-out panel.
		clearLagerVerwaltenTables(true);
	}

	/**
	 * Loesche alle geladenen Daten der Lager verwalten Panels.
	 */
	public static void clearLagerVerwaltenTables(boolean lagerAusbuchenMaterialNrViewClearAble) {
		// Each panel and sub-panel is touched only when it exists, so this can be called before
		// the user has opened any of them. Tables are reset with empty arrays or null rather than
		// reloaded.
		if (findVerwaltung() != null) {

			if (findVerwaltung().getLagerInventurPanel() != null) {
				findVerwaltung().getLagerInventurPanel().getLagerInventurTableModel().setInvData(null);
			}

			if (findVerwaltung().getLagerInventurGebindePanel() != null) {
				findVerwaltung().getLagerInventurGebindePanel().getLagerInventurGebindeTableModel().setInvData(null);
			}

			if (findVerwaltung().getLagerVerwaltungPanel() != null) {
				findVerwaltung().getLagerVerwaltungPanel().getTableModel().update(new Lagerplatz[0]);
				// After the stock table is emptied, the attribute selection dialog rebuilds its
				// bin attribute codes.
				findVerwaltung().getLagerVerwaltungPanel().getAttributeSelectionDialog().initMaterialBinAttribCodes();
			}

			if (findVerwaltung().getLagerVerwaltungEignerListenPanel() != null) {
				findVerwaltung().getLagerVerwaltungEignerListenPanel().setTableData(new EignerData[0]);
			}
			
			if (findVerwaltung().getArtikelBestandPanel() != null) {
				findVerwaltung().getArtikelBestandPanel().setTableData(null);
			}
			
			if (findVerwaltung().getInventurNullMengenPanel() != null) {
				findVerwaltung().getInventurNullMengenPanel().setTableData(new MatInvData[0]);
			}
			
			// The history panel is reset in two steps: its value model is emptied, and the storno
			// table is shown with no rows.
			if (findVerwaltung().getMatBestandHistPanel() != null) {
				findVerwaltung().getMatBestandHistPanel().getMatBestandHistTableModel().removeAllValues();
			}
			
			if (findVerwaltung().getMatBestandHistPanel() != null) {
				findVerwaltung().getMatBestandHistPanel().showStornoTable(new MatBestandHistStruct[0]);
			}
		}

		// The setup-list and direction-list tables of the labeling panel are reached through the
		// real model behind each displayed table. That model must be a RuestTableModel and a
		// RichtlisteTableModel respectively.
		if (findLabeling() != null) {
			if (findLabeling().getRuestlisteLabelView() != null) {
				((RuestTableModel) ((EasyWorksDefaultTable) findLabeling()
						.getRuestlisteLabelView().getTable()).getRealModel())
						.setData(new RuestData[0]);
			}
			if (findLabeling().getRichtlisteLabelView() != null) {
				((RichtlisteTableModel) ((EasyWorksDefaultTable) findLabeling()
						.getRichtlisteLabelView().getTable()).getRealModel())
						.setRichtlisteData(new SkslRowLagerStruct[0]);
			}
		}

		if (findAusbuchen() != null) {
			// The material-number view is kept when the flag is false, while the order-number view
			// below is always cleared.
			if (findAusbuchen().getLagerAusbuchenMaterialNr() != null
					&& lagerAusbuchenMaterialNrViewClearAble) {
				findAusbuchen().getLagerAusbuchenMaterialNr().clearPanel();
			}
			if (findAusbuchen().getLagerAusbuchenAuftragsNr() != null) {
				findAusbuchen().getLagerAusbuchenAuftragsNr().clearPanel();
			}
		}

	}

	/**
	 * Lager verwalten Panels neu laden, wenn das Werk gewechselt wurde.
	 */
	public static void reloadLagerVerwaltenPanels() {

		String text = resPool.getString(70163);

		// The inventory and container inventory panels reload their site-dependent data and
		// re-enable the check-all-material control. The container panel also rebuilds its tree
		// from the data source.
		if (findVerwaltung() != null) {

			if (findVerwaltung().getLagerInventurPanel() != null) {
				// inventar daten neu werkabhaengig laden
				findVerwaltung().getLagerInventurPanel().werksauswahlChanged();
				findVerwaltung().getLagerInventurPanel().enableCheckAllMat();
			}

			if (findVerwaltung().getLagerInventurGebindePanel() != null) {
				// gebindeinventar daten neu werkabhaengig laden
				findVerwaltung().getLagerInventurGebindePanel()
						.werksauswahlChanged();
				findVerwaltung().getLagerInventurGebindePanel()
						.enableCheckAllMat();
				// Baum neu aus der Datenquelle laden
				findVerwaltung().getLagerInventurGebindePanel()
						.getTree().initFromDataSource();
			}
		}

		// Both booking-out views are cleared here, and the closing clearLagerVerwaltenTables call
		// clears them once more.
		if (findAusbuchen() != null) {
			if (findAusbuchen().getLagerAusbuchenAuftragsNr() != null) {
				findAusbuchen().getLagerAusbuchenAuftragsNr().clearPanel();
			}

			if (findAusbuchen().getLagerAusbuchenMaterialNr() != null) {
				findAusbuchen().getLagerAusbuchenMaterialNr().clearPanel();
			}
		}

		// The labeling panel starts a new label copy, drops its setup data and clears the add-lot
		// panel.
		if (findLabeling() != null) {
			if (findLabeling().getCopyLabelPanel() != null) {
				findLabeling().getCopyLabelPanel().prepareNew();
			}
			
			if (findLabeling().getRuestlisteLabelView() != null) {
				findLabeling().getRuestlisteLabelView().setRuestData(null);
			}
			
			if ( findLabeling().getAddLotPanel() != null ) {
				findLabeling().getAddLotPanel().clearPanel();
			}
		}

		IncomingGoodsMainPanel wep = findWareneingang();
		// Only a WarenEingangPanel is cleared; any other incoming-goods panel is left as it is.
		if (wep != null && wep instanceof WarenEingangPanel ) {
			((WarenEingangPanel) wep).clearPanel();
		}
		
		if ( findEinbuchen() != null ) {
			findEinbuchen().clearPanel();
		}

		// Finally empties all storage tables, including the material-number view.
		clearLagerVerwaltenTables();
	}
	
	public int getModuleResource() {
		return 71819;
	}
	
	
	
	/**
	 * Sperrt die ausgewahlten Objekte.
	 * 
	 * @param lockItems
	 *            die ausgewahlten Objekte
	 */
	public void lockObjects(List<LockItem> lockItems) {
		// check moeglicher objekttypen
		Set<ObjectType> objectTypes = new HashSet<ObjectType>();
		// Collects the distinct object types of the items. Duplicates collapse in the set, so ten
		// lots still count as one type.
		for (LockItem lockItem : lockItems) {
			objectTypes.add(lockItem.getLockObject().getObjectType());
		}

		HashSet<ObjectType> availableObjectTypes = new HashSet<ObjectType>();
		HashSet<ObjectType> preselectedObjectTypes = new HashSet<ObjectType>();

		// Extra types are offered only when exactly one type is present. A lot selection offers
		// containers. A container selection offers lots, containers and serial numbers, with
		// containers preselected. Serial numbers alone, or a mix of types, get empty sets.
		if (objectTypes.size() == 1) {
			// nur ein objekttyp ausgewaehlt
			if (objectTypes.contains(ObjectType.LOT)) {
				// los ausgewaehlt
				availableObjectTypes.add(ObjectType.CONTAINER);
			} else if (objectTypes.contains(ObjectType.CONTAINER)) {
				// behaelter ausgewaehlt
				availableObjectTypes.add(ObjectType.LOT);
				availableObjectTypes.add(ObjectType.CONTAINER);
				availableObjectTypes.add(ObjectType.SERIALNUMBER);
				preselectedObjectTypes.add(ObjectType.CONTAINER);
			} else if (objectTypes.contains(ObjectType.SERIALNUMBER)) {
				// seriennummer ausgewaehlt
			}
		}

		// Locking does not require an info text, unlike unlocking.
		boolean textRequired = false;
		MlLockInfoDialog lockInfoDialog = new MlLockInfoDialog(MesContext
				.instance().getFrame(), textRequired, availableObjectTypes,
				preselectedObjectTypes, lockItems);
		lockInfoDialog.show();

		// Nothing is sent to the server unless the dialog ends with OK.
		if (lockInfoDialog.exitBy() == StandardDialog.OK_OPTION) {
			Set<ObjectType> selectedObjectTypes = lockInfoDialog
					.getSelectedObjectTypes();
			ObjectType[] objTypeArr = new ObjectType[selectedObjectTypes.size()];
			selectedObjectTypes.toArray(objTypeArr);
			int[] objTypes = new int[selectedObjectTypes.size()];
			// The selected types go to the server as enum ordinals, in the returned set's
			// iteration order. For example, a selection of LOT alone yields an array holding only
			// LOT.ordinal().
			for (int i = 0; i < objTypeArr.length; i++) {
				objTypes[i] = objTypeArr[i].ordinal();
			}

			System.err.println("lock objects");

			// A kapId of -1 goes to the service together with the dialog's lock group and info
			// text, the user's personnel id and the current site.
			long kapId = -1;
			try {
				TrService service = ServiceLocator.getService(TrService.class);
				service.lockObjectsByList(MesContext.instance()
						.getSessionContext(), lockItems, lockInfoDialog
						.getLockGroup(), lockInfoDialog.getInfoText(),
						objTypes, kapId, MesContext.instance().getUser()
								.getPersStamm().getPersId().intValue(),
						MesContext.instance().getWerkId());

			} catch (Exception e) {
				MesExceptionHandler.processThrowable(e,
						ExceptionSource.SERVER);
			}

		}
	}

	/**
	 * Hebt die Sperre fuer die ausgewahlten Objekte auf.
	 * 
	 * @param lockItems
	 *            die ausgewahlten Objekte
	 */
	@SuppressWarnings("unused")
	public void unlockObjects(List<LockItem> lockItems) {

		LogHandler.info("MLController.unlockObjects");

		// check moeglicher objekttypen
		Set<ObjectType> objectTypes = new HashSet<ObjectType>();
		for (LockItem lockItem : lockItems) {
			objectTypes.add(lockItem.getLockObject().getObjectType());
		}

		HashSet<ObjectType> availableObjectTypes = new HashSet<ObjectType>();
		HashSet<ObjectType> preselectedObjectTypes = new HashSet<ObjectType>();

		// Offers the same type choices as lockObjects.
		if (objectTypes.size() == 1) {
			// nur ein objekttyp ausgewaehlt
			if (objectTypes.contains(ObjectType.LOT)) {
				// los ausgewaehlt
				availableObjectTypes.add(ObjectType.CONTAINER);
			} else if (objectTypes.contains(ObjectType.CONTAINER)) {
				// behaelter ausgewaehlt
				availableObjectTypes.add(ObjectType.LOT);
				availableObjectTypes.add(ObjectType.CONTAINER);
				availableObjectTypes.add(ObjectType.SERIALNUMBER);
				preselectedObjectTypes.add(ObjectType.CONTAINER);
			} else if (objectTypes.contains(ObjectType.SERIALNUMBER)) {
				// seriennummer ausgewaehlt
			}
		}

		// Unlocking requires the dialog's info text.
		boolean textRequired = true;
		MlLockInfoDialog lockInfoDialog = new MlLockInfoDialog(MesContext
				.instance().getFrame(), textRequired, availableObjectTypes,
				preselectedObjectTypes, lockItems);
		lockInfoDialog.show();

		if (lockInfoDialog.exitBy() == StandardDialog.OK_OPTION) {
			Set<ObjectType> selectedObjectTypes = lockInfoDialog
					.getSelectedObjectTypes();
			ObjectType[] objTypeArr = new ObjectType[selectedObjectTypes.size()];
			selectedObjectTypes.toArray(objTypeArr);

			int[] objTypes = new int[selectedObjectTypes.size()];
			for (int i = 0; i < objTypeArr.length; i++) {
				objTypes[i] = objTypeArr[i].ordinal();
			}

			// Hat die Sperrgruppe den Wert 'ohne Angabe', soll der Wert
			// als Leerstring uebergeben werden
			String tempLockGroup = lockInfoDialog.getLockGroup();
			// When the chosen lock group equals the resource text under key 80019, it becomes an
			// empty string. The result is written into every item before the call, whereas
			// lockObjects passes the group as a separate argument.
			if (tempLockGroup.equals(ResourcePool.getInstance().getString(80019))) {
				tempLockGroup = "";
			}
			for (LockItem li : lockItems) {
				li.setLockGroup(tempLockGroup);
			}

			/* Sperren aufheben */
			LogHandler.info("MlController.unlockObjects");

			// Uses the same kapId of -1 as locking. Here the lock group travels inside the items,
			// so only the info text is passed separately.
			long kapId = -1;

			try {
				TrService service = ServiceLocator.getService(TrService.class);
				service.unlockObjectsByList(MesContext.instance()
						.getSessionContext(), lockItems, lockInfoDialog
						.getInfoText(), objTypes, kapId, MesContext
						.instance().getUser().getPersStamm()
						.getPersId().intValue(), MesContext.instance()
						.getWerkId());

			} catch (Exception e) {
				MesExceptionHandler.processThrowable(e,
						ExceptionSource.SERVER);
			}
		}
	}

}
