/*
 * Marker interface that ProduceMainActivity implements; it declares no methods.
 */
package com.eldalin.kds.produce.activity;

public interface ProduceMainCallback {

}
