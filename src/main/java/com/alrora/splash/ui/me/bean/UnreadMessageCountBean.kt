package com.alrora.splash.ui.me.bean

/**
 * Answer of ApiService.unReadCountStatistics(). No caller in the tree reads one, so it carries no
 * fields.
 */
class UnreadMessageCountBean
