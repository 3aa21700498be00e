/*
 * Maps an order status code to its display text. Codes -1 to 10 each have their own text, and any
 * other code gives "服务异常". Several texts are longer than the class comment's labels; for example,
 * 5 gives "等待买家确认完成服务".
 */
package com.alrora.splash.utils;

/**
 * 订单状态文字（-1 订单超时 0 买家已取消 1 待支付 2 买家已付款 3 卖家已签到 4 服务中 5 待确认完成
 * 6 已完成 7 退款中 8 已退款 9 退款失败 10 卖家已取消）
 */
public class OrderStatusUtil {

    public static String getStatus(int status) {
        switch (status) {
            case -1: return "订单超时";
            case 0: return "买家已取消订单";
            case 1: return "待支付";
            case 2: return "买家已付款";
            case 3: return "卖家已签到";
            case 4: return "服务中";
            case 5: return "等待买家确认完成服务";
            case 6: return "服务已完成";
            case 7: return "退款中";
            case 8: return "已退款";
            case 9: return "退款失败";
            case 10: return "卖家已取消订单";
            default: return "服务异常";
        }
    }
}
