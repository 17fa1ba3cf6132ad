/*
 * Converts a stored printer device record into the print library's device description, then
 * attaches the templates a subclass supplies and hands both to the library's shared print queue.
 * Subclasses only implement getTemplates. print reads that list once, at call time, so the
 * templates must be fully built before print is called. The listener passed to print goes straight
 * to the queue along with the ticket.
 */
package com.eldalin.kds.print;

import com.jalsatra.print.bean.config.PRTPrintDevice;
import com.jalsatra.print.listener.PRTOnPrintListener;
import com.jalsatra.print.manager.PRTPrintContentQueue;
import com.jalsatra.print.ticket.CustomBean;
import com.jalsatra.print.ticket.Template;
import com.eldalin.kds.db.entity.PrinterDevice;
import com.eldalin.kds.db.entity.enums.ConnectionType;
import com.eldalin.kds.db.entity.enums.OpenRing;
import com.eldalin.kds.db.entity.enums.PaperSize;
import com.eldalin.kds.db.entity.enums.PrinterDeviceModel;
import com.eldalin.kds.db.entity.enums.PrinterKind;

import java.util.List;

public abstract class PrintTicket {
    public PrintTicket() {
    }

    /**
     * Each enum field is compared with equals called on the constant, so a null field never throws
     * and falls through to the default branch.
     */
    public void print(PrinterDevice printerDevice, PRTOnPrintListener listener) {
        PRTPrintDevice.Builder builder = new PRTPrintDevice.Builder()
                .id(printerDevice.getId())
                .address(printerDevice.getAddress())
                .deviceName(printerDevice.getDeviceName())
                .ringCount(printerDevice.getRingCount())
                .openRing(OpenRing.OPEN.equals(printerDevice.getIsOpenRing()));
        // Any value other than PAPER_WIDE80, including null, yields a paper size of 76.
        if (PaperSize.PAPER_WIDE80.equals(printerDevice.getPaperSize())) {
            builder.paperSize(80);
        } else {
            builder.paperSize(76);
        }
        // Connection type is checked before printer kind, so an embedded printer whose kind is
        // LABEL still gets device type 2, not 1.
        if(ConnectionType.EMBEDDED.equals(printerDevice.getConnectionType())) {
            //内置打印机
            builder.deviceType(2);
        }else if(PrinterKind.LABEL.equals(printerDevice.getPrinterKind())) {
            //标签打印机
            builder.deviceType(1);
        }else if(PrinterKind.RECEIPT.equals(printerDevice.getPrinterKind())) {
            //小票打印机
            builder.deviceType(0);
        }else {
            // A null or unlisted printer kind gets the same code as RECEIPT.
            builder.deviceType(0);
        }
        if(PrinterDeviceModel.WPT_990.equals(printerDevice.getPrinterDeviceModel())) {
            //990
            builder.printDeviceModel(1);
        }else if(PrinterDeviceModel.WPT_810.equals(printerDevice.getPrinterDeviceModel())) {
            //WPT 810
            builder.printDeviceModel(0);
        }else if(PrinterDeviceModel.KR_610.equals(printerDevice.getPrinterDeviceModel())) {
            //KR 610
            builder.printDeviceModel(2);
        }else if(PrinterDeviceModel.OTHRE.equals(printerDevice.getPrinterDeviceModel())) {
            //其他
            builder.printDeviceModel(3);
        }else {
            // A null or unlisted model gets the same code as OTHRE.
            builder.printDeviceModel(3);
        }
        PRTPrintDevice printerInfo = builder.build();

        CustomBean bean = new CustomBean(null, printerInfo);

        // The subclass's template list is read here, so whatever it holds at this moment is what
        // gets printed.
        bean.setTemplates(getTemplates());

        PRTPrintContentQueue.getCommonPrintQueue().printCustomTicket(bean, listener);
    }

    /**
     * Returns the templates to print, one per ticket. print passes this list to the print library
     * as it is.
     */
    protected abstract List<Template> getTemplates();

}
