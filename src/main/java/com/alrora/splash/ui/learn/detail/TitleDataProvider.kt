package com.alrora.splash.ui.learn.detail

internal object TitleDataProvider : ()->List<String>{
  override fun invoke(): List<String> {
      // Builds a new mutable list on each call, so callers may modify it.
      return mutableListOf("同作者教程", "同作者作品", "商品橱窗")
  }
}
