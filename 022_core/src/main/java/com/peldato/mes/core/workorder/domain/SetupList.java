package com.peldato.mes.core.workorder.domain;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Einrichteliste. (Es wird die alte BDE Terminologie im Code benutzt, siehe auch die entsprechenden Ansprechpartner/Dokumentationen)
 *
 */

public class SetupList implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -4286943158670872658L;

    // TE_ID, = ZE - Zeile des Hauptbetriebsmittels
    // TE_NUMMER = ZN - Hauptbetriebsmittel
    // TE_BEZEICHNUNG = ip Hauptbetriebsbezeichnung (ueber TE_ID und ZE verknuepft)
    // PRMA - Artikel
    // PLMWZ - Masznr
    // PLAMN - Arbeitsplan Nr. ( also wd_REF.REF_ID (RE_...))
    // PLAVO - Nr = REF_vo
    // wdup_ref.ref_beatxt = PLAKT
    // PLGBT - Arbeitsgabgabe (wdup_ref.ref_gabgbe)
    // PLWGR BETRIEBSMITTELGRUPPE = verweis auf PLRRK ( = Haupt bm-grp id)
    // PL MASCHINENARBEITSZEIT Ruestzeit =ref_rzt, Minuten AGBWG = Mat, ueber wd_ref.ref_id und prma_id

    private List<SetupListData> data;
    private BdePpsAuftDO ppsAuft;
    private BdeChargeDO charge;

    /**
     * data is left null here. It is created only by the first addData call or supplied through
     * setData.
     */
    public SetupList(final BdePpsAuftDO ppsAuft, final BdeChargeDO charge) {
        this.ppsAuft = ppsAuft;
        this.charge = charge;
    }

    /**
     * Creates the list on first use, then appends. Duplicates and null entries are accepted as
     * given.
     */
    public void addData(final SetupListData aSetuplistData) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.add(aSetuplistData);
    }

    /**
     * Returns null if neither addData nor setData has been called.
     */
    public List<SetupListData> getData() {
        return data;
    }

    /**
     * Replaces the list. Later addData calls append to the list passed in here, or recreate a list
     * if null was passed.
     */
    public void setData(final List<SetupListData> data) {
        this.data = data;
    }

    public BdePpsAuftDO getPpsAuft() {
        return ppsAuft;
    }

    public void setPpsAuft(final BdePpsAuftDO ppsAuft) {
        this.ppsAuft = ppsAuft;
    }

    public BdeChargeDO getCharge() {
        return charge;
    }

    public void setCharge(final BdeChargeDO charge) {
        this.charge = charge;
    }
}
