/*
 * Read-only table model that turns each equipment join row (PM reference, article, article group)
 * into display values for a fixed column layout. The constructor's view mode picks the header
 * strings of three columns and decides whether a last extra column exists. getValueAt maps each
 * column index to a value, building a fresh EquipmentStateCalculator with the current warnLimit.
 * The four progress columns return progress objects coloured by the getYieldColor methods, which
 * treat -1 from the getCheckYield helpers as "no colour". warnLimit is the shared state that
 * drives both the state markers and the colours.
 */
package com.peldato.mes.admin.equipment.presentation;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.domain.entity.GloPmRefWithGloAdisAndGloArtGrpJoinObject;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.core.equipment.domain.EquipmentExpiration;
import com.peldato.mes.core.equipment.domain.EquipmentStateEnum;
import com.peldato.mes.core.equipment.domain.util.EquipmentStateCalculator;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.attribute.AttributeCellMarker;
import com.peldato.mes.gui.basic.equipment.CavityCellMarker;
import com.peldato.mes.gui.basic.mda.MDACellMarker;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.combobox.MesProducerComboBox;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.math.Statistics;

import java.awt.Color;
import java.util.Date;

public class EquipTableModel
    extends MesDefaultTableModel<GloPmRefWithGloAdisAndGloArtGrpJoinObject>
    implements Resources.Images {

  private static final long serialVersionUID = 1570069372672497190L;

  /**
   * Source of every column header string; it must be set before initMyColumns runs.
   */
  private ResourcePool res;

  /**
   * Threshold handed to every EquipmentStateCalculator and compared with the yield values in the
   * colour methods. While it is 0 or negative, the check helpers return -1, so progress cells get
   * no colour.
   */
  private int warnLimit = 0;

  /**
   * Used only as a lookup for column 31: getValueAt selects a producer id in it and reads the
   * CustHerst back. Each call therefore changes its selection.
   */
  private MesProducerComboBox prodCombo = new MesProducerComboBox(null);

  /**
   * viewMode 1 and 2 swap three headers, 0 also adds column 35, and any other value keeps the
   * default headers without the extra column.
   */
  public EquipTableModel(final int viewMode) {
    super("EquipTableModel");
    LogHandler.debug("Calling EquipTableModel");
    // Assigned before initMyColumns because that method reads every header through res.
    res = ResourcePool.getInstance();
    initMyColumns(viewMode);
  }

  private void initMyColumns(final int selTab) {
    super.initColumns();
    LogHandler.debug("EquipTableModel.initMyColumns()");

    // Each addColumn uses i both as the id suffix and as the position, then increments it, so the
    // first column is "EquipTableModel0" at index 0. The insertion order here must match the case
    // numbers in getValueAt.
    int i = 0;
    // Defaults used by view mode 0 and by any mode other than 1 or 2.
    int equipPmNo = 73033;
    int equipPmNoExt = 73319;
    int equipTableDesc = 73218;
    if (selTab == 1) {
      equipPmNo = 100211;
      equipPmNoExt = 100212;
      equipTableDesc = 100213;
    }
    if (selTab == 2) {
      equipPmNo = 103741;
      equipPmNoExt = 103742;
      equipTableDesc = 103809;
    }

    // Columns 0 and 1 hold the state and check-state markers built in getValueAt cases 0 and 1.
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(73867)), i++, 20);
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(116593)), i++, 20);
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(equipPmNo)), i++, 130);
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(equipPmNoExt)), i++, 130);
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(equipTableDesc)), i++, 130);
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(73217)), i++, 130);
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(81996)), i++, 80); // Type
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(100012)), i++, 100); // Class

    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(73332)), i++, 130);
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(73336)), i++, 130);
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(73337)), i++, 130);
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(58423)), i++, 130);
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(58726)), i++, 130);
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(73234)), i++, 130);
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(73235)), i++, 130);
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(73023)), i++, 130);
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(73233)), i++, 130);
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(73288)), i++, 130);
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(73219)), i++, 130);
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(73820)), i++, 130);
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(73223)), i++, 130);
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(73225)), i++, 130);
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(73229)), i++, 130);

    // Columns 23 to 26 get the progress renderer because getValueAt returns coloured progress
    // objects for exactly these indexes.
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(73827)), i++, 130, new EquipTableProgressCellRenderer()); // Count
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(73829)), i++, 130, new EquipTableProgressCellRenderer()); // Date
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(84596)), i++, 130, new EquipTableProgressCellRenderer()); // Setup
                                                                             // Current
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(84597)), i++, 130, new EquipTableProgressCellRenderer()); // Setup
                                                                             // Total
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(73224)), i++, 130);
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(73226)), i++, 130);
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(70423)), i++, 130);

    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(79792)), i++, 130);
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(57055)), i++, 130);
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(56459)), i++, 60);
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(62651)), i++, 60);
    addColumn("EquipTableModel" + i, new ResourceString(res
        .getString(90404)), i++, 50);
    // Only view mode 0 gets index 35, the cavity column; the other modes end at index 34.
    if (selTab == 0) {
      addColumn("EquipTableModel" + i, new ResourceString(res
          .getString(103811)), i++, 50);
    }
  }

  /**
   * Every cell is read-only, whatever row or column is asked for.
   */
  @Override
  public boolean isCellEditable(final int rowIndex, final int columnIndex) {
    return false;
  }

  /**
   * A new calculator is built for each cell request, so state and progress always use the
   * warnLimit current at paint time.
   */
  @Override
  public Object getValueAt(final GloPmRefWithGloAdisAndGloArtGrpJoinObject joinDO,
      final int col) {
    final GloPmRefDO pmRefDO = joinDO.getGloPmRefDO();
    final EquipmentStateCalculator stateCalc =
        new EquipmentStateCalculator(pmRefDO, warnLimit);

    switch (col) {
    case 0:
      return new EquipWarnCellMarker(stateCalc.calcState());
    case 1:
      // check state
      return new EquipWarnCellMarker(stateCalc.getRetValueForCheckState());
    case 2:
      return joinDO.getPmRefPmNr();
    case 3:
      return joinDO.getPmRefPmNrExt();
    case 4:
      // The row is translated first, and the I18nText wraps the getter rather than a value taken
      // before translation.
      I18nTranslationCache.translate(joinDO);
      return new I18nText((joinDO::getPmRefPmDesc));
    case 5:
      // The stored status id is turned into its EquipmentStateEnum text.
      return EquipmentStateEnum.getEnumForId(joinDO.getPmRefPmStatus())
          .toString();
    case 6:
      if (joinDO.getPmRefPmType() != null) {
        return joinDO.getPmRefPmType().toString();
      }
      return "";
    case 7:
      if (joinDO.getPmRefPmClass() != null) {
        // Shown as "<flag> - <class name>"; a row without a class gets an empty string.
        return joinDO.getPmRefPmClass().getFlag() + " - " +
               joinDO.getPmRefPmClass().toString();
      }
      return "";
    case 8:
      return joinDO.getPmRefPmIndex();
    case 9:
      return joinDO.getPmRefAnlauf();
    case 10:
      return joinDO.getPmRefAuslauf();
    case 11:
      return new ArtikelCellMarker(joinDO.getAdisArtikel(), MesContext
          .instance().getWerkId());
    case 12:
      return new I18nText(joinDO::getAdisArtbez);
    case 13:
      return joinDO.getArtgrpArtgrp();
    case 14:
      return new I18nText(joinDO::getArtgrpBezeichnung);
    case 15:
      final Date calDate = joinDO.getPmRefCalDate();
      if (calDate != null) {
        return calDate;
      }
      return null;
    case 16:
      final Date expDate = joinDO.getPmRefExpirationDate();
      // The never-expire sentinel date is shown as an empty cell instead of that date.
      if (!expDate.equals(EquipmentExpiration.NEVER_EXPIRE_DATE)) {
        return joinDO.getPmRefExpirationDate();
      }
      else {
        return null;
      }
    case 17:
      final long expTotal = joinDO.getPmRefXprFtrCntTtlFnl();
      // A stored value of -1 maps to null, so the cell stays empty; any other value is shown as
      // is.
      if (expTotal != -1) {
        return expTotal;
      }
      return null;
    case 18:
      return joinDO.getPmRefCreated();
    case 19:
      if (joinDO.getPmRefASource() != null) {
        return (joinDO.getPmRefASource()).toString();
      }
      return null;
    case 20:
      return joinDO.getPmRefCntUsageTotalSum();
    case 21:
      return joinDO.getPmRefCntUsageTotal();
    case 22:
      final long expCntFinal = joinDO.getPmRefExpireAfterCntTotal();
      if (expCntFinal != -1) {
        return expCntFinal;
      }
      return null;
    case 23: // Progress Cnt
      // The colour may be null when warnLimit is 0 or below, or when the check yield is -1, so the
      // renderer must accept an uncoloured object.
      final com.peldato.mes.core.equipment.domain.EquipProgressObject poCnt =
          stateCalc.getCountProgress(pmRefDO);
      final Color colorCnt = getYieldColorCnt(joinDO);
      poCnt.setColor(colorCnt);
      return poCnt;
    case 24: // Progress Date
      final com.peldato.mes.core.equipment.domain.EquipProgressObject poTime =
          stateCalc.getDateProgress(pmRefDO);
      final Color colorDate = getYieldColorDate(joinDO);
      poTime.setColor(colorDate);
      return poTime;
    case 25: // Progress Setup Current
      final com.peldato.mes.core.equipment.domain.EquipProgressObject poSetup =
          stateCalc.getSetupProgressCurrent(pmRefDO);
      final Color colorSetup = getYieldColorSetupCurrent(joinDO);
      poSetup.setColor(colorSetup);
      return poSetup;
    case 26: // Progress SetupSUm
      final com.peldato.mes.core.equipment.domain.EquipProgressObject poSetupSum =
          stateCalc.getSetupProgressSum(pmRefDO);
      final Color colorSetupSum = getYieldColorSetupSum(joinDO);
      poSetupSum.setColor(colorSetupSum);
      return poSetupSum;
    case 27:
      return joinDO.getPmRefCntUsageFailSum();
    case 28:
      return joinDO.getPmRefCntUsageFail();
    case 29:
      return new PmRefMDACellMarker(joinDO);
    case 30:
      return new PmRefIndexMDACellMarker(joinDO);
    case 31:
      // The producer id is resolved through prodCombo. The cell shows "number - name" when both
      // exist, otherwise whichever one exists, and a single space if there is no id, no match or
      // neither field.
      if (joinDO.getPmRefHerstId() != null) {
        prodCombo.setSelectedValue(joinDO.getPmRefHerstId());
        final CustHerst ch = prodCombo.getSelectedValue();
        if (ch != null) {
          if (ch.getCustHerstNr() != null) {
            if (ch.getName() != null) {
              return ch.getCustHerstNr() + " - " + ch.getName();
            }
            else {
              return ch.getCustHerstNr();
            }
          }
          else if (ch.getName() != null) {
            return ch.getName();
          }
        }
      }
      return " ";
    case 32:
      return new EquipTextCellMarker(joinDO.getPmRefTxtId());
    case 33:
      // True only when a lager id exists and is above 0; null or 0 gives false.
      return ((joinDO.getPmRefLagerId() != null) &&
              (joinDO.getPmRefLagerId() > 0));
    case 34:
      return new AttributeCellMarker(MesAttributeType.EQUIPMENT,
          joinDO.getPmRefPmId(), joinDO.getPmRefPmNr(), joinDO.isPmRefHasAttributes());

    case 35:
      return new CavityCellMarker(joinDO.getPmRefPmId(), true,
          joinDO.getCavityAssigned());
    default:
      return "";
    }
  }

  /**
   * View-mode MDA marker sized by the equipment's MDA element count. Its root key is built from
   * the equipment header (pm id and object id) plus the equipment and article numbers.
   */
  class PmRefMDACellMarker extends MDACellMarker {
    GloPmRefDO pmRef;
    GloAdisDO adis;

    PmRefMDACellMarker(final GloPmRefWithGloAdisAndGloArtGrpJoinObject valuejoin) {
      super(MDAElementChooser.MODE_VIEW, valuejoin.getGloPmRefDO()
          .getMdaElementCount().intValue());
      pmRef = valuejoin.getGloPmRefDO();
      adis = valuejoin.getGloAdisDO();
    }

    @Override
    public MDARootKeyInfo getRootKeyInfo() {
      final MDARootKeyInfo rki = new MDARootKeyInfo();
      rki.setEquipmentNrExt(pmRef.getPmNrExt());
      rki.setArtNr(adis.getArtikel());
      rki.setEquipmentNr(pmRef.getPmNr());
      rki.fromEquipmentHeader(MesContext.instance().getWerkId(), pmRef
          .getPmId(), pmRef.getObjectId());
      return rki;
    }

    @Override
    public long getWerkId() {
      return MesContext.instance().getWerkId();
    }
  }

  /**
   * Counterpart of PmRefMDACellMarker for the equipment index. It is sized by the index element
   * count and keyed through fromEquipmentIndex with the pm number and pm index instead of the pm
   * id.
   */
  class PmRefIndexMDACellMarker extends MDACellMarker {
    GloPmRefDO pmRef;
    GloAdisDO adis;

    PmRefIndexMDACellMarker(final GloPmRefWithGloAdisAndGloArtGrpJoinObject valuejoin) {
      super(MDAElementChooser.MODE_VIEW, valuejoin.getGloPmRefDO()
          .getMdaElementCntIndex().intValue());
      pmRef = valuejoin.getGloPmRefDO();
      adis = valuejoin.getGloAdisDO();
    }

    @Override
    public MDARootKeyInfo getRootKeyInfo() {
      final MDARootKeyInfo rki = new MDARootKeyInfo();
      rki.setEquipmentNrExt(pmRef.getPmNrExt());
      rki.setArtNr(adis.getArtikel());
      rki.setEquipmentNr(pmRef.getPmNr());
      rki.fromEquipmentIndex(MesContext.instance().getWerkId(), pmRef
          .getPmNr(), pmRef.getPmIndex(), pmRef.getObjectId());
      return rki;
    }

    @Override
    public long getWerkId() {
      return MesContext.instance().getWerkId();
    }
  }

  /**
   * Takes the count progress from a fresh calculator and turns it into 100 minus the Statistics
   * yield of max and set value. The result is returned only when warnLimit is positive and the
   * value is above -1; otherwise -1 signals "no colour".
   */
  private double getCheckYieldCnt(
      final GloPmRefWithGloAdisAndGloArtGrpJoinObject joinDO) {
    final GloPmRefDO pmRefDO = joinDO.getGloPmRefDO();
    final EquipmentStateCalculator stateCalc =
        new EquipmentStateCalculator(pmRefDO, warnLimit);
    final com.peldato.mes.core.equipment.domain.EquipProgressObject cntPo =
        stateCalc.getCountProgress(pmRefDO);
    final double yieldCnt =
        100 - Statistics.getYield(cntPo.getMaxValue(), cntPo.getSetValue());
    if ((warnLimit > 0) && (yieldCnt > -1)) {
      return yieldCnt;
    }
    else {
      return -1;
    }
  }

  /**
   * Same rule as getCheckYieldCnt, applied to the date progress.
   */
  private double getCheckYieldDate(
      final GloPmRefWithGloAdisAndGloArtGrpJoinObject joinDO) {
    final GloPmRefDO pmRefDO = joinDO.getGloPmRefDO();
    final EquipmentStateCalculator stateCalc =
        new EquipmentStateCalculator(pmRefDO, warnLimit);
    final com.peldato.mes.core.equipment.domain.EquipProgressObject datePo =
        stateCalc.getDateProgress(pmRefDO);
    final double yieldDate =
        100 - Statistics.getYield(datePo.getMaxValue(), datePo.getSetValue());
    if ((warnLimit > 0) && (yieldDate > -1)) {
      return yieldDate;
    }
    else {
      return -1;
    }
  }

  /**
   * Same rule as getCheckYieldCnt, applied to the current setup progress.
   */
  private double getCheckYieldSetupCurrent(
      final GloPmRefWithGloAdisAndGloArtGrpJoinObject joinDO) {
    final GloPmRefDO pmRefDO = joinDO.getGloPmRefDO();
    final EquipmentStateCalculator stateCalc =
        new EquipmentStateCalculator(pmRefDO, warnLimit);
    final com.peldato.mes.core.equipment.domain.EquipProgressObject cntPo =
        stateCalc.getSetupProgressCurrent(pmRefDO);
    final double yieldCnt =
        100 - Statistics.getYield(cntPo.getMaxValue(), cntPo.getSetValue());
    if ((warnLimit > 0) && (yieldCnt > -1)) {
      return yieldCnt;
    }
    else {
      return -1;
    }
  }

  /**
   * Same rule as getCheckYieldCnt, applied to the summed setup progress.
   */
  private double getCheckYieldSetupSum(
      final GloPmRefWithGloAdisAndGloArtGrpJoinObject joinDO) {
    final GloPmRefDO pmRefDO = joinDO.getGloPmRefDO();
    final EquipmentStateCalculator stateCalc =
        new EquipmentStateCalculator(pmRefDO, warnLimit);
    final com.peldato.mes.core.equipment.domain.EquipProgressObject cntPo =
        stateCalc.getSetupProgressSum(pmRefDO);
    final double yieldCnt =
        100 - Statistics.getYield(cntPo.getMaxValue(), cntPo.getSetValue());
    if ((warnLimit > 0) && (yieldCnt > -1)) {
      return yieldCnt;
    }
    else {
      return -1;
    }
  }

  /**
   * Maps the check value to a colour. With warnLimit 80: a value of 100 gives red, 85 gives
   * yellow, 40 gives green, and -1 gives null. Only an exact 100 is red; anything from warnLimit
   * up to just under 100 is yellow.
   */
  public Color getYieldColorCnt(
      final GloPmRefWithGloAdisAndGloArtGrpJoinObject joinDO) {
    final double checkYieldCnt = getCheckYieldCnt(joinDO);
    if (checkYieldCnt != -1) {
      if (checkYieldCnt == 100) {
        return EWSwingComponentConstants.ITAC_RED;
      }
      else if (checkYieldCnt >= warnLimit) {
        return EWSwingComponentConstants.COLOR_YELLOW;
      }
      else {
        return EWSwingComponentConstants.ITAC_GREEN;
      }
    }

    return null;
  }

  /**
   * Same colour rule as getYieldColorCnt, fed by the date check.
   */
  public Color getYieldColorDate(
      final GloPmRefWithGloAdisAndGloArtGrpJoinObject joinDO) {
    final double checkYieldDate = getCheckYieldDate(joinDO);
    if (checkYieldDate != -1) {
      if (checkYieldDate == 100) {
        return EWSwingComponentConstants.ITAC_RED;
      }
      else if (checkYieldDate >= warnLimit) {
        return EWSwingComponentConstants.COLOR_YELLOW;
      }
      else {
        return EWSwingComponentConstants.ITAC_GREEN;
      }
    }

    return null;
  }

  /**
   * Same colour rule as getYieldColorCnt, fed by the current setup check.
   */
  public Color getYieldColorSetupCurrent(
      final GloPmRefWithGloAdisAndGloArtGrpJoinObject joinDO) {
    final double checkYieldDate = getCheckYieldSetupCurrent(joinDO);
    if (checkYieldDate != -1) {
      if (checkYieldDate == 100) {
        return EWSwingComponentConstants.ITAC_RED;
      }
      else if (checkYieldDate >= warnLimit) {
        return EWSwingComponentConstants.COLOR_YELLOW;
      }
      else {
        return EWSwingComponentConstants.ITAC_GREEN;
      }
    }

    return null;
  }

  /**
   * Same colour rule as getYieldColorCnt, fed by the summed setup check.
   */
  public Color getYieldColorSetupSum(
      final GloPmRefWithGloAdisAndGloArtGrpJoinObject joinDO) {
    final double checkYieldDate = getCheckYieldSetupSum(joinDO);
    if (checkYieldDate != -1) {
      if (checkYieldDate == 100) {
        return EWSwingComponentConstants.ITAC_RED;
      }
      else if (checkYieldDate >= warnLimit) {
        return EWSwingComponentConstants.COLOR_YELLOW;
      }
      else {
        return EWSwingComponentConstants.ITAC_GREEN;
      }
    }

    return null;
  }

  public int getWarnLimit() {
    return warnLimit;
  }

  /**
   * Only stores the value and notifies no listeners; cells pick it up the next time getValueAt
   * runs for them.
   */
  public void setWarnLimit(final int warnLimit) {
    this.warnLimit = warnLimit;
  }
}
