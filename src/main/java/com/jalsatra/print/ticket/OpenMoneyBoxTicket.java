/*
 * Represents a cash-drawer request rather than a printed ticket: doPrint sends nothing and returns
 * null, isNeedOpenMoneyBox reports true, it is never saved to the database and its class type is
 * -1.
 */
package com.jalsatra.print.ticket;

import com.jalsatra.print.R;
import com.jalsatra.print.driver.GP_8XXX_Driver;

public class OpenMoneyBoxTicket extends AbstractTicket {

    private String padNo;

    public String getPadNo() {
        return padNo;
    }

    public void setPadNo(String padNo) {
        this.padNo = padNo;
    }

    @Override
    public String doPrint(GP_8XXX_Driver gp_8XXX_driver) {
        return null;
    }

    @Override
    public int getClassType() {
        return -1;
    }

    @Override
    public boolean isNeedSaveInDB() {
        return false;
    }

    @Override
    public boolean isNeedOpenMoneyBox() {
        return true;
    }

    @Override
    public String getTicketName() {
        return mRes.getString(R.string.print_open_money_box);
    }

}
