/*
 * Carries one reference record and converts it to and from the BdeWdupRefDO entity.
 * copyFromBdeWdupRefDO reads an entity into a new instance, turning Date values into epoch
 * milliseconds and a one-char string into a char. copyToBdeWdupRefDO goes the other way and wraps
 * the millisecond longs in new Date objects. user_id, process, fileCodeAll, hasAttributes and
 * updateInfo are carried by neither conversion, so a round trip through the entity leaves them at
 * their defaults. The transient i18nAdis holder only affects getArtBez.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;
import java.util.Date;

public final class WpWdupRefData implements Serializable {

    /**
     * Fixed so serialized instances stay readable while the class keeps the same shape; changing
     * it makes older streams fail to deserialize.
     */
    private static final long serialVersionUID = 5735472197906027702L;
    /**
     * Transient, so it is not serialized and is null in any deserialized copy; no shown code
     * assigns it, and getArtBez falls back to the raw art_bez whenever it is null.
     */
    @I18nTranslatable
    private transient GloAdisI18nDO i18nAdis;

    @I18nColumn(name = "id")
    public long object_id;
    public long wdup_id;
    public String artikel;
    public String art_bez;

    /**
     * Returns the translated description only when the caller asks for it and a translation holder
     * is present; otherwise it returns art_bez as stored, which may be null.
     */
    public String getArtBez(boolean i18nTranslated) {
        return i18nTranslated && i18nAdis != null ? i18nAdis.getArtbez(art_bez) : art_bez;
    }

    /**
     * Starts as a space; copyFromBdeWdupRefDO replaces it with the first character of the entity's
     * string, and copyToBdeWdupRefDO turns it back into a one-character string.
     */
    public char fart = ' ';
    public BdeWdupRefDO.APTYP ap_typ;
    public String ap_alternative;
    public long gueltig_ab;
    public long gueltig_bis;
    public String from_host;
    public long user_id;
    public long stamp;
    public long created;
    public String info;
    public long fileCode;
    public long werkId;
    public long companyId;
    public long clientId;
    public UpdateInfoStruct updateInfo;
    public boolean released;
    public long edit_user_id;
    public String user;
    public String edit_user;
    public long wdup_vers;
    public long process;
    public String erp_change_no;
    public int wf_state = 0;
    public String ew_change_no;
    public int fileCodeAll;
    public BdeWdupRefDO.TPFLAG tpFlag;
    /**
     * No constructor or conversion method sets this, so it stays false unless a caller writes it,
     * though toString prints it.
     */
    public boolean hasAttributes;
    /**
     * Boxed, so null is a valid value; the constructor fills it from a parameter named _chargeNr,
     * and toString prints it under the label chargeNr.
     */
    public Long waNr;

    public WpWdupRefData() {
    }

    /**
     * Positional constructor with no null checks; it sets neither hasAttributes nor the
     * translation holder, and object_id comes from the ninth parameter, not the first.
     */
    public WpWdupRefData(long _wdup_id, String _artikel, String _art_bez, char _fart, BdeWdupRefDO.APTYP _ap_typ, String _ap_alternative, long _gueltig_ab, long _gueltig_bis, long _object_id,
                         String _from_host, long _user_id, long _stamp, long _created, String _info, long _fileCode, long _werkId, long _companyId, long _clientId, UpdateInfoStruct _updateInfo,
                         boolean _released, long _edit_user_id, String _user, String _edit_user, long _wdup_vers, long _process, String _erp_change_no, int _wf_state, String _ew_change_no, int _fileCodeAll,
                         BdeWdupRefDO.TPFLAG _tpFlag, Long _chargeNr) {
        wdup_id = _wdup_id;
        artikel = _artikel;
        art_bez = _art_bez;
        fart = _fart;
        ap_typ = _ap_typ;
        ap_alternative = _ap_alternative;
        gueltig_ab = _gueltig_ab;
        gueltig_bis = _gueltig_bis;
        object_id = _object_id;
        from_host = _from_host;
        user_id = _user_id;
        stamp = _stamp;
        created = _created;
        info = _info;
        fileCode = _fileCode;
        werkId = _werkId;
        companyId = _companyId;
        clientId = _clientId;
        updateInfo = _updateInfo;
        released = _released;
        edit_user_id = _edit_user_id;
        user = _user;
        edit_user = _edit_user;
        wdup_vers = _wdup_vers;
        process = _process;
        erp_change_no = _erp_change_no;
        wf_state = _wf_state;
        ew_change_no = _ew_change_no;
        fileCodeAll = _fileCodeAll;
        tpFlag = _tpFlag;
        this.waNr = _chargeNr;
    }

    /**
     * Lists every public field but not the translation holder; waNr appears under the chargeNr
     * label, so a search of the output for waNr finds nothing.
     */
    @Override
    public String toString() {
        return "WpWdupRefData{" +
                "wdup_id=" + wdup_id +
                ", artikel=" + artikel +
                ", art_bez=" + art_bez +
                ", fart=" + fart +
                ", ap_typ=" + ap_typ +
                ", ap_alternative=" + ap_alternative +
                ", gueltig_ab=" + gueltig_ab +
                ", gueltig_bis=" + gueltig_bis +
                ", object_id=" + object_id +
                ", from_host=" + from_host +
                ", user_id=" + user_id +
                ", stamp=" + stamp +
                ", created=" + created +
                ", info=" + info +
                ", fileCode=" + fileCode +
                ", werkId=" + werkId +
                ", companyId=" + companyId +
                ", clientId=" + clientId +
                ", updateInfo=" + updateInfo +
                ", released=" + released +
                ", edit_user_id=" + edit_user_id +
                ", user=" + user +
                ", edit_user=" + edit_user +
                ", wdup_vers=" + wdup_vers +
                ", process=" + process +
                ", erp_change_no=" + erp_change_no +
                ", wf_state=" + wf_state +
                ", ew_change_no=" + ew_change_no +
                ", fileCodeAll=" + fileCodeAll +
                ", tpFlag=" + tpFlag +
                ", hasAttributes=" + hasAttributes +
                ", chargeNr=" + waNr +
                '}';
    }

    /**
     * Ignores the receiver's own fields and returns a fresh instance, so even a blank instance can
     * serve as the factory. Requires non-null getFart with at least one char, and non-null
     * getGueltigAb, getGueltigBis, getStamp, getCreated and getWdupVers, since each is
     * dereferenced directly; a null throws NullPointerException, and an empty fart string throws
     * StringIndexOutOfBoundsException.
     */
    public WpWdupRefData copyFromBdeWdupRefDO( BdeWdupRefDO bdeWdupRefDO ) {
        WpWdupRefData refData = new WpWdupRefData();
        refData.wdup_id = bdeWdupRefDO.getWdupId();
        refData.artikel = bdeWdupRefDO.getArtikel();
        refData.art_bez = bdeWdupRefDO.getArtBez();
        refData.fart = bdeWdupRefDO.getFart().charAt( 0 );
        refData.ap_typ = bdeWdupRefDO.getApTyp();
        refData.ap_alternative = bdeWdupRefDO.getApAlternative();
        // Dates become milliseconds since the epoch through getTime, so a Date one second after
        // the epoch is stored as 1000.
        refData.gueltig_ab =  bdeWdupRefDO.getGueltigAb().getTime();
        refData.gueltig_bis = bdeWdupRefDO.getGueltigBis().getTime();
        refData.object_id = bdeWdupRefDO.getObjectId();
        refData.from_host = bdeWdupRefDO.getFromHost();
        refData.stamp = bdeWdupRefDO.getStamp().getTime();
        refData.created = bdeWdupRefDO.getCreated().getTime();
        refData.info = bdeWdupRefDO.getInfo();
        refData.fileCode = bdeWdupRefDO.getFileCode();
        refData.werkId = bdeWdupRefDO.getWerkId();
        refData.companyId = bdeWdupRefDO.getCompanyId();
        refData.clientId = bdeWdupRefDO.getClientId();
        // A null released flag counts as false rather than failing.
        refData.released = bdeWdupRefDO.isReleased() != null && bdeWdupRefDO.isReleased().booleanValue();
        refData.edit_user_id = bdeWdupRefDO.getEditUserId() == null ? 0L : bdeWdupRefDO.getEditUserId();
        refData.user = bdeWdupRefDO.getUserId();
        // edit_user is the edit user id rendered as text and stays null when the id is null;
        // copyToBdeWdupRefDO never reads it back.
        refData.edit_user = ( bdeWdupRefDO.getEditUserId() == null ? null : bdeWdupRefDO.getEditUserId().toString() );
        // The long field is filled from an int here, so after this copy the value always fits in
        // int range.
        refData.wdup_vers = ( bdeWdupRefDO.getWdupVers().intValue());
        refData.erp_change_no = bdeWdupRefDO.getErpChangeNo();
        refData.wf_state = bdeWdupRefDO.getWfState();
        // Kept as text, with null staying null; copyToBdeWdupRefDO parses it back into a number.
        refData.ew_change_no = ( bdeWdupRefDO.getEwChangeNo() == null ? null : bdeWdupRefDO.getEwChangeNo().toString() );
        refData.tpFlag = bdeWdupRefDO.getTpFlag();
        refData.waNr = bdeWdupRefDO.getWaNr();
        return refData;
    }

    /**
     * Builds a new entity from this instance's fields; nothing on the receiver changes.
     */
    public BdeWdupRefDO copyToBdeWdupRefDO( ) {
        BdeWdupRefDO workPlan = new BdeWdupRefDO();
        // Each long timestamp is wrapped in a new Date, and wdup_vers is narrowed to int, so a
        // value above Integer.MAX_VALUE wraps around: 2147483648 becomes -2147483648. user_id,
        // process, fileCodeAll, edit_user and hasAttributes are not written to the entity.
        workPlan.setWdupId( wdup_id )
                .setArtikel( artikel )
                .setArtBez( art_bez )
                .setFart( String.valueOf( fart ) )
                .setApTyp( ap_typ )
                .setApAlternative( ap_alternative )
                .setGueltigAb( new Date( gueltig_ab ) )
                .setGueltigBis( new Date( gueltig_bis ) )
                .setObjectId( object_id )
                .setFromHost( from_host )
                .setStamp( new Date( stamp ) )
                .setCreated( new Date( created ) )
                .setInfo( info )
                .setFileCode(fileCode )
                .setWerkId_2( werkId )
                .setCompanyId( companyId )
                .setClientId( clientId )
                .setReleased( released )
                .setEditUserId(edit_user_id)
                .setUserId( user )
                .setWdupVers(  Long.valueOf( wdup_vers ).intValue() )
                .setErpChangeNo( erp_change_no )
                .setWfState( wf_state )
                .setWaNr( waNr );
        // Long.valueOf throws NumberFormatException both for non-numeric text and for null, so a
        // null or text value such as "abc" ends up as 0, while "42" becomes 42. tpFlag is set on
        // both paths, so it is never lost.
        try {
            workPlan.setEwChangeNo(  Long.valueOf( ew_change_no )  )
                    .setTpFlag( tpFlag );
        } catch( NumberFormatException nfe ) {
            workPlan.setEwChangeNo(  0L )
                    .setTpFlag( tpFlag );
        }
        return workPlan;
    }
}
