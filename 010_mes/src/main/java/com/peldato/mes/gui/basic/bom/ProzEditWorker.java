package com.peldato.mes.gui.basic.bom;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.mes.core.domain.entity.GloProzDO;
import com.peldato.mes.core.domain.entity.GloProzDeltaDO;
import com.peldato.mes.gui.MesContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * The Class ProzEditWorker.
 */
public class ProzEditWorker {

    /**
     * Update proz.
     *
     * @param proz the proz
     * @param maGrp the ma grp
     * @param layer the layer
     * @param setup the setup
     * @param txt the txt
     * @param chargeNr the charge nr
     * @param waNr the wa nr
     * @param setupPosition the setup position
     * @param workStep the work step
     * @return the glo proz DO
     */
    protected GloProzDO updateProz(GloProzDO proz, CodeValueMap<Long, String> maGrp, CodeValueMap<Long, String> layer, Boolean setup, String txt,
            Long chargeNr, Long waNr, String setupPosition, CodeValueMap<Integer, String> workStep) {
        // set fields values and state of prozDO
        Long maGrpId = maGrp.getKey();
        // The value must be in the "number name" form built by createMachineGroups. If there is no
        // space, indexOf returns -1 and substring throws. For example, "12 Oven" gives the number
        // "12" and the name "Oven".
        String magrpStr = maGrp.getValue();
        String maGrpNr = magrpStr.substring(0, magrpStr.indexOf(' '));
        String maGrpBez = magrpStr.substring(maGrpNr.length()+1);
        Integer wsNo = workStep.getKey();

        // There are three paths. A newly inserted record is edited in place. An existing delta is
        // edited and possibly marked for deletion. Otherwise a new delta is created only if some
        // field differs.
        if (proz.getState() == GloProzDO.STATE.INSERT) {
            // new prozDO, changes are applied to it directly
            // if proz values other than setup, machineGroup, layer and txt should be allowed to be changed
            // include changes here
            if (!setup.equals(proz.isRuestFlag())) {
                proz.setRuestFlag(setup);
            }
            if (!maGrpId.equals(proz.getMaGrpId())) {
                proz.setMaGrpId(maGrpId);
                proz.setMaGrpNr(maGrpNr);
                proz.setMaGrpBez(maGrpBez);
            }
            if (!layer.getKey().equals(proz.getLageBg())) {
                proz.setLageBg(layer.getKey());
            }
            // A non-empty text gets text code -1 and an empty one gets 0. An empty text also
            // clears the list rather than storing [""].
            if (!txt.equals(getTxtFromList(proz.getInfoTxt()))) {
                List<String> txtList = new ArrayList<>();
                if (!txt.isEmpty()) {
                    txtList.add(txt);
                    proz.setTxtCode(-1l);
                }
                else {
                    proz.setTxtCode(0l);
                }
                proz.setInfoTxt(txtList);
            }
            // A null setup position on the record counts as "", so leaving an empty field
            // unchanged does not register as a change.
            if (!Objects.equals(setupPosition, proz.getSetupPosition() == null ? "" : proz.getSetupPosition())) {
                proz.setSetupPosition(setupPosition);
            }
            if (!wsNo.equals(proz.getAsNr().intValue())) {
                proz.setAsNr(wsNo.longValue());
            }
            proz.setCreated(new Date());
            proz.setUserId(String.valueOf(MesContext.instance().getPersId()));

        } else if (proz.getGloProzDeltaDO() != null) { // TODO check prozDO State UPDATE_DELTA?
            // prozDelta already exists, changes are applied to it
            GloProzDeltaDO prozDelta = proz.getGloProzDeltaDO();
            // if proz values other than setup, machineGroup, layer and txt should be allowed to be changed
            // include changes here
            if (!setup.equals(prozDelta.isRuestFlag())) {
                prozDelta.setRuestFlag(setup);
                proz.setState(GloProzDO.STATE.UPDATE_DELTA);
            }
            if (!maGrpId.equals(prozDelta.getMaGrpId())) {
                prozDelta.setMaGrpId(maGrpId);
                prozDelta.setMaGrpNr(maGrpNr);
                prozDelta.setMaGrpBez(maGrpBez);
                proz.setState(GloProzDO.STATE.UPDATE_DELTA);
            }
            if (!layer.getKey().equals(prozDelta.getLageBg())) {
                prozDelta.setLageBg(layer.getKey());
                proz.setState(GloProzDO.STATE.UPDATE_DELTA);
            }
            // Keeping the base record's text code when the text matches the base text lets
            // compare() treat the delta as redundant again.
            if (!txt.equals(getTxtFromList(prozDelta.getInfoTxt()))) {
                List<String> txtList = new ArrayList<>();
                if (!txt.isEmpty()) {
                    txtList.add(txt);
                    if (txt.equals(getTxtFromList(proz.getInfoTxt()))) {
                        prozDelta.setTxtCode(proz.getTxtCode());
                    }
                    else {
                        prozDelta.setTxtCode(-1l);
                    }
                }
                else {
                    prozDelta.setTxtCode(0l);
                }
                prozDelta.setInfoTxt(txtList);
                proz.setState(GloProzDO.STATE.UPDATE_DELTA);
            }
            else if (proz.getTxtCode() != 0l && txt.equals(getTxtFromList(proz.getInfoTxt()))) {
                prozDelta.setTxtCode(proz.getTxtCode());
            }
            if (!Objects.equals(setupPosition, prozDelta.getSetupPosition() == null ? "" : prozDelta.getSetupPosition())) {
                prozDelta.setSetupPosition(setupPosition);
                proz.setState(GloProzDO.STATE.UPDATE_DELTA);
            }
            if (!wsNo.equals(prozDelta.getAsNr().intValue())) {
                prozDelta.setAsNr(wsNo.longValue());
                proz.setState(GloProzDO.STATE.UPDATE_DELTA);
            }
            //update prozDelta stamp and user
            prozDelta.setStamp(new Date());
            // The stamp and user are refreshed even when nothing changed, and the state is left as
            // it was in that case.
            prozDelta.setUserId(MesContext.instance().getPersId());
            // check if prozDelta redundant
            if (compare(proz, prozDelta)) {
                // mark prozDelta for removal
                proz.setState(GloProzDO.STATE.DELETE_DELTA);
            }
        }
        else { // TODO check prozDO State UPDATE_DELTA?
            // create new prozDelta object if anything was changed
            // if proz values other than setup, machineGroup, layer and txt should be allowed to be changed
            // include changes here
            if (!setup.equals(proz.isRuestFlag())) {
                proz.setState(GloProzDO.STATE.INSERT_DELTA);
            }
            if (!maGrpId.equals(proz.getMaGrpId())) {
                proz.setState(GloProzDO.STATE.INSERT_DELTA);
            }
            if (!layer.getKey().equals(proz.getLageBg())) {
                proz.setState(GloProzDO.STATE.INSERT_DELTA);
            }
            if (!txt.equals(getTxtFromList(proz.getInfoTxt()))) {
                proz.setState(GloProzDO.STATE.INSERT_DELTA);
            }
            if (!Objects.equals(setupPosition, proz.getSetupPosition() == null ? "" : proz.getSetupPosition())) {
                proz.setState(GloProzDO.STATE.INSERT_DELTA);
            }
            if (!wsNo.equals(proz.getAsNr().intValue())) {
                proz.setState(GloProzDO.STATE.INSERT_DELTA);
            }
            // The state is only INSERT_DELTA when one of the checks above set it, so an edit with
            // no changes creates no delta and leaves the state untouched.
            if (proz.getState() == GloProzDO.STATE.INSERT_DELTA) {
                // make new prozDelta
                GloProzDeltaDO prozDelta = new GloProzDeltaDO();
                prozDelta.setChargeNr(chargeNr).setWaNr(waNr).setCreated(new Date()).setStamp(new Date()).setKompArt(proz.getKompArt())
                        .setKompName(proz.getKompName()).setLageBg(layer.getKey()).setMaGrpId(maGrpId).setMaGrpNr(maGrpNr).setMaGrpBez(maGrpBez)
                        .setObjectId(proz.getObjectId()).setRuestFlag(setup).setUserId(MesContext.instance().getPersId())
                        .setVerCode(proz.getVerCode()).setSetupPosition(setupPosition).setAsNr(wsNo.longValue());
                List<String> txtList = new ArrayList<>();
                if (!txt.isEmpty()) {
                    txtList.add(txt);
                    prozDelta.setTxtCode(-1l);
                    prozDelta.setInfoTxt(txtList);
                }
                else {
                    prozDelta.setTxtCode(0l);
                }
                proz.setGloProzDeltaDO(prozDelta);
            }
        }
        return proz;
    }

    /**
     * Gets the txt from list.
     *
     * @param txtList the txt list
     * @return the txt from list
     */
    private String getTxtFromList(List<String> txtList) {
        if (txtList != null) {
            String txt = "";
            for (String x : txtList) {
                txt += x;
            }
            return txt;
        }
        return "";
    }

    /**
     * Compare.
     *
     * @param proz the proz
     * @param prozDelta the proz delta
     * @return true, if successful
     */
    private boolean compare(GloProzDO proz, GloProzDeltaDO prozDelta) {
        // The info text itself is not compared, only the text codes are. Setup position is
        // compared as stored, so a null on one side and "" on the other counts as a difference.
        return Objects.equals(proz.isRuestFlag(), prozDelta.isRuestFlag()) && Objects.equals(proz.getMaGrpId(), prozDelta.getMaGrpId())
                && Objects.equals(proz.getLageBg(), prozDelta.getLageBg()) && Objects.equals(proz.getTxtCode(), prozDelta.getTxtCode())
                && Objects.equals(proz.getSetupPosition(), prozDelta.getSetupPosition()) && Objects.equals(proz.getAsNr(), prozDelta.getAsNr());
    }

}
