/*
 * One component line of an unload message, in two tab-separated forms: a request line with
 * quantity and an acknowledgement line with result in third place. setString fills the fields from
 * either form, and getText and getAckText write them back in those same orders. Every field starts
 * as "", so a value never set is written as empty text.
 */
package com.peldato.mes.datainterface.data.fuji.message;

public class UnloadComponent {
    private String stageNo = "";
    private String slotNo = "";
    private String partNo = "";
    private String feederId = "";
    private String reelId = "";
    private String quantity = "";
    private String remainingTime = "";
    private String result = "";

    public UnloadComponent() {
    }

    /**
     * Ack order: stage, slot, result, part, feeder, reel, remaining time; quantity is left out.
     */
    public String getAckText() {
        return (this.stageNo + '\t' + this.slotNo + '\t' + this.result + '\t'
                + this.partNo + '\t' + this.feederId + '\t' + this.reelId + '\t'
                + this.remainingTime);
    }

    /**
     * Request order: stage, slot, part, feeder, reel, quantity, remaining time; result is left
     * out.
     */
    public String getText() {
        return (this.stageNo + '\t' + this.slotNo + '\t' + this.partNo + '\t'
                + this.feederId + '\t' + this.reelId + '\t' + this.quantity + '\t'
                + this.remainingTime);
    }

    public String getQuantity() {
        return this.quantity;
    }

    public void setResult(final String result) {
        this.result = result;
    }

    /**
     * split without a limit drops trailing empty fields, so an empty remaining time at the end
     * leaves six items and the length check sets it to "". Both forms need at least six items,
     * else ArrayIndexOutOfBoundsException. A field the form lacks (result in a request, quantity
     * in an ack) keeps its previous value.
     */
    public void setString(final String string, final boolean acknowledge) {
        final String[] items;
        if (!acknowledge) {
            items = string.split("\t");
            this.stageNo = items[0];
            this.slotNo = items[1];
            this.partNo = items[2];
            this.feederId = items[3];
            this.reelId = items[4];
            this.quantity = items[5];
            if (items.length > 6) {
                this.remainingTime = items[6];
            } else {
                this.remainingTime = "";
            }
        } else {
            items = string.split("\t");
            this.stageNo = items[0];
            this.slotNo = items[1];
            this.result = items[2];
            this.partNo = items[3];
            this.feederId = items[4];
            this.reelId = items[5];
            if (items.length > 6) {
                this.remainingTime = items[6];
            } else {
                this.remainingTime = "";
            }
        }

    }

    public String getStageNo() {
        return this.stageNo;
    }

    public String getSlotNo() {
        return this.slotNo;
    }

    public String getPartNo() {
        return this.partNo;
    }

    public String getFeederId() {
        return this.feederId;
    }

    public String getReelId() {
        return this.reelId;
    }

    public String getRemainingTime() {
        return this.remainingTime;
    }

    public String getResult() {
        return this.result;
    }
}
