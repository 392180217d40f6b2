/*
 * Builds and caches the list and tree models behind the client's selection components. Each model
 * is filled from a server service that ServiceLocator looks up for the session and plant held in
 * MesContext. A caller passes one of the int key constants to getModel; getAssocKey turns it into
 * a string cache key, and on a miss createModel hands it to one builder that appends entries to a
 * MultiValueModel. Two static maps hold the shared state: modelMap caches one model per string
 * key, and componentMap remembers which component asked for which key. getRefreshedModel and
 * refreshAllModels refill cached models in place, so components already bound to a model see the
 * new values.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.tree.GuiTreeNodeData;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.MesParamService;
import com.peldato.mes.admin.domain.MslAdminService;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.admin.domain.TpService;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.admin.domain.mig.AdmErpGrpRefData;
import com.peldato.mes.admin.lock.domain.AdminLockService;
import com.peldato.mes.admin.lock.domain.LockClassSearch;
import com.peldato.mes.admin.recipe.domain.RecipeAdminService;
import com.peldato.mes.admin.shift.domain.ShiftAdminService;
import com.peldato.mes.admin.shift.domain.TimeEventSearchObject;
import com.peldato.mes.admin.timeaccount.domain.TimeAccountSearchObject;
import com.peldato.mes.admin.tp.domain.TpAlternativeSearchObject;
import com.peldato.mes.admin.tpa.domain.TpaResultSearchObject;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.MesAttributeEditableBy;
import com.peldato.mes.core.controlling.domain.ControllingService;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeApsWorkcenterDO;
import com.peldato.mes.core.domain.entity.BdeBdeKonfigDO;
import com.peldato.mes.core.domain.entity.BdeFrtgsteuerGrpDO;
import com.peldato.mes.core.domain.entity.BdeKstBaseDO;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.core.domain.entity.BdeLohnartBaseDO;
import com.peldato.mes.core.domain.entity.BdeLohnartDO;
import com.peldato.mes.core.domain.entity.BdeLohnartGrpDO;
import com.peldato.mes.core.domain.entity.BdeLohnartTypeDO;
import com.peldato.mes.core.domain.entity.BdeLohngruppeDO;
import com.peldato.mes.core.domain.entity.BdeMesParamGroupDO;
import com.peldato.mes.core.domain.entity.BdeMessageCauseDO;
import com.peldato.mes.core.domain.entity.BdeMessageClassDO;
import com.peldato.mes.core.domain.entity.BdeMessageEffectDO;
import com.peldato.mes.core.domain.entity.BdePersKennzDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeProductionAreaDO;
import com.peldato.mes.core.domain.entity.BdeShiftmodelDO;
import com.peldato.mes.core.domain.entity.BdeSkillDO;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.mes.core.domain.entity.BdeTimeAccountAlgorithmDO;
import com.peldato.mes.core.domain.entity.BdeTimeAccountDO;
import com.peldato.mes.core.domain.entity.BdeTimeEventDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloAdisTypDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.core.domain.entity.GloErpAuftragsartenDO;
import com.peldato.mes.core.domain.entity.GloLockClassDO;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogGroupDO;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionGroupDO;
import com.peldato.mes.core.domain.entity.GloTpAlternativeDO;
import com.peldato.mes.core.domain.entity.GloTpaParamGroupDO;
import com.peldato.mes.core.domain.entity.GloTpaResultDO;
import com.peldato.mes.core.domain.entity.MlBewegartDO;
import com.peldato.mes.core.domain.entity.MlLagerGrpDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.core.domain.entity.MlMslGroupDO;
import com.peldato.mes.core.domain.entity.MlStorageCellDO;
import com.peldato.mes.core.domain.entity.MlStorageStateDO;
import com.peldato.mes.core.domain.entity.MlStorageTypeDO;
import com.peldato.mes.core.domain.entity.ml.Cascading;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Werk;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisTyp;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.core.domain.mig.dataobjects.glo.QsCode;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.core.shift.domain.ShiftModelSearchObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.treemodel.FehlerartenBaum;
import com.peldato.mes.gui.treemodel.KapAuswahlBaum;
import com.peldato.mes.gui.treemodel.LinieAuswahlBaum;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.storage.domain.StorageGroupSearchObject;
import com.peldato.mes.ml.storage.domain.StoragePlaceSearchObject;
import com.peldato.mes.ml.storage.domain.StorageStateSearchObject;
import com.peldato.mes.ml.storage.domain.StorageTypeSearchObject;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.mig.TrKapazitaetsAuswahlDaten;
import com.peldato.mes.tr.domain.mig.TrLineKapazitaetsAuswahlDaten;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.persistence.domain.search.SearchObject;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.AttributeEditableBy;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Every member is static, so all callers in the client share one cache. The suppressed warnings
 * cover the raw MultiValueModel, KeyValuePair and Value2StringPair uses throughout the builders.
 */
@SuppressWarnings({"serial", "rawtypes", "unchecked"})
public class MesModelFactory {

	// Built models, keyed by getAssocKey strings and not by the int constants, so a plant-keyed
	// model gets one entry per plant id. For example, key 1104 under plant 7 is stored as
	// "Typ=1104 assoc=7". Entries are never removed here; a refresh reuses the stored instance.
	private static final HashMap<String, MultiValueModel<?>> modelMap = new HashMap<String, MultiValueModel<?>>();
	// Holds, for each component passed to getModel, the int key it asked for, stored as a decimal
	// string such as "1104". Because this is a WeakHashMap, a component that nothing else
	// references drops out once it is collected.
	private static final WeakHashMap<AutoFillValueEnabled, String> componentMap = new WeakHashMap<AutoFillValueEnabled, String>();

	// Keys below 200 become a cache key that is just the number, e.g. "103", so each of these
	// models is built once and shared across plants.
	public static final int CUSTOMER_MODEL = 103;
	public static final int HERSTELLER_MODEL = 104;
	public static final int WERKE_MODEL = 105;
	public static final int ART_GRP_TYP_MODEL = 106;
	public static final int ADIS_TYP_MODEL = 107;
	public static final int MASTER_WDUP_MODEL = 108;
	public static final int OWNER_MODEL = 109;
	public static final int BEWEGART_MODEL = 110;
	public static final int SUPPLIER_MODEL = 111;
	public static final int USER_MODEL = 112;
	public static final int TPA_RESULT_MODEL = 113;
	// Keys from 200 up to 999 are cached under a "Bde=" string by getAssocKey. The two group keys
	// are filled by their own builders; the others are filled from configuration rows through
	// createBdeModel, with a fixed code per key.
	public static final int BDEKONFIG = 200;
	@Deprecated
	public static final int LOHN_ART_TYP_MODEL = 201;
	@Deprecated
	public static final int LOHN_ART_ART_MODEL = 202;
	public static final int KAP_LOHN_ART_ART_MODEL = 204;
	public static final int KAP_LOHN_ART_PPSLA_MODEL = 205;
	public static final int KAP_LOHN_ART_PPSKA_MODEL = 206;
	public static final int LOHNART_GRP_MODEL = 207;
	public static final int LOHNART_TYPE_MODEL = 208;

	// Threshold between the key ranges. getAssocKey appends the current plant id to every key at
	// or above it, so each model in the constants below is built and cached once per plant.
	private static final int WERKSABHAENGIGE = 1000;

	public static final int PART_GROUP_MODEL = WERKSABHAENGIGE + 101;
	@Deprecated
	public static final int ERRORTYPE_MODEL = WERKSABHAENGIGE + 102;
	public static final int ERP_GRP_MODEL = WERKSABHAENGIGE + 103;
	public static final int TEAMS_MODEL = WERKSABHAENGIGE + 104;
	public static final int LOHN_GROUPS_MODEL = WERKSABHAENGIGE + 105;
	public static final int LOHN_ART_MODEL = WERKSABHAENGIGE + 106;
	public static final int COST_CENTERS_MODEL = WERKSABHAENGIGE + 107;
	public static final int PERS_KENNZ_MODEL = WERKSABHAENGIGE + 108;
	public static final int FERTIGUNGS_STEUERER_MODEL = WERKSABHAENGIGE + 109;
	public static final int TPA_PARAM_GROUP_MODEL = WERKSABHAENGIGE + 110;
	public static final int RC_CATALOG_GROUP_MODEL = WERKSABHAENGIGE + 111;
	public static final int TESTPLAN_ALTERNATIVE_MODEL = WERKSABHAENGIGE + 112;
	public static final int ERP_AUFTRAGSARTEN_MODEL = WERKSABHAENGIGE + 113;
	public static final int SAMPLE_DEFINITION_GROUP_MODEL = WERKSABHAENGIGE + 114;
	public static final int MSL_GROUP_MODEL = WERKSABHAENGIGE + 115;
	public static final int WPA_PARAM_GROUP_MODEL = WERKSABHAENGIGE + 116;
	public static final int LOCK_CLASS_MODEL = WERKSABHAENGIGE + 117;
	public static final int TIME_EVENT_MODEL = WERKSABHAENGIGE + 119;
	public static final int TIME_ACCOUNT_ALGORITHM_MODEL = WERKSABHAENGIGE + 120;
	public static final int SHIFT_MODEL_MODEL = WERKSABHAENGIGE + 121;
	public static final int TIME_ACCOUNT_MODEL = WERKSABHAENGIGE + 122;
	public static final int COST_CENTERS_ALL_MODEL = WERKSABHAENGIGE + 123;
	public static final int SITE_USER_MODEL = WERKSABHAENGIGE + 124;

	// Tree keys; their builders replace the model's content with a single GuiTreeNodeData root
	// copied from a Swing tree built over server data.
	public static final int KAP_TREE = WERKSABHAENGIGE + 309;
	public static final int LINE_TREE = WERKSABHAENGIGE + 310;
	public static final int LINE_TREE_M = WERKSABHAENGIGE + 311;
	public static final int RM_KAP_TREE = WERKSABHAENGIGE + 312;
	public static final int FEHLERART_TREE = WERKSABHAENGIGE + 313;
	public static final int FEHLERART_TREE_ONLY_VALID = WERKSABHAENGIGE + 314;
	public static final int SKILL_MODEL = WERKSABHAENGIGE + 315;
	// Storage keys are filled through MaterialServicesService. Their builders catch and log every
	// failure, so a failed build yields a model holding only what was added before the error.
	public static final int STORAGE_CELL_MODEL_ID = WERKSABHAENGIGE + 316;
	public static final int STORAGE_GROUP_MODEL_ID = WERKSABHAENGIGE + 317;
	public static final int STORAGE_PLACE_MODEL_ID = WERKSABHAENGIGE + 318;
	public static final int STORAGE_TYPE_MODEL_ID = WERKSABHAENGIGE + 319;
	public static final int STORAGE_STATE_MODEL_ID = WERKSABHAENGIGE + 320;
	public static final int CASCADING_STORAGE_EDITING_MODEL_ID = WERKSABHAENGIGE + 321;

	// Several PM keys come in pairs. The NOSEL variant makes the list start with the NO_SELECTION
	// entry; the plain variant omits it.
	public static final int PM_TYPE_MODEL_ID = WERKSABHAENGIGE + 401;
	public static final int PM_MESSAGE_CLASS_MODEL_ID = WERKSABHAENGIGE + 402;
	public static final int PM_MESSAGE_CAUSE_MODEL_ID = WERKSABHAENGIGE + 403;
	public static final int PM_MESSAGE_EFFECT_MODEL_ID = WERKSABHAENGIGE + 404;
	public static final int PM_CLASS_MODEL_ID = WERKSABHAENGIGE + 405;
	public static final int PM_CLASS_NOSEL_MODEL_ID = WERKSABHAENGIGE + 406;
	public static final int PM_TYPE_PM_CLASS_EQUIP_MODEL_ID = WERKSABHAENGIGE + 407;
	public static final int PM_TYPE_PM_CLASS_EQUIP_NOSEL_MODEL_ID = WERKSABHAENGIGE + 408; // 1408
	public static final int PM_TYPE_PM_CLASS_CARRIER_MODEL_ID = WERKSABHAENGIGE + 409;
	// These three are literal values rather than offsets from WERKSABHAENGIGE. Being above 1000,
	// they are still cached per plant by getAssocKey.
	public static final int PM_TYPE_PM_CLASS_CAVITY_MODEL_ID = 14011;
	public static final int PM_TYPE_PM_CLASS_CARRIER_NOSEL_MODEL_ID = 14010;
	public static final int PM_TYPE_PM_CLASS_CAVITY_NOSEL_MODEL_ID = 14012;
	public static final int PM_TYPE_NOSEL_MODEL_ID = WERKSABHAENGIGE + 411; // 1411

	// Built on the client from an enum, with no server call. The plain and NOSEL variants differ
	// only in the leading NO_SELECTION entry.
	public static final int ATTRIBUTE_EDITABLE_BY_MODEL_ID = WERKSABHAENGIGE + 501;
	public static final int ATTRIBUTE_EDITABLE_BY_NOSEL_MODEL_ID = WERKSABHAENGIGE + 502; // 1502

	// Also built from an enum on the client, filtered and sorted the same way as the attribute
	// keys above.
	public static final int APS_CAPACITY_TYPE_MODEL_ID = WERKSABHAENGIGE + 600;
	public static final int APS_CAPACITY_TYPE_NOSEL_MODEL_ID = WERKSABHAENGIGE + 601; // 1601

	// Filled through getProductionAreas; createModel passes null for both the active flag and the
	// reference date.
	public static final int PRODUCTION_AREA_MODEL_ID = WERKSABHAENGIGE + 700;

	// Shortcuts used by the newer builders. Each call goes through MesContext.instance(), so the
	// values are those current when the model is built, not when the class was loaded.
	static ItacMesSessionContext sessionContext() {
		return MesContext.instance().getSessionContext();
	}

	static long plantId() {
		return MesContext.instance().getWerkId();
	}

	// Each service accessor asks ServiceLocator again on every call and passes a LookupException
	// up. The builders either declare that exception or catch it themselves.
	static AdminService adminService() throws LookupException {
		return ServiceLocator.getService(AdminService.class);
	}

	// createModel tests this lookup for a non-null result before it dispatches any key.
	static BasicService basicService() throws LookupException {
		return ServiceLocator.getService(BasicService.class);
	}

	static PersonService personService() throws LookupException {
		return ServiceLocator.getService(PersonService.class);
	}

	static TrService trService() throws LookupException {
		return ServiceLocator.getService(TrService.class);
	}

	static ControllingService controllingService() throws LookupException {
		return ServiceLocator.getService(ControllingService.class);
	}

	static WorkorderService workorderService() throws LookupException {
		return ServiceLocator.getService(WorkorderService.class);
	}

	static ShiftAdminService shiftAdminService() throws LookupException {
		return ServiceLocator.getService(ShiftAdminService.class);
	}

	static AdminLockService adminLockService() throws LookupException {
		return ServiceLocator.getService(AdminLockService.class);
	}

	static MaterialServicesService materialServicesService() throws LookupException {
		return ServiceLocator.getService(MaterialServicesService.class);
	}

	static MdeService mdeService() throws LookupException {
		return ServiceLocator.getService(MdeService.class);
	}

	/**
	 * Returns the cached model for the given key or creates a new one.
	 *
	 * @param key is one of the values stated above.
	 * @param component the combo box to add the actual value to. may be null.
	 * @return the model, or null if no site is set
	 */
	public static MultiValueModel getModel(final int key, AutoFillValueEnabled component) {

		// Don't make models if no site
		if (null == MesContext.instance().getWerk()) {
			// With no site chosen, nothing is built, cached or registered, and the caller receives
			// null. Callers must therefore handle a null model until a site is set.
			return null;
		}

		// Initialisierte Modelle holen oder neues erzeugen
		MultiValueModel model = (MultiValueModel) modelMap.get(MesModelFactory.getAssocKey(key));
		// The component is registered even when the model is already cached, so it takes part in
		// siteChanged and in createModel's label fallback for this key. The stored value is the
		// raw key, e.g. "1104", not the cache key.
		if (component != null) {
			componentMap.put(component, "" + key);
		}
		// On a miss, a new empty model is filled and stored. A build that failed is cached just
		// the same, holding whatever the builder or the fallback added, until a refresh refills
		// it.
		if (model == null) {
			model = MesModelFactory.createModel(key, new MultiValueModel());
			modelMap.put(MesModelFactory.getAssocKey(key), model);
		}
		return model;
	}

	// Walks every cached key and refills its model by parsing the int key back out of the cache
	// key string. Plant-keyed "Typ=" entries are refilled only when their assoc part equals the
	// current plant, so models cached for other plants keep their old content. "Bde=" entries are
	// always refilled, and plain numeric keys are parsed directly with no error handling around
	// them.
	public static void refreshAllModels() {

		String key;
		for (Iterator iterator = modelMap.keySet().iterator(); iterator.hasNext();) {
			key = (String) iterator.next();
			if (key.startsWith("Typ")) {
				// split Typ=XX assoc=XX
				Pattern pattern = Pattern.compile("Typ=([0-9]*) assoc=([0-9]*)");
				Matcher matcher = pattern.matcher(key);
				int keyIdx = -1;
				try {
					while (matcher.find()) {
						if (matcher.group(2).equals("" + MesContext.instance().getWerkId())) {
							keyIdx = new Integer(matcher.group(1)).intValue();
							getRefreshedModel(keyIdx);
						}
					}
				} catch (Exception ex) {
					// A failure while parsing or refilling this entry is shown in a dialog with no
					// parent, and the loop goes on with the next key.
					MesOptionPane.showException(null, ex);
				}
			} else if (key.startsWith("Bde=")) {
				// "Bde=204 code=109" yields key 204. The code part is only matched, because
				// createModel derives the code from the key again.
				Pattern pattern = Pattern.compile("Bde=([0-9]+) code=([0-9]+)");
				Matcher matcher = pattern.matcher(key);
				int keyIdx = -1;
				try {
					while (matcher.find()) {
						keyIdx = new Integer(matcher.group(1)).intValue();
						getRefreshedModel(keyIdx);
					}
				} catch (Exception ex) {
					MesOptionPane.showException(null, ex);
				}
			} else {
				// ok is simple
				getRefreshedModel(new Integer(key).intValue());
			}

		}
	}

	/**
	 * Same as getModel, but performs an actual server call to fetch a fresh model.
	 */
	public static MultiValueModel getRefreshedModel(final int key) {
		// Initialisierte Modelle holen oder neues erzeugen
		MultiValueModel model = (MultiValueModel) modelMap.get(MesModelFactory.getAssocKey(key));
		// Neues Modell erstellen:
		if (model != null) {
			// Silent mode holds back per-entry change events while the content is cleared and
			// rebuilt. The single fireValuesChanged afterwards then notifies listeners once. The
			// instance is refilled rather than replaced, since components keep a reference to it.
			model.setSilentMode(true);
			model.removeAllValues();
			// The builder's return value is ignored here because every builder fills and returns
			// the model it is given.
			MesModelFactory.createModel(key, model);
			model.setSilentMode(false);
			model.fireValuesChanged();
		} else {
			// A key not yet cached is built through getModel, which also stores it. With no site
			// set, this branch returns null.
			model = getModel(key, null);
		}
		return model;
	}

	// Diagnostic helper. For every cached model whose first entry is a tree node, it writes the
	// key and that node's first child value at fatal level, prefixed by the given offset.
	@SuppressWarnings("unused")
	private static void logCache(String offset) {
		MultiValueModel newModel;
		String key;
		for (Iterator iterator = modelMap.keySet().iterator(); iterator.hasNext();) {
			key = (String) iterator.next();
			newModel = (MultiValueModel) modelMap.get(key);
			if (newModel.getValue(0) != null && newModel.getValue(0) instanceof GuiTreeNodeData) {
				LogHandler.fatal(offset + " \t" + key + "\t >> \t" + ((GuiTreeNodeData) (newModel.getValue(0))).getValue(0),
						new Object[0]);
			}
		}
	}

	// Maps an int key to the string stored in modelMap. Keys below 200 become the number itself
	// (105 -> "105"). Keys below WERKSABHAENGIGE become "Bde=<key> code=<n>", where n is the
	// configuration code for the five configuration-backed keys and 0 otherwise (204 -> "Bde=204
	// code=109", 207 -> "Bde=207 code=0"). Higher keys take the current plant id (1104 under plant
	// 7 -> "Typ=1104 assoc=7"). refreshAllModels parses these formats back with regular
	// expressions, so the two must stay in step.
	protected static String getAssocKey(final int key) {
		if (key < 200) {
			return "" + key;
		}
		if (key < WERKSABHAENGIGE) {
			switch (key) {
				// The codes in these cases match the codes createModel passes to createBdeModel
				// for the same keys.
				case LOHN_ART_TYP_MODEL:
					return "Bde=" + key + " code=105";
				case LOHN_ART_ART_MODEL:
					return "Bde=" + key + " code=106";
				case KAP_LOHN_ART_ART_MODEL:
					return "Bde=" + key + " code=109";
				case KAP_LOHN_ART_PPSLA_MODEL:
					return "Bde=" + key + " code=110";
				case KAP_LOHN_ART_PPSKA_MODEL:
					return "Bde=" + key + " code=111";
				default:
					break;
			}
			return "Bde=" + key + " code=" + 0;
		}
		return "Typ=" + key + " assoc=" + MesContext.instance().getWerkId();
	}

	// Fills the given model for one key and returns it. Builders append to the model they receive,
	// so a fresh model gets exactly its entries, and a refresh depends on the caller having
	// cleared it first. The switch is entered only when basicService() resolves to a non-null
	// service. Any exception from a lookup or a builder goes to MesExceptionHandler as a server
	// error, and control then falls to the label fallback below.
	private static MultiValueModel createModel(final int key, final MultiValueModel model) {

		try {
			if (basicService() != null) {
				switch (key) {
					case CUSTOMER_MODEL:
						return MesModelFactory.createModel_CUSTOMER_MODEL(model);
					case HERSTELLER_MODEL:
						return MesModelFactory.createModel_HERSTELLER_MODEL(model);
					case WERKE_MODEL:
						return MesModelFactory.createModel_WERKE_MODEL(model);
					case ART_GRP_TYP_MODEL:
						return MesModelFactory.createModel_ART_GRP_TYP_MODEL(model);
					case ADIS_TYP_MODEL:
						return MesModelFactory.createModel_ADIS_TYP_MODEL(model);
					case MASTER_WDUP_MODEL:
						return MesModelFactory.createModel_MASTER_WDUP_MODEL(model);
					case OWNER_MODEL:
						// OWNER_MODEL reuses the customer builder, so both lists hold the same
						// entries while being cached under separate keys.
						return MesModelFactory.createModel_CUSTOMER_MODEL(model);
					case BEWEGART_MODEL:
						return MesModelFactory.createModel_BEWEGART_MODEL(model);
					case SUPPLIER_MODEL:
						return MesModelFactory.createModel_SUPPLIER_MODEL(model);
					case USER_MODEL:
						return MesModelFactory.createModel_USER_MODEL(model);
					case TPA_RESULT_MODEL:
						return MesModelFactory.createModel_TPA_RESULT_MODEL(model);
					// The second argument selects which configuration rows are read. getAssocKey
					// embeds the same code in the cache key for these keys.
					case LOHN_ART_TYP_MODEL:
						return MesModelFactory.createBdeModel(model, 105);
					case LOHN_ART_ART_MODEL:
						return MesModelFactory.createBdeModel(model, 106);
					case KAP_LOHN_ART_ART_MODEL:
						return MesModelFactory.createBdeModel(model, 109);
					case KAP_LOHN_ART_PPSLA_MODEL:
						return MesModelFactory.createBdeModel(model, 110);
					case KAP_LOHN_ART_PPSKA_MODEL:
						return MesModelFactory.createBdeModel(model, 111);
					case LOHNART_GRP_MODEL:
						return MesModelFactory.createModel_LOHNART_GRP_MODEL(model);
					case LOHNART_TYPE_MODEL:
						return MesModelFactory.createModel_LOHNART_TYPE_MODEL(model);
					case PART_GROUP_MODEL:
						return MesModelFactory.createModel_PART_GROUP_MODEL(model);
					case ERRORTYPE_MODEL:
						return MesModelFactory.createModel_ERRORTYPE_MODEL(model);
					case ERP_GRP_MODEL:
						return MesModelFactory.createModel_ERP_GRP_MODEL(model);
					case TEAMS_MODEL:
						return MesModelFactory.createModel_TEAMS_MODEL(model);
					case LOHN_GROUPS_MODEL:
						return MesModelFactory.createModel_LOHN_GROUPS_MODEL(model);
					case LOHN_ART_MODEL:
						return MesModelFactory.createModel_LOHN_ART_MODEL(model);
					case COST_CENTERS_MODEL:
						return MesModelFactory.createModel_COST_CENTERS_MODEL(model);
					case PERS_KENNZ_MODEL:
						return MesModelFactory.createModel_PERS_KENNZ_MODEL(model);
					case FERTIGUNGS_STEUERER_MODEL:
						return MesModelFactory.createModel_FERTIGUNGS_STEUERER_MODEL(model);
					case TPA_PARAM_GROUP_MODEL:
						return MesModelFactory.createModel_PARAM_GROUP_MODEL(model);
					case RC_CATALOG_GROUP_MODEL:
						return MesModelFactory.createModel_RC_CATALOG_GROUP_MODEL(model);
					case TESTPLAN_ALTERNATIVE_MODEL:
						return MesModelFactory.createModel_TESTPLAN_ALTERNATIVE_MODEL(model);
					case SAMPLE_DEFINITION_GROUP_MODEL:
						return MesModelFactory.createSampleDefinitionGroupModel(model);
					case ERP_AUFTRAGSARTEN_MODEL:
						return MesModelFactory.createErpAuftragsartenModel(model);
					case MSL_GROUP_MODEL:
						return MesModelFactory.createMslGroupModel(model);
					case WPA_PARAM_GROUP_MODEL:
						return MesModelFactory.createModel_WPA_PARAM_GROUP_MODEL(model);
					case LOCK_CLASS_MODEL:
						return MesModelFactory.createLockClassModel(model);
					case TIME_EVENT_MODEL:
						return MesModelFactory.createTimeEventModel(model);
					case TIME_ACCOUNT_ALGORITHM_MODEL:
						return MesModelFactory.createTimeAccountAlgorithmModel(model);
					case SHIFT_MODEL_MODEL:
						return MesModelFactory.createShiftModelModel(model);
					case TIME_ACCOUNT_MODEL:
						return MesModelFactory.createTimeAccountModel(model);
					case COST_CENTERS_ALL_MODEL:
						return MesModelFactory.createAllCostCentersModel(model);
					case SITE_USER_MODEL:
						return MesModelFactory.createSiteUserModel(model);

					// The tree builders set a one-element value array instead of appending, so any
					// prior content is replaced.
					case RM_KAP_TREE:
						return MesModelFactory.create_Model_RM_KAP_TREE(model);
					case KAP_TREE:
						return MesModelFactory.createModel_KAP_TREE(model);
					case LINE_TREE:
						return MesModelFactory.createModel_LINE_TREE(model);
					case LINE_TREE_M:
						return MesModelFactory.createModel_LINE_TREE_M(model);
					case FEHLERART_TREE:
						return MesModelFactory.createModel_FEHLERART_TREE(model);
					case FEHLERART_TREE_ONLY_VALID:
						return MesModelFactory.createModel_FEHLERART_TREE_ONLY_VALID(model);

					case SKILL_MODEL:
						return MesModelFactory.createSkillModel(model);

					case STORAGE_CELL_MODEL_ID:
						return MesModelFactory.createStorageCellModel(model);
					case STORAGE_GROUP_MODEL_ID:
						return MesModelFactory.createStorageGroupModel(model);
					case STORAGE_PLACE_MODEL_ID:
						return MesModelFactory.createStoragePlaceModel(model);
					case STORAGE_TYPE_MODEL_ID:
						return MesModelFactory.createStorageTypeModel(model);
					case STORAGE_STATE_MODEL_ID:
						return MesModelFactory.createStorageStateModel(model);
					case CASCADING_STORAGE_EDITING_MODEL_ID:
						return MesModelFactory.createCascadingStorageEditingModel(model);

					// The PM class argument is null for the unfiltered keys and a fixed class
					// otherwise. The boolean decides whether the list opens with the NO_SELECTION
					// entry.
					case PM_TYPE_MODEL_ID:
						return MesModelFactory.createPmTypeModel(model, null, false);
					case PM_TYPE_NOSEL_MODEL_ID:
						return MesModelFactory.createPmTypeModel(model, null, true);
					case PM_TYPE_PM_CLASS_EQUIP_MODEL_ID:
						return MesModelFactory.createPmTypeModel(model, GloPmTypeDO.PMCLASS.EQUIPMENT, false);
					case PM_TYPE_PM_CLASS_EQUIP_NOSEL_MODEL_ID:
						return MesModelFactory.createPmTypeModel(model, GloPmTypeDO.PMCLASS.EQUIPMENT, true);
					case PM_TYPE_PM_CLASS_CARRIER_MODEL_ID:
						return MesModelFactory.createPmTypeModel(model, GloPmTypeDO.PMCLASS.CARRIER, false);
					case PM_TYPE_PM_CLASS_CARRIER_NOSEL_MODEL_ID:
						return MesModelFactory.createPmTypeModel(model, GloPmTypeDO.PMCLASS.CARRIER, true);
					case PM_TYPE_PM_CLASS_CAVITY_MODEL_ID:
						return MesModelFactory.createPmTypeModel(model, GloPmTypeDO.PMCLASS.CAVITY, false);
					case PM_TYPE_PM_CLASS_CAVITY_NOSEL_MODEL_ID:
						return MesModelFactory.createPmTypeModel(model, GloPmTypeDO.PMCLASS.CAVITY, true);
					case PM_MESSAGE_CLASS_MODEL_ID:
						return MesModelFactory.createMessageClassModel(model);
					case PM_MESSAGE_CAUSE_MODEL_ID:
						return MesModelFactory.createMessageCauseModel(model);
					case PM_MESSAGE_EFFECT_MODEL_ID:
						return MesModelFactory.createMessageEffectModel(model);
					case PM_CLASS_MODEL_ID:
						return MesModelFactory.createPmClassModel(model, false);
					case PM_CLASS_NOSEL_MODEL_ID:
						return MesModelFactory.createPmClassModel(model, true);

					case ATTRIBUTE_EDITABLE_BY_MODEL_ID:
						return MesModelFactory.createAttributeEditableByModel(model, false);
					case ATTRIBUTE_EDITABLE_BY_NOSEL_MODEL_ID:
						return MesModelFactory.createAttributeEditableByModel(model, true);
					case APS_CAPACITY_TYPE_MODEL_ID:
						return MesModelFactory.createApsCapacityTypeModel(model, false);
					case APS_CAPACITY_TYPE_NOSEL_MODEL_ID:
						return MesModelFactory.createApsCapacityTypeModel(model, true);

					case PRODUCTION_AREA_MODEL_ID:
						return MesModelFactory.createProductionAreaModel(model, null, null);
				}
			}
		} catch (Exception ex) {
			// Only exceptions a builder does not catch itself reach this point. The model keeps
			// any entries added before the failure.
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
		// ok try it on the site assigned comps:
		Iterator<AutoFillValueEnabled> iter = componentMap.keySet().iterator();
		AutoFillValueEnabled keyComp;
		while (iter.hasNext()) {
			keyComp = iter.next();
			String value = componentMap.get(keyComp);
			if (value.equals("" + key) && keyComp instanceof LabelEnabled) {
				model.addValue(((LabelEnabled) keyComp).getLabel());
				break;
			}
		}
		return model;
	}

	// The list builders share one pattern: an optional leading NO_SELECTION entry, then one entry
	// per server row with display text built from the row's fields. In this builder and the next
	// four, NO_SELECTION is wrapped in a KeyValuePair with a null key, and each row is keyed by
	// its id.
	private static MultiValueModel createMslGroupModel(final MultiValueModel model) throws ItacMesException, LookupException {
		model.addValue(new KeyValuePair(null, SingleSelectionModel.NO_SELECTION));
		List<MlMslGroupDO> res = ServiceLocator.getService(MslAdminService.class).getMslGroups(
				MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
		for (MlMslGroupDO t : res) {
			model.addValue(new KeyValuePair(t.getId(), new Value2StringPair(t, t.getName())));
		}
		return model;
	}

	private static MultiValueModel createSampleDefinitionGroupModel(final MultiValueModel model) throws ItacMesException, LookupException {
		model.addValue(new KeyValuePair(null, SingleSelectionModel.NO_SELECTION));
		List<GloSampleDefinitionGroupDO> res = ServiceLocator.getService(TpService.class).getSampleDefinitionGroups(
				MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
		for (GloSampleDefinitionGroupDO t : res) {
			// The label is the name, plus " - " and the description when one is set. A group "G1"
			// described as "Reflow" shows as "G1 - Reflow"; with a null description it shows just
			// "G1".
			StringBuilder s = new StringBuilder(t.getName());
			if (t.getDescription() != null) {
				s.append(" - ").append(t.getDescription());
			}
			model.addValue(new KeyValuePair(t.getId(), new Value2StringPair(t, s.toString())));
		}
		return model;
	}

	private static MultiValueModel createModel_TESTPLAN_ALTERNATIVE_MODEL(final MultiValueModel model) throws ItacMesException, LookupException {
		model.addValue(new KeyValuePair(null, SingleSelectionModel.NO_SELECTION));
		// Only the plant id is set on the search object, so the alternatives are narrowed to the
		// current plant.
		TpAlternativeSearchObject searchObject = new TpAlternativeSearchObject();
		searchObject.setPlantId(MesContext.instance().getWerkId());
		List<GloTpAlternativeDO> res = ServiceLocator.getService(TpService.class).getTpAlternatives(
				MesContext.instance().getSessionContext(), searchObject);
		for (GloTpAlternativeDO t : res) {
			StringBuilder s = new StringBuilder(t.getName());
			if (t.getDescription() != null) {
				s.append(" - ").append(t.getDescription());
			}
			model.addValue(new KeyValuePair(t.getId(), new Value2StringPair(t, s.toString())));
		}
		return model;
	}

	private static MultiValueModel createModel_RC_CATALOG_GROUP_MODEL(final MultiValueModel model) throws ItacMesException, LookupException {
		model.addValue(new KeyValuePair(null, SingleSelectionModel.NO_SELECTION));
		// The current plant id and a false flag are passed to the service. The label follows the
		// same name-plus-description rule as above.
		List<GloRcCatalogGroupDO> res = ServiceLocator.getService(RecipeAdminService.class).getRcCatalogGroups(
				MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(), false);
		for (GloRcCatalogGroupDO t : res) {
			StringBuilder s = new StringBuilder(t.getName());
			if (t.getDescription() != null) {
				s.append(" - ").append(t.getDescription());
			}
			model.addValue(new KeyValuePair(t.getId(), new Value2StringPair(t, s.toString())));
		}
		return model;
	}

	private static MultiValueModel createModel_PARAM_GROUP_MODEL(final MultiValueModel model) throws ItacMesException, LookupException {
		model.addValue(new KeyValuePair(null, SingleSelectionModel.NO_SELECTION));
		// This is the same shape as the catalog groups, but the description comes from getDesc.
		List<GloTpaParamGroupDO> res = ServiceLocator.getService(TpService.class).getTpaParamGroups(
				MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(), false);
		for (GloTpaParamGroupDO t : res) {
			StringBuilder s = new StringBuilder(t.getName());
			if (t.getDesc() != null) {
				s.append(" - ").append(t.getDesc());
			}
			model.addValue(new KeyValuePair(t.getId(), new Value2StringPair(t, s.toString())));
		}
		return model;
	}

	private static MultiValueModel createModel_WPA_PARAM_GROUP_MODEL(final MultiValueModel model) throws ItacMesException, LookupException {
		model.addValue(new KeyValuePair(null, SingleSelectionModel.NO_SELECTION));
		// Both the null argument and the false flag are passed through to getMesParamGroups
		// unchanged.
		List<BdeMesParamGroupDO> res = ServiceLocator.getService(MesParamService.class).getMesParamGroups(
				MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(), null, false);
		for (BdeMesParamGroupDO t : res) {
			StringBuilder s = new StringBuilder(t.getName());
			if (t.getDescription() != null) {
				s.append(" - ").append(t.getDescription());
			}
			model.addValue(new KeyValuePair(t.getId(), new Value2StringPair(t, s.toString())));
		}
		return model;
	}

	private static MultiValueModel createModel_TPA_RESULT_MODEL(final MultiValueModel model) throws ItacMesException, LookupException {
		// This list has no NO_SELECTION entry, and it reads results through an empty search object
		// that sets no plant. The description is appended only when it is non-null and non-empty,
		// stricter than the null-only check in the group builders.
		List<GloTpaResultDO> tpaResultDOs = ServiceLocator.getService(TpService.class).getTpaResult(
				MesContext.instance().getSessionContext(), new TpaResultSearchObject());
		for (GloTpaResultDO tpaResultDO : tpaResultDOs) {
			if (tpaResultDO.getDescription() != null && tpaResultDO.getDescription().length() > 0) {
				model.addValue(new KeyValuePair(tpaResultDO.getId(), new Value2StringPair(tpaResultDO, tpaResultDO.getName() + " - "
						+ tpaResultDO.getDescription())));
			} else {
				model.addValue(new KeyValuePair(tpaResultDO.getId(), new Value2StringPair(tpaResultDO, tpaResultDO.getName())));
			}
		}
		return model;
	}

	private static MultiValueModel createModel_USER_MODEL(final MultiValueModel model) throws LookupException {
		// Each person row is stored directly as the value, keyed by its person id, with no
		// NO_SELECTION entry and no plant filter.
		List<BdePersStammDO> persStammDOs = personService().getBdePersStammAll(MesContext.instance().getSessionContext());
		for (BdePersStammDO persStammDO : persStammDOs) {
			model.addValue(new KeyValuePair(persStammDO.getPersId(), persStammDO));
		}
		return model;
	}

	private static MultiValueModel createModel_FERTIGUNGS_STEUERER_MODEL(final MultiValueModel model) throws LookupException {
		List<BdeFrtgsteuerGrpDO> frtgsteuerGrpDOs = personService().getProductionControllerGroup(MesContext.instance().getSessionContext(),
				MesContext.instance().getWerkId());
		// From here on, most builders add NO_SELECTION as a bare value rather than inside a
		// KeyValuePair. When the service returns a null list, the model holds only that entry.
		model.addValue(SingleSelectionModel.NO_SELECTION);
		if (frtgsteuerGrpDOs != null) {
			for (BdeFrtgsteuerGrpDO frtgsteuerGrpDO : frtgsteuerGrpDOs) {
				// Rows are keyed by controller id and labeled code, a space, then name; code "F1"
				// with name "Line A" gives "F1 Line A".
				model.addValue(new KeyValuePair(frtgsteuerGrpDO.getFrtgsteuerId(), new Value2StringPair(frtgsteuerGrpDO, frtgsteuerGrpDO
						.getFrtgsteuerCode() + " " + frtgsteuerGrpDO.getFrtgsteuerBez())));
			}
		}
		return model;
	}

	/**
	 * Builds the capacity selection tree of the current plant.
	 */
	public static MultiValueModel create_Model_RM_KAP_TREE(final MultiValueModel model) throws LookupException {
		// The capacity selection data for the current plant is turned into a KapAuswahlBaum. On an
		// ItacMesException, a warning with a resource text is logged and the model comes back
		// without a tree, which after a refresh means empty.
		try {
			final TrKapazitaetsAuswahlDaten linienAuswahlDaten = trService().admSelectKapAuswahlDatenM(MesContext.instance().getSessionContext(),
					MesContext.instance().getWerkId());
			KapAuswahlBaum datas = new KapAuswahlBaum(linienAuswahlDaten);
			// The Swing tree is copied into GuiTreeNodeData by _useTreenode, and the copy becomes
			// the model's only value.
			GuiTreeNodeData[] holder = { _useTreenode((DefaultMutableTreeNode) datas.getRoot()) };
			model.setValues(holder);
		} catch (ItacMesException sex) {
			LogHandler.warn(new ResourceString(77417).toString(), new Object[0]);
		}
		return model;
	}

	public static MultiValueModel createModel_FEHLERART_TREE(final MultiValueModel model) throws LookupException {
		// The false flag here, against true in the ONLY_VALID builder, is the only difference
		// between the two error-type trees. The codes are translated before the tree is built, so
		// the nodes carry the translated texts.
		QsCode[] fehlData = basicService().getAllQsCodeForWerkId(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(),
				false);
		I18nTranslationCache.translate(fehlData);
		FehlerartenBaum datas = new FehlerartenBaum(fehlData);
		GuiTreeNodeData[] holder = { _useTreenode((DefaultMutableTreeNode) datas.getRoot()) };
		model.setValues(holder);
		return model;
	}

	public static MultiValueModel createModel_FEHLERART_TREE_ONLY_VALID(final MultiValueModel model) throws LookupException {
		QsCode[] fehlData = basicService().getAllQsCodeForWerkId(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(), true);
		I18nTranslationCache.translate(fehlData);
		FehlerartenBaum datas = new FehlerartenBaum(fehlData);
		GuiTreeNodeData[] holder = { _useTreenode((DefaultMutableTreeNode) datas.getRoot()) };
		model.setValues(holder);
		return model;
	}

	public static MultiValueModel createModel_LINE_TREE(final MultiValueModel model) throws LookupException {
		try {
			// LINE_TREE and LINE_TREE_M differ only in which TrService method supplies the line
			// data; both feed a LinieAuswahlBaum.
			final TrLineKapazitaetsAuswahlDaten linienAuswahlDaten = trService().trGetLineKapAuswahlDaten(
					MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
			LinieAuswahlBaum datas = new LinieAuswahlBaum(linienAuswahlDaten);
			GuiTreeNodeData[] holder = { _useTreenode((DefaultMutableTreeNode) datas.getRoot()) };
			model.setValues(holder);
		} catch (ItacMesException sex) {
			LogHandler.warn(new ResourceString(77417).toString(), new Object[0]);
		}
		return model;
	}

	public static MultiValueModel createModel_LINE_TREE_M(final MultiValueModel model) throws LookupException {
		try {
			final TrLineKapazitaetsAuswahlDaten linienAuswahlDaten = trService().pmGetLineKapAuswahlDaten(
					MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
			LinieAuswahlBaum datas = new LinieAuswahlBaum(linienAuswahlDaten);
			GuiTreeNodeData[] holder = { _useTreenode((DefaultMutableTreeNode) datas.getRoot()) };
			model.setValues(holder);
		} catch (ItacMesException sex) {
			LogHandler.warn(new ResourceString(77417).toString(), new Object[0]);
		}
		return model;
	}

	private static MultiValueModel createModel_KAP_TREE(final MultiValueModel model) throws ItacMesException, LookupException {
		try {
			// KAP_TREE reads its data through a different TrService call than RM_KAP_TREE but
			// builds the same KapAuswahlBaum.
			final TrKapazitaetsAuswahlDaten kapDaten = trService().qmSelectKapAuswahlDatenT(MesContext.instance().getSessionContext(),
					MesContext.instance().getWerkId());
			KapAuswahlBaum datas = new KapAuswahlBaum(kapDaten);
			GuiTreeNodeData[] holder = { _useTreenode((DefaultMutableTreeNode) datas.getRoot()) };
			model.setValues(holder);
		} catch (ItacMesException sex) {
			LogHandler.warn(new ResourceString(77417).toString(), new Object[0]);
		}
		return model;
	}

	private static MultiValueModel createModel_TEAMS_MODEL(final MultiValueModel model) throws LookupException {
		List<BdeTeamDO> teamDOs = personService().getBdeTeamForPlant(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(),
				false);
		// The list is translated before the null check, on whatever the service returned. Labels
		// join team number and translated name with a space.
		I18nTranslationCache.translate(teamDOs);
		model.addValue(SingleSelectionModel.NO_SELECTION);
		if (teamDOs != null) {
			for (BdeTeamDO teamDO : teamDOs) {
				model.addValue(new KeyValuePair(teamDO.getTeamId(), new Value2StringPair(teamDO, teamDO.getTeamNr() + " "
						+ teamDO.getTeamBez(true))));
			}
		}
		return model;
	}

	private static MultiValueModel createModel_LOHN_GROUPS_MODEL(final MultiValueModel model) throws LookupException {
		List<BdeLohngruppeDO> lohngruppeDOs = controllingService().getBdeLohngruppeForPlant(MesContext.instance().getSessionContext(),
				MesContext.instance().getWerkId(), false);
		// Pay groups follow the team pattern: translated first, then keyed by id and labeled
		// number, a space, and translated name.
		I18nTranslationCache.translate(lohngruppeDOs);
		model.addValue(SingleSelectionModel.NO_SELECTION);
		if (lohngruppeDOs != null) {
			for (BdeLohngruppeDO lohngruppeDO : lohngruppeDOs) {
				model.addValue(new KeyValuePair(lohngruppeDO.getLohnId(), new Value2StringPair(lohngruppeDO, lohngruppeDO.getLohnNr() + " "
						+ lohngruppeDO.getLohnBez(true))));
			}
		}
		return model;
	}

	private static MultiValueModel createModel_LOHN_ART_MODEL(final MultiValueModel model) throws LookupException {
		List<BdeLohnartDO> lohnartDOs = controllingService().getBdeLohnartForPlant(MesContext.instance().getSessionContext(),
				MesContext.instance().getWerkId(), false);
		I18nTranslationCache.translate(lohnartDOs);
		// The returned list is sorted in place by its number, so the entries after NO_SELECTION
		// appear in ascending number order. Labels use " - " between number and translated name.
		lohnartDOs.sort(Comparator.comparing(BdeLohnartBaseDO::getLaKaNr));
		model.addValue(SingleSelectionModel.NO_SELECTION);
		for (BdeLohnartDO lohnartDO : lohnartDOs) {
			model.addValue(new KeyValuePair(lohnartDO.getLaId(), new Value2StringPair(lohnartDO, lohnartDO.getLaKaNr() + " - "
					+ lohnartDO.getLaKaBez(true))));
		}
		return model;
	}

	private static MultiValueModel createModel_COST_CENTERS_MODEL(final MultiValueModel model) throws LookupException {
		// The true flag here and the false flag in createAllCostCentersModel are the difference
		// between the two cost-center queries. This variant also sorts by number and keys entries
		// by id; the other keeps service order and adds bare pairs.
		List<BdeKstDO> kstDOs = controllingService().getBdeKstAll(MesContext.instance().getSessionContext(), true, MesContext.instance().getWerkId());
		I18nTranslationCache.translate(kstDOs);
		kstDOs.sort(Comparator.comparing(BdeKstBaseDO::getKstNr));
		model.addValue(SingleSelectionModel.NO_SELECTION);
		for (BdeKstDO kstDO : kstDOs) {
			model.addValue(new KeyValuePair(kstDO.getKstId(), new Value2StringPair(kstDO, kstDO.getKstNr() + " " + kstDO.getKstBez(true))));
		}
		return model;
	}

	private static MultiValueModel createModel_PERS_KENNZ_MODEL(final MultiValueModel model) throws LookupException {
		// Entries are keyed by the indicator value itself rather than a numeric id and labeled
		// with its name only.
		List<BdePersKennzDO> persKennzDOs = personService().getBdePersKennzList(MesContext.instance().getSessionContext());
		model.addValue(SingleSelectionModel.NO_SELECTION);
		if (persKennzDOs != null) {
			for (BdePersKennzDO persKennzDO : persKennzDOs) {
				model.addValue(new KeyValuePair(persKennzDO.getPersKennz(), new Value2StringPair(persKennzDO, persKennzDO.getBez())));
			}
		}
		return model;
	}

	private static MultiValueModel createModel_SUPPLIER_MODEL(final MultiValueModel model) throws LookupException {
		// Suppliers, customers and manufacturers are read by company id, not plant id, which
		// matches their keys being below 200 and cached once for all plants.
		List<CustHerst> custHerstList = basicService().fetchAllSupplier(MesContext.instance().getSessionContext(),
				MesContext.instance().getCompanyId());
		model.addValue(SingleSelectionModel.NO_SELECTION);
		for (CustHerst custHerst : custHerstList) {
			model.addValue(new KeyValuePair(custHerst.getCustHerstIdObj(), custHerst));
		}
		return model;
	}

	private static MultiValueModel createModel_ERP_GRP_MODEL(final MultiValueModel model) throws LookupException {
		// The service receives the plant id, -1L and an empty string. Each entry reads the public
		// ERP_GRP_ID and ERP_GRP_NR fields and labels number, a space and translated name.
		AdmErpGrpRefData[] erpGrps = adminService().admGetErpGrpRefData(MesContext.instance().getSessionContext(),
				MesContext.instance().getWerkId(), -1L, "");
		model.addValue(SingleSelectionModel.NO_SELECTION);
		for (AdmErpGrpRefData erpGrp : erpGrps) {
			model.addValue(new KeyValuePair(erpGrp.ERP_GRP_ID, new Value2StringPair(erpGrp, erpGrp.ERP_GRP_NR + " "
					+ erpGrp.getERP_GRP_BEZ(true))));
		}
		return model;
	}

	private static MultiValueModel createModel_BEWEGART_MODEL(final MultiValueModel model) throws LookupException {
		List<MlBewegartDO> bewegartDOs = controllingService().getAllMlBewegart(MesContext.instance().getSessionContext());
		model.addValue(SingleSelectionModel.NO_SELECTION);
		if (bewegartDOs != null) {
			for (MlBewegartDO bewegartDO : bewegartDOs) {
				// Movement types are keyed by their code and labeled code value, a space and short
				// name. There is no plant filter.
				model.addValue(new KeyValuePair(bewegartDO.getCode(), new Value2StringPair(bewegartDO, bewegartDO.getCodeValue() + " "
						+ bewegartDO.getKurzbez())));
			}
		}
		return model;
	}

	private static MultiValueModel createModel_CUSTOMER_MODEL(final MultiValueModel model) throws LookupException {
		List<CustHerst> custHerstList = basicService().fetchAllCusts(MesContext.instance().getSessionContext(), MesContext.instance().getCompanyId());
		model.addValue(SingleSelectionModel.NO_SELECTION);
		for (CustHerst custHerst : custHerstList) {
			model.addValue(new KeyValuePair(custHerst.getCustHerstIdObj(), custHerst));
		}
		return model;
	}

	private static MultiValueModel createModel_HERSTELLER_MODEL(final MultiValueModel model) throws LookupException {
		List<CustHerst> custHerstList = basicService().fetchAllHersts(MesContext.instance().getSessionContext(),
				MesContext.instance().getCompanyId());
		model.addValue(SingleSelectionModel.NO_SELECTION);
		for (CustHerst custHerst : custHerstList) {
			model.addValue(new KeyValuePair(custHerst.getCustHerstIdObj(), custHerst));
		}
		return model;
	}

	@Deprecated
	private static MultiValueModel createModel_ERRORTYPE_MODEL(final MultiValueModel model) throws LookupException {
		QsCode[] qsCodes = basicService().getAllQsCodeForWerkId(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(),
				false);
		I18nTranslationCache.translate(qsCodes);
		model.addValue(SingleSelectionModel.NO_SELECTION);
		for (QsCode qsCode : qsCodes) {
			model.addValue(new KeyValuePair(qsCode.getCodeObj(), qsCode));
		}
		return model;
	}

	private static MultiValueModel createModel_PART_GROUP_MODEL(final MultiValueModel model) throws LookupException {
		List<Artgrp> artgrpList = basicService().fetchAllArtgrps(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
		I18nTranslationCache.translate(artgrpList);
		model.addValue(SingleSelectionModel.NO_SELECTION);
		for (Artgrp artgrp : artgrpList) {
			// Each group is translated once as part of the list and again individually before it
			// is added, then keyed by its id object.
			I18nTranslationCache.translate(artgrp);
			model.addValue(new KeyValuePair(artgrp.getArtgrpIdObj(), artgrp));
		}
		return model;
	}

	private static MultiValueModel createModel_WERKE_MODEL(final MultiValueModel model) throws LookupException {
		List<Werk> werkList = basicService().fetchAllWerke(MesContext.instance().getSessionContext());
		model.addValue(SingleSelectionModel.NO_SELECTION);
		for (Werk werk : werkList) {
			model.addValue(new KeyValuePair(werk.getWerkIdObj(), werk));
		}
		return model;
	}

	private static MultiValueModel createModel_ART_GRP_TYP_MODEL(final MultiValueModel model) throws LookupException {
		// Built from the enum with no server call. UNDEF is skipped, and every other constant is
		// keyed by its flag, in declaration order.
		GloArtgrpDO.ARTGRPTYP[] artGrpTypArray = GloArtgrpDO.ARTGRPTYP.values();
		model.addValue(SingleSelectionModel.NO_SELECTION);
		for (GloArtgrpDO.ARTGRPTYP o : artGrpTypArray) {
			if (!o.equals(GloArtgrpDO.ARTGRPTYP.UNDEF)) {
				model.addValue(new KeyValuePair(o.getFlag(), o));
			}
		}
		return model;
	}

	private static MultiValueModel createModel_ADIS_TYP_MODEL(final MultiValueModel model) throws LookupException {
		List<GloAdisTypDO> partTypes = adminService().getPartTypesForControlData(MesContext.instance().getSessionContext(),
				MesContext.instance().getWerkId());
		model.addValue(SingleSelectionModel.NO_SELECTION);
		// Only active part types are kept. Each is copied into an AdisTyp carrying just code,
		// number and name, and keyed by that object's code.
		partTypes.stream().filter(type -> type.isActive()).forEach(type -> {
			AdisTyp adisTyp = new AdisTyp();
			adisTyp.setCode(type.getCode());
			adisTyp.setTypNr(type.getTypNr());
			adisTyp.setTypBez(type.getTypBez());
			model.addValue(new KeyValuePair(adisTyp.getCodeObj(), adisTyp));
		});
		return model;
	}

	private static MultiValueModel createModel_MASTER_WDUP_MODEL(final MultiValueModel model) throws LookupException {
		List<WdupRef> wdupRefList = basicService().getAllValidMasterWdupRef(MesContext.instance().getSessionContext(),
				MesContext.instance().getWerkId());
		model.addValue(SingleSelectionModel.NO_SELECTION);
		for (WdupRef wdupRef : wdupRefList) {
			model.addValue(new KeyValuePair(wdupRef.getWdupIdObj(), wdupRef));
		}
		return model;
	}

	private static MultiValueModel createBdeModel(final MultiValueModel model, final int bdeCode) throws LookupException, ItacMesException {
		// Rows are keyed by their code value, and the label repeats that value before the name, so
		// value "A1" named "Rate" shows as "A1 - Rate".
		List<BdeBdeKonfigDO> bdeKonfigDOs = adminService().getBdeKonfig(MesContext.instance().getSessionContext(), bdeCode);
		model.addValue(SingleSelectionModel.NO_SELECTION);
		if (bdeKonfigDOs != null) {
			for (BdeBdeKonfigDO bdeKonfigDO : bdeKonfigDOs) {
				Value2StringPair vsp = new Value2StringPair(bdeKonfigDO, bdeKonfigDO.getCodeWert() + " - " + bdeKonfigDO.getCodeBez());
				KeyValuePair kvp = new KeyValuePair(bdeKonfigDO.getCodeWert(), vsp);
				model.addValue(kvp);
			}
		}
		return model;
	}

	private static MultiValueModel createErpAuftragsartenModel(final MultiValueModel model) throws LookupException, ItacMesException {

		// Only the plant id is given; the other three filters are null. The entries are bare
		// Value2StringPair objects with no key, labeled code and name joined by " - ".
		List<GloErpAuftragsartenDO> erpAuftragsarten = workorderService().getErpAuftragsarten(MesContext.instance().getSessionContext(), null, null,
				null, MesContext.instance().getWerkId());

		model.addValue(SingleSelectionModel.NO_SELECTION);
		if (erpAuftragsarten != null) {
			for (GloErpAuftragsartenDO auftragsart : erpAuftragsarten) {
				model.addValue(new Value2StringPair(auftragsart, auftragsart.getUkn() + " - " + auftragsart.getUknBez()));
			}

		}

		return model;
	}

	// Lookup and server errors become one entry with a null value whose text is the exception's
	// string, so the failure shows inside the list instead of in a dialog. Since nothing escapes,
	// createModel's label fallback does not run for this key.
	private static MultiValueModel createTimeEventModel(final MultiValueModel model) {
		try {
			List<BdeTimeEventDO> timeEventDOs;
			timeEventDOs = shiftAdminService().getBdeTimeEvents(MesContext.instance().getSessionContext(),
					new TimeEventSearchObject(MesContext.instance().getWerkId()));
			I18nTranslationCache.translate(timeEventDOs);
			model.addValue(SingleSelectionModel.NO_SELECTION);
			for (BdeTimeEventDO timeEventDO : timeEventDOs) {
				// With no description the label is only the name, e.g. "Early"; otherwise " - "
				// and the translated description follow, e.g. "Early - before shift".
				String description = timeEventDO.getDescription() == null ? "" : " - " + timeEventDO.getDescription(true);
				model.addValue(new Value2StringPair(timeEventDO, timeEventDO.getName() + description));
			}
		} catch (LookupException lookupException) {
			model.addValue(new Value2StringPair(null, lookupException.toString()));
		} catch (ItacMesException itacMesException) {
			model.addValue(new Value2StringPair(null, itacMesException.toString()));
		}
		return model;
	}

	private static MultiValueModel createLockClassModel(final MultiValueModel model) {
		try {
			// Lock classes of plant id 0 and of the current plant are both selected, then sorted
			// on the client with compareByName.
			List<GloLockClassDO> lockClassDOs = adminLockService().select(
					MesContext.instance().getSessionContext(),
					new SearchObject[] { new LockClassSearch().plantId().isIn(new Long[] { 0L, MesContext.instance().getWerkId() }) });
			Collections.sort(lockClassDOs, GloLockClassDO::compareByName);
			model.addValue(SingleSelectionModel.NO_SELECTION);
			for (GloLockClassDO lockClassDO : lockClassDOs) {
				// The label always joins name and description with a space, without checking the
				// description for null.
				model.addValue(new Value2StringPair(lockClassDO, (lockClassDO.getName() + " " + lockClassDO.getDescription())));
			}
		} catch (LookupException lookupException) {
			model.addValue(new Value2StringPair(null, lookupException.toString()));
		}
		return model;
	}

	private static MultiValueModel createTimeAccountAlgorithmModel(final MultiValueModel model) {
		try {
			// A null filter and the current plant id are passed. Labels are the bare algorithm
			// names.
			List<BdeTimeAccountAlgorithmDO> timeAccountAlgorithmDOs = adminService().getTimeAccountAlgorithm(
					MesContext.instance().getSessionContext(), null, MesContext.instance().getWerkId());
			model.addValue(SingleSelectionModel.NO_SELECTION);
			for (BdeTimeAccountAlgorithmDO timeAccountAlgorithmDO : timeAccountAlgorithmDOs) {
				model.addValue(new Value2StringPair(timeAccountAlgorithmDO, timeAccountAlgorithmDO.getName()));
			}
		} catch (LookupException lookupException) {
			model.addValue(new Value2StringPair(null, lookupException.toString()));
		}
		return model;
	}

	private static MultiValueModel createShiftModelModel(final MultiValueModel model) {
		try {
			// Shift models are read through a search object built from the current plant id and
			// translated before the entries are added.
			List<BdeShiftmodelDO> shiftModelDOs = shiftAdminService().getBdeShiftmodels(MesContext.instance().getSessionContext(),
					new ShiftModelSearchObject(MesContext.instance().getWerkId()));
			I18nTranslationCache.translate(shiftModelDOs);
			model.addValue(SingleSelectionModel.NO_SELECTION);
			for (BdeShiftmodelDO shiftModelDO : shiftModelDOs) {
				model.addValue(new Value2StringPair(shiftModelDO, shiftModelDO.getName()));
			}
		} catch (LookupException lookupException) {
			model.addValue(new Value2StringPair(null, lookupException.toString()));
		} catch (ItacMesException itacMesException) {
			model.addValue(new Value2StringPair(null, itacMesException.toString()));
		}
		return model;
	}

	private static MultiValueModel createTimeAccountModel(final MultiValueModel model) {
		try {
			// Time accounts are read the same way and labeled by name. Only a LookupException is
			// turned into an error entry here.
			List<BdeTimeAccountDO> timeAccountDOs = adminService().getTimeAccounts(MesContext.instance().getSessionContext(),
					new TimeAccountSearchObject(MesContext.instance().getWerkId()));
			model.addValue(SingleSelectionModel.NO_SELECTION);
			for (BdeTimeAccountDO timeAccountDO : timeAccountDOs) {
				model.addValue(new Value2StringPair(timeAccountDO, timeAccountDO.getName()));
			}
		} catch (LookupException lookupException) {
			model.addValue(new Value2StringPair(null, lookupException.toString()));
		}
		return model;
	}

	private static MultiValueModel createAllCostCentersModel(final MultiValueModel model) {
		try {
			// The false flag selects the broader cost-center query, against true in
			// createModel_COST_CENTERS_MODEL. A null list leaves only the NO_SELECTION entry.
			List<BdeKstDO> kstDOs = controllingService().getBdeKstAll(MesContext.instance().getSessionContext(), false,
					MesContext.instance().getWerkId());
			I18nTranslationCache.translate(kstDOs);
			model.addValue(SingleSelectionModel.NO_SELECTION);
			if (kstDOs != null) {
				for (BdeKstDO kstDO : kstDOs) {
					model.addValue(new Value2StringPair(kstDO, kstDO.getKstNr() + " " + kstDO.getKstBez(true)));
				}
			}
		} catch (LookupException lookupException) {
			model.addValue(new Value2StringPair(null, lookupException.toString()));
		}
		return model;
	}

	private static MultiValueModel createSiteUserModel(final MultiValueModel model) throws LookupException {
		// People of the current plant are listed as "name, first name (user id)", e.g. "Smith, Ann
		// (asmith)".
		List<BdePersStammDO> persStammDOs = personService().getBdePersStammForWerk(MesContext.instance().getSessionContext(),
				MesContext.instance().getWerkId());
		model.addValue(SingleSelectionModel.NO_SELECTION);
		for (BdePersStammDO persStammDO : persStammDOs) {
			model.addValue(new Value2StringPair(persStammDO, String.format("%s, %s (%s)", persStammDO.getName(), persStammDO.getVorname(),
					persStammDO.getBdeUserid())));
		}
		return model;
	}

	private static MultiValueModel createSkillModel(final MultiValueModel model) {
		try {
			// Skills are labeled level, " - ", then name, so level 3 for "Soldering" shows as "3 -
			// Soldering".
			List<BdeSkillDO> skillDOs = personService().getSkills(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(),
					null);
			model.addValue(SingleSelectionModel.NO_SELECTION);
			for (BdeSkillDO skillDO : skillDOs) {
				model.addValue(new Value2StringPair(skillDO, skillDO.getSkillLevel() + " - " + skillDO.getSkillBez()));
			}
		} catch (LookupException | ItacMesException exception) {
			model.addValue(new Value2StringPair(null, exception.toString()));
		}
		return model;
	}

	private static MultiValueModel createStorageCellModel(final MultiValueModel model) {
		try {
			// The storage builders catch every Throwable and only log it, so createModel's
			// fallback never runs for them. The storage cell query passes a null filter and the
			// plant id.
			List<MlStorageCellDO> storageCellDOs = materialServicesService().getStorageCells(sessionContext(), null, plantId());
			model.addValue(SingleSelectionModel.NO_SELECTION);
			for (MlStorageCellDO storageCellDO : storageCellDOs) {
				model.addValue(new Value2StringPair(storageCellDO, storageCellDO.getCellNumber() + " - " + storageCellDO.getDescription()));
			}
		} catch (Throwable th) {
			LogHandler.error("MesModelFactory.createStorageCellModel(MultiValueModel model): Failed to create Model for StorageCellDOs", th,
					new Object[0]);
		}
		return model;
	}

	private static MultiValueModel createStorageGroupModel(final MultiValueModel model) {
		try {
			// Storage groups are read through a search object set to the current plant and labeled
			// group number and name.
			List<MlLagerGrpDO> storageGroupDOs = materialServicesService().getLagerGrp(sessionContext(),
					new StorageGroupSearchObject().setPlantId(plantId()));
			model.addValue(SingleSelectionModel.NO_SELECTION);
			for (MlLagerGrpDO storageGroupDO : storageGroupDOs) {
				model.addValue(new Value2StringPair(storageGroupDO, storageGroupDO.getLagerGrpNr() + " - " + storageGroupDO.getLagerGrpBez()));
			}
		} catch (Throwable th) {
			LogHandler.error("MesModelFactory.createStorageCellModel(MultiValueModel model): Failed to create Model for StorageCellDOs", th,
					new Object[0]);
		}
		return model;
	}

	private static MultiValueModel createStoragePlaceModel(final MultiValueModel model) {
		try {
			// Storage places are translated before use, and their labels use the translated name.
			List<MlLagerortDO> storagePlaceDOs = materialServicesService().getStoragePlaces(sessionContext(),
					new StoragePlaceSearchObject().setPlantId(plantId()));
			I18nTranslationCache.translate(storagePlaceDOs);
			model.addValue(SingleSelectionModel.NO_SELECTION);
			for (MlLagerortDO storagePlaceDO : storagePlaceDOs) {
				model.addValue(new Value2StringPair(storagePlaceDO, storagePlaceDO.getLagerNr() + " - " + storagePlaceDO.getLagerBez(true)));
			}
		} catch (Throwable th) {
			LogHandler.error("MesModelFactory.createStorageCellModel(MultiValueModel model): Failed to create Model for StorageCellDOs", th,
					new Object[0]);
		}
		return model;
	}

	private static MultiValueModel createStorageTypeModel(final MultiValueModel model) {
		try {
			// Storage types are labeled code, " - ", then description.
			List<MlStorageTypeDO> storageTypeDOs = materialServicesService()
					.getStorageTypes(sessionContext(), new StorageTypeSearchObject().setPlantId(plantId()));
			model.addValue(SingleSelectionModel.NO_SELECTION);
			for (MlStorageTypeDO storageTypeDO : storageTypeDOs) {
				model.addValue(new Value2StringPair(storageTypeDO, storageTypeDO.getCode() + " - " + storageTypeDO.getDescription()));
			}
		} catch (Throwable th) {
			LogHandler.error("MesModelFactory.createStorageTypeModel(MultiValueModel model): Failed to create Model for StorageTypeDOs", th,
					new Object[0]);
		}
		return model;
	}

	private static MultiValueModel createStorageStateModel(final MultiValueModel model) {
		try {
			// The search object asks for active storage states of the current plant only.
			List<MlStorageStateDO> storageStateDOs = materialServicesService().getStorageStates(sessionContext(),
					new StorageStateSearchObject().setPlantId(plantId()).setActive(true));
			model.addValue(SingleSelectionModel.NO_SELECTION);
			for (MlStorageStateDO storageStateDO : storageStateDOs) {
				model.addValue(new Value2StringPair(storageStateDO, storageStateDO.getCode() + " - " + storageStateDO.getDescription()));
			}
		} catch (Throwable th) {
			LogHandler.error("MesModelFactory.createStorageStateModel(MultiValueModel model): Failed to create Model for StorageStateDOs", th,
					new Object[0]);
		}
		return model;
	}

	private static MultiValueModel createCascadingStorageEditingModel(final MultiValueModel model) {
		// Every Cascading constant is added in declaration order and labeled by its toString, with
		// no NO_SELECTION entry and no server call.
		Arrays.asList(Cascading.values()).stream().forEach(c -> {
			model.addValue(new Value2StringPair(c, c.toString()));
		});
		return model;
	}

	// Recursively copies a Swing tree into GuiTreeNodeData, keeping each node's user object and
	// the order of its children. A null node becomes a leaf holding the text "null". A root with
	// two children, the first having one child, becomes a four-node copy of the same shape.
	private static GuiTreeNodeData _useTreenode(final DefaultMutableTreeNode node) {
		if (node == null) {
			return new GuiTreeNodeData("null");
		}
		GuiTreeNodeData myNode = new GuiTreeNodeData(node.getUserObject());

		for (int idx = 0; idx < node.getChildCount(); idx++) {
			myNode.addValue(_useTreenode((DefaultMutableTreeNode) node.getChildAt(idx)));
		}
		return myNode;
	}

	// Tells every component registered through getModel to refill itself. Since plant-keyed cache
	// keys include the current plant id, a getModel call made after the plant has changed resolves
	// to that plant's own cache entry, which is built on first use.
	public static void siteChanged(BdeWerkDO newSelectedSite) {
		// refresh combos and models of those values
		Iterator<AutoFillValueEnabled> iter = componentMap.keySet().iterator();
		AutoFillValueEnabled component;
		while (iter.hasNext()) {
			component = iter.next();
			component.fillValue();
		}
	}

	private static MultiValueModel createModel_LOHNART_GRP_MODEL(final MultiValueModel model) throws LookupException {
		List<BdeLohnartGrpDO> lohnartGrps = controllingService().getLohnartGroups(MesContext.instance().getSessionContext(), null, null, null,
				MesContext.instance().getWerkId());
		model.addValue(SingleSelectionModel.NO_SELECTION);
		for (BdeLohnartGrpDO lohnartGrp : lohnartGrps) {
			// Labels show the group name followed by its type code in parentheses, e.g. "Overtime
			// (OT)".
			model.addValue(new Value2StringPair(lohnartGrp, lohnartGrp.getName() + " (" + lohnartGrp.getLohnartTypeCode() + ")"));
		}
		return model;
	}

	private static MultiValueModel createModel_LOHNART_TYPE_MODEL(final MultiValueModel model) throws LookupException {
		List<BdeLohnartTypeDO> lohnartTypes = controllingService().getLohnartTypes(MesContext.instance().getSessionContext(), null,
				MesContext.instance().getWerkId());
		model.addValue(SingleSelectionModel.NO_SELECTION);
		for (BdeLohnartTypeDO lohnartType : lohnartTypes) {
			// Pay types of the current plant are labeled code, " - ", then description.
			model.addValue(new Value2StringPair(lohnartType, lohnartType.getCode() + " - " + lohnartType.getDescription()));
		}
		return model;
	}

	private static MultiValueModel createPmTypeModel(final MultiValueModel model, final GloPmTypeDO.PMCLASS pmClass,
			final boolean withNoSelection) {
		try {
			// The PM class is passed through as given, null for the unfiltered keys. The list is
			// translated before any entry is added.
			List<GloPmTypeDO> pmTypeDOs = adminService().readPmTypesForPmClass(sessionContext(), plantId(), pmClass);
			I18nTranslationCache.translate(pmTypeDOs);
			// Only the NOSEL keys ask for the leading NO_SELECTION entry.
			if (withNoSelection) {
				model.addValue(SingleSelectionModel.NO_SELECTION);
			}
			for (GloPmTypeDO pmTypeDO : pmTypeDOs) {
				model.addValue(new Value2StringPair(pmTypeDO, pmTypeDO.getCode() + " - " + pmTypeDO.getDesc(true)));
			}
		} catch (Throwable th) {
			LogHandler.error(
					"MesModelFactory.createPmTypeModel(MultiValueModel model): Failed to create Model for PmTypeDOs. pmClass=" + pmClass
							+ " and withNoSelection=" + withNoSelection, th, new Object[0]);
		}
		return model;
	}

	private static MultiValueModel createMessageClassModel(final MultiValueModel model) {
		try {
			List<BdeMessageClassDO> mcDOs = mdeService().getMessageClasses(sessionContext(), MesContext.instance().getWerkId());
			I18nTranslationCache.translate(mcDOs);
			model.addValue(SingleSelectionModel.NO_SELECTION);
			for (BdeMessageClassDO mcDO : mcDOs) {
				// Each message class is translated with the list and again individually. It is
				// labeled name, a hyphen with no spaces, then translated description.
				I18nTranslationCache.translate(mcDO);
				model.addValue(new Value2StringPair(mcDO, mcDO.getName() + "-" + mcDO.getDescription(true)));
			}
		} catch (Throwable th) {
			LogHandler.error(
					"MesModelFactory.createMessageClassModel(MultiValueModel model): Failed to create Model for mcDOs (list of BdeMessageClassDO)",
					th, new Object[0]);
		}
		return model;
	}

	private static MultiValueModel createMessageCauseModel(final MultiValueModel model) {
		try {
			List<BdeMessageCauseDO> mcDOs = mdeService().getMessageCauses(sessionContext(), MesContext.instance().getWerkId());
			I18nTranslationCache.translate(mcDOs);
			model.addValue(SingleSelectionModel.NO_SELECTION);
			for (BdeMessageCauseDO mcDO : mcDOs) {
				// Message causes follow the same translate-twice pattern and label format as the
				// message classes.
				I18nTranslationCache.translate(mcDO);
				model.addValue(new Value2StringPair(mcDO, mcDO.getName() + "-" + mcDO.getDescription(true)));
			}
		} catch (Throwable th) {
			LogHandler.error(
					"MesModelFactory.createMessageCauseModel(MultiValueModel model): Failed to create Model for mcDOs (list of BdeMessageCauseDO)",
					th, new Object[0]);
		}
		return model;
	}

	private static MultiValueModel createMessageEffectModel(final MultiValueModel model) {
		try {
			List<BdeMessageEffectDO> meDOs = mdeService().getMessageEffects(sessionContext(), MesContext.instance().getWerkId());
			I18nTranslationCache.translate(meDOs);
			model.addValue(SingleSelectionModel.NO_SELECTION);
			for (BdeMessageEffectDO meDO : meDOs) {
				// Message effects use the same pattern again, labeled name, a hyphen, then
				// translated description.
				I18nTranslationCache.translate(meDO);
				model.addValue(new Value2StringPair(meDO, meDO.getName() + "-" + meDO.getDescription(true)));
			}
		} catch (Throwable th) {
			LogHandler.error(
					"MesModelFactory.createMessageEffectModel(MultiValueModel model): Failed to create Model for meDOs (list of BdeMessageEffectDO)",
					th, new Object[0]);
		}
		return model;
	}

	private static MultiValueModel createAttributeEditableByModel(final MultiValueModel model, final boolean withNoSelection) {
		try {
			// UNDEF is removed, and the remaining constants are sorted by flag. Each label is the
			// flag, " - ", then the text of the MesAttributeEditableBy found for the same flag.
			List<AttributeEditableBy> ebEnums = Arrays.stream(AttributeEditableBy.values()).filter(ebEnum -> ebEnum != AttributeEditableBy.UNDEF)
					.sorted(Comparator.comparing(AttributeEditableBy::getFlag)).collect(Collectors.toList());
			if (withNoSelection) {
				model.addValue(SingleSelectionModel.NO_SELECTION);
			}
			ebEnums.stream().forEach(ebEnum -> {
				model.addValue(new Value2StringPair(ebEnum, ebEnum.getFlag() + " - "
						+ MesAttributeEditableBy.getForFlag(ebEnum.getFlag()).toString()));
			});
		} catch (Throwable th) {
			LogHandler.error(
					"MesModelFactory.createAttributeEditableByModel(MultiValueModel model): Failed to create Model for ebEnums (list of AttributeEditableBy). withNoSelection="
							+ withNoSelection, th, new Object[0]);
		}
		return model;
	}

	private static MultiValueModel createPmClassModel(final MultiValueModel model, final boolean withNoSelection) {
		try {
			// The PM classes are handled the same way: UNDEF is dropped, the rest are sorted by
			// flag, and each is labeled flag, " - ", then the constant's own toString.
			List<GloPmTypeDO.PMCLASS> ebEnums = Arrays.stream(GloPmTypeDO.PMCLASS.values()).filter(ebEnum -> ebEnum != GloPmTypeDO.PMCLASS.UNDEF)
					.sorted(Comparator.comparing(GloPmTypeDO.PMCLASS::getFlag)).collect(Collectors.toList());
			if (withNoSelection) {
				model.addValue(SingleSelectionModel.NO_SELECTION);
			}
			ebEnums.stream().forEach(ebEnum -> {
				model.addValue(new Value2StringPair(ebEnum, ebEnum.getFlag() + " - " + ebEnum.toString()));
			});
		} catch (Throwable th) {
			LogHandler.error("MesModelFactory.createPmClassModel(MultiValueModel model): Failed to create Model for ebEnums (list of PMCLASS). withNoSelection="
					+ withNoSelection, th, new Object[0]);
		}
		return model;
	}

	private static MultiValueModel createApsCapacityTypeModel(final MultiValueModel model, final boolean withNoSelection) {
		try {
			List<BdeApsWorkcenterDO.CAPACITYTYPE> actEnums = Arrays.stream(BdeApsWorkcenterDO.CAPACITYTYPE.values())
					.filter(ebEnum -> ebEnum != BdeApsWorkcenterDO.CAPACITYTYPE.UNDEF)
					.sorted(Comparator.comparing(BdeApsWorkcenterDO.CAPACITYTYPE::getFlag)).collect(Collectors.toList());
			if (withNoSelection) {
				model.addValue(SingleSelectionModel.NO_SELECTION);
			}
			actEnums.stream().forEach(actEnum -> {
				// Here the flag is an object whose toString is used in the label, followed by " -
				// " and the constant's name text.
				model.addValue(new Value2StringPair(actEnum, actEnum.getFlag().toString() + " - " + actEnum.toString()));
			});
		} catch (Throwable th) {
			LogHandler.error(
					"MesModelFactory.createApsCapacityTypeModel(MultiValueModel model): Failed to create Model for ebEnums (list of CAPACITYTYPE). withNoSelection="
							+ withNoSelection, th, new Object[0]);
		}
		return model;
	}

	private static MultiValueModel createProductionAreaModel(final MultiValueModel model, final Boolean onlyActive, final Date refDate) {
		try {
			// onlyActive and refDate are passed to the service as given. Each area is translated
			// with the list and again on its own, then labeled name, a hyphen and translated
			// description.
			List<BdeProductionAreaDO> productionAreas = adminService().getProductionAreas(sessionContext(), MesContext.instance().getWerkId(),
					onlyActive, refDate);
			I18nTranslationCache.translate(productionAreas);
			model.addValue(SingleSelectionModel.NO_SELECTION);
			for (BdeProductionAreaDO productionAreaDO : productionAreas) {
				I18nTranslationCache.translate(productionAreaDO);
				model.addValue(new Value2StringPair(productionAreaDO, productionAreaDO.getName() + "-" + productionAreaDO.getDescription(true)));
			}
		} catch (Throwable th) {
			LogHandler.error(
					"MesModelFactory.createProductionAreaModel(MultiValueModel model): Failed to create Model for productionAreas (list of BdeProductionAreaDO)",
					th, new Object[0]);
		}
		return model;
	}
}
