/*
 * Builds a four-level Swing tree model for choosing capacities: a root showing a KapAuswahlDaten,
 * then plants, their lines, machine groups and capacity leaves. init converts the transfer data,
 * inserts nodes level by level, counts them and gathers each level's arrays so that translation is
 * requested once at the end. getKapAuswahlDatenBasis supplies a fixed data set of the accepted
 * shape.
 */
package com.peldato.mes.gui.treemodel;

import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.mig.dataobjects.TrLinieDef;
import com.peldato.mes.core.domain.mig.dataobjects.TrMaGrpDef;
import com.peldato.mes.core.domain.mig.dataobjects.TrWerkDef;
import com.peldato.mes.core.machinery.domain.TrKapDef;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.gui.treemodel.data.MaschGruppe;
import com.peldato.mes.gui.treemodel.data.Werk;
import com.peldato.mes.tr.domain.mig.TrKapazitaetsAuswahlDaten;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class KapAuswahlBaum extends DefaultTreeModel {
	private static final long serialVersionUID = -4532676821437988286L;
	/**
	 * User object of the current root; each call to init replaces it.
	 */
	private KapAuswahlDaten kapAuswahlDaten;
	private DefaultMutableTreeNode kapAuswahlWurzel;
	/**
	 * Set by init to the root plus every plant, line, group and capacity; the sample data gives 1
	 * + 1 + 1 + 2 + 4 = 9.
	 */
	private int anzahlKnoten = 1;

	public KapAuswahlBaum(TrKapazitaetsAuswahlDaten kapAuswahlDatenBasis) {
		super(new DefaultMutableTreeNode());

		init(kapAuswahlDatenBasis);
	}

	/**
	 * Replaces the root, so calling it again discards the previous tree and recounts the nodes.
	 */
	public void init(TrKapazitaetsAuswahlDaten root) {
		TrKapazitaetsAuswahlDaten kapAuswahlDatenBasis = root;
		kapAuswahlDaten = new KapAuswahlDaten(kapAuswahlDatenBasis);
		
		kapAuswahlWurzel = new DefaultMutableTreeNode(kapAuswahlDaten);
		setRoot(kapAuswahlWurzel);

		// The loops run to the anz counts held by the data objects rather than the array lengths,
		// so each count must not exceed its array's length.
		Werk[] werke = kapAuswahlDaten.werke;
		int anzWerke = kapAuswahlDaten.anzWerke;
		List<Object> toBeTranslated = new ArrayList<>();
		// Each entry is a whole level array wrapped as a list, so translate receives a list of
		// lists rather than single objects.
		toBeTranslated.add(Arrays.asList(werke));
		anzahlKnoten = 1 + anzWerke;

		for (int nrWerk = 0; nrWerk < anzWerke; nrWerk++) {
			Werk naechstesWerk = werke[nrWerk];
			DefaultMutableTreeNode werkKnoten = new DefaultMutableTreeNode(naechstesWerk);

			Linie[] linien = naechstesWerk.linien;
			int anzLinien = naechstesWerk.anzLinien;

			// A node is inserted into the model before its own children, and each insertNodeInto
			// call notifies the model's listeners separately.
			insertNodeInto(werkKnoten, kapAuswahlWurzel, nrWerk);

			toBeTranslated.add(Arrays.asList(linien));
			anzahlKnoten += anzLinien;
			for (int nrLinie = 0; nrLinie < anzLinien; nrLinie++) {
				Linie naechsteLinie = linien[nrLinie];
				DefaultMutableTreeNode linieKnoten = new DefaultMutableTreeNode(naechsteLinie);

				MaschGruppe[] maschGruppen = naechsteLinie.maschGruppen;
				int anzMaGroups = naechsteLinie.anzMaschGrpn;

				insertNodeInto(linieKnoten, werkKnoten, nrLinie);
				
				toBeTranslated.add(Arrays.asList(maschGruppen));
				anzahlKnoten += anzMaGroups;
				for (int nrMaGroup = 0; nrMaGroup < anzMaGroups; nrMaGroup++) {
					MaschGruppe naechsteMaGrp = maschGruppen[nrMaGroup];
					DefaultMutableTreeNode maGrpKnoten = new DefaultMutableTreeNode(naechsteMaGrp);

					Kapazitaet[] kaps = naechsteMaGrp.kapazitaeten;
					int anzKaps = naechsteMaGrp.anzKaps;

					insertNodeInto(maGrpKnoten, linieKnoten, nrMaGroup);

					toBeTranslated.add(Arrays.asList(kaps));
					anzahlKnoten += anzKaps;
					for (int nrKap = 0; nrKap < anzKaps; nrKap++) {
						Kapazitaet naechsteKap = kaps[nrKap];
						DefaultMutableTreeNode kapBlatt = new DefaultMutableTreeNode(naechsteKap);

						insertNodeInto(kapBlatt, maGrpKnoten, nrKap);
					}
				}
			}
		}
		// The translation is passed to GuiUtilities.invokeLater instead of being run inline, and
		// only after the whole tree has been inserted.
		GuiUtilities.invokeLater(() -> I18nTranslationCache.translate(toBeTranslated));
	}

	

	/**
	 * One plant with one line holding two machine groups of two capacities each.
	 */
	public static TrKapazitaetsAuswahlDaten getKapAuswahlDatenBasis() {
		TrKapDef[] kaps_1 = { new TrKapDef(0, "0", "Kap 0"), new TrKapDef(1, "1", "Kap 1") };
		TrKapDef[] kaps_2 = { new TrKapDef(2, "2", "Kap 2"), new TrKapDef(3, "3", "Kap 3") };
		TrMaGrpDef[] maGrpn_1 = { new TrMaGrpDef(0, "0", "Ma-Gr 0", kaps_1), new TrMaGrpDef(1, "1", "Ma-Gr 1", kaps_2) };
		TrLinieDef[] linien = { new TrLinieDef(0, "0", "Linie 0", 'L', maGrpn_1) };
		TrWerkDef[] werke = { new TrWerkDef(0, "0", "Werk 0", linien) };

		return new TrKapazitaetsAuswahlDaten(werke);
	}

	public int getAnzahlKnoten() {
		return anzahlKnoten;
	}
}
