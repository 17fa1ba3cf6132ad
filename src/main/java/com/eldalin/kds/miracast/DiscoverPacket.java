/*
 * Push packet whose constructor sets its type header to discover.
 */
package com.eldalin.kds.miracast;

import com.eldalin.kds.sync.message.PushPacket;

public class DiscoverPacket extends PushPacket {

	public DiscoverPacket() {
		setHeader("type", "discover");
	}
}
