/*
 * Holds the data of one shipped lot and renders it for output: an Adis with part number and
 * description, an AdisShip with shipping and customer settings, a ChargeSnrMat with lot number and
 * status, a ChargeMatLot with quantities, dates and weights, and an optional AdisSkslVer with
 * bill-of-material version data. toXMLList writes these as XML lines that use attributes, and
 * toXMLListAsElement writes them as nested elements. fillReplaceMap stores the same data under
 * placeholder keys, together with the current time and the dotted tree row from
 * getActualTreeNumber. isLotComplete decides completion from the status and the quantities.
 * Callers set the data objects through a constructor or setters before rendering. Both XML methods
 * need Adis, ChargeSnrMat and ChargeMatLot to be set.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ship;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisShip;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisSkslVer;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ChargeMatLot;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ChargeSnrMat;
import com.peldato.mes.util.math.GrammConverter;
import com.peldato.mes.util.text.PlaceholderReplacer;
import com.peldato.util.date.PrintDateFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 *
 * Container Klasse zum darstellen der Lietferscheindaten
 */
public class ShippingLot extends PlaceholderReplacer implements DataObject{

    private boolean loadByHuNumber=false; //markiert das es über HUNummer geladen wurde

    public boolean getCreated() {
        return created;
    }

    public void setCreated(boolean created) {
        this.created = created;
    }

    public boolean getlotInLot() {
        return lotInLot;
    }

    public void setlotInLot(boolean lotInLot) {
        this.lotInLot = lotInLot;
    }

    public String getHuNumber() {
        return huNumber;
    }

    public void setHuNumber(String huNumber) {
        this.huNumber = huNumber;
    }
    private String huNumber=null; //HU Nummer mit der es geladen wurde

    /**
     * Leaves every data object null, so the setters must fill at least Adis, ChargeSnrMat and
     * ChargeMatLot before either XML method is called. Otherwise those methods throw a
     * NullPointerException.
     */
    public ShippingLot() {
        super();
    }

    /**
     * Takes the four core data objects and leaves the BOM version, charge and ship station null.
     * The date formatter keeps the PrintDateFormatter created by its field initializer.
     */
    public ShippingLot(Adis _adis, AdisShip _adisShip, ChargeSnrMat _csm, ChargeMatLot _cml) {
        super();
        adis = _adis;
        adisShip = _adisShip;
        csm = _csm;
        cml = _cml;
    }
    private boolean created=false;
    private boolean lotInLot=false;

    /**
     * Same as the four-argument constructor, but replaces the default date formatter. A null
     * formatter makes fillReplaceMap throw at its date conversions, and toString then prints the
     * raw Date instead.
     */
    public ShippingLot(Adis _adis, AdisShip _adisShip, ChargeSnrMat _csm, ChargeMatLot _cml, PrintDateFormatter _printDateTimeformatter) {
        super();
        adis = _adis;
        adisShip = _adisShip;
        csm = _csm;
        cml = _cml;
        pdf = _printDateTimeformatter;
    }

    public BdeChargeDO getCharge() {
        return charge;
    }

    public void setCharge(BdeChargeDO charge) {
        this.charge = charge;
    }


    /**
     * Returns the optional BOM version. When it is null, both XML methods leave out SnrContentInfo
     * and fillReplaceMap writes "-" for every SNR_ key. The getter and setter carry different
     * names for the same field.
     */
    public AdisSkslVer getSkslVer() {
        return adisSkslVer;
    }

    public void setAdisSkslVer(AdisSkslVer skslVer) {
        this.adisSkslVer = skslVer;
    }


    public ChargeSnrMat getChargeSnrMat() {
        return csm;
    }

    public void setChargeSnrMat(ChargeSnrMat _csm) {
        csm = _csm;
    }

    public Adis getAdis() {
        return adis;
    }

    public void setAdis(Adis adisValue) {
        adis = adisValue;
    }
    /**
     * adisProd is only stored and returned by its own getter and setter. No output method in this
     * class reads it; they all use adis.
     */
    Adis adis = null;
    Adis adisProd = null;

    public AdisShip getAdisShip() {
        return adisShip;
    }

    public void setAdisShip(AdisShip shipValue) {
        adisShip = shipValue;
    }
    AdisShip adisShip = null;
    ChargeSnrMat csm = null;
    ChargeMatLot cml = null;
    AdisSkslVer adisSkslVer = null;
    /**
     * Starts at -1 until setQtyAdisRef stores a value. Only its getter reads it here.
     */
    double qtyAdisRef = -1;
    BdeChargeDO charge = null;

    public ChargeMatLot getChargeMatLot() {
        return cml;
    }

    public void setChargeMatLot(ChargeMatLot _cml) {
        cml = _cml;
    }

    public double getQtyAdisRef() {
        return qtyAdisRef;
    }

    public void setQtyAdisRef(double _qtyAdisRef) {
        qtyAdisRef = _qtyAdisRef;
    }
    /**
     * Fixed serialization version. Changing it stops already serialized instances from being read
     * back.
     */
    static final long serialVersionUID = -5900225886616571079L;
    /**
     * Read only by getShipStationName, which turns it into a display label.
     */
    BdeKastDO shipKast = null;

    public BdeKastDO getShipKast() {
        return shipKast;
    }

    public void setShipKast(BdeKastDO _shipKast) {
        shipKast = _shipKast;
    }

    /**
     * Returns an empty string when no ship station is set. Otherwise it joins the number and the
     * name with " - ", so kapNr 12 gives "12 - " followed by the name from getKapBez(true).
     */
    public String getShipStationName() {
        if (shipKast == null) {
            return "";
        } else {
            return String.valueOf(shipKast.getKapNr()) + " - " + shipKast.getKapBez(true);
        }
    }

    /**
     * Escapes & first so that the entities added afterwards are not escaped a second time. For
     * example, a<b&c becomes a&lt;b&amp;c, whereas doing & last would give a&amp;lt;b.
     * String.valueOf turns a null value into the text null.
     */
    static String xmlEscape(Object value) {
        String s = String.valueOf(value);
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;").replace("\"", "&quot;");
    }

    /**
     * Builds the lot header as a list of text lines, each ending in the platform line separator.
     * Header carries the lot and part data as attributes. A Quantities element and, when a BOM
     * version is set, a SnrContentInfo element hold further attributes. getChargeSnrMat,
     * getChargeMatLot and getAdis are dereferenced without checks, so each must be non-null.
     */
    public List<String> toXMLList() {
        List<String> xmlList = new ArrayList<String>();
        // The separator comes from the running JVM, so the lines end in CRLF on Windows and LF
        // elsewhere.
        String lf = System.getProperty("line.separator");
        String tag = "";
        tag = "Header";   //Artikelheader beginnen info ewverslevel feld
        // Opens the Header start tag without a closing '>', so that the following lines become its
        // attributes. The '>' is appended after PackNo.
        xmlList.add(new StringBuffer().append("<").append(tag).append(lf).toString());
        tag = "LotNo";
        xmlList.add(new StringBuffer("  ").append("  ").append(tag).append("='").append(xmlEscape(getChargeSnrMat().getSnrMatExt())).append("'").append(lf).toString());
        tag = "LotDesc";
        xmlList.add(new StringBuffer("  ").append("  ").append(tag).append("='").append(xmlEscape(getChargeMatLot().getLotBez())).append("'").append(lf).toString());
        tag = "PartNo";
        xmlList.add(new StringBuffer("  ").append("  ").append(tag).append("='").append(xmlEscape(getAdis().getArtikel())).append("'").append(lf).toString());
        tag = "PartDesc";
        xmlList.add(new StringBuffer("  ").append("  ").append(tag).append("='").append(xmlEscape(getAdis().getArtBez(true))).append("'").append(lf).toString());
        tag = "State";
        // Writes the status enum's toString as it is. A null status throws here.
        xmlList.add(new StringBuffer("  ").append("  ").append(tag).append("='").append(getChargeSnrMat().getBeaStatus().toString()).append("'").append(lf).toString());
        tag = "CompleteDate";
        // Dates pass through the inherited formatDateString rather than the pdf field.
        xmlList.add(new StringBuffer("  ").append("  ").append(tag).append("='").append(this.formatDateString(getChargeMatLot().getKomplettDate())).append("'").append(lf).toString());
        tag = "DeliveryDate";
        xmlList.add(new StringBuffer("  ").append("  ").append(tag).append("='").append(this.formatDateString(getChargeMatLot().getLieferDate())).append("'").append(lf).toString());
        tag = "DeliveryNo";
        xmlList.add(new StringBuffer("  ").append("  ").append(tag).append("='").append(xmlEscape(getChargeMatLot().getLieferscheinNr())).append("'").append(lf).toString());
        tag = "PackNo";
        // The '>' after the closing quote ends the Header start tag. Every later line is content
        // of Header.
        xmlList.add(new StringBuffer("  ").append("  ").append(tag).append("='").append(xmlEscape(getChargeMatLot().getPackNr())).append("'>").append(lf).toString());
        tag = "Quantities";
        // Quantities is an element with attributes only: this line opens it without '>', and the
        // '/>' line below closes it as an empty element.
        xmlList.add(new StringBuffer("  ").append("  ").append("<").append(tag).append("").append(lf).toString());
        tag = "QtySnrAct";
        xmlList.add(new StringBuffer("  ").append("  ").append("  ").append(tag).append("='").append(getChargeMatLot().getMeSnrAct()).append("'").append(lf).toString());
        tag = "QtySnrTotal";
        xmlList.add(new StringBuffer("  ").append("  ").append("  ").append(tag).append("='").append(getChargeMatLot().getMeSnrTotal()).append("'").append(lf).toString());
        tag = "QtyChildAct";
        xmlList.add(new StringBuffer("  ").append("  ").append("  ").append(tag).append("='").append(getChargeMatLot().getMeLotAct()).append("'").append(lf).toString());
        tag = "QtyChildTotal";
        xmlList.add(new StringBuffer("  ").append("  ").append("  ").append(tag).append("='").append(getChargeMatLot().getMeLotTotal()).append("'").append(lf).toString());
        tag = "Quantities";
        // Closes Quantities with '/>'. This line does not append tag, so the assignment above it
        // has no effect on the output.
        xmlList.add(new StringBuffer("  ").append("  ").append("/>").append(lf).toString());

        // The BOM block is written only when a version object is set. It uses the same attribute
        // layout as Quantities.
        if (getSkslVer() != null) {
            tag = "SnrContentInfo";
            xmlList.add(new StringBuffer("  ").append("  ").append("<").append(tag).append("").append(lf).toString());
            tag = "PartNo";
            xmlList.add(new StringBuffer("  ").append("  ").append("  ").append(tag).append("='").append(xmlEscape(getSkslVer().getAdis().getArtikel())).append("'").append(lf).toString());
            tag = "PartDesc";
            xmlList.add(new StringBuffer("  ").append("  ").append("  ").append(tag).append("='").append(xmlEscape(getSkslVer().getAdis().getArtBez(true))).append("'").append(lf).toString());
            tag = "BomEwVersion";
            // The version object wraps an Adis and an inner version record. Both must be non-null,
            // or these lines throw.
            xmlList.add(new StringBuffer("  ").append("  ").append("  ").append(tag).append("='").append(xmlEscape(getSkslVer().getSkslVer().getStkVers())).append("'").append(lf).toString());
            tag = "BomHostVersion";
            xmlList.add(new StringBuffer("  ").append("  ").append("  ").append(tag).append("='").append(xmlEscape(getSkslVer().getSkslVer().getStkHost())).append("'").append(lf).toString());
            tag = "BomInfo";
            xmlList.add(new StringBuffer("  ").append("  ").append("  ").append(tag).append("='").append(xmlEscape(getSkslVer().getSkslVer().getStkInfo())).append("'").append(lf).toString());
            tag = "SnrContentInfo";
            xmlList.add(new StringBuffer("  ").append("  ").append("/>").append(lf).toString());
        }
        //Artikelheader sschliessen info ewverslevel feld
        tag = "Header";
        // Closes the Header element, which was opened at the left margin, with two spaces of
        // indent.
        xmlList.add(new StringBuffer("  ").append("</").append(tag).append(">").append(lf).toString());
        return xmlList;
    }

    /**
     * Emits the same data as toXMLList, but each value becomes element text instead of an
     * attribute. The header is named LotHeader, the lot-level tags carry a Lot prefix, and the
     * quantity group is named LotQuantity. The SnrContentInfo child tags keep the unprefixed
     * names. It has the same non-null needs as toXMLList.
     */
    public List<String> toXMLListAsElement() {

        List<String> xmlList = new ArrayList<String>();
        String lf = System.getProperty("line.separator");
        String tag = "";
        tag = "LotHeader";   //Artikelheader beginnen info ewverslevel feld
        // Unlike toXMLList, the start tag is closed right away, since every value here is a child
        // element.
        xmlList.add(new StringBuffer().append("<").append(tag).append(">").append(lf).toString());
        tag = "LotNo";
        xmlList.add(new StringBuffer("  ").append("  ").append("<").append(tag).append(">").append(xmlEscape(getChargeSnrMat().getSnrMatExt())).append("</").append(tag).append(">").append(lf).toString());
        tag = "LotDesc";
        xmlList.add(new StringBuffer("  ").append("  ").append("<").append(tag).append(">").append(xmlEscape(getChargeMatLot().getLotBez())).append("</").append(tag).append(">").append(lf).toString());
        tag = "LotPartNo";
        xmlList.add(new StringBuffer("  ").append("  ").append("<").append(tag).append(">").append(xmlEscape(getAdis().getArtikel())).append("</").append(tag).append(">").append(lf).toString());
        tag = "LotPartDesc";
        xmlList.add(new StringBuffer("  ").append("  ").append("<").append(tag).append(">").append(xmlEscape(getAdis().getArtBez(true))).append("</").append(tag).append(">").append(lf).toString());
        tag = "LotState";
        xmlList.add(new StringBuffer("  ").append("  ").append("<").append(tag).append(">").append(getChargeSnrMat().getBeaStatus().toString()).append("</").append(tag).append(">").append(lf).toString());
        tag = "LotCompleteDate";
        xmlList.add(new StringBuffer("  ").append("  ").append("<").append(tag).append(">").append(this.formatDateString(getChargeMatLot().getKomplettDate())).append("</").append(tag).append(">").append(lf).toString());
        tag = "LotDeliveryDate";
        xmlList.add(new StringBuffer("  ").append("  ").append("<").append(tag).append(">").append(this.formatDateString(getChargeMatLot().getLieferDate())).append("</").append(tag).append(">").append(lf).toString());
        tag = "LotDeliveryNo";
        xmlList.add(new StringBuffer("  ").append("  ").append("<").append(tag).append(">").append(xmlEscape(getChargeMatLot().getLieferscheinNr())).append("</").append(tag).append(">").append(lf).toString());
        tag = "LotPackNo";
        xmlList.add(new StringBuffer("  ").append("  ").append("<").append(tag).append(">").append(xmlEscape(getChargeMatLot().getPackNr())).append("</").append(tag).append(">").append(lf).toString());
        tag = "LotQuantity";
        // LotQuantity is a container element, closed by its own end tag below, not by '/>'.
        xmlList.add(new StringBuffer("  ").append("  ").append("<").append(tag).append(">").append(lf).toString());
        tag = "QtySnrAct";
        xmlList.add(new StringBuffer("  ").append("  ").append("  ").append("<").append(tag).append(">").append(getChargeMatLot().getMeSnrAct()).append("</").append(tag).append(">").append(lf).toString());
        tag = "QtySnrTotal";
        xmlList.add(new StringBuffer("  ").append("  ").append("  ").append("<").append(tag).append(">").append(getChargeMatLot().getMeSnrTotal()).append("</").append(tag).append(">").append(lf).toString());
        tag = "QtyChildAct";
        xmlList.add(new StringBuffer("  ").append("  ").append("  ").append("<").append(tag).append(">").append(getChargeMatLot().getMeLotAct()).append("</").append(tag).append(">").append(lf).toString());
        tag = "QtyChildTotal";
        xmlList.add(new StringBuffer("  ").append("  ").append("  ").append("<").append(tag).append(">").append(getChargeMatLot().getMeLotTotal()).append("</").append(tag).append(">").append(lf).toString());
        tag = "LotQuantity";
        xmlList.add(new StringBuffer("  ").append("  ").append("</").append(tag).append(">").append(lf).toString());

        if (getSkslVer() != null) {
            tag = "SnrContentInfo";
            xmlList.add(new StringBuffer("  ").append("  ").append("<").append(tag).append(">").append(lf).toString());
            tag = "PartNo";
            xmlList.add(new StringBuffer("  ").append("  ").append("  ").append("<").append(tag).append(">").append(xmlEscape(getSkslVer().getAdis().getArtikel())).append("</").append(tag).append(">").append(lf).toString());
            tag = "PartDesc";
            xmlList.add(new StringBuffer("  ").append("  ").append("  ").append("<").append(tag).append(">").append(xmlEscape(getSkslVer().getAdis().getArtBez(true))).append("</").append(tag).append(">").append(lf).toString());
            tag = "BomEwVersion";
            xmlList.add(new StringBuffer("  ").append("  ").append("  ").append("<").append(tag).append(">").append(xmlEscape(getSkslVer().getSkslVer().getStkVers())).append("</").append(tag).append(">").append(lf).toString());
            tag = "BomHostVersion";
            xmlList.add(new StringBuffer("  ").append("  ").append("  ").append("<").append(tag).append(">").append(xmlEscape(getSkslVer().getSkslVer().getStkHost())).append("</").append(tag).append(">").append(lf).toString());
            tag = "BomInfo";
            xmlList.add(new StringBuffer("  ").append("  ").append("  ").append("<").append(tag).append(">").append(xmlEscape(getSkslVer().getSkslVer().getStkInfo())).append("</").append(tag).append(">").append(lf).toString());
            tag = "SnrContentInfo";
            xmlList.add(new StringBuffer("  ").append("  ").append("</").append(tag).append(">").append(lf).toString());
        }
        //Artikelheader sschliessen info ewverslevel feld
        tag = "LotHeader";
        xmlList.add(new StringBuffer("  ").append("</").append(tag).append(">").append(lf).toString());
        return xmlList;
    }
    /**
     * Being transient, the formatter is left out of Java serialization. toString guards against it
     * being null, but fillReplaceMap does not.
     */
    transient PrintDateFormatter pdf = new PrintDateFormatter();

    /**
     * Replaces the formatter used by fillReplaceMap and toString. The XML methods do not use it.
     */
    public void setPrintDateFormatter(PrintDateFormatter printDateFormatter) {
        pdf = printDateFormatter;
    }

    /**
     * Writes this lot's values into the given map under fixed placeholder keys. The Adis,
     * ChargeSnrMat and ChargeMatLot sections are skipped when their object is null, so any values
     * already under those keys stay in the map. The ship, customer and BOM sections instead
     * overwrite their keys with "" or "-". The ACT keys and LOT_ROW are written every time.
     */
    public void fillReplaceMap(Map<String, Object> map) {
        if (getAdis() != null) {
            map.put("PART_NO", this.getAdis().getArtikel());
            map.put("PART_DESC", this.getAdis().getArtBez(true));
            map.put("PART_ATTRIB1", this.getAdis().getAttrib1(true));
            map.put("PART_ATTRIB2", this.getAdis().getAttrib2(true));
            map.put("PART_ATTRIB3", this.getAdis().getAttrib3(true));
            map.put("PART_INFO", this.getAdis().getInfo40(true));
            map.put("PART_SECONDARY_NO", this.getAdis().getSagArtikel());
        }
        if (getChargeSnrMat() != null) {
            map.put("LOT_NO", this.getChargeSnrMat().getSnrMatExt());
            map.put("LOT_NO_EXT", this.getChargeSnrMat().getSnrMatExt2());
            // HU_NUMBER repeats the value of LOT_NO_EXT; both come from getSnrMatExt2.
            map.put("HU_NUMBER", this.getChargeSnrMat().getSnrMatExt2());
            // Only the LOT_COMPLETE status counts as CLOSED here. FINISHED gives OPEN, even though
            // isLotComplete accepts FINISHED.
            if (getChargeSnrMat().getBeaStatus() == MlChargeSnrMatDO.BEASTATUS.LOT_COMPLETE) {
                map.put("LOT_IS_CLOSED", "CLOSED");
            } else {
                map.put("LOT_IS_CLOSED", "OPEN");
            }
        }
        if (getChargeMatLot() != null) {
            // Each date is stored both as the raw Date and as date, date-time and user-date
            // strings from pdf, so templates can pick a format.
            map.put("LOT_CREATE", this.getChargeMatLot().getCreated());
            map.put("LOT_CREATE_DATE", this.pdf.toDateString(this.getChargeMatLot().getCreated()));
            map.put("LOT_CREATE_DATETIME", this.pdf.toDateTimeString(this.getChargeMatLot().getCreated()));
            map.put("LOT_CREATE_DATEUSER", this.pdf.toUserDateString(this.getChargeMatLot().getCreated()));
            map.put("LOT_COMPLET_DATE", this.pdf.toDateString(this.getChargeMatLot().getKomplettDate()));
            map.put("LOT_COMPLET", this.getChargeMatLot().getKomplettDate());
            map.put("LOT_COMPLET_DATETIME", this.pdf.toDateTimeString(this.getChargeMatLot().getKomplettDate()));
            map.put("LOT_COMPLET_DATEUSER", this.pdf.toUserDateString(this.getChargeMatLot().getKomplettDate()));
            map.put("LOT_DELIVERY", this.getChargeMatLot().getLieferDate());
            map.put("LOT_DELIVERY_DATE", this.pdf.toDateString(this.getChargeMatLot().getLieferDate()));
            map.put("LOT_DELIVERY_DATETIME", this.pdf.toDateTimeString(this.getChargeMatLot().getLieferDate()));
            map.put("LOT_DELIVERY_DATEUSER", this.pdf.toUserDateString(this.getChargeMatLot().getLieferDate()));
            map.put("LOT_DELIVERY_NO", this.getChargeMatLot().getLieferscheinNr());
            map.put("LOT_DESC", this.getChargeMatLot().getLotBez());
            map.put("LOT_COMMENT", this.getChargeMatLot().getInfo());
            
            // These quantity objects are turned into strings with toString, so a null quantity
            // object throws here.
            map.put("LOT_QTY_LOTS", this.getChargeMatLot().getMeLotActObj().toString());
            map.put("LOT_QTY_UNIT_ACTUAL", this.getChargeMatLot().getMeSnrActObj().toString());
            map.put("LOT_QTY_UNIT_TOTAL", this.getChargeMatLot().getMeSnrTotalObj().toString());
            map.put("LOT_PACK_NO", this.getChargeMatLot().getPackNr());
            map.put("LOT_EW_IDENT", this.getChargeMatLot().getSnrMatIdObj().toString());
            
            // Pallet and unit weights are stored as returned in grams. The total weight is stored
            // as a Long string.
            map.put("LOT_PALLET_WEIGHT_G", this.getChargeMatLot().getPalletWeight());
            map.put("LOT_UNIT_WEIGHT_G", this.getChargeMatLot().getUnitWeight());
            map.put("LOT_WEIGHT_G", Long.valueOf(this.getChargeMatLot().getWeight()).toString());
            
            // The same three weights converted to kilograms and rounded by GrammConverter.
            map.put("LOT_PALLET_WEIGHT_KG", GrammConverter.getKgRoundedFromGramm(this.getChargeMatLot().getPalletWeight()));
            map.put("LOT_UNIT_WEIGHT_KG", GrammConverter.getKgRoundedFromGramm(this.getChargeMatLot().getUnitWeight()));
            map.put("LOT_WEIGHT_KG", GrammConverter.getKgRoundedFromGramm(this.getChargeMatLot().getWeight()));

            // Inverted flag for templates: it is empty when the status is LOT_COMPLETE and
            // INCOMPLETE otherwise, including when ChargeSnrMat is null.
            if (getChargeSnrMat() != null && getChargeSnrMat().getBeaStatus() == MlChargeSnrMatDO.BEASTATUS.LOT_COMPLETE) {
                map.put("LOT_IS_COMPLETE", "");
            } else {
                map.put("LOT_IS_COMPLETE", "INCOMPLETE");
            }
            
            // Rounds each quantity to a whole number with Math.round, so 12.5 gives "13" and 12.4
            // gives "12". Appending "" turns the long into text.
            map.put("LOT_QTY_LOTS_INTEGER", Math.round(this.getChargeMatLot().getMeLotActObj().doubleValue()) +"");
            map.put("LOT_QTY_UNIT_ACTUAL_INTEGER", Math.round(this.getChargeMatLot().getMeSnrActObj().doubleValue()) +"");
            map.put("LOT_QTY_UNIT_TOTAL_INTEGER", Math.round(this.getChargeMatLot().getMeSnrTotalObj().doubleValue()) +"");
        }

        // Shipping settings are copied as returned. The customer data nested inside AdisShip is
        // handled separately below.
        if (getAdisShip() != null) {
            map.put("SHIP_COPIES", this.getAdisShip().getCopiesObj().toString());
            map.put("SHIP_CONT_TYPE", this.getAdisShip().getContType());
            map.put("SHIP_CUST_PART_DESC", this.getAdisShip().getCustPartDesc());
            map.put("SHIP_CUST_PART_ENC", this.getAdisShip().getCustPartEcn());
            map.put("SHIP_CUST_PART_NO", this.getAdisShip().getCustPartNo());
            map.put("SHIP_PALLET_TYPE", this.getAdisShip().getPalletType());
            map.put("SHIP_SHIPPER_CODE", this.getAdisShip().getShipperCode());
            map.put("SHIP_SHIP_TO1", this.getAdisShip().getShipTo1());
            map.put("SHIP_SHIP_TO2", this.getAdisShip().getShipTo2());
            map.put("SHIP_SUPPLIER_DESC", this.getAdisShip().getSupplierDesc());
            map.put("SHIP_SUPPLIER_INFO", this.getAdisShip().getSupplierInfo());
            map.put("SHIP_SUPPLIER_NAME", this.getAdisShip().getSupplierName());
            map.put("SHIP_SUPPLIER_NO", this.getAdisShip().getSupplierNo());
            map.put("SHIP_SUPPLIER_CODE", this.getAdisShip().getSupplierCode());
            map.put("SHIP_CUST_MAT_HANDLING_CODE", this.getAdisShip().getCustMatHandlingCode());

            // Without customer data, every CUST_ key is set to "", so templates never see an old
            // customer's values.
            if (this.getAdisShip().getCustHerstData() != null) {
                map.put("CUST_EXT_NO", this.getAdisShip().getCustHerstData().getExtNr());
                map.put("CUST_NO", this.getAdisShip().getCustHerstData().getCustHerstNr());
                map.put("CUST_COUNTRY", this.getAdisShip().getCustHerstData().getLand());
                map.put("CUST_CITY", this.getAdisShip().getCustHerstData().getOrt());
                map.put("CUST_POSTALCODE", this.getAdisShip().getCustHerstData().getPlz());
                map.put("CUST_NAME", this.getAdisShip().getCustHerstData().getName());
                map.put("CUST_STREET", this.getAdisShip().getCustHerstData().getStrasse());
                map.put("CUST_EW_IDENT", this.getAdisShip().getCustHerstData().getClientIdObj().toString());
            }else{
                map.put("CUST_EXT_NO", "");
                map.put("CUST_NO", "");
                map.put("CUST_COUNTRY", "");
                map.put("CUST_CITY", "");
                map.put("CUST_POSTALCODE", "");
                map.put("CUST_NAME", "");
                map.put("CUST_STREET", "");
                map.put("CUST_EW_IDENT", "");   
            }
        }else{
            map.put("SHIP_COPIES", "");
            map.put("SHIP_CONT_TYPE", "");
            map.put("SHIP_CUST_PART_DESC", "");
            map.put("SHIP_CUST_PART_ENC", "");
            map.put("SHIP_CUST_PART_NO", "");
            map.put("SHIP_PALLET_TYPE", "");
            map.put("SHIP_SHIPPER_CODE", "");
            map.put("SHIP_SHIP_TO1", "");
            map.put("SHIP_SHIP_TO2", "");
            map.put("SHIP_SUPPLIER_DESC", "");
            map.put("SHIP_SUPPLIER_INFO", "");
            map.put("SHIP_SUPPLIER_NAME", "");
            map.put("SHIP_SUPPLIER_NO", "");
            map.put("SHIP_SUPPLIER_CODE", "");
            map.put("SHIP_CUST_MAT_HANDLING_CODE", "");
            map.put("CUST_EXT_NO", "");
            map.put("CUST_NO", "");
            map.put("CUST_COUNTRY", "");
            map.put("CUST_CITY", "");
            map.put("CUST_POSTALCODE", "");
            map.put("CUST_NAME", "");
            map.put("CUST_STREET", "");
            map.put("CUST_EW_IDENT", "");
        }
        // Current time as a Date and in three string formats. Each key creates its own new Date,
        // so the values are taken at separate instants.
        map.put("ACT", new Date());
        map.put("ACT_DATE", this.pdf.toDateString(new Date()));
        map.put("ACT_DATETIME", this.pdf.toDateTimeString(new Date()));
        map.put("ACT_DATEUSER", this.pdf.toUserDateString(new Date()));

        // BOM values pass through String.valueOf, so a null value becomes the text null, not a
        // blank.
        if (getSkslVer() != null) {
            map.put("SNR_PART_NO", this.getSkslVer().getAdis().getArtikel());
            map.put("SNR_PART_DESC", this.getSkslVer().getAdis().getArtBez(true));
            map.put("SNR_BOM_EWVERS", String.valueOf(this.getSkslVer().getSkslVer().getStkVers()));
            map.put("SNR_BOM_HOSTVERS", String.valueOf(this.getSkslVer().getSkslVer().getStkHost()));
            map.put("SNR_BOM_INFO", String.valueOf(this.getSkslVer().getSkslVer().getStkInfo()));
            map.put("SNR_BOM_AUSG", String.valueOf(this.getSkslVer().getSkslVer().getStkAusg()));
        } else {
            map.put("SNR_PART_NO", "-");
            map.put("SNR_PART_DESC", "-");
            map.put("SNR_BOM_EWVERS", "-");
            map.put("SNR_BOM_HOSTVERS", "-");
            map.put("SNR_BOM_INFO", "-");
            map.put("SNR_BOM_AUSG", "-");

        }
        // LOT_ROW is derived from the tree fields, which must be set beforehand for the row to be
        // correct.
        map.put("LOT_ROW",getActualTreeNumber());
    }

    /**
     * Ermittelt Basierend auf dem Status und den Mengenbezogenen Attributen von
     * CML und CSM ob der Lots completed wurde
     *
     * @return true if Completed, false otherwise
     */
    public boolean isLotComplete() {
        // A lot without both its serial material and its lot object counts as incomplete.
        if (getChargeSnrMat() == null) {
            return false;
        }
        if (getChargeMatLot() == null) {
            return false;
        }
        // Returns false unless one of three cases holds: the status is FINISHED, the status is
        // LOT_COMPLETE, or the target quantity is above zero, the actual quantity has reached it
        // and the status is not INIT. For example, a target of 10 and an actual of 10 in any
        // non-INIT status gives true. A target of 0 gives true only with FINISHED or LOT_COMPLETE.
        if ((getChargeSnrMat().getBeaStatus() != MlChargeSnrMatDO.BEASTATUS.FINISHED)
                && (getChargeSnrMat().getBeaStatus() != MlChargeSnrMatDO.BEASTATUS.LOT_COMPLETE)
                && !((getChargeMatLot().getMeSnrTotal() <= getChargeMatLot().getMeSnrAct()) && (getChargeMatLot().getMeSnrTotal() > 0) && (getChargeSnrMat().getBeaStatus() != MlChargeSnrMatDO.BEASTATUS.INIT))) {
            return false;
        }
        return true;
    }
    /**
     * Row within the parent node and the parent's dotted number. They start at row 0 with no
     * parent, which makes the tree number "0".
     */
    int treeChildRow = 0;
    String treeParentNumber = "";

    public int getChildRow() {
        return treeChildRow;
    }

    public void setChildRow(int childRow) {
        this.treeChildRow = childRow;
    }

    public String getParentTreeNumber() {
        return treeParentNumber;
    }

    public void setParentTreeNumber(String parentTreeNumber) {
        this.treeParentNumber = parentTreeNumber;
    }

    /**
     * With a parent, the result is the parent number, a dot and the row, so parent "2" with row 3
     * gives "2.3". A negative row is replaced by 1, so "2" with -1 gives "2.1". Without a parent,
     * the row is returned alone, so -1 stays "-1".
     */
    public String getActualTreeNumber() {
        if (treeParentNumber != null && treeParentNumber.length() > 0) {
            if (treeChildRow < 0) {
                return treeParentNumber + ".1";
            } else {
                return treeParentNumber + "." + treeChildRow;
            }
        } else {
            return String.valueOf(treeChildRow);
        }
    }

    public Adis getAdisProd() {
        return adisProd;
    }

    public void setAdisProd(Adis adisProd) {
        this.adisProd = adisProd;
    }
    
    /**
     * Shows the lot number, then " - " and the serial material's creation time when one is set.
     * The time is formatted by pdf when it is present, otherwise the Date's own toString is used.
     * With no ChargeSnrMat it returns an empty string.
     */
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        if(this.csm != null){
            sb.append(String.valueOf(this.csm.getSnrMatExt()));
            if(this.csm.getCreated() != null){
                sb.append(" - ");
                if(pdf != null){
                    sb.append(pdf.toDateTimeString(this.csm.getCreated()));
                }else{
                    sb.append(this.csm.getCreated());
                }
            }
        }
        return sb.toString();
    }

    public boolean isLoadByHuNumber() {
        return loadByHuNumber;
    }

    public void setLoadByHuNumber(boolean loadByHuNumber) {
        this.loadByHuNumber = loadByHuNumber;
    }

    

    
}
