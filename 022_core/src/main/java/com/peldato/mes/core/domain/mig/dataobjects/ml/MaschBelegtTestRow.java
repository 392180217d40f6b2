/*
 * Holds one row as public fields plus a list of MatZusatz entries. addMatZusatz and clearMatZusatz
 * change that list. clone(MaschBelegtTestRow) overwrites this row from another one: scalar fields,
 * Dates and sctTransfer are copied as references, while each MatZusatz entry is rebuilt as a new
 * instance. toString writes every field, then every entry, then sctTransfer as one text dump.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.entity.BdeWdupCatalogDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;

import java.util.Date;
import java.util.Vector;

public class MaschBelegtTestRow {
	static final String MODUL_NAME = "MaschBelegtTestRow";

	public long kap_id = 0;
	public long charge_nr = 0;
	public int as_nr = 0;
	public int ag_nr = 0;
	public long belegnr = 0;
	public int strang_nr = 0;
	public char blg_variante;
	public int nutzen = 0;
	public Date anfang;
	public Date ende;
	public int prev_as;
	public int next_as;
	public int prev_as_rm;
	public int next_as_rm;
	public int me;
	public int gut;
	public int aus;
	public int na;
	public int me_offen;
	public int me_aus;
	public char rm_ken;
	public int lage_zn_char;
	public int trennflag;
	public long erp_grp_id;
	public char rm;
	public char rm_100;
	public long te_p;
	public long te_m;
	public long tr_p;
	public long tr_m;
	public char active;
	public char baut_loet;
	public long kap_id_qm;
	public long ma_grp_id_from_kap;
	public char ruestFlag;
	/**
	 * Starts as an empty Vector, so the loops in clone and toString can run before anything has
	 * been added; since the field is public, callers can also replace it.
	 */
	public Vector<MatZusatz> vMatZusatz = new Vector<MatZusatz>();
	public BdeWdupCatalogDO.SCTTRANSFER sctTransfer;

	/**
	 * Builds one MatZusatz from the arguments in the order given and appends it at the end; an
	 * entry equal to an existing one is added again, because nothing checks for duplicates.
	 */
	public void addMatZusatz(long lObjectId, int iAsMe, char cBulk,
			int iMeTe, long lWaitTime, String sArtikel, String sArtBez,
			long lAsTime, MlChargeSnrMatDO.BEASTATUS cBeaStatus, long lMatArtGrpId, long lMatWdupId,
			boolean bCreateMaschBelegtMatDummy) {
		vMatZusatz.addElement(new MatZusatz(lObjectId, iAsMe, cBulk, iMeTe,
				lWaitTime, sArtikel, sArtBez, lAsTime, cBeaStatus,
				lMatArtGrpId, lMatWdupId, bCreateMaschBelegtMatDummy));

	}

	public void clearMatZusatz() {
		if (vMatZusatz.size() > 0)
			vMatZusatz.removeAllElements();
	}

	public MaschBelegtTestRow() {

	}

	/**
	 * Passing null throws NullPointerException at the first field read, because no null check
	 * comes first.
	 */
	public void clone(MaschBelegtTestRow clone) {

		kap_id = clone.kap_id;
		charge_nr = clone.charge_nr;
		as_nr = clone.as_nr;
		ag_nr = clone.ag_nr;
		belegnr = clone.belegnr;
		blg_variante = clone.blg_variante;
		strang_nr = clone.strang_nr;
		nutzen = clone.nutzen;
		anfang = clone.anfang;
		ende = clone.ende;
		prev_as = clone.prev_as;
		next_as = clone.next_as;
		prev_as_rm = clone.prev_as_rm;
		next_as_rm = clone.next_as_rm;
		me = clone.me;
		gut = clone.gut;
		aus = clone.aus;
		na = clone.na;
		me_offen = clone.me_offen;
		me_aus = clone.me_aus;
		rm_ken = clone.rm_ken;
		lage_zn_char = clone.lage_zn_char;
		trennflag = clone.trennflag;
		erp_grp_id = clone.erp_grp_id;
		rm = clone.rm;
		rm_100 = clone.rm_100;
		te_p = clone.te_p;
		te_m = clone.te_m;
		tr_p = clone.tr_p;
		tr_m = clone.tr_m;
		active = clone.active;
		baut_loet = clone.baut_loet;
		kap_id_qm = clone.kap_id_qm;
		ruestFlag = clone.ruestFlag;
		ma_grp_id_from_kap = clone.ma_grp_id_from_kap;

		// Clearing before copying makes this row's list match the source exactly, rather than
		// adding the source's entries to its own.
		if (vMatZusatz.size() > 0)
			vMatZusatz.removeAllElements();

		// Each source entry is copied into a new MatZusatz via its clone method, so later changes
		// to one row's list entries do not reach the other row.
		for (int i = 0; i < clone.vMatZusatz.size(); i++) {
			MatZusatz matClone = (clone.vMatZusatz.get(i));
			MatZusatz mat = new MatZusatz();
			mat.clone(matClone);
			vMatZusatz.addElement(mat);
		}
		// Only the reference is copied, so both rows share the same sctTransfer object.
		sctTransfer = clone.sctTransfer;

	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		MatZusatz mat;

		// A null Date or sctTransfer appears as the text "null", because StringBuffer.append
		// writes null that way.
		sb.append("*** MaschBelegtTest -DUMP: ****\n");

		sb.append("KAP_ID:").append(kap_id).append(", ");
		sb.append("CHARGE_NR:").append(charge_nr).append(", ");
		sb.append("AS_NR:").append(as_nr).append(", ");
		sb.append("AG_NR:").append(ag_nr).append(", ");
		sb.append("BELEGNR:").append(belegnr).append(", ");
		sb.append("STRANG_NR:").append(strang_nr).append(", ");
		sb.append("BELEGVARIANTE:").append(blg_variante).append(", ");
		sb.append("NUTZEN:").append(nutzen).append(", ");
		sb.append("ANFANG:").append(anfang).append(", ");
		sb.append("ENDE:").append(ende).append(", ");
		sb.append("PREV_AS:").append(prev_as).append(", ");
		sb.append("NEXT_AS:").append(next_as).append(", ");
		sb.append("PREV_AS_RM:").append(prev_as_rm).append(", ");
		sb.append("NEXT_AS_RM:").append(next_as_rm).append(", ");
		sb.append("ME:").append(me).append(", ");
		sb.append("GUT:").append(gut).append(", ");
		sb.append("AUS:").append(aus).append(", ");
		sb.append("NA:").append(na).append(", ");
		sb.append("ME_OFFEN:").append(me_offen).append(", ");
		sb.append("ME_AUS:").append(me_aus).append(", ");
		sb.append("RM_KEN:").append(rm_ken).append(", ");
		sb.append("LAGE_ZN_CHAR:").append(lage_zn_char).append(", ");
		sb.append("TRENNFLAG:").append(trennflag).append(", ");
		sb.append("ERP_GRP_ID:").append(erp_grp_id).append(", ");
		sb.append("RM:").append(rm).append(", ");
		sb.append("RM_100:").append(rm_100).append(", ");
		sb.append("TE_P:").append(te_p).append(", ");
		sb.append("TE_M:").append(te_m).append(", ");
		sb.append("TR_P:").append(tr_p).append(", ");
		sb.append("TR_M:").append(tr_m).append(", ");
		sb.append("ACTIVE:").append(active).append(", ");
		sb.append("BAUT_LOET:").append(baut_loet).append(", ");
		sb.append("KAP_ID_QM:").append(kap_id_qm).append(", ");
		sb.append("ruestFlag:").append(ruestFlag).append(", ");
		sb.append("ma_grp_id_from_kap:").append(ma_grp_id_from_kap).append(
				"\n ");

		// The entries' own toString output follows the field line directly, with no separator
		// added between entries.
		for (int i = 0; i < vMatZusatz.size(); i++) {
			mat = vMatZusatz.get(i);
			sb.append(mat.toString());
		}
		sb.append("SCT_TRANSFER").append(sctTransfer);

		return sb.toString();
	}
}
