/*
 * Wraps one component position record (StkPosition) as a data-browser node and mirrors its fields
 * into a property table exposed through getPropertyTable. getCompInfo copies the table's current
 * values back into that record. Most table entries use fixed English keys with resource-pool
 * labels, while the repair, scrap and alternative-probability entries use the resource text itself
 * as the key. The node also keeps a list of alternative component nodes: addAlternative reports
 * duplicate component ID and version pairs, and setSelectedAlternatives swaps the chosen
 * alternative's record into this node. Equality and hashing follow the name|type|alternative key
 * string, and list searches over alternatives rely on it.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObjectProperty;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBView;
import com.peldato.mes.admin.bom.presentation.view.CompNodeView;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPartHerstInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;
import com.peldato.mes.core.mapcache.presentation.EwMapCacheHandler;
import com.peldato.mes.util.constants.core.Constants;
import com.peldato.resource.ResourcePool;
import com.peldato.util.text.TextTools;
import com.peldato.util.tool.KeyListTable;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CompNodeObject
        implements DTBNodeObject
{
    /**
     * Static labels below are read from this pool once, when the class loads; the instance labels
     * are read again for each new node.
     */
    protected static final ResourcePool resPool = ResourcePool.getInstance();

    public static final String NUTZEN_BS = "NUTZEN_BS";
    public static final String NUTZEN_LS = "NUTZEN_LS";

    /**
     * These are display labels only. Lookups use fixed English keys such as "Product", so changing
     * a label does not affect getCompInfo. hashCode also mixes these strings in.
     */
    protected final String COMP_PROP_NAME_PRODFLAG      = resPool.getString(60302);
    protected final String COMP_PROP_NAME_COMP_STK_VERS = resPool.getString(60209);
    protected final String COMP_PROP_NAME_COMPONENT_ID  = resPool.getString(60325);
    protected final String COMP_PROP_NAME_PART_NUMBER   = resPool.getString(60526);
    protected final String COMP_PROP_NAME_PART_NAME     = resPool.getString(60473);
    protected final String COMP_PROP_NAME_VALID_FROM    = resPool.getString(60439);
    protected final String COMP_PROP_NAME_VALID_TO      = resPool.getString(60211);
    protected final String COMP_PROP_NAME_COMP_NAME     = resPool.getString(60507);
    protected final String COMP_PROP_NAME_COMP_TYPE     = resPool.getString(60405);
    protected final String COMP_PROP_NAME_COMP_VERSION  = resPool.getString(60520);
    protected final String COMP_PROP_NAME_MAT_QTY       = resPool.getString(60144);
    protected final String COMP_PROP_NAME_MAT_UNIT      = resPool.getString(60277);
    protected final String COMP_PROP_NAME_INFO_TEXT     = resPool.getString(60187);
    protected final String COMP_PROP_NAME_ALT_LEVEL     = resPool.getString(60126);
    protected final String COMP_PROP_NAME_KALK_PFLICHT  = resPool.getString(60131);

    /**
     * Message carried by the IllegalArgumentException that addAlternative returns for a duplicate
     * component ID and version.
     */
    protected final String TXT_PART_NOT_UNIQUE = resPool.getString(70760);

    protected final String TXT_WERK_REF_NR = resPool.getString(60523);

    /**
     * These static texts serve both as labels and as property-table keys, so initPropertyTable and
     * getCompInfo must look the entries up through the same constants.
     */
    static final String REPAIR_ALLOWED        = resPool.getString(104130);
    static final String REPLACE_ALLOWED       = resPool.getString(104128);
    static final String FAILURE_SCRAP_ENABLE  = resPool.getString(104129);
    static final String REPAIR_MAX_COUNT      = resPool.getString(104133);
    static final String ALT_PROB = resPool.getString(104443);


    /**
     * Backing record for this node. getCompInfo writes table values into this same object, and
     * setSelectedAlternatives and exChangeAlternatives hand such objects from one node to another.
     */
    protected StkPosition compInfo;
    /**
     * Supplier records for the part, kept as given. getUpdatedPartSuppliers filters them and
     * stamps them with the component name and type.
     */
    protected StkPartHerstInfoStruct[] partSuppliers;

    /**
     * Maps fixed keys to one property per compInfo field. initPropertyTable copies the fields in,
     * and getCompInfo reads them back.
     */
    protected KeyListTable<String, DTBNodeObjectProperty> propertyTable = new KeyListTable<String, DTBNodeObjectProperty>();
    /**
     * Raw list of CompNodeObject alternatives. contains and remove go through equals, which
     * compares key strings rather than identity.
     */
    protected List alternatives = new ArrayList();

    /**
     * One view instance per node, reused for every rendering call.
     */
    protected CompNodeView compNodeView;

    /**
     * Fills the table before creating the view, so the table is already populated when
     * CompNodeView is built around this node. A null compInfo leaves the table empty.
     */
    public CompNodeObject(StkPosition compInfo)
    {
        this.compInfo = compInfo;

        this.initPropertyTable(this.compInfo);

        compNodeView = new CompNodeView(this);
    }

    /**
     * Replaces the backing record and overwrites the table entries from it. Table values not yet
     * read back through getCompInfo are not written to the previous record.
     */
    public void setCompInfo(StkPosition compInfo)
    {
        this.compInfo = compInfo;
        this.initPropertyTable(this.compInfo);
    }

    /**
     * Copies the four version-related fields into the current record and refreshes only the
     * StkVers entry. The record must not be null here, because these assignments sit outside any
     * try.
     */
    public void setCompInfoStkVers(StkPosition aCompInfo)
    {
        this.compInfo.kompSkslStg = aCompInfo.kompSkslStg;
        this.compInfo.kompStkVers = aCompInfo.kompStkVers;
        this.compInfo.FART_ERZEUGNIS = aCompInfo.FART_ERZEUGNIS;
        this.compInfo.STK_VERS_ERZEUGNIS = aCompInfo.STK_VERS_ERZEUGNIS;
        this.initPropertyTableStkVers(this.compInfo);
    }

    /**
     * Copies the table into the record and returns it, so callers get the values currently in the
     * table. Fields are assigned in order inside one try. If an entry is missing or holds an
     * unexpected type, the exception is printed, the fields after it keep their old values, and
     * the record is still returned. Entries not read here, such as the validity dates, customer
     * material number or info arrays, never flow back.
     */
    public StkPosition getCompInfo()
    {

        try
        {
            if (this.compInfo != null)
            {
                this.compInfo.KOMPONENTE_ID =
                        (Long)propertyTable.get("Component ID").getValue();

                this.compInfo.ARTIKEL =
                        propertyTable.get("Part Number").getValue().toString();


                // Stored as a Character but read through its text, so only the first character is
                // kept. An empty string throws and stops the copy at this point.
                this.compInfo.ERZEUGNIS_FLAG =
                        propertyTable.get("Product").getValue().toString().charAt(0);

                this.compInfo.ARTBEZ =
                        propertyTable.get("Part Name").getValue().toString();

                this.compInfo.KOMP_NAME =
                        propertyTable.get("Comp Name").getValue().toString();

                this.compInfo.KOMP_ART =
                        (Integer)(this.propertyTable.get("Comp Type").getValue());

                // Alternative and the probability are stored as Long. Going through their text and
                // Integer.valueOf turns them back into int, and a value outside int range throws
                // NumberFormatException, which ends the copy.
                this.compInfo.ALTERNATIV =
                        Integer.valueOf(this.propertyTable.get("Alternative").getValue().toString()).intValue();

                this.compInfo.ALTIV_PROB =
                        Integer.valueOf(this.propertyTable.get(ALT_PROB).getValue().toString()).intValue();

                this.compInfo.me =
                        (Double)propertyTable.get("Material Qty").getValue();

                this.compInfo.meh =
                        (Integer)(this.propertyTable.get("Material Unit").getValue());

                // The info text is held in the table as one string and is turned back into the
                // record's text array with newline as the separator.
                this.compInfo.TXT =
                        TextTools.getDBTextArrayFromString(
                                propertyTable.get("Info Text").getValue().toString(),
                                "\n");

                this.compInfo.kompStkVers =
                        (Integer)propertyTable.get("StkVers").getValue();

                this.compInfo.kalk_pflicht =
                        (Boolean)propertyTable.get("Kalk Pflicht").getValue();

                this.compInfo.WERK_REF_NR = propertyTable.get("WerkRefNr").getValue().toString();

                // These four entries are keyed by their resource texts, matching the keys used in
                // initPropertyTable.
                this.compInfo.isRepairAllowed = (Boolean)propertyTable.get(REPAIR_ALLOWED).getValue();
                this.compInfo.isReplaceAllowed = (Boolean)propertyTable.get(REPLACE_ALLOWED).getValue();
                this.compInfo.isFailureScrapEnable = (Boolean)propertyTable.get(FAILURE_SCRAP_ENABLE).getValue();
                this.compInfo.repairMaxCount = (Integer)propertyTable.get(REPAIR_MAX_COUNT).getValue();

            }
        }
        catch(Exception e)
        {
            // Errors are only printed. The method still returns the record, possibly only partly
            // updated.
            e.printStackTrace();
        }
        return this.compInfo;
    }

    public void setPartSuppliers(StkPartHerstInfoStruct[] partSuppliers)
    {
        this.partSuppliers = partSuppliers;
    }

    public StkPartHerstInfoStruct[] getPartSuppliers()
    {
        return this.partSuppliers;
    }

    /**
     * Returns a new array of the suppliers whose update code is neither -1 nor 3, in their
     * original order. A null supplier array gives an empty array. The kept structs are changed in
     * place, so getPartSuppliers shows the same name and type stamps. Example: codes -1, 0, 3, 1
     * keep the second and fourth entries.
     */
    public StkPartHerstInfoStruct[] getUpdatedPartSuppliers()
    {
        StkPartHerstInfoStruct[] BACK;

        if (this.partSuppliers == null)
        {
            return new StkPartHerstInfoStruct[0];
        }
        else
        {
            ArrayList BUFFER = new ArrayList(this.partSuppliers.length);

            for (int i=0;i<this.partSuppliers.length;i++)
            {
                if (this.partSuppliers[i].stkSperrUpdateInfo.updateCode != -1)
                {
                    if (this.partSuppliers[i].stkSperrUpdateInfo.updateCode != 3)
                    {
                        // getCompInfo runs once per kept supplier, each time copying the table
                        // into compInfo before the name and type are read.
                        StkPosition COMP_INFO = this.getCompInfo();

                        this.partSuppliers[i].kompName = COMP_INFO.KOMP_NAME;
                        this.partSuppliers[i].kompArt = COMP_INFO.KOMP_ART;
                        BUFFER.add(this.partSuppliers[i]);
                    }
                }
            }

            BACK = (StkPartHerstInfoStruct[])
                    BUFFER.toArray(new StkPartHerstInfoStruct[BUFFER.size()]);
            return BACK;
        }
    }

    /**
     * Fills the table from the given record and does nothing when it is null. Each entry gets this
     * node, a label, the value boxed into a wrapper type and two boolean flags. getCompInfo casts
     * back to these same wrapper types. If an exception occurs, entries added before it stay,
     * later ones are skipped, and the exception is printed.
     */
    protected void initPropertyTable(StkPosition aCompInfo)
    {
        try
        {
            if (aCompInfo!= null)
            {
                this.propertyTable.put("Product",
                        new DTBNodeObjectProperty(
                                this,
                                this.COMP_PROP_NAME_PRODFLAG,
                                Character.valueOf(aCompInfo.ERZEUGNIS_FLAG),
                                false,
                                true));

                this.propertyTable.put("Component ID",
                        new DTBNodeObjectProperty(
                                this,
                                this.COMP_PROP_NAME_COMPONENT_ID,
                                Long.valueOf(aCompInfo.KOMPONENTE_ID),
                                false,
                                true));

                this.propertyTable.put("Part Number",
                        new DTBNodeObjectProperty(
                                this,
                                this.COMP_PROP_NAME_PART_NUMBER,
                                aCompInfo.ARTIKEL,
                                false,
                                true));

                this.propertyTable.put("Part Name",
                        new DTBNodeObjectProperty(
                                this,
                                this.COMP_PROP_NAME_PART_NAME,
                                aCompInfo.ARTBEZ,
                                false,
                                true));

                // The validity dates are stored as Long values and are not read back by
                // getCompInfo.
                this.propertyTable.put("Valid from",
                        new DTBNodeObjectProperty(
                                this,
                                this.COMP_PROP_NAME_VALID_FROM,
                                Long.valueOf(aCompInfo.ANLAUF),
                                false,
                                false));

                this.propertyTable.put("Valid to",
                        new DTBNodeObjectProperty(
                                this,
                                this.COMP_PROP_NAME_VALID_TO,
                                Long.valueOf(aCompInfo.AUSLAUF),
                                false,
                                false));

                this.propertyTable.put("Comp Name",
                        new DTBNodeObjectProperty(
                                this,
                                this.COMP_PROP_NAME_COMP_NAME,
                                aCompInfo.KOMP_NAME,
                                true,
                                true));

                this.propertyTable.put("Comp Type",
                        new DTBNodeObjectProperty(
                                this,
                                this.COMP_PROP_NAME_COMP_TYPE,
                                Integer.valueOf(aCompInfo.KOMP_ART),
                                true,
                                true));

                this.propertyTable.put("Comp Version",
                        new DTBNodeObjectProperty(
                                this,
                                this.COMP_PROP_NAME_COMP_VERSION,
                                aCompInfo.KOMP_AUSG,
                                false,
                                true));

                // This entry, like the DISPO, material, supplier, isCustArtikelNr and WerkRefNr
                // entries, uses a literal label instead of a resource text.
                this.propertyTable.put("Customer Material No",
                        new DTBNodeObjectProperty(
                                this,
                                "Kd. Mat. Nr.",
                                aCompInfo.SAG_ARTIKEL,
                                false,
                                false));

                this.propertyTable.put("Material Qty",
                        new DTBNodeObjectProperty(
                                this,
                                this.COMP_PROP_NAME_MAT_QTY,
                                Double.valueOf(aCompInfo.me),
                                true,
                                true));

                this.propertyTable.put("Material Unit",
                        new DTBNodeObjectProperty(
                                this,
                                this.COMP_PROP_NAME_MAT_UNIT,
                                Integer.valueOf(aCompInfo.meh),
                                false,
                                true));

                this.propertyTable.put("DISPO Info",
                        new DTBNodeObjectProperty(
                                this,
                                "DISPO Info",
                                aCompInfo.INFO,
                                false,
                                false));

                // The material and supplier info arrays are joined into one string each for the
                // table; neither is written back to the record.
                this.propertyTable.put("Material Info",
                        new DTBNodeObjectProperty(
                                this,
                                "Mat. Info",
                                TextTools.getStringFromArray(aCompInfo.M_INFO),
                                false,
                                false));

                this.propertyTable.put("Supplier Info",
                        new DTBNodeObjectProperty(
                                this,
                                "Herst. Info",
                                TextTools.getStringFromArray(aCompInfo.V_INFO),
                                false,
                                false));

                this.propertyTable.put("Info Text",
                        new DTBNodeObjectProperty(
                                this,
                                this.COMP_PROP_NAME_INFO_TEXT,
                                TextTools.getStringFromArray(aCompInfo.TXT),
                                false,
                                true));

                // The Alternative value also feeds getKeyString, so changing it changes equals and
                // hashCode for this node.
                this.propertyTable.put("Alternative",
                        new DTBNodeObjectProperty(
                                this,
                                this.COMP_PROP_NAME_ALT_LEVEL,
                                Long.valueOf(aCompInfo.ALTERNATIV),
                                true,
                                false));

                this.propertyTable.put(ALT_PROB,
                        new DTBNodeObjectProperty(
                                this,
                                ALT_PROB,
                                Long.valueOf(aCompInfo.ALTIV_PROB),
                                false,
                                true));

                this.propertyTable.put("StkVers",
                        new DTBNodeObjectProperty(
                                this,
                                this.COMP_PROP_NAME_COMP_STK_VERS,
                                Integer.valueOf(aCompInfo.kompStkVers),
                                false,
                                false));

                this.propertyTable.put("Kalk Pflicht",
                        new DTBNodeObjectProperty(
                                this,
                                this.COMP_PROP_NAME_KALK_PFLICHT,
                                Boolean.valueOf(aCompInfo.kalk_pflicht),
                                false,
                                true));

                this.propertyTable.put("isCustArtikelNr",
                        new DTBNodeObjectProperty(
                                this,
                                "isCustArtikelNr",
                                Boolean.valueOf(aCompInfo.isCustArtikelNr),
                                false,
                                false));

                this.propertyTable.put("WerkRefNr",
                        new DTBNodeObjectProperty(
                                this,
                                "Werk Ref Nr",
                                aCompInfo.WERK_REF_NR,
                                false,
                                false));

                // Three of the repair and scrap entries pass an extra Boolean argument ahead of
                // the two flags (true, true and false respectively). The maximum repair count
                // entry uses the usual five-argument form.
                this.propertyTable.put(REPAIR_ALLOWED,
                        new DTBNodeObjectProperty(
                                this,
                                REPAIR_ALLOWED,
                                aCompInfo.isRepairAllowed,
                                Boolean.valueOf(true),
                                false,
                                true));

                this.propertyTable.put(REPLACE_ALLOWED,
                        new DTBNodeObjectProperty(
                                this,
                                REPLACE_ALLOWED,
                                aCompInfo.isReplaceAllowed,
                                Boolean.valueOf(true),
                                false,
                                true));

                this.propertyTable.put(FAILURE_SCRAP_ENABLE,
                        new DTBNodeObjectProperty(
                                this,
                                FAILURE_SCRAP_ENABLE,
                                aCompInfo.isFailureScrapEnable,
                                Boolean.valueOf(false),
                                false,
                                true));

                this.propertyTable.put(REPAIR_MAX_COUNT,
                        new DTBNodeObjectProperty(
                                this,
                                REPAIR_MAX_COUNT,
                                aCompInfo.repairMaxCount,
                                false,
                                true));
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes only the StkVers entry and leaves every other table value untouched;
     * setCompInfoStkVers relies on this.
     */
    protected void initPropertyTableStkVers(StkPosition aCompInfo)
    {
        try
        {
            if (aCompInfo != null)
            {
                this.propertyTable.put("StkVers",
                        new DTBNodeObjectProperty(
                                this,
                                this.COMP_PROP_NAME_COMP_STK_VERS,
                                Integer.valueOf(aCompInfo.kompStkVers),
                                false,
                                false));
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Always appends cno. It returns, rather than throws, an IllegalArgumentException when cno's
     * component ID and nonzero kompStkVers match the main position or any alternative whose update
     * code is not 2; otherwise it returns null. A kompStkVers of 0 never counts as a duplicate.
     * Example: main ID 5 version 2 with incoming ID 5 version 2 gives the exception, while
     * incoming ID 5 version 0 gives null.
     */
    public IllegalArgumentException addAlternative(CompNodeObject cno)
    {
        StkPosition ALT_INFO;
        StkPosition aCompInfo;
        IllegalArgumentException iae = null;

        // Both calls first copy the nodes' tables into their records, so the comparison uses the
        // current table values.
        ALT_INFO = cno.getCompInfo();
        aCompInfo = this.getCompInfo();

        //gleiche TeileID+StkVers als Hauptpos ankommend
        if (   ALT_INFO.KOMPONENTE_ID == aCompInfo.KOMPONENTE_ID
                   && ALT_INFO.kompStkVers != 0
                   && ALT_INFO.kompStkVers == aCompInfo.kompStkVers)
        {
            iae = new IllegalArgumentException(this.TXT_PART_NOT_UNIQUE);
        }
        if (iae == null)
        {
            // Alternatives with update code 2 are skipped, as in getAltCount. The scan continues
            // after a match, which only recreates the same message.
            int ALT_COUNT = this.alternatives.size();

            for (int i=0;i<ALT_COUNT;i++)
            {
                aCompInfo = ((CompNodeObject)this.alternatives.get(i)).getCompInfo();

                if (aCompInfo.updateInfo.updateCode != 2)
                {
                    //gleiche TeileID+StkVers als andere Alternative ankommend
                    if(   ALT_INFO.KOMPONENTE_ID == aCompInfo.KOMPONENTE_ID
                              && ALT_INFO.kompStkVers != 0
                              && ALT_INFO.kompStkVers == aCompInfo.kompStkVers)
                    {
                        iae = new IllegalArgumentException(this.TXT_PART_NOT_UNIQUE);
                    }
                }
            }
        }
        // The node is added even when a duplicate was found, and the returned exception is left to
        // the caller.
        this.alternatives.add(cno);

        return iae;
    }

    /**
     * Removes the first alternative equal to cno. Because equality is by key string, a different
     * node with the same name, type and alternative can be the one removed.
     */
    public void removeAlternative(CompNodeObject cno)
    {
        this.alternatives.remove(cno);
    }

    /**
     * Counts the alternatives whose update code is not 2, the same filter addAlternative uses.
     * Each getCompInfo call also copies that alternative's table into its record.
     */
    public int getAltCount()
    {
        int ALT_COUNT = this.alternatives.size();
        StkPosition COMP_INFO;
        int ac = 0;

        for (int i=0;i<ALT_COUNT;i++)
        {
            COMP_INFO = ((CompNodeObject)this.alternatives.get(i)).getCompInfo();

            if (COMP_INFO.updateInfo.updateCode != 2)
            {
                ac++;
            }
        }
        return ac;
    }

    /**
     * Builds "OBJECT_ID CompName", using -1 when there is no record and "<UNKNOWN>" when there is
     * no Comp Name entry. For example, 42 and R1 give "42 R1".
     */
    public Object getID()
    {
        DTBNodeObjectProperty CN_PROP = this.propertyTable.get("Comp Name");
        String COMP_NAME = (CN_PROP != null)?CN_PROP.getValue().toString():"<UNKNOWN>";
        long OBJECT_ID = (this.compInfo != null)?this.compInfo.OBJECT_ID:-1;

        return (OBJECT_ID + " " + COMP_NAME);
    }

    public KeyListTable getPropertyTable()
    {
        return this.propertyTable;
    }

    /**
     * Component nodes report no children; their alternatives are exposed through getAlternatives.
     */
    public boolean hasChildren()
    {
        return false;
    }

    public String getType()
    {
        return "Comp Node";
    }

    /**
     * Joins name, type and alternative with '|', each taken from the current table or "<UNKNOWN>"
     * when its entry is missing. For example, R1, type 3 and alternative 0 give "R1|3|0". The
     * result is never null, and equals and hashCode depend on it.
     */
    public String getKeyString()
    {
        DTBNodeObjectProperty CN_PROP = this.propertyTable.get("Comp Name");
        DTBNodeObjectProperty CT_PROP = this.propertyTable.get("Comp Type");
        DTBNodeObjectProperty ALT_PROP = this.propertyTable.get("Alternative");

        String COMP_NAME = (CN_PROP != null)?CN_PROP.getValue().toString():"<UNKNOWN>";
        String COMP_TYPE = (CT_PROP != null)?CT_PROP.getValue().toString():"<UNKNOWN>";
        String ALTERNATIVE = (ALT_PROP != null)?ALT_PROP.getValue().toString():"<UNKNOWN>";


        return (COMP_NAME + "|" + COMP_TYPE + "|" + ALTERNATIVE);
    }

    /**
     * No browser actions are offered for component nodes.
     */
    public DTBActionEvent[] getActions(DTBView dtbView)
    {
        return new DTBActionEvent[0];
    }

    /**
     * Copies the list into a fresh array, so changing the array leaves the list unchanged.
     */
    public DTBNodeObject[] getAlternatives()
    {
        return (CompNodeObject[])this.alternatives.toArray(new CompNodeObject[this.alternatives.size()]);
    }

    /**
     * Makes the one selected alternative the main position of this node. It accepts exactly one
     * node that the list contains by equals; otherwise it returns false and changes nothing. Every
     * alternative, the old main record and the new main record get the selected POSITION_NR as
     * ALTIVPOS_NR (unless it is -1) and an update state from Constants.getNewUpdateState with 0.
     * The old main record then takes the selected ALTERNATIV, the new one gets 0, and finally the
     * two nodes exchange records.
     */
    public boolean setSelectedAlternatives(DTBNodeObject[] selectedAlternatives)
    {
        if (    (selectedAlternatives != null)
                    && (selectedAlternatives.length == 1)
                    && (this.alternatives.contains(selectedAlternatives[0])))
        {
            CompNodeObject SELECTED_ALT = (CompNodeObject)selectedAlternatives[0];
            // Both getCompInfo calls happen before any change, so both records reflect their
            // current tables.
            StkPosition NEW_ALT_0_DATA = SELECTED_ALT.getCompInfo();
            StkPosition OLD_ALT_0_DATA = this.getCompInfo();
            Iterator iter = this.alternatives.iterator();

            while(iter.hasNext())
            {
                CompNodeObject cno = (CompNodeObject)iter.next();

                StkPosition temp = cno.getCompInfo();

                // Example: a selected POSITION_NR of 17 sets every ALTIVPOS_NR to 17, while a
                // POSITION_NR of -1 leaves them as they were.
                if (NEW_ALT_0_DATA.POSITION_NR != -1)
                {
                    temp.ALTIVPOS_NR = NEW_ALT_0_DATA.POSITION_NR;
                }

                temp.updateInfo.updateCode = Constants.getNewUpdateState(temp.updateInfo.updateCode, 0);
                // setCompInfo rebuilds each alternative's table from the edited record. This
                // includes the selected node, whose record is changed again below.
                cno.setCompInfo(temp);
            }

            if (NEW_ALT_0_DATA.POSITION_NR != -1)
            {
                OLD_ALT_0_DATA.ALTIVPOS_NR = NEW_ALT_0_DATA.POSITION_NR;
            }

            // Example: main ALTERNATIV 0 and selected ALTERNATIV 2 end as 2 for the old main
            // record and 0 for the new main record.
            OLD_ALT_0_DATA.ALTERNATIV = NEW_ALT_0_DATA.ALTERNATIV;
            OLD_ALT_0_DATA.updateInfo.updateCode = Constants.getNewUpdateState(OLD_ALT_0_DATA.updateInfo.updateCode, 0);

            if (NEW_ALT_0_DATA.POSITION_NR != -1)
            {
                NEW_ALT_0_DATA.ALTIVPOS_NR = NEW_ALT_0_DATA.POSITION_NR;
            }

            NEW_ALT_0_DATA.ALTERNATIV = 0;
            NEW_ALT_0_DATA.updateInfo.updateCode = Constants.getNewUpdateState(NEW_ALT_0_DATA.updateInfo.updateCode, 0);

            // The swap happens after all edits. This node keeps its identity and its alternatives
            // list but now carries the selected record, while the selected node carries the former
            // main record. The key strings of both nodes change accordingly.
            SELECTED_ALT.setCompInfo(OLD_ALT_0_DATA);
            this.setCompInfo(NEW_ALT_0_DATA);

            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * purpose: change two components within parent position
     * @param firstAlternatives
     * @param secondAlternatives
     */
    public void exChangeAlternatives(DTBNodeObject firstAlternatives, DTBNodeObject secondAlternatives)
    {
        // Copies each node's table into its record, then swaps the two records and rebuilds both
        // tables. Both arguments must be CompNodeObject, or the cast throws ClassCastException.
        StkPosition first_DATA = ((CompNodeObject)firstAlternatives).getCompInfo();
        StkPosition second_DATA = ((CompNodeObject)secondAlternatives).getCompInfo();

        ((CompNodeObject)firstAlternatives).setCompInfo(second_DATA);
        ((CompNodeObject)secondAlternatives).setCompInfo(first_DATA);
    }

    /**
     * Only this node itself is reported as selected.
     */
    public DTBNodeObject[] getSelectedAlternatives()
    {
        return new CompNodeObject[] { this };
    }

    /**
     * Reconfigures and returns the one shared view, so a component obtained earlier shows the
     * node, selection and focus of the latest call.
     */
    public Component getNodeObjectView(boolean selected, boolean hasFocus)
    {
        this.compNodeView.setNodeObject(this);
        this.compNodeView.setSelected(selected);
        this.compNodeView.setFocused(hasFocus);

        return this.compNodeView;
    }

    @Override
    public String toString()
    {
        if (this.compInfo == null)
        {
            getCompInfo();
        }

        // Appends the number of all alternatives, including those with update code 2, to the
        // record's text.
        return this.compInfo.toString() + " alt:" + getAlternatives().length;
    }

    /**
     * Builds "name type part description" from the record after copying the table into it. The
     * type number is looked up in the COMP_TYPES map of the map cache, with the same number also
     * passed as the second argument.
     */
    public String getNodeObjectText()
    {
        StkPosition COMP_INFO = getCompInfo();
        StringBuffer TEXT = new StringBuffer();

        TEXT.append(COMP_INFO.KOMP_NAME);
        TEXT.append(" ");
        TEXT.append(EwMapCacheHandler.getMapCache().getMap(EwMapCacheHandler.COMP_TYPES).get(Integer.valueOf(COMP_INFO.KOMP_ART), Integer.valueOf(COMP_INFO.KOMP_ART)));
        TEXT.append(" ");
        TEXT.append(COMP_INFO.ARTIKEL);
        TEXT.append(" ");
        TEXT.append(COMP_INFO.getArtBez(true));

        return TEXT.toString();
    }

    /**
     * No group view is provided for component nodes.
     */
    public  Component getAltGroupView(boolean selected, boolean hasFocus)
    {
        return null;
    }

    /**
     * Any CompNodeObject looks like any other, whatever its data.
     */
    public boolean looksLike(DTBNodeObject dtbNodeObject)
    {
        if (dtbNodeObject instanceof CompNodeObject)
        {
            return true;
        }
        return false;
    }

    /**
     * purpose: checks equality of a CompNodeObject to the given Object
     * @param object the object to compare with
     * @return true if both key strings are null or equal
     */
    @Override
    public boolean equals(Object object)
    {
        // getKeyString never returns null, so equality comes down to equal name|type|alternative
        // strings. Nodes for different records with the same three values are equal, and a node's
        // equality shifts whenever its table changes.
        if (object instanceof CompNodeObject)
        {
            CompNodeObject compNodeObject = (CompNodeObject)object;

            // Both keyStrings are null? Then the same node
            if ((compNodeObject.getKeyString() == null) && (this.getKeyString() == null))
            {
                return true;
            }
            else if ((compNodeObject.getKeyString() != null) && (this.getKeyString() != null))
            {
                if (compNodeObject.getKeyString().equals(this.getKeyString()))
                {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public int hashCode()
    {
        // Mixes the resource label strings, which match across nodes built from the same
        // resources, with the key string, so equal nodes hash alike. The hash changes whenever
        // name, type or alternative change, so a node altered while stored in a hashed collection
        // is not found under its new hash.
        int hash = 3;
        hash = 59 * hash + (this.COMP_PROP_NAME_PRODFLAG != null ? this.COMP_PROP_NAME_PRODFLAG.hashCode() : 0);
        hash = 59 * hash + (this.COMP_PROP_NAME_COMP_STK_VERS != null ? this.COMP_PROP_NAME_COMP_STK_VERS.hashCode() : 0);
        hash = 59 * hash + (this.COMP_PROP_NAME_COMPONENT_ID != null ? this.COMP_PROP_NAME_COMPONENT_ID.hashCode() : 0);
        hash = 59 * hash + (this.COMP_PROP_NAME_PART_NUMBER != null ? this.COMP_PROP_NAME_PART_NUMBER.hashCode() : 0);
        hash = 59 * hash + (this.COMP_PROP_NAME_PART_NAME != null ? this.COMP_PROP_NAME_PART_NAME.hashCode() : 0);
        hash = 59 * hash + (this.COMP_PROP_NAME_VALID_FROM != null ? this.COMP_PROP_NAME_VALID_FROM.hashCode() : 0);
        hash = 59 * hash + (this.COMP_PROP_NAME_VALID_TO != null ? this.COMP_PROP_NAME_VALID_TO.hashCode() : 0);
        hash = 59 * hash + (this.COMP_PROP_NAME_COMP_NAME != null ? this.COMP_PROP_NAME_COMP_NAME.hashCode() : 0);
        hash = 59 * hash + (this.COMP_PROP_NAME_COMP_TYPE != null ? this.COMP_PROP_NAME_COMP_TYPE.hashCode() : 0);
        hash = 59 * hash + (this.COMP_PROP_NAME_COMP_VERSION != null ? this.COMP_PROP_NAME_COMP_VERSION.hashCode() : 0);
        hash = 59 * hash + (this.COMP_PROP_NAME_MAT_QTY != null ? this.COMP_PROP_NAME_MAT_QTY.hashCode() : 0);
        hash = 59 * hash + (this.COMP_PROP_NAME_MAT_UNIT != null ? this.COMP_PROP_NAME_MAT_UNIT.hashCode() : 0);
        hash = 59 * hash + (this.COMP_PROP_NAME_INFO_TEXT != null ? this.COMP_PROP_NAME_INFO_TEXT.hashCode() : 0);
        hash = 59 * hash + (this.COMP_PROP_NAME_ALT_LEVEL != null ? this.COMP_PROP_NAME_ALT_LEVEL.hashCode() : 0);
        hash = 59 * hash + (this.COMP_PROP_NAME_KALK_PFLICHT != null ? this.COMP_PROP_NAME_KALK_PFLICHT.hashCode() : 0);
        hash = 59 * hash + (this.TXT_PART_NOT_UNIQUE != null ? this.TXT_PART_NOT_UNIQUE.hashCode() : 0);
        hash = 59 * hash + (this.TXT_WERK_REF_NR != null ? this.TXT_WERK_REF_NR.hashCode() : 0);
        hash = 59 * hash + this.getKeyString().hashCode();
        return hash;
    }
}
