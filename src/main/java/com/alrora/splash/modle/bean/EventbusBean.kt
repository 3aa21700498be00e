/*
 * Pairs an integer event code with an untyped payload, so receivers must cast content themselves.
 */
package com.alrora.splash.modle.bean

class EventbusBean {
    var eventType: Int? =null
    var content:Any? = null

    constructor(eventType: Int?, content:Any?){
        this.eventType = eventType
        this.content = content
    }
}
