/*
 * Product category model that a picker view lists by its name through getPickerViewText.
 */
package com.alrora.splash.ui.local.bean

import com.contrarywind.interfaces.IPickerViewData

data class ProductType(
    val id: String,
    val autoGroupDay: Int,
    val platformExtractionRemark: String,
    val name: String
) : IPickerViewData {
    override fun getPickerViewText() = name
}
