/*
 * Turns each booking row into per-column display values for a Swing table. Values are wrapped in
 * cell markers that supply icons, tooltips, print text and double-click behaviour, or in
 * ColorValue objects that tint the cell. getValueAt first resolves display names for the person,
 * the modifying user, wage type, cost centres, station and work position, falling back to raw ids
 * when the related record is not loaded. It then picks the value for the requested column and
 * passes it to getColorValue, which tints it by validation result or transfer state. In validation
 * mode, the controller's per-booking validator drives both the first column's marker and that
 * colouring.
 */
package com.peldato.mes.pm.pfdc.presentation.model;

import com.peldato.gui.GuiConstants;
import com.peldato.gui.time.GuiDurationField;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.entity.BdeBdeBookingDO;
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
import com.peldato.mes.gui.basic.controlling.WagetypeTypeCellMarker;
import com.peldato.mes.gui.basic.mde.view.MdeNotificationCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.basic.pfdc.BookingFailureListCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.InfoTextCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.pm.pfdc.domain.validation.PfdcBookingDataValidator;
import com.peldato.mes.pm.pfdc.domain.validation.PfdcBookingValidationResult;
import com.peldato.mes.pm.pfdc.presentation.control.PmPfdcViewController;
import com.peldato.mes.pm.pfdc.presentation.view.BookingValidationResultDialog;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.time.Duration;

import javax.swing.ImageIcon;

/**
 * Custom tablemodel to represent the data from Table <b>BDE_BDE_BOOKING</b>.
 */
public class PmPfdcViewTableModel extends MesDefaultTableModel<BdeBdeBookingDO> {

    /**
     * The serial version uid.
     */
    private static final long serialVersionUID = 1222487309141067961L;
    /**
     * The controller.
     */
    private PmPfdcViewController controller;

    /**
     * Init the translatable tablemodel.
     * 
     * @param controller the controller
     */
    public PmPfdcViewTableModel(PmPfdcViewController controller) {
        super("PmPfdcViewTableModel");
        // Kept for the validation-mode flag, the validator lookup, the time-consumption limit and
        // the result dialog opened from the first column.
        this.controller = controller;
    }

    /**
     * @see com.peldato.mes.gui.table.MesDefaultTableModel#initColumns()
     */
    @Override
    public void initColumns() {
        super.initColumns();
        // Each call uses the current i as both the string identifier and the index before
        // incrementing it. The order of these lines therefore fixes the index that getValueAt
        // switches on, and inserting or moving a line shifts every later column.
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
        // Index 29 is the notification column in getValueAt, 30 the modifying user, 31 the
        // assigned failures, 32 the user comment and 33 the external system book code.
        addColumn("" + i, new ResourceString(94690), i++, 100);
        addColumn("" + i, new ResourceString(94661), i++, 100);
        addColumn("" + i, new ResourceString(94662), i++, 100);
        addColumn("" + i, new ResourceString(94982), i++, 100);
        addColumn("" + i, new ResourceString(95518), i++, 100);
    }

    /**
     * @see com.peldato.mes.gui.table.MesDefaultTableModel#getValueAt(java.lang.Object, int)
     */
    @Override
    public Object getValueAt(BdeBdeBookingDO bookingDo, int columnIndex) {
        // A null row renders as an empty string in every column, without any colouring.
        if (null == bookingDo) {
            return "";
        }
        // Columns whose case assigns nothing, and any index outside 0 to 33, keep this empty
        // string, which is still passed through getColorValue.
        Object value = "";
        // Person ID:Username
        String persName = bookingDo.getPersId().toString();
        // When the person master record is loaded, its user id replaces the numeric person id as
        // the display name passed to the person marker in column 2.
        BdePersStammDO persStamm = bookingDo.getPersStammDO();
        if (null != persStamm) {
            persName = persStamm.getBdeUserid();
        }
        
        // Username (user who modified this booking)
        String userName = bookingDo.getUserId().toString();
        // Same fallback for the user who last modified the booking, shown in column 30.
        BdePersStammDO userPersStamm = bookingDo.getUserPersStammDO();
        if (null != userPersStamm) {
            userName = userPersStamm.getBdeUserid();
        }
        
        // Wagetype
        String lohnartName = bookingDo.getLohnartId().toString();
        String lohnartTypeName = "";
        // The wage type type stays empty when no wage type record is loaded, so column 16 then
        // receives a marker built from an empty string.
        BdeLohnartDO lohnart = bookingDo.getLohnartDO();
        if (null != lohnart) {
            lohnartName = lohnart.getLaKaNr();
            lohnartTypeName = bookingDo.getLohnartDO().getLaKaTyp();
        }

        // Cost center
        String kstName = "";
        BdeKstDO kst = null;
        // The cost centre id is optional. With no id, the name stays empty and kst stays null.
        // With an id but no loaded record, the id itself is shown as text.
        if (null != bookingDo.getKstId()) {
            kstName = bookingDo.getKstId().toString();
            kst = bookingDo.getKstDO();
            if (null != kst) {
                kstName = kst.getKstNr();
            }
        }
        String kstOriginName = "";
        BdeKstDO kstOrigin = null;
        // Same handling for the originating cost centre shown in column 19.
        if (null != bookingDo.getKstIdOrigin()) {
            kstOriginName = bookingDo.getKstIdOrigin().toString();
            kstOrigin = bookingDo.getKstOriginDO();
            if (null != kstOrigin) {
                kstOriginName = kstOrigin.getKstNr();
            }
        }
        // station
        String stationNr = bookingDo.getKapId().toString();
        // The station number replaces the raw kap id only when the station record is loaded.
        BdeKastDO station = bookingDo.getKastDO();
        if (null != station) {
            stationNr = station.getKapNr();
        }
        // wdup-pos
        String wdupPosString = String.valueOf(bookingDo.getAsNr());
        // Without a loaded work position, the raw number is shown as text. With one, only the
        // parts that are present are joined. For example, number 10, description Drilling and
        // getAvo value 0020 give "10 - Drilling (0020)", while a description alone gives
        // "Drilling".
        BdeWdupPosDO wdupPos = bookingDo.getWdupPosDO();
        if (null != wdupPos) {
            StringBuilder wdupStr = new StringBuilder();
            if (null != wdupPos.getAsNr()) {
                wdupStr.append(wdupPos.getAsNr()).append(" - ");
            }
            if (null != wdupPos.getAgBeschr()) {
                wdupStr.append(wdupPos.getAgBeschr());
            }
            if (null != wdupPos.getAvo()) {
                wdupStr.append(" (").append(wdupPos.getAvo()).append(")");
            }
            wdupPosString = wdupStr.toString();
        }

        // Outside validation mode the validator stays null, which turns off both the validation
        // marker in column 0 and the validation colouring in getColorValue.
        PfdcBookingDataValidator validator = null;
        if (controller.isValidationMode()) {
            validator = controller.getValidator(bookingDo.getId());
        }

        switch (columnIndex) {
        case 0:
            // In validation mode the id cell becomes a marker whose icon reflects the validation
            // result and whose double-click opens the result dialog.
            if (null != validator) {
                value = new BookingValidationCellMarker(bookingDo, validator);
            } else {
                value = String.valueOf(bookingDo.getId());
            }
            break;
        case 1:
            // The marker shows the deleted text and icon for deleted bookings regardless of their
            // confirmation state.
            value =
                    new ConfirmationStateCellMarker(bookingDo.getConfirmationState(), bookingDo.isDeleted());
            break;
        case 2:
            value = new PersonCellMarker(bookingDo.getPersId(), persName);
            break;
        case 3:
            if (null != persStamm) {
                value = persStamm.getName();
            } else {
                value = "";
            }
            break;
        case 4:
            if (null != persStamm) {
                value = persStamm.getVorname();
            } else {
                value = "";
            }
            break;
        case 5:
            value = bookingDo.getActivityType();
            break;
        case 6:
            value = bookingDo.getBookMode();
            break;
        case 7:
            value = bookingDo.getFromDate();
            break;
        case 8:
            value = bookingDo.getToDate();
            break;
        case 9:
            // A missing time consumption is invalid except for quantity bookings. The cell is
            // returned at once as a ColorValue built from the invalid colour constants, bypassing
            // the row colouring in getColorValue.
            if (null == bookingDo.getTimeConsumption()
                    && bookingDo.getBookMode() != BdeBdeBookingDO.BOOKMODE.QUANTITY) {
                return new ColorValue(GuiConstants.COLOR_INVALID, GuiConstants.COLOR_INVALID);
            }
            // A quantity booking without time consumption keeps the empty string but is still
            // tinted by getColorValue.
            if (null == bookingDo.getTimeConsumption()) {
                // quantity bookings may have no time consumption
                break;
            }
            // Time consumption is stored in seconds; for example, 5400 becomes a duration of 1 h
            // 30 min.
            value = new GuiDurationField(Duration.ofSeconds(bookingDo.getTimeConsumption()));
            // A limit of zero or less disables this check. With a limit of 3600, a booking of 3601
            // seconds is returned tinted invalid with a tooltip, which also bypasses
            // getColorValue.
            if (controller.getMaxTimeConsumptionInSeconds() > 0
                    && controller.getMaxTimeConsumptionInSeconds() < bookingDo.getTimeConsumption()) {
                return new ColorValue(value, GuiConstants.COLOR_INVALID,
                        GuiConstants.COLOR_INVALID, ResourcePool.getInstance()
                                .getString(94582));
            }
            break;
        case 10:
            value = bookingDo.getQuantityPass();
            break;
        case 11:
            value = bookingDo.getQuantityFail();
            break;
        case 12:
            value = bookingDo.getQuantityScrap();
            break;
        case 13:
            value = bookingDo.getQuantityFirstPass();
            break;
        case 14:
            value = bookingDo.getQuantityFirstFail();
            break;
        case 15:
            value = bookingDo.getQuantityFirstScrap();
            break;
        case 16:
            // Carries the wage type type read above, which is empty when no wage type record is
            // loaded.
            if (null != lohnartTypeName) {
                value = new WagetypeTypeCellMarker(lohnartTypeName);
            }
            break;
        case 17:
            // The marker needs the loaded record; otherwise the raw wage type id is shown as plain
            // text. Columns 18 and 19 follow the same pattern for their cost centres.
            if (null != lohnart) {
                value = new LohnartCellMarker(lohnart);
            } else {
                value = lohnartName;
            }
            break;
        case 18:
            if (null != kst) {
                value = new KostenstelleCellMarker(kst);
            } else {
                value = kstName;
            }
            break;
        case 19:
            if (null != kstOrigin) {
                value = new KostenstelleCellMarker(kstOrigin);
            } else {
                value = kstOriginName;
            }
            break;
        case 20:
            value = "";
            // Only a positive text id gets an info marker; null, zero or a negative id leave the
            // cell empty.
            if (bookingDo.getBdeBookingTxtId() != null && bookingDo.getBdeBookingTxtId() > 0) {
                value = new InfoTextCellMarker(bookingDo.getBdeBookingTxtId(),
                        BdeBdeBookingTxtDO.class);
            }
            break;
        case 21:
            value = stationNr;
            break;
        case 22:
            Long chargeNr = bookingDo.getChargeNr();
            String chargeExt = "";
            BdeChargeDO charge = bookingDo.getChargeDO();
            value = "";
            // The charge marker needs the external charge number. Without a loaded charge, or with
            // one lacking that number, the cell stays empty even if a charge number is set. The
            // plant id is taken from the global MesContext.
            if (null != charge && null != charge.getChargeExt()) {
                chargeExt = charge.getChargeExt();
                value = new ChargeCellMarker(chargeExt, chargeNr, MesContext.instance().getWerkId());
            }
            break;
        case 23:
            value = wdupPosString;
            break;
        case 24:
            value = bookingDo.getTerminal();
            break;
        case 25:
            value = bookingDo.getHost();
            break;
        case 26:
            value = bookingDo.getCreated();
            break;
        case 27:
            value = bookingDo.getTransfered().toString();
            break;
        case 28:
            value = "";
            // The transfer info marker appears only for a non-empty text. Columns 32 and 33 apply
            // the same emptiness rule to the user comment and the external book code.
            if (bookingDo.getTransferInfo() != null && !bookingDo.getTransferInfo().isEmpty()) {
                value = new InfoTextCellMarker(bookingDo.getTransferInfo());
            }
            break;
        case 29:
            value = "";
            // A notification is shown only when it has a code. If it also has a colour, the
            // integer is read as an RGB value and the cell is returned directly, so validation and
            // transfer colouring do not apply to this cell.
            if (bookingDo.getNotificationDO() != null && bookingDo.getNotificationDO().getNotificationCode() != null) {
                value = new MdeNotificationCellMarker(bookingDo.getNotificationDO());
                if (bookingDo.getNotificationDO().getColor() != null) {
                    return new ColorValue(value, new Color(bookingDo.getNotificationDO().getColor().intValue()));
                }
            }
            break;
        case 30:
            value = new PersonCellMarker(bookingDo.getUserId(), userName);
            break;
        case 31:
            value = "";
            // The failure list marker is created only when the booking reports assigned failures.
            if (bookingDo.isFailureAssigned()) {
                value = new BookingFailureListCellMarker(bookingDo);
            }
            break;
        case 32:
            value = "";
            if (bookingDo.getUserComment() != null && !bookingDo.getUserComment().isEmpty()) {
                value = new InfoTextCellMarker(bookingDo.getUserComment());
            }
            break;
        case 33:
            value = "";
            if (bookingDo.getBookCodeExternalSystem() != null
                    && !bookingDo.getBookCodeExternalSystem().isEmpty()) {
                value = bookingDo.getBookCodeExternalSystem();
            }
            break;
        default:
        }
        // Every case that breaks out of the switch goes through the row colouring; the cases that
        // return early keep only their own colour.
        return getColorValue(value, bookingDo, validator);
    }

    /**
     * Methode to return a ColorValue.
     * 
     * @param value        The Value to display
     * @param bookingDo    The booking data
     * @param validator    The booking validator
     * @return A ColorValue with setted color for row, or the plain value if no color applies
     */
    private Object getColorValue(Object value, BdeBdeBookingDO bookingDo,
            PfdcBookingDataValidator validator) {
        // A failed validation takes precedence over the transfer state. A valid or absent
        // validator falls through to the transfer check, and otherwise the value is returned
        // unwrapped.
        String tooltip = "";
        if (null != validator && !validator.isValid()) {
            tooltip = validator.getValidationResultHTML();
            // When the only validation finding has error code 94677, the cell is tinted as a
            // warning rather than as invalid, whatever the confirmation state.
            if (validator.getValidationResult().size() == 1 && validator
                    .getValidationResult().get(0).getErrorCode() == 94677) {
                return new ColorValue(value, GuiConstants.COLOR_WARNING, tooltip);
            }
            // Approved bookings with findings are shown as warnings, and any other confirmation
            // state as invalid. The HTML validation result serves as the tooltip in both cases.
            if (bookingDo
                    .getConfirmationState() == BdeBdeBookingDO.CONFIRMATIONSTATE.APPROVED) {           
                return new ColorValue(value, GuiConstants.COLOR_WARNING, tooltip);
            } else {
                return new ColorValue(value, GuiConstants.COLOR_INVALID, tooltip);
            }
        }

        // Only ERROR_ON_TRANSFER tints the cell, with its own tooltip text; other transfer states
        // and null leave the value plain.
        BdeBdeBookingDO.TRANSFERED transferState = bookingDo.getTransfered();
        if (null != transferState) {
            switch (transferState) {
            case ERROR_ON_TRANSFER:
                tooltip = ResourcePool.getInstance().getString(94663);
                return new ColorValue(value, GuiConstants.COLOR_INVALID, tooltip);
            default:
                break;
            }
        }

        return value;
    }

    /**
     * Returns the {@link PmPfdcViewController}.
     *
     * @return the {@link PmPfdcViewController}
     */
    private PmPfdcViewController getController() {
        // Used by the validation marker to hand the controller to the result dialog.
        return controller;
    }

    /**
     * Marker to display the confirmation state
     *
     */
    class ConfirmationStateCellMarker implements EasyWorksDefaultCellMarker {

        /**
         * State and deleted flag are fixed at construction, so a new marker is built on every
         * getValueAt call for column 1.
         */
        private BdeBdeBookingDO.CONFIRMATIONSTATE state;
        private boolean deleted = false;

        /**
         * Create the cellmarker.
         * 
         * @param state the state to dispay
         * @param deleted true, if the booking is deleted, otherwise false
         */
        public ConfirmationStateCellMarker(BdeBdeBookingDO.CONFIRMATIONSTATE state,
                boolean deleted) {
            this.state = state;
            this.deleted = deleted;
        }

        /**
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString() {
            // The deleted flag takes precedence over the state for text and icon, while
            // getPrintOutput prints the state only.
            if (deleted) {
                return ResourcePool.getInstance().getString(58724);
            }
            return state.toString();
        }

        /**
         * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#onDoubleClick(java.awt.event.MouseEvent)
         */
        @Override
        public void onDoubleClick(MouseEvent mouseEvent) {
            // Doppelklick auf die Zelle ist nicht vorgesehen
        }

        /**
         * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksCellMarker#getImageIcon()
         */
        @Override
        public ImageIcon getImageIcon() {
            // Approved, refused, init and any other state each map to a resource icon; deleted
            // bookings reuse the refused icon.
            if (deleted) {
                return ResourcePool.getInstance().getImageIcon(67242);
            } else {
                switch (state) {
                case APPROVED:
                    return ResourcePool.getInstance().getImageIcon(67241);
                case REFUSED:
                    return ResourcePool.getInstance().getImageIcon(67242);
                case INIT:
                    return ResourcePool.getInstance().getImageIcon(69886);
                default:
                    return ResourcePool.getInstance().getImageIcon(74960);
                }
            }
        }

        /**
         * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksCellMarker#getPrintOutput()
         */
        @Override
        public String getPrintOutput() {
            return state.toString();
        }
    }

    /**
     * Marker to display the validated booking data.
     *
     */
    class BookingValidationCellMarker implements EasyWorksDefaultCellMarker {

        /**
         * Holds the validator fetched from the controller for this booking, so the icon and the
         * dialog show the result as it stood when the cell was built.
         */
        private PfdcBookingDataValidator validator;
        private BdeBdeBookingDO bookingDo;

        /**
         * Create the cellmarker.
         * 
         * @param bookingDo the bookingDo to display
         * @param validator the validator
         */
        public BookingValidationCellMarker(BdeBdeBookingDO bookingDo,
                PfdcBookingDataValidator validator) {
            this.validator = validator;
            this.bookingDo = bookingDo;
        }

        /**
         * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#onDoubleClick(java.awt.event.MouseEvent)
         */
        @Override
        public void onDoubleClick(MouseEvent mouseEvent) {
            // Double-clicking the id cell opens the validation result dialog for this booking with
            // its validator.
            BookingValidationResultDialog dialog = new BookingValidationResultDialog(getController(),
                    bookingDo, validator);
            dialog.setVisible(true);
        }

        /**
         * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksCellMarker#getImageIcon()
         */
        @Override
        public ImageIcon getImageIcon() {
            // Valid bookings get no icon. Invalid ones get one icon when approved and another
            // otherwise, mirroring the approved-versus-other split in getColorValue.
            if (!validator.isValid()) {
                if (bookingDo
                        .getConfirmationState() == BdeBdeBookingDO.CONFIRMATIONSTATE.APPROVED) {           
                    return ResourcePool.getInstance().getImageIcon(76416);
                } else {
                    return ResourcePool.getInstance()
                            .getImageIcon(76420);
                }
            } else {
                return null;
            }
        }

        /**
         * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksCellMarker#getPrintOutput()
         */
        @Override
        public String getPrintOutput() {
            return String.valueOf(bookingDo.getId());
        }

        /**
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString() {
            // Text and print output are the booking id, the same as column 0 outside validation
            // mode.
            return String.valueOf(bookingDo.getId());
        }
    }
}
