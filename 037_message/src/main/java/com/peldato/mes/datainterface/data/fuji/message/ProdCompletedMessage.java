/*
 * Production-completed message that extends the production layout with block count and block skip
 * count, present only in the machine form. setDataItem lets the superclass read the first eight
 * fields and then takes indexes 8 and 9, while getStringBuffer appends the two counts after the
 * superclass fields so positions match on both sides.
 */
package com.peldato.mes.datainterface.data.fuji.message;

public class ProdCompletedMessage extends ProdMessage {

    /**
     * Both stay empty on acknowledgements, which carry no counts.
     */
    private String blockCount = ""; // from machine only
    private String blockSkipCount = ""; // from machine only

    /**
     * @return the blockCount
     */
    public String getBlockCount() {
        return blockCount;
    }

    /**
     * @return the blockSkipCount
     */
    public String getBlockSkipCount() {
        return blockSkipCount;
    }

    @Override
    public void setDataItem(StringBuffer dataItem) throws InvalidMessageFormatException {
        // The superclass validates and fills the shared fields first, so a short body fails there
        // before reaching the ten-field check.
        super.setDataItem(dataItem);
        String[] items = dataItem.toString().split("\t", -1);
        if (!acknowledge) {
            // Ten fields: eight from the production layout plus the two counts.
            if (items.length < 10) {
                throw new InvalidMessageFormatException("not enough items for MessageType "
                        + this.getMessageType().getMessageName() + ": " + dataItem.toString());
            }
            blockCount = items[8];
            blockSkipCount = items[9];
        }
    }

    @Override
    public StringBuffer getStringBuffer() {
        StringBuffer stb = super.getStringBuffer();
        if (!acknowledge) {
            // Written right after the superclass's eight fields, so they land at indexes 8 and 9
            // as setDataItem expects.
            stb.append('\t').append(blockCount);
            stb.append('\t').append(blockSkipCount);
        }
        return stb;
    }

    @Override
    public StringBuffer getDetailString() {
        if (acknowledge) {
            return super.getDetailString();
        }
        else {
            return super.getDetailString().append("\tblockCount:").append(blockCount)
                    .append("\tblockSkipCount:").append(blockSkipCount);
        }
    }

}
