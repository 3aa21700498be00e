/*
 * Pairs a string id with a TimeChoice, holding both through plain getters and setters with no
 * checks.
 */
package com.alrora.splash.ui.me.bean;

import com.alrora.splash.ui.local.bean.TimeChoice;

/**
 * 新增时间选择Bean
 */
public class AddNewTimeChoice {
    private String id;
    private TimeChoice timeChoice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public TimeChoice getTimeChoice() {
        return timeChoice;
    }

    public void setTimeChoice(TimeChoice timeChoice) {
        this.timeChoice = timeChoice;
    }
}
