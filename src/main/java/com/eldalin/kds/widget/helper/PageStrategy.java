/*
 * Empty marker type that ScrollPageStrategy implements; it declares no methods.
 */
package com.eldalin.kds.widget.helper;

interface PageStrategy {
}
