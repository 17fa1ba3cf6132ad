/*
 * Name and value pair for a table or number plate.
 */
package com.jalsatra.print.bean.ticket;

import java.io.Serializable;

public class PRTTableOrNumberPlate implements Serializable {
    public String name;
    public String value;
}
