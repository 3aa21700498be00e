/*
 * Lets a picker list provinces by name, each carrying its list of cities.
 */
package com.alrora.splash.modle.bean

import com.contrarywind.interfaces.IPickerViewData

data class ProvinceBean(val name: String,  val city: List<CityBean> ) : IPickerViewData {
    override  fun getPickerViewText(): String {
        return name
    }
}
