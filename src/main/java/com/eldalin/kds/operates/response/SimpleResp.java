/*
 * Response type with no fields; its constructor only calls Object's constructor.
 */
package com.eldalin.kds.operates.response;

public class SimpleResp {

	public SimpleResp() {
		super();
	}

}
