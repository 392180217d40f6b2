package com.peldato.mes.core.attribute.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.util.Date;

/**
 * Transfer object for writing one attribute value directly, with an optional book date and a mode
 * that decides how the write is done.
 */
public class AttributeAppendWriteDirect implements ImsApiKeyMapper {

    private static final long serialVersionUID = -2627088304756975825L;

    @KeyParameter(key = ImsApiKey.ATTRIBUTE_CODE , required = true)
    private String              attribCode;

    @KeyParameter(key = ImsApiKey.ATTRIBUTE_VALUE , required = true)
    private String              attribValue;
    /**
     * Kept as epoch milliseconds; null or -1 both mean "no book date".
     */
    @KeyParameter(key = ImsApiKey.BOOK_DATE)
    private Long                bookDate;

    /**
     * Stored as the integer flag; a missing key defaults to 0, which is UPDATE_IF_VALUE_CHANGED.
     */
    @KeyParameter(key = ImsApiKey.FUNC_MODE,
                  defaultValue = ("0"))
    private Integer             funcMode;

    @KeyParameter(key = ImsApiKey.ERROR_CODE , required = true)
    private int                 returnCode;

    public AttributeAppendWriteDirect() {
    }

    /**
     * Mode in which the attribute value is written, depending on value change and book date.
     */
    public static enum FuncMode implements FlaggedEnum<FuncMode, Integer> {
            UPDATE_IF_VALUE_CHANGED(0),
            UPDATE_IF_VALUE_CHANGED_AND_BOOK_DATE_YOUNGER(1),
            MAKE_HIST_ENTRY_IF_BOOK_DATE_OLDER(2);


        private final Integer flag;

        FuncMode(Integer aFlag) {
            this.flag = aFlag;
        }

        @Override
        public Integer getFlag() {
            return flag;
        }

        /**
         * A null flag gives UPDATE_IF_VALUE_CHANGED, which is also the fallback passed for a flag
         * that matches no constant.
         */
        public static FuncMode getForFlag(Integer aFlag) {
            return aFlag != null ? FlaggedEnumUtility.getForFlag(FuncMode.class , aFlag ,
                                                                 UPDATE_IF_VALUE_CHANGED)
                                 : UPDATE_IF_VALUE_CHANGED;
        }
    }

    public int getReturnCode() {
        return returnCode;
    }

    /**
     * A set-method returning the pojo itself make easier building the attribute object
     * 
     * @param aReturnCode
     *            return code
     * @return {@link AttributeAppendWriteDirect}
     */
    public AttributeAppendWriteDirect setReturnCode(int aReturnCode) {
        this.returnCode = aReturnCode;
        return this;
    }

    public String getAttribCode() {
        return attribCode;
    }

    /**
     * A set-method returning the pojo itself make easier building the attribute object
     * 
     * @param aAttribCode
     *            attribute-code
     * @return {@link AttributeAppendWriteDirect}
     */
    public AttributeAppendWriteDirect setAttribCode(String aAttribCode) {
        this.attribCode = aAttribCode;
        return this;
    }

    public String getAttribValue() {
        return attribValue;
    }

    /**
     * A set-method returning the pojo itself make easier building the attribute object.<br/>
     * 
     * @param aAttribValue
     *            attribute-value
     * @return {@link AttributeAppendWriteDirect}
     */
    public AttributeAppendWriteDirect setAttribValue(String aAttribValue) {
        // A null value is stored as "", keeping the required value key filled.
        this.attribValue = aAttribValue == null ? "" : aAttribValue;
        return this;
    }

    /**
     * @return the book date, or the current date if none is set
     */
    public Date getBookDate() {
        // Any negative value counts as unset and yields a new Date of the current time on every
        // call, so two calls can return different times.
        return bookDate != null && bookDate > -1L ? new Date(bookDate) : new Date();
    }

    public AttributeAppendWriteDirect setBookDate(Date aBookDate) {
        // A null date is stored as -1, which getBookDate reads as "use the current time".
        this.bookDate = aBookDate != null ? aBookDate.getTime() : -1L;
        return this;
    }

    public FuncMode getFuncMode() {
        return FuncMode.getForFlag(funcMode);
    }

    /**
     * A set-method returning the pojo itself make easier building the attribute object.
     * 
     * @param aFuncMode
     *            mode of function{@link FuncMode}
     * @return {@link AttributeAppendWriteDirect}
     */
    public AttributeAppendWriteDirect setFuncMode(FuncMode aFuncMode) {
        // A null mode is stored as flag 0, the same as the key's default.
        this.funcMode = aFuncMode == null ? FuncMode.UPDATE_IF_VALUE_CHANGED.getFlag() : aFuncMode.getFlag();
        return this;
    }

    @Override
    public String toString() {
        return "AttributeAppendWriteDirect{" + "attribCode=" + attribCode + ", attribValue=" + attribValue +
               ", bookDate=" + bookDate + ", funcMode=" + funcMode + ", returnCode=" + returnCode + '}';
    }
}
