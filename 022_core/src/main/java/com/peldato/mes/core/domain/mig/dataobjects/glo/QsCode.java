package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloQsCodeI18nDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.util.Date;
import java.util.List;

/**
 * Error code for error type and quality defect origin.
 **/
public class QsCode implements DataObject,Cloneable {
    /**
     * error type
     */
    public static final String TYPE_FEHLART="F";
    /**
     * quality defect origin
     */
    public static final String TYPE_CATCODE="C";
    /**
     * quality origin
     */
    public static final String TYPE_FEHLURS="U";
    /**
     * the name of the modul
     */
    static final String MODUL_NAME="QsCode";
    /**
     * default date
     */
    static final Date defDate=new Date(-1);
    /** used to serialize this object */
    static final long serialVersionUID = -211168568424571864L;
    /**
     * field <b>code</b> in table <i>glo_qs_code</i>
     */
    @I18nColumn(name = "id")
    private long code;
    /**
     * field <b>typ</b> in table <i>glo_qs_code</i>:<br>
     * type of defined code
     * F = error type, U = error origin
     */
    private char typ;
    /**
     * field <b>kurzbez</b> in table <i>glo_qs_code</i>:<br>
     * short description of defined code
     */
    private String kurzbez;
    /**
     * field <b>text</b> in table <i>glo_qs_code</i>
     */
    private long text;
    /**
     * field <b>tcode</b> in table <i>glo_qs_code</i>:<br>
     * foreign key to glo_txl: the id of a text list (glo_txl) not OF!
     */
    private long tCode;
    /**
     * field <b>delFlg</b> in table <i>glo_qs_code</i>:<br>
     * is this fehlurs-code a 'delete' type within post processing (nachverarbeitung)
     */
    private char delFlg;
    /**
     * field <b>fehlCode</b> in table <i>glo_qs_code</i>
     */
    private String fehlCode;
    /**
     * field <b>catCode</b> in table <i>glo_qs_code</i>
     */
    private long catCode;
    /**
     * field <b>schlupfBautLoet</b> in table <i>glo_qs_code</i>:<br>
     * is this fehlurs-code a 'Baut' or 'Loet' type (only used from type 'U')
     */
    private char schlupfBautLoet;
    private char prozVer;
    /**
     * field <b>created</b> in table <i>glo_qs_code</i>:<br>
     * created date
     */
    private Date created;
    /**
     * field <b>userId</b> in table <i>glo_qs_code</i>:<br>
     * user id
     */
    private long userId;
    /**
     * field <b>stamp</b> in table <i>glo_qs_code</i>:<br>
     * time stamp
     */
    private Date stamp;
    /**
     * field <b>codeNr</b> in table <i>glo_qs_code</i>:<br>
     * user chosen number of defined code
     */
    private String codeNr;
    /**
     * field <b>werkId</b> in table <i>glo_qs_code</i>
     */
    private long werkId;
    /**
     * i18n info text
     */
    private String[] infoText = new String[0];
    /**
     * MajorPreset
     */
    private GloQsCodeDO.MAJORPRESET majorPreset;
    
    /**
     * Failure origin
     */
    private GloQsCodeDO.FAILUREORIGIN failureOrigin;
    
    /**
     * Failure weight
     */
    private GloQsCodeDO.FAILUREWEIGHT failureWeight;

    /**
     * QS-Code-Relevanz
     */
    private int qRelevant;
    
    /** If this failure code is a parent, this List contains all it's children*/
    List children;
    
    /**
     * if true, premium wage will be calculated
     */
    private boolean premiumWageRelevant;
    /** id of the lock group belonging to this failure code */
    private Long lockGrpId;
    /**
     * not persistent, for internal use only
     */
    @I18nTranslatable
    private transient GloQsCodeI18nDO i18n;
    /**
     * if true, scrap can be entered by hand. Apply only to failure origins
     */
    private boolean failureScrapEnable;

    /**
     * Display text: codeNr, a space, then the translated short text when i18n is set. A null
     * codeNr prints as "null".
     */
    public String toString() {
        final StringBuilder s = new StringBuilder();
        s.append(this.codeNr);
        s.append(" ");
        s.append(this.getKurzbez(true));
        // The preset is appended only when it is set and is neither NO_PRESET nor UNDEF. Example:
        // "12 Solder - " followed by the preset's toString.
        if ((this.majorPreset != null) && !this.majorPreset.equals(GloQsCodeDO.MAJORPRESET.NO_PRESET) && !this.majorPreset.equals(GloQsCodeDO.MAJORPRESET.UNDEF)) {
            s.append(" - ");
            s.append(this.majorPreset.toString());
        }
        if(this.delFlg == 'Y') {
            return "<HTML><body color=\"red\">" + s.toString() + "</body></HTML>";
        }
        return s.toString();
    }
    
    /**
     * Only Some individual attributes are used in comparison
     */
    @Override
    public boolean equals(Object obj) {
        // Equality uses only kurzbez and codeNr, and the classes must match exactly, so a subclass
        // instance is never equal to a QsCode. Two codes that differ in id, type or werk but share
        // both strings are equal.
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QsCode other = (QsCode) obj;
        
        // Null-safe: two null kurzbez values count as equal.
        if (this.kurzbez == null ? other.kurzbez != null : !this.kurzbez.equals(other.kurzbez)) {
            return false;
        }
        if (this.codeNr == null ? other.codeNr != null : !this.codeNr.equals(other.codeNr)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Uses the same two fields as equals. Example: with both null the hash is 67 * (67 * 7 +
        // 0) + 0 = 31423.
        int hash = 7;
        hash = 67 * hash + (this.kurzbez != null ? this.kurzbez.hashCode() : 0);
        hash = 67 * hash + (this.codeNr != null ? this.codeNr.hashCode() : 0);
        return hash;
    }
    
    public long getCode(){
        return code;
    }

    public char getTyp(){
        return typ;
    }

    public String getKurzbez(){
        return kurzbez;
    }

    /**
     * Returns the untranslated kurzbez when translation is not requested or no i18n object is
     * attached. The transient i18n reference is not kept through serialization.
     */
    public String getKurzbez(final boolean i18nTranslatable) {
        if (i18nTranslatable&&i18n!=null) {
            return i18n.getKurzbez(this.kurzbez);
        }
        return this.kurzbez;
    }

    public long getText(){
        return text;
    }

    public long getTCode(){
        return tCode;
    }

    public char getDelFlg(){
        return delFlg;
    }

    public String getFehlCode(){
        return fehlCode;
    }

    public long getCatCode(){
        return catCode;
    }

    public char getSchlupfBautLoet(){
        return schlupfBautLoet;
    }

    public char getProzVer(){
        return prozVer;
    }

    public Date getCreated(){
        return created;
    }

    public long getUserId(){
        return userId;
    }

    public Date getStamp(){
        return stamp;
    }

    public String getCodeNr(){
        return codeNr;
    }

    public long getWerkId(){
        return werkId;
    }

    public boolean isFailureScrapEnable(){
        return failureScrapEnable;
    }

    public GloQsCodeDO.MAJORPRESET getMajorPreset(){
        return majorPreset;
    }

    public Long getCodeObj(){
        return this.code;
    }

    public Character getTypObj(){
        return this.typ;
    }

    public Long getTextObj(){
        return this.text;
    }

    public Long getTCodeObj(){
        return this.tCode;
    }

    public Character getDelFlgObj(){
        return this.delFlg;
    }

    public Long getCatCodeObj(){
        return this.catCode;
    }

    public Character getSchlupfBautLoetObj(){
        return this.schlupfBautLoet;
    }

    public Character getProzVerObj(){
        return this.prozVer;
    }

    public Integer getQRelevantObj(){
        return this.qRelevant;
    }

    public Long getWerkIdObj(){
        return this.werkId;
    }
    
    /**
     * Unlike most ids here this one is boxed, so null is possible. It is the value until
     * setLockGrpId is called.
     */
    public Long getLockGrpId() {
        return lockGrpId;
    }

    public void setMajorPreset(final GloQsCodeDO.MAJORPRESET majorPreset){
        this.majorPreset=majorPreset;
    }

    public void setCode(final long code){
        this.code=code;
    }

    public void setTyp(final char typ){
        this.typ=typ;
    }

    public void setKurzbez(final String kurzbez){
        this.kurzbez=kurzbez;
    }

    public void setText(final long text){
        this.text=text;
    }

    public void setTCode(final long tCode){
        this.tCode=tCode;
    }

    public void setDelFlg(final char delFlg){
        this.delFlg=delFlg;
    }

    public void setFehlCode(final String fehlCode){
        this.fehlCode=fehlCode;
    }

    public void setCatCode(final long catCode){
        this.catCode=catCode;
    }

    public void setSchlupfBautLoet(final char schlupfBautLoet){
        this.schlupfBautLoet=schlupfBautLoet;
    }

    public void setProzVer(final char prozVer){
        this.prozVer=prozVer;
    }

    public void setCreated(final Date created){
        this.created=created;
    }

    public void setUserId(final long userId){
        this.userId=userId;
    }

    public void setStamp(final Date stamp){
        this.stamp=stamp;
    }

    public void setCodeNr(final String codeNr){
        this.codeNr=codeNr;
    }

    public void setWerkId(final long werkId){
        this.werkId=werkId;
    }

    public GloQsCodeDO.FAILUREORIGIN getFailureOrigin(){
        return failureOrigin;
    }

    public void setFailureOrigin(final GloQsCodeDO.FAILUREORIGIN failureOrigin){
        this.failureOrigin=failureOrigin;
    }

    public GloQsCodeDO.FAILUREWEIGHT getFailureWeight(){
        return failureWeight;
    }

    public void setFailureWeight(final GloQsCodeDO.FAILUREWEIGHT failureWeight){
        this.failureWeight=failureWeight;
    }
    
    public boolean isPremiumWageRelevant() {
        return premiumWageRelevant;
    }

    public void setPremiumWageRelevant(final boolean premiumWageRelevant) {
        this.premiumWageRelevant = premiumWageRelevant;
    }

    public void setLockGrpId(final Long lockGrpId) {
        this.lockGrpId = lockGrpId;
    }

    public void setFailureScrapEnable(final boolean failureScrapEnable) {
        this.failureScrapEnable = failureScrapEnable;
    }

    public void setChildren(final List children) {
        this.children = children;
    }

    /**
     * Raw List of child codes. Null until setChildren is called, and the list passed in is stored
     * by reference.
     */
    public List getChildren() {
        return children;
    }
    
    /**
     * Copies the fields assigned below from the source into this instance. A null source returns
     * with no change, and the copy is shallow.
     */
    public void clone(final QsCode clone) throws CloneNotSupportedException {
        
        if(clone == null) {
            return;
        }
        
        // The result of Object.clone() is discarded. The call only requires this class to be
        // Cloneable.
        super.clone();
        
        this.code = clone.getCode();
        this.majorPreset = clone.getMajorPreset();
        this.typ = clone.getTyp();
        this.kurzbez = clone.getKurzbez();
        this.text = clone.getText();
        this.tCode = clone.getTCode();
        this.delFlg = clone.getDelFlg();
        this.fehlCode = clone.getFehlCode();
        this.catCode = clone.getCatCode();
        this.schlupfBautLoet = clone.getSchlupfBautLoet();
        this.prozVer = clone.getProzVer();
        this.created = clone.getCreated();
        this.userId = clone.getUserId();
        this.stamp = clone.getStamp();
        this.codeNr = clone.getCodeNr();
        this.werkId = clone.getWerkId();
        this.premiumWageRelevant = clone.isPremiumWageRelevant();
        // Shares the source's i18n object, so getKurzbez(true) translates the same way in both
        // instances.
        this.i18n = clone.i18n;
        this.failureScrapEnable = clone.failureScrapEnable;
    }
    
    /**
     * Starts as an empty array, not null, but setInfoText may store null.
     */
    public String[] getInfoText() {
        return infoText;
    }
    
    public void setInfoText(final String[] infoText) {
        this.infoText = infoText;
    }

    public int getQRelevant() {
        return qRelevant;
    }

    public void setQRelevant( int relevant ) {
        this.qRelevant = relevant;
    }
}
