/*
 * Models three kinds of codes: MDA element types, the entity types elements attach to, and element
 * list filters, each paired with a localized label. getMDATyp returns one cached instance per
 * known MDA type code and a new instance for any other code. The list builders create instances,
 * sort them with compareTo and return them for display. Labels come from getTypResourcesId, which
 * maps a code to a resource id that the shared ResourcePool or a ResourceString resolves. Equality
 * and hashing use only the numeric code, so a cached instance and a newly built one with the same
 * code are equal.
 */
package com.peldato.mes.core.domain.mig.dataobjects.mda;

import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MDATyp  implements Comparable<MDATyp>
{
	/**
	 * Shared pool used by getTypBez. getTypResourcesId fetches it again if the field is ever null.
	 */
	private static ResourcePool resPool = ResourcePool.getInstance();

	/**
	 * Same value as EW_TYP_UNKNOWN, so code 0 means both no MDA type and unknown entity type
	 * wherever one switch handles both ranges, as in getAttributs and compareTo.
	 */
	public static final int MDA_TYP_NOT_SET = 0;

	public static final int MDA_TYP_RECIPE = 2;
	public static final int MDA_TYP_DOCUMENT = 3;
	public static final int MDA_TYP_SAP_LINK = 4;
	public static final int MDA_TYP_LINK = 5;
	public static final int MDA_TYP_TEXT = 6;
	public static final int MDA_TYP_INSTRUKTION = 7;
	public static final int MDA_TYP_SCRIPT_DOCUMENT = 8;
	public static final int MDA_TYP_SCRIPT_LINK = 9;
	public static final int MDA_TYP_RULE_DOCUMENT = 10;
	public static final int MDA_TYP_RULE_LINK = 11;
	public static final int MDA_TYP_REPORT_DOCUMENT = 12;
	public static final int MDA_TYP_SCRIPT_CUSTOM_FUNCTION = 13;
	public static final int MDA_TYP_DNC_DOCUMENT = 14;

	/**
	 * getAttributs passes this code on to MDAAttribute.getAttributs.
	 */
	public static final int PUBLIC = 99;

	public static final int EW_TYP_UNKNOWN = 0;
	public static final int EW_TYP_ARTIKEL = 100;
	public static final int EW_TYP_WDUP = 101;
	public static final int EW_TYP_WDUP_POS = 102;
	public static final int EW_TYP_WDUP_CAT_POS = 103;
	public static final int EW_TYP_SKSL = 104;
	public static final int EW_TYP_STK_HOST = 108;
	public static final int EW_TYP_FART = 105;
	public static final int EW_TYP_KAP = 106;
	public static final int EW_TYP_CHARGE = 107;
	public static final int EW_TYP_ARTIKEL_FEHLER = 109;
	public static final int EW_TYP_FEHLER_KAP = 110;
	public static final int EW_TYP_ART_GRP = 111;
	public static final int EW_TYP_ART_GRP_FEHLER = 112;
	public static final int EW_TYP_INSTRUKTION = 113;
	public static final int EW_TYP_ADVICE = 114;
	public static final int EW_TYP_CONTAINER = 115;
	public static final int EW_TYP_EQUIPMENT = 116;
	public static final int EW_TYP_EQUIPMENT_INDEX = 117;
	public static final int EW_TYP_CROSS_SITE = 118;
	public static final int EW_TYP_CHARGE_WDUP_POS = 119;
	public static final int EW_TYP_SITE_DEPENDENT = 120;
	public static final int EW_TYP_INCOMING_GOODS_POS = 121;
	public static final int EW_TYP_SERIALNUMBER = 122;
	public static final int EW_TYP_FART_KAP = 123;
	public static final int EW_TYP_ATTRIBUTIVE_TEST_STEP = 124;
	public static final int EW_TYP_VARIABLE_TEST_STEP = 125;
	public static final int EW_TYP_COMPONENT = 126;
	public static final int EW_TYP_STATION_EQUIPMENT = 200;
	public static final int EW_TYP_STATION_EQUIPMENT_PART = 201;

	// 10xxx -> Filter
	public static final int FILTER_ALL = 10000;
	public static final int FILTER_VALID = 10001;
	public static final int FILTER_INVALID = 10002;
	public static final int FILTER_NOT_USED = 10003;
	public static final int FILTER_USED = 10004;

	public static final int CROSS_SITE_HEADER_ID = -999;

	/**
	 * The code this instance stands for. equals and hashCode read only this value.
	 */
	private int typ;
	/**
	 * Built from getTypResourcesId when the instance is constructed. toString, and through it
	 * compareTo, read it.
	 */
	private ResourceString text;

	/**
	 * Cached instances, one per MDA type code that getMDATyp handles. Each stays null until that
	 * code is first requested.
	 */
	private static MDATyp mdaTypNotSet = null;
	private static MDATyp mdaTypDoc = null;
	private static MDATyp mdaTypRecipe = null;
	private static MDATyp mdaTypLink = null;
	private static MDATyp mdaTypSapLink = null;
	private static MDATyp mdaTypText = null;
	private static MDATyp mdaTypInstruktion = null;
	private static MDATyp mdaTypScriptDoc = null;
	private static MDATyp mdaTypScriptLink = null;
	private static MDATyp mdaTypRuleDoc = null;
	private static MDATyp mdaTypRuleLink = null;
	private static MDATyp mdaTypReportDoc = null;
	private static MDATyp mdaTypScriptCustomFunction = null;
	private static MDATyp mdaTypDNCDoc = null;

	
	/**
	 * Both constructors are private, so outside code gets instances only through getMDATyp and the
	 * static list builders.
	 */
	private MDATyp()
	{
	}

	private MDATyp(int typ)
	{
		this.typ = typ;
		// An unmapped code still gets a label id, because getTypResourcesId falls back to its
		// default instead of failing.
		this.text = new ResourceString(getTypResourcesId(typ));
	}

	public static MDATyp getMDATyp(int typ)
	{
		// Codes 0 and 2 to 14 are cached, so getMDATyp(6) called twice returns the same object.
		// Any other code, such as 100, gives a new object on each call. Because equals compares
		// only the code, those objects still test equal.
		switch (typ)
		{
			case 0:
				if (mdaTypNotSet == null)
					mdaTypNotSet = new MDATyp(typ);
				return mdaTypNotSet;
			case 2:
				if (mdaTypRecipe == null)
					mdaTypRecipe = new MDATyp(typ);
				return mdaTypRecipe;
			case 3:
				if (mdaTypDoc == null)
					mdaTypDoc = new MDATyp(typ);
				return mdaTypDoc;
			case 4:
				if (mdaTypSapLink == null)
					mdaTypSapLink = new MDATyp(typ);
				return mdaTypSapLink;
			case 5:
				if (mdaTypLink == null)
					mdaTypLink = new MDATyp(typ);
				return mdaTypLink;
			case 6:
				if (mdaTypText == null)
					mdaTypText = new MDATyp(typ);
				return mdaTypText;
			case 7:
				if (mdaTypInstruktion == null)
					mdaTypInstruktion = new MDATyp(typ);
				return mdaTypInstruktion;
			case 8:
				if (mdaTypScriptDoc == null)
					mdaTypScriptDoc = new MDATyp(typ);
				return mdaTypScriptDoc;
			case 9:
				if (mdaTypScriptLink == null)
					mdaTypScriptLink = new MDATyp(typ);
				return mdaTypScriptLink;
			case 10:
				if (mdaTypRuleDoc == null)
					mdaTypRuleDoc = new MDATyp(typ);
				return mdaTypRuleDoc;
			case 11:
				if (mdaTypRuleLink == null)
					mdaTypRuleLink = new MDATyp(typ);
				return mdaTypRuleLink;
			case 12:
				if (mdaTypReportDoc == null)
					mdaTypReportDoc = new MDATyp(typ);
				return mdaTypReportDoc;
			case 13:
				if (mdaTypScriptCustomFunction == null)
					mdaTypScriptCustomFunction = new MDATyp(typ);
				return mdaTypScriptCustomFunction;
			case 14:
				if (mdaTypDNCDoc == null)
					mdaTypDNCDoc = new MDATyp(typ);
				return mdaTypDNCDoc;
			default: return new MDATyp(typ);
		}
	}


	/**
	 * @return int Returns the typ.
	 */
	public int getTyp()
	{
		return this.typ;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// Delegates to the ResourceString chosen at construction. Sorting by compareTo depends on
		// this text.
		return text.toString();
	}

	/**
	 * Returns all available types for MDAElements.
	 * The order can be used in UI for example in ComboBox.
	 * @return
	 */
	public static List<MDATyp> getMdaTyps()
	{
		// Collects every MDA type except script link and rule link (codes 9 and 11). After
		// sorting, NOT_SET comes first and the rest are ordered by label.
		List<MDATyp> ewTypList = new ArrayList<MDATyp>();

		ewTypList.add(getMDATyp(MDA_TYP_NOT_SET));
		ewTypList.add( getMDATyp(MDA_TYP_DOCUMENT));
		ewTypList.add( getMDATyp(MDA_TYP_LINK));
		ewTypList.add( getMDATyp(MDA_TYP_TEXT));
		ewTypList.add( getMDATyp(MDA_TYP_INSTRUKTION));
		ewTypList.add( getMDATyp(MDA_TYP_SAP_LINK));
		ewTypList.add( getMDATyp(MDA_TYP_RECIPE));

		ewTypList.add( getMDATyp(MDA_TYP_SCRIPT_DOCUMENT));
		ewTypList.add( getMDATyp(MDA_TYP_RULE_DOCUMENT));
		ewTypList.add( getMDATyp(MDA_TYP_REPORT_DOCUMENT));
		ewTypList.add( getMDATyp(MDA_TYP_SCRIPT_CUSTOM_FUNCTION));
		ewTypList.add( getMDATyp(MDA_TYP_DNC_DOCUMENT));

		Collections.sort(ewTypList);

		return ewTypList;
	}

	/**
	 * Filters the entity types dependening on the given mda type.
	 * The order can be used in UI for example in ComboBox.
	 * @param mdaTyp
	 * @return
	 */
	public static List<MDATyp> getEwTypsForMDATyps(int mdaTyp)
	{

		List<MDATyp> result;
		// Picks the entity types allowed for an MDA type. Document, link, text and SAP link share
		// the list without special types. The script variants share one list and the rule variants
		// another. Any code without a case, including NOT_SET, gets the full list from getEwTyps.
		switch (mdaTyp)
		{
			case MDATyp.MDA_TYP_DOCUMENT:
			case MDATyp.MDA_TYP_LINK:
			case MDATyp.MDA_TYP_TEXT:
			case MDATyp.MDA_TYP_SAP_LINK:
				result = getEwTypListWithoutSpecial();
				return result;
			case MDATyp.MDA_TYP_INSTRUKTION:
				result = getEwTypsForInstruction();
				return result;
			case MDATyp.MDA_TYP_RECIPE:
				result = getEwTypsForRecipe();
				return result;
			case MDATyp.MDA_TYP_SCRIPT_DOCUMENT:
			case MDATyp.MDA_TYP_SCRIPT_CUSTOM_FUNCTION:
			case MDATyp.MDA_TYP_SCRIPT_LINK:
				result = getEwTypsForScript();
				return result;
			case MDATyp.MDA_TYP_RULE_DOCUMENT:
			case MDATyp.MDA_TYP_RULE_LINK:
				result = getEwTypsForRule();
				return result;
			case MDATyp.MDA_TYP_REPORT_DOCUMENT:
				result = getEwTypsForReport();
				return result;
			case MDATyp.MDA_TYP_DNC_DOCUMENT:
				result = getEwTypsForDNC();
				return result;
			default:		
				result = getEwTyps();
				return result;
		}
	}
	
	/**
	 * Returns all available types for MDAElements.
	 * The order can be used in UI for example in ComboBox.
	 * @return
	 */
	public static List<MDATyp> getEwTyps()
	{

		// Holds every entity code except EW_TYP_CHARGE_WDUP_POS, which among these builders
		// appears only in the recipe list. Each call builds new instances, so callers may change
		// the returned list.
		List<MDATyp> ewTypList = new ArrayList<MDATyp>();

		ewTypList.add(new MDATyp(EW_TYP_UNKNOWN));
		ewTypList.add(new MDATyp(EW_TYP_WDUP));
		ewTypList.add(new MDATyp(EW_TYP_WDUP_POS));
		ewTypList.add(new MDATyp(EW_TYP_WDUP_CAT_POS));
		ewTypList.add(new MDATyp(EW_TYP_ARTIKEL));
		ewTypList.add(new MDATyp(EW_TYP_SKSL));
		ewTypList.add(new MDATyp(EW_TYP_STK_HOST));
		ewTypList.add(new MDATyp(EW_TYP_FART));
		ewTypList.add(new MDATyp(EW_TYP_KAP));
		ewTypList.add(new MDATyp(EW_TYP_CHARGE));
		ewTypList.add(new MDATyp(EW_TYP_ARTIKEL_FEHLER));
		ewTypList.add(new MDATyp(EW_TYP_FEHLER_KAP));
		ewTypList.add(new MDATyp(EW_TYP_ART_GRP_FEHLER));
		ewTypList.add(new MDATyp(EW_TYP_ART_GRP));
		ewTypList.add(new MDATyp(EW_TYP_INSTRUKTION));
		ewTypList.add(new MDATyp(EW_TYP_ADVICE));
		ewTypList.add(new MDATyp(EW_TYP_CONTAINER));
		ewTypList.add(new MDATyp(EW_TYP_EQUIPMENT));
		ewTypList.add(new MDATyp(EW_TYP_EQUIPMENT_INDEX));
		ewTypList.add(new MDATyp(EW_TYP_STATION_EQUIPMENT));
		ewTypList.add(new MDATyp(EW_TYP_STATION_EQUIPMENT_PART));

		ewTypList.add(new MDATyp(EW_TYP_CROSS_SITE));
		ewTypList.add(new MDATyp(EW_TYP_SITE_DEPENDENT));
		ewTypList.add(new MDATyp(EW_TYP_INCOMING_GOODS_POS));

		ewTypList.add(new MDATyp(EW_TYP_SERIALNUMBER));

		ewTypList.add(new MDATyp(EW_TYP_FART_KAP));
		
		ewTypList.add(new MDATyp(EW_TYP_ATTRIBUTIVE_TEST_STEP));
		ewTypList.add(new MDATyp(EW_TYP_VARIABLE_TEST_STEP));

		ewTypList.add(new MDATyp(EW_TYP_COMPONENT));

		// EW_TYP_UNKNOWN shares code 0 with MDA_TYP_NOT_SET, so compareTo puts it first. The rest
		// are ordered by label, so the order of the add calls above matters only between entries
		// with identical labels.
		Collections.sort(ewTypList);
		return ewTypList;
	}

	/**
	 * Returns a list of all entity types suitable fo mda type MDA_TYP_RECIPE.
	 * The order can be used in UI for example in ComboBox.
	 * @return
	 */
	public static List<MDATyp> getEwTypsForRecipe()
	{
		// Unlike the general lists, this one includes EW_TYP_CHARGE_WDUP_POS.
		List<MDATyp> ewTypList = new ArrayList<MDATyp>();

		ewTypList.add(new MDATyp(MDATyp.EW_TYP_UNKNOWN));

		ewTypList.add(new MDATyp(EW_TYP_ARTIKEL));
		ewTypList.add(new MDATyp(EW_TYP_SKSL));
		ewTypList.add(new MDATyp(EW_TYP_STK_HOST));
		ewTypList.add(new MDATyp(EW_TYP_FART_KAP));
		ewTypList.add(new MDATyp(EW_TYP_WDUP_POS));
		ewTypList.add(new MDATyp(EW_TYP_CHARGE_WDUP_POS));

		Collections.sort(ewTypList);
		return ewTypList;
	}


	/**
	 * Returns a list of all entity types suitable fo mda type MDA_TYP_RULE_DOCUMENT, MDA_TYP_RULE_LINK.
	 * The order can be used in UI for example in ComboBox.
	 * @return
	 */
	public static List<MDATyp> getEwTypsForRule()
	{
		List<MDATyp> ewTypList = new ArrayList<MDATyp>();

		ewTypList.add(new MDATyp(MDATyp.EW_TYP_UNKNOWN));

		ewTypList.add(new MDATyp(EW_TYP_ARTIKEL));
		ewTypList.add(new MDATyp(EW_TYP_SKSL));
		ewTypList.add(new MDATyp(EW_TYP_STK_HOST));

		ewTypList.add(new MDATyp(EW_TYP_FART));
		ewTypList.add(new MDATyp(EW_TYP_KAP));
		ewTypList.add(new MDATyp(EW_TYP_SITE_DEPENDENT));

		Collections.sort(ewTypList);
		return ewTypList;
	}


	/**
	 * Returns a list of all entity types suitable for mda type MDA_TYP_SCRIPT_CUSTOM_FUNCTION, MDA_TYP_SCRIPT_DOCUMENT, MDA_TYP_SCRIPT_LINK.
	 * The order can be used in UI for example in ComboBox.
	 * @return
	 */
	public static List<MDATyp> getEwTypsForScript()
	{
		// This list is not sorted, so its order is exactly as added: UNKNOWN, then CROSS_SITE.
		List<MDATyp> ewTypList = new ArrayList<MDATyp>();
		ewTypList.add(new MDATyp(MDATyp.EW_TYP_UNKNOWN));

		ewTypList.add(new MDATyp(EW_TYP_CROSS_SITE));

		return ewTypList;
	}

	/**
	 * Returns a list of all entity types suitable for mda type MDA_TYP_DNC_DOCUMENT.
	 * The order can be used in UI for example in ComboBox.
	 * @return
	 */
	public static List<MDATyp> getEwTypsForDNC()
	{
		// Includes the station equipment codes 200 and 201, which getEwTypListWithoutSpecial
		// leaves out.
		List<MDATyp> ewTypList = new ArrayList<MDATyp>();
		ewTypList.add(new MDATyp(MDATyp.EW_TYP_UNKNOWN));

		ewTypList.add(new MDATyp(MDATyp.EW_TYP_ARTIKEL));
		ewTypList.add(new MDATyp(MDATyp.EW_TYP_KAP));
		ewTypList.add(new MDATyp(MDATyp.EW_TYP_EQUIPMENT));
		ewTypList.add(new MDATyp(MDATyp.EW_TYP_EQUIPMENT_INDEX));
		ewTypList.add(new MDATyp(EW_TYP_SITE_DEPENDENT));
		ewTypList.add(new MDATyp(EW_TYP_CROSS_SITE));
		ewTypList.add(new MDATyp(EW_TYP_STATION_EQUIPMENT));
		ewTypList.add(new MDATyp(EW_TYP_STATION_EQUIPMENT_PART));

		Collections.sort(ewTypList);
		return ewTypList;
	}	
	
	/**
	 * Returns a list of all entity types suitable fo mda type MDA_TYP_REPORT_DOCUMENT.
	 * The order can be used in UI for example in ComboBox.
	 * @return
	 */
	public static List<MDATyp> getEwTypsForReport()
	{
		List<MDATyp> ewTypList = new ArrayList<MDATyp>();

		ewTypList.add(new MDATyp(MDATyp.EW_TYP_UNKNOWN));
		ewTypList.add(new MDATyp(MDATyp.EW_TYP_ARTIKEL));
		ewTypList.add(new MDATyp(MDATyp.EW_TYP_ART_GRP));
		ewTypList.add(new MDATyp(EW_TYP_SITE_DEPENDENT));
		ewTypList.add(new MDATyp(EW_TYP_CROSS_SITE));

		Collections.sort(ewTypList);
		return ewTypList;
	}

	/**
	 * Returns a list of all entity types suitable for mda type MDA_TYP_INSTRUKTION.
	 * The order can be used in UI for example in ComboBox.
	 * @return
	 */
	public static List<MDATyp> getEwTypsForInstruction()
	{
		List<MDATyp> ewTypList = new ArrayList<MDATyp>();

		ewTypList.add(new MDATyp(MDATyp.EW_TYP_UNKNOWN));

		ewTypList.add(new MDATyp(EW_TYP_WDUP));
		ewTypList.add(new MDATyp(EW_TYP_WDUP_POS));
		ewTypList.add(new MDATyp(EW_TYP_WDUP_CAT_POS));

		Collections.sort(ewTypList);
		return ewTypList;
	}
	
	/**
	 * Returns the typeList w/o special & not available types
	 * @return
	 */
	public static List<MDATyp> getEwTypListWithoutSpecial()
	{
		// Matches getEwTyps minus station equipment, station equipment part, cross-site and
		// site-dependent. getEwTypsForMDATyps uses it for document, link, text and SAP link.
		List<MDATyp> ewTypList = new ArrayList<MDATyp>();

		ewTypList.add(new MDATyp(EW_TYP_UNKNOWN));
		ewTypList.add(new MDATyp(EW_TYP_WDUP));
		ewTypList.add(new MDATyp(EW_TYP_WDUP_POS));
		ewTypList.add(new MDATyp(EW_TYP_WDUP_CAT_POS));
		ewTypList.add(new MDATyp(EW_TYP_ARTIKEL));
		ewTypList.add(new MDATyp(EW_TYP_SKSL));
		ewTypList.add(new MDATyp(EW_TYP_STK_HOST));
		ewTypList.add(new MDATyp(EW_TYP_FART));
		ewTypList.add(new MDATyp(EW_TYP_KAP));
		ewTypList.add(new MDATyp(EW_TYP_CHARGE));
		ewTypList.add(new MDATyp(EW_TYP_ARTIKEL_FEHLER));
		ewTypList.add(new MDATyp(EW_TYP_FEHLER_KAP));
		ewTypList.add(new MDATyp(EW_TYP_ART_GRP_FEHLER));
		ewTypList.add(new MDATyp(EW_TYP_ART_GRP));
		ewTypList.add(new MDATyp(EW_TYP_INSTRUKTION));
		ewTypList.add(new MDATyp(EW_TYP_ADVICE));
		ewTypList.add(new MDATyp(EW_TYP_CONTAINER));
		ewTypList.add(new MDATyp(EW_TYP_EQUIPMENT));
		ewTypList.add(new MDATyp(EW_TYP_EQUIPMENT_INDEX));

		ewTypList.add(new MDATyp(EW_TYP_INCOMING_GOODS_POS));

		ewTypList.add(new MDATyp(EW_TYP_SERIALNUMBER));

		ewTypList.add(new MDATyp(EW_TYP_FART_KAP));

		ewTypList.add(new MDATyp(EW_TYP_ATTRIBUTIVE_TEST_STEP));
		ewTypList.add(new MDATyp(EW_TYP_VARIABLE_TEST_STEP));

		ewTypList.add(new MDATyp(EW_TYP_COMPONENT));

		Collections.sort(ewTypList);
		return ewTypList;
	}


	/**
	 * Returns all MDAElementFilter types.
	 * @return
	 */
	public static List<MDATyp> getMdaElementFilter()
	{

		// Filter codes sit in the 10000 range, apart from the MDA codes 0 to 14 and the entity
		// codes 100 to 201. Their labels come from the direct returns in getTypResourcesId.
		List<MDATyp> ewTypList = new ArrayList<MDATyp>();

		ewTypList.add(new MDATyp(FILTER_ALL));
		ewTypList.add(new MDATyp(FILTER_VALID));
		ewTypList.add(new MDATyp(FILTER_INVALID));
		ewTypList.add(new MDATyp(FILTER_NOT_USED));
		ewTypList.add(new MDATyp(FILTER_USED));

		Collections.sort(ewTypList);
		return ewTypList;
	}

	public static MDAAttribute[] getAttributs(int typ)
	{
		// RECIPE returns the MDARecipe.searchables array itself, so callers share that array.
		// Rule, report, PUBLIC and every code without a case delegate to
		// MDAAttribute.getAttributs. The other listed codes, including 0, get a new empty array.
		switch (typ)
		{
		case EW_TYP_UNKNOWN:
			return new MDAAttribute[0];
		case MDA_TYP_DOCUMENT:
			return new MDAAttribute[0];
		case MDA_TYP_RECIPE:
			return MDARecipe.searchables;
		case MDA_TYP_SAP_LINK:
			return new MDAAttribute[0];
		case MDA_TYP_LINK:
			return new MDAAttribute[0];
		case MDA_TYP_TEXT:
			return new MDAAttribute[0];
		case MDA_TYP_INSTRUKTION:
			return new MDAAttribute[0];
		case MDA_TYP_SCRIPT_DOCUMENT:
			return new MDAAttribute[0];
		case MDA_TYP_SCRIPT_LINK:
			return new MDAAttribute[0];
		case MDA_TYP_RULE_DOCUMENT:
			return MDAAttribute.getAttributs(typ);
		case MDA_TYP_RULE_LINK:
			return MDAAttribute.getAttributs(typ);
		case MDA_TYP_REPORT_DOCUMENT:
			return MDAAttribute.getAttributs(typ);
		case MDA_TYP_DNC_DOCUMENT:
			return new MDAAttribute[0];
		case MDA_TYP_SCRIPT_CUSTOM_FUNCTION:
			return new MDAAttribute[0];
		case PUBLIC:
			return MDAAttribute.getAttributs(typ);
		default:
			return MDAAttribute.getAttributs(typ);
		}

	}


	public static String getTypBez(int mdatyp)
	{
		// Resolves the label immediately through the pool, while instances hold a ResourceString
		// built from the same id.
		return resPool.getString(getTypResourcesId(mdatyp));
	}
	
	public static int getTypResourcesId(int mdatyp)
	{
		// Fetches the shared pool again when the static field is null. The id mapping below does
		// not read it.
		if (MDATyp.resPool == null)
			MDATyp.resPool = ResourcePool.getInstance();
		int bezId = 0;
		// MDA and entity codes set bezId and break to the final return, while filter codes and
		// unmapped codes return directly. For example, 6 gives 73153, 10002 gives 70486, and an
		// unmapped code such as 999 falls to the default 70489. Codes 7 and 113 share one id, so
		// MDA_TYP_INSTRUKTION and EW_TYP_INSTRUKTION get the same label. Code 0 gives id 0.
		switch (mdatyp)
		{
		case  0: bezId =     0; /* MDA_TYP_NOT_SET */ break;
		case  2: bezId = 69854; /* MDA_TYP_RECIPE */ break;
		case  3: bezId = 70476; /* MDA_TYP_DOCUMENT */ break;
		case  4: bezId = 70477; /* MDA_TYP_SAP_LINK */ break;
		case  5: bezId = 70478; /* MDA_TYP_LINK */ break;
		case  6: bezId = 73153; /* MDA_TYP_TEXT */ break;
		case  7: bezId = 73155; /* MDA_TYP_INSTRUKTION */ break;
		case 113: bezId = 73155; /* EW_TYP_INSTRUKTION */ break;
		case  8: bezId = 80760; /* MDA_TYP_SCRIPT_DOCUMENT */ break;
		case  9: bezId = 80761; /* MDA_TYP_SCRIPT_LINK */ break;
		case 10: bezId = 81709; /* MDA_TYP_RULE_DOCUMENT */ break;
		case 11: bezId = 81710; /* MDA_TYP_RULE_LINK */ break;
		case 12: bezId = 83047; /* MDA_TYP_REPORT_DOCUMENT */ break;
		case 13: bezId = 100269; /* MDA_TYP_SCRIPT_CUSTOM_FUNCTION */ break;
		case 14: bezId = 103680; /* MDA_TYP_DNC_DOCUMENT */ break;
		
		case 100: bezId = 70417; /* EW_TYP_ARTIKEL */ break;
		case 101: bezId = 70479; /* EW_TYP_WDUP */ break;
		case 102: bezId = 70480; /* EW_TYP_WDUP_POS */ break;
		case 103: bezId = 70481; /* EW_TYP_WDUP_CAT_POS */ break;
		case 104: bezId = 70482; /* EW_TYP_SKSL */ break;
		case 105: bezId = 70407; /* EW_TYP_FART */ break;
		case 106: bezId = 70490; /* EW_TYP_KAP */ break;
		case 107: bezId = 70419; /* EW_TYP_CHARGE */ break;
		case 108: bezId = 70483; /* EW_TYP_STK_HOST */ break;
		case 109: bezId = 70689; /* EW_TYP_ARTIKEL_FEHLER */ break;
		case 110: bezId = 70690; /* EW_TYP_FEHLER_KAP */ break;
		case 111: bezId = 70711; /* EW_TYP_ART_GRP */ break;
		case 112: bezId = 70713; /* EW_TYP_ART_GRP_FEHLER */ break;
		case 114: bezId = 72750; /* EW_TYP_ADVICE */ break;
		case 115: bezId = 79759; /* EW_TYP_CONTAINER */ break;
		case 116: bezId = 103400; /* EW_TYP_EQUIPMENT */ break;
		case 117: bezId = 103401; /* EW_TYP_EQUIPMENT_INDEX */ break;
		case 118: bezId = 80781; /* EW_TYP_CROSS_SITE */ break;
		case 119: bezId = 82412; /* EW_TYP_CHARGE_WDUP_POS */ break;
		case 120: bezId = 82508; /* EW_TYP_SITE_DEPENDENT */ break;		
		case 121: bezId = 83362; /* EW_TYP_INCOMING_GOODS_POS */ break;
		case 122: bezId = 83656; /* EW_TYP_SERIALNUMBER */ break;
		case 123: bezId = 83781; /* EW_TYP_FART_KAP */ break;
		case 124: bezId = 97410; /* EW_TYP_ATTRIBUTIVE_TEST_STEP */ break;
		case 125: bezId = 97411; /* EW_TYP_VARIABLE_TEST_STEP */ break;
		case 126: bezId = 99274; /* EW_TYP_COMPONENT */ break;
		case 200: bezId = 104374; /* EW_TYP_STATION_EQUIPMENT */ break;
		case 201: bezId = 104375; /* EW_TYP_STATION_EQUIPMENT_PART */ break;

		// 10xxx -> Filter
		case 10000: return 70484;
		case 10001: return 70485;
		case 10002: return 70486;
		case 10003: return 70487;
		case 10004: return 70488;

		default: return 70489;
		}
		return bezId;
	}

	public boolean equals(Object obj)
	{
		// Compares only the numeric code, so a cached instance equals any newly built one with the
		// same code. A null or non-MDATyp argument gives false.
		if (obj instanceof MDATyp)
		{
			return this.typ == ((MDATyp)obj).getTyp();
		}

		return false;
	}

	public int hashCode()
	{
		// Uses the code itself, which matches equals: equal codes give equal hashes.
		int hash = this.typ;
		return hash;
	}

	public int compareTo(MDATyp o)
	{
		// Code 0 sorts before any other code. Other types compare by label text, so their order
		// follows the current localized strings. For example, sorting TEXT, NOT_SET, DOCUMENT puts
		// NOT_SET first and orders the other two by label.
		if (this.getTyp() == MDA_TYP_NOT_SET)
			return -1;
		if (o.getTyp() == MDA_TYP_NOT_SET)
			return 1;
		return this.toString().compareTo(o.toString());
	}
}
