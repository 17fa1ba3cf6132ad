package com.eldalin.kds.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.eldalin.kds.filter.impl.AllOrderFilter;
import com.eldalin.kds.filter.impl.InvalidAnyFilter;
import com.eldalin.kds.filter.impl.UncompleteFilter;
import com.eldalin.kds.filter.impl.WaitingAnyFilter;

import org.junit.Test;

/** The order-list filter codes that the produce screens pass (ktx toOrderProgress gives the any-dish ones). */
public class FilterFactoryTest {

    @Test
    public void codesPickTheirFilters() {
        assertEquals(UncompleteFilter.class, FilterFactory.create(3).getClass());
        assertEquals(AllOrderFilter.class, FilterFactory.create(42).getClass());
        assertEquals(WaitingAnyFilter.class, FilterFactory.create(6, true).getClass());
        assertEquals(InvalidAnyFilter.class, FilterFactory.create(-1, true).getClass());
        // "uncomplete" exists only for whole orders
        assertThrows(UnsupportedOperationException.class, () -> FilterFactory.create(3, true));
    }
}
