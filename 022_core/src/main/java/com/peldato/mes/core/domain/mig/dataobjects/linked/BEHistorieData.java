/*
 * Renders the change history of one SkslVer, with its FartVer, Sksl, Proz and MDA data, as HTML
 * tables, comparing each list element with the one before it. Callers fill one instance per list
 * element through the add and set methods and supply the person and Adis caches. They then pass
 * the ordered list to the static getHtml, which sets the resource pool, date format and code map
 * on each element before rendering it. Each instance renders its sections in a fixed order, and
 * each version section passes data to the MDA section after it through the shared mda_indexe list.
 * Values that differ are shown in light-red cells, and rows carry a status label for history, new,
 * deleted or updated entries.
 */
package com.peldato.mes.core.domain.mig.dataobjects.linked;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.FartVer;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Proz;
import com.peldato.mes.core.domain.mig.dataobjects.glo.ProzHist;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Sksl;
import com.peldato.mes.core.domain.mig.dataobjects.glo.SkslHist;
import com.peldato.mes.core.domain.mig.dataobjects.glo.SkslVer;
import com.peldato.mes.core.domain.mig.dataobjects.glo.SkslVerHist;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDATyp;
import com.peldato.resource.ResourcePool;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Verwaltet die Historie einer Baugruppe
 */
public class BEHistorieData implements DataObject, Cloneable {

    /**
     * Suffix added to a Proz map key when the entries come from history; rendering uses it to find
     * the history list of a current key and to skip history keys while iterating.
     */
    private static String    KEY_HISTORICAL       = "KEY_HISTORICAL";


    /**
     * HTML and text fragments used to build headings, line breaks and table markup.
     */
    private static String    TXT_UEBERSCHRIFT     = "<h3>";
    private static String    TXT_UEBERSCHRIFT_END = "</h3>";
    private static String    TXT_ROW_SEPARATOR    = "<br>";
    private static String    TXT_SEPARATOR        = "\t";
    private static String    TXT_ENTER            = "\r\n";

    private static String    TXT_UEBERSCHRIFT_2     = "<b>";
    private static String    TXT_UEBERSCHRIFT_2_END = "</b>";

    /**
     * Opening tag of every generated table. createHtmlTable searches nested table output for this
     * exact text and replaces it with a borderless tag, so a change here affects both places.
     */
    private String      TXT_TABLE_HEADER      = "<table border='1' width='100%' >";
    private String      TXT_SPACE             = "&nbsp;";

    /**
     * Status codes passed to colorHistorical, which turns each one into a labelled, highlighted
     * cell; 0 yields an empty cell. When several conditions apply, the last assignment in the
     * calling method wins.
     */
    private final int HIST = 1;
    private final int NEW  = 2;
    private final int DEL  = 3;
    private final int UPD  = 4;

    
    /**
     * Current SkslVer, rendered against the predecessor's; its StkVers appears in section headings
     * and is used to build the MDA keys.
     */
    private SkslVer             skslVer;
    /**
     * History entries of the SkslVer, rendered in list order before the current row; each one
     * becomes the comparison base for the next.
     */
    private List<SkslVerHist>             stkVerHist ;
    /**
     * FartVer entries of this element; the predecessor's last entry is the comparison base for the
     * first one here. The list needs at least one entry when the element serves as a predecessor.
     */
    private ArrayList           fartVerList          = new ArrayList();
    /**
     * History lists keyed by the FartVer fart value as a string, filled by addFartHist.
     */
    private Map                 fartVerHist          ;
    /**
     * Current Sksl entries, matched with predecessor entries by the key kompArt + "_" + kompName.
     */
    private List<Sksl>                 sksl                 ;
    /**
     * Proz lists keyed by kompName + "/" + verCode, with KEY_HISTORICAL appended for history
     * lists; see addProz. Rendering removes matched entries from the history lists, so the map
     * changes during output.
     */
    private Map<String,List<Proz>>                 proz                 ;
    /**
     * SkslHist lists keyed by kompArt + "_" + kompName, the same key getSkslHtml builds for its
     * lookups.
     */
    private Map<String,List<SkslHist>>                 skslHist = new HashMap<String,List<SkslHist>>(); 
    /**
     * MDARevision lists keyed by strings such as "0_" + StkHost, "_0" + StkVers or StkVers + "_" +
     * fart, which are the forms the MDA sections look up. When this instance serves as a
     * predecessor, the successor's rendering writes into this map.
     */
    private Map                 mdaElement           = new HashMap();;
    /**
     * Maps user ids, as strings, to the text shown in the user columns. A missing id yields the
     * text null, which createHtmlTable blanks only in uncoloured cells.
     */
    private Map<String,String>                persCache            ;
    /**
     * Maps the lpId of a SkslVer, as a string, to the Adis whose Artikel is shown in the last
     * SkslVer column.
     */
    private Map                 adisCache            ;
    /**
     * Maps code values to display text for Meh, KompArt and several Proz codes. The static getHtml
     * sets it from its mapping argument before each element renders.
     */
    private Map                 codeValueCashe       ;
    /**
     * Index strings collected by a version section and consumed by the MDA section that follows
     * it, which then replaces the list with a new empty one. The section order in getHtml keeps
     * each producer before its consumer.
     */
    private ArrayList           mda_indexe           = new ArrayList();

    /**
     * Stays -1 until setWerkId is called; it is only read back through getWerkId.
     */
    private long                aWerkId              = -1;
    private ResourcePool        resPool              ;

    /**
     * Set only by the static getHtml; formatDate needs it, so instance rendering works only after
     * that call.
     */
    private transient SimpleDateFormat dateFormat           ;
    
    
    /**
     * Baut eine Tablle aus den aktuellen Daten auf
     *  @param listi
     * @param aDateFormat 
     * @param mapings
     * @return
     */
    public static String getHtml(List<BEHistorieData> listi, SimpleDateFormat aDateFormat, Map mapings) {
        // Renders the list in order, comparing each element with the one before it. The first
        // element has no predecessor and is compared with its own data. The person and Adis caches
        // are not set here, so each element must already hold them. For example, elements A, B and
        // C give one heading taken from A, then A against A, B against A and C against B.
        ResourcePool resPool = ResourcePool.getInstance();

        StringBuffer resBuffi = new StringBuffer();
        Iterator iter = listi.iterator();


        BEHistorieData element;
        if (listi.size() > 0) {

            element = listi.get(0);
            // in der Ueberschrift wird nur der erste "alte" Datensatz angezeigt
            resBuffi.append(TXT_UEBERSCHRIFT);
            resBuffi.append(resPool.getString(60256));
            resBuffi.append(TXT_SEPARATOR);
            // Data values are escaped, while resource texts are appended as they are.
            resBuffi.append(escapeHtml(String.valueOf(element.getSkslVer().getArtikel())));
            resBuffi.append(TXT_ROW_SEPARATOR);
            resBuffi.append(resPool.getString(60285));
            resBuffi.append(TXT_SEPARATOR);
            resBuffi.append(escapeHtml(String.valueOf(element.getSkslVer().getArtBez())));
            resBuffi.append(TXT_UEBERSCHRIFT_END);

        }
        
        // Any exception stops the loop, but what was appended so far is still returned, so the
        // output may end partway through an element.
        try {
            BEHistorieData vorlaeufer = null;
            while (iter.hasNext()) {
                element = (BEHistorieData) iter.next();
                // These setters must run before element.getHtml, because the rendering methods
                // read the code map, resource pool and date format from fields.
                element.setCodeValueCashe(mapings);
                element.setResPool(resPool);
                element.setDateFormat(aDateFormat);
                resBuffi.append(element.getHtml(vorlaeufer));
                // Each element becomes the predecessor of the next, so comparisons always run
                // between neighbours in list order.
                vorlaeufer = element;
            }

        } catch (Exception ex) {
            LogHandler.error("BEHistorieData:getHtml failed", ex);
        }

        return resBuffi.toString();
    }

    /**
     * @param vorlaeufer
     * @return
     */
    private String getHtml(BEHistorieData vorlaeufer) {
        // Builds the six sections of one element in this order: SkslVer, its MDA, FartVer, its
        // MDA, Sksl and Proz. The order matters because getSkslVerHtml and getFartVerHtml fill
        // mda_indexe, and the MDA section right after each one consumes and resets it.
        StringBuffer buffi = new StringBuffer();
        // Without a predecessor, the element is compared with itself.
        if (vorlaeufer == null) {
            vorlaeufer = this;
        }

        buffi.append(getSkslVerHtml(vorlaeufer.getSkslVer()));
        buffi.append(getSkslVerMdaHtml(vorlaeufer.mdaElement));

        // Only the predecessor's last FartVer is the base for the first FartVer here, so the
        // predecessor's list needs at least one entry.
        buffi.append(getFartVerHtml((FartVer) vorlaeufer.getFartVerList().get(vorlaeufer.getFartVerList().size() - 1)));
        // The MDA sections receive the predecessor's own mdaElement map and write entries into it,
        // so the predecessor's map changes during this call.
        buffi.append(getFartVerMdaHtml(vorlaeufer.mdaElement));

        buffi.append(getSkslHtml(vorlaeufer.sksl));
        buffi.append(getProzHtml(vorlaeufer.proz));
        buffi.append(TXT_ROW_SEPARATOR);
        buffi.append(TXT_ROW_SEPARATOR);

        return buffi.toString();
    }

    /**
     * @param vorlaeufer
     * @return
     */
    private String getSkslHtml(List<Sksl> vorlaeufer) {
        // Builds one table. It first lists predecessor entries that are missing from the current
        // list, marked as deleted. It then lists, for each current entry, its history rows
        // followed by the current row.
        StringBuffer buffi = new StringBuffer();
        List dataList = new ArrayList();
        Iterator iter;
        
        boolean notContains=true;
        // ueber vor
        iter = vorlaeufer.iterator();
        while (iter.hasNext()) {
            Sksl eleme = (Sksl) iter.next();
            // Entries with these component names are left out of both passes.
            if (eleme.getKompName().equals("NUTZEN_BS") || eleme.getKompName().equals("NUTZEN_LS"))
                continue;

            notContains=true;
            // Searches the current list linearly on kompArt_kompName, so n predecessor and m
            // current entries take n times m comparisons.
            Iterator iter2 = sksl.iterator();
            while (iter2.hasNext()) {
                Sksl newerSksl = (Sksl) iter2.next();
                if ((eleme.getKompArt()+"_"+eleme.getKompName()).equals((newerSksl.getKompArt()+"_"+newerSksl.getKompName()))){
                    notContains=false;
                }
            }
            if (notContains) {
                // ist in den vorlaeufer sksl Elementen, aber nicht in den aktuellen dataObject
                ArrayList listiHisti = (ArrayList)skslHist.get(eleme.getKompArt()+"_"+eleme.getKompName());
                if (listiHisti != null){
                    Iterator iter3 = listiHisti.iterator();
                    while (iter3.hasNext()) {
                        SkslHist element = (SkslHist) iter3.next();
                        if (element.getPositionNr() == eleme.getPositionNr()){
                            eleme.setUserId(element.getChangeUserId());
                        }
                    }
                }         
                // With ele null, addSkSlData marks the row DEL and shows the predecessor's values.
                addSkSlData(dataList, null, eleme, true);
            }
        }
       
        // ueber neue freigabe 
        iter = sksl.iterator();
        while (iter.hasNext()) {
            Sksl ele = (Sksl) iter.next();
            if (ele.getKompName().equals("NUTZEN_BS") || ele.getKompName().equals("NUTZEN_LS"))
                continue;
           
            ArrayList listiHisti = (ArrayList)skslHist.get(ele.getKompArt()+"_"+ele.getKompName());
            
            // The first predecessor entry with the same key is the base; when none exists, the
            // first row for this key is marked NEW.
            Sksl last = null;
            Iterator iter3 = vorlaeufer.iterator();
              
            while (iter3.hasNext()) {
                Sksl eleme = (Sksl) iter3.next();
                if ((eleme.getKompArt()+"_"+eleme.getKompName()).equals((ele.getKompArt()+"_"+ele.getKompName()))){
                    last = eleme;                    
                    break;
                }
            }
             
            if (listiHisti != null){
                Iterator iter2 = listiHisti.iterator();
                while (iter2.hasNext()) {
                    // History entries are read as Sksl, and each becomes the base for the next, so
                    // changes show step by step. For example, predecessor P, history H1 and H2,
                    // and current C give the rows H1 against P, H2 against H1 and C against H2.
                    Sksl element = (Sksl) iter2.next();
                    addSkSlData(dataList, element, last, true);
                    last = element;
                }
            }            
            // Only this non-historical call can produce UPD.
            addSkSlData(dataList, ele, last, false);
            
        }

        buffi.append(TXT_UEBERSCHRIFT_2);
        buffi.append(resPool.getString(72680));
        buffi.append(": " + skslVer.getStkVers());
        buffi.append(TXT_UEBERSCHRIFT_2_END);

        buffi.append(createHtmlTable(getSkslHeader(), dataList));

        return buffi.toString();
    }

    /**
     * Appends exactly 15 cells: one status cell and 14 value cells, each comparing ele with vor.
     * This matches the 15 headings of getSkslHeader, and createHtmlTable relies on that count to
     * break rows.
     */
    private void addSkSlData(List<String> dataList, Sksl ele, Sksl vor, boolean historical) {

        int histMode = 0;
        // Later assignments override earlier ones: DEL overrides HIST, NEW overrides both, and UPD
        // applies only to current rows where both sides exist and differ.
        if (historical) {
            histMode = HIST;
        }

        if (ele == null) {
            // zu loeschendes element, 
            histMode = DEL;
            ele = vor;
        }
        // With no base, the row is compared with itself, so only the status cell stands out.
        if (vor == null) {
            histMode = NEW;
            vor = ele;
        }

        // For NEW and DEL both sides are the same object, so deepEqualsSksl returns true and the
        // earlier status is kept.
        if (!historical && !deepEqualsSksl(vor, ele)) {
            histMode = UPD;
        }

        dataList.add(colorHistorical(histMode));
        dataList.add(colorToTable(ele.getAdis().getArtikel(), vor.getAdis().getArtikel()));
        dataList.add(colorToTable(ele.getAdis().getArtBez(), vor.getAdis().getArtBez()));
        dataList.add(colorToTable(ele.getKompName(), vor.getKompName()));
        dataList.add(colorToTable(ele.getMeObj() + "", vor.getMeObj() + ""));
        // Codes are looked up with Integer keys parsed from their text form; a code with no entry
        // shows as null.
        dataList.add(colorToTable("" + codeValueCashe.get(Integer.valueOf(ele.getMeh() + "")), "" + codeValueCashe.get(Integer.valueOf(vor.getMeh() + ""))));
        dataList.add(colorToTable("" + codeValueCashe.get(Integer.valueOf(ele.getKompArt() + "")), "" + codeValueCashe.get(Integer.valueOf(vor.getKompArt() + ""))));
        dataList.add(colorToTable(ele.getAdis().getSagArtikel(), vor.getAdis().getSagArtikel()));
        dataList.add(colorToTable("" + persCache.get(ele.getUserId() + ""), "" + persCache.get(vor.getUserId() + "")));
        dataList.add(colorToTable(formatDate(ele.getCreated()), formatDate(vor.getCreated())));
        dataList.add(colorToTable(formatDate(ele.getStamp()), formatDate(vor.getStamp())));
        dataList.add(colorToTable(ele.getAlternativ() + "", vor.getAlternativ() + ""));

        // The product and calculation columns show a resource text only when the flag is set, and
        // an empty cell otherwise.
        String elProdukt = "";
        String vorProdukt = "";
        if (vor.isErzeugnisFlag()) {
            vorProdukt = resPool.getString(57889);
        }
        if (ele.isErzeugnisFlag()) {
            elProdukt = resPool.getString(57889);
        }
        dataList.add(colorToTable(elProdukt, vorProdukt));

        dataList.add(colorToTable(ele.getKompStkVers() + "", vor.getKompStkVers() + ""));

        String elKalk = "";
        String vorKalk = "";
        if (vor.isKalkPflicht()) {
            vorKalk = resPool.getString(60207);
        }
        if (ele.isKalkPflicht()) {
            elKalk = resPool.getString(60207);
        }
        dataList.add(colorToTable(elKalk, vorKalk));
    }

    /**
     * Compares Artikel with equals and the other fields through their text forms, which also
     * covers null and primitive values. ArtBez, KompName and SagArtikel are not compared, so a
     * change only there colours its cell without setting UPD.
     */
    private boolean deepEqualsSksl(Sksl vor, Sksl ele) {
        if (!ele.getAdis().getArtikel().equals(vor.getAdis().getArtikel()))
            return false;
        if (!(ele.getMeObj() + "").equals(vor.getMeObj() + ""))
            return false;
        if (!(ele.getMeh() + "").equals(vor.getMeh() + ""))
            return false;
        if (!(ele.getKompArt() + "").equals(vor.getKompArt() + ""))
            return false;
        if (!(ele.getUserId() + "").equals(vor.getUserId() + ""))
            return false;
        if (!(ele.getCreated() + "").equals(vor.getCreated() + ""))
            return false;
        if (!(ele.getStamp() + "").equals(vor.getStamp() + ""))
            return false;

        if (!(ele.getAlternativ() + "").equals(vor.getAlternativ() + ""))
            return false;

        if (!(ele.isErzeugnisFlag() + "").equals(vor.isErzeugnisFlag() + ""))
            return false;
        if (!(ele.getKompStkVers() + "").equals(vor.getKompStkVers() + ""))
            return false;
        if (!(ele.isKalkPflicht() + "").equals(vor.isKalkPflicht() + ""))
            return false;

        return true;
    }

    /**
     * These 15 headings must stay in the same order and number as the cells addSkSlData appends.
     */
    private List getSkslHeader() {
        List bezList = new ArrayList();
        bezList.add(resPool.getString(72714));
        bezList.add(resPool.getString(60256));
        bezList.add(resPool.getString(60285));
        bezList.add(resPool.getString(60507));
        bezList.add(resPool.getString(58378));
        bezList.add(resPool.getString(60317));
        bezList.add(resPool.getString(60353));
        bezList.add(resPool.getString(60395));
        bezList.add(resPool.getString(61476));
        bezList.add(resPool.getString(72637));
        bezList.add(resPool.getString(72638));
        bezList.add(resPool.getString(60278));
        bezList.add(resPool.getString(57889));
        bezList.add(resPool.getString(56700));
        bezList.add(resPool.getString(60207));
        return bezList;
    }
    
    /**
     * @param vorlaeufer
     * @return
     */
    private String getProzHtml(Map<String,List<Proz>> vorlaeufer) {
        // Produces rows per current Proz key: first the current entries, then the remaining
        // history entries of that key, and finally predecessor keys no longer present, taken from
        // this element's history lists. The heading and table are left out when no rows result.
        StringBuffer buffi = new StringBuffer();
        ArrayList<String> dataList = new ArrayList();
        ArrayList<String> doneProzVorLaeuferKeys = new ArrayList<String>();

        ArrayList<Proz> vorlist;
        ArrayList<Proz> maxProz;
        Iterator<String> iter = proz.keySet().iterator();
        while (iter.hasNext()) {
            String key = ""+iter.next();
            // History keys are handled together with their base key, so they are skipped here.
            if (key.equals("NUTZEN_BS") || key.equals("NUTZEN_LS") || key.endsWith(KEY_HISTORICAL))
                continue;
            
            // Remembered so the second loop only handles predecessor keys that have no current
            // counterpart.
            doneProzVorLaeuferKeys.add(key);

            vorlist = (ArrayList)vorlaeufer.get(key);
            maxProz = null;
            if (vorlist != null && vorlist.size() > 0) {
                
                // max proz daten raussuchen
                Iterator<Proz> iter2 = vorlist.iterator();
                // Keeps all predecessor entries that share the highest clientId, which addProz
                // sets to the version. For clientIds 1, 2, 2 the list ends up with the two entries
                // of 2; when no clientId exceeds 0 it stays null.
                long maxVers = 0;
                while (iter2.hasNext()) {
                    Proz element = iter2.next();
                    if (element.getClientId() > maxVers) {
                        maxVers = element.getClientId();
                        maxProz = new ArrayList();
                    }
                    if (maxProz != null && element.getClientId() == maxVers) {
                        maxProz.add(element);
                    }
                }
             }
                        
            List<Proz> list = proz.get(key);

            if (list != null && list.size() > 0) {
                // aktuelle daten ausgeben
                addProzData(dataList, list, key, "" + codeValueCashe.get(Integer.valueOf("" + list.get(0).getKompArt())), maxProz, null, false);
            }

            // This runs after the current entries, whose processing removed matching entries from
            // this history list, so only unmatched history entries are output here.
            list = proz.get(key+KEY_HISTORICAL);
            if (list != null && list.size() > 0) {
                // historische daten ausgeben
                addProzData(dataList, list, key, "" + codeValueCashe.get(Integer.valueOf("" + list.get(0).getKompArt())), maxProz, null, true);
            }
        }
        
        // jetzt vorkommen checken, die schon recht frueh geloescht wurden, also nicht mehr in proz.keySet sind
        Iterator vorKeyIterator = vorlaeufer.keySet().iterator();
        // Reused for each removed key and cleared before each use.
        vorlist = new ArrayList();
        while (vorKeyIterator.hasNext()) {
                        
            String vorKey = (String) vorKeyIterator.next();
            if (vorKey.equals("NUTZEN_BS") || vorKey.equals("NUTZEN_LS") || vorKey.endsWith(KEY_HISTORICAL) )
                continue;
            
            if(!doneProzVorLaeuferKeys.contains(vorKey)){
                // noch nicht ueberprueft
                vorlist.clear();
                
                // The history list comes from this element's proz map, not the predecessor's, and
                // only its last entry is shown.
                ArrayList vorList = (ArrayList)proz.get(vorKey+KEY_HISTORICAL);
                if(vorList != null){                   
                    // Because historical is true, the row gets status code 3, which
                    // colorHistorical labels as DEL.
                    vorlist.add((Proz) vorList.get(vorList.size()-1));
                    
                    // als geloescht ausgeben
                    addProzData(dataList, vorlist, vorKey, "" + codeValueCashe.get(Integer.valueOf("" + vorlist.get(0).getKompArt())), null, null, true);                              
                }
            }
            
        }
        
        // Only when rows exist are the heading and table appended.
        if(dataList.size() > 0){
            buffi.append(TXT_UEBERSCHRIFT_2);
            buffi.append(resPool.getString(72695));
            buffi.append(": " + skslVer.getStkVers());
            buffi.append(TXT_UEBERSCHRIFT_2_END);
    
            buffi.append(createHtmlTable(getProzHeader(), dataList));
        }
        return buffi.toString();

    }

    /**
     * @param dataList
     * @param list
     * @param key
     * @param kompArt
     * @param maxLastProz
     * @param last
     * @param historical: kommt liste aus der Historie?
     */
    private void addProzData(List<String> dataList, List list, String key, String kompArt, List maxLastProz, Proz last, boolean historical) {

        // Appends 13 cells per entry of list, matching getProzHeader, and updates last as it goes,
        // so each entry is compared with the one before it. maxLastProz is extended with every
        // processed entry, so later entries in the same call can find an earlier one with the same
        // verCode as their base.
        if (list != null) {
            Iterator iter;
            iter = list.iterator();
            while (iter.hasNext()) {
                int hist=0;
                Proz element = (Proz) iter.next();

                // user id ueberschreiben
                if (element instanceof ProzHist){
                    // This changes the entry itself, so deepEqualsProz and the user column then
                    // use the change user.
                    element.setUserId(((ProzHist)element).getChangeUserId()+"");
                }

                if (maxLastProz != null) {
                    // eigenen last suchen
                    Iterator iter3 = maxLastProz.iterator();
                    // The last entry with an equal verCode wins. With no match, last keeps its
                    // value from the previous entry or from the argument.
                    while (iter3.hasNext()) {
                        Proz vorEle = (Proz) iter3.next();
                        if (vorEle.getVerCode() == element.getVerCode()) {
                            last = vorEle;
                        }
                    }
                } else {
                    // With no list given, a fresh one is used so the add at the end of the loop
                    // has a target; the caller never sees it.
                    maxLastProz = new ArrayList();
                }                
                hist=0;
                // In the first version, an entry with clientId 1 is its own base, so it is not
                // marked NEW.
                if(element.getClientId() == 1 && skslVer.getStkVers() == 1){
                    last = element;
                }
                if(!historical){
                    // History entries for which equals returns true are shown just before the
                    // current entry as history rows and removed from the map's list, so
                    // getProzHtml does not output them a second time.
                    List<Proz> histlist = proz.get(key+KEY_HISTORICAL);
                    if(histlist != null){
                        Proz lastele = last;
                        Proz histEle;
                        List filterdliste = new ArrayList();
                        
                        Iterator iter2 = histlist.iterator();
                        while (iter2.hasNext()) {
                            histEle = (Proz) iter2.next();
            
                            if (histEle.equals(element)){                               
                                filterdliste.add(histEle);
                                lastele = histEle;
                            }
                        }
                        // Removing after the loop avoids changing the list while it is being
                        // iterated.
                        histlist.removeAll(filterdliste);
                        if(filterdliste.size()>0){
                            addProzData(dataList, filterdliste, key, "" + codeValueCashe.get(Integer.valueOf("" + ((Proz)list.get(0)).getKompArt())), null, last, true);
                        }
                        // The current entry is then compared with the last matching history entry,
                        // or with the previous base when none matched.
                        last = lastele;
                    }
                }else{
                    // History rows are compared with themselves and carry status code 3, the value
                    // of DEL.
                    hist=3;
                    last = element;
                }
                
                // A missing base or a different verCode marks the row NEW and makes it its own
                // base. For example, a base with verCode 5 and an entry with verCode 7 give NEW
                // with no coloured value cells.
                if (last == null || element.getVerCode() != last.getVerCode()){
                    hist=2;
                    last = element;
                }
                
                // UPD overrides every other status when the compared fields differ.
                if(!deepEqualsProz(element,last)){
                    hist=4;
                }
                dataList.add(colorHistorical(hist));
                
                // The label cell is escaped directly and never coloured.
                dataList.add(escapeHtml(resPool.getString(72681) + ": " + key + " " + kompArt));
                // The clientId is compared with itself, so this cell is never coloured.
                dataList.add(colorToTable("" + element.getClientId(), "" + element.getClientId()));
                dataList.add(colorToTable("" + codeValueCashe.get(element.getVerCodeObj()), "" + codeValueCashe.get(last.getVerCodeObj())));
                dataList.add(colorToTable(element.getMaGrpNr() + " " + element.getMaGrpBez(), last.getMaGrpNr() + " " + last.getMaGrpBez()));
                dataList.add(colorToTable("" + codeValueCashe.get(element.getManuPruefObj()), "" + codeValueCashe.get(last.getManuPruefObj())));
                dataList.add(colorToTable("" + element.getManuFlag(), "" + last.getManuFlag()));
                dataList.add(colorToTable("" + codeValueCashe.get(element.getMaschPruefObj()), "" + codeValueCashe.get(last.getMaschPruefObj())));
                dataList.add(colorToTable("" + codeValueCashe.get(element.getLageBgObj() + ""), "" + codeValueCashe.get(last.getLageBgObj() + "")));
                dataList.add(colorToTable("" + element.getRuestFlag(), "" + last.getRuestFlag()));
                dataList.add(colorToTable("" + persCache.get(element.getUserId() + ""), "" + persCache.get(last.getUserId() + "")));
                dataList.add(colorToTable(formatDate(element.getCreated()), formatDate(last.getCreated())));
                dataList.add(colorToTable(formatDate(element.getStamp()), formatDate(last.getStamp())));

                // The entry becomes the base for the next entry in the list.
                last = element;
                maxLastProz.add(element);
            }

        }
    }

    /**
     * Compares through text forms. ManuPruef, ManuFlag and MaGrpBez are not included, so a change
     * only there colours cells without setting UPD.
     */
    private boolean deepEqualsProz(Proz element, Proz last) {
        if (!(element.getVerCode() + "").equals(last.getVerCode() + ""))
            return false;
        
        if (!(element.getMaGrpNr() + "").equals(last.getMaGrpNr() + ""))
            return false;
        if (!(element.getMaschPruef() + "").equals(last.getMaschPruef() + ""))
            return false;
        if (!(element.getLageBg() + "").equals(last.getLageBg() + ""))
            return false;
        if (!(element.getRuestFlag() + "").equals(last.getRuestFlag() + ""))
            return false;
        if (!(element.getUserId() + "").equals(last.getUserId() + ""))
            return false;
        if (!(element.getCreated() + "").equals(last.getCreated() + ""))
            return false;
        if (!(element.getStamp() + "").equals(last.getStamp() + ""))
            return false;
        
        return true;
    }

    /**
     * These 13 headings match the cell count and order of addProzData.
     */
    private List getProzHeader() {
        List bezList = new ArrayList();
        bezList.add(resPool.getString(72714));
        bezList.add(resPool.getString(72710));
        bezList.add(resPool.getString(65749));
        bezList.add(resPool.getString(60120));
        bezList.add(resPool.getString(56766));
        bezList.add(resPool.getString(60460));
        bezList.add(resPool.getString(60101));
        bezList.add(resPool.getString(60180));
        bezList.add(resPool.getString(60321));
        bezList.add(resPool.getString(60402));
        bezList.add(resPool.getString(61476));
        bezList.add(resPool.getString(72637));
        bezList.add(resPool.getString(72638));

        return bezList;
    }

    /**
     * @param vorlaeuferMda
     * @return
     */
    private String getSkslVerMdaHtml(Map vorlaeuferMda) {
        // Renders MDA rows for the SkslVer keys: first the "0_" keys for each StkHost collected in
        // mda_indexe, then the "_0" key for the current StkVers. It returns an empty string,
        // heading included, when no rows result, and it always resets mda_indexe.
        List mdadataList = new ArrayList();
        List mdabezList = getMdaElementHeader();

        // MDA element aufbauen
        List indexHolder = new ArrayList();
        StringBuffer buffi = new StringBuffer();

        buffi.append(TXT_UEBERSCHRIFT_2);
        buffi.append(resPool.getString(72694));
        buffi.append(TXT_UEBERSCHRIFT_2_END);

        // selber als html header einbringen
        indexHolder.add(skslVer.getStkVers() + "");

        // um die dummy keys der alten versionsliste in den neuen key umzusetzen
        addMdaElementData(mdadataList, mda_indexe, resPool.getString(72693), "0_", vorlaeuferMda);
        // um die dummy keys der alten sksl liste in den neuen key umzusetzen
        addMdaElementData(mdadataList, indexHolder, resPool.getString(72694), "_0", vorlaeuferMda);

        // Reset so getFartVerHtml starts collecting fart values into an empty list.
        mda_indexe = new ArrayList();
        if (mdadataList.size() != 0) {
            buffi.append(createHtmlTable(mdabezList, mdadataList));
        } else {
            return "";
        }

        return buffi.toString();
    }

    private String getSkslVerHtml(SkslVer vorlaeufer) {
        // Builds the heading, the history rows and then the current SkslVer row in one table.
        StringBuffer buffi = new StringBuffer();

        List bezList;
        List dataList;

        bezList = getSkslVerHeader();
        dataList = new ArrayList();
        buffi.append(TXT_UEBERSCHRIFT_2);
        buffi.append(resPool.getString(72682));
        buffi.append(": " + skslVer.getStkVers());
        buffi.append(TXT_UEBERSCHRIFT_2_END);

        // The one-element array lets getSkslVerHistData pass back the last history entry, which
        // becomes the base of the current row.
        SkslVer[] vorHolder = { vorlaeufer };
        List histholder = getSkslVerHistData(vorHolder);
        if (histholder != null)
            dataList.addAll(histholder);

        addSkslVerData(dataList, skslVer, vorHolder[0], false);
        // StkHost values are collected without duplicates for the "0_" MDA keys used by
        // getSkslVerMdaHtml.
        if (!mda_indexe.contains(skslVer.getStkHost() + ""))
            mda_indexe.add(skslVer.getStkHost() + "");

        buffi.append(createHtmlTable(bezList, dataList));

        return buffi.toString();
    }

    /**
     * Returns null rather than an empty list when there is no history, and the caller checks for
     * that. Each history entry is compared with the running base in vorlaeufer[0] and then
     * replaces it. For example, base V1 and history H1, H2 give rows comparing H1 with V1 and H2
     * with H1, leaving H2 in the array.
     */
    private List getSkslVerHistData(SkslVer[] vorlaeufer) {
        Iterator iter;
        List dataList;
        dataList = new ArrayList();
        if (stkVerHist.size() == 0) {
            return null;
        }
        

        iter = stkVerHist.iterator();
        while (iter.hasNext()) {
            SkslVer element = (SkslVer)iter.next();
            addSkslVerData(dataList, element, vorlaeufer[0], true);
            vorlaeufer[0] = element;
            // History entries contribute their StkHost too, so MDA rows of older hosts are
            // rendered as well.
            if (!mda_indexe.contains(element.getStkHost() + ""))
                mda_indexe.add(element.getStkHost() + "");
        }

        return dataList;
    }

    /**
     * @param dataList
     * @param element
     * @param vorlaeufer
     * @param historical
     */
    private void addSkslVerData(List<String> dataList, SkslVer element, SkslVer vorlaeufer, boolean historical) {
        // Appends 13 cells matching getSkslVerHeader. The status cell only separates history from
        // current rows, so SkslVer rows never show NEW, DEL or UPD.
        dataList.add(colorHistorical(historical));

        // Both sides start with the same released text and switch to the other text when not
        // released, so the cell is coloured only when the flags differ.
        String isReleased = resPool.getString(60289);
        String warReleased = resPool.getString(60289);
        if (!element.isReleased())
            isReleased = resPool.getString(72679);
        if (!vorlaeufer.isReleased())
            warReleased = resPool.getString(72679);

        dataList.add(colorToTable(isReleased, warReleased));

        dataList.add(colorToTable("" + element.getStkVers(), "" + vorlaeufer.getStkVers()));
        dataList.add(colorToTable(formatDate(element.getValidFrom()), formatDate(vorlaeufer.getValidFrom())));
        dataList.add(colorToTable(formatDate(element.getValidTo()), formatDate(vorlaeufer.getValidTo())));
        // The user cell is not compared and is never coloured.
        dataList.add(escapeHtml(persCache.get(element.getUserId() + "")));
        dataList.add(colorToTable(formatDate(element.getCreated()), formatDate(vorlaeufer.getCreated())));
        dataList.add(colorToTable(formatDate(element.getStamp()), formatDate(vorlaeufer.getStamp())));
        dataList.add(colorToTable(element.getChangeNote(), vorlaeufer.getChangeNote()));
        dataList.add(colorToTable(element.getStkAusg(), vorlaeufer.getStkAusg()));
        dataList.add(colorToTable(element.getStkHost(), vorlaeufer.getStkHost()));
        dataList.add(colorToTable(element.getStkInfo(), vorlaeufer.getStkInfo()));
        // adisCache must hold an Adis for both lpIds.
        dataList.add(colorToTable("" + ((Adis) adisCache.get("" + element.getLpId())).getArtikel(), "" + ((Adis) adisCache.get(vorlaeufer.getLpId() + "")).getArtikel()));
    }

    /**
     * These 13 headings follow the cell order of addSkslVerData.
     */
    private List<String> getSkslVerHeader() {
        List<String> bezList = new ArrayList();
        bezList.add(resPool.getString(72714));
        bezList.add(resPool.getString(60141));
        bezList.add(resPool.getString(65634));
        bezList.add(resPool.getString(60093));
        bezList.add(resPool.getString(60164));
        bezList.add(resPool.getString(61476));
        bezList.add(resPool.getString(72637));
        bezList.add(resPool.getString(72638));
        bezList.add(resPool.getString(60522));
        bezList.add(resPool.getString(57232));
        bezList.add(resPool.getString(58652));
        bezList.add(resPool.getString(60393));
        bezList.add(resPool.getString(56987));
        return bezList;
    }

    /**
     * Renders one MDA table per fart value in mda_indexe, under keys StkVers + "_" + fart. Before
     * that, it copies the predecessor's highest-numbered entry of the previous StkVers to the key
     * StkVers + "_0". It returns an empty string when mda_indexe is empty and resets the list
     * otherwise.
     */
    private String getFartVerMdaHtml(Map vorlaeuferMda) {
        List mdadataList = new ArrayList();
        List mdabezList = getMdaElementHeader();
        Iterator vorIterati = vorlaeuferMda.keySet().iterator();

        // The predecessor's keys are expected to start with the previous StkVers; for StkVers 1
        // this is 0, and the loop below is skipped.
        long keyKey = (getSkslVer().getStkVers() - 1);

        // versions bezug des vorlaeuferElementes raussuchen
        long max_fart = 0;
        long akt_fart = 0;
        String keyFrag = (keyKey + "_");

        while (vorIterati.hasNext() && keyKey > 0) {
            String key = (String) vorIterati.next();
            try {
                // The suffix is parsed before the prefix is tested, so keys with non-numeric tails
                // fail here and are ignored. For StkVers 3 and the keys "2_1", "2_4" and "0_7",
                // only the first two start with "2_", and max_fart becomes 4.
                akt_fart = Long.valueOf(key.substring(keyFrag.length()));
                if (key.startsWith(keyFrag)) {
                    if (max_fart < akt_fart) {
                        max_fart = akt_fart;
                    }
                }
            } catch (Exception e) {
                // nicht numerische keys werden uebergangen
            }
        }
        // in der neuen liste soll der "fart" bezug der alten stueckliste immer 0
        // am ende vorlaeuferDaten rausschreiben
        if (max_fart > 0) {
            // Continuing the example, the entry under "2_4" is also stored under "3_0" in the
            // predecessor's map.
            vorlaeuferMda.put(getSkslVer().getStkVers() + "_0", vorlaeuferMda.get(keyKey + "_" + max_fart));
        }

        StringBuffer buffi = new StringBuffer();
        Iterator iter = mda_indexe.iterator();
        ArrayList holder = new ArrayList();
        while (iter.hasNext()) {
            String keyidx = iter.next() + "";
            String aktKey = getSkslVer().getStkVers() + "_" + keyidx;
            // A one-element list is passed so each fart value gets its own heading and table.
            holder.add(keyidx);

            addMdaElementData(mdadataList, holder, resPool.getString(72692), getSkslVer().getStkVers() + "_", vorlaeuferMda);
            holder.clear();

            // neuen key umsetzen
            vorlaeuferMda.put(aktKey, vorlaeuferMda.get(aktKey));

            // A fart value with no rows produces no heading.
            if (mdadataList.size() != 0) {

                buffi.append(TXT_UEBERSCHRIFT_2);
                buffi.append(resPool.getString(72692));
                buffi.append(": " + keyidx);
                buffi.append(TXT_UEBERSCHRIFT_2_END);
                buffi.append(createHtmlTable(mdabezList, mdadataList));
                mdadataList.clear();
            }
        }

        // The empty check is on mda_indexe, not on the output built.
        if (mda_indexe.size() > 0) {
            mda_indexe = new ArrayList();
            return buffi.toString();
        }

        return "";
    }

    /**
     * These 9 headings match the cell order of addFartVerData.
     */
    private List<String> getFartVerHeader() {
        List<String> bezList = new ArrayList();
        bezList.add(resPool.getString(72714));
        bezList.add(resPool.getString(60141));
        bezList.add(resPool.getString(65749));
        bezList.add(resPool.getString(60080));
        bezList.add(resPool.getString(60449));
        bezList.add(resPool.getString(61476));
        bezList.add(resPool.getString(72637));
        bezList.add(resPool.getString(72638));
        bezList.add(resPool.getString(60522));
        return bezList;
    }

    private String getFartVerHtml(FartVer vorlaeufer) {
        // Each current FartVer is preceded by its own history rows. The base chains through that
        // history and then on to the next FartVer in the list.
        StringBuffer buffi = new StringBuffer();

        List bezList;
        List dataList;
        Iterator iter;

        bezList = getFartVerHeader();
        dataList = new ArrayList();
        buffi.append(TXT_UEBERSCHRIFT_2);
        buffi.append(resPool.getString(72695));
        buffi.append(": " + skslVer.getStkVers());
        buffi.append(TXT_UEBERSCHRIFT_2_END);

        iter = fartVerList.iterator();
        while (iter.hasNext()) {
            FartVer fartVer = (FartVer) iter.next();

            FartVer[] vorHolder = { vorlaeufer };
            // The holder passes back the last history entry, which becomes the base of the current
            // row.
            List histholder = getFartVerHistData(vorHolder, fartVer.getFart());
            if (histholder != null)
                dataList.addAll(histholder);

            addFartVerData(dataList, fartVer, vorHolder[0], false);
            if (!mda_indexe.contains(fartVer.getFart() + ""))
                mda_indexe.add(fartVer.getFart() + "");
            // The next FartVer is compared with this one, or first with its own history entries.
            vorlaeufer = fartVer;
        }

        buffi.append(createHtmlTable(bezList, dataList));

        return buffi.toString();
    }

    /**
     * Looks up the history list by the fart value as a string and returns null for an empty list.
     * Each entry is compared with the running base and then replaces it in vorlaeufer[0].
     */
    private List getFartVerHistData(FartVer[] vorlaeufer, long fart) {
        Iterator iter;
        List dataList;
        ArrayList listz = (ArrayList) fartVerHist.get(fart + "");
        dataList = new ArrayList();
        if (listz.size() == 0) {
            return null;
        }

        iter = listz.iterator();
        while (iter.hasNext()) {
            FartVer element = (FartVer) iter.next();
            addFartVerData(dataList, element, vorlaeufer[0], true);
            vorlaeufer[0] = element;
        }

        return dataList;
    }

    /**
     * @param dataList
     * @param element
     * @param vorlaeufer
     * @param historical
     */
    private void addFartVerData(List dataList, FartVer element, FartVer vorlaeufer, boolean historical) {

        // Appends 9 cells matching getFartVerHeader; as with SkslVer rows, the status only
        // separates history from current rows.
        dataList.add(colorHistorical(historical));
        String isReleased = resPool.getString(72639);
        String warReleased = resPool.getString(72639);
        if (!element.isReleased())
            isReleased = resPool.getString(72679);
        if (!vorlaeufer.isReleased())
            warReleased = resPool.getString(72679);

        dataList.add(colorToTable(isReleased, warReleased));

        dataList.add(colorToTable(element.getFart() + "", vorlaeufer.getFart() + ""));
        dataList.add(colorToTable(formatDate(element.getValidFrom()), formatDate(vorlaeufer.getValidFrom())));
        dataList.add(colorToTable(formatDate(element.getValidTo()), formatDate(vorlaeufer.getValidTo())));
        dataList.add(colorToTable("" + persCache.get(element.getUserId()), "" + persCache.get(vorlaeufer.getUserId())));
        dataList.add(colorToTable(formatDate(element.getCreated()), formatDate(vorlaeufer.getCreated())));
        dataList.add(colorToTable(formatDate(element.getStamp()), formatDate(vorlaeufer.getStamp())));
        dataList.add(colorToTable(element.getChangeNote(), vorlaeufer.getChangeNote()));
    }

    /**
     * @param dataList
     * @param indexe
     * @param text
     * @param keyprefix
     * @param vorlaeuferMda
     */
    private void addMdaElementData(List dataList, List indexe, String text, String keyprefix, Map vorlaeuferMda) {
        // For each index, this gets the current rows for keyprefix + index. When the predecessor
        // map has no such key, it adds the predecessor's rows from a derived key, marked DEL.
        // doneMDAs is shared by all indexes of one call, so a repeated unflagged revision is
        // output once.
        List htmlMda;
        List htmlVorMda;
        Iterator iter = indexe.iterator();
        ArrayList doneMDAs = new ArrayList();
        HashMap delHoler = new HashMap();

        while (iter.hasNext()) {
            String index = (String) iter.next();
            htmlMda = getMdaElementData(text + " '" + index + "'", keyprefix + index, mdaElement, 0, true, doneMDAs);
            htmlVorMda = null;

            // sind mehr in der neuen liste, als in der alten (also in den vorlaeufer daten)
            if (!vorlaeuferMda.keySet().contains(keyprefix + index)) {
                // The check is on key presence, so a key stored with a null value counts as
                // present and adds no DEL rows.
                htmlVorMda = new ArrayList();

                if (keyprefix.startsWith("0_")) {
                    // vorher geloescht, bzw illegal
                } else {
                    // vors mda evtl vorhanden?
                    if (keyprefix.startsWith("_0")) {
                        // For "_0" keys the predecessor is looked up under the previous index;
                        // index "4" looks up "_03", so the index must be numeric.
                        htmlVorMda.addAll(getMdaElementData(text + " '" + index + "'", keyprefix + (Long.valueOf(index).longValue() - 1), vorlaeuferMda, DEL, false, doneMDAs));
                    } else {

                        // The StkVers is the text before the first underscore. For prefix "3_" and
                        // index "2", the predecessor key is "3_1". That entry is copied into
                        // delHoler under "3_2", so getMdaElementData finds it under the same key
                        // as the current rows.
                        long stkVers = Long.valueOf(keyprefix.substring(0, keyprefix.indexOf("_")));
                        long fartVer = Long.valueOf(index);
                        String key2 = "" + (stkVers) + "_" + (fartVer - 1);

                        // mda des index mit der alten version heraussuchen
                        delHoler.put(keyprefix + index, vorlaeuferMda.get(key2));
                        htmlVorMda.addAll(getMdaElementData(text + " '" + index + "'", keyprefix + index, delHoler, DEL, false, doneMDAs));
                    }

                }
                htmlMda.addAll(htmlVorMda);
            }

            // neuen key umsetzen, damit sich folgekritierien gut test lassen
            vorlaeuferMda.put(keyprefix + index, mdaElement.get(keyprefix + index));

            // getMdaElementData always returns a list, so only the size decides whether rows are
            // added.
            if (htmlMda != null && htmlMda.size() > 0) {
                dataList.addAll(htmlMda);
            }
        }
    }

    /**
     * Erstellt ein mda element <b>mit</b> dem mda historie element!
     * 
     * @param title
     * @param key
     * @param mdaMap
     * @param historical
     * @param withhist
     * @param doneMDAs
     * @return
     */
    private List getMdaElementData(String title, String key, Map mdaMap, int historical, boolean withhist, List doneMDAs) {
        // Appends 18 cells per MDARevision, matching getMdaElementHeader. Cells of revisions
        // selected by MDA header history get the light-blue background, with no value comparison.
        ArrayList dataList = new ArrayList();
        ArrayList listi = (ArrayList)mdaMap.get(key);
        Iterator iter2;
        if (listi != null && listi.size() > 0) {
            iter2 = listi.iterator();
            while (iter2.hasNext()) {
                MDARevision element = (MDARevision) iter2.next();
                // The dedupe token joins id, key and the history flag. A repeated token is skipped
                // only for unflagged revisions, so flagged ones can appear more than once.
                if (doneMDAs.contains(""+element.getId()+"/"+key+element.isSelectedByMdaHeaderHist())){
                    if(!element.isSelectedByMdaHeaderHist()){
                        // lass den timestamp historical element nur 1x raus malen
                        continue;
                    }
                }
                // The token is recorded every time, including for revisions skipped right after
                // this.
                doneMDAs.add(""+element.getId()+"/"+key+element.isSelectedByMdaHeaderHist()); 
                
                if (!withhist) {
                    // bei der mda mdaElementversionen phase sollen alle historcsiche MDAs
                    // wegfallen
                    if (element.isSelectedByMdaHeaderHist()) {
                        continue;
                    }
                }        
                // Mode 0 becomes HIST for flagged revisions, while a DEL passed in is kept.
                int innerHistorical = historical;
                if(innerHistorical == 0 && element.isSelectedByMdaHeaderHist()){
                    innerHistorical = HIST;
                }

                dataList.add(colorHistorical(innerHistorical));

                dataList.add(colorMDAhistToTable(title, element.isSelectedByMdaHeaderHist()));
                dataList.add(colorMDAhistToTable(element.getInfo(), element.isSelectedByMdaHeaderHist()));
                dataList.add(colorMDAhistToTable(MDATyp.getTypBez(element.getMdaTyp()), element.isSelectedByMdaHeaderHist()));

                dataList.add(colorMDAhistToTable(element.getName(), element.isSelectedByMdaHeaderHist()));
                dataList.add(colorMDAhistToTable(element.getDesc(), element.isSelectedByMdaHeaderHist()));

                // The version is shown as the major display value, a dot and the minor value, for
                // example 2.5.
                dataList.add(
                    colorMDAhistToTable(element.getVersMajorDisplay() + "." + element.getVersMinor(), element.isSelectedByMdaHeaderHist())
                );
                dataList.add(colorMDAhistToTable(element.getVersName(), element.isSelectedByMdaHeaderHist()));
                dataList.add(colorMDAhistToTable(element.getVersDesc(), element.isSelectedByMdaHeaderHist()));
                
                dataList.add(colorMDAhistToTable(formatDate(element.getRootKeyRef().getCreated()), element.isSelectedByMdaHeaderHist()));
                if(element.isSelectedByMdaHeaderHist()){
                    dataList.add(colorMDAhistToTable(formatDate(element.getRootKeyRef().getStamp()), element.isSelectedByMdaHeaderHist()));
                }else{
                    // noch gueltig: letztes Datum anzeigen
                    dataList.add(colorMDAhistToTable(formatDate(Datum.getLastDate()), element.isSelectedByMdaHeaderHist()));
                }
                dataList.add(colorMDAhistToTable(formatDate(element.getAnlauf()), element.isSelectedByMdaHeaderHist()));
                dataList.add(colorMDAhistToTable(formatDate(element.getAuslauf()), element.isSelectedByMdaHeaderHist()));

                dataList.add(colorMDAhistToTable("" + persCache.get("" + element.getRootKeyRef().getUserId()), element.isSelectedByMdaHeaderHist()));                    
                dataList.add(colorMDAhistToTable("" + persCache.get("" + element.getUserId()), element.isSelectedByMdaHeaderHist()));
                dataList.add(colorMDAhistToTable(formatDate(element.getCreated()), element.isSelectedByMdaHeaderHist()));
                dataList.add(colorMDAhistToTable(formatDate(element.getStamp()), element.isSelectedByMdaHeaderHist()));

                // instanzpfad, ersatzweise der MDA Typ
                String grppath = element.getGrouppath();
                if(grppath.length()==0){
                    grppath = MDATyp.getTypBez(element.getMdaTyp());
                }
                dataList.add(colorMDAhistToTable(grppath, element.isSelectedByMdaHeaderHist()));

                
            }
        }

        return dataList;
    }

    /**
     * These 18 headings must keep the cell order of getMdaElementData.
     */
    private List getMdaElementHeader() {
        List bezList = new ArrayList();
        bezList.add(resPool.getString(72714));// hist
        bezList.add(resPool.getString(72710));// versionsbezug
        bezList.add(resPool.getString(70262)); // Info
        bezList.add(resPool.getString(69883)); // MDA Typ
        bezList.add(resPool.getString(69929)); // name
        bezList.add(resPool.getString(70219));// Beschreibung
        bezList.add(resPool.getString(70263));// version
        bezList.add(resPool.getString(70217));// Versionsname
        bezList.add(resPool.getString(70218));// VersionsBeschreibung
        bezList.add(resPool.getString(58653));
        bezList.add(resPool.getString(58601));
        bezList.add(resPool.getString(80147));// START
        bezList.add(resPool.getString(80148));// Ende
        bezList.add(resPool.getString(72711));// ersteller
        bezList.add(resPool.getString(72712));// letzter ändernder
        bezList.add(resPool.getString(72637));
        bezList.add(resPool.getString(72638));

        bezList.add(resPool.getString(72624));// grouppath
        return bezList;
    }

    /**
     * Replaces null and empty values with a non-breaking space, so empty cells still hold content.
     */
    private String trimToTable(Object object) {
        if (object == null || object.toString().equals(""))
            return TXT_SPACE;

        return object.toString();

    }

    /**
     * @param historical
     * @return
     */
    private String colorHistorical(boolean historical) {

        // Through this overload, only HIST or no status is possible.
        if (historical) {
            return colorHistorical(HIST);
        }
        return colorHistorical(0);

    }

    /**
     * @param historical
     * @return
     */
    private String colorHistorical(int historical) {

        // Each label is compared with the empty string, so a non-empty label always comes back as
        // a light-red opening cell. Unknown codes, including 0, give an empty string, which
        // createHtmlTable turns into a blank cell.
        switch (historical) {
            case HIST:
                return colorToTable(resPool.getString(72714), "");
            case NEW:
                return colorToTable(resPool.getString(73863), "");
            case DEL:
                return colorToTable(resPool.getString(73864), "");
            case UPD:
                return colorToTable(resPool.getString(73862), "");
        }
        return "";

    }

    /**
     * Returns escaped text when both values match, and otherwise an opening td with a background
     * and no closing tag; createHtmlTable adds the closing tag for data starting with "<td". value
     * must not be null.
     */
    private String colorToTable(String value, String valueb) {
        if (value.equals(valueb)) {
            return toCellText(value);
        }
        // hellrot
        return "<td bgcolor='#ffb7b7' > " + toCellText(value);

    }

    /**
     * Same contract as colorToTable, but the colour depends on the flag rather than on a
     * comparison.
     */
    private String colorMDAhistToTable(String value, boolean colored) {
        if (!colored) {
            return toCellText(value);
        }
        // hellblau
        return "<td bgcolor='#aaaaff' > " + toCellText(value);

    }

    /**
     * The blank marker is passed through unescaped, because escaping its ampersand would show the
     * entity text instead of a space.
     */
    private String toCellText(String value) {
        if (TXT_SPACE.equals(value)) {
            return value;
        }
        return escapeHtml(value);
    }

    /**
     * Static so the static getHtml can escape heading values; null returns null. Because the
     * less-than sign becomes an entity, escaped data never starts with "<td" or contains
     * "</table>". createHtmlTable relies on that to tell generated markup from data.
     */
    private static String escapeHtml(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * A time of 0 is shown as a blank cell. The argument must not be null, and dateFormat must
     * already be set.
     */
    private String formatDate(Date validFrom) {
        if (validFrom.getTime() == 0)
            return TXT_SPACE;

        return dateFormat.format(validFrom);
    }

    /**
     * @param bezList
     * @param dataList
     * @return
     */
    private String createHtmlTable(List<String> bezList, List<String> dataList) {
        // Writes a header row, then data cells that start a new row every bezList.size() cells,
        // counting only plain cells. With 9 headings, plain cells 0, 9 and 18 each open a row, and
        // the first break also closes the header row.
        StringBuffer buffi = new StringBuffer();
        buffi.append(TXT_ENTER);
        buffi.append(TXT_TABLE_HEADER);
        buffi.append(TXT_ENTER);
        Iterator iter = bezList.iterator();

        buffi.append(" <tr>");
        String header;
        while (iter.hasNext()) {
            header = iter.next() + "";
            if (header == null)
                continue;
            buffi.append(" <th>" + header + "</th>");
            buffi.append(TXT_ENTER);
        }

        
        iter = dataList.iterator();
        int idx = 0;        
        while (iter.hasNext()) {            
            String data = trimToTable(iter.next());
            
            // A cell that ends like this method's own output is a nested table. It is placed in a
            // cell spanning all columns without advancing the cell counter, and its border is
            // removed by replacing the exact header tag.
            if(data.endsWith("</table>" + TXT_ENTER)){
                buffi.append(" <tr>");
                data = data.replaceAll(TXT_TABLE_HEADER,"<table width='100%' >");
                buffi.append("  <td  colspan=\"" + bezList.size() + "\" >" + data + "</td>");
                
            }else{
                buffi.append(TXT_ENTER);
                if (idx++ % bezList.size() == 0) {
                    buffi.append("</tr> <tr>");
                    buffi.append(TXT_ENTER);
                }
                
                // This catches the text null produced by missing cache or code entries, but also
                // any other value starting with those letters. Coloured cells start with "<td" and
                // are not affected.
                if(data.startsWith("null")){
                    data = TXT_SPACE;
                }
                // Coloured cells already hold their opening tag, so only the closing tag is added.
                if(data.startsWith("<td")){
                    buffi.append(data+"</td>");
                }else{
                    buffi.append("  <td>" + data + "</td>");
                }                
            }            
        }
        buffi.append(TXT_ENTER);

        // Closes the last open row and the table.
        buffi.append("</tr></table>");
        buffi.append(TXT_ENTER);

        return buffi.toString();

    }

    public Map getAdisCache() {
        return adisCache;
    }
    public void setAdisCache(Map _adisCache) {
        this.adisCache = _adisCache;
    }
    public Map getPersCache() {
        return persCache;
    }
    public void setPersCache(Map _persCache) {
        this.persCache = _persCache;
    }

    public void setCodeValueCashe(Map codeValueCashe) {
        this.codeValueCashe = codeValueCashe;
    }
    
    public List getFartVerList() {
        return fartVerList;
    }

    /**
     * Appends rather than replaces, so repeated calls extend the list in call order.
     */
    public void addFartVer(List fartVer) {
        fartVerList.addAll(fartVer);
    }
    public Map getProz() {
        return proz;
    }
    public void setProz(Map _proz) {
        this.proz = _proz;
    }
    /**
     * @param proz2
     * @param vers
     * @param historical 
     */
    public void addProz(List proz2, long vers, boolean historical) {
        // Groups the entries into lists keyed by kompName + "/" + verCode, adds KEY_HISTORICAL for
        // history entries, and appends to existing lists; for example, kompName A with verCode 5
        // goes under "A/5" or "A/5KEY_HISTORICAL". Each entry's clientId is overwritten with vers,
        // which getProzHtml later uses to find the newest predecessor entries, so the entries
        // themselves are changed.
        if (proz == null) {
            proz = new HashMap<String,List<Proz>>();
        }
        Iterator iter = proz2.iterator();
        while (iter.hasNext()) {
            Proz element = (Proz) iter.next();
            element.setClientId(vers);
            String key = ""+(element.getKompName())+"/"+element.getVerCode();
            if(historical){
                key+=KEY_HISTORICAL;
            }
            ArrayList list = (ArrayList) proz.get(key);
            if (list == null) {
                list = new ArrayList();
                proz.put(key, list);
            }
            list.add(element);
        }
    }
    /**
     * 
     * @param fart_ver_hist
     * @param idx2
     */
    public void addFartHist(List fart_ver_hist, int idx2) {
        // Replaces any list already stored for the same index. The key is idx2 as a string, the
        // same form getFartVerHistData builds from the fart value.
        if(fartVerHist==null){
            fartVerHist = new HashMap();
        }
        fartVerHist.put(idx2+"", fart_ver_hist);
        
    }
    public Map getFartHist() {
        return fartVerHist;
    }
    public SkslVer getSkslVer() {
        return skslVer;
    }
    public void setSkslVer(SkslVer skslVer) {
        this.skslVer = skslVer;
    }
    public void setSkslVer(List listSkslVer) {
        // Exactly one SkslVer is accepted; an empty list also throws.
        if(listSkslVer.size() != 1){
            throw new IllegalArgumentException("zu viele Stuckisten übergeben");
        }
        this.skslVer = (SkslVer) listSkslVer.get(0);
    }
    public List getStkVerHist() {
        return stkVerHist;
    }
    public void setStkVerHist(List _stkVerHist) {
        this.stkVerHist = _stkVerHist;
    }
    public List getSkslList() {
        return sksl;
    }
    public void setSkslList(List aSksl) {
        this.sksl = aSksl;
    }

    public void addMdaElement(List mdaz, String key) {
        // Appends to any list already stored under the key instead of replacing it.
        ArrayList listi = (ArrayList)mdaElement.get(key);
        if(listi==null){
            listi=new ArrayList();
            mdaElement.put(key,listi);
        }
        listi.addAll(mdaz);
    }
    public Map getMdaElemente() {
        return mdaElement;
    }
    public boolean hasMdaElement(String key) {
        if(mdaElement !=null){
            return mdaElement.containsKey(key);
        }
        return false;
    }
    /**
     * @param value
     * @param key
     */
    public void addSkslHist(List<SkslHist> value, String key) {
        // Replaces any list stored under the key; getSkslHtml looks lists up with kompArt + "_" +
        // kompName.
        skslHist.put(key,value);
    }
    public Map getSkslHistMap() {
        return skslHist;
    }

    public void setWerkId(long werkId) {
        aWerkId = werkId;
    }
    
    public long getWerkId() {
        return aWerkId;
    }
    
    /**
     * Private, so only the static getHtml sets these render settings.
     */
    private void setDateFormat(SimpleDateFormat dateFormat2) {
        dateFormat= dateFormat2;
    }
    private void setResPool(ResourcePool resPool2) {
        resPool= resPool2;
    }

 
    
    /**
     * @see java.lang.Object#toString()
     * @return String
     */
    public String toString() {
        return "info ";
    }
}
