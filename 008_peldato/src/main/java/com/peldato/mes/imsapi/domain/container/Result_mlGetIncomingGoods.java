/*
 * Holds return_value, a hasMore flag that is false until set, and two String arrays for head and
 * item values, both empty at construction. toString shows return_value only.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mlGetIncomingGoods implements Serializable{

	public int return_value;
	public boolean hasMore;
	public String[] incomingGoodsHeadResultValues;
	public String[] incomingGoodsItemResultValues;
	
	public Result_mlGetIncomingGoods()
    {
		this.incomingGoodsHeadResultValues = new String[0];
		this.incomingGoodsItemResultValues = new String[0];
    }
	
	public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
	
	
}
