/*
 * Declares a query returning KdsTvAddress records for an IP address string.
 */
package com.eldalin.kds.event.repository;

import com.eldalin.kds.db.entity.KdsTvAddress;

import java.util.List;

public interface KdsTvAddressRepository {
     List<KdsTvAddress> findTvAddresses(String ipAddress);
}
