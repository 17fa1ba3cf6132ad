/*
 * Empty type with no methods to implement.
 */
package com.eldalin.kds.settings.callback;

public interface PlaceholderView2 {

}
