/*
 * Carries the data behind one BOM tree node together with the property rows listed for it. Each
 * constructor stores the arguments for one node kind and sets mode. Header, position and
 * material-charge nodes also build their property rows at once, pairing localized labels with
 * field values turned into strings. Callers then ask the is* methods which kind a node is, each
 * checking mode plus the fields that kind needs, and read the matching getter and property lists.
 */
package com.peldato.mes.gui.basic.bom.tree.data;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.admin.domain.mig.AdmSkslData;
import com.peldato.mes.admin.domain.mig.MatChargeComp;
import com.peldato.mes.admin.domain.mig.SkslGrpData;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;
import com.peldato.mes.tr.domain.mig.TrMergePartsData;
import com.peldato.resource.ResourcePool;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BomTreeNodeObject
{
	private static final ResourcePool resPool = ResourcePool.getInstance();
	
	/**
	 * Codes stored in mode: each constructor picks one, and the is* checks compare against it.
	 */
	private static final int BOM_ROOT = 0;
	private static final int BOM_HEADER = 1;
	private static final int BOM_POSITION = 2;
	private static final int SKSL_GRP_LIST = 3;
	private static final int SKSL_GRP = 4;
	private static final int MERGE_DATA_MASTER = 5;
	private static final int MERGE_DATA_SLAVE = 6;
	private static final int MAT_CHARGE_COMP = 7;

	private String snrInfo = null;
	private StkHeaderInfo bomInfo = null;
	private TrMergePartsData mergeData = null;
	private MatChargeComp[] matChargeComp = null;
	private AdmSkslData skslData = null;
	private AdmSkslData[] skslDataList = null;
	private SkslGrpData skslGrpData = null;
	private SkslGrpData[] skslGrpList = null;

	/**
	 * Holds -1 only until a constructor body runs, and every constructor sets it.
	 */
	private int mode = -1;
	/**
	 * Key/value rows for the node itself. They stay empty unless a header or position node fills
	 * them.
	 */
	private BomTreeNodeProperty[] topPropertyList = new BomTreeNodeProperty[0];
	/**
	 * One array per MatChargeComp element, filled only in MAT_CHARGE_COMP mode.
	 */
	private List<BomTreeNodeProperty[]> bottomPropertyList = new ArrayList<>();

	/**
	 * Instance initializers run before any constructor body, so these label arrays already exist
	 * when the fill methods read their lengths. Their order must match the switch cases that
	 * supply the values.
	 */
	private final String[] HEADER_PROPERTIES = new String[]
	{
		resPool.getString(65081),
		resPool.getString(65063),
		resPool.getString(65620),
		resPool.getString(65634),
		resPool.getString(65749),
		resPool.getString(65845),
		resPool.getString(65750),
		resPool.getString(65385),
		resPool.getString(65384),
		resPool.getString(65246),
		resPool.getString(65583),
		resPool.getString(65918),
		resPool.getString(65779)
	};
	
	private final String[] COMP_PROPERTIES = new String[]
	{
		resPool.getString(65128),
		resPool.getString(65982),
		resPool.getString(65962),
		resPool.getString(65993),
		resPool.getString(65278),
		resPool.getString(65262),
		resPool.getString(65733),
		resPool.getString(65932),
		resPool.getString(65925),
		resPool.getString(65112),
		resPool.getString(66044)
	};
	
	private final String[] MAT_PROPERTIES = new String[]
	{
		resPool.getString(65989),
		resPool.getString(65458),
		resPool.getString(65877),
		resPool.getString(65426),
		resPool.getString(65964),
		resPool.getString(65776),
		resPool.getString(71413)
	};

	/**
	 * Uses the literal 0, which equals BOM_ROOT, so isBomRoot is true whenever snrExt is not null.
	 */
	public BomTreeNodeObject(String snrExt)
	{
		snrInfo = snrExt;
		mode = 0;
	}

	public BomTreeNodeObject(StkHeaderInfo bomInfo)
	{	
		this.bomInfo = bomInfo;
		this.mode = BOM_HEADER;

		fillPropertiesForHeader();
	}

	/**
	 * Merge nodes keep only the data and build no property rows, so both lists stay empty.
	 */
	public BomTreeNodeObject(TrMergePartsData mergeData, boolean master)
	{	
		this.mergeData = mergeData;
		
		if(master == true)
			this.mode = MERGE_DATA_MASTER;
		else
			this.mode = MERGE_DATA_SLAVE;
	}
	
	public BomTreeNodeObject(AdmSkslData skslData, StkHeaderInfo headerInfo)
	{	
		this.skslData = skslData;
		this.bomInfo = headerInfo;
		this.mode = BOM_POSITION;
		
		fillPropertiesForPosition();
	}
	
	/**
	 * Reuses fillPropertiesForPosition. Its position block is skipped because mode is not
	 * BOM_POSITION, so only the material block runs and topPropertyList stays empty.
	 */
	public BomTreeNodeObject(MatChargeComp[] matChargeComp)
	{
		this.matChargeComp = matChargeComp;
		mode = MAT_CHARGE_COMP;
		
		fillPropertiesForPosition();
	}

	/**
	 * Group-list and group nodes store references only and build no property rows.
	 */
	public BomTreeNodeObject(SkslGrpData[] skslGrpData, StkHeaderInfo headerInfo)
	{
		this.skslGrpList = skslGrpData;
		this.bomInfo = headerInfo;
		this.mode = SKSL_GRP_LIST;
	}

	public BomTreeNodeObject(StkHeaderInfo headerInfo, SkslGrpData skslGrpData, AdmSkslData[] skslData)
	{
		bomInfo = headerInfo;
		this.skslGrpData = skslGrpData;
		this.skslDataList = skslData;
		
		this.mode = SKSL_GRP;
	}
	
	/**
	 * Fills thirteen rows, one per HEADER_PROPERTIES label, when bomInfo is set; a null bomInfo
	 * fails isBomHeader and leaves the list empty. Values are built by string concatenation, so a
	 * null field shows as the text "null".
	 */
	private void fillPropertiesForHeader()
	{
		if(isBomHeader())
		{
			topPropertyList = new BomTreeNodeProperty[HEADER_PROPERTIES.length];
			
			for(int i = 0; i < HEADER_PROPERTIES.length; i++)
			{
				String value = "";
				switch(i)
				{
					case 0:	value = "" + bomInfo.object_id;		break;
					case 1:	value = "" + bomInfo.artikel;		break;
					case 2:
					{	
						// The header is translated before the I18nText reads its description, and
						// the concatenation below takes the I18nText's string form.
						I18nTranslationCache.translate(bomInfo);
						I18nText textBE = new I18nText(bomInfo::getArtikelBez);
						value = "" + textBE; 
					}	
					break;
					case 3:	value = "" + bomInfo.stk_vers;		break;
					case 4:	value = "" + bomInfo.fart;			break;
					case 5:	value = "" + bomInfo.level;			break;
					case 6:	value = "" + bomInfo.position;		break;
					case 7:	value = "" + bomInfo.alternativ;	break;
					case 8:	value = "" + bomInfo.cntComponent;	break;
					case 9:	value = "" + bomInfo.cntCompGrp;	break;
					case 10: value = "" + bomInfo.cntStkChild;	break;
					case 11: value = "" + bomInfo.stk_stg;		break;
					case 12: value = "" + bomInfo.stk_info;		break;
					default: value = "";
				}
				
				topPropertyList[i] = new BomTreeNodeProperty(HEADER_PROPERTIES[i], value);
			}
		}
	}
	
	/**
	 * Serves two modes. Position nodes get eleven top rows from skslData. Material nodes get one
	 * seven-row array per element of matChargeComp, e.g. three elements give three arrays in
	 * bottomPropertyList.
	 */
	private void fillPropertiesForPosition()
	{
		if(isBomPosition())
		{
			topPropertyList = new BomTreeNodeProperty[COMP_PROPERTIES.length];
			
			for(int i = 0; i < COMP_PROPERTIES.length; i++)
			{
				String value = "";
				switch(i)
				{
					case 0:	value = "" + skslData.ERZEUGNIS_FLAG;		break;
					case 1:	value = "" + getTranslatedPartDescForSkslData();	 break;
					case 2:	value = "" + skslData.ARTBEZ;				break;
					// Both dates are rendered with Date.toString, which formats in the JVM's
					// default time zone.
					case 3:	value = new Date(skslData.ANLAUF).toString();	 break;
					case 4:	value = new Date(skslData.AUSLAUF).toString();	 break;
					case 5:
					{
							value = "" + skslData.KOMP_NAME;	
					}
					break;
					case 6:	value = "" + skslData.KOMP_ART_TEXT;		break;
					case 7:	value = "" + skslData.komp_stk_vers;		break;
					case 8:	value = "" + skslData.TXT_CODE;				break;
					case 9:	value = "" + skslData.ALTERNATIV;			break;
					case 10: value = "" + skslData.basisArtikel;			break;
					default: 
					{
						value = "";
					}
				}
				
				topPropertyList[i] = new BomTreeNodeProperty(COMP_PROPERTIES[i], value);
			}
		}
		
		if(isMatChargeComp())
		{
			for(MatChargeComp element : matChargeComp)
			{
				BomTreeNodeProperty[] bottomPropertyArr = new BomTreeNodeProperty[MAT_PROPERTIES.length];
				for(int i = 0; i < MAT_PROPERTIES.length; i++)
				{
					String value = "";
					switch(i)
					{
						// Joins the two fields with a single space, e.g. 12 and "Oven" give "12
						// Oven".
						case 0:	value = "" + element.kap_nr + " " + element.kap_bez; 		break;
						case 1:	value = "" + element.cs_charge_ext; 						break;
						case 2:	value = "" + element.hersteller_bez; 					break;
						case 3: value = new Date(element.anlauf).toString(); 			break; 
						case 4: value = new Date(element.auslauf).toString(); 			break; 
						case 5: value = "" + element.dateCode; 							break;
						case 6: value = "" + element.classification; 					break;
						default: value = "";
					}
					
					bottomPropertyArr[i] = new BomTreeNodeProperty(MAT_PROPERTIES[i], value);
				}
				
				bottomPropertyList.add(bottomPropertyArr);
			}
		}
	}

	
	/**
	 * Prefers the translated description only when it is non-null, non-empty and differs from the
	 * untranslated text. An empty translation, or one equal to the original, falls back to the
	 * untranslated text.
	 */
	private String getTranslatedPartDescForSkslData() {
		I18nTranslationCache.translate(skslData);
		I18nText artBez = new I18nText(skslData::getARTBEZ);
		String untranslatedText = artBez.getText(false);
		String translatedText = artBez.getText(true);
		if(	translatedText  != null 
				&&
				!translatedText.isEmpty()
				&&
				!translatedText.equals(untranslatedText)	)
			return translatedText;
		else
			return untranslatedText;
	}

	/**
	 * Returns the internal array, so callers share it with this node instead of receiving a copy.
	 */
	public BomTreeNodeProperty[] getTopPropertyList()
	{
		return topPropertyList;
	}
	
	/**
	 * Returns the internal list; a caller adding to it changes what this node reports.
	 */
	public List<BomTreeNodeProperty[]> getBottomPropertyList()
	{
		return bottomPropertyList;
	}
	
	public String getSnrInfo()
	{
		return snrInfo;
	}

	public StkHeaderInfo getBomHeaderInfo()
	{
		return bomInfo;
	}
	
	public TrMergePartsData getMergeData()
	{
		return mergeData;
	}
	
	public AdmSkslData getBomPositionInfo()
	{
		return skslData;
	}
	
	public MatChargeComp[] getMatChargeCompInfo()
	{
		return matChargeComp;
	}
	
	public SkslGrpData[] getSkslGrpList()
	{
		return skslGrpList;
	}
	
	public SkslGrpData getSkslGrpData()
	{
		return skslGrpData;
	}
	
	public AdmSkslData[] getSkslDataList()
	{
		return skslDataList;
	}

	/**
	 * Each is* check needs both the matching mode and non-null data for that mode, so a node built
	 * with null arguments answers false to every check.
	 */
	public boolean isBomRoot()
	{
		if(mode == BOM_ROOT && snrInfo != null)
			return true;
		return false;
	}

	public boolean isBomHeader()
	{
		if(mode == BOM_HEADER && bomInfo != null)
			return true;
		return false;
	}

	public boolean isMergeDataMaster()
	{
		if(mode == MERGE_DATA_MASTER && mergeData != null)
			return true;
		return false;
	}
	
	public boolean isMergeDataSlave()
	{
		if(mode == MERGE_DATA_SLAVE && mergeData != null)
			return true;
		return false;
	}
	
	public boolean isBomPosition()
	{
		if(mode == BOM_POSITION && skslData != null)
			return true;
		return false;
	}
	
	public boolean isMatChargeComp()
	{
		if(mode == MAT_CHARGE_COMP && matChargeComp != null)
			return true;
		return false;
	}
	
	/**
	 * A group node also needs its position list and header; any one of them being null makes this
	 * false.
	 */
	public boolean isSkslGrp()
	{
		if(mode == SKSL_GRP && skslGrpData != null && skslDataList != null && bomInfo != null)
			return true;
		return false;
	}

	/**
	 * A group-list node needs both the list and the header to be set.
	 */
	public boolean isSkslGrpList()
	{
		if(mode == SKSL_GRP_LIST && skslGrpList != null && bomInfo != null)
			return true;
		return false;
	}
}
