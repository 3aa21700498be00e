/*
 * Supplies a new list of the three tab titles on each call.
 */
package com.alrora.splash.ui.learn.detail

internal object TitleDataProvider : ()->List<String>{
  override fun invoke(): List<String> {
      return mutableListOf("同作者教程", "同作者作品", "商品橱窗")
  }
}

internal fun createTitleData() = TitleDataProvider()
