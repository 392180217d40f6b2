/*
 * Backs a logbook table whose rows mix three kinds of entries: plain station logs (LOG), messages
 * (MESSAGE) and station conditions (CONDITION). For each cell, getValueAt picks a field by column
 * index, reading it from the station log for LOG rows and from the notification message for the
 * other kinds. It wraps the result together with a row background from getColor, so every cell of
 * one row shares the same color. setValues loads the rows and then resizes column 0. The station
 * map must be set before columns 38 to 40 can show the machine group, cell or line numbers; until
 * then those cells stay empty.
 */
package com.peldato.mes.pm.mde.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdeComponentDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeMdeMessageTypeDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO.LEVEL_2;
import com.peldato.mes.core.domain.entity.BdeMessageCauseDO;
import com.peldato.mes.core.domain.entity.BdeMessageClassDO;
import com.peldato.mes.core.domain.entity.BdeMessageEffectDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.basic.table.view.renderer.InfoTextCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.pm.mde.presentation.model.MDELogBookEntries.LOGBOOKTYPE;
import com.peldato.mes.pm.mde.presentation.view.StationConditionDataCellMarker;

import java.awt.Color;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

public class MDELogBookTableModel extends MesDefaultTableModel<MDELogBookEntries> {

	private static final long serialVersionUID = 1144961424297440467L;
	/**
	 * Light red is used only for CONDITION rows whose notification is classed as downtime; light
	 * green is the default for the other conditions.
	 */
	private final Color notificationRedColor = new Color(255, 204, 204);
	private final Color notificationGreenColor = new Color(204, 255, 204);
	/**
	 * Pale yellow marks every MESSAGE row.
	 */
	private final Color messageColor = new Color(255, 255, 153);
	private final Color logColor = Color.LIGHT_GRAY;
	/**
	 * White is used for conditions with an unassigned level 2 class and for any entry type the
	 * color switch does not list.
	 */
	private final Color unassignedColor = Color.WHITE;
	/**
	 * Keyed by the station's kap id; getValueAt looks stations up here for columns 38 to 40, and a
	 * null map leaves those cells blank.
	 */
	private Map<Long, Kapazitaet> stationMap;

	public MDELogBookTableModel() {
		super("MDELogBookTableModel");
	}

	/**
	 * @return the stationMap
	 */
	public Map<Long, Kapazitaet> getStationMap() {
		return this.stationMap;
	}

	/**
	 * @param stationMap the stationMap to set
	 */
	public void setStationMap(Map<Long, Kapazitaet> stationMap) {
		// Only stores the reference and fires no table event, so cells already shown keep their
		// old hierarchy numbers until the table reads its values again.
		this.stationMap = stationMap;
	}

	/**
	 * Takes a raw Collection to match the superclass signature, which is why the unchecked warning
	 * is suppressed.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void setValues(final Collection aListi) {
		// The rows must be in place before the width is calculated, because the width of column 0
		// depends on the log book types present in the new rows.
		super.setValues(aListi);
		// calculate width of first column
		super.calculateColumnWidth(0);
	}

	/**
	 * Called for every cell; aValue is the row entry and aColumn selects which field is shown.
	 */
	@Override
	public Object getValueAt(final MDELogBookEntries aValue, final int aColumn) {
		// Stays null when a column does not apply to the entry type; the final return turns null
		// into an empty string, so such cells render blank instead of showing "null".
		Object data = null;

		// In most columns the test is "is LOG", so any type other than LOG, whether CONDITION or
		// MESSAGE, takes the notification branch.
		switch (aColumn) {
		case 0:
			// The type enum itself is shown, which is why setValues sizes this column after every
			// reload.
			data = aValue.getLogBookType();
			break;
		case 1:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.LOG)) {
				data = aValue.getStationLogDO().getFromDate();
			} else {
				data = aValue.getNotificationMessage().getStationNotification().getFromDate();
			}
			break;
		case 2:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.LOG)) {
				data = aValue.getStationLogDO().getToDate();
			} else {
				data = aValue.getNotificationMessage().getStationNotification().getToDate();
			}
			break;
		case 3:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.LOG)) {
				data = aValue.getStationLogDO().getSubject();
			} else {
				// The translation call is made on the notification object and its return value is
				// not used; the code and the description are then joined, so code "E12" with
				// description "Jam" gives "E12 - Jam".
				I18nTranslationCache.translate(aValue.getNotificationMessage().getMdeNotification());
				data = aValue.getNotificationMessage().getMdeNotification().getNotificationCode() + " - "
						+ aValue.getNotificationMessage().getMdeNotification().getNotificationDesc(true);
			}
			break;
		case 4:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.LOG)) {
				data = aValue.getStationLogDO().getUser();
			} else {
				BdePersStammDO persStamm = aValue.getNotificationMessage().getStationNotification().getUser();
				// Shown as surname, comma, first name, taken from the user on the station
				// notification.
				data = persStamm.getName() + ", " + persStamm.getVorname();
			}
			break;
		case 5:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.LOG)) {
				// The free text is wrapped in InfoTextCellMarker, as are the info columns 19 to 33
				// and the acknowledgement column 34, so the renderer can tell these cells apart
				// from plain values.
				data = new InfoTextCellMarker(aValue.getStationLogDO().getTxt());
			} else {
				data = new InfoTextCellMarker(aValue.getNotificationMessage().getStationNotification().getTxt());
			}
			break;
		case 6:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.LOG)) {
				data = aValue.getStationLogDO().getCreated();
			} else {
				data = aValue.getNotificationMessage().getStationNotification().getCreated();
			}
			break;
		case 7:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.LOG)) {
				data = aValue.getStationLogDO().getStamp();
			} else {
				data = aValue.getNotificationMessage().getStationNotification().getStamp();
			}
			break;
		case 8:
			// Only CONDITION rows fill this column; the marker receives the whole entry rather
			// than a single field.
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.CONDITION)) {
				data = new StationConditionDataCellMarker(aValue);
			}
			break;
		case 9:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.LOG)) {
				// The detection point is optional on both sources, and a missing one leaves the
				// cell empty.
				if (aValue.getStationLogDO().getDetectionPointDO() != null) {
					data = aValue.getStationLogDO().getDetectionPointDO().getName();
				}
			} else {
				if (aValue.getNotificationMessage().getStationNotification().getDetectionPoint() != null) {
					data = aValue.getNotificationMessage().getStationNotification().getDetectionPoint().getName();
				}
			}
			break;
		case 10:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.LOG)) {
				if (aValue.getStationLogDO().getResource() != null) {
					data = aValue.getStationLogDO().getResource().getName();
				}
			} else {
				// For notifications the component plays the role that the resource plays for log
				// entries.
				BdeComponentDO component = aValue.getNotificationMessage().getStationNotification().getComponent();
				if (component != null) {
					data = component.getName();
				}
			}
			break;
		case 11:
			// Columns 11 to 18 and 34 exist only for CONDITION and MESSAGE rows; a LOG row falls
			// through with data still null.
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.CONDITION)
					|| aValue.getLogBookType().equals(LOGBOOKTYPE.MESSAGE)) {
				BdeMessageClassDO messageClass = aValue.getNotificationMessage().getStationNotification()
						.getMessageClass();
				if (messageClass != null) {
					data = messageClass.getName();
				}
			}
			break;
		case 12:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.CONDITION)
					|| aValue.getLogBookType().equals(LOGBOOKTYPE.MESSAGE)) {
				BdeMessageCauseDO messageCause = aValue.getNotificationMessage().getStationNotification()
						.getMessageCause();
				if (messageCause != null) {
					data = messageCause.getName();
				}
			}
			break;
		case 13:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.CONDITION)
					|| aValue.getLogBookType().equals(LOGBOOKTYPE.MESSAGE)) {
				BdeMessageEffectDO messageEffect = aValue.getNotificationMessage().getStationNotification()
						.getMessageEffect();
				if (messageEffect != null) {
					data = messageEffect.getName();
				}
			}
			break;
		case 14:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.CONDITION)
					|| aValue.getLogBookType().equals(LOGBOOKTYPE.MESSAGE)) {
				data = aValue.getNotificationMessage().getStationNotification().getPriority();
			}
			break;
		case 15:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.CONDITION)
					|| aValue.getLogBookType().equals(LOGBOOKTYPE.MESSAGE)) {
				data = aValue.getNotificationMessage().getStationNotification().getRemark();
			}
			break;
		case 16:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.CONDITION)
					|| aValue.getLogBookType().equals(LOGBOOKTYPE.MESSAGE)) {
				data = aValue.getNotificationMessage().getStationNotification().getActionPlan();
			}
			break;
		case 17:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.CONDITION)
					|| aValue.getLogBookType().equals(LOGBOOKTYPE.MESSAGE)) {
				// The usage mode comes from the notification group, not from the station
				// notification used in the neighbouring columns.
				data = aValue.getNotificationMessage().getMdeNotificationGroup().getUsageMode();
			}
			break;
		case 18:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.CONDITION)
					|| aValue.getLogBookType().equals(LOGBOOKTYPE.MESSAGE)) {
				BdeMdeMessageTypeDO messageType = aValue.getNotificationMessage().getMdeNotification().getMessageType();
				if (messageType != null) {
					data = messageType.getName();
				}
			}
			break;
		case 19:
			// Columns 19 to 33 map to info1 through info15 in order, so column n shows info(n -
			// 18); for example, column 25 shows info7.
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.LOG)) {
				data = new InfoTextCellMarker(aValue.getStationLogDO().getInfo1());
			} else {
				data = new InfoTextCellMarker(aValue.getNotificationMessage().getStationNotification().getInfo1());
			}
			break;
		case 20:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.LOG)) {
				data = new InfoTextCellMarker(aValue.getStationLogDO().getInfo2());
			} else {
				data = new InfoTextCellMarker(aValue.getNotificationMessage().getStationNotification().getInfo2());
			}
			break;
		case 21:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.LOG)) {
				data = new InfoTextCellMarker(aValue.getStationLogDO().getInfo3());
			} else {
				data = new InfoTextCellMarker(aValue.getNotificationMessage().getStationNotification().getInfo3());
			}
			break;
		case 22:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.LOG)) {
				data = new InfoTextCellMarker(aValue.getStationLogDO().getInfo4());
			} else {
				data = new InfoTextCellMarker(aValue.getNotificationMessage().getStationNotification().getInfo4());
			}
			break;
		case 23:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.LOG)) {
				data = new InfoTextCellMarker(aValue.getStationLogDO().getInfo5());
			} else {
				data = new InfoTextCellMarker(aValue.getNotificationMessage().getStationNotification().getInfo5());
			}
			break;
		case 24:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.LOG)) {
				data = new InfoTextCellMarker(aValue.getStationLogDO().getInfo6());
			} else {
				data = new InfoTextCellMarker(aValue.getNotificationMessage().getStationNotification().getInfo6());
			}
			break;
		case 25:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.LOG)) {
				data = new InfoTextCellMarker(aValue.getStationLogDO().getInfo7());
			} else {
				data = new InfoTextCellMarker(aValue.getNotificationMessage().getStationNotification().getInfo7());
			}
			break;
		case 26:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.LOG)) {
				data = new InfoTextCellMarker(aValue.getStationLogDO().getInfo8());
			} else {
				data = new InfoTextCellMarker(aValue.getNotificationMessage().getStationNotification().getInfo8());
			}
			break;
		case 27:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.LOG)) {
				data = new InfoTextCellMarker(aValue.getStationLogDO().getInfo9());
			} else {
				data = new InfoTextCellMarker(aValue.getNotificationMessage().getStationNotification().getInfo9());
			}
			break;
		case 28:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.LOG)) {
				data = new InfoTextCellMarker(aValue.getStationLogDO().getInfo10());
			} else {
				data = new InfoTextCellMarker(aValue.getNotificationMessage().getStationNotification().getInfo10());
			}
			break;
		case 29:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.LOG)) {
				data = new InfoTextCellMarker(aValue.getStationLogDO().getInfo11());
			} else {
				data = new InfoTextCellMarker(aValue.getNotificationMessage().getStationNotification().getInfo11());
			}
			break;
		case 30:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.LOG)) {
				data = new InfoTextCellMarker(aValue.getStationLogDO().getInfo12());
			} else {
				data = new InfoTextCellMarker(aValue.getNotificationMessage().getStationNotification().getInfo12());
			}
			break;
		case 31:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.LOG)) {
				data = new InfoTextCellMarker(aValue.getStationLogDO().getInfo13());
			} else {
				data = new InfoTextCellMarker(aValue.getNotificationMessage().getStationNotification().getInfo13());
			}
			break;
		case 32:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.LOG)) {
				data = new InfoTextCellMarker(aValue.getStationLogDO().getInfo14());
			} else {
				data = new InfoTextCellMarker(aValue.getNotificationMessage().getStationNotification().getInfo14());
			}
			break;
		case 33:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.LOG)) {
				data = new InfoTextCellMarker(aValue.getStationLogDO().getInfo15());
			} else {
				data = new InfoTextCellMarker(aValue.getNotificationMessage().getStationNotification().getInfo15());
			}
			break;
		case 34:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.CONDITION)
					|| aValue.getLogBookType().equals(LOGBOOKTYPE.MESSAGE)) {
				BdePersStammDO ackUser = aValue.getNotificationMessage().getStationNotification()
						.getAcknowledgementUser();
				Date ackDate = aValue.getNotificationMessage().getStationNotification().getAcknowledgementDate();
				String ackTxt = aValue.getNotificationMessage().getStationNotification().getAcknowledgementTxt();
				// Three parts are joined by newlines: the user id, the acknowledgement date in its
				// toString form, and the text. A missing part becomes an empty line so the
				// positions stay fixed; a null user with text "ok" gives an empty first line, the
				// date, then "ok".
				data = new InfoTextCellMarker((ackUser == null ? "" : ackUser.getBdeUserid()) + "\n" +
						(ackDate == null ? "" : ackDate) + "\n" +
						(ackTxt == null ? "" : ackTxt)
				);
			}
			break;
		case 35:
			// Columns 35 and 36 apply only to MESSAGE rows; conditions leave them blank.
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.MESSAGE)) {
				data = aValue.getNotificationMessage().getMdeNotification().isDynamicMessage();
			}
			break;
		case 36:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.MESSAGE)) {
				String dynamicMessage = aValue.getNotificationMessage().getStationNotification().getDynamicMessage();
				String descriptionLong = aValue.getNotificationMessage().getMdeNotification().getDescriptionLong();
				// A non-empty dynamic message wins; null or "" falls back to the long description
				// of the notification definition.
				data = (dynamicMessage != null && !dynamicMessage.isEmpty()) ? dynamicMessage : descriptionLong;
			}
			break;
		case 37:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.MESSAGE)
					|| aValue.getLogBookType().equals(LOGBOOKTYPE.CONDITION)) {
				BdeKastDO kast = aValue.getNotificationMessage().getStationNotification().getStation();
				// A notification without a station leaves the station number cell empty.
				if (kast != null)
					data = kast.getKapNr();
			}
			break;
		case 38:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.MESSAGE)
					|| aValue.getLogBookType().equals(LOGBOOKTYPE.CONDITION)) {
				BdeKastDO kast = aValue.getNotificationMessage().getStationNotification().getStation();
				// Columns 38 to 40 resolve the station through stationMap by its kap id and then
				// walk to one parent: the machine group here, the cell in 39 and the line in 40. A
				// missing map, map entry or parent yields an empty cell.
				if (kast != null && stationMap != null) {
					Kapazitaet kap = stationMap.get(kast.getKapId());
					if (kap != null && kap.getParentMaGrp() != null) {
						data = kap.getParentMaGrp().maGrpNr;
					}
				}
			}
			break;
		case 39:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.MESSAGE)
					|| aValue.getLogBookType().equals(LOGBOOKTYPE.CONDITION)) {
				BdeKastDO kast = aValue.getNotificationMessage().getStationNotification().getStation();
				if (kast != null && stationMap != null) {
					Kapazitaet kap = stationMap.get(kast.getKapId());
					if (kap != null && kap.getParentCell() != null) {
						// The cell's number is read from its linieNr field, the same field name
						// that column 40 reads from the parent line.
						data = kap.getParentCell().linieNr;
					}
				}
			}
			break;
		case 40:
			if (aValue.getLogBookType().equals(LOGBOOKTYPE.MESSAGE)
					|| aValue.getLogBookType().equals(LOGBOOKTYPE.CONDITION)) {
				BdeKastDO kast = aValue.getNotificationMessage().getStationNotification().getStation();
				if (kast != null && stationMap != null) {
					Kapazitaet kap = stationMap.get(kast.getKapId());
					if (kap != null && kap.getParentLine() != null) {
						data = kap.getParentLine().linieNr;
					}
				}
			}
			break;
		default:
			// Any index outside 0 to 40 yields an empty string.
			data = "";
			break;
		}

		// then return a ColorValue that includes the proper background color

		return new ColorValue(data == null ? "" : data, this.getColor(aValue));
	}

	/**
	 * Returns the background color for the given log book entry.
	 * 
	 * @param aValue the log book entry
	 * @return the background color
	 */
	public Color getColor(final MDELogBookEntries aValue) {

		Color color;
		// The color depends only on the entry type and, for conditions, on the level 2 classes of
		// the notification.
		switch (aValue.getLogBookType()) {
		case CONDITION:
			Color notificationColor = notificationGreenColor;
			// The three checks run in order and a later match overrides an earlier one. A
			// notification reporting both DOWNTIME and UPTIME ends up green, and UNASSIGNED_L2
			// turns the row white whatever came before; with no match it stays green.
			if (aValue.getNotificationMessage().getMdeNotification().isLevel2(LEVEL_2.DOWNTIME)) {
				notificationColor = notificationRedColor;
			}
			if (aValue.getNotificationMessage().getMdeNotification().isLevel2(LEVEL_2.UPTIME)) {
				notificationColor = notificationGreenColor;
			}
			if (aValue.getNotificationMessage().getMdeNotification().isLevel2(LEVEL_2.UNASSIGNED_L2)) {
				notificationColor = unassignedColor;
			}
			color = notificationColor;
			break;
		case MESSAGE:
			color = this.messageColor;
			break;
		case LOG:
			color = this.logColor;
			break;
		default:
			// Reached only for a type not listed above.
			color = unassignedColor;
			break;
		}
		return color;
	}
}
