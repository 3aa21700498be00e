/*
 * Holds a city and its area names for display in a picker.
 */
package com.alrora.splash.modle.bean

import com.contrarywind.interfaces.IPickerViewData

data class CityBean(val name: String, val area: MutableList<String>) :
    IPickerViewData {
    /**
     * The picker label is the city name alone, without its areas.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
