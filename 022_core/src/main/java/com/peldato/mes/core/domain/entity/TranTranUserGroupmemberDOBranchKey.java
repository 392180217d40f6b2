/*
 * Validates and holds a six-part composite key for the TRAN_USER_GROUPMEMBER table, embeddable in
 * an entity through the JPA Embeddable annotation. Every value passes through
 * DataObjectUtility.testFormat with its table, column, size and scale before it is stored, both in
 * the full constructor and in each setter. Setters return the key itself, so a key can be built
 * step by step from the no-arg constructor. Equality and hashing use all six fields, but hashing
 * needs every field set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class TranTranUserGroupmemberDOBranchKey implements Serializable{

	/**
	 * An explicit serialVersionUID stops the JVM from deriving one from the class layout, so
	 * adding a method does not by itself break reading keys serialized earlier.
	 */
	@Transient
	private static final long serialVersionUID = -838900182L;

	/**
	 * COLUMN IDOC_ID
	 */
	private Long idocId;
	/**
	 * COLUMN MEMBER_ID
	 */
	private String memberId;
	/**
	 * COLUMN USER_ID
	 */
	private String userId;
	/**
	 * COLUMN GROUP_ID
	 */
	private Long groupId;
	/**
	 * COLUMN MEMBER_STATE
	 */
	private String memberState;
	/**
	 * COLUMN SOURCE
	 */
	private Integer source;

	/**
	 * Leaves all six fields null, so hashCode throws until every one of them has been set through
	 * its setter.
	 */
	public TranTranUserGroupmemberDOBranchKey(){
		super();
	}

	/**
	 * Fields are checked and assigned in declaration order, and each check runs before its
	 * assignment. The sizes passed are 19, 20, 50, 10, 10 and 1, each with scale 0.
	 */
	public TranTranUserGroupmemberDOBranchKey(Long aIdocId,String aMemberId,String aUserId,Long aGroupId,String aMemberState,Integer aSource){
		DataObjectUtility.testFormat(aIdocId,false, "TRAN_USER_GROUPMEMBER", "IDOC_ID",19,0,false);
		this.idocId = aIdocId;
		DataObjectUtility.testFormat(aMemberId,false, "TRAN_USER_GROUPMEMBER", "MEMBER_ID",20,0,false);
		this.memberId = aMemberId;
		DataObjectUtility.testFormat(aUserId,false, "TRAN_USER_GROUPMEMBER", "USER_ID",50,0,false);
		this.userId = aUserId;
		DataObjectUtility.testFormat(aGroupId,false, "TRAN_USER_GROUPMEMBER", "GROUP_ID",10,0,false);
		this.groupId = aGroupId;
		DataObjectUtility.testFormat(aMemberState,false, "TRAN_USER_GROUPMEMBER", "MEMBER_STATE",10,0,false);
		this.memberState = aMemberState;
		DataObjectUtility.testFormat(aSource,false, "TRAN_USER_GROUPMEMBER", "SOURCE",1,0,false);
		this.source = aSource;


	}

	public Long getIdocId(){
		return this.idocId;
	}

	/**
	 * Applies the same check as the constructor and returns this, so calls chain, for example new
	 * key().setIdocId(5L).setMemberId(m).
	 */
	public TranTranUserGroupmemberDOBranchKey setIdocId(Long aValue){
		DataObjectUtility.testFormat(aValue,false, "TRAN_USER_GROUPMEMBER", "IDOC_ID",19,0,false);
		this.idocId = aValue;
		return this;
	}

	public String getMemberId(){
		return this.memberId;
	}

	public TranTranUserGroupmemberDOBranchKey setMemberId(String aValue){
		DataObjectUtility.testFormat(aValue,false, "TRAN_USER_GROUPMEMBER", "MEMBER_ID",20,0,false);
		this.memberId = aValue;
		return this;
	}

	public String getUserId(){
		return this.userId;
	}

	public TranTranUserGroupmemberDOBranchKey setUserId(String aValue){
		DataObjectUtility.testFormat(aValue,false, "TRAN_USER_GROUPMEMBER", "USER_ID",50,0,false);
		this.userId = aValue;
		return this;
	}

	public Long getGroupId(){
		return this.groupId;
	}

	public TranTranUserGroupmemberDOBranchKey setGroupId(Long aValue){
		DataObjectUtility.testFormat(aValue,false, "TRAN_USER_GROUPMEMBER", "GROUP_ID",10,0,false);
		this.groupId = aValue;
		return this;
	}

	public String getMemberState(){
		return this.memberState;
	}

	public TranTranUserGroupmemberDOBranchKey setMemberState(String aValue){
		DataObjectUtility.testFormat(aValue,false, "TRAN_USER_GROUPMEMBER", "MEMBER_STATE",10,0,false);
		this.memberState = aValue;
		return this;
	}

	public Integer getSource(){
		return this.source;
	}

	public TranTranUserGroupmemberDOBranchKey setSource(Integer aValue){
		DataObjectUtility.testFormat(aValue,false, "TRAN_USER_GROUPMEMBER", "SOURCE",1,0,false);
		this.source = aValue;
		return this;
	}

	
	/**
	 * Folds each field's hash into a running value as 31 * hash + fieldHash, in declaration order,
	 * starting from 1. For idocId 5L the first step gives 31 * 1 + 5 = 36, and the next step gives
	 * 31 * 36 + memberId.hashCode(). The first null field met throws IllegalStateException, so the
	 * key cannot go into a hash-based collection until it is complete.
	 */
	@Override
	public int hashCode(){

		final int PRIME = 31;
		int hashCode = 1;
		if (this.idocId == null) {
			throw new IllegalStateException("Identifier idocId is null!");
		}
		hashCode = PRIME * hashCode + this.idocId.hashCode();

		if (this.memberId == null) {
			throw new IllegalStateException("Identifier memberId is null!");
		}
		hashCode = PRIME * hashCode + this.memberId.hashCode();

		if (this.userId == null) {
			throw new IllegalStateException("Identifier userId is null!");
		}
		hashCode = PRIME * hashCode + this.userId.hashCode();

		if (this.groupId == null) {
			throw new IllegalStateException("Identifier groupId is null!");
		}
		hashCode = PRIME * hashCode + this.groupId.hashCode();

		if (this.memberState == null) {
			throw new IllegalStateException("Identifier memberState is null!");
		}
		hashCode = PRIME * hashCode + this.memberState.hashCode();

		if (this.source == null) {
			throw new IllegalStateException("Identifier source is null!");
		}
		hashCode = PRIME * hashCode + this.source.hashCode();

		return hashCode;
	}

	/**
	 * Requires the exact same runtime class, so an instance of a subclass never equals a base
	 * instance. A field that is null on both sides counts as equal here, though hashCode would
	 * throw for such a key.
	 */
	@Override
	public boolean equals(Object aObject){

		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (this.getClass() != aObject.getClass()) {
			return false;
		}
		TranTranUserGroupmemberDOBranchKey other = (TranTranUserGroupmemberDOBranchKey) aObject;
		if (this.idocId == null) {
			if (other.idocId != null) {
				return false;
			}
		} else if (!this.idocId.equals(other.idocId)) {
			return false;
		}
		if (this.memberId == null) {
			if (other.memberId != null) {
				return false;
			}
		} else if (!this.memberId.equals(other.memberId)) {
			return false;
		}
		if (this.userId == null) {
			if (other.userId != null) {
				return false;
			}
		} else if (!this.userId.equals(other.userId)) {
			return false;
		}
		if (this.groupId == null) {
			if (other.groupId != null) {
				return false;
			}
		} else if (!this.groupId.equals(other.groupId)) {
			return false;
		}
		if (this.memberState == null) {
			if (other.memberState != null) {
				return false;
			}
		} else if (!this.memberState.equals(other.memberState)) {
			return false;
		}
		if (this.source == null) {
			if (other.source != null) {
				return false;
			}
		} else if (!this.source.equals(other.source)) {
			return false;
		}

		return true;
	}

	/**
	 * Always passes true as the second argument, unlike the entity's toString(boolean), which lets
	 * the caller choose it.
	 */
	@Override
	public String toString(){
		return DataObjectUtility.toString(this, true);
	}

}
