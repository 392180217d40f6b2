package com.peldato.mes.datainterface.data.samsung.message;

public class ReelInformationRequestMessage extends Message {
    public ReelInformationRequestMessage(short[] data) {
        super( Command.REEL_INFORMATION_REQUEST );
        setBodyLength(268);
        setByteData(data);
    }

    public ReelInformationRequestMessage( final String reelId,
            final String partName, final long remainingQty, final String vendorName, final Result result ) {
        this( null);
        setVendorReelBarcode( reelId );
        setResult(result);
        setPartName(partName);
        setRemainingPartCount(remainingQty);
        setVendorName(vendorName);
    }
    
    public long getReelId() {
        return readULong(12);
    }

    public void setReelId(final long newReelId) {
         writeULong(12,newReelId);
    }

    public void setPartName(final String partName) {
        if (partName == null) return;
        writeString(16, partName, 64);
    }

    public String getPartName() {
        final String resultString = readString(16, 64);
        return (resultString);
    }

    public long getRemainingPartCount() {
        return readULong(80);
    }

    public void setRemainingPartCount(final long newPartCount) {
        writeULong(80, newPartCount);
    }

    public void setVendorName(final String vendorName) {
        if (vendorName == null) return;
        writeString(84, vendorName, 64);
    }

    public String getVendorName() {
        final String resultString = readString(84, 64);
        return (resultString);
    }

    public void setVendorPartName(final String vendorName) {
        if (vendorName == null) return;
        writeString(148, vendorName, 64);
    }

    public String getVendorPartName() {
        final String resultString = readString(148, 64);
        return (resultString);
    }

    public void setVendorReelBarcode(final String vendorName) {
        if (vendorName == null) return;
        writeString(212, vendorName, 64);
    }

    public String getVendorReelBarcode() {
        final String resultString = readString(212, 64);
        return (resultString);
    }

    public Result getResult() {
        return getResult( 276 );
    }
    /**
     * Set the result in the message.
     * @param newResult OK = the part is OK, NG = the reel part isn't correct.
     */
    public void setResult(final Result newResult) {
        setResult(276, newResult);
    }
    /**
     * Set the error message in the message. As a side effect the message length is changed.
     *
     * @param errorMessage the error message, may be null
     */
    public void setErrorMessage(final String errorMessage) {
        if (errorMessage == null){
            setBodyLength(268);
            return;
        }
        setBodyLength(268 + errorMessage.length());
        writeString(280, errorMessage);
    }

    /**
     * Return the error message from the message body.
     * @return The error message, if present. Else an empty String is returned.
     */
    public String getErrorMessage() {
        final int len = (int) (getBodyLength() - 268);
        if (len == 0) return "";
        final String resultString = readString(280, len);
        return (resultString);
    }

    /**
     * debug representation of the message
     *
     * @return the string buffer with the message
     */
    public StringBuffer getReadableString() {
        final StringBuffer stb = super.getReadableString();
        stb.append("ReelId: ").append(getReelId()).append("\n");
        stb.append("PartName: ").append(getPartName()).append("\n");
        stb.append("RemainingPartCount: ").append(getRemainingPartCount()).append("\n");
        stb.append("VendorName: ").append(getVendorName()).append("\n");
        stb.append("VendorPartName: ").append(getVendorPartName()).append("\n");
        stb.append("VendorReelBarcode: ").append(getVendorReelBarcode()).append("\n");
        stb.append("Result: ").append(getResult()).append("\n");
        stb.append("ErrorMessage: ").append(getErrorMessage()).append("\n");
        return stb;
    }
}
