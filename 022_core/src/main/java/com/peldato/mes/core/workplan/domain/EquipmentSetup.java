/*
 * Holds an anlauf and an auslauf date with a list of equipment setup groups, each wrapping one
 * BdeWpPmGrpDO. Groups must be created first from group records; item records are then routed to
 * the group whose pmGrpId they share, so an addItem call made before any group exists drops the
 * item. toString prints both dates and then each group, numbered from 1.
 */
package com.peldato.mes.core.workplan.domain;

import com.peldato.mes.core.domain.entity.BdeWpPmGrpDO;
import com.peldato.mes.core.domain.entity.BdeWpPmGrpItemDO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EquipmentSetup implements Serializable {
    private static final long serialVersionUID = 4447388445254656796L;

        private Date anlauf;
        private Date auslauf;
        private List<EquipmentSetupGroup> equipmentSetupGroups;

        public EquipmentSetup(Date anlauf, Date auslauf) {
            this.anlauf = anlauf;
            this.auslauf = auslauf;
        }

        public Date getAnlauf() {
            return anlauf;
        }
        public Date getAuslauf() {
            return auslauf;
        }
        public List<EquipmentSetupGroup> getEquipmentSetupGroups() {
            return equipmentSetupGroups;
        }
        /**
         * A null or empty list leaves the current groups untouched; a non-empty one replaces them,
         * and null entries are skipped.
         */
        public void setEquipmentSetupGroups(List<BdeWpPmGrpDO> aBdeWpPmGrpDOList) {
            if (aBdeWpPmGrpDOList != null && aBdeWpPmGrpDOList.size() > 0) {
                equipmentSetupGroups = null;
                for (BdeWpPmGrpDO grp : aBdeWpPmGrpDOList) {
                    addEquipmentSetupGroup(grp);
                }
            }
        }

        public void addEquipmentSetupGroup(BdeWpPmGrpDO aBdeWpPmGrpDO) {
            if (aBdeWpPmGrpDO != null) {
                if (equipmentSetupGroups == null) {
                    equipmentSetupGroups = new ArrayList<>();
                }

                equipmentSetupGroups.add(new EquipmentSetupGroup(aBdeWpPmGrpDO));
            }
        }

        /**
         * The item is added to every group with an equal pmGrpId, so duplicate groups each receive
         * it; if no group matches, it is dropped. Each group's pmGrpId must be non-null.
         */
        public void addItem(BdeWpPmGrpItemDO aBdeWpPmGrpItemDO) {
            if (aBdeWpPmGrpItemDO != null && equipmentSetupGroups != null) {
                for (EquipmentSetupGroup setupGrp : equipmentSetupGroups) {
                    if (setupGrp.getGroup().getPmGrpId().equals(aBdeWpPmGrpItemDO.getPmGrpId())) {
                        setupGrp.addItem(aBdeWpPmGrpItemDO);
                    }
                }
            }
        }

        /**
         * Both dates must be non-null or toString throws; a null group list prints only the dates.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Anlauf: " + anlauf.toString());
            sb.append("\n");
            sb.append("Auslauf: " + auslauf.toString());
            sb.append("\n");

            int index = 1;
            for (EquipmentSetupGroup grp : getEquipmentSetupGroups() != null ? getEquipmentSetupGroups() : new ArrayList<EquipmentSetupGroup>()) {
                sb.append("EquipmentSetupGroup " + index + ":");
                sb.append("\n");
                sb.append(grp.toString());
                sb.append("\n\n");

                ++index;
            }
            return sb.toString();
        }
    }
