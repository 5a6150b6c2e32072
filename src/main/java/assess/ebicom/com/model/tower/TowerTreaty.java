/*
 * Pairs a command string with its content string for one tower frame; both are plain mutable
 * fields with no checks.
 */
package assess.ebicom.com.model.tower;

/**
 * 料塔设备的一帧：命令字与内容（十六进制）
 */
public class TowerTreaty {
    private String cmd;
    private String content;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
