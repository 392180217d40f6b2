/*
 * Classifies measurement text into a numeric notation and converts text of that notation to a
 * double. Each constant carries a one-character flag used for lookup and printing, plus validity
 * and numeric markers. checkMessTyp scans one text character by character to choose a constant,
 * and checkTypeLimits applies it to a low/high pair and merges the two results. convert parses a
 * value by the chosen constant, and isValidMessTypValue reuses convert as a validity test.
 * getAllConvertionTypes supplies the selectable flags with their resource text keys.
 */
package com.peldato.mes.util.math;

import com.peldato.mes.util.container.DataContainer;
import com.peldato.resource.Resources;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Enum for the variants to convert a Text to a decimal double value.<br>
 * The variants {@link #BINARY} ("0bxxxxxxxx") and {@link #OCTAL} ("0oxxxxxxxx") are only detected by<br>
 * {@link #checkMessTyp(boolean, boolean, String...)} if switched "on" by its parameters!<br>
 * <br>
 * {@link #INVALID} is the default<br>
 * for all calls {@link #getForFlag(String)} with illegal values.<br>
 * <br>
 */
@MappedClass(name = "NumericalType", since = "9.50.00",
		description = "Numerical type of the testplan data")
public enum ConvertToDecimal implements Resources {

    /** English decimal notation, flag 'N'. */
	@MappedEnumConstant(since = "9.50.00", name = "DECIMAL_EN")
    DECIMAL_EN('N', true, true),
    /** German decimal notation (',' as separator), flag 'D'. */
    @MappedEnumConstant(since = "9.50.00", name = "DECIMAL_DE")
    DECIMAL_DE('D', true, true),
    /** Hexadecimal value ("0x..."), flag 'H'. */
    @MappedEnumConstant(since = "9.50.00", name = "HEXADECIMAL")
    HEXADECIMAL('H', true, true),
    /** Octal value ("0o..."), flag 'O'. */
    @MappedEnumConstant(since = "9.50.00", name = "OCTAL")
    OCTAL('O', true, true),
    /** Binary value ("0b..."), flag 'B'. */
    @MappedEnumConstant(since = "9.50.00", name = "BINARY")
    BINARY('B', true, true),
    /** Non numeric text, flag 'T'. */
	@MappedEnumConstant(since = "9.50.00", name = "TEXT")
    TEXT('T', true, false),
    /** Type could not be determined, flag 'U'. */
    @MappedEnumConstant(since = "9.50.00", name = "UNKNOWN")
    UNKOWN('U', true, false),

    /** Invalid type, default for unknown flags. */
	@MappedEnumConstant(since = "9.50.00", name = "INVALID", isDefault = true)
    INVALID('I', false, false);

    /**
     * All flags are distinct uppercase letters, so a lookup by flag finds at most one constant.
     */
    private final char flag;
    /**
     * False only for INVALID.
     */
    private final boolean validMessTyp;
    /**
     * True for the five notations convert can parse; TEXT, UNKOWN and INVALID are false.
     */
    private final boolean numeric;

    /**
     * Constructor<br>
     * @param aFlag
     * @param aValidMessTyp
     * @param aNumeric
     */
    ConvertToDecimal(char aFlag, boolean aValidMessTyp, boolean aNumeric) {
        this.flag = aFlag;
        this.validMessTyp = aValidMessTyp;
        this.numeric = aNumeric;
    }

    /**
     * @return The flag<br>
     */
    public char getFlag() {
        return this.flag;
    }

    public boolean isNumeric(){
        return numeric;
    }
    /**
     * @return The value for validity<br>
     */
    public boolean isValidMessTyp() {
        return this.validMessTyp;
    }

    /**
     * Static method to get the enum-value for the given flag<br>
     * @param aFlag
     * @return The enum for the given flag<br>
     */
    public static ConvertToDecimal getForFlag(char aFlag) {
        // Linear scan over all constants; a char that matches no flag, including a lowercase
        // letter such as 'n', keeps the INVALID default.
        ConvertToDecimal result = INVALID;
        for (ConvertToDecimal ctd : ConvertToDecimal.values()) {
            if (ctd.getFlag() == aFlag) {
                result = ctd;
                break;
            }
        }
        return result;
    }

    /**
     * Static method to get the enum-value for the given flag-String<br>
     * @param aFlag
     * @return The enum for the given flag<br>
     */
    public static ConvertToDecimal getForFlag(String aFlag) {
        ConvertToDecimal result = INVALID;
        // A null, empty or multi-character string such as "NN" maps to INVALID without a lookup; a
        // single char is handed to the char overload.
        if(null != aFlag && aFlag.length() == 1) {
            result = ConvertToDecimal.getForFlag(aFlag.charAt(0));
        }
        return result;
    }

    @Override
    public String toString() {
        // Returns the flag instead of the constant name, so DECIMAL_DE prints as "D" and
        // getForFlag(toString()) gives back the same constant.
        return String.valueOf(this.flag);
    }

    /**
     * Check if the given value is valid as an data-value of the this
     * {@link ConvertToDecimal} type.<br>
     * @param value
     * @return True, if the value fit in the type, false otherwise.<br>
     */
    public boolean isValidMessTypValue(String value) {
        try {
            switch (this) {
	            case INVALID :
                    return false;
                case DECIMAL_EN:
                case DECIMAL_DE:
                case HEXADECIMAL:
                case OCTAL:
                case BINARY:
	                // A null or empty value counts as valid for these types. A non-empty value is
	                // parsed and the result discarded: success falls through to the default branch
	                // and returns true, while a failed parse throws into the catch and returns
	                // false.
	                if(value != null && value.length() != 0) {
		                convert(value);
	                } else {
		                return true;
	                }
                // TEXT and UNKOWN reach this directly without any check.
                default:
                    return true;
            }
        } catch (Exception any) {
            //only if the conversion fails
            return false;
        }
    }
    /**
     * Removes every "0x" or "0X" and parses the rest in base 16, e.g. "0x1F" -> 31.0; a leading sign
     * survives, so "-0x1F" -> -31.0.
     */
    private double convertHexadecimal(String hexValue){
	    return Long.valueOf(hexValue.replace("0x", "").replace("0X", ""), 16).doubleValue();
    }

    /**
     * Same scheme in base 8: "0o17" -> 15.0.
     */
    private double convertOctal(String octalValue){
	    return Long.valueOf(octalValue.replace("0o", ""), 8).doubleValue();
    }
    /**
     * Static so checkMessTyp can call it. A bare digit string such as "0101" also parses, to 5.0,
     * because the replace finds nothing to remove.
     */
    private static double convertBinary(String binaryValue){
	    return Long.valueOf(binaryValue.replace("0b", ""), 2).doubleValue();
    }


    /**
     * Convert the value to a double.<br>
     * @param value
     * @return The double converted of the value<br>
     * @throws IllegalArgumentException<br>
     */
    public double convert(String value) {
	    // A null value returns 0 for every constant, including those that would otherwise throw.
	    double result = 0;
        if(value == null){
            return result;
        }
        switch (this) {
            case DECIMAL_EN:
                try {
                    // If this parse fails, the text is retried with commas turned into dots, so
                    // DECIMAL_EN also accepts "1,5" -> 1.5. If both attempts fail, the first
                    // failure is attached as the cause.
                    result = Double.valueOf(value);
	                break;
                } catch(Exception ex){
                  LogHandler.trace("Could not convert DECIMAL_EN: [" + value + "] to double, Try DEZIMAL_DE ...");
                    try {
                        result = Double.valueOf(value.replace(',', '.'));
	                    break;
                    } catch(Exception ex2){
                      LogHandler.trace("Could not convert DECIMAL_DE->EN: [" + value + "] to double");
                        throw new IllegalArgumentException("Cannot convert DECIMAL_DE [" + value + "] to double ", ex);
                    }
                }
            case DECIMAL_DE:
                try {
                    // Every comma becomes a dot, so "1,5" -> 1.5, while a grouped value such as
                    // "1.000,5" becomes "1.000.5" and is rejected.
                    result = Double.valueOf(value.replace(',', '.'));
	                break;
                } catch(Exception ex){
                    LogHandler.trace("Could not convert DECIMAL_DE: [" + value + "] to double");
                    throw new IllegalArgumentException("Cannot convert DECIMAL_DE [" + value + "] to double ", ex);
                }
            // Each radix branch rewraps the parse failure of its helper into an
            // IllegalArgumentException that names the value.
            case HEXADECIMAL:
                try {
                    result = this.convertHexadecimal(value);
	                break;
                } catch(Exception ex){
                    LogHandler.trace("Could not convert HEXADECIMAL: [" + value + "] to double");
                    throw new IllegalArgumentException("Cannot convert HEXADECIMAL [" + value + "] to double ", ex);
                }
            case OCTAL:
                try {
                    result = this.convertOctal(value);
	                break;
                } catch(Exception ex){
                    LogHandler.trace("Could not convert OCTAL: [" + value + "] to double");
                    throw new IllegalArgumentException("Cannot convert OCTAL [" + value + "] to double ", ex);
                }
            case BINARY:
                try {
                    result = convertBinary(value);
	                break;
                } catch(Exception ex){
                    LogHandler.trace("Could not convert BINARY: [" + value + "] to double");
                    throw new IllegalArgumentException("Cannot convert BINARY [" + value + "] to double ", ex);
                }
            // TEXT, UNKOWN and INVALID have no numeric form, so any non-null value throws for
            // them.
            default:
                throw new IllegalArgumentException("Unknown type to convert" + String.valueOf(this.getFlag()));
        }
	    return result;
    }





    /**
     * Check the given parameter of the type-limits for the type to be used.<br>
     * @param lowLimit
     * @param highLimit
     * @return The used {@link ConvertToDecimal} enum to convert both values<br>
     */
    public static ConvertToDecimal checkTypeLimits(String lowLimit, String highLimit){
        ConvertToDecimal l, h;
        // Both limits must be non-null, because length() is called on each. An empty limit, or
        // both limits being exactly "0", leaves nothing to classify and gives UNKOWN.
        if(
                lowLimit.length() != 0
                        && highLimit.length() != 0
                        && (!lowLimit.equals("0") || !highLimit.equals("0"))) {
            // Octal and binary detection are off, so "017" counts as DECIMAL_EN.
            l = checkMessTyp(false, false, lowLimit);
            h = checkMessTyp(false, false, highLimit);
            // A mix of English and German notation resolves to DECIMAL_DE, whose convert reads
            // both forms. For example, low "0.5" and high "1,5" give DECIMAL_DE, and so do "1" and
            // "2,5", since a plain integer is DECIMAL_EN.
            if (h == DECIMAL_DE && l == DECIMAL_EN) {
                return DECIMAL_DE;
            } else if (h == DECIMAL_EN && l == DECIMAL_DE) {
                return DECIMAL_DE;
            } else if (l == h) {
                return l;
            } else {
                // Any other disagreement, such as HEXADECIMAL with DECIMAL_EN or TEXT with a
                // number, gives UNKOWN.
                return UNKOWN;
            }
        }
        else{
            return UNKOWN;
        }
    }

    /**
     * The old method of checking a string as Convert2Decimal via exception parsing if it is hexadecimal.<br>
     * @param value
     * @return The found type<br>
     */
    public ConvertToDecimal checkTypeOld(String value) {
        //check decimal
        try {
            // The result does not depend on this. Any string Double.valueOf accepts, such as
            // "NaN", "Infinity" or "1e5", is DECIMAL_EN before hex is tried.
            Double.valueOf(value).doubleValue();
            return DECIMAL_EN;
        } catch (Exception e) {
        }
        //check hexzahl
        try{
            // Only a 0x or 0X prefix reaches Long.decode. A null value throws in both try blocks
            // and is swallowed each time, so null ends as TEXT.
            if(value.startsWith("0x") || value.startsWith("0X")) {
                Long.decode(value).doubleValue();
                return HEXADECIMAL;
            }
        } catch (Exception e){
        }
        // Everything else, including a malformed hex such as "0xZZ", is TEXT; unlike checkMessTyp,
        // there is no UNKOWN outcome.
        return TEXT;
    }


    /**
     * Get a dataltsit of all known convertion options.<br>
     * @return a {@link java.util.List} of all {@link ConvertToDecimal} values.<br>
     */
    public static List<DataContainer> getAllConvertionTypes(){
        // Builds a new list on each call with seven entries, each holding a flag char as value and
        // a resource key for its label. INVALID is left out, so every listed flag resolves through
        // getForFlag to a valid constant.
        List<DataContainer> dataContainerList = new ArrayList<DataContainer>();
        //text
        DataContainer dcText = new DataContainer();
        dcText.setResourceKeyText(69891);
        dcText.setValue(TEXT.getFlag());
        dataContainerList.add(dcText);
        //decimal en
        DataContainer dcDecimal = new DataContainer();
        dcDecimal.setResourceKeyText(70049);
        dcDecimal.setValue(DECIMAL_EN.getFlag());
        dataContainerList.add(dcDecimal);
        //decimal de
        DataContainer dcDecimalDe = new DataContainer();
        dcDecimalDe.setResourceKeyText(70048);
        dcDecimalDe.setValue(DECIMAL_DE.getFlag());
        dataContainerList.add(dcDecimalDe);
        //hex
        DataContainer dcHexdecimal = new DataContainer();
        dcHexdecimal.setResourceKeyText(69888);
        dcHexdecimal.setValue(HEXADECIMAL.getFlag());
        dataContainerList.add(dcHexdecimal);
        //octal
        DataContainer dcOctal = new DataContainer();
        dcOctal.setResourceKeyText(69889);
        dcOctal.setValue(OCTAL.getFlag());
        dataContainerList.add(dcOctal);
        //binary
        DataContainer dcBinary = new DataContainer();
        dcBinary.setResourceKeyText(69890);
        dcBinary.setValue(BINARY.getFlag());
        dataContainerList.add(dcBinary);
        //unknow
        DataContainer dcUnknown = new DataContainer();
        dcUnknown.setResourceKeyText(69892);
        dcUnknown.setValue(UNKOWN.getFlag());
        dataContainerList.add(dcUnknown);
        return dataContainerList;
    }



    /**
     * Check which mess-typ fits the given text: {@link #DECIMAL_EN}, {@link #DECIMAL_DE}, {@link #HEXADECIMAL},
     * {@link #OCTAL} or {@link #BINARY}.<br>
     * If none of them fits {@link #TEXT} or {@link #UNKOWN} is returned; this check never returns {@link #INVALID}.<br>
     * The first not empty value of the given texts is checked.<br>
     * @param supportOctal      set this to true if the strings which start with 0 and are numerical should be checked as octal values.
     * @param supportBinary     set this to true if the strings which start with 0 and are numerical should be checked as binary values.
     * @param txtToCheck        texts to check, the first one not empty will be used!
     * @return The found type<br>
     */
    public static ConvertToDecimal checkMessTyp(boolean supportOctal, boolean supportBinary, String... txtToCheck) {
        // States of the exponent scan: UNKNOWN means no 'E' seen yet, VIELLEICHT means an 'E' with
        // no digit after it so far, and JA means a digit followed the 'E'. KEIN is only set just
        // before returning TEXT on a second 'E'.
        final int EXPONENT_KEIN = -1;
        final int EXPONENT_UNKNOWN = 0;
        final int EXPONENT_VIELLEICHT = 1;
        final int EXPONENT_JA = 10;
        String txt2check = null;
        try {
            // A null varargs array makes this loop throw, and the outer catch then logs and
            // returns UNKOWN. The first non-null, non-empty text wins even if it is only blanks,
            // so the later texts are never tried after it.
            for(String txt:txtToCheck) {
                if(txt != null && txt.length() != 0){
                    txt2check = txt;
                    break;
                }
            }
            if(txt2check == null) {
                return UNKOWN;
            }
            txt2check = txt2check.trim();
            // Trimming comes after selection, so a blank-only first text such as "  " gives UNKOWN
            // here.
            if(txt2check.length() == 0) {
                return UNKOWN;
            }
            //if the value is 0 it is for sure DECIMAL_EN
            if(txt2check.equals("0")) {
                // Handled early because a lone "0" would otherwise pass the octal and binary tests
                // below.
                return DECIMAL_EN;
            }
            char[] aChar = txt2check.toCharArray();

            int cntKomma = 0;
            int cntPunkt = 0;
            int checkExponent = EXPONENT_UNKNOWN;

            //enter each char to avoid slower string comparison and immediately break if a char fails the check!
            boolean isDezimal = true;
            boolean isOctal = false;
            boolean isBinary = false;
            // Decided on the raw first char, so a signed text such as "-0101" is never binary.
            isBinary = (aChar[0] == '0');  //binary is only possible if it starts with '0'
            // isOctal, in contrast, is set from the first char after an optional sign, so "-017"
            // can still be octal.
            boolean firstCharAfterSign = true;
            // Each char is either allowed, updating the counters and flags, or ends the scan with
            // isDezimal false; isOctal and isBinary are cleared as soon as a char rules them out.
            for (int ii = 0; ii < aChar.length; ii++) {
                // A sign is accepted only at position 0 or right after 'E'; anywhere else, as in
                // "1-2", it falls to the final else and marks the text non-numeric.
                if (
                        (aChar[ii] == '-' && (ii == 0 || checkExponent == EXPONENT_VIELLEICHT))
                                || (aChar[ii] == '+' && (ii == 0 || checkExponent == EXPONENT_VIELLEICHT))) {
                    //ok is performed as the first char of the string or the exponent part as a sign!
                } else {
                    if(firstCharAfterSign){
                        isOctal = aChar[ii] == '0';
                        firstCharAfterSign = false;
                    }

                    if (aChar[ii] == '.') {
                        cntPunkt++;
                        isOctal = false;
                        isBinary = false;
                    } else if (aChar[ii] == ',') {
                        cntKomma++;
                        isOctal = false;
                        isBinary = false;
                    } else if (aChar[ii] == 'E' && isDezimal) {
                        // A second 'E', as in "1E2E3", returns TEXT at once.
                        if (checkExponent != EXPONENT_UNKNOWN) {
                            //second exponent: no number
                            checkExponent = EXPONENT_KEIN;
                            isDezimal = false; //no 'E' allowed in decimal two times
                            return TEXT;
                        } else {
                            checkExponent = EXPONENT_VIELLEICHT;
                            isOctal = false;
                            isBinary = false;
                        }
                    } else if(aChar[ii] >= '0' && aChar[ii] <= '9'){
                        // The first digit after the 'E' confirms the exponent.
                        if(checkExponent == EXPONENT_VIELLEICHT){
                            checkExponent = EXPONENT_JA;
                        }
                        // Digits 8 and 9 rule out octal, and any digit above 1 rules out binary,
                        // so "0107" stays octal but not binary.
                        if(!(aChar[ii] >= '0' && aChar[ii] <= '7')){
                            isOctal = false;
                            isBinary = false;
                        }
                        if(!(aChar[ii] >= '0' && aChar[ii] <= '1')){
                            isBinary = false;
                        }
                    }
                    else{
                        // Any other char, such as the 'x' in "0x1F" or a blank inside the text,
                        // ends the scan as non-decimal.
                        isDezimal = false;
                        isOctal = false;
                        isBinary = false;
                        break;
                    }
                }
            }
            // Binary is checked before octal, so "0101" with both switches on is BINARY. A string
            // of 0s and 1s fails to parse only when its value exceeds the long range, which gives
            // UNKOWN.
            if(isBinary && supportBinary){
                try {
                   convertBinary(txt2check);
                    return BINARY;
                }catch (Throwable te){
                    //not a valid binary value
                }
                return UNKOWN;
            }else if(isOctal && supportOctal){
                try {
                    Long.decode(txt2check).doubleValue();
                    return OCTAL;
                } catch(Throwable te) {
                    //not a valid octal value
                }
                return UNKOWN;
            } else if(isDezimal) {
                // Checked first so that "1E" and "1E+" are TEXT without reaching a parse.
                if(checkExponent == EXPONENT_VIELLEICHT){
                    //exponent without digits
                    return TEXT;
                }else if(cntPunkt == 1 && cntKomma == 0){
                    //only one dot ==> use EN
                    DECIMAL_EN.convert(txt2check);
                    // The convert call above only validates the text. For "." it throws past this
                    // return into the outer catch, which logs and gives UNKOWN.
                    return DECIMAL_EN;
                }else if(cntPunkt == 0 && cntKomma == 1){
                    //only one comma ==> use DE
                    DECIMAL_DE.convert(txt2check);
                    // Likewise for the German form: "1,5" passes as 1.5, while a lone "," throws
                    // and ends as UNKOWN.
                    return DECIMAL_DE;
                }else if(cntPunkt + cntKomma > 1){
                    //too much punkte and or kommas
                    return TEXT;
                }else{
                    //no separator: check as java decimal value
                    try {
                        // With no separator, integers and exponent forms such as "12" or "1E3" are
                        // DECIMAL_EN, while a sign-only text such as "-" fails to parse and gives
                        // UNKOWN.
                        Double.valueOf(txt2check).doubleValue();
                        DECIMAL_EN.convert(txt2check);
                        return DECIMAL_EN;
                    } catch(Throwable te) {
                        //not a valid decimal value
                    }
                    return UNKOWN;
                }
            } else {
                //not numeric: HEX if it starts with 0x, text otherwise
                if(txt2check.startsWith("0x") || txt2check.startsWith("0X")) {
                    // Long.decode accepts either case of the prefix, e.g. "0x1F" -> 31; a
                    // malformed body such as "0xZZ" gives UNKOWN rather than TEXT.
                    try {
	                    Long.decode(txt2check).doubleValue();
                        return HEXADECIMAL;
                    } catch(Throwable te){
                        //not a valid hexadecimal value
                    }
                    return UNKOWN;
                } else {
                    // Letters or other chars without a hex prefix, as in "abc" or "12mm", give
                    // TEXT.
                    return TEXT;
                }
            }
        } catch (Throwable te) {
            // Any unexpected throwable, including one from the validating convert calls, is logged
            // as a warning and mapped to UNKOWN, so no exception leaves this method.
            LogHandler.warn(
                  "Error during ConvertToDecimal.checkMessTypForString Value toCheck:" + txt2check
                , te.getMessage(), te);
            return UNKOWN;
        }
    }
}
