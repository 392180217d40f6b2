/*
 * Carries one attribute change record as a flat value object whose fields are bound to IMS API
 * keys through @KeyParameter, so a mapper can read or fill them by key. The three-argument
 * constructor combines a history row, the attribute code definition and the changing user's master
 * record. It takes the code, change timestamp, comment and user id from the first two and the user
 * name from the third, and picks value and booking date through a type switch over concrete
 * history entity classes. Nested Workorder, BomPosition and WorkorderBomPosition call that
 * constructor first, then add fields from one extra related entity.
 */
package com.peldato.mes.core.attribute.domain;

import com.peldato.mes.core.domain.entity.BdeCellAttribHistDO;
import com.peldato.mes.core.domain.entity.BdeChargeAttribHistDO;
import com.peldato.mes.core.domain.entity.BdeComponentAttribHistDO;
import com.peldato.mes.core.domain.entity.BdeErpGrpRefAttribHistDO;
import com.peldato.mes.core.domain.entity.BdeKastAttribHistDO;
import com.peldato.mes.core.domain.entity.BdeLineAttribHistDO;
import com.peldato.mes.core.domain.entity.BdeMaGrpAttribHistDO;
import com.peldato.mes.core.domain.entity.BdePersStammAttribHistDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosAttribHistDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefAttribHistDO;
import com.peldato.mes.core.domain.entity.BdeWerkAttribHistDO;
import com.peldato.mes.core.domain.entity.GloAdisAttribHistDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloArtgrpAttribHistDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrAttribHistDO;
import com.peldato.mes.core.domain.entity.GloPmRefAttribHistDO;
import com.peldato.mes.core.domain.entity.GloSkslAttribHistDO;
import com.peldato.mes.core.domain.entity.GloSkslDO;
import com.peldato.mes.core.domain.entity.GloSkslDeltaAttribHistDO;
import com.peldato.mes.core.domain.entity.GloSkslDeltaDO;
import com.peldato.mes.core.domain.entity.GloSkslVerAttribHistDO;
import com.peldato.mes.core.domain.entity.MlLagerortAttribHistDO;
import com.peldato.mes.core.domain.entity.MlMatorderAttribHistDO;
import com.peldato.mes.core.domain.entity.MlSnrMatAttribHistDO;
import com.peldato.mes.core.domain.entity.MlWePosAttribHistDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.AttributeData;
import com.peldato.util.persistence.HistoryDataObject;

import java.util.Date;

public class AttributeHistoryInfo implements ImsApiKeyMapper {

    private static final long serialVersionUID = 6277887945382345904L;
    
    /**
     * This field and attribValue are the only ones marked required in their key binding; all other
     * keys here are optional.
     */
    @KeyParameter(key = ImsApiKey.ATTRIBUTE_CODE, required = true)
    private String attribCode;
    @KeyParameter(key = ImsApiKey.ATTRIBUTE_VALUE, required = true)
    private String attribValue;
    /**
     * Booking time, read from the history entity's own getStamp in the constructor. It is kept
     * apart from changeDate, which comes from HistoryDataObject.getChangeStamp.
     */
    @KeyParameter(key = ImsApiKey.BOOK_DATE)
    private Date bookDate;
    
    /**
     * Held as the type's flag string rather than the enum; the two setDataType overloads and
     * getDataType convert between the two forms.
     */
    @KeyParameter(key = ImsApiKey.DATA_TYPE)
    private String dataType;
    @KeyParameter(key = ImsApiKey.CHANGE_DATE)
    private Date changeDate;
    @KeyParameter(key = ImsApiKey.CHANGE_COMMENT)
    private String changeComment;
    @KeyParameter(key = ImsApiKey.CHANGE_USER_NAME)
    private String changeUserName;
    @KeyParameter(key = ImsApiKey.CHANGE_USER_ID)
    private Long changeUserId;

    public AttributeHistoryInfo() {
        
    }
    
    /**
     * Every argument is dereferenced, so a null history, code or change user ends in a
     * NullPointerException. Fields that HistoryDataObject offers are read through the interface;
     * value and booking date are not on it and need the concrete class below.
     */
    public AttributeHistoryInfo(HistoryDataObject aHistory, AttributeCodeDataObject aCode, BdePersStammDO aChangeUser) {
        this.attribCode = aCode.getCode();
        this.changeDate = aHistory.getChangeStamp();
        this.changeComment = aHistory.getChangeComment();
        
        // Goes through the enum overload so that an absent or UNDEF type becomes an empty flag
        // string instead of null.
        this.setDataType(aCode.getTyp());
        
        this.changeUserId = aHistory.getChangeUserId();
        this.changeUserName = aChangeUser.getBdeUserid();

        // Each branch casts to one concrete history entity and reads getData and getStamp. A
        // history object of any class not listed leaves attribValue and bookDate null, because
        // these assignments bypass setAttribValue and its empty-string default. Supporting another
        // attribute history entity means adding a branch here; if one listed class extended
        // another, the first matching branch would win.
        if (aHistory instanceof GloChargeSnrAttribHistDO) {
            attribValue = ((GloChargeSnrAttribHistDO) aHistory).getData();
            bookDate = ((GloChargeSnrAttribHistDO) aHistory).getStamp();
        } else if (aHistory instanceof MlSnrMatAttribHistDO) {
            attribValue = ((MlSnrMatAttribHistDO) aHistory).getData();
            bookDate = ((MlSnrMatAttribHistDO) aHistory).getStamp();
        } else if (aHistory instanceof BdeWerkAttribHistDO) {
            attribValue = ((BdeWerkAttribHistDO) aHistory).getData();
            bookDate = ((BdeWerkAttribHistDO) aHistory).getStamp();
        } else if (aHistory instanceof BdeLineAttribHistDO) {
            attribValue = ((BdeLineAttribHistDO) aHistory).getData();
            bookDate = ((BdeLineAttribHistDO) aHistory).getStamp();
        } else if (aHistory instanceof BdeCellAttribHistDO) {
            attribValue = ((BdeCellAttribHistDO) aHistory).getData();
            bookDate = ((BdeCellAttribHistDO) aHistory).getStamp();
        } else if (aHistory instanceof BdeMaGrpAttribHistDO) {
            attribValue = ((BdeMaGrpAttribHistDO) aHistory).getData();
            bookDate = ((BdeMaGrpAttribHistDO) aHistory).getStamp();
        } else if (aHistory instanceof BdeKastAttribHistDO) {
            attribValue = ((BdeKastAttribHistDO) aHistory).getData();
            bookDate = ((BdeKastAttribHistDO) aHistory).getStamp();
        } else if (aHistory instanceof BdeErpGrpRefAttribHistDO) {
            attribValue = ((BdeErpGrpRefAttribHistDO) aHistory).getData();
            bookDate = ((BdeErpGrpRefAttribHistDO) aHistory).getStamp();
        } else if (aHistory instanceof GloArtgrpAttribHistDO) {
            attribValue = ((GloArtgrpAttribHistDO) aHistory).getData();
            bookDate = ((GloArtgrpAttribHistDO) aHistory).getStamp();
        } else if (aHistory instanceof GloAdisAttribHistDO) {
            attribValue = ((GloAdisAttribHistDO) aHistory).getData();
            bookDate = ((GloAdisAttribHistDO) aHistory).getStamp();
        } else if (aHistory instanceof BdeWdupRefAttribHistDO) {
            attribValue = ((BdeWdupRefAttribHistDO) aHistory).getData();
            bookDate = ((BdeWdupRefAttribHistDO) aHistory).getStamp();
        } else if (aHistory instanceof BdeWdupPosAttribHistDO) {
            attribValue = ((BdeWdupPosAttribHistDO) aHistory).getData();
            bookDate = ((BdeWdupPosAttribHistDO) aHistory).getStamp();
        } else if (aHistory instanceof GloSkslVerAttribHistDO) {
            attribValue = ((GloSkslVerAttribHistDO) aHistory).getData();
            bookDate = ((GloSkslVerAttribHistDO) aHistory).getStamp();
        } else if (aHistory instanceof GloPmRefAttribHistDO) {
            attribValue = ((GloPmRefAttribHistDO) aHistory).getData();
            bookDate = ((GloPmRefAttribHistDO) aHistory).getStamp();
        } else if (aHistory instanceof MlMatorderAttribHistDO) {
            attribValue = ((MlMatorderAttribHistDO) aHistory).getData();
            bookDate = ((MlMatorderAttribHistDO) aHistory).getStamp();
        } else if (aHistory instanceof MlWePosAttribHistDO) {
            attribValue = ((MlWePosAttribHistDO) aHistory).getData();
            bookDate = ((MlWePosAttribHistDO) aHistory).getStamp();
        } else if (aHistory instanceof BdePersStammAttribHistDO) {
            attribValue = ((BdePersStammAttribHistDO) aHistory).getData();
            bookDate = ((BdePersStammAttribHistDO) aHistory).getStamp();
        } else if (aHistory instanceof MlLagerortAttribHistDO) {
            attribValue = ((MlLagerortAttribHistDO) aHistory).getData();
            bookDate = ((MlLagerortAttribHistDO) aHistory).getStamp(); 
        } else if (aHistory instanceof BdeComponentAttribHistDO) {
            attribValue = ((BdeComponentAttribHistDO) aHistory).getData();
            bookDate = ((BdeComponentAttribHistDO) aHistory).getStamp();
        } else if (aHistory instanceof GloSkslAttribHistDO) {
            attribValue = ((GloSkslAttribHistDO) aHistory).getData();
            bookDate = ((GloSkslAttribHistDO) aHistory).getStamp();
        } else if (aHistory instanceof BdeChargeAttribHistDO) {
            attribValue = ((BdeChargeAttribHistDO) aHistory).getData();
            bookDate = ((BdeChargeAttribHistDO) aHistory).getStamp();
        } else if (aHistory instanceof GloSkslDeltaAttribHistDO) {
            attribValue = ((GloSkslDeltaAttribHistDO) aHistory).getData();
            bookDate = ((GloSkslDeltaAttribHistDO) aHistory).getStamp();
        }
    }

    public String getAttribCode() {
        return attribCode;
    }

    public AttributeHistoryInfo setAttribCode(String attribCode) {
        this.attribCode = attribCode;
        return this;
    }

    public String getAttribValue() {
        return attribValue;
    }

    /**
     * Replaces null with an empty string, so a value set through here is never null; the
     * constructor assigns the field directly and does not get this default.
     */
    public AttributeHistoryInfo setAttribValue(String attribValue) {
        if (attribValue == null) {
            attribValue = "";
        }
        this.attribValue = attribValue;
        return this;
    }

    /**
     * Final, so a subclass cannot override it while the constructor calls it. Example: null or
     * AttributeData.UNDEF stores "", while any other type stores its getFlag value.
     */
    public final AttributeHistoryInfo setDataType(AttributeData.Typ aTyp) {
        if (aTyp == null || aTyp.equals(AttributeData.UNDEF)) {
            dataType = "";
        } else {
            dataType = aTyp.getFlag();
        }
        return this;
    }

    /**
     * Rebuilds the enum from the stored flag on each call, so a flag set through the String
     * overload is also read back through Typ.getForFlag.
     */
    public AttributeData.Typ getDataType() {
        return AttributeData.Typ.getForFlag(dataType);
    }

    /**
     * Stores the flag as given without checking it against AttributeData.Typ; getDataType
     * interprets it later.
     */
    public AttributeHistoryInfo setDataType(String dataType) {
        this.dataType = dataType;
        return this;
    }
   
    public Date getChangeDate() {
        return changeDate;
    }

    public AttributeHistoryInfo setChangeDate(Date changeDate) {
        this.changeDate = changeDate;
        return this;
    }

    public String getChangeComment() {
        return changeComment;
    }

    public AttributeHistoryInfo setChangeComment(String changeComment) {
        this.changeComment = changeComment;
        return this;
    }
    
    public String getChangeUserName() {
        return changeUserName;
    }

    public AttributeHistoryInfo setChangeUserName(String changeUserName) {
        this.changeUserName = changeUserName;
        return this;
    }

    public Long getChangeUserId() {
        return changeUserId;
    }

    public AttributeHistoryInfo setChangeUserId(Long changeUserId) {
        this.changeUserId = changeUserId;
        return this;
    }

    public Date getBookDate() {
        return bookDate;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be chained.
     */
    public void setBookDate(Date bookDate) {
        this.bookDate = bookDate;
    }
    
    /**
     * changeUserId is not part of this text.
     */
    @Override
    public String toString() {
        return "AttributeHistoryInfo{"
                + "attribCode=" + attribCode
                + ", attribValue=" + attribValue
                + ", dataType=" + dataType
                + ", changeDate=" + changeDate
                + ", changeComment=" + changeComment
                + ", changeUserName=" + changeUserName
                + ", bookDate=" + bookDate
                + ", } ";
    }

    
    
    /**
     * Work order attribute history. It adds the value description and object key from the charge
     * history row and, when a material record is given, that material's part number.
     */
    public static class Workorder extends AttributeHistoryInfo {

        private static final long serialVersionUID = 434047905918090655L;
        
        /**
         * These three fields have no initializer, so they are null after the no-argument
         * constructor until a setter turns a null into "".
         */
        @KeyParameter(key = ImsApiKey.ATTRIBUTE_VALUE_DESC)
        private String valueName;
        
        @KeyParameter(key = ImsApiKey.PART_NUMBER)
        private String materialNo;

        @KeyParameter(key = ImsApiKey.ATTRIBUTE_OBJECT_KEY)
        private String objectKey;

        public Workorder() {
            //empty constructor
        }

        /**
         * A BdeChargeAttribHistDO makes the superclass constructor take its BdeChargeAttribHistDO
         * branch for value and booking date. valueName and objectKey are copied directly and may
         * be null.
         */
        public Workorder(BdeChargeAttribHistDO aHistory, AttributeCodeDataObject aCode, BdePersStammDO aChangeUser, GloAdisDO aMat) {
            super(aHistory, aCode, aChangeUser);
            valueName = aHistory.getValueDesc();
            objectKey = aHistory.getObjectKey();
            // A missing material is allowed and simply leaves materialNo null.
            if (aMat != null) {
                materialNo = aMat.getArtikel();
            }
        }

        public String getValueName() {
            return valueName;
        }

        public Workorder setValueName(String valueName) {
            if (valueName == null) {
                valueName = "";
            }
            this.valueName = valueName;
            return this;
        }

        public String getMaterialNo() {
            return materialNo;
        }

        public Workorder setMaterialNo(String materialNo) {
            if (materialNo == null) {
                materialNo = "";
            }
            this.materialNo = materialNo;
            return this;
        }

        public String getObjectKey() {
            return objectKey;
        }

        public Workorder setObjectKey(String objectKey) {
            if (objectKey == null) {
                objectKey = "";
            }
            this.objectKey = objectKey;
            return this;
        }

        @Override
        public String toString() {
            return "Workorder{" + super.toString() + "valueName=" + valueName + ", materialNo=" + materialNo + ", objectKey=" + objectKey + '}';
        }

    }
    
    /**
     * Bill-of-material position attribute history, adding the position's alternative number.
     */
    public static class BomPosition extends AttributeHistoryInfo {

        private static final long serialVersionUID = -8431568668445226138L;
        
        @KeyParameter(key = ImsApiKey.ALTERNATIVE)
        private Integer alternative;
        
        public BomPosition() {
            //empty constructor
        }

        /**
         * The BOM position entity must be non-null. Only its alternative is copied; everything
         * else comes from the superclass constructor through its GloSkslAttribHistDO branch.
         */
        public BomPosition(GloSkslAttribHistDO aHistory, AttributeCodeDataObject aCode, BdePersStammDO aChangeUser, GloSkslDO aBomPosition) {
            super(aHistory, aCode, aChangeUser);
            alternative = aBomPosition.getAlternativ();
        }

        public Integer getAlternative() {
            return alternative;
        }

        public BomPosition setAlternative(Integer alternative) {
            this.alternative = alternative;
            return this;
        }

        @Override
        public String toString() {
            return "BomPosition{" + super.toString() + "alternative=" + alternative + ", " + '}';
        }
        
    }
    
    /**
     * History for attributes of a BOM position within a work order, identified by position number
     * and component name. Unlike the sibling classes, its constructors take the position entity
     * before the change user.
     */
    public static class WorkorderBomPosition extends AttributeHistoryInfo {

        private static final long serialVersionUID = -7720026443093449581L;
        
        @KeyParameter(key = ImsApiKey.BOM_POSITION_INDEX)
        private Long bomPositionIndex;

        @KeyParameter(key = ImsApiKey.COMP_NAME)
        private String compName;
        
        public WorkorderBomPosition() {
            //empty constructor
        }

        /**
         * Built from a work order delta row. The superclass constructor uses its
         * GloSkslDeltaAttribHistDO branch, and index and component name come from the delta
         * entity.
         */
        public WorkorderBomPosition(GloSkslDeltaAttribHistDO aHistory, AttributeCodeDataObject aCode, GloSkslDeltaDO aWorkorderBomPosition, BdePersStammDO aChangeUser) {
            super(aHistory, aCode, aChangeUser);
            bomPositionIndex = aWorkorderBomPosition.getPositionNr();
            compName = aWorkorderBomPosition.getKompName();
        }
        
        /**
         * Built from a plain BOM position row, so the same output shape covers both sources; the
         * superclass uses its GloSkslAttribHistDO branch.
         */
        public WorkorderBomPosition(GloSkslAttribHistDO aHistory, AttributeCodeDataObject aCode, GloSkslDO aBomPosition, BdePersStammDO aChangeUser) {
            super(aHistory, aCode, aChangeUser);
            bomPositionIndex = aBomPosition.getPositionNr();
            compName = aBomPosition.getKompName();
        }

        public Long getBomPositionIndex() {
            return bomPositionIndex;
        }

        public WorkorderBomPosition setBomPositionIndex(Long bomPositionIndex) {
            this.bomPositionIndex = bomPositionIndex;
            return this;
        }

        public String getCompName() {
            return compName;
        }

        public WorkorderBomPosition setCompName(String compName) {
            this.compName = compName;
            return this;
        }

        @Override
        public String toString() {
            return "WorkorderBomPosition{" + super.toString() + "bomPositionIndex=" + bomPositionIndex + ", compName=" + compName + ", " + '}';
        }
        
        
    }
}
