/*
 * Holds one product line for printing, with its info and lists of package operation types,
 * reasons, marketing entries, extras, privileges and properties. isSame and isParentSame decide
 * whether two products match by checking the info and then each list in turn. Each list is reduced
 * to a set of string keys built from a few fields, so order does not matter. isParentSame follows
 * the same steps but compares info with its parent-level check and leaves extras out. clone
 * rebuilds the info and every non-empty list from clones, and falls back to an empty product if
 * the base copy fails.
 */
package com.jalsatra.print.bean;

import com.jalsatra.print.bean.base.AbsPRTBaseBean;
import com.jalsatra.print.bean.basics.PRTMarketing;
import com.jalsatra.print.bean.basics.PRTPackageOperationType;
import com.jalsatra.print.bean.basics.PRTPrivilege;
import com.jalsatra.print.bean.basics.PRTProductExtra;
import com.jalsatra.print.bean.basics.PRTProductInfo;
import com.jalsatra.print.bean.basics.PRTProductProperty;
import com.jalsatra.print.bean.basics.PRTReason;
import com.jalsatra.print.util.PRTUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 单品
 */
public class PRTProduct extends AbsPRTBaseBean<PRTProduct> {
    /**
     * Public fields, null unless set through the Builder or directly; isSame relies on
     * productInfo.quantity when extras are compared.
     */
    public PRTProductInfo productInfo;
    public List<PRTPackageOperationType> opTypes;
    public List<PRTReason> reasons;
    public List<PRTMarketing> markets;
    public List<PRTProductExtra> extras;
    public List<PRTPrivilege> privileges;
    public List<PRTProductProperty> properties;

    /**
     * Leaves all fields null.
     */
    public PRTProduct() {
    }

    /**
     * Takes the builder's references as they are, so lists are shared between builder and product
     * rather than copied.
     */
    public PRTProduct(Builder builder) {
        productInfo = builder.productInfo;
        opTypes = builder.opTypes;
        reasons = builder.reasons;
        markets = builder.markets;
        extras = builder.extras;
        privileges = builder.privileges;
        properties = builder.properties;
    }

    /**
     * Checks seven parts in a fixed order and returns false at the first mismatch. For each list,
     * eitherNull must report false for the pair. A list is compared only when this side is not
     * empty: sizes must be equal and this side's key set must contain every key of the other side.
     * Because keys go into sets, [A,B] matches [B,A]. An empty list on this side passes that step
     * whatever the other side holds, as long as eitherNull reports false.
     */
    @Override
    public boolean isSame(PRTProduct other) {
        // If eitherNull reports true for the two infos, the products differ. Otherwise a non-null
        // info is compared with PRTProductInfo.isSame, and when both are null this step passes.
        if (!eitherNull(productInfo, other.productInfo)) {
            if (productInfo != null && !productInfo.isSame(other.productInfo)) {
                return false;
            }
        } else {
            return false;
        }

        // Operation types are compared by type alone; the appended "*" only turns each value into
        // a string key.
        if (!eitherNull(opTypes, other.opTypes)) {
            if (PRTUtil.isNotEmpty(opTypes)) {
                // The size check comes before the set check, so lists of different length fail
                // fast without building sets.
                if (opTypes.size() != other.opTypes.size()) {
                    return false;
                }

                Set<String> thisSets = new HashSet<>();
                Set<String> otherSets = new HashSet<>();
                for (PRTPackageOperationType opType : opTypes) {
                    thisSets.add(opType.type + "*");
                }
                for (PRTPackageOperationType opType : other.opTypes) {
                    otherSets.add(opType.type + "*");
                }
                if (!thisSets.containsAll(otherSets)) {
                    return false;
                }
            }
        } else {
            return false;
        }

        // A reason key joins reasonContent and operateType, so two reasons with the same text but
        // a different operation type count as different.
        if (!eitherNull(reasons, other.reasons)) {
            if (PRTUtil.isNotEmpty(reasons)) {
                if (reasons.size() != other.reasons.size()) {
                    return false;
                }

                Set<String> thisSets = new HashSet<>();
                Set<String> otherSets = new HashSet<>();
                for (PRTReason reason : reasons) {
                    thisSets.add(reason.reasonContent + "*" + reason.operateType);
                }
                for (PRTReason reason : other.reasons) {
                    otherSets.add(reason.reasonContent + "*" + reason.operateType);
                }
                if (!thisSets.containsAll(otherSets)) {
                    return false;
                }
            }
        } else {
            return false;
        }

        // A marketing key joins ruleName and activityType; other marketing fields do not affect
        // the result.
        if (!eitherNull(markets, other.markets)) {
            if (PRTUtil.isNotEmpty(markets)) {
                if (markets.size() != other.markets.size()) {
                    return false;
                }

                Set<String> thisSets = new HashSet<>();
                Set<String> otherSets = new HashSet<>();
                for (PRTMarketing markting : markets) {
                    thisSets.add(markting.ruleName + "*" + markting.activityType);
                }
                for (PRTMarketing markting : other.markets) {
                    otherSets.add(markting.ruleName + "*" + markting.activityType);
                }
                if (!thisSets.containsAll(otherSets)) {
                    return false;
                }
            }
        } else {
            return false;
        }

        // Extras are compared by SKU and by how many of each child go into one unit of the parent,
        // so two products ordered in different quantities can still match.
        if (!eitherNull(extras, other.extras)) {
            if (PRTUtil.isNotEmpty(extras)) {
                if (extras.size() != other.extras.size()) {
                    return false;
                }

                Set<String> thisSets = new HashSet<>();
                Set<String> otherSets = new HashSet<>();
                for (PRTProductExtra extra : extras) {
                    // Divides the extra's quantity by the parent quantity and rounds half up to a
                    // whole number. For example, 6 extras on a quantity of 2 give 3, and 5 on 2
                    // gives 2.5, which rounds to 3. A parent quantity of zero makes
                    // BigDecimal.divide throw ArithmeticException.
                    BigDecimal childProductCount = extra.quantity.divide(productInfo.quantity, 0, RoundingMode.HALF_UP);
                    thisSets.add(extra.skuUUID + "*" + childProductCount);
                }
                for (PRTProductExtra extra : other.extras) {
                    // Uses the other product's own quantity, so 4 of an extra on 2 parents and 6
                    // on 3 parents both give the key ending in 2.
                    BigDecimal childProductCount = extra.quantity.divide(other.productInfo.quantity, 0, RoundingMode.HALF_UP);
                    otherSets.add(extra.skuUUID + "*" + childProductCount);
                }
                if (!thisSets.containsAll(otherSets)) {
                    return false;
                }
            }
        } else {
            return false;
        }

        // A privilege key joins type, name and value, so the same privilege with a different value
        // does not match.
        if (!eitherNull(privileges, other.privileges)) {
            if (PRTUtil.isNotEmpty(privileges)) {
                if (privileges.size() != other.privileges.size()) {
                    return false;
                }

                Set<String> thisSets = new HashSet<>();
                Set<String> otherSets = new HashSet<>();
                for (PRTPrivilege privilege : privileges) {
                    thisSets.add(privilege.privilegeType + "*" + privilege.privilegeName + "*" + privilege.privilegeValue);
                }
                for (PRTPrivilege privilege : other.privileges) {
                    otherSets.add(privilege.privilegeType + "*" + privilege.privilegeName + "*" + privilege.privilegeValue);
                }
                if (!thisSets.containsAll(otherSets)) {
                    return false;
                }
            }
        } else {
            return false;
        }

        // Properties are compared by name only.
        if (!eitherNull(properties, other.properties)) {
            if (PRTUtil.isNotEmpty(properties)) {
                if (properties.size() != other.properties.size()) {
                    return false;
                }

                Set<String> thisSets = new HashSet<>();
                Set<String> otherSets = new HashSet<>();
                for (PRTProductProperty property : properties) {
                    thisSets.add(property.propertyName);
                }
                for (PRTProductProperty property : other.properties) {
                    otherSets.add(property.propertyName);
                }
                if (!thisSets.containsAll(otherSets)) {
                    return false;
                }
            }
        } else {
            return false;
        }

        // Reached only when every part has passed its check.
        return true;
    }

    /**
     * Follows the same steps as isSame, with two differences: productInfo is compared through
     * isParentSame, and extras are not compared at all. Two products that differ only in their
     * extras can therefore pass this check and still fail isSame.
     */
    public boolean isParentSame(PRTProduct other) {
        if (!eitherNull(productInfo, other.productInfo)) {
            // The info comparison is the parent-level one, so which info fields count is decided
            // inside PRTProductInfo.isParentSame.
            if (productInfo != null && !productInfo.isParentSame(other.productInfo)) {
                return false;
            }
        } else {
            return false;
        }

        if (!eitherNull(opTypes, other.opTypes)) {
            if (PRTUtil.isNotEmpty(opTypes)) {
                if (opTypes.size() != other.opTypes.size()) {
                    return false;
                }

                Set<String> thisSets = new HashSet<>();
                Set<String> otherSets = new HashSet<>();
                for (PRTPackageOperationType opType : opTypes) {
                    thisSets.add(opType.type + "*");
                }
                for (PRTPackageOperationType opType : other.opTypes) {
                    otherSets.add(opType.type + "*");
                }
                if (!thisSets.containsAll(otherSets)) {
                    return false;
                }
            }
        } else {
            return false;
        }

        if (!eitherNull(reasons, other.reasons)) {
            if (PRTUtil.isNotEmpty(reasons)) {
                if (reasons.size() != other.reasons.size()) {
                    return false;
                }

                Set<String> thisSets = new HashSet<>();
                Set<String> otherSets = new HashSet<>();
                for (PRTReason reason : reasons) {
                    thisSets.add(reason.reasonContent + "*" + reason.operateType);
                }
                for (PRTReason reason : other.reasons) {
                    otherSets.add(reason.reasonContent + "*" + reason.operateType);
                }
                if (!thisSets.containsAll(otherSets)) {
                    return false;
                }
            }
        } else {
            return false;
        }

        if (!eitherNull(markets, other.markets)) {
            if (PRTUtil.isNotEmpty(markets)) {
                if (markets.size() != other.markets.size()) {
                    return false;
                }

                Set<String> thisSets = new HashSet<>();
                Set<String> otherSets = new HashSet<>();
                for (PRTMarketing markting : markets) {
                    thisSets.add(markting.ruleName + "*" + markting.activityType);
                }
                for (PRTMarketing markting : other.markets) {
                    otherSets.add(markting.ruleName + "*" + markting.activityType);
                }
                if (!thisSets.containsAll(otherSets)) {
                    return false;
                }
            }
        } else {
            return false;
        }

        // This step comes straight after markets. The extras step from isSame is absent here, so a
        // zero parent quantity cannot make this method throw.
        if (!eitherNull(privileges, other.privileges)) {
            if (PRTUtil.isNotEmpty(privileges)) {
                if (privileges.size() != other.privileges.size()) {
                    return false;
                }

                Set<String> thisSets = new HashSet<>();
                Set<String> otherSets = new HashSet<>();
                for (PRTPrivilege privilege : privileges) {
                    thisSets.add(privilege.privilegeType + "*" + privilege.privilegeName + "*" + privilege.privilegeValue);
                }
                for (PRTPrivilege privilege : other.privileges) {
                    otherSets.add(privilege.privilegeType + "*" + privilege.privilegeName + "*" + privilege.privilegeValue);
                }
                if (!thisSets.containsAll(otherSets)) {
                    return false;
                }
            }
        } else {
            return false;
        }

        // Properties are checked by name, as in isSame.
        if (!eitherNull(properties, other.properties)) {
            if (PRTUtil.isNotEmpty(properties)) {
                if (properties.size() != other.properties.size()) {
                    return false;
                }

                Set<String> thisSets = new HashSet<>();
                Set<String> otherSets = new HashSet<>();
                for (PRTProductProperty property : properties) {
                    thisSets.add(property.propertyName);
                }
                for (PRTProductProperty property : other.properties) {
                    otherSets.add(property.propertyName);
                }
                if (!thisSets.containsAll(otherSets)) {
                    return false;
                }
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * Catches CloneNotSupportedException itself, so callers never need to handle it and always get
     * a non-null product.
     */
    @Override
    public PRTProduct clone() {
        PRTProduct prtProduct;
        try {
            // Takes the base class copy first, then replaces the info and each non-empty list so
            // that changes to the copy do not reach the source product's nested objects.
            prtProduct = super.clone();
            if (prtProduct.productInfo != null) {
                prtProduct.productInfo = prtProduct.productInfo.clone();
            }
            // A null or empty list is not rebuilt and keeps the value super.clone left; each other
            // list becomes a new ArrayList of element clones, in the same order.
            if (prtProduct.opTypes != null && prtProduct.opTypes.size() > 0) {
                List<PRTPackageOperationType> opTypes = new ArrayList<>();
                for (PRTPackageOperationType opType : prtProduct.opTypes) {
                    opTypes.add(opType.clone());
                }
                prtProduct.opTypes = opTypes;
            }
            if (prtProduct.reasons != null && prtProduct.reasons.size() > 0) {
                List<PRTReason> reasons = new ArrayList<>();
                for (PRTReason reason : prtProduct.reasons) {
                    reasons.add(reason.clone());
                }
                prtProduct.reasons = reasons;
            }
            if (prtProduct.markets != null && prtProduct.markets.size() > 0) {
                List<PRTMarketing> markets = new ArrayList<>();
                for (PRTMarketing market : prtProduct.markets) {
                    markets.add(market.clone());
                }
                prtProduct.markets = markets;
            }
            if (prtProduct.extras != null && prtProduct.extras.size() > 0) {
                List<PRTProductExtra> extras = new ArrayList<>();
                for (PRTProductExtra extra : prtProduct.extras) {
                    extras.add(extra.clone());
                }
                prtProduct.extras = extras;
            }
            if (prtProduct.privileges != null && prtProduct.privileges.size() > 0) {
                List<PRTPrivilege> privileges = new ArrayList<>();
                for (PRTPrivilege privilege : prtProduct.privileges) {
                    privileges.add(privilege.clone());
                }
                prtProduct.privileges = privileges;
            }
            if (prtProduct.properties != null && prtProduct.properties.size() > 0) {
                List<PRTProductProperty> properties = new ArrayList<>();
                for (PRTProductProperty property : prtProduct.properties) {
                    properties.add(property.clone());
                }
                prtProduct.properties = properties;
            }
        } catch (CloneNotSupportedException e) {
            // If the base copy fails, the stack trace is printed and a new product is returned
            // instead of the original's data.
            e.printStackTrace();
            // The fallback product has a fresh info object and empty lists rather than nulls, so
            // code that reads it does not meet null fields.
            prtProduct = new PRTProduct();
            prtProduct.productInfo = new PRTProductInfo();
            prtProduct.opTypes = new ArrayList<>();
            prtProduct.reasons = new ArrayList<>();
            prtProduct.markets = new ArrayList<>();
            prtProduct.extras = new ArrayList<>();
            prtProduct.privileges = new ArrayList<>();
            prtProduct.properties = new ArrayList<>();
        }
        return prtProduct;
    }

    /**
     * Final builder that gathers the seven product parts; any part left unset is null in the built
     * product.
     */
    public static final class Builder {
        private PRTProductInfo productInfo;
        private List<PRTPackageOperationType> opTypes;
        private List<PRTReason> reasons;
        private List<PRTMarketing> markets;
        private List<PRTProductExtra> extras;
        private List<PRTPrivilege> privileges;
        private List<PRTProductProperty> properties;

        public Builder() {
        }

        /**
         * Each setter keeps the given reference as is and returns this so calls can be chained.
         */
        public Builder opTypes(List<PRTPackageOperationType> val) {
            opTypes = val;
            return this;
        }

        public Builder reasons(List<PRTReason> val) {
            reasons = val;
            return this;
        }

        public Builder markets(List<PRTMarketing> val) {
            markets = val;
            return this;
        }

        public Builder extras(List<PRTProductExtra> val) {
            extras = val;
            return this;
        }

        public Builder privileges(List<PRTPrivilege> val) {
            privileges = val;
            return this;
        }

        public Builder properties(List<PRTProductProperty> val) {
            properties = val;
            return this;
        }

        public Builder productInfo(PRTProductInfo val) {
            productInfo = val;
            return this;
        }

        /**
         * Builds a new product on each call; products built from the same builder share its list
         * instances.
         */
        public PRTProduct build() {
            return new PRTProduct(this);
        }
    }
}
