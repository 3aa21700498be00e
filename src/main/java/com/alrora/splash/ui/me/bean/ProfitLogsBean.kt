package com.alrora.splash.ui.me.bean

/**
 * Answer of ApiService.profitLogs(). No caller reads one, so it carries no fields.
 */
class ProfitLogsBean
