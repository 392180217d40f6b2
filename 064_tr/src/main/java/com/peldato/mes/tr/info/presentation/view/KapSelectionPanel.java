package com.peldato.mes.tr.info.presentation.view;

import com.peldato.gui.GuiTextField;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersKapSelection;
import com.peldato.mes.gui.MesAllKapTreePicker;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.gui.treemodel.data.MaschGruppe;
import com.peldato.mes.gui.treemodel.data.Werk;

import java.awt.BorderLayout;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class wraps a tree picker for choosing lines and, optionally, capacities, and turns the
 * selected nodes into capacity IDs.
 */
public class KapSelectionPanel extends JPanel {

    private static final long serialVersionUID = 3299651514496292207L;

    /**
     * Modus Kapazitätenbaum.
     */
    private static int KAP_AUSWAHL_MODE =
        MesAllKapTreePicker.Keys.KAP_TREE.getKeyValue().getValue();

    /**
     * Modus Linienbaum.
     */
    private static int LINE_AUSWAHL_MODE =
        MesAllKapTreePicker.Keys.LINE_TREE.getKeyValue().getValue();

    private MesAllKapTreePicker tpKap;

    /**
     * Erzeugen des Kapazitäten-Auswahl-Panels, insb. der TreePicker.
     * 
     * @param classname Unterscheidungsmerkmal der getroffenen Einstellungen.
     *        Pro Client/Klasse bzw. unterschiedlichen Nutzen muss ein eigener
     *        String gewählt werden.
     */
    public KapSelectionPanel(String classname) {
        this(classname, true);
    }

    /**
     * Erzeugen des Kapazitäten-Auswahl-Panels, insb. der TreePicker.
     * 
     * @param classname Unterscheidungsmerkmal der getroffenen Einstellungen.
     *        Pro Client/Klasse bzw. unterschiedlichen Nutzen muss ein eigener
     *        String gewählt werden.
     * @param displayKap gibt an, ob in der TreePicker auf die Kapazitäten
     *        gewechselt werden darf
     */
    public KapSelectionPanel(String classname, boolean displayKap) {
        
        // The line tree is always offered; the capacity tree is added only when displayKap is
        // true.
        ArrayList<MesAllKapTreePicker.Keys> listi = new ArrayList<MesAllKapTreePicker.Keys>();
        listi.add(MesAllKapTreePicker.Keys.LINE_TREE);
        if(displayKap){
            listi.add(MesAllKapTreePicker.Keys.KAP_TREE);
        }
        tpKap = new MesAllKapTreePicker(classname, listi);

        tpKap.setMultiSelection(true);
        // This is called with null once right after setup, with multi-selection already enabled.
        tpKap.getTree().valuesChanged(null);

        setLayout(new BorderLayout());
        add(tpKap, BorderLayout.CENTER);
    }

    /**
     * Leitet den MouseListener an den TreePicker weiter.
     */
    public void addMouseListener(MouseListener l) {
        tpKap.addMouseListener(l);
    }

    /**
     * Setzt die Editierbarkeit des TreePickers.
     * 
     * @param b
     */
    public void setEditable(boolean b) {
        tpKap.setEditable(b);
    }

    /**
     * Wechselt zur Kapazitäten-Auswahl
     */
    public void switchToKapAuswahl() {
        // wir wechseln in den Modus Kapazitäten auswählen
        tpKap.setModelKey(MesAllKapTreePicker.Keys.KAP_TREE);
    }

    /**
     * Liefert alle IDs der im Baum ausgewählten Kapazitäten
     * 
     * @return IDs der ausgewählten Kapazitäten
     */
    public long[] getSelectedKaps() {
        // In capacity mode, a plant, line or machine group expands to every capacity below it. In
        // line mode, a line expands to the capacities of all its machine groups. Capacities are
        // always taken directly.
        DefaultMutableTreeNode sel[] = tpKap.getSelectedObjects();
        ArrayList ret = new ArrayList();
        int mode = tpKap.getModelKey();

        for (int i = 0; i < sel.length; i++) {
            Object lala = sel[i].getUserObject();

            // Nodes are not deduplicated, so selecting a line together with one of its capacities
            // lists that capacity twice.
            if (lala instanceof Werk && mode == KAP_AUSWAHL_MODE) {
                Linie[] lines = ((Werk) lala).linien;

                for (int j = 0; j < lines.length; j++) {
                    MaschGruppe[] maGrps = lines[j].maschGruppen;

                    for (int k = 0; k < maGrps.length; k++) {
                        Kapazitaet[] kaps = maGrps[k].kapazitaeten;

                        for (int z = 0; z < kaps.length; z++) {
                            ret.add(kaps[z].kapId);
                        }
                    }
                }
            }

            if (lala instanceof Linie && (mode == KAP_AUSWAHL_MODE || mode == LINE_AUSWAHL_MODE)) {
                MaschGruppe[] maGrps = ((Linie) lala).maschGruppen;

                for (int k = 0; k < maGrps.length; k++) {
                    Kapazitaet[] kaps = maGrps[k].kapazitaeten;

                    for (int z = 0; z < kaps.length; z++) {
                        ret.add(kaps[z].kapId);
                    }
                }
            }

            if (lala instanceof MaschGruppe && mode == KAP_AUSWAHL_MODE) {
                Kapazitaet[] kaps = ((MaschGruppe) lala).kapazitaeten;

                for (int z = 0; z < kaps.length; z++) {
                    ret.add(kaps[z].kapId);
                }
            }

            if (lala instanceof Kapazitaet) {
                ret.add(((Kapazitaet) lala).kapId);
            }
        }

        long result[] = new long[ret.size()];

        for (int i = 0; i < result.length; i++) {
            // The list holds boxed kapId values, so a null entry would fail here on unboxing.
            result[i] = (Long) ret.get(i);
        }

        return result;
    }

    /**
     * Wie {@link #getSelectedKaps()}, liefert die IDs jedoch als Liste statt
     * als long-Array.
     * 
     * @return Liste mit long
     */
    public List<Long> getSelectedKapsAsList() {
        // This uses the same expansion rules as getSelectedKaps and has to be kept the same by
        // hand. The raw list is returned as List<Long> without any element check.
        DefaultMutableTreeNode sel[] = tpKap.getSelectedObjects();
        ArrayList ret = new ArrayList();
        int mode = tpKap.getModelKey();

        for (int i = 0; i < sel.length; i++) {
            Object lala = sel[i].getUserObject();

            if (lala instanceof Werk && mode == KAP_AUSWAHL_MODE) {
                Linie[] lines = ((Werk) lala).linien;

                for (int j = 0; j < lines.length; j++) {
                    MaschGruppe[] maGrps = lines[j].maschGruppen;

                    for (int k = 0; k < maGrps.length; k++) {
                        Kapazitaet[] kaps = maGrps[k].kapazitaeten;

                        for (int z = 0; z < kaps.length; z++) {
                            ret.add(kaps[z].kapId);
                        }
                    }
                }
            }

            if (lala instanceof Linie && (mode == KAP_AUSWAHL_MODE || mode == LINE_AUSWAHL_MODE)) {
                MaschGruppe[] maGrps = ((Linie) lala).maschGruppen;

                for (int k = 0; k < maGrps.length; k++) {
                    Kapazitaet[] kaps = maGrps[k].kapazitaeten;

                    for (int z = 0; z < kaps.length; z++) {
                        ret.add(kaps[z].kapId);
                    }
                }
            }

            if (lala instanceof MaschGruppe && mode == KAP_AUSWAHL_MODE) {
                Kapazitaet[] kaps = ((MaschGruppe) lala).kapazitaeten;

                for (int z = 0; z < kaps.length; z++) {
                    ret.add(kaps[z].kapId);
                }
            }

            if (lala instanceof Kapazitaet) {
                ret.add(((Kapazitaet) lala).kapId);
            }
        }

        return ret;
    }

    /**
     * This returns one line of number plus description per selected node, with no expansion, and
     * it does not depend on the mode.
     */
    public Vector<String> getSelectedKapText() {
        Vector<String> retVector = new Vector<String>();
        DefaultMutableTreeNode sel[] = tpKap.getSelectedObjects();

        for (int i = 0; i < sel.length; i++) {
            Object lala = sel[i].getUserObject();

            if (lala instanceof Werk) {
                retVector.add(((Werk) lala).werkNr + " "
                        + ((Werk) lala).getWerkBez(true));
            }

            if (lala instanceof Linie) {
                retVector.add(((Linie) lala).linieNr + " "
                        + ((Linie) lala).getLinieBez(true));
            }

            if (lala instanceof MaschGruppe) {
                retVector.add(((MaschGruppe) lala).maGrpNr + " "
                        + ((MaschGruppe) lala).getMaGrpBez(true));
            }

            if (lala instanceof Kapazitaet) {
                retVector.add(((Kapazitaet) lala).kapNr + " "
                        + ((Kapazitaet) lala).getKapBez(true));
            }
        }

        return retVector;
    }

    public DefaultMutableTreeNode[] getSelectedObjects() {
        return tpKap.getSelectedObjects();
    }

    /**
     * Inhalt des Textfelds des Kapazitätenpickers für interne Prüf-/
     * Weiterverarbeitungszwecke.
     * 
     * @return aktueller Inhalt
     */
    public String getKapText() {
        // This assumes the picker field is a GuiTextField; any other field type throws a
        // ClassCastException.
        return tpKap.getPickerField().getText();
    }

    /**
     * Selektiert im Baum die Knoten der übergebenen Auswahl.
     * 
     * @param selectedNodes
     */
    public void setSelectedNodes(PersKapSelection selectedNodes) {
        tpKap.setTreeSelection(selectedNodes);
    }

}
