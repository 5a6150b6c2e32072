package com.aldato.spf.device.bean;

/**
 * A farm's blanking task: its id, time and whether it is on (1).
 */
public class FarmTask {
    private String id;
    private String taskTime;
    private int taskEnable;

    public String getId() {
        return id;
    }

    public String getTaskTime() {
        return taskTime;
    }

    public int getTaskEnable() {
        return taskEnable;
    }
}
