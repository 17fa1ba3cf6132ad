/*
 * Maps an integer type code and an anyDish flag to a Filter implementation, and the one-argument
 * create delegates with anyDish false. With anyDish true, codes -1, 2, 4, 5 and 6 pick filters
 * that accept a trade when any of its dishes matches, and any other code throws. With anyDish
 * false, codes -1, 2 and 3 pick whole-trade filters, and every other code falls back to accepting
 * all trades.
 */
package com.eldalin.kds.filter;

import com.eldalin.kds.filter.impl.AllOrderFilter;
import com.eldalin.kds.filter.impl.CompleteAnyFilter;
import com.eldalin.kds.filter.impl.CompleteFilter;
import com.eldalin.kds.filter.impl.InvalidAnyFilter;
import com.eldalin.kds.filter.impl.InvalidFilter;
import com.eldalin.kds.filter.impl.PreparationAnyFilter;
import com.eldalin.kds.filter.impl.ProducingAnyFilter;
import com.eldalin.kds.filter.impl.UncompleteFilter;
import com.eldalin.kds.filter.impl.WaitingAnyFilter;

public class FilterFactory {
    public static Filter create(int type) {
        return create(type, false);
    }

    public static Filter create(int type, boolean anyDish) {
        if (anyDish) {
            switch (type) {
                case -1: {
                    return new InvalidAnyFilter();
                }
                case 2: {
                    return new CompleteAnyFilter();
                }
                case 4: {
                    return new ProducingAnyFilter();
                }
                case 5: {
                    return new PreparationAnyFilter();
                }
                case 6: {
                    return new WaitingAnyFilter();
                }
                // Codes valid only in the other branch, such as 3, throw here instead of falling
                // back.
                default:
                    throw new UnsupportedOperationException("type = " + type + ", anyDish = " + anyDish);
            }
        } else {
            switch (type) {
                case -1: {
                    return new InvalidFilter();
                }
                case 2: {
                    return new CompleteFilter();
                }
                case 3: {
                    return new UncompleteFilter();
                }
                // Unknown codes, for example 4 with anyDish false, yield AllOrderFilter rather
                // than an error.
                default:
                    return new AllOrderFilter();
            }
        }

    }

}
