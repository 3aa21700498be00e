package com.dalnofen.library.framework

import android.os.Bundle

/**
 * 由 Dagger 注入成员的界面实现：在 initInject 里调用组件的 inject(this)。
 */
interface ISupportDagger {

    fun initInject(savedInstanceState: Bundle?)
}
