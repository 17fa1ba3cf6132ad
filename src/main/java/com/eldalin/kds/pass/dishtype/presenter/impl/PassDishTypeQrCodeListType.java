/*
 * Gives Gson a package-private token for List<PassDishQrCodeDish>, as the dish package does.
 */
package com.eldalin.kds.pass.dishtype.presenter.impl;

import com.google.gson.reflect.TypeToken;
import com.eldalin.kds.bean.common.PassDishQrCodeDish;

import java.util.List;

class PassDishTypeQrCodeListType extends TypeToken<List<PassDishQrCodeDish>> {

    PassDishTypeQrCodeListType() {
    }
}
