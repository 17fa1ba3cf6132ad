/*
 * Declares a presenter with a single start entry point.
 */
package com.eldalin.kds.countsplit;

/**
 * presenter
 */
public interface MainPresenter {
    void start();
}
