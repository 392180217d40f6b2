/*
 * Turns each booking history record into one row of 36 table cells for the MES base table model.
 * initColumns registers columns keyed "0" to "35", and getValueAt switches on the same index, so
 * the two lists must be kept in the same order. For each cell, getValueAt first resolves the
 * related person, user, change user, Lohnart, Kst, origin Kst, station and WdupPos records into
 * display strings, falling back to the raw ids when a record is absent, and then picks the
 * requested column's value. Many cells hold marker objects or ColorValue wrappers rather than
 * text, and the inner ConfirmationStateCellMarker shows the confirmation state as an icon.
 */
package com.peldato.mes.pm.pfdc.presentation.model;

import com.peldato.gui.GuiConstants;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.entity.BdeBdeBookingDO;
import com.peldato.mes.core.domain.entity.BdeBdeBookingHistDO;
import com.peldato.mes.core.domain.entity.BdeBdeBookingTxtDO;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.core.domain.entity.BdeLohnartDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.controlling.KostenstelleCellMarker;
import com.peldato.mes.gui.basic.controlling.LohnartCellMarker;
import com.peldato.mes.gui.basic.mde.view.MdeNotificationCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.basic.pfdc.BookingFailureListCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.InfoTextCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.Color;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class PmPfdcBookingHistoryTableModel extends MesDefaultTableModel<BdeBdeBookingHistDO> {

    /** Serial UID */
    private static final long serialVersionUID = 1222487309141067961L;

    public PmPfdcBookingHistoryTableModel() {
        // The name passed on identifies this model to the base class.
        super("PmPfdcBookingHistoryTableModel");
    }

    @Override
    public void initColumns() {
        super.initColumns();

        // Each call uses i as both the column key and its position and then increments it, so the
        // column at position n has key "n" and is filled by case n in getValueAt; every column
        // starts 100 wide.
        int i = 0;
        addColumn("" + i, new ResourceString(94629), i++, 100);
        addColumn("" + i, new ResourceString(94630), i++, 100);
        addColumn("" + i, new ResourceString(94631), i++, 100);
        addColumn("" + i, new ResourceString(94632), i++, 100);
        addColumn("" + i, new ResourceString(94633), i++, 100);
        addColumn("" + i, new ResourceString(94634), i++, 100);
        addColumn("" + i, new ResourceString(94635), i++, 100);
        addColumn("" + i, new ResourceString(94636), i++, 100);
        addColumn("" + i, new ResourceString(94637), i++, 100);
        addColumn("" + i, new ResourceString(94638), i++, 100);
        addColumn("" + i, new ResourceString(94639), i++, 100);
        addColumn("" + i, new ResourceString(94640), i++, 100);
        addColumn("" + i, new ResourceString(94641), i++, 100);
        addColumn("" + i, new ResourceString(94642), i++, 100);
        addColumn("" + i, new ResourceString(94643), i++, 100);
        addColumn("" + i, new ResourceString(94644), i++, 100);
        addColumn("" + i, new ResourceString(94645), i++, 100);
        addColumn("" + i, new ResourceString(94646), i++, 100);
        addColumn("" + i, new ResourceString(94647), i++, 100);
        addColumn("" + i, new ResourceString(94648), i++, 100);
        addColumn("" + i, new ResourceString(94649), i++, 100);
        addColumn("" + i, new ResourceString(94650), i++, 100);
        addColumn("" + i, new ResourceString(94651), i++, 100);
        addColumn("" + i, new ResourceString(94652), i++, 100);
        addColumn("" + i, new ResourceString(94653), i++, 100);
        addColumn("" + i, new ResourceString(94654), i++, 100);
        addColumn("" + i, new ResourceString(94655), i++, 100);
        addColumn("" + i, new ResourceString(94656), i++, 100);
        addColumn("" + i, new ResourceString(94657), i++, 100);
        addColumn("" + i, new ResourceString(94658), i++, 100);
        addColumn("" + i, new ResourceString(94659), i++, 100);
        addColumn("" + i, new ResourceString(94690), i++, 100);
        addColumn("" + i, new ResourceString(94661), i++, 100);
        addColumn("" + i, new ResourceString(94662), i++, 100);
        addColumn("" + i, new ResourceString(94982), i++, 100);
        addColumn("" + i, new ResourceString(95518), i++, 100);
    }

    @Override
    public Object getValueAt(BdeBdeBookingHistDO bookingHistDo, int columnIndex) {
        
        // An empty row slot yields an empty string for every column.
        if (null == bookingHistDo)
            return "";

        Object value = "";
        // The id fields are turned into strings before any null check, so each must be set; when
        // the linked record is loaded, its BDE user id replaces the raw id.
        String persName = bookingHistDo.getPersId().toString();
        BdePersStammDO persStamm = bookingHistDo.getPersStammDO();
        if (null != persStamm)
            persName = persStamm.getBdeUserid();

        String userName = bookingHistDo.getUserId().toString();
        BdePersStammDO userPersStamm = bookingHistDo.getUserPersStammDO();
        if (null != userPersStamm)
            userName = userPersStamm.getBdeUserid();

        String changeUserName = bookingHistDo.getChangeUserId().toString();
        BdePersStammDO changePersStamm = bookingHistDo.getChangePersStammDO();
        if (null != changePersStamm)
            changeUserName = changePersStamm.getBdeUserid();
        
        // The Lohnart type stays empty when no Lohnart record is linked, so column 16 shows
        // nothing even though column 17 still shows the raw id.
        String lohnartName = bookingHistDo.getLohnartId().toString();
        String lohnartTypeName = "";
        BdeLohnartDO lohnart = bookingHistDo.getLohnartDO();
        if (null != lohnart) {
            lohnartName = lohnart.getLaKaNr();
            lohnartTypeName = bookingHistDo.getLohnartDO().getLaKaTyp();
        }

        String kstName = bookingHistDo.getKstId().toString();
        BdeKstDO kst = bookingHistDo.getKstDO();
        if (null != kst)
            kstName = kst.getKstNr();
        
        // The origin Kst is optional: without an origin id, column 19 is empty; with an id but no
        // record, it shows the id.
        String kstOriginName = "";
        BdeKstDO kstOrigin = null;
        if (null != bookingHistDo.getKstIdOrigin()) {
            kstOriginName = bookingHistDo.getKstIdOrigin().toString();
            kstOrigin = bookingHistDo.getKstOriginDO();
            if (null != kstOrigin)
                kstOriginName = kstOrigin.getKstNr();
        }

        String stationNr = bookingHistDo.getKapId().toString();
        BdeKastDO station = bookingHistDo.getKastDO();
        if (null != station)
            stationNr = station.getKapNr();
        
        // Without a WdupPos record the cell shows the plain AS number; with one, the parts present
        // are joined, e.g. AS number 20, description "Drill", AVO 3 gives "20 - Drill (3)", and if
        // all three are null the cell becomes empty.
        String wdupPosString = String.valueOf(bookingHistDo.getAsNr());
        BdeWdupPosDO wdupPos = bookingHistDo.getWdupPosDO();
        if (null != wdupPos) {
            StringBuilder wdupStr = new StringBuilder();
            if (null != wdupPos.getAsNr())
                wdupStr.append(wdupPos.getAsNr()).append(" - ");
            if (null != wdupPos.getAgBeschr())
                wdupStr.append(wdupPos.getAgBeschr());
            if (null != wdupPos.getAvo())
                wdupStr.append(" (").append(wdupPos.getAvo()).append(")");
            wdupPosString = wdupStr.toString();
        }

        // All the names above are resolved for every cell, whichever column is asked for.
        switch (columnIndex) {
        case 0:
            value = String.valueOf(bookingHistDo.getId());
            break;
        case 1:
            value = new ConfirmationStateCellMarker(bookingHistDo.getConfirmationState());
            break;
        case 2:
            value = new PersonCellMarker(bookingHistDo.getPersId(), persName);
            break;
        case 3:
            if (null != persStamm)
                value = persStamm.getName();
            else
                value = "";
            break;
        case 4:
            if (null != persStamm)
                value = persStamm.getVorname();
            else
                value = "";
            break;
        case 5:
            value = bookingHistDo.getActivityType();
            break;
        case 6:
            value = bookingHistDo.getBookMode();
            break;
        case 7:
            value = bookingHistDo.getFromDate();
            break;
        case 8:
            value = bookingHistDo.getToDate();
            break;
        case 9:
            // A missing time is flagged only for bookings not in quantity mode; the early return
            // shows the invalid colour instead of text, while a quantity booking with no time
            // shows an empty string.
            if (null == bookingHistDo.getTimeConsumption() && bookingHistDo.getBookMode() != BdeBdeBookingDO.BOOKMODE.QUANTITY)
                return new ColorValue(GuiConstants.COLOR_INVALID, GuiConstants.COLOR_INVALID);
            value = getTimeConsumptionFormatted(bookingHistDo.getTimeConsumption());
            break;
        case 10:
            value = bookingHistDo.getQuantityPass();
            break;
        case 11:
            value = bookingHistDo.getQuantityFail();
            break;
        case 12:
            value = bookingHistDo.getQuantityScrap();
            break;
        case 13:
            value = bookingHistDo.getQuantityFirstPass();
            break;
        case 14:
            value = bookingHistDo.getQuantityFirstFail();
            break;
        case 15:
            value = bookingHistDo.getQuantityFirstScrap();
            break;
        case 16:
             value = lohnartTypeName;
             break;
        case 17:
            if (null != lohnart)
                value = new LohnartCellMarker(lohnart);
            else
                value = lohnartName;
             break;
        case 18:
            if (null != kst)
                value = new KostenstelleCellMarker(kst);
            else
                value = kstName;
            break;
        case 19:
            if (null != kstOrigin)
                value = new KostenstelleCellMarker(kstOrigin);
            else
                value = kstOriginName;
            break;
        case 20:
            value = "";
            // Only a positive text id gets a marker, which receives the id together with
            // BdeBdeBookingTxtDO.class; null or zero leaves the cell empty.
            if (bookingHistDo.getBdeBookingTxtId() != null && bookingHistDo.getBdeBookingTxtId() > 0)
                value = new InfoTextCellMarker(bookingHistDo.getBdeBookingTxtId(), BdeBdeBookingTxtDO.class);
            break;
        case 21:
            value = stationNr;
            break;
        case 22:
            {
                // The charge number is always shown; the external charge text stays empty when no
                // charge record is linked, and the plant id comes from the current MesContext.
                long chargeNr = bookingHistDo.getChargeNr();
                String chargeExt = "";
                BdeChargeDO charge = bookingHistDo.getChargeDO();
                if (null != charge)
                    chargeExt = charge.getChargeExt();

                value = new ChargeCellMarker(chargeExt, chargeNr, MesContext.instance().getWerkId());
            }
            break;
        case 23:
            value = wdupPosString;
            break;
        case 24:
            value = bookingHistDo.getTerminal();
            break;
        case 25:
            value = bookingHistDo.getHost();
            break;
        case 26:
            value = bookingHistDo.getCreated();
            break;
        case 27:
            // Unlike the other columns, this one calls toString directly, so a null transfer flag
            // would throw NullPointerException.
            value = bookingHistDo.getTransfered().toString();
            break;
        case 28:
            value = "";
            if (bookingHistDo.getTransferInfo() != null && !bookingHistDo.getTransferInfo().isEmpty())
                value = new InfoTextCellMarker(bookingHistDo.getTransferInfo());
            break;
        case 29:
            value = bookingHistDo.getChangeStamp();
            break;
        case 30:
            value = new PersonCellMarker(bookingHistDo.getChangeUserId(), changeUserName);
            break;
        case 31:
            value = "";
            // The notification is shown only when it has a code; if it also has a colour, the
            // marker is wrapped with that colour, built from the stored integer as an RGB value.
            if (bookingHistDo.getNotificationDO() != null && bookingHistDo.getNotificationDO().getNotificationCode() != null) {
                value = new MdeNotificationCellMarker(bookingHistDo.getNotificationDO());
                if (bookingHistDo.getNotificationDO().getColor() != null)
                    return new ColorValue(value, new Color(bookingHistDo.getNotificationDO().getColor().intValue()));
            }
            break;
        case 32:
            value = new PersonCellMarker(bookingHistDo.getUserId(), userName);
            break;
        case 33:
            value = "";
            // The failure marker receives the whole history record.
            if (bookingHistDo.isFailureAssigned())
                value = new BookingFailureListCellMarker(bookingHistDo);
            break;
        case 34:
             value = "";
            if (bookingHistDo.getUserComment() != null && !bookingHistDo.getUserComment().isEmpty())
                value = new InfoTextCellMarker(bookingHistDo.getUserComment());
            break;
        case 35:
            value = "";
            if (bookingHistDo.getBookCodeExternalSystem() != null && !bookingHistDo.getBookCodeExternalSystem().isEmpty())
                value = bookingHistDo.getBookCodeExternalSystem();
            break;
        }

        return value;
    }

    /**
     * Formats a duration given in seconds as h:mm:ss.
     */
    private String getTimeConsumptionFormatted(Long timeConsumption) {
        // A null duration gives an empty string.
        if (null == timeConsumption)
            return "";
        long timeCons = timeConsumption;
        // Seconds and minutes are split off by modulo 60 and zero-padded; hours are not wrapped,
        // e.g. 3725 gives "1:02:05" and 90000 gives "25:00:00".
        long seconds = timeCons % 60;
        timeCons /= 60;
        long minutes = timeCons % 60;
        timeCons /= 60;
        long hours = timeCons;
        return hours + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
    }

    /**
     * Renders a confirmation state: the text is the enum constant's name, and the icon is chosen
     * per state, with a shared icon for any state other than APPROVED, INIT and REFUSED.
     */
    class ConfirmationStateCellMarker implements EasyWorksDefaultCellMarker {

        private BdeBdeBookingDO.CONFIRMATIONSTATE state;

        public ConfirmationStateCellMarker(BdeBdeBookingDO.CONFIRMATIONSTATE state) {
            this.state = state;

        }

        public String toString() {
            // Both toString and getPrintOutput return the enum constant's name, so the screen and
            // printed output match; a null state throws NullPointerException here.
            return state.toString();
        }

        @Override
        public void onDoubleClick(MouseEvent mouseEvent) {
            // do nothing
        }

        @Override
        public ImageIcon getImageIcon() {
            switch (state) {
            case APPROVED:
                return ResourcePool.getInstance().getImageIcon(67241);
            case INIT:
                return ResourcePool.getInstance().getImageIcon(69886);
            case REFUSED:
                return ResourcePool.getInstance().getImageIcon(67242);
            default:
                return ResourcePool.getInstance().getImageIcon(74960);
            }
        }

        @Override
        public String getPrintOutput() {
            return state.toString();
        }
    }
}
