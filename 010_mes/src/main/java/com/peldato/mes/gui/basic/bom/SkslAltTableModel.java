/*
 * Backs a read-only table of component positions. It keeps the list it was given, derives a
 * displayed list from it, and turns each row and column into a cell value wrapped in a ColorValue.
 * setData and setShowOnlyMeGt0 both rebuild the displayed list through setSkslDataList, which
 * drops non-positive quantities while the flag is on and then fires a data-change event. Cell
 * lookup draws on unit and component-type maps read once in the constructor, on a plant setting
 * read on first need, and on the order or charge objects passed in through the three setters.
 */
package com.peldato.mes.gui.basic.bom;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloMengeneinheitDO;
import com.peldato.mes.core.domain.entity.GloSkslDOBranchKey;
import com.peldato.mes.core.domain.entity.GloSkslDeltaDOBranchKey;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PpsAuft;
import com.peldato.mes.core.domain.mig.dataobjects.bde.VAuft;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Sksl;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.attribute.AttributeCellMarker;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SkslAltTableModel extends EasyWorksDefaultTableModel
{
	private static final long	serialVersionUID			= -318521393404399784L;

	/**
	 * Displayed rows, derived from skslAltListOrg by setSkslDataList; this stays null until a
	 * rebuild runs with a non-null source list.
	 */
	private List<Sksl>			skslAltList;
	/**
	 * The list as passed in, kept unfiltered so the quantity filter can be switched off and on
	 * again without losing rows.
	 */
	private List<Sksl>			skslAltListOrg;

	private HashMap<Long, GloMengeneinheitDO> unitMap;
	private Map<Object, Object> kompArts; // Keys: KompArtId, Values: Code (HashMap)

	private ColorValue			colValRed;

	private ColorValue			colValDef;

	private Color				selColorDelta				= new Color(120, 120, 250);

	private Color				colorDelta					= new Color(250, 240, 220);

	/**
	 * Set once the plant setting has been looked up, so resolveParentUnits queries the config
	 * service at most once per model.
	 */
	private boolean             loaded;

	private boolean             resolveParentUnits;

	/**
	 * Defaults to true, so rows are quantity-filtered from the first rebuild onward.
	 */
	private boolean				showOnlyMeGt0				= true;

	private VAuft				vAuft;

	private PpsAuft				ppsAuft;

	private BdeChargeDO			bdeCharge;

	public SkslAltTableModel()
	{
		this((List)null);
	}

	public SkslAltTableModel(List<Sksl> anSkslAltList)
	{
		super("SkslAltTableModel");

		I18nTranslationCache.translate(anSkslAltList, item ->  item.getAdis());

		skslAltListOrg = anSkslAltList;
		setSkslDataList();
		// There are two shared wrappers: delta rows use the coloured one and other rows the
		// default one. getValueAt refills and returns the same instance on each call, so a caller
		// must read the value before requesting the next cell.
		colValRed = new ColorValue("", this.colorDelta, this.selColorDelta);
		colValDef = new ColorValue("");
		// Mengeneinheiten aus Cache lesen
		try
		{
			// Stammdaten-Cache holen ...
			unitMap = (HashMap) EwClientCache.getInstance().getCacheData(1);
			// If the cache read fails, the error is reported and the maps stay null. getValueAt
			// then shows raw ids for unit and component type.
			kompArts = (HashMap) EwClientCache.getInstance().getCacheData(2);
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}

	}

	public int getColumnCount()
	{
		// Ten columns are reported while rows exist; an empty model reports zero.
		if ((skslAltList != null) && (skslAltList.size() > 0))
		{
			return 10;
		}
		return 0;
	}

	/**
	 * Writes are ignored, matching isCellEditable, which returns false for every cell.
	 */
	public void setValueAt(Object value, int row, int col)
	{
	}

	public Sksl getSkslForRow(int row)
	{
		// When data is present, an out-of-range row throws IndexOutOfBoundsException from
		// List.get. null is returned only when there are no rows.
		if ((skslAltList != null) && (skslAltList.size() > 0))
		{
			Sksl sksl = skslAltList.get(row);

			return sksl;
		}
		return null;
	}

	@Override
	public Object getRecord(int row) {
		// Uses the same lookup as getSkslForRow, exposed through the generic record accessor.
		if ((skslAltList != null) && (skslAltList.size() > 0))
		{
			return skslAltList.get(row);
		}
		return null;
    }

	public void setData(List<Sksl> anSkslAltList)
	{
		I18nTranslationCache.translate(anSkslAltList, item ->  item.getAdis());
		skslAltListOrg = anSkslAltList;
		setSkslDataList();
	}

	/**
	 * Reads the plant setting for resolving apparent units once and caches it. loaded is set
	 * before the lookup, so a failure is never retried: a LookupException or a missing config item
	 * both fix the answer at false for the life of the model.
	 */
	private boolean resolveParentUnits() {
        if (!this.loaded) {
            try {
                this.loaded = true;
                MesConfigService configService = ServiceLocator.getService(MesConfigService.class);
                PlantConfigItem item = configService.getPlantConfigItem(MesContext.instance().getSessionContext(), PlantConfigCodeEnum.WERK_KONFIG_CODE_RESOLVE_APPARENT_UNITS.getCode(), MesContext.instance().getWerkId());
                if (item != null) {
                    this.resolveParentUnits = item.getBooleanValue(false);
                    return this.resolveParentUnits;
                }
                this.resolveParentUnits = false;
                return false;
            } catch (LookupException ex) {
                this.resolveParentUnits = false;
                return false;
            }
        }
        return this.resolveParentUnits;
    }

	@Override
	public Object getValueAt(int row, int column)
	{
		if ((skslAltList != null) && (skslAltList.size() > 0))
		{
			Sksl sksl = skslAltList.get(row);
			if (sksl == null)
				return "";
			Object obj = null;
			String toolTip = null;
			ColorValue cv = null;
			// Delta rows get the coloured wrapper so they stand out from ordinary rows.
			if (sksl.isDelta())
				cv = colValRed;
			else
				cv = colValDef;
			switch (column)
			{
				case 0:
					obj = new ArtikelCellMarker(sksl.getAdis().getArtikel(), sksl
							.getWerkId());
					break;
				case 1:
					obj = new I18nText(sksl.getAdis()::getArtBez);
					break;
				case 2:
					// Because of the && order, the plant setting is looked up only for a row that
					// is a product and whose article has the move-to-parent sub-order flag. Every
					// other row passes -1L in place of a component id.
					if (sksl.isErzeugnisFlag() && sksl.getAdis().getSubOrderGen() == GloAdisDO.SUBORDERGEN.MOVE_MAT_TO_PARENT.getFlag().intValue() && resolveParentUnits()) {
						obj = new ApparentBomRenderer(sksl.getKomponenteId(), sksl.getKompStkVers());
                    } else {
                        obj = new ApparentBomRenderer(-1L, sksl.getKompStkVers());
                    }
					break;
				case 3:
					obj = sksl.isErzeugnisFlagObj();
					break;
				case 4:
					obj = sksl.getKompName();
					break;
				case 5:
					// Shows the short name of the component type when the cached map knows its id.
					// Otherwise it shows the raw id, including when the cache could not be read.
					if (kompArts == null) {
						obj = sksl.getKompArtObj();
					} else {
						if (kompArts.containsKey(sksl.getKompArtObj())) {
							obj = ((Code) kompArts.get(sksl.getKompArtObj())).getKurzbez();
						} else {
							obj = sksl.getKompArtObj();
						}
					}
					break;
				case 6:
					// Delta rows are keyed at work-order level. A VAuft supplies demand id, charge
					// number and order number together. Without one, a PpsAuft supplies demand id
					// and order number, and a charge supplies the charge number, each
					// independently. If none is set, those key parts stay unset and the title
					// takes its order number from the key as it stands.
					if (sksl.isDelta()) {
						GloSkslDeltaDOBranchKey key = new GloSkslDeltaDOBranchKey();
						key.setObjectId(sksl.getObjectIdObj());
						key.setPositionNr(sksl.getPositionNrObj());
						key.setWerkId(sksl.getWerkIdObj());
						if (vAuft != null) {
							key.setBedarfId(vAuft.getBedarfIdObj());
                            key.setChargeNr(vAuft.getChargeNrObj());
                            key.setWaNr(vAuft.getWaNrObj());
						} else {
							if (ppsAuft != null) {
								key.setBedarfId(ppsAuft.getBedarfIdObj());
								key.setWaNr(ppsAuft.getWaNrObj());
							}
							if (bdeCharge != null) {
								key.setChargeNr(bdeCharge.getChargeNr());
							}
						}
						String title = ResourcePool.getInstance().getString(58460) + " "
								+ key.getWaNr() + ": " + sksl.getAdis().getArtikel() + " - " + sksl.getAdis().getArtBez(true);
						obj = new AttributeCellMarker(MesAttributeType.BOM_POSITION_WORKORDER, key,
								title, sksl.isHasAttributes());
					} else {
						// Non-delta rows use the plain position key, with the position number as
						// the title.
						GloSkslDOBranchKey key = new GloSkslDOBranchKey();
						key.setObjectId(sksl.getObjectIdObj());
						key.setPositionNr(sksl.getPositionNrObj());
						key.setWerkId(sksl.getWerkIdObj());
						obj = new AttributeCellMarker(MesAttributeType.BOM_POSITION, key,
								sksl.getPositionNrObj().toString(), sksl.isHasAttributes());
					}
					break;
				case 7:
					obj = sksl.getMeObj();
					break;
				case 8:
					// The unit display falls back from short name to unit name, then to the raw
					// unit id when the map is missing or lacks the id.
					if (unitMap != null && unitMap.containsKey(sksl.getMehObj())) {
						if (unitMap.get(sksl.getMehObj()).getKurzbez() != null) {
							obj = unitMap.get(sksl.getMehObj()).getKurzbez();
						} else {
							obj = unitMap.get(sksl.getMehObj()).getEinheit();
						}
					} else {
						obj = sksl.getMehObj();
					}
					break;
				case 9:
					obj = sksl.getAlternativObj();
					break;
				case 10:
					// Null flags fall back to defaults: repair and replace are allowed (true),
					// failure scrap is false, and a missing maximum repair count shows as -1.
					obj = sksl.isRepairAllowed() != null ? sksl.isRepairAllowed() : true;
					break;
				case 11:
					obj = sksl.isReplaceAllowed() != null ? sksl.isReplaceAllowed() : true;
					break;
				case 12:
					obj = sksl.isFailureScrapEnable() != null ? sksl.isFailureScrapEnable() : false;
					break;
				case 13:
					obj = sksl.getRepairMaxCount() != null ? sksl.getRepairMaxCount().intValue() : -1;
					break;
				case 14:
					obj = sksl.getAltivProbability();
					break;
				default:
					// Unknown column indexes yield a bare Object rather than null.
					obj = new Object();
					break;
			}
			cv.setValue(obj);
			// toolTip is never assigned above, so this always passes null to the shared wrapper.
			cv.setToolTip(toolTip);
			return cv;
		}
		return null;
	}

	public int getRowCount()
	{
		if ((skslAltList != null) && (skslAltList.size() > 0))
		{
			return skslAltList.size();
		}

		return 0;
	}

	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		return false;
	}

	public List<Sksl> getSkslAltList()
	{
		return skslAltList;
	}

	public void removeData()
	{
		// Drops only the displayed list and fires no event. The original list is kept, so a later
		// setShowOnlyMeGt0 rebuilds the rows.
		skslAltList = null;
	}

	void setShowOnlyMeGt0(boolean bShowOnlyMeGt0)
	{
		// Rebuilds immediately, so toggling the flag refreshes the table.
		showOnlyMeGt0 = bShowOnlyMeGt0;

		setSkslDataList();
	}

	private void setSkslDataList()
	{
		// With no source list, an existing displayed list is emptied but kept, so getRowCount
		// returns 0; the change event is still fired.
		if (skslAltListOrg == null)
		{
			if (skslAltList != null)
				skslAltList.clear();
			fireTableDataChanged();
			return;
		}
		if (showOnlyMeGt0)
		{
			// Clearing reuses the existing list object, so a list previously obtained from
			// getSkslAltList is emptied and refilled as well.
			if (skslAltList != null)
				skslAltList.clear();
			else
				skslAltList = new ArrayList<>();

			Iterator<Sksl> iter = skslAltListOrg.iterator();
			Sksl sksl = null;
			while (iter.hasNext())
			{
				sksl = iter.next();
				// Only strictly positive quantities pass, so 0.0 and negative values are hidden.
				// For example, quantities 2, 0 and -1 leave one row.
				if (sksl.getMe() > 0d)
					skslAltList.add(sksl);
			}
		}
		else
		{
			// The old list is emptied before it is replaced by a copy. An earlier reference from
			// getSkslAltList therefore ends up empty while the table uses the new copy.
			if (skslAltList != null)
				skslAltList.clear();
			skslAltList = new ArrayList<>(skslAltListOrg);
		}
		fireTableDataChanged();
	}

    public void setVAuft(VAuft auft)
    {
        // Read only when column 6 renders a delta row. No event is fired, so cells reflect the
        // change only when they are next requested.
        vAuft = auft;
    }

    public void setPpsAuft(PpsAuft auft)
    {
        ppsAuft = auft;
    }

    public void setBdeCharge(BdeChargeDO charge)
    {
        bdeCharge = charge;
    }

}
