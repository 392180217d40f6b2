/*
 * Loads the setup-list rows for one order number in a background thread, optionally merges rows
 * that share a key, and hands the result to a RuestlisteLabelPanel. run() claims the suite
 * progress bar, fetches RuestData from AdminService, and fills LAGE_BG_BEZ from a Code built from
 * LAGE_BG. When konsi_art is not -1 or 0, getKey groups the rows. addValues folds each later row
 * of a group into the first one: it sums MENGE and appends new text values with the separator. The
 * progress bar is released at the end of run on both the success and the failure path.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.RuestData;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.lot.presentation.view.RuestlisteLabelPanel;
import com.peldato.resource.ResourcePool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class GetRuestListeThread extends Thread {

    protected static final ResourcePool resPool = ResourcePool.getInstance();

    /**
     * Holds the rows returned by the service; when consolidation runs it is replaced by one array
     * holding a single merged record per key, and that array is what the panel receives.
     */
    RuestData[] erg = null;

    long session_id = 0;

    String auftragNr = "";

    /**
     * Chooses the consolidation mode: -1 and 0 keep the rows as returned, while 1 to 3 choose both
     * the key built in getKey and the fields that addValues merges.
     */
    int konsi_art = -1;

    /**
     * Joins merged values; addValues splits on it with a backslash prepended, so the regex is an
     * escaped space, a semicolon and a space, which matches the separator literally.
     */
    private static String seperator = " ; ";

    protected final String TXT_MSG_KEINE_ERGEBNIS = resPool.getString(62230);

    private RuestlisteLabelPanel ruestlisteLabelPanel;

    public GetRuestListeThread(RuestlisteLabelPanel ruestlisteLabelPanel, String auftragNr, int konsi_art_n) {
        this.ruestlisteLabelPanel = ruestlisteLabelPanel;
        this.auftragNr = auftragNr;
        this.konsi_art = konsi_art_n;
    }

    public void run() {
        // If the progress bar will not switch to busy, the thread returns at once, without loading
        // anything and without calling setIdle.
        if (!MesSuite.instance().getProgressBar().setBusy()) {
            return;
        }

        try {
            // Any exception from here on skips setRuestData, so the panel keeps whatever it showed
            // before, and the error goes to the SERVER exception handler.
            erg = ServiceLocator.getService(AdminService.class).getRuestData(MesContext.instance().getSessionContext(), auftragNr, MesContext.instance().getWerkId());

            // Caches the text of each distinct LAGE_BG value, so a Code is built only once per
            // value however many rows share it.
            HashMap<String, String> codeMap = new HashMap<String, String>();
            for (int i = 0; i < erg.length; ++i) {

                if (!codeMap.containsKey(erg[i].LAGE_BG)) {
                    // Long.valueOf needs a numeric LAGE_BG; a null or non-numeric value throws and
                    // ends the whole load in the catch block.
                    codeMap.put(erg[i].LAGE_BG, new Code(Long.valueOf(erg[i].LAGE_BG)).toString());
                }
                erg[i].LAGE_BG_BEZ = "" + codeMap.get(erg[i].LAGE_BG);
            }

            if (konsi_art != 0 && konsi_art != -1) {
                // Maps each key to the first record seen with it; later records with the same key
                // are merged into that record in place, so objects from the service array are
                // modified.
                HashMap<String, RuestData> hashi = new HashMap<String, RuestData>();

                for (int i = 0; i < erg.length; ++i) {
                    String key = getKey(erg[i], konsi_art);
                    if (hashi.containsKey(key)) {
                        RuestData element = hashi.get(key);
                        addValues(element, erg[i], konsi_art);
                        hashi.put(key, element);
                    }
                    else {
                        // The first record for a key becomes the group's target, so its non-key
                        // fields start each merged list.
                        hashi.put(key, erg[i]);
                    }
                }

                // The order of the rebuilt array follows HashMap key iteration, not the order the
                // service returned.
                ArrayList<String> listi = new ArrayList<String>(hashi.keySet());

                erg = new RuestData[listi.size()];

                Iterator iter = listi.iterator();
                int k = 0;
                while (iter.hasNext()) {
                    erg[k++] = hashi.get(iter.next());
                }

            }
            ruestlisteLabelPanel.setRuestData(erg);

        }
        catch (Throwable e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }

        MesSuite.instance().getProgressBar().setIdle();
    }

    /**
     * Merges source into target according to konsi_art and returns target. First, each
     * multi-valued text field of target is split on the separator. Then, for each field, it
     * decides whether source's value is already present. Only after all these checks does it
     * append anything, so the checks always see target's state from before this merge.
     */
    private RuestData addValues(RuestData target, RuestData source, int konsi_art) {

        if (konsi_art == -1 || konsi_art == 0) {
            return target;
        }

        String[] maGrps = target.MA_GRP_NR.split("\\" + seperator);
        String[] kompNames = target.KOMP_NAME.split("\\" + seperator);
        String[] lageBgBez = target.LAGE_BG_BEZ.split("\\" + seperator);
        String[] verTexts = target.VER_TEXT.split("\\" + seperator);
        String[] maGrpBez = target.MA_GRP_BEZ.split("\\" + seperator);
        String[] mIndexes = target.M_INDEX.split("\\" + seperator);
        String[] zeichnungNrs = target.ZEICHNUNGS_NR.split("\\" + seperator);

        boolean addMaGrp = true;
        // Entries are trimmed and compared without regard to case; for example, target MA_GRP_NR
        // "M1 ; M2" and source "m2" give addMaGrp false, so nothing is appended.
        if (maGrps != null && maGrps.length > 0) {
            for (String maGrp : maGrps) {
                maGrp = maGrp.trim();
                if (maGrp.equalsIgnoreCase(source.MA_GRP_NR)) {
                    addMaGrp = false;
                    break;
                }
            }
        }

        boolean addKompName = true;
        if (kompNames != null && kompNames.length > 0) {
            for (String kompName : kompNames) {
                kompName = kompName.trim();
                if (kompName.equalsIgnoreCase(source.KOMP_NAME)) {
                    addKompName = false;
                    break;
                }
            }
        }

        boolean addLageBez = true;
        if (lageBgBez != null && lageBgBez.length > 0) {
            for (String lageBez : lageBgBez) {
                lageBez = lageBez.trim();
                if (lageBez.equalsIgnoreCase(source.LAGE_BG_BEZ)) {
                    addLageBez = false;
                    break;
                }
            }
        }

        boolean addVerText = true;
        if (verTexts != null && verTexts.length > 0) {
            for (String verText : verTexts) {
                verText = verText.trim();
                if (verText.equalsIgnoreCase(source.VER_TEXT)) {
                    addVerText = false;
                    break;
                }
            }
        }

        boolean addMaGrpBez = true;
        if (maGrpBez != null && maGrpBez.length > 0) {
            for (String maGrpDesc : maGrpBez) {
                maGrpDesc = maGrpDesc.trim();
                if (maGrpDesc.equalsIgnoreCase(source.MA_GRP_BEZ)) {
                    addMaGrpBez = false;
                    break;
                }
            }
        }

        boolean addMIndex = true;
        if (mIndexes != null && mIndexes.length > 0) {
            for (String mIndex : mIndexes) {
                mIndex = mIndex.trim();
                if (mIndex.equalsIgnoreCase(source.M_INDEX)) {
                    addMIndex = false;
                    break;
                }
            }
        }

        boolean addZeichNr = true;
        if (zeichnungNrs != null && zeichnungNrs.length > 0) {
            for (String zeichNr : zeichnungNrs) {
                zeichNr = zeichNr.trim();
                if (zeichNr.equalsIgnoreCase(source.ZEICHNUNGS_NR)) {
                    addZeichNr = false;
                    break;
                }
            }
        }

        // Each mode sums MENGE and appends the new values, but leaves alone the fields that make
        // up its own key. Mode 1 skips KOMP_NAME, and mode 3 skips MA_GRP_NR because it groups by
        // MA_GRP_ID. For any other konsi_art no case matches, and target comes back unchanged.
        switch (konsi_art) {
            case 1: {
                target.MENGE += source.MENGE;

                // Only mode 1 merges TXT, because modes 2 and 3 have TXT in the key, so TXT is
                // identical within a group there.
                List<String> listi1 = new ArrayList<String>(Arrays.asList(target.TXT));
                List<String> listi2 = new ArrayList<String>(Arrays.asList(source.TXT));
                // A separator element is inserted only if target already has real text. For
                // example, {"a"} plus {"b"} gives {"a", " ; ", "b"}, while {""} plus {"b"} gives
                // {"", "b"}.
                if (listi1.size() > 1 || (listi1.size() > 0 && !listi1.get(0).equals(""))) {
                    listi1.add(seperator);
                }
                listi1.addAll(listi2);

                target.TXT = new String[listi1.size()];
                target.TXT = listi1.toArray(target.TXT);

                if (addMaGrp) {
                    target.MA_GRP_NR = target.MA_GRP_NR + seperator + source.MA_GRP_NR;
                }
                if (addLageBez) {
                    target.LAGE_BG_BEZ = target.LAGE_BG_BEZ + seperator + source.LAGE_BG_BEZ;
                }
                if (addVerText) {
                    target.VER_TEXT = target.VER_TEXT + seperator + source.VER_TEXT;

                }
                if (addMaGrpBez) {
                    target.MA_GRP_BEZ = target.MA_GRP_BEZ + seperator + source.MA_GRP_BEZ;
                }
                if (addMIndex) {
                    target.M_INDEX = target.M_INDEX + seperator + source.M_INDEX;
                }
                if (addZeichNr) {
                    target.ZEICHNUNGS_NR = target.ZEICHNUNGS_NR + seperator + source.ZEICHNUNGS_NR;
                }

                break;
            }
            case 2: {
                target.MENGE += source.MENGE;

                if (addMaGrp) {
                    target.MA_GRP_NR = target.MA_GRP_NR + seperator + source.MA_GRP_NR;
                }
                if (addKompName) {
                    target.KOMP_NAME = target.KOMP_NAME + seperator + source.KOMP_NAME;
                }
                if (addLageBez) {
                    target.LAGE_BG_BEZ = target.LAGE_BG_BEZ + seperator + source.LAGE_BG_BEZ;
                }
                if (addVerText) {
                    target.VER_TEXT = target.VER_TEXT + seperator + source.VER_TEXT;

                }
                if (addMaGrpBez) {
                    target.MA_GRP_BEZ = target.MA_GRP_BEZ + seperator + source.MA_GRP_BEZ;
                }
                if (addMIndex) {
                    target.M_INDEX = target.M_INDEX + seperator + source.M_INDEX;
                }
                if (addZeichNr) {
                    target.ZEICHNUNGS_NR = target.ZEICHNUNGS_NR + seperator + source.ZEICHNUNGS_NR;
                }

                break;
            }
            case 3: {
                target.MENGE += source.MENGE;

                if (addKompName) {
                    target.KOMP_NAME = target.KOMP_NAME + seperator + source.KOMP_NAME;
                }
                if (addLageBez) {
                    target.LAGE_BG_BEZ = target.LAGE_BG_BEZ + seperator + source.LAGE_BG_BEZ;
                }
                if (addVerText) {
                    target.VER_TEXT = target.VER_TEXT + seperator + source.VER_TEXT;

                }
                if (addMaGrpBez) {
                    target.MA_GRP_BEZ = target.MA_GRP_BEZ + seperator + source.MA_GRP_BEZ;
                }
                if (addMIndex) {
                    target.M_INDEX = target.M_INDEX + seperator + source.M_INDEX;
                }
                if (addZeichNr) {
                    target.ZEICHNUNGS_NR = target.ZEICHNUNGS_NR + seperator + source.ZEICHNUNGS_NR;
                }

                break;
            }
        }

        return target;

    }

    /**
     * Builds the grouping key from ARTIKEL and the mode's other fields, joined with "_/_". For
     * example, mode 1 with ARTIKEL "4711" and KOMP_NAME "R1" gives "4711_/_R1". For -1, 0 and
     * unknown modes it falls back to toString.
     */
    private String getKey(RuestData value, int konsi_art) {
        switch (konsi_art) {
            case -1:
            case 0:

                return value.toString();
            case 1:
                return value.ARTIKEL + "_/_" + value.KOMP_NAME;
            case 2:
                // The TXT lines are concatenated with no delimiter, so {"ab", "c"} and {"a", "bc"}
                // give the same key.
                StringBuffer text = new StringBuffer();
                for (int i = 0; i < value.TXT.length; i++) {
                    text.append(value.TXT[i]);

                }
                return value.ARTIKEL + "_/_" + text.toString();
            case 3:

                StringBuffer text2 = new StringBuffer();
                for (int i = 0; i < value.TXT.length; i++) {
                    text2.append(value.TXT[i]);

                }

                // Mode 3 groups by article, MA_GRP_ID and the concatenated text together.
                return value.ARTIKEL + "_/_" + value.MA_GRP_ID + "_/_" + text2.toString();
            default:

                return value.toString();
        }
    }

}
