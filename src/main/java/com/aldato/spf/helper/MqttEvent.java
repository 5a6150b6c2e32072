/*
 * Pairs a topic with its raw payload; MQTTHelper builds one per arrived message and posts it to
 * the page callback.
 */
package com.aldato.spf.helper;

/**
 * 一条 MQTT 消息：主题与原始字节
 */
public class MqttEvent {
    private String topic;
    private byte[] byteMessage;

    public MqttEvent(String topic, byte[] byteMessage) {
        this.topic = topic;
        this.byteMessage = byteMessage;
    }

    public String getTopic() {
        return topic;
    }

    public byte[] getByteMessage() {
        // Returns the array itself, not a copy, so a change by one reader is seen by all.
        return byteMessage;
    }
}
