package com.alrora.splash.ui.learn.detail

private object TitleDataProvider : Function0<List<String>> {
    /**
     * Three titles in fixed order; each call returns a new mutable list.
     */
    override fun invoke(): List<String> = mutableListOf("同作者教程", "同作者作品", "商品橱窗")
}
