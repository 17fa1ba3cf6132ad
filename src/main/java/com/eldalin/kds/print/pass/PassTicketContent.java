/*
 * Turns a list of pass tickets into the printable item rows of a pass ticket body, stored in the
 * inherited rows list. buildRows clears that list and, for each ticket, appends the rows from
 * buildItemRows. Those rows are either one main row with the item name, its size tag and a
 * quantity/unit cell, or a combo heading row. Either is followed by the rows from
 * buildPropertyRows for cooking methods, added seasonings and the item memo. Whether a combo child
 * gets a "--" prefix depends on whether the list holds one ticket or several.
 */
package com.eldalin.kds.print.pass;

import static com.jalsatra.print.templatefactory.TemplateFactoryKt.createCell;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.createRowData;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.createRowTypeRowWithStyle;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.createRowTypeText;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.generateListCell;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.getAlignLeftFontSizeX2;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.getAlignLeftFontSizeX4;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.getAlignRightFontSizeX2;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.getAlignRightFontSizeX4;
import static io.netty.util.internal.StringUtil.isNullOrEmpty;

import com.jalsatra.print.ticket.Cell;
import com.jalsatra.print.ticket.Row;
import com.jalsatra.print.ticket.RowData;
import com.eldalin.kds.MainApplication;
import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.TradeItem;
import com.eldalin.kds.db.entity.TradeItemProperty;
import com.eldalin.kds.print.TicketContainer;
import com.eldalin.kds.vo.TradeItemVo;

import java.util.ArrayList;
import java.util.List;

class PassTicketContent extends TicketContainer {

    PassTicketContent() {
    }

    /**
     * Rebuilds rows from scratch on every call, so a null or empty list leaves the body with no
     * rows. The showSize flag passed on is true only when the list holds exactly one ticket; for
     * example, a list of three tickets passes false for each of them.
     */
    void buildRows(List<PassTicketVo2> passTicketVoList) {
        rows.clear();
        if (passTicketVoList == null) {
            return;
        }
        if (passTicketVoList.isEmpty()) {
            return;
        }
        for (PassTicketVo2 ticketVo : passTicketVoList) {
            // Each ticket's Double quantity is unboxed into the double parameter of buildItemRows,
            // so every ticket needs a non-null quantity here.
            rows.addAll(buildItemRows(ticketVo.getItem(), passTicketVoList.size() == 1, ticketVo.getQuantity()));
        }
    }

    /**
     * Returns a fresh list for one item; a passCount of zero or less falls back to the item's own
     * quantity.
     */
    private List<Row> buildItemRows(TradeItemVo tradeItem, boolean showSize, double passCount) {
        List<Row> rows = new ArrayList<>();
        // 规格
        StringBuilder sbMakes = new StringBuilder();
        // Size properties become one bracketed tag with names separated by a single space, e.g.
        // sizes Large and Spicy give "[Large Spicy]". With no sizes the tag stays empty and
        // nothing is appended to the name.
        List<TradeItemProperty> foodPropertyList = tradeItem.getFoodSizeDetials();
        if (foodPropertyList == null || foodPropertyList.isEmpty()) {
        } else {
            sbMakes.append("[");
            for (int i = 0; i < foodPropertyList.size(); i++) {
                TradeItemProperty foodProperty = foodPropertyList.get(i);
                sbMakes.append(foodProperty.getPropertyName());
                // Skips the separator after the last name so no trailing space sits before the
                // closing bracket.
                if (i >= foodPropertyList.size() - 1) {
                    continue;
                }
                sbMakes.append(" ");
            }
            sbMakes.append("]");
        }
        // A combo shell prints only a heading: combo label, name and size tag in one large
        // left-aligned row, with no quantity cell.
        if(tradeItem.isComboShell()){
            RowData rowType = createRowData(MainApplication.getInstance().getString(R.string.print_combo)
                    + tradeItem.getTradeItemName() + sbMakes.toString());
            rows.add(createRowTypeRowWithStyle(rowType, getAlignLeftFontSizeX4()));
            rows.addAll(buildPropertyRows(tradeItem));
        }else {
            // Taken when the list has one ticket, the item is top-level, or its parent is a combo
            // shell. The else branch covers only a child of a non-combo parent on a multi-ticket
            // list.
            if (showSize || tradeItem.getParentTradeItemVo() == null || tradeItem.getParentTradeItemVo().isComboShell()) {
                if (passCount > 0) {

                } else {
                    passCount = tradeItem.getQuantity();
                }
                // This branch sees showSize false together with a parent only when that parent is
                // a combo shell, so the "--" prefix below marks combo children on multi-ticket
                // lists and never shows on a single-ticket list.
                Double quantity = passCount;
                String quantityStr;
                // Whole quantities print without a decimal part: 2.0 gives "2" while 1.5 gives
                // "1.5"; the same check repeats in the other branch.
                if(quantity.doubleValue() == quantity.intValue()) {
                    quantityStr = String.valueOf(quantity.intValue());
                }else {
                    quantityStr = String.valueOf(quantity);
                }
                // 套餐子菜前加"--"
                Cell tradeItemCell = createCell(70,
                        (!showSize && tradeItem.getParentTradeItemVo() != null ? "--" : "") + tradeItem.getTradeItemName() + sbMakes.toString()
                        , getAlignLeftFontSizeX4());
                // The name cell takes 70 of the row and this count cell 30; quantity 3 with unit
                // name U prints "3/U".
                Cell countCell = createCell(30,
                        quantityStr + "/" + tradeItem.getUnitName()
                        , getAlignRightFontSizeX4());
                rows.add(createRowTypeText(generateListCell(tradeItemCell, countCell)));
            } else {
                // Builds the same two-cell row as above but never prefixes "--", since the parent
                // here is a regular item.
                if (passCount > 0) {

                } else {
                    passCount = tradeItem.getQuantity();
                }
                Double quantity = passCount;
                String quantityStr;
                if(quantity.doubleValue() == quantity.intValue()) {
                    quantityStr = String.valueOf(quantity.intValue());
                }else {
                    quantityStr = String.valueOf(quantity);
                }
                Cell tradeItemCell = createCell(70,
                        tradeItem.getTradeItemName() + sbMakes.toString()
                        , getAlignLeftFontSizeX4());
                Cell countCell = createCell(30,
                        quantityStr + "/" + tradeItem.getUnitName()
                        , getAlignRightFontSizeX4());
                rows.add(createRowTypeText(generateListCell(tradeItemCell, countCell)));
            }
            // Cooking methods, seasonings and memo follow the main row in both non-combo branches,
            // just as they follow a combo heading.
            rows.addAll(buildPropertyRows(tradeItem));
        }


        return rows;
    }

    /**
     * Adds up to three small-font rows, each an 80-wide text cell indented by four spaces plus an
     * empty 20-wide cell. A null or empty list, or a null or empty memo, adds no row for that
     * part.
     */
    private List<Row> buildPropertyRows(TradeItemVo tradeItem) {
        List<Row> rows = new ArrayList<>();
        // 做法
        List<TradeItemProperty> cookMethods = tradeItem.getCookMethodDetails();
        if (cookMethods == null) {

        } else if (cookMethods.isEmpty()) {

        } else {
            StringBuilder sbMakes = new StringBuilder();
            sbMakes.append("    [");
            // Cooking methods are joined with two spaces inside the brackets, e.g. "    [A  B]".
            for (int i = 0; i < cookMethods.size(); i++) {
                TradeItemProperty cookMethod = cookMethods.get(i);
                sbMakes.append(cookMethod.getPropertyName());
                if (i >= cookMethods.size() - 1) {
                    continue;
                }
                sbMakes.append("  ");
            }
            sbMakes.append("]");
            Cell cell = createCell(80,
                    sbMakes.toString()
                    , getAlignLeftFontSizeX2());
            Cell countCell = createCell(20,
                    ""
                    , getAlignRightFontSizeX2());
            rows.add(createRowTypeText(generateListCell(cell, countCell)));
        }
        // 加料
        List<TradeItem> additionalSeasoninList = tradeItem.getAdditionalSeasoningDetials();
        if (additionalSeasoninList == null) {

        } else if (additionalSeasoninList.isEmpty()) {

        } else {
            StringBuilder additionalSeasoning = new StringBuilder();
            additionalSeasoning.append("    [");
            for (int i = 0; i < additionalSeasoninList.size(); i++) {
                TradeItem additional = additionalSeasoninList.get(i);
                Double quantity = additional.getQuantity();
                // Weighed items print the seasoning's stored quantity as is. Other items print it
                // per unit of the item: seasoning quantity 4 on item quantity 2 prints "x2", and 3
                // on 2 prints "x1.5".
                if(tradeItem.isWeighing()) {

                }else {
                    quantity = additional.getQuantity()/tradeItem.getQuantity();
                }
                if(quantity.intValue() == quantity.doubleValue()) {
                    additionalSeasoning.append(additional.getSkuName()
                            + "x" + quantity.intValue());
                }else {
                    additionalSeasoning.append(additional.getSkuName()
                            + "x" + quantity);
                }

                if (i >= additionalSeasoninList.size() - 1) {
                    continue;
                }
                additionalSeasoning.append("  ");
            }
            additionalSeasoning.append("]");
            Cell cell = createCell(80,
                    additionalSeasoning.toString()
                    , getAlignLeftFontSizeX2());
            Cell countCell = createCell(20,
                    ""
                    , getAlignRightFontSizeX2());
            rows.add(createRowTypeText(generateListCell(cell, countCell)));
        }

        // The memo is placed after the marker string inside indented brackets, in the same
        // small-font layout as the rows above.
        if (!isNullOrEmpty(tradeItem.getTradeItemMemo())) {
            String marker = MainApplication.getInstance().getString(R.string.print_marker);
            String tradeItemMemo = tradeItem.getTradeItemMemo();
            Cell cell = createCell(80,
                    "    [" + marker + tradeItemMemo + "]"
                    , getAlignLeftFontSizeX2());
            Cell countCell = createCell(20,
                    ""
                    , getAlignRightFontSizeX2());
            rows.add(createRowTypeText(generateListCell(cell, countCell)));
        }

        return rows;
    }
}
