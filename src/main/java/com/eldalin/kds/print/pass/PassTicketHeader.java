/*
 * Builds the pass ticket header in the inherited rows list. fillHeader clears the rows and then
 * appends, in order, the target window title with a separator and an optional row listing the
 * ticket's pass window names. It finishes with the trade rows: table or serial info, people count,
 * a separator and, when present, the whole-order memo with its own separator. getTableInfo and
 * getSerialInfo choose which identifier labels the trade.
 */
package com.eldalin.kds.print.pass;

import static com.jalsatra.print.templatefactory.TemplateFactoryKt.createCell;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.createLineRow;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.createRowData;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.createRowTypeRowWithStyle;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.createRowTypeText;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.generateListCell;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.getAlignCenterFontSizeX4;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.getAlignLeftFontSizeX2;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.getAlignLeftFontSizeX4;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.getAlignRightFontSizeX2;
import static io.netty.util.internal.StringUtil.isNullOrEmpty;

import android.text.TextUtils;

import com.jalsatra.print.ticket.Cell;
import com.jalsatra.print.ticket.Row;
import com.jalsatra.print.ticket.RowData;
import com.eldalin.kds.MainApplication;
import com.eldalin.kds.R;
import com.eldalin.kds.print.TicketContainer;
import com.eldalin.kds.vo.TradeVo;

import java.util.ArrayList;
import java.util.List;

public class PassTicketHeader extends TicketContainer {

    public PassTicketHeader() {
    }

    /**
     * passWindowName names the window this ticket is printed for; the ticket's own window names
     * are added only when they are not empty.
     */
    public void fillHeader(String passWindowName, PassTicketVo2 passTicketVo) {
        rows.clear();
        rows.addAll(buildWindowRows(passWindowName));
        if (!TextUtils.isEmpty(passTicketVo.getPassWindowNames())) {
            rows.addAll(buildWindowNameRows(passTicketVo.getPassWindowNames()));
        }
        rows.addAll(buildTradeRows(passTicketVo.getItem().getTradeVo()));
    }

    private List<Row> buildWindowRows(String passWindowName) {
        List<Row> rows = new ArrayList<>();
        RowData rowType;
        String printForWindow = MainApplication.getInstance().getString(R.string.print_for_window);
        // The window name is bracketed after the label, e.g. window W prints the label followed by
        // "[W]".
        rowType = createRowData(printForWindow + "[" + passWindowName + "]");
        rows.add(createRowTypeRowWithStyle(rowType, getAlignCenterFontSizeX4()));
        rows.add(createLineRow());
        return rows;
    }

    private List<Row> buildWindowNameRows(String passWindowName) {
        List<Row> rows = new ArrayList<>();
        RowData rowType;
        String printForWindow = MainApplication.getInstance().getString(R.string.print_old_pass_windows);
        // Uses a colon with no following space, unlike the table and people rows.
        rowType = createRowData(printForWindow + ":" + passWindowName);
        rows.add(createRowTypeRowWithStyle(rowType, getAlignLeftFontSizeX4()));
        return rows;
    }

    private List<Row> buildTradeRows(TradeVo trade) {
        List<Row> rows = new ArrayList<>();
        RowData rowType;
        //桌台信息
        rowType = createRowData(getTableInfo(trade));
        rows.add(createRowTypeRowWithStyle(rowType, getAlignLeftFontSizeX4()));
        // People count and an empty cell split the row 50/50 in the small font.
        Cell tradeItemCell = createCell(50,
                MainApplication.getInstance().getString(R.string.print_people_num) + ": " + trade.getPeopleCount()
                , getAlignLeftFontSizeX2());
        Cell countCell = createCell(50,
                ""
                , getAlignRightFontSizeX2());
        rows.add(createRowTypeText(generateListCell(tradeItemCell, countCell)));
        rows.add(createLineRow());

        // A null or empty memo skips both the memo row and its separator.
        if(!isNullOrEmpty(trade.getTradeMemo())) {
            //整单备注
            rowType = createRowData(MainApplication.getInstance().getString(R.string.order_memo)
                    + trade.getTradeMemo());
            rows.add(createRowTypeRowWithStyle(rowType, getAlignLeftFontSizeX4()));
            rows.add(createLineRow());
        }

        return rows;
    }

    /**
     * Dine-in trades use the first non-empty of table name, plate number, then local serial
     * number. With an area as well, a table prints as area-table: area A and table 5 give ": A-5"
     * after the table label. Takeout trades go to getSerialInfo instead.
     */
    private String getTableInfo(TradeVo trade) {
        String tableInfo;
        //区域／桌号
        if (!trade.isTakeout()) {
            if (!isNullOrEmpty(trade.getTableName())) {
                if (!isNullOrEmpty(trade.getAreaName())) {//区域桌号
                    tableInfo = MainApplication.getInstance().getString(R.string.print_table) + ": " +
                            trade.getAreaName() + "-" + trade.getTableName();
                } else {//桌号
                    tableInfo = MainApplication.getInstance().getString(R.string.print_table) + ": " + trade.getTableName();
                }
            } else if (!isNullOrEmpty(trade.getPlateNumber())) {//车牌号
                tableInfo = MainApplication.getInstance().getString(R.string.print_platenumber) + ": " + trade.getPlateNumber();
            } else {//流水号
                // Reached when both table and plate are empty; the serial number is printed
                // whatever its value.
                tableInfo = MainApplication.getInstance().getString(R.string.print_serial_number) + ": " + trade.getSerialNumber();
            }
        } else {//外卖
            tableInfo = getSerialInfo(trade);
        }

        return tableInfo;
    }

    /**
     * Prefers the third-party serial number and falls back to the local serial number when it is
     * null or empty.
     */
    private String getSerialInfo(TradeVo trade) {
        String tableInfo;
        String serialNum = trade.getThirdSerialNumber();
        if (!isNullOrEmpty(serialNum)) {
            serialNum = MainApplication.getInstance().getString(R.string.print_take_third_serial_num)
                    + ": " + serialNum;
            tableInfo = serialNum;
        } else {//本地流水号
            serialNum = trade.getSerialNumber();
            serialNum = MainApplication.getInstance().getString(R.string.print_serial_number) + ": " + serialNum;
            tableInfo = serialNum;
        }
        return tableInfo;
    }
}
